/*
 * Shows the full details of one walk-in job fetched from the backend and lets the user call,
 * message on WhatsApp, open the map, share the listing or apply. onCreate reads the stored user
 * id, wires the contact buttons and starts the profile fetch. initializeViews either sends a
 * logged-out user to sign-up, saving any deep-linked job id, or resolves walkinId and loads the
 * job. When the job response arrives, displayJobData fills the screen and sets the coordinates and
 * phone number that the click handlers read at click time. Applying first checks that the job
 * seeker's profile is complete, then submits and hands the server's message to the result screen.
 */
package com.dramebex.pacificConnect.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.fragment.RecuriterProfileFragment;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.ApplicationResponse;
import com.dramebex.pacificConnect.model.CandidateResponse;
import com.dramebex.pacificConnect.model.JobActionRequest;
import com.dramebex.pacificConnect.model.JobData;
import com.dramebex.pacificConnect.model.JobDetailsRequest;
import com.dramebex.pacificConnect.model.JobDetailsResponse;
import com.dramebex.pacificConnect.model.NotifReadModel;
import com.dramebex.pacificConnect.model.ProfileCheckResponse;
import com.dramebex.pacificConnect.model.ViewDeatilsModel;
import com.dramebex.pacificConnect.model.ViewDetailsBodyModel;
import com.dramebex.pacificConnect.model.addJobApplyBody;
import com.dramebex.pacificConnect.model.userBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ViewDetailsActivity extends AppCompatActivity {
    private TextView jobNameTitle, companyName, fieldJob, cityAddress, salary, experience,
            workModel, workShift, jobType, txtqualification, txtGender, txtskillreq, txtwork_equipment,
            contactPerson, ContactPersonLoacation, jobDescriptionOne, jobHighlightsOne, jobHighlightsTwo, jobHighlightsThree, jobHighlightsFour;
    private LinearLayout llJobHighlightsOne, llJobHighlightsTwo, llJobHighlightsThree, llJobHighlightsFour;
    private Button applyNowButton, viewMapButton;
    private ImageView imgBack;
    private APIInterface APIInterface;
    private Retrofit retrofit;
    /**
     * Latitude and longitude as strings, null until displayJobData sets them; the map button
     * treats null or empty as no location.
     */
    private String latitude;
    private String longitude;
    Context context;
    /**
     * Id of the displayed job as returned by the details response, stored after a successful load.
     */
    int jobId;
    TextView txtAlreadyApplied;

    private TextView txtjob_description;
    CardView applybuttonLayout;
    FrameLayout img_container;
    TextView tv_member;
    private ImageView profile_image, company_image;
    ProgressBar progressBar;

    SharedPreferences sharedPreferences;
    /**
     * Read from the "profiletype" extra in initializeViews, -1 when absent; the value 2 hides the
     * apply area and makes the profile image open the recruiter fragment.
     */
    int profiletype;
    /**
     * Last candidate profile stored by getProfileData, null until that response arrives; passed on
     * when the user chooses to complete their profile.
     */
    CandidateResponse candidateResponse;
    /**
     * Reference to the most recently shown blocking progress dialog, used by hideProgressDialog to
     * dismiss it.
     */
    private AlertDialog progressDialog;
    TextView kycVerified, walkinIdTextView;
    /**
     * Walk-in job id from the deep link or the "walkin_id" extra; it stays -1 until
     * initializeViews resolves it and is read at click time by action logging, sharing and
     * applying.
     */
    int walkinId = -1;
    /**
     * Contact mobile number set at the end of displayJobData; the call and WhatsApp buttons refuse
     * to act while it is null or blank.
     */
    String strContactNumber;
    ImageView shine_overlay;
    Button btnshare, btncall, btnWhatsapp;

    /**
     * USER_ID comes from shared preferences; app_id comes from the "app_id" string extra and is
     * used to mark the notification as read.
     */
    int USER_ID, app_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_details);
        // Pads the root view by the system bar insets so that content drawn edge to edge is not
        // hidden under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        // Only shows a toast when offline; the screen still continues and issues its network
        // calls.
        boolean isConnected = Connectivity.isConnected(this);
        if (!isConnected) {

            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();

        }

        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // USER_ID is stored as a string, so it is parsed here; a missing key gives user id 0,
        // while a stored non-numeric value would throw NumberFormatException.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", "0"));
        String app_id_s = getIntent().getStringExtra("app_id");
        // A missing extra yields 0; a present value must be a whole number or parseInt throws.
        app_id = (app_id_s != null) ? Integer.parseInt(app_id_s) : 0;
        shine_overlay = findViewById(R.id.shine_overlay);
        btnshare = findViewById(R.id.btnshare);
        btncall = findViewById(R.id.btncall);
        btnWhatsapp = findViewById(R.id.btnWhatsapp);
        img_container = findViewById(R.id.img_container);
        tv_member = findViewById(R.id.tv_member);
        viewMapButton = findViewById(R.id.viewMapButton);

        btncall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Blank or whitespace-only numbers are rejected before any intent is built, so the
                // dialer is never opened with an empty tel: URI.
                if (strContactNumber == null || strContactNumber.trim().isEmpty()) {
                    Toast.makeText(ViewDetailsActivity.this, "Phone number is empty", Toast.LENGTH_SHORT).show();
                } else {
                    Uri intentUri = Uri.parse("tel:" + strContactNumber.trim());
                    Intent intent = new Intent(Intent.ACTION_DIAL, intentUri);
                    PackageManager packageManager = getPackageManager();
                    // Starts the dialer only when some app can handle ACTION_DIAL; the action log
                    // below is sent either way.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent);


                    }
                    // Logs action 1 for a call; WhatsApp logs 2 and the map logs 3, each with the
                    // current walkinId and listing type 1.
                    addJobactionlogsData(1, USER_ID, walkinId, 1);
                }

            }
        });
        btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (strContactNumber == null || strContactNumber.trim().isEmpty()) {
                    Toast.makeText(ViewDetailsActivity.this, "Phone number is empty", Toast.LENGTH_SHORT).show();
                } else {
                    // Unlike the call button, the number is appended as stored, without trimming.
                    String url = "https://api.whatsapp.com/send?phone=" + strContactNumber;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    addJobactionlogsData(2, USER_ID, walkinId, 1);
                }
            }
        });

        viewMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Both coordinates must be non-null and non-empty; for example latitude "18.52"
                // and longitude "73.85" produce the query loc:18.52,73.85.
                if (latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty()) {
                    Toast.makeText(ViewDetailsActivity.this, "location is empty", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?q=loc:" + latitude + "," + longitude));
                    // Restricting the intent to the Google Maps app package skips the chooser and
                    // opens that app directly.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                    addJobactionlogsData(3, USER_ID, walkinId, 1);
                }
            }
        });
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads walkinId when tapped, so it uses the id resolved later in initializeViews
                // rather than the -1 it held while this listener was set up.
                fetchJobAndShare(walkinId);
            }
        });

        // Order matters: the profile fetch starts first, initializeViews binds progressBar before
        // getJobDetails uses it, and marknotifasRead still runs even when initializeViews has
        // redirected to sign-up and returned.
        getProfileData(USER_ID);
        initializeViews();
        marknotifasRead(app_id);
    }

    /**
     * Posts the id to the notification update endpoint; the status it returns leads to no action,
     * an unsuccessful HTTP response shows a toast, and a network failure is only logged.
     */
    private void marknotifasRead(int user_id) {

        APIInterface api = new StartRetrofit().start().create(APIInterface.class);
        NotifReadModel request = new NotifReadModel(user_id);
        Call<ApiResponse> call = api.updatenotification(request);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = apiResponse.getStatus();
                    String message = apiResponse.getMessage();
                    if (status.equals("true")) {

                    } else if (status.equals("false")) {

                    }
                } else {
                    Toast.makeText(ViewDetailsActivity.this, "Failed to mark notif", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });


    }


    /**
     * Asks the server for share text for this walk-in, sending a link built from the id, the
     * listing type 1 and the id itself, then offers the returned whatsapp_text through the system
     * share chooser.
     */
    private void fetchJobAndShare(int walkinId) {

        Log.d("walkin_id", String.valueOf(walkinId));
        APIInterface api = new StartRetrofit().start().create(APIInterface.class);

        JobDetailsRequest request = new JobDetailsRequest("https://jobs.example/walkin/" + walkinId, 1, walkinId);

        Call<JobDetailsResponse> call = api.getJobDetailsShare(request);

        call.enqueue(new Callback<JobDetailsResponse>() {
            @Override
            public void onResponse(Call<JobDetailsResponse> call, retrofit2.Response<JobDetailsResponse> response) {
                // Shares only when the HTTP call succeeded, the body is present and its status
                // flag is true; any other outcome shows a toast, while a network failure does
                // nothing at all.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    String whatsappText = response.body().getWhatsapp_text();

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, whatsappText);
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else {
                    Toast.makeText(getApplicationContext(), "Failed to fetch job details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JobDetailsResponse> call, Throwable t) {
            }
        });
    }


    /**
     * Fire-and-forget logging of a user action on a job; its result only matters on HTTP failure,
     * which shows a toast.
     */
    private void addJobactionlogsData(int action_id, int userid, int Job_id, int Job_listing_type) {
        APIInterface api = new StartRetrofit().start().create(APIInterface.class);
        JobActionRequest request = new JobActionRequest(action_id, userid, Job_id, Job_listing_type);

        Call<ApiResponse> call = api.addJobactionlogs(request);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = apiResponse.getStatus();
                    String message = apiResponse.getMessage();
                    if (status.equals("true")) {

                    } else if (status.equals("false")) {

                    }
                } else {
                    Toast.makeText(ViewDetailsActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });


    }

    /**
     * Binds the detail views, attaches the back, profile and apply listeners, then either
     * redirects a logged-out user or loads the job; it must run before getJobDetails because that
     * call uses progressBar.
     */
    private void initializeViews() {
        txtAlreadyApplied = findViewById(R.id.txtAlreadyApplied);
        progressBar = findViewById(R.id.progressBar);
        jobNameTitle = findViewById(R.id.jobNameTitle);
        companyName = findViewById(R.id.companyName);
        fieldJob = findViewById(R.id.fieldJob);
        cityAddress = findViewById(R.id.city_address);
        salary = findViewById(R.id.salary);
        experience = findViewById(R.id.experience);
        workModel = findViewById(R.id.work_model);
        workShift = findViewById(R.id.work_shift);
        jobType = findViewById(R.id.job_type);
        txtqualification = findViewById(R.id.txtqualification);
        txtGender = findViewById(R.id.txtGender);
        txtskillreq = findViewById(R.id.txtskillreq);
        txtwork_equipment = findViewById(R.id.txtwork_equipment);
        txtjob_description = findViewById(R.id.txtjob_description);
        contactPerson = findViewById(R.id.txtHrperson);
        ContactPersonLoacation = findViewById(R.id.txtinterview_address);
        applyNowButton = findViewById(R.id.btnApply);
        applybuttonLayout = findViewById(R.id.applybuttonLayout);

        imgBack = findViewById(R.id.imgBack);
        profile_image = findViewById(R.id.profileimage);
        company_image = findViewById(R.id.company_image);
        kycVerified = findViewById(R.id.kycVerified);

        // Back Button Click
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // profile click
        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses profiletype as read at tap time; the recruiter fragment replaces the whole
                // root container and is put on the back stack so back returns to the details.
                if (profiletype == 2) {
                    Fragment newFragment = new RecuriterProfileFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.main, newFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    Intent intent = new Intent(ViewDetailsActivity.this, JobseekerProfileActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        // Apply Now Button Click
        applyNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applying never submits directly; it first checks profile completeness, and only
                // that callback submits the application.
                checkUserSubscription(USER_ID);
            }
        });
        // A logged-out user is sent to sign-up; a valid deep-linked id is saved first as
        // pending_job_id with type "walkin", and the early return skips resolving and loading the
        // job.
        if (!isUserLoggedIn()) {
            int pendingJobId = extractJobIdFromIntent(getIntent());
            Log.d("DeepLinkTest", "walkin_id extra = " + pendingJobId);
            // Ids of 0 or below, including the -1 returned when none was found, are not saved.
            if (pendingJobId > 0) {
                getSharedPreferences("MyPrefs", MODE_PRIVATE)
                        .edit()
                        .putInt("pending_job_id", pendingJobId)
                        .putString("pending_job_type", "walkin")
                        .apply();
            }
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        // The deep-link id wins; the "walkin_id" extra is only a fallback, for example no link
        // data with extra 17 gives 17, and neither present leaves -1.
        walkinId = extractJobIdFromIntent(getIntent());
        if (walkinId <= 0) {
            walkinId = getIntent().getIntExtra("walkin_id", -1);
        }

        profiletype = getIntent().getIntExtra("profiletype", -1);
        Log.d("ViewDetailsActivity", "Received_walkin_id: " + walkinId);

        // Called even when walkinId is -1, leaving it to the server to report no data.
        getJobDetails(walkinId, USER_ID);
    }


    @Override
    public void onBackPressed() {
        // When opened from a deep link there may be no screen below this one, so back starts the
        // dashboard with NEW_TASK and CLEAR_TOP instead of simply leaving.
        boolean fromDeeplink = getIntent().getBooleanExtra("open_from_deeplink", false);
        if (fromDeeplink) {
            Intent intent = new Intent(this, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads a job id from the intent's data URI: the "id" query parameter first, then a path
     * shaped like walkin/<number>; for example walkin/42?id=7 gives 7, Walkin/42 gives 42, and
     * id=abc with no such path gives -1.
     */
    private int extractJobIdFromIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            String idParam = data.getQueryParameter("id");
            if (idParam != null && !idParam.trim().isEmpty()) {
                try {
                    // A non-numeric id parameter is ignored here so that the path form can still
                    // be tried.
                    return Integer.parseInt(idParam.trim());
                } catch (NumberFormatException ignored) {
                }
            }
            List<String> pathSegments = data.getPathSegments();
            // The first segment is compared without regard to case and the second must be
            // non-blank before parsing.
            if (pathSegments.size() >= 2 && "walkin".equalsIgnoreCase(pathSegments.get(0))
                    && pathSegments.get(1) != null && !pathSegments.get(1).trim().isEmpty()) {
                try {
                    return Integer.parseInt(pathSegments.get(1).trim());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // -1 means no usable id was found in the URI, or the intent carries no data at all.
        return -1;
    }

    /**
     * Reads the login flag from the same preference file; a missing flag counts as logged out.
     */
    private boolean isUserLoggedIn() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        return sharedPreferences.getBoolean("isLoggedIn", false);
    }


    private void showProgressDialog() {
        // The dialog cannot be cancelled and uses a transparent window background, so only the
        // custom progress layout shows while it blocks the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_progress, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    private void hideProgressDialog() {
        // Safe to call when no dialog was created or it is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the progress dialog, asks the server whether the job seeker profile is complete, and
     * branches on the response status string.
     */
    private void checkUserSubscription(int user_id) {
        showProgressDialog();
        APIInterface api = new StartRetrofit().start().create(APIInterface.class);
        userBody request = new userBody(user_id);
        Call<ProfileCheckResponse> call = api.checkJobseekerprofile(request);

        call.enqueue(new Callback<ProfileCheckResponse>() {
            @Override
            public void onResponse(Call<ProfileCheckResponse> call, Response<ProfileCheckResponse> response) {
                ProfileCheckResponse apiResponse = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = apiResponse.getStatus();
                    String message = apiResponse.getMessage();
                    String message2 = apiResponse.getMessage2();
                    // On "success" the data's profile-complete flag decides: complete submits the
                    // application, incomplete shows the dialog with both server messages.
                    if (status.equals("success")) {

                        boolean profileStatus = response.body().getData().isProfileComplete();
                        hideProgressDialog();
                        if (profileStatus) {
                            // Submits with company id 1, the current walkinId as job id, the
                            // stored user, application status 0, enquiry status 1 and empty
                            // remarks.
                            applyJobapplication(1, walkinId, USER_ID, 0, 1, "");
                        } else {
                            showSubscriptionDialog(message, message2);
                        }
                    } else if (status.equals("error")) {
                        hideProgressDialog();
                        // On "error" the server message is shown; the empty-string prefix turns a
                        // null message into the text null instead of failing.
                        Toast.makeText(ViewDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideProgressDialog();
                    Toast.makeText(ViewDetailsActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileCheckResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
                hideProgressDialog();
            }
        });


    }

    /**
     * Shows a non-cancellable dialog with the two server messages; Complete opens profile editing
     * with the stored candidate profile, Cancel only closes it.
     */
    public void showSubscriptionDialog(String message, String message2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.profile_layout, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        TextView tvMessage2 = dialogView.findViewById(R.id.tvMessage2);
        tvMessage.setText(message);
        tvMessage2.setText(message2);

        Button btnComplete = dialogView.findViewById(R.id.btnComplete);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        btnComplete.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), JobSeekerProfileEditActivity.class);
            // candidateResponse is whatever getProfileData has stored by now, which is null if
            // that response has not arrived.
            intent.putExtra("response_key", candidateResponse);
            v.getContext().startActivity(intent);
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows a plain non-cancellable alert with the given message, closed only by its ok button.
     */
    public void showDialog(String str) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setTitle("Alert !");
        builder.setCancelable(false);
        builder.setPositiveButton("ok",
                (DialogInterface.OnClickListener) (dialog, which) -> {
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Fetches the candidate profile for the user; a successful response with a body is kept in
     * candidateResponse for the profile-completion dialog, and failures are only logged.
     */
    private void getProfileData(int userid) {
        APIInterface apiService = new StartRetrofit().start().create(APIInterface.class);
        userBody request = new userBody(userid);
        Call<CandidateResponse> call = apiService.getCandidateProfile(request);
        call.enqueue(new Callback<CandidateResponse>() {
            @Override
            public void onResponse(Call<CandidateResponse> call, Response<CandidateResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Stored before the data check, so even a response without data replaces any
                    // earlier profile.
                    candidateResponse = response.body();

                    if (candidateResponse.getData() != null) {
                        String candidateName = candidateResponse.getData().getCandidateName();
                        String mobilenumber = candidateResponse.getData().getMobileNo();
                        String gender = candidateResponse.getData().getGender();
                        String birthdate = candidateResponse.getData().getBirthdate();
                        String emailId = candidateResponse.getData().getEmail();
                        String address = candidateResponse.getData().getAddress();
                        String city = candidateResponse.getData().getCity();
                        String locality = candidateResponse.getData().getLocality();
                        String myreferral_code = candidateResponse.getData().getMyreferral_code();
                        String job_positions = candidateResponse.getData().getJob_positions();
                        String experience_type_name = candidateResponse.getData().getExperience_type_name();
                        String experience_period_name = candidateResponse.getData().getExperience_period_name();

                    }
                }
            }

            @Override
            public void onFailure(Call<CandidateResponse> call, Throwable t) {
                Log.e(ContentValues.TAG, "API Call Failed", t);
            }
        });
    }

    /**
     * Loads the walk-in details for the given job and user through start2(), unlike the other
     * calls here that use start(), with the progress bar shown until a response or failure
     * arrives.
     */
    private void getJobDetails(int walkinId, int userid) {

        progressBar.setVisibility(View.VISIBLE);
        APIInterface api = new StartRetrofit().start2().create(APIInterface.class);

        ViewDetailsBodyModel request = new ViewDetailsBodyModel(walkinId, userid);
        Call<ViewDeatilsModel> call = api.getJobDetails(request);
        Log.d("msg", "############# url: " + call.request().url());
        call.enqueue(new Callback<ViewDeatilsModel>() {
            @Override
            public void onResponse(Call<ViewDeatilsModel> call, Response<ViewDeatilsModel> response) {
                ViewDeatilsModel jobResponse = response.body();
                if (response.isSuccessful()) {
                    // Any status other than "success", compared without regard to case, counts as
                    // no data.
                    if (jobResponse.getStatus().equalsIgnoreCase("success")) {
                        // Skips updating views once the activity is finishing or destroyed, since
                        // the response can arrive after the user has left.
                        if (!isFinishing() && !isDestroyed()) {
                            displayJobData(jobResponse.getData());
                        }
                        jobId = jobResponse.getData().getId();
                        progressBar.setVisibility(View.GONE);
                    } else {
                        // Replaces the entire content view with the no-data layout, so the detail
                        // views and buttons are no longer on screen.
                        setContentView(R.layout.no_data_found);
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(ViewDetailsActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(ViewDetailsActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ViewDeatilsModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e("API_FAILURE", t.getMessage(), t);
                Toast.makeText(ViewDetailsActivity.this, "Failed to load job details", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Parses a fixed JSON job with Gson into the same response model and shows it through
     * displayJobData; any parsing or display exception is caught, printed and reported with a
     * toast.
     */
    private void displayStaticJobData() {
        JobData jobData = new JobData();
        try {
            String staticJsonResponse = "{" +
                    "\"status\": \"success\"," +
                    "\"data\": {" +
                    "\"id\": 9," +
                    "\"recruiter_id\": 12," +
                    "\"company_name\": \"Sample Traders\"," +
                    "\"job_position\": \"Shop Salesman\"," +
                    "\"city\": \"Satara\"," +
                    "\"locality\": \"Satara\"," +
                    "\"number_of_openings\": 3," +
                    "\"job_type\": \"Full-time\"," +
                    "\"work_model\": \"Work from Office\"," +
                    "\"field_work\": \"No\"," +
                    "\"work_shift\": \"Day Shift\"," +
                    "\"gender\": \"Male\"," +
                    "\"qualification\": \"HSC - Higher Secondary Education\"," +
                    "\"experience_from\": \"6 Months\"," +
                    "\"experience_to\": \"12 Months (1 Year)\"," +
                    "\"salary_from\": null," +
                    "\"salary_to\": null," +
                    "\"job_description\": \"This is a test job description.\"," +
                    "\"skills_required\": \"General Maintenance, Safety Procedures\"," +
                    "\"languages_required\": \"Marathi\"," +
                    "\"work_equipment\": \"Bike, Cell Phone, Laptop\"," +
                    "\"contact_person_name\": \"John Doe\"," +
                    "\"interview_address\": \"Pune, Maharashtra\"," +
                    "\"timefrom\": \"9:00 AM\"," +
                    "\"timeto\": \"10:00 AM\"," +
                    "\"validity_apply\": \"Yes\"," +
                    "\"valid_till_date\": \"2025-03-25\"," +
                    "\"valid_till_time\": \"05:00:00\"," +
                    "\"interview_dates\": \"2025-03-12,2025-03-15\"," +
                    "\"job_status\": \"Inactive\"" +
                    "}" +
                    "}";

            Gson gson = new Gson();
            ViewDeatilsModel jobResponse = gson.fromJson(staticJsonResponse, ViewDeatilsModel.class);
            displayJobData(jobResponse.getData());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error parsing static data", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Fills every detail view from one job record and sets the fields that the contact, map and
     * apply paths later read.
     */
    private void displayJobData(JobData job) {
        String jobposition = job.getJob_position();
        jobNameTitle.setText(jobposition);
        companyName.setText("" + job.getCompany_name());
        // These coordinates feed the map button; until this runs both are null and the button only
        // shows a toast.
        latitude = job.getLat();
        longitude = job.getLon();
        String field = job.getField_work();
        // Only the exact text "No" means an office job; any other value, including null, shows
        // Field Job.
        if ("No".equals(field)) {
            fieldJob.setText("Office Job");
        } else {
            fieldJob.setText("Field Job");
        }
        cityAddress.setText(job.getLocality() + ", " + job.getCity());
        // Both ends must be present, for example 10000 and 15000 show 10000-15000/month; if either
        // is null the range is replaced by a fixed message.
        if (job.getSalary_from() == null || job.getSalary_to() == null) {
            salary.setText("Salary not specified");
        } else {
            salary.setText(job.getSalary_from() + "-" + job.getSalary_to() + "/month");
        }
        experience.setText(job.getExperience_from() + " - " + job.getExperience_to());
        workModel.setText(job.getWork_model());
        workShift.setText(job.getWork_shift());
        jobType.setText(job.getJob_type());
        // Each optional requirement is hidden when it is null, empty or the literal text null in
        // any case, and otherwise shown with a bullet prefix.
        if (job.getQualification() == null || job.getQualification().isEmpty() || job.getQualification().equalsIgnoreCase("null")) {
            txtqualification.setVisibility(View.GONE);
        } else {
            txtqualification.setText("• " + job.getQualification());
        }

        if (job.getGender() == null || job.getGender().isEmpty() || job.getGender().equalsIgnoreCase("null")) {
            txtGender.setVisibility(View.GONE);
        } else {
            txtGender.setText("• " + job.getGender());
        }

        if (job.getSkills_required() == null || job.getSkills_required().isEmpty() || job.getSkills_required().equalsIgnoreCase("null")) {
            txtskillreq.setVisibility(View.GONE);
        } else {
            txtskillreq.setText("• " + job.getSkills_required());
        }
        if (job.getWork_equipment() == null || job.getWork_equipment().isEmpty() || job.getWork_equipment().equalsIgnoreCase("null")) {
            txtwork_equipment.setVisibility(View.GONE);
        } else {
            txtwork_equipment.setText("• " + job.getWork_equipment());
        }

        // Set job description, one sentence per line
        String description = job.getJob_description();
        if (description == null || description.isEmpty()) {
            txtjob_description.setText("No description available.");
        } else {
            // Splits on each period plus the spaces after it, then writes every non-empty sentence
            // on its own line ending in a period; for example "Good pay. Flexible hours.  Apply
            // now" becomes three lines, the last being "Apply now.".
            String[] parts = description.split("\\.\\s*");
            StringBuilder formattedText = new StringBuilder();
            for (String part : parts) {
                part = part.trim();
                if (!part.isEmpty()) {
                    formattedText.append(part);
                    if (!part.endsWith(".")) {
                        formattedText.append(".");
                    }
                    formattedText.append("\n");
                }
            }
            // Trimming removes the newline added after the final sentence.
            txtjob_description.setText(formattedText.toString().trim());
        }

        contactPerson.setText(job.getContact_person_name());
        ContactPersonLoacation.setText(job.getInterview_address());

        // An inactive job keeps the apply button enabled but drawn at half opacity.
        if ("Inactive".equals(job.getJob_status())) {
            applyNowButton.setEnabled(true);
            applyNowButton.setAlpha(0.5f);
        }

        // Profile type 2 hides the apply area entirely; for others the server's application status
        // decides, "false" showing Apply Now and "true" showing the server's already-applied
        // message, while any other value leaves the layout as inflated.
        if (profiletype == 2) {
            applybuttonLayout.setVisibility(View.GONE);
        } else {
            if ("false".equals(job.getJob_application_status())) {
                applybuttonLayout.setVisibility(View.VISIBLE);
                applyNowButton.setText("Apply Now");
            } else if ("true".equals(job.getJob_application_status())) {
                txtAlreadyApplied.setVisibility(View.VISIBLE);
                txtAlreadyApplied.setText(job.getApplication_status_message());
            }
        }

        // The logo is loaded only for a non-empty URL and only while the activity is alive,
        // because Glide cannot load into a view of a destroyed activity.
        if (job.getCompany_logo() != null && job.getCompany_logo() != null && !job.getCompany_logo().isEmpty()) {
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(company_image)
                        .load(job.getCompany_logo())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(company_image);
            }

        }

        // Only the exact text "true" shows the verified badge; any other value leaves the view as
        // inflated.
        if ("true".equals(job.getKyc_verified())) {
            kycVerified.setVisibility(View.VISIBLE);
        }

        // Plan codes "1", "2" and "3" pick the bronze, silver and gold border and label; any other
        // value, or null, keeps the defaults.
        if (job.getPlan_display_status() != null) {
            if (job.getPlan_display_status().equals("1")) {
                img_container.setBackgroundResource(R.drawable.bg_bronze_border);
                tv_member.setBackgroundResource(R.drawable.bg_bronze_label);
                tv_member.setText(R.string.bronze);
            } else if (job.getPlan_display_status().equals("2")) {
                img_container.setBackgroundResource(R.drawable.bg_silver_border);
                tv_member.setBackgroundResource(R.drawable.bg_silver_label);
                tv_member.setText(R.string.silver);
            } else if (job.getPlan_display_status().equals("3")) {
                img_container.setBackgroundResource(R.drawable.bg_gold_border);
                tv_member.setBackgroundResource(R.drawable.bg_gold_label);
                tv_member.setText(R.string.gold);
            }
        }
        Animation shineAnim = AnimationUtils.loadAnimation(ViewDetailsActivity.this, R.anim.slide_anim);
        shine_overlay.startAnimation(shineAnim);

        // Set last, so the call and WhatsApp buttons keep refusing until the whole record has been
        // displayed.
        strContactNumber = job.getMobile_no();
    }


    /**
     * Submits the application and, whether the server reports success or not, opens the result
     * screen with the server's message and closes this one; only HTTP or network failures stay
     * here with a toast.
     */
    private void applyJobapplication(int company_id, int job_id, int userid, int application_status, int enquiry_status_id, String remarks) {

        APIInterface api = new StartRetrofit().start().create(APIInterface.class);
        addJobApplyBody request = new addJobApplyBody(company_id, job_id, userid, application_status, enquiry_status_id, remarks);
        Call<ApplicationResponse> call = api.addJobapplication(request);

        call.enqueue(new Callback<ApplicationResponse>() {
            @Override
            public void onResponse(Call<ApplicationResponse> call, Response<ApplicationResponse> response) {
                ApplicationResponse apiResponse = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    boolean value = apiResponse.isSuccess();

                    // Both branches behave the same, so the success flag only changes which
                    // message the server sends along.
                    if (value) {

                        String message = apiResponse.getMessage();

                        Intent i = new Intent(ViewDetailsActivity.this, SuccessJobApplyActivity.class);
                        i.putExtra("msg", message);
                        startActivity(i);
                        finish();

                    } else {

                        String message = apiResponse.getMessage();
                        Intent i = new Intent(ViewDetailsActivity.this, SuccessJobApplyActivity.class);
                        i.putExtra("msg", message);
                        startActivity(i);
                        finish();

                    }
                } else {
                    Toast.makeText(ViewDetailsActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicationResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
                Toast.makeText(ViewDetailsActivity.this, "Failed to submit application", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
