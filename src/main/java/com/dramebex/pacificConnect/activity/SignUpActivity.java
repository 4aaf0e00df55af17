/*
 * Serves as the entry screen for phone-number sign-in and sign-up. It either forwards a saved
 * session straight to a dashboard or collects a 10-digit number, an optional password and a
 * consent tick, then posts them to a login endpoint. The login body also carries the
 * push-messaging token and the install referrer string, both fetched asynchronously in onCreate,
 * so it sends whatever values have arrived by the time the button is tapped. The server's reply
 * chooses between the OTP screen for new numbers and one of three dashboards keyed by profile
 * type, writing session values to the "MyPrefs" preferences that checkUserSession reads on the
 * next launch. Alongside this, an auto-advancing slider is loaded from the server, and a
 * NetworkMonitor plus a full-screen dialog cover the screen while no internet connection is
 * available.
 */
package com.dramebex.pacificConnect.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.NetworkMonitor;
import com.dramebex.pacificConnect.adapter.sliderAdapterSignup;
import com.dramebex.pacificConnect.fragment.WebViewBottomSheet;
import com.dramebex.pacificConnect.model.LoginBodyModel;
import com.dramebex.pacificConnect.model.LoginResponseModel;
import com.dramebex.pacificConnect.model.SliderItem;
import com.dramebex.pacificConnect.model.checkSubResponse;
import com.dramebex.pacificConnect.model.checkSubscriptionBody;
import com.dramebex.pacificConnect.model.sliderBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the form views, the asynchronously filled token and referrer strings, and the slider state
 * as fields so the Retrofit and Firebase callbacks, which run later, can read and update them.
 */
public class SignUpActivity extends AppCompatActivity {
    EditText phone_no;
    String profileid;

    ProgressBar progressBar;
    LinearLayout btn_login,password_layout;
    String userid;
    EditText password_text;
    Context context;
    private ViewPager mPager;

    private static int NUM_PAGES = 0;

    private ArrayList<Integer> ImagesArray = new ArrayList<>();

    /**
     * Password sent in the login body; it starts empty and is overwritten only when the password
     * field has text, so a first tap for a number sends an empty password.
     */
    String password = "";
    SharedPreferences sharedPreferences;
    InstallReferrerClient referrerClient;
    TextView forgetPassword;
    CheckBox checkbox;
    /**
     * Push-messaging token; stays empty until the Firebase task at the end of onCreate succeeds,
     * and checkLoginDetails sends whatever it holds at tap time.
     */
    String token = "";
    /**
     * Install referrer string, filled by getReferralCode only when the referrer service answers OK
     * and the read succeeds; otherwise it stays empty.
     */
    String strreferrer="";
    TextView txtPrivacyPolicy,txttermsandconditions;

    List<SliderItem> sliderList;
    sliderAdapterSignup sliderAdapter;

    /**
     * Created on the main thread during construction, so the runnable posted to it runs on the UI
     * thread and may touch mPager directly.
     */
    private Handler sliderHandler = new Handler();
    /**
     * Index of the visible slide, advanced by sliderRunnable; starts at 0 to match the pager's
     * first page.
     */
    private int currentPage = 0;

