/*
 * Shows the interview notice for one job application and lets the user call, message or open the
 * job it belongs to. onCreate reads the logged-in user id from "MyPrefs" and the application,
 * notification and listing-type ids from the intent extras, wires the buttons, then enqueues two
 * independent requests: one loads the application details into the views, the other marks the
 * notification read. The details reply stores the job id and listing type in fields, and the
 * buttons later read those fields along with the contact number shown on screen. Each button
 * action also posts an action log to the server, with code 1 for call, 2 for message and 3 for
 * view job.
 */
package com.dramebex.pacificConnect.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.ApplicationDetailResponse;
import com.dramebex.pacificConnect.model.IdRequestModel;
import com.dramebex.pacificConnect.model.JobActionRequest;
import com.dramebex.pacificConnect.model.NotifReadModel;
import com.dramebex.pacificConnect.model.addAppactionlogModel;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InterviewNoticeActivity extends AppCompatActivity {

    /**
     * tvintContact is read back as the phone number by the call and message buttons, so those
     * buttons only get a number once the details reply has filled it.
     */
    TextView tvStatus,txtcompany_name,txtjob_position,txtDate,tvintAddress,tvintContact,tvintDate,tvintType;
    CircleImageView company_logo;
    ProgressBar progressBar;
    ImageView imgBack;
    Button btnViewjob,btncall,btnmessage;
    SharedPreferences sharedPreferences;
    /**
     * listingType comes from the intent extras, while the buttons use intjoblistingtype from the
     * server reply instead; app_id and strnotif_id are 0 when their extra is missing or blank.
     */
    int listingType,app_id,USER_ID,strnotif_id;
    /**
     * Both fields stay 0 until fetchApplicationDetails succeeds, so a click before then logs job 0
     * and opens the standard detail screen with walkin_id 0.
     */
    int intjobid,intjoblistingtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_interview_notice);
        // Pads the root view by the system bar insets so content sits clear of the status and
        // navigation bars that EdgeToEdge lets the window draw behind.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        //hide default action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));
        // Check internet connection
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String appId = bundle.getString("app_id");
            String notifId = bundle.getString("notif_id");
            String listingType = bundle.getString("listing_type");

            Log.d("ActivityB", "appId: " + appId);
            Log.d("ActivityB", "listingType: " + listingType);

            // Each extra arrives as a String; null or blank becomes 0, anything else is parsed,
            // e.g. "42" gives 42 and "  " gives 0.
            strnotif_id = (notifId != null && !notifId.trim().isEmpty()) ? Integer.parseInt(notifId) : 0;

            app_id = (appId != null && !appId.trim().isEmpty()) ? Integer.parseInt(appId) : 0;

            // The this qualifier is required because the local String listingType shadows the int
            // field of the same name.
            this.listingType = (listingType != null && !listingType.trim().isEmpty()) ? Integer.parseInt(listingType) : 0;

        } else {
            // With no extras, all three ids keep their default of 0, and both network calls at the
            // end of onCreate still run with id 0.
            Log.e("ActivityB", "No data received");
        }

        // register views
        tvStatus                 = findViewById(R.id.tvStatus);
        company_logo        = findViewById(R.id.company_logo);
        progressBar              = findViewById(R.id.progressBar);
        imgBack                  = findViewById(R.id.imgBack);
        btnViewjob               = findViewById(R.id.btnViewjob);
        btncall               = findViewById(R.id.btncall);
        btnmessage               = findViewById(R.id.btnmessage);
        txtjob_position          = findViewById(R.id.txtjob_position);
        txtcompany_name          = findViewById(R.id.txtcompany_name);
        txtDate          = findViewById(R.id.txtDate);
        tvintType                = findViewById(R.id.tvintType);
        tvintDate            = findViewById(R.id.tvintDate);
        tvintContact            = findViewById(R.id.tvintContact);
        tvintAddress            = findViewById(R.id.tvintAddress);

        // Starts a new dashboard screen rather than finishing, so this screen stays on the back
        // stack beneath it.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InterviewNoticeActivity.this, DashBoardActivity.class);
                startActivity(intent);
            }
        });

        btncall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strContactNumber = tvintContact.getText().toString();

                // Check if phone number is valid
                if (strContactNumber == null || strContactNumber.trim().isEmpty()) {
                    Toast.makeText(InterviewNoticeActivity.this, "Phone number is empty", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call itself; resolveActivity skips startActivity when no app handles it.
                    Uri uri = Uri.parse("tel:" + strContactNumber.trim());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, uri);
                    PackageManager packageManager = getPackageManager();

                    if (callIntent.resolveActivity(packageManager) != null) {
                        startActivity(callIntent);
                    }
                    // The log with code 1 is sent even when no dialer was found and nothing was
                    // opened.
                    addJobactionlogsData(1,USER_ID,intjobid,intjoblistingtype);
                }
            }
        });


        btnmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming happens before the empty check here, so a contact of only spaces is
                // reported as empty.
                String strContactNumber = tvintContact.getText().toString().trim();

                if (strContactNumber == null || strContactNumber.isEmpty()) {
                    Toast.makeText(InterviewNoticeActivity.this, "Phone number is empty", Toast.LENGTH_SHORT).show();
                } else {
                    // Prepend the country code if it is missing
                    if (!strContactNumber.startsWith("91")) {
                        // A number that already begins with 91 is left as is; otherwise the prefix
                        // is added, e.g. "12345" becomes "9112345".
                        strContactNumber = "91" + strContactNumber;
                    }

                    String url = "https://api.whatsapp.com/send?phone=" + strContactNumber;

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // With the package fixed, startActivity throws ActivityNotFoundException
                        // when that app is absent; the catch below turns this into a toast and
                        // skips the log call.
                        intent.setPackage("com.whatsapp"); // Open only in WhatsApp
                        startActivity(intent);

                        // Reached only when startActivity returned normally, so code 2 is logged
                        // only for a message screen that actually opened.
                        addJobactionlogsData(2,USER_ID,intjobid,intjoblistingtype);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(InterviewNoticeActivity.this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        btnViewjob.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent intent;
                // Listing type 1 opens ViewDetailsActivity; any other value, including the 0 held
                // before details load, opens StandardJobDetailViewActivity.
                if (intjoblistingtype == 1) {
                    intent = new Intent(InterviewNoticeActivity.this, ViewDetailsActivity.class);
                } else {
                    intent = new Intent(InterviewNoticeActivity.this, StandardJobDetailViewActivity.class);
                }
                // Pass the walkin_id with the intent
                intent.putExtra("walkin_id", intjobid);
                // Both target screens receive the job id under the same "walkin_id" key.
                startActivity(intent);

                // Code 3 is logged after the next screen has been started, whichever screen that
                // was.
                addJobactionlogsData(3,USER_ID,intjobid,intjoblistingtype);
            }
        });

        // The two requests are enqueued one after another but do not wait on each other, so their
        // replies can arrive in either order.
        fetchApplicationDetails(app_id);
        marknotifasRead(strnotif_id);
    }

    /**
     * Sends the notification id in a NotifReadModel; the user only sees a result when the HTTP
     * call fails or the body is missing (toast) or the network call fails (log).
     */
    private void marknotifasRead(int id) {
        StartRetrofit sr = new StartRetrofit();
        Retrofit retrofit = sr.start();
        APIInterface apiInterface = retrofit.create(APIInterface.class);

        NotifReadModel notifReadModel = new NotifReadModel(id);
        Call<ApiResponse> call = apiInterface.updatenotification(notifReadModel);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                // The "true" and "false" status branches below are empty, so a successful reply
                // changes nothing on screen.
                if (response.isSuccessful() && response.body() != null) {

                    String status = model.getStatus();
                    String message = model.getMessage();
                    if (status.equals("true")) {

                    } else if (status.equals("false")) {

                    }
                } else {
                    Toast.makeText(InterviewNoticeActivity.this, "Failed to mark notif", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }


    /**
     * Posts one action log with the fields in the order action type, user, job, listing type; this
     * screen passes 1, 2 or 3 as the action type.
     */
    private void addJobactionlogsData(int actiontype, int userid, int jobId, int jobListType) {
        StartRetrofit sr = new StartRetrofit();
        Retrofit retrofit = sr.start();
        APIInterface apiInterface = retrofit.create(APIInterface.class);

        JobActionRequest jobActionRequest = new JobActionRequest(actiontype,userid,jobId, jobListType);
        Call<ApiResponse> call = apiInterface.addJobactionlogs(jobActionRequest);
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
                    // Shown for a non-2xx reply or an empty body; a network failure is only
                    // logged, not shown to the user.
                    Toast.makeText(InterviewNoticeActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Builds the same kind of log as addJobactionlogsData, but with the application id placed
     * first and sent through the addAppactionlog endpoint.
     */
    private void addaddAppactionlogData(int appid,int actiontype, int userid,int jobId, int jobListType) {
        StartRetrofit sr = new StartRetrofit();
        Retrofit retrofit = sr.start();
        APIInterface apiInterface = retrofit.create(APIInterface.class);

        addAppactionlogModel addAppactionlogModel = new addAppactionlogModel(appid,actiontype,userid,jobId,jobListType);
        Call<ApiResponse> call = apiInterface.addAppactionlog(addAppactionlogModel);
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
                    Toast.makeText(InterviewNoticeActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Shows the progress bar, then posts the application id in an IdRequestModel; the bar is
     * hidden again on every outcome, whether success, rejected reply or network failure.
     */
    private void fetchApplicationDetails( int id) {
        progressBar.setVisibility(View.VISIBLE);

        StartRetrofit sr = new StartRetrofit();
        Retrofit retrofit = sr.start();
        APIInterface apiService = retrofit.create(APIInterface.class);
        IdRequestModel request = new IdRequestModel(id);
        Call<ApplicationDetailResponse> call = apiService.getjobapplication(request);

        call.enqueue(new Callback<ApplicationDetailResponse>() {
            @Override
            public void onResponse(Call<ApplicationDetailResponse> call, Response<ApplicationDetailResponse> response) {
                // A screen left before the reply is not filled.
                if (isFinishing() || isDestroyed()) return;
                // All three conditions must hold: an HTTP 2xx code, a parsed body, and the body's
                // own status flag set to true; anything else falls through to the failure toast.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    ApplicationDetailResponse.ApplicationData data = response.body().getData();

                    // These two values feed the view-job, call and message buttons, so they are
                    // stored before the text views are filled.
                    intjobid                  =  data.getJob_id();
                    intjoblistingtype         =  data.getJob_listing_type();
                    txtcompany_name.setText(data.getCompany_name());
                    txtjob_position.setText(data.getJob_position());
                    txtDate.setText(data.getApplication_date());
                    tvintType.setText(data.getInterview_type());
                    tvintDate.setText(data.getInterview_date_time());
                    // The text set here is the value the call and message buttons later read back
                    // and dial or send to.
                    tvintContact.setText(data.getContact_no());
                    tvintAddress.setText(data.getInterview_address());
                    tvStatus.setText(data.getStatus());

                    // Without a logo URL, the image the layout already holds is left in place.
                    if (data.getCompany_logo() != null) {
                        Glide.with(InterviewNoticeActivity.this).load(data.getCompany_logo()).into(company_logo);
                    }

                    progressBar.setVisibility(View.GONE);

                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Failed to load details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicationDetailResponse> call, Throwable t) {
                // Uses the application context for the toast, so it does not depend on this screen
                // still being shown.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
