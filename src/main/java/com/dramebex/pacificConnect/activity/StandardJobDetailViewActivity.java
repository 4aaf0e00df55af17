/*
 * Shows one job listing to a logged-in user and lets them share it, call or message the contact,
 * and apply. onCreate first sends a logged-out user to SignUpActivity and keeps any job id found
 * in the opening link. Otherwise it resolves walkinId from the link or an extra, binds the views,
 * and starts three independent calls: profile load, job details and notification mark-read. The
 * details response fills the shared fields jobId and mob_no, which the call, message and apply
 * handlers read later. Applying runs a profile check first, then either submits the application or
 * opens a dialog that uses the loaded candidateResponse.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.fragment.RecuriterProfileFragment;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.ApplicationResponse;
import com.dramebex.pacificConnect.model.CandidateResponse;
import com.dramebex.pacificConnect.model.JobActionRequest;
import com.dramebex.pacificConnect.model.JobDetailsRequest;
import com.dramebex.pacificConnect.model.JobDetailsResponse;
import com.dramebex.pacificConnect.model.JobDetailsResponseModel;
import com.dramebex.pacificConnect.model.NotifReadModel;
import com.dramebex.pacificConnect.model.ProfileCheckResponse;
import com.dramebex.pacificConnect.model.addJobApplyBody;
import com.dramebex.pacificConnect.model.standardJobModel;
import com.dramebex.pacificConnect.model.userBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StandardJobDetailViewActivity extends AppCompatActivity {
    private ImageView imgBack,profile_image,company_image;
    LinearLayout btn_login;
    Button btnshare,btncall,btnmessage;
    CardView applybuttonLayout;
    private Button applyNowButton;
    Context context;
    SharedPreferences sharedPreferences;
    /**
     * walkinId is the id sent when fetching and sharing details, while jobId is the id the server
     * returns in the details data and is used for action logs and the application. jobId stays 0
     * until that response arrives. profiletype 2 marks the recruiter view, and app_id is the
     * notification id passed to marknotifasRead.
     */
    int walkinId,profiletype,jobId,USER_ID,app_id;
    CandidateResponse candidateResponse;
    /**
     * Null until getJobDetails binds the response, so before that the call and message buttons
     * only show the "Phone number is empty" toast.
     */
    String mob_no;
    /**
     * Kept in a field so onDestroy can cancel it. The failure callback then checks isCanceled so
     * that cancellation raises no error toast.
     */
    private Call<JobDetailsResponseModel> jobDetailsCall;
    ProgressBar progressBar;
    TextView txtAlreadyApplied, job_name, company_name, salary_range, experience, address, contact_person, qualification, city, gender;
    TextView txtHrpersonContact;
    /**
     * Replaced by each showProgressDialog call and cleared in onDestroy. hideProgressDialog acts
     * only on the most recent one.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_standard_job_detail_view);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        context = this;
        sharedPreferences = getSharedPreferences("MyPrefs",MODE_PRIVATE);
        // The user id is kept in MyPrefs as a string, so it is parsed here. A missing key falls
        // back to "0", which gives USER_ID 0.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", "0"));
        Log.d("ViewDetailsActivity", "Received userid: " + USER_ID);

        // Every path leaves app_id set: a missing bundle, a missing "app_id" key or a non-numeric
        // value such as "x1" all give 0. That value is still passed to marknotifasRead at the end
        // of onCreate.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String appIdStr = bundle.getString("app_id");
            if (appIdStr != null) {
                try {
                    app_id = Integer.parseInt(appIdStr);
                } catch (NumberFormatException e) {
                    app_id = 0; // Fallback value
                }
            } else {
                app_id = 0;
            }
        } else {
            app_id = 0;
        }

// Optional: hide action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Set the navigation bar color
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

// --- headless / deeplink "must-login" flow ---
// If not logged in, store pending action and redirect to SignUpActivity, then return.
        if (!isUserLoggedIn()) {
            // Only positive ids are stored. For example a link with ?id=42 stores pending_job_id
            // 42 with type "job", while a link without an id stores nothing. Nothing in this class
            // reads these keys back.
            int jobId = extractJobIdFromIntent(getIntent()); // 1) try to parse from link
            Log.d("DeepLinkTest", "Extracted jobId = " + jobId);
            if (jobId > 0) {
                SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                prefs.edit()
                        .putInt("pending_job_id", jobId)
                        .putString("pending_job_type", "job")
                        .apply();
            }

            // 2) Redirect to login/signup activity
            Intent signUp = new Intent(this, SignUpActivity.class);
            // finish plus return stops onCreate here, so none of the view lookups or network calls
            // below run for a logged-out user.
            startActivity(signUp);
            finish();
            return;
        }

        // An id from the opening link wins over the "walkin_id" extra. If neither is present,
        // walkinId stays -1 and is still sent to getJobDetails and used by share.
        walkinId = extractJobIdFromIntent(getIntent());     // check https link
        if (walkinId <= 0) {
            walkinId = getIntent().getIntExtra("walkin_id", -1); // fallback (from share or normal intent)
        }
        Log.d("ViewDetailsActivity", "Received walkin_id: " + walkinId);

        // Defaults to -1 when the extra is absent. Only the value 2 changes behaviour: a recruiter
        // profile fragment on the avatar tap, and no apply button.
        profiletype = getIntent().getIntExtra("profiletype", -1);
        Log.d("ViewDetailsActivity", "Received profiletype: " + profiletype);

        btnshare = findViewById(R.id.btnshare);
        applybuttonLayout = findViewById(R.id.applybuttonLayout);
        btncall = findViewById(R.id.btncall);
        btnmessage = findViewById(R.id.btnmessage);
        applyNowButton = findViewById(R.id.btnApply);
        progressBar = findViewById(R.id.progressBar);
        txtAlreadyApplied = findViewById(R.id.txtAlreadyApplied);
        // company_image is bound to the view id profile_image, while the profile_image field below
        // is bound to the different id profileimage.
        company_image = findViewById(R.id.profile_image);
        job_name = findViewById(R.id.jobNameTitle);
        company_name = findViewById(R.id.companyName);
        salary_range = findViewById(R.id.salary);
        experience = findViewById(R.id.experience);
        address = findViewById(R.id.txtinterview_address);
        gender = findViewById(R.id.txtGender);
        qualification = findViewById(R.id.txtqualification);
        contact_person = findViewById(R.id.txtHrperson);
        city = findViewById(R.id.city_address);
        imgBack = findViewById(R.id.imgBack);
        profile_image = findViewById(R.id.profileimage);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing uses walkinId as resolved in onCreate, not the jobId returned by the
                // details response.
                fetchJobAndShare(walkinId);
            }
        });

        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For profiletype 2 the fragment replaces the content of R.id.main and is put on
                // the back stack, so back returns to the details. Any other type leaves for
                // JobseekerProfileActivity and finishes this screen.
                if(profiletype==2){
                    Fragment newFragment = new RecuriterProfileFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.main, newFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }else{
                    Intent intent = new Intent(StandardJobDetailViewActivity.this, JobseekerProfileActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        btncall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strContactNumber = mob_no;
                if (strContactNumber != null && !strContactNumber.trim().isEmpty()) {
                    Uri uri = Uri.parse("tel:" + strContactNumber.trim());
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    PackageManager manager = context.getPackageManager();
                    // The dialler is started only if some app resolves the tel: intent. The action
                    // log below is sent either way.
                    if (intent.resolveActivity(manager) != null) {
                        startActivity(intent);
                    }
                    // Logs action type 1 with listing type 2 for the server jobId. The message
                    // button logs action type 2 in the same way.
                    addJobactionlogsData(1,USER_ID,jobId,2);
                } else {
                    Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strContactNumber = mob_no;
                if (strContactNumber != null && !strContactNumber.trim().isEmpty()) {
                    // The number is appended exactly as stored, without the trim used for the dial
                    // URI.
                    String url = "https://api.whatsapp.com/send?phone=" + strContactNumber;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    addJobactionlogsData(2,USER_ID,jobId,2);
                } else {
                    Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        applyNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applying always goes through the server profile check first. The application
                // itself is sent from that check's callback.
                checkUserSubscription(USER_ID);
            }
        });

        // These three calls are enqueued together with no ordering between them, so their
        // callbacks can arrive in any order.
        getProfileData(USER_ID);
        getJobDetails(walkinId,USER_ID);
        marknotifasRead(app_id);

    }

    /**
     * Posts the notification id to be marked read. A "true" status needs no further UI, an
     * unsuccessful HTTP response shows a toast, and a network failure is only logged.
     */
    private void marknotifasRead(int id){
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        NotifReadModel jobDetails_request =  new NotifReadModel(id);

        Call<ApiResponse> call = apiInterface.updatenotification(jobDetails_request);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getStatus();
                    String message = model.getMessage();

                    if (status.equals("true")) {
                    }
                } else {

                    Toast.makeText(StandardJobDetailViewActivity.this, "Failed to mark notif", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());

            }
        });

    }

    /**
     * The "open_from_deeplink" extra decides where back goes. When it is true, the dashboard opens
     * with CLEAR_TOP and NEW_TASK so the user lands on the main screen instead of leaving the app,
     * and this activity finishes.
     */
    @Override
    public void onBackPressed() {
        // If user came from deep link, send them to the Dashboard
        boolean openedFromDeeplink = getIntent().getBooleanExtra("open_from_deeplink", false);

        if (openedFromDeeplink) {
            Intent intent = new Intent(StandardJobDetailViewActivity.this, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads a job id from the intent's data URI in two steps: the "id" query parameter first, then
     * a path of the form job/<id>. For example, ?id=abc fails to parse and falls through to the
     * path, and a path job/57 gives segments ["job","57"] and returns 57. "job" is matched
     * ignoring case, and only the first two segments are checked. With no URI or no parsable id it
     * returns -1, which callers treat as "no id".
     */
    private int extractJobIdFromIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            // Try query param ?id=123 first
            String idParam = uri.getQueryParameter("id");
            if (idParam != null && !idParam.trim().isEmpty()) {
                try {
                    return Integer.parseInt(idParam.trim());
                } catch (NumberFormatException ignored) {}
            }
            // Fallback: /job/<id>
            List<String> segs = uri.getPathSegments();
            if (segs.size() >= 2 && "job".equalsIgnoreCase(segs.get(0))) {
                if (segs.get(1) != null && !segs.get(1).trim().isEmpty()) {
                    try {
                        return Integer.parseInt(segs.get(1).trim());
                    } catch (NumberFormatException ignored) {}
                }
            }
        }
        return -1;
    }


    /**
     * Login state is the "isLoggedIn" boolean in MyPrefs, and it is false when the key was never
     * written.
     */
    private boolean isUserLoggedIn() {
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        return prefs.getBoolean("isLoggedIn", false);
    }

    /**
     * Asks the server for share text for this job, sending a job link built by appending walkinId,
     * listing type 2 and the id itself. On a successful response with status true, the returned
     * text is offered through the system share chooser. A false status, an HTTP error or an empty
     * body shows one toast, and a network failure shows its message.
     */
    private void fetchJobAndShare(int walkinId) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        // Create request body with the job link, listing type and job id.
        JobDetailsRequest jobDetails_request = new JobDetailsRequest("https://jobs.example/job/"+walkinId, 2,walkinId);

        Call<JobDetailsResponse> call = apiInterface.getJobDetailsShare(jobDetails_request);

        call.enqueue(new Callback<JobDetailsResponse>() {
            @Override
            public void onResponse(Call<JobDetailsResponse> call, Response<JobDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    // Get the WhatsApp text from the response.
                    String whatsappText = response.body().getWhatsapp_text();

                    // Create a sharing Intent.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, whatsappText);

                    // Start the chooser activity.
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else {
                    Toast.makeText(getApplicationContext(), "Failed to fetch job details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JobDetailsResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fire-and-forget log of a user action on the job. The result does not change the screen: only
     * an unsuccessful HTTP response shows a toast, and a network failure is only logged.
     */
    private void addJobactionlogsData(int actiontype,int userid,int jobId,int joblistingtype) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        JobActionRequest jobDetails_request =  new JobActionRequest(actiontype, userid,jobId, joblistingtype);

        Call<ApiResponse> call = apiInterface.addJobactionlogs(jobDetails_request);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getStatus();
                    String message = model.getMessage();

                    if (status.equals("true")) {
                    } else if (status.equals("false")) {
                    }
                } else {


                    Toast.makeText(context, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());

            }
        });
    }

    /**
     * Each call inflates and shows a new non-cancelable dialog, so the user cannot dismiss it and
     * it stays up until hideProgressDialog or onDestroy. The window background is made transparent
     * so only the inflated layout is visible.
     */
    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_progress, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    private void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                // Dismissing while the activity is finishing or destroyed is skipped, and any
                // exception from dismiss is logged instead of thrown.
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Log.e("DialogError", "Dialog dismiss crash prevented", e);
        }
    }

    /**
     * Shows the progress dialog, then posts the user id to the job-seeker profile check. Status
     * "success" leads either to submitting the application when the profile is complete, or to the
     * dialog carrying the server's two messages when it is not. Status "error" shows the server
     * message. Any other status only hides the progress dialog.
     */
    private void checkUserSubscription(int userid){
        showProgressDialog();
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        userBody userBodyParamater = new userBody(userid);
        Call<ProfileCheckResponse> call = apiInterface.checkJobseekerprofile(userBodyParamater);
        call.enqueue(new Callback<ProfileCheckResponse>() {


            @Override
            public void onResponse(Call<ProfileCheckResponse> call, Response<ProfileCheckResponse> response) {
                // Returns before touching views when the activity is going away. In that case
                // onDestroy has already dismissed the progress dialog.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ProfileCheckResponse model = response.body();

                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getStatus();
                    String message = model.getMessage();
                    String message2 = model.getMessage2();

                    hideProgressDialog();

                    if (status.equals("success")){
                        boolean isComplete = response.body().getData().isProfileComplete();
                        if(isComplete){
                            // Submits with listing type 2, the server jobId, the logged-in user,
                            // application_date 0, status_id 1 and empty remarks.
                            applyJobapplication(2,jobId,USER_ID,0,1,"");
                        }else{
                            showSubscriptionDialog(message,message2);
                        }
                    }else if(status.equals("error")){
                        Toast.makeText(StandardJobDetailViewActivity.this,""+message,Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideProgressDialog();
                    Toast.makeText(StandardJobDetailViewActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileCheckResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
                hideProgressDialog();
                Toast.makeText(StandardJobDetailViewActivity.this,"API Call Failed",Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Non-cancelable dialog showing the two server messages, which can only be closed by its two
     * buttons. "Complete" opens JobSeekerProfileEditActivity with candidateResponse under
     * "response_key". That field is null if the getProfileData response has not arrived yet.
     */
    public void showSubscriptionDialog(String msg,String msg2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.profile_layout, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        TextView tvMessage2 = dialogView.findViewById(R.id.tvMessage2);
        tvMessage.setText(msg);
        tvMessage2.setText(msg2);

        Button btnComplete = dialogView.findViewById(R.id.btnComplete);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        btnComplete.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), JobSeekerProfileEditActivity.class);
            intent.putExtra("response_key", candidateResponse);
            v.getContext().startActivity(intent);
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Posts the application. Whether the server reports success or not, its message is shown on
     * SuccessJobApplyActivity and this screen finishes. Only an HTTP error, an empty body or a
     * network failure keeps the user here with a toast.
     */
    private void applyJobapplication(int job_listing_type,int job_id,int userid, int application_date,int status_id,String remarks){
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        addJobApplyBody addJobApplyBody = new addJobApplyBody(job_listing_type,job_id,userid,application_date,status_id,remarks);
        Call<ApplicationResponse> call = apiInterface.addJobapplication(addJobApplyBody);
        call.enqueue(new Callback<ApplicationResponse>() {


            @Override
            public void onResponse(Call<ApplicationResponse> call, Response<ApplicationResponse> response) {
                ApplicationResponse model = response.body();

                if (response.isSuccessful() && response.body() != null) {

                    if(model.isSuccess()){
                        String value = model.getMessage();
                        Intent intent = new Intent(StandardJobDetailViewActivity.this, SuccessJobApplyActivity.class);
                        intent.putExtra("msg", value);
                        startActivity(intent);
                        finish();
                    }else{
                        String value = model.getMessage();
                        Intent intent = new Intent(StandardJobDetailViewActivity.this, SuccessJobApplyActivity.class);
                        intent.putExtra("msg", value);
                        startActivity(intent);
                        finish();
                    }


                } else {


                    Toast.makeText(StandardJobDetailViewActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicationResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
                Toast.makeText(StandardJobDetailViewActivity.this,"API Call Failed",Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Loads the job through StartRetrofit.start2(), a different client setup from the start() used
     * by the other calls, and logs the request URL. The response binds every detail view and sets
     * jobId and mob_no, which the call, message and apply handlers depend on.
     */
    private void getJobDetails(int walkinId,int USER_ID) {
        progressBar.setVisibility(View.VISIBLE);

        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start2().create(APIInterface.class);

        standardJobModel jobDetails_request = new standardJobModel(walkinId,USER_ID);

        jobDetailsCall = apiInterface.getSinglejobvacanyDetailView(jobDetails_request);
        Log.d("msg","############# url: " + jobDetailsCall.request().url());

        jobDetailsCall.enqueue(new Callback<JobDetailsResponseModel>() {
            @Override
            public void onResponse(Call<JobDetailsResponseModel> call, Response<JobDetailsResponseModel> response) {
                // Skips all view updates when the response arrives after the activity started
                // finishing. The progress bar is then left as it was.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // An empty body or a null data object is treated as "no job details found", and
                // the fields stay unbound.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        JobDetailsResponseModel.Data data = response.body().getData();

                        // The server's own id for the listing, which can differ from walkinId. It
                        // is used later for action logs and the application.
                        jobId = data.getId();

                        // Bind Data to Views
                        job_name.setText(data.getJob_position());
                        company_name.setText(data.getCompany_name());
                        contact_person.setText(data.getContact_person());
                        qualification.setText("• " + data.getQualification());
                        gender.setText("• " + data.getGender());
                        // Joined with a comma, so locality "Downtown" and city "Suva" show
                        // "Downtown, Suva".
                        city.setText(data.getLocality() + ", " + data.getCity());
                        address.setText(data.getInterview_address());
                        // Concatenated as-is, so a range of 800 to 1200 reads "800-1200/month".
                        salary_range.setText(data.getSalary_from() + "-" + data.getSalary_to() + "/month");
                        experience.setText(data.getExperience_from() + " - " + data.getExperience_to());
                        mob_no = data.getMobile_no();

                        // Load Company Logo
                        if (data.getCompany_logo() != null && !data.getCompany_logo().isEmpty()) {
                            Glide.with(company_image)
                                    .load(data.getCompany_logo())
                                    .placeholder(R.drawable.office)
                                    .error(R.drawable.office)
                                    .into(company_image);
                        }

                        // Recruiters (profiletype 2) never see the apply area. Otherwise the exact
                        // string "false" means not yet applied and reveals the apply button. Any
                        // other value, including null, shows the server's already-applied message
                        // instead.
                        if(profiletype==2){
                            applybuttonLayout.setVisibility(View.GONE);
                        }else if ("false".equals(data.getApplication_status())) {
                            applybuttonLayout.setVisibility(View.VISIBLE);
                            applyNowButton.setText("Apply Now");
                        } else {
                            txtAlreadyApplied.setVisibility(View.VISIBLE);
                            txtAlreadyApplied.setText(data.getApplication_status_message());
                        }

                } else {
                    Log.e("JobDetails", "Data is null");
                    Toast.makeText(StandardJobDetailViewActivity.this, "No job details found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JobDetailsResponseModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A call canceled by onDestroy also lands here. The isCanceled check keeps that
                // from showing an error toast.
                if (!call.isCanceled()) {
                    Log.e("RetrofitError", "Error: " + t.getMessage());
                    Toast.makeText(StandardJobDetailViewActivity.this, "Failed to load job details", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Fetches the candidate profile for this user. Only the whole response is kept, in
     * candidateResponse, for the complete-profile dialog. A network failure shows a toast.
     */
    private void getProfileData(int Userid){
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        userBody getCandidatProfilebody = new userBody(Userid);
        Call<CandidateResponse> call = apiService.getCandidateProfile(getCandidatProfilebody);
        call.enqueue(new Callback<CandidateResponse>() {
            @Override
            public void onResponse(Call<CandidateResponse> call, Response<CandidateResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Stored even when getData() is null, so the edit screen may receive a
                    // response without data.
                    candidateResponse = response.body();

                    if (candidateResponse.getData() != null) {
                        String userName = candidateResponse.getData().getCandidateName();
                        String moblieNumber = candidateResponse.getData().getMobileNo();
                        String gender = candidateResponse.getData().getGender();
                        String dob = candidateResponse.getData().getBirthdate();
                        String email = candidateResponse.getData().getEmail();
                        String address = candidateResponse.getData().getAddress();
                        String city = candidateResponse.getData().getCity();
                        String locality = candidateResponse.getData().getLocality();
                        String myreferral_code = candidateResponse.getData().getMyreferral_code();
                        String job_positionnames = candidateResponse.getData().getJob_positions();
                        String experiencetypename = candidateResponse.getData().getExperience_type_name();
                        String experienceperiodname = candidateResponse.getData().getExperience_period_name();
                    }
                }
            }

            @Override
            public void onFailure(Call<CandidateResponse> call, Throwable t) {
                Log.e("ContentValues", "API Call Failed", t);
                Toast.makeText(StandardJobDetailViewActivity.this, "Network Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dismisses any progress dialog and clears the field. It also cancels the job-details call,
     * the one request held in a field, so its callback reports a cancellation and not a result.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismiss Dialog safely
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // Cancel Retrofit Call safely
       if (jobDetailsCall != null) {
            jobDetailsCall.cancel();
        }
    }
}