    private static final String TAG = "MyActivity";

    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against running before the slider data arrives or with an empty list, where
            // the modulo below would divide by zero; when the guard fails nothing re-posts the
            // runnable, so the loop stops.
            if (sliderAdapter != null && sliderList != null && !sliderList.isEmpty()) {
                // Wraps around the list: with 3 slides the page goes 0, 1, 2, 0 and so on.
                currentPage = (currentPage + 1) % sliderList.size();
                mPager.setCurrentItem(currentPage, true);
                // Re-posts itself so slides advance every 3 seconds until onDestroy removes the
                // callback.
                sliderHandler.postDelayed(this, 3000);
            }
        }
    };
    /**
     * Built in onCreate but registered only in onResume and unregistered in onPause; the Retry
     * handler in showNoInternetDialog replaces it with a new instance.
     */
    private NetworkMonitor networkMonitor;
    /**
     * The one no-internet dialog; showNoInternetDialog returns early while it is showing instead
     * of stacking a second one.
     */
    private Dialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Pads the root view by the system bar insets so the layout is not drawn under the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Checked once at startup because the monitor is not registered yet, so no loss callback
        // would report a connection that is already down.
        if (!isInternetAvailable()) {
            showNoInternetDialog();
        }

        // Initialize NetworkMonitor
        networkMonitor = new NetworkMonitor(this, new NetworkMonitor.NetworkChangeListener() {
            @Override
            public void onNetworkAvailable() {
                // Dialog work is posted to the UI thread because the listener may be called from
                // another thread; unregistering stops further callbacks until onResume registers
                // the monitor again.
                runOnUiThread(() -> {
                    if (noInternetDialog != null && noInternetDialog.isShowing()) {
                        noInternetDialog.dismiss();
                    }
                    if (networkMonitor != null) {
                        networkMonitor.unregister(); // stop listening once back
                    }
                });
            }

            @Override
            public void onNetworkLost() {
                // showNoInternetDialog returns early if its dialog is already up, so repeated loss
                // events do not stack dialogs.
                runOnUiThread(() -> showNoInternetDialog());
            }
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        txtPrivacyPolicy = findViewById(R.id.txtPrivacyPolicy);
        txttermsandconditions = findViewById(R.id.txttermsandconditions);

        progressBar = findViewById(R.id.progressBar);
        mPager = findViewById(R.id.pager);
        forgetPassword = findViewById(R.id.forgetPassword);
        btn_login = findViewById(R.id.btn_login);
        phone_no = findViewById(R.id.phone_no);
        password_layout = findViewById(R.id.password_layout);
        password_text = findViewById(R.id.password_text);
        checkbox = findViewById(R.id.checkbox);
        // Assigned before checkUserSession runs, because that method builds its Intents from this
        // field.
        context = SignUpActivity.this;

        // All session and pending-job values on this screen live in the private "MyPrefs" file,
        // which checkUserSession reads back on later launches.
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Built here but connected only in getReferralCode and closed in onDestroy.
        referrerClient = InstallReferrerClient.newBuilder(this).build();

        // Runs before the listeners are set; finish() there only schedules the activity's end, so
        // the rest of onCreate still executes, including the requests below.
        checkUserSession();

        txttermsandconditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page in a bottom sheet; the tag identifies this sheet in the
                // fragment manager.
                WebViewBottomSheet.newInstance("Terms & Conditions","https://jobsportal.example/terms_conditions.php")
                        .show(getSupportFragmentManager(), "TermsConditions");
            }
        });


        txtPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewBottomSheet.newInstance("Privacy Policy", "https://jobsportal.example/privacy_policy.php")
                        .show(getSupportFragmentManager(), "PrivacyPolicy");

            }
        });



        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String phoneNumber = phone_no.getText().toString().trim();
                // The regex alone demands exactly ten digits after trimming, so the empty and
                // length checks reject nothing it would accept; for example " 0123456789 " passes
                // after trim, while "012345678a" fails the regex.
                if (phoneNumber.isEmpty() || phoneNumber.length() != 10 || !phoneNumber.matches("\\d{10}")) {

                    Toast.makeText(getApplicationContext(), "Wrong number. Please enter a valid 10-digit number.", Toast.LENGTH_SHORT).show();
                } else {
                    // Sent as the purpose extra; checkLoginDetails opens the same OTP screen with
                    // "signup" for new numbers.
                    String purpose = "forgot_password";

                    Intent intent = new Intent(context, OtpScreenActivity.class);
                    intent.putExtra("mobile_no", phoneNumber);
                    intent.putExtra("purpose", purpose);
                    startActivity(intent);
                }
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = phone_no.getText().toString().trim();


                // Same ten-digit rule as the forgot-password link.
                if (phoneNumber.isEmpty() || phoneNumber.length() != 10 || !phoneNumber.matches("\\d{10}")) {

                    Toast.makeText(getApplicationContext(), "Wrong number. Please enter a valid 10-digit number.", Toast.LENGTH_SHORT).show();
                } else {
                    // The consent checkbox must be ticked before any login request is made.
                    if (!checkbox.isChecked()) {
                        Toast.makeText(getApplicationContext(), "Please check the checkbox", Toast.LENGTH_SHORT).show();
                    } else {
                        // Both branches call checkLoginDetails; only a non-empty field updates
                        // password, so an empty field sends the last stored value, which is ""
                        // until a password has been typed.
                        if (password_text.getText().toString().isEmpty()) {
                            checkLoginDetails();
                        } else {
                            password = password_text.getText().toString();
                            checkLoginDetails();
                        }
                    }
                }
            }
        });

        // Requested asynchronously; on failure token stays empty and the login body carries an
        // empty token.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.d("msg", "############# code: " + task.getException());

                            return;
                        }

                        token = task.getResult();
                        Log.d("msg", "############# token received");
                    }
                });

        // Both calls return immediately; their results land in strreferrer and the slider fields
        // later, from callbacks.
        getReferralCode();
        getSliderData(0);
    }


    @Override
    protected void onResume() {
        // Registers on every resume and onPause undoes it, so the monitor listens only while the
        // screen is in the foreground.
        super.onResume();
        // Register NetworkMonitor when app comes to foreground
        networkMonitor.register();
        // The explicit check covers a connection lost while paused, when the monitor was not
        // listening.
        if (!isInternetAvailable()) {
            showNoInternetDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregister NetworkMonitor when app goes background
        if (networkMonitor != null) {
            networkMonitor.unregister();
        }
    }

    /**
     * Returns true only when there is an active network that advertises internet capability; a
     * missing service, no active network or no capabilities object all give false.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm == null) return false;

        Network network = cm.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private void showNoInternetDialog() {
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            return;
        }
        // A call creates a new full-screen dialog only when none is showing. The field points to
        // it, which is the dialog the network callbacks and Retry dismiss.
        noInternetDialog = new Dialog(this, R.style.FullScreenDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null);
        noInternetDialog.setContentView(view);
        // Not cancelable, so back presses and outside taps cannot close it; only Retry or a
        // network-available callback dismisses it.
        noInternetDialog.setCancelable(false);

        ImageView gifImageView = view.findViewById(R.id.gifImageView);
        Button btnRetry = view.findViewById(R.id.btnRetry);

        // Plays the animated disconnect image as a GIF inside the dialog.
        Glide.with(this)
                .asGif()
                .load(R.drawable.disconnect)
                .into(gifImageView);

        btnRetry.setOnClickListener(v -> {
            // Retry dismisses at once when a connection is already usable.
            if (isInternetAvailable()) {
                noInternetDialog.dismiss();
            } else {
                // Watch for the network to come back
                if (networkMonitor != null) {
                    networkMonitor.unregister();
                }
                // Replaces the field, so from now on onResume and onPause register and unregister
                // this monitor, whose only action is closing the dialog when a network appears.
                networkMonitor = new NetworkMonitor(this, new NetworkMonitor.NetworkChangeListener() {
                    @Override
                    public void onNetworkAvailable() {
                        runOnUiThread(() -> {
                            if (noInternetDialog.isShowing()) {
                                noInternetDialog.dismiss();
                            }
                        });
                        // Unregisters directly in the callback; only the dismiss is posted to the
                        // UI thread.
                        networkMonitor.unregister();
                    }

                    @Override
                    public void onNetworkLost() {
                    }
                });
                networkMonitor.register();
            }
        });

        // Makes the window fill the screen in both directions, matching the full-screen dialog
        // style.
        if (noInternetDialog.getWindow() != null) {
            noInternetDialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }

        noInternetDialog.show();
    }

    /**
     * Shows the progress bar, fetches slider items and, on success, installs the adapter and
     * starts the auto-advance loop; the progress bar is hidden again on success, on an
     * unsuccessful reply and on failure.
     */
    private void getSliderData(int profiletype) {

        progressBar.setVisibility(View.VISIBLE);
        APIInterface api;
        // The new instance is discarded; the client comes from the static start() call on the next
        // line.
        new StartRetrofit();
        api = StartRetrofit.start().create(APIInterface.class);
        sliderBody body = new sliderBody(profiletype);
        Call<SliderItem> call = api.getSliderData(body);
        call.enqueue(new Callback<SliderItem>() {
            @Override
            public void onResponse(Call<SliderItem> call, Response<SliderItem> response) {

                SliderItem respons = response.body();

                // An unsuccessful status or empty body leaves sliderList null, which keeps
                // sliderRunnable from advancing.
                if (response.isSuccessful()&&response.body() != null) {


                            sliderList = response.body().getSlider();

                            sliderAdapter = new sliderAdapterSignup(SignUpActivity.this, sliderList);
                            mPager.setAdapter(sliderAdapter);

                            // The first advance comes 3 seconds after the data arrives; the
                            // runnable then keeps re-posting itself.
                            sliderHandler.postDelayed(sliderRunnable, 3000);

                            progressBar.setVisibility(View.GONE);


                } else {
                    progressBar.setVisibility(View.GONE);


                }
            }
            @Override
            public void onFailure(Call<SliderItem> call, Throwable t) {
                // A network failure is only logged; the pager stays without an adapter.
                Log.e("RetrofitError", "Error: " + t.getMessage());
                progressBar.setVisibility(View.GONE);

            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the slider loop so no callback touches the pager after destruction, and closes the
        // referrer connection opened in getReferralCode.
        sliderHandler.removeCallbacks(sliderRunnable);
        referrerClient.endConnection();
    }

    private void checkUserSubscription(int userid) {
        APIInterface api;
        new StartRetrofit();
        api = StartRetrofit.start().create(APIInterface.class);
        checkSubscriptionBody body = new checkSubscriptionBody(userid);
        Call<checkSubResponse> call = api.checkUsersubscription(body);
        call.enqueue(new Callback<checkSubResponse>() {
            @Override
            public void onResponse(Call<checkSubResponse> call, Response<checkSubResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getSubscriptionStatus();
                    Toast.makeText(getApplicationContext(), status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("TAG", "Response failed");
                }
            }

            @Override
            public void onFailure(Call<checkSubResponse> call, Throwable t) {

                Toast.makeText(SignUpActivity.this, "Network Error! Please check your connection.", Toast.LENGTH_LONG).show();
                Log.e("API Error", "Error linking UPI", t);
            }
        });

    }

    /**
     * Connects to the install referrer service; the answer comes later in the listener, so
     * strreferrer may still be empty when the user first taps login.
     */
    private void getReferralCode() {
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Only OK fills strreferrer; the two failure codes below show a toast, and any
                    // other code falls through with no action.
                    switch (responseCode) {

                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                String referrerUrl = response.getInstallReferrer();
                                Log.d(TAG, "response - $response" + referrerUrl);

                                long referrerClickTime = response.getReferrerClickTimestampSeconds();
                                long appInstallTime = response.getInstallBeginTimestampSeconds();
                                boolean instantExperienceLaunched = response.getGooglePlayInstantParam();

                                // The referrer string is copied into strreferrer, which
                                // checkLoginDetails puts in the login body.
                                strreferrer = response.getInstallReferrer();
                                boolean randomCheck = strreferrer.contains("utm_content");
                                Log.d(TAG, "response - $response" + strreferrer);

                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            break;

                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:

                            Toast.makeText(SignUpActivity.this, "Feature not supported..", Toast.LENGTH_SHORT).show();
                            break;

                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:

                            Toast.makeText(SignUpActivity.this, "Fail to establish connection", Toast.LENGTH_SHORT).show();
                            break;

                    }
                }

                // A dropped connection is ignored; a referrer already read stays in strreferrer.
                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });



    }

    /**
     * Posts the phone number, current password, push token and referrer behind a blocking progress
     * dialog, then routes from the reply: new numbers go to OTP signup, existing ones either log
     * in by profile type or see the server's message.
     */
    private void checkLoginDetails() {
        APIInterface api;
        new StartRetrofit();
        api = StartRetrofit.start().create(APIInterface.class);
        LoginBodyModel body = new LoginBodyModel(phone_no.getText().toString(), password, token, strreferrer);
        Log.d("msg", "############# token attached");
        Log.d("msg", "############# referalcode: " +strreferrer);
        Call<LoginResponseModel> call = api.login(body);
        // Shown after the call is built; the callbacks dismiss it before or after navigating, on
        // an unsuccessful reply and on failure.
        ProgressDialog progressDialog = ProgressDialog.show(context, "Loading","Please wait...", true);
        call.enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {

                    LoginResponseModel data = response.body();
                    if (data == null) {
                        Toast.makeText(SignUpActivity.this, "Invalid server response", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    boolean userExists = response.body().isUser_exists();
                    String status = response.body().getStatus(); // e.g. "success" or "error"
                    String msg = response.body().getMessage();

                    // user_exists is tested before status, so a new number goes to the OTP screen
                    // whatever status says.
                    if (!userExists) {
                        // New signup user - proceed with OTP flow
                        password_layout.setVisibility(View.GONE);

                        // Save mobile number in shared preferences
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("mobile_no", phone_no.getText().toString());
                        editor.apply();

                        Intent intent = new Intent(context, OtpScreenActivity.class);
                        intent.putExtra("mobile_no", phone_no.getText().toString());
                        intent.putExtra("purpose", "signup");
                        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                        // Forwards any saved pending job to the OTP screen; the defaults -1 and
                        // null mean none was saved.
                        int pendingJobId = prefs.getInt("pending_job_id", -1);
                        String pendingJobType = prefs.getString("pending_job_type", null);

                        intent.putExtra("pending_job_id", pendingJobId);
                        intent.putExtra("pending_job_type", pendingJobType);

                        progressDialog.dismiss();
                        startActivity(intent);
                        // finish() removes this screen, so going back from the OTP screen does not
                        // return here.
                        finish();
                        return;

                    } else {
                        // User exists - check status and password
                        password_layout.setVisibility(View.VISIBLE);

                        // password_layout is now visible, so a user who tapped with an empty
                        // password can enter one and tap again; status decides the outcome of this
                        // attempt.
                        if (status.equals("success")) {
                            // Login success, save user details
                            if (data.getUser() == null) {
                                progressDialog.dismiss();
                                Toast.makeText(SignUpActivity.this, "User data missing", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            userid = data.getUser().getId();
                            Log.d("MyActivity", "API Response: " + response.body().toString());

                            // These common keys are written for every profile type; the branches
                            // below write them again along with PROFILE_ID and loginType, which
                            // checkUserSession needs to pick a dashboard on the next launch.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("mobile_no", phone_no.getText().toString());
                            editor.putString("USER_ID", userid);
                            editor.putString("profile_type_id", data.getUser().getProfile_type_id());
                            editor.putBoolean("isLoggedIn", true);
                            editor.apply();
                            Log.d("msg", "############# data: " +userid);
                            Log.d("msg", "############# ProfID: " +data.getUser().getProfile_type_id());

                            // Profile type specific navigation
                            if (data.getUser().getProfile_type_id().equals("2")) {
                                // Profile type "2" leads to DashBoardActivity, possibly with a
                                // pending job opened on top; only "1", "2" and "3" navigate, and
                                // any other type stays on this screen.
                                profileid = data.getUser().getProfile_id();
                                SharedPreferences.Editor editorr = sharedPreferences.edit();
                                editorr.putString("mobile_no", phone_no.getText().toString());
                                editorr.putString("USER_ID", userid);
                                editorr.putString("PROFILE_ID", profileid);
                                editorr.putBoolean("isLoggedIn", true);
                                editorr.putString("loginType", "2");
                                editorr.apply();

                                SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                                int pendingJobId = prefs.getInt("pending_job_id", -1);
                                String pendingJobType = prefs.getString("pending_job_type", null);
                                Log.d("PendingJob", "pendingJobId: " + pendingJobId + ", pendingJobType: " + pendingJobType);

                                // Open the pending job on top of the dashboard
                                if (pendingJobId > 0 && pendingJobType != null) {
                                    // A positive saved id plus a type means a job is waiting:
                                    // "walkin" in any letter case opens ViewDetailsActivity, any
                                    // other type opens StandardJobDetailViewActivity, both with
                                    // the id under "walkin_id".
                                    Intent intent;
                                      if ("walkin".equalsIgnoreCase(pendingJobType)) {
                                        intent = new Intent(SignUpActivity.this, ViewDetailsActivity.class);
                                        intent.putExtra("walkin_id", pendingJobId);
                                    } else {

                                         intent = new Intent(SignUpActivity.this, StandardJobDetailViewActivity.class);
                                        intent.putExtra("walkin_id", pendingJobId);
                                    }

                                    // The pending keys are removed before navigating, so the same
                                    // job is not reopened on a later login.
                                    prefs.edit().remove("pending_job_id").remove("pending_job_type").apply();

                                    // startActivities stacks the detail screen over the dashboard,
                                    // so going back from the detail lands on the dashboard;
                                    // CLEAR_TOP clears anything above an existing dashboard in the
                                    // task.
                                    Intent dashIntent = new Intent(SignUpActivity.this, DashBoardActivity.class);
                                    dashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                              intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                                              intent.putExtra("open_from_deeplink", true);
                                    progressDialog.dismiss();
                                    startActivities(new Intent[]{dashIntent, intent});
                                    finish();
                                    return;
                                }


                                // With no pending job this is a plain dashboard launch; the
                                // progress dialog is closed after the branches end.
                                Intent intent = new Intent(context, DashBoardActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (data.getUser().getProfile_type_id().equals("1")) {
                                profileid = data.getUser().getProfile_id();
                                SharedPreferences.Editor editorr = sharedPreferences.edit();
                                editorr.putString("mobile_no", phone_no.getText().toString());
                                editorr.putString("USER_ID", userid);
                                editorr.putBoolean("isLoggedIn", true);
                                editorr.putString("loginType", "1");
                                editorr.putString("PROFILE_ID", profileid);
                                // The recruiter screens read the profile id under "profileid".
                                editorr.putString("profileid", profileid);
                                editorr.apply();

                                // Profile type "1" opens RecruiterDashBoardActivity after its keys
                                // are saved.
                                Intent intent = new Intent(context, RecruiterDashBoardActivity.class);
                                startActivity(intent);
                                finish();

                            } else if (data.getUser().getProfile_type_id().equals("3")) {
                                profileid = data.getUser().getProfile_id();
                                SharedPreferences.Editor editorr = sharedPreferences.edit();
                                editorr.putString("mobile_no", phone_no.getText().toString());
                                editorr.putString("USER_ID", userid);
                                editorr.putBoolean("isLoggedIn", true);
                                editorr.putString("PROFILE_ID", profileid);
                                editorr.putString("loginType", "3");
                                editorr.apply();

                                // Profile type "3" opens PromoterDashboardActivity after its keys
                                // are saved.
                                Intent intent = new Intent(context, PromoterDashboardActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        } else if (status.equals("error")) {

                            // Concatenating with "" turns a null message into the text "null"
                            // rather than throwing.
                            Toast.makeText(SignUpActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Reached after the type "1", "3" and pending-free "2" navigations, after the
                    // error toast, and when status is neither value, so the dialog is closed on
                    // those paths too.
                    progressDialog.dismiss();


                } else {
                    // A non-2xx status or an empty body ends here with a generic toast and the
                    // HTTP code logged.
                    progressDialog.dismiss();
                    Toast.makeText(SignUpActivity.this, "Server error. Please try again.", Toast.LENGTH_SHORT).show();
                    Log.e("LOGIN_API", "Response failed: " + response.code());
                }

            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                // On failure the dialog is closed and the error logged; no message is shown to the
                // user.
                Log.d("msg", "############# failed: " +t);
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Sends a saved session straight to its dashboard using the loginType written at login: "2" to
     * DashBoardActivity, "1" to RecruiterDashBoardActivity, "3" to PromoterDashboardActivity. A
     * user not logged in, or one with a missing type (default "") or any other type, stays on this
     * screen.
     */
    private void checkUserSession() {
        boolean isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false);
        String strlogintype = sharedPreferences.getString("loginType","");
        if (isLoggedIn) {
            // User is already logged in, navigate to the dashboard for the login type
            if(strlogintype.equals("2")){
                Intent intent = new Intent(context, DashBoardActivity.class);
                startActivity(intent);
                finish();
            }else if(strlogintype.equals("1")){

                Intent intent = new Intent(context, RecruiterDashBoardActivity.class);
                startActivity(intent);
                finish();
            }
            else if(strlogintype.equals("3")){

                Intent intent = new Intent(context, PromoterDashboardActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
}
