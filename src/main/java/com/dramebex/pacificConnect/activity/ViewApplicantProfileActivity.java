/*
 * Shows an applicant's profile to the signed-in recruiter, loaded by the user id passed in the
 * launching Intent, with actions to call, chat, schedule an interview, update the application
 * status and download a resume. onCreate parses the extras and the signed-in ids from the
 * "MyPrefs" preferences, wires the buttons, and then starts getProfile. Every network step is an
 * asynchronous Retrofit call built through StartRetrofit.start() and handled in its callback.
 * Interview and status actions first fetch an option list, then open a dialog that fills the
 * shared status/status_id lists and statusId field, and submit through a second call that opens
 * UpdateStatusSuccessActivity on success. The resume is fetched as raw bytes, written to
 * resume.pdf in the app's external downloads folder, and handed to a PDF viewer through a
 * FileProvider URI.
 */
package com.dramebex.pacificConnect.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.fragment.RecuriterProfileFragment;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.CandidateData;
import com.dramebex.pacificConnect.model.CandidateResponse;
import com.dramebex.pacificConnect.model.GetJobStatusData;
import com.dramebex.pacificConnect.model.GetStatusJobResponseBody;
import com.dramebex.pacificConnect.model.NotifReadModel;
import com.dramebex.pacificConnect.model.RecruiteridModel;
import com.dramebex.pacificConnect.model.addAppactionlogModel;
import com.dramebex.pacificConnect.model.updateAppstatus;
import com.dramebex.pacificConnect.model.updateRecruiterProfileResponse;
import com.dramebex.pacificConnect.model.updatescheduleInterview;
import com.dramebex.pacificConnect.model.userBody;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All state lives in fields set by onCreate or by the dialogs. Retrofit callbacks run once a
 * request completes and read those fields at that moment, so a field changed in the meantime is
 * the value that gets used.
 */
public class ViewApplicantProfileActivity extends AppCompatActivity {
    Button btnCall,btnChat,btnInterview,btnUpdateStatus,btndownResume;
    ImageView imgBack,profileImg;
    String userIdStr;
    TextView txtViewTitle,txtUserName,txtMobileNo,txtGender,txtDOB,txtEmail,txtAddress,txtCity,txtLocality,txtJobPosition,txtExpType,txtExp;
    /**
     * These are parsed from string extras in onCreate, and a missing extra leaves 0. USER_ID falls
     * back to the signed-in user's id. Profile_USER_ID is always that signed-in id, read from the
     * "USER_ID" preference.
     */
    int USER_ID,Profile_USER_ID,strjobId,app_id;
    /**
     * Kept so that onDestroy can cancel the profile request.
     */
    private Call<CandidateResponse> profileCall;
    CircleImageView profile_image;
    /**
     * Holds the latest dialog created by showProgressDialog, which hideProgressDialog closes.
     */
    private AlertDialog progressDialog;
    /**
     * The signed-in profile id from the "profileid" preference. Both option lists are requested
     * with it, and submitStatusData sends it along with the update.
     */
    int profileid;
    /**
     * Shared by the interview date picker. Each chosen date is written back here, so reopening the
     * picker starts from the last date chosen.
     */
    Calendar calendar;
    /**
     * Parallel lists backing whichever option dialog is open. Index i of status is the label and
     * index i of status_id is the server id as text; index 0 is the hint with id "-1". Both
     * dialogs clear and refill these lists.
     */
    private List<String> status = new ArrayList<String>();
    private List<String> status_id = new ArrayList<String>();
    /**
     * statusId is the id picked in the open dialog's spinner, with -1 meaning nothing chosen.
     * job_listing_type and applicationid come from the extras.
     */
    private int statusId = -1, job_listing_type = 0, applicationid;
    SharedPreferences sharedPreferences;
    /**
     * Request code that ties the storage permission request in checkPermissionAndDownload to its
     * result in onRequestPermissionsResult.
     */
    private static final int STORAGE_PERMISSION_CODE = 101;
    CandidateResponse candidateResponse;
    String strname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_applicant_profile);
        // Pads the root view by the system bar insets, so content drawn edge to edge is not hidden
        // under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Integer.parseInt throws NumberFormatException if the stored value is not a decimal
        // integer; a missing key gives "0".
        profileid = Integer.parseInt(sharedPreferences.getString("profileid", "0"));
        calendar = Calendar.getInstance();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            strname = bundle.getString("name");
            userIdStr = bundle.getString("USERID");
            String jobIdStr = bundle.getString("job_id");
            String appIdStr = bundle.getString("app_id");
            String jobListingTypeStr = bundle.getString("job_listing_type");
            String application_id = bundle.getString("application_id");

            Log.d("ActivityB", "USERID: " + userIdStr + ", jobId: " + jobIdStr + ", appId: " + appIdStr + ", listingType: " + jobListingTypeStr);

            // Only USERID treats an empty string as missing. The other extras fall back to 0 only
            // when null, so any value that is present must parse as an integer.
            USER_ID = (userIdStr != null && !userIdStr.isEmpty()) ? Integer.parseInt(userIdStr) : 0;
            strjobId = (jobIdStr != null) ? Integer.parseInt(jobIdStr) : 0;
            app_id = (appIdStr != null) ? Integer.parseInt(appIdStr) : 0;
            job_listing_type = (jobListingTypeStr != null) ? Integer.parseInt(jobListingTypeStr) : 0;
            // A missing application_id becomes 0. The interview and status buttons are then
            // hidden, as they are when the caller passes "0".
            applicationid = (application_id != null) ? Integer.parseInt(application_id) : 0;

        } else {

            Log.e("ActivityB", "No data received");
        }

        // Profile_USER_ID is the signed-in user, sent as the acting user in action logs and
        // interview scheduling.
        Profile_USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", "0"));
        // With no USERID, an empty one, or "0", the profile shown is the signed-in user's own,
        // taken from the same preference as Profile_USER_ID.
        if (userIdStr == null || userIdStr.isEmpty() || userIdStr.equals("0")) {
            USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", "0"));
        }

        Log.d("NotificationIntent", "App ID: " + app_id + ", Job ID: " + strjobId + ", User ID: " + USER_ID);
        Log.d("job_listing_type",String.valueOf(job_listing_type));

        btnCall =(Button) findViewById(R.id.btnCall);
        btnChat =(Button) findViewById(R.id.btnChat);
        btnInterview =(Button) findViewById(R.id.btnInterview);
        btnUpdateStatus =(Button) findViewById(R.id.btnUpdateStatus);
        btndownResume =(Button) findViewById(R.id.btndownResume);
        txtViewTitle =(TextView) findViewById(R.id.txtViewTitle);
        imgBack =(ImageView) findViewById(R.id.imgBack);
        profileImg =(ImageView) findViewById(R.id.profileImg);
        txtViewTitle.setText("Applicant Profile");

        profile_image = findViewById(R.id.profile_image);
        txtUserName = findViewById(R.id.txtUserName);
        txtMobileNo = findViewById(R.id.txtMobileNo);
        txtGender = findViewById(R.id.txtGender);
        txtDOB = findViewById(R.id.txtDOB);
        txtEmail = findViewById(R.id.txtEmail);
        txtAddress = findViewById(R.id.txtAddress);
        txtCity = findViewById(R.id.txtCity);
        txtLocality = findViewById(R.id.txtLocality);
        txtJobPosition = findViewById(R.id.txtJobPosition);
        txtExpType = findViewById(R.id.txtExpType);
        txtExp = findViewById(R.id.txtExp);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Replaces whatever is in flFragment with a new RecuriterProfileFragment and adds it to
        // the back stack, so Back pops the fragment before it finishes the activity.
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment newFragment = new RecuriterProfileFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.flFragment, newFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        btndownResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From Android 11 (R) on, the download starts with no runtime storage request.
                // Earlier versions go through checkPermissionAndDownload, and the download then
                // resumes in onRequestPermissionsResult once permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    downloadPdf(USER_ID);
                } else { // For Android 10 and below
                    checkPermissionAndDownload();
                }
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The number is read from the text shown, which getProfile fills, so both the call
                // and chat actions depend on the profile having loaded.
                String strContactNumber = txtMobileNo.getText().toString();
                if (strContactNumber != null && !strContactNumber.trim().isEmpty()) {
                    // Create a Uri with the tel: scheme
                    Uri uri = Uri.parse("tel:" + strContactNumber.trim());

                    // Create the ACTION_DIAL intent
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);

                    // Check if there's an app to handle this intent
                    PackageManager pm = getPackageManager();
                    // If no app can dial, nothing is started, yet the action is still logged
                    // below.
                    if (intent.resolveActivity(pm) != null) {
                        startActivity(intent);
                    }
                    // Action type 1 is logged for a call; the chat button logs type 2.
                    addaddAppactionlogData(applicationid,1,Profile_USER_ID,strjobId,job_listing_type);
                } else {
                    Toast.makeText(ViewApplicantProfileActivity.this, "Phone number is empty", Toast.LENGTH_SHORT).show();
                }

            }
        });

        btnChat.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                String strContactNumber = txtMobileNo.getText().toString();

                if (strContactNumber != null && !strContactNumber.trim().isEmpty()) {

                    // The number as displayed is appended to the WhatsApp send link, which is
                    // opened with ACTION_VIEW.
                    String url = "https://api.whatsapp.com/send?phone=" + strContactNumber;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    addaddAppactionlogData(applicationid,2,Profile_USER_ID,strjobId,job_listing_type);

                } else {
                    Toast.makeText(ViewApplicantProfileActivity.this, "Phone number is empty", Toast.LENGTH_SHORT).show();
                }

            }
        });

        btnInterview.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                // Fetches the interview mode options for the signed-in profile; the dialog opens
                // only after they arrive.
                fetchInterviewTypes(applicationid, profileid);
            }
        });

        btnUpdateStatus.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Same two-step flow for the application status: the options are fetched first,
                // then the dialog opens.
                fetchJobStatusForUpdate(applicationid, profileid);
            }
        });


        if(applicationid==0){
            btnInterview.setVisibility(View.GONE);
            btnUpdateStatus.setVisibility(View.GONE);
        }
        else{
            btnInterview.setVisibility(View.VISIBLE);
            btnUpdateStatus.setVisibility(View.VISIBLE);
        }

        // Starts the profile load last, after every view is bound, because its callback writes to
        // those views.
        getProfile(USER_ID);

    }

    /**
     * Requests the status options for profile_id and opens the status dialog when the response
     * carries data. An empty body, null data or an HTTP error shows a toast instead, and a network
     * failure logs and shows a toast.
     */
    private void fetchJobStatusForUpdate(int id, int profile_id) {
        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        RecruiteridModel request = new RecruiteridModel(profile_id);
        Call<GetStatusJobResponseBody> call = api.getApplicationstatus(request);

        call.enqueue(new Callback<GetStatusJobResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<GetStatusJobResponseBody> call, @NonNull Response<GetStatusJobResponseBody> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    showUpdateStatusDialog(ViewApplicantProfileActivity.this, id, response.body().getData());
                } else {
                    Toast.makeText(ViewApplicantProfileActivity.this, "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetStatusJobResponseBody> call, @NonNull Throwable t) {
                Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
                Toast.makeText(ViewApplicantProfileActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a fresh dialog on each call and rebuilds the shared option lists from jobStatusData.
     * For example, options with ids 4 and 7 make status_id ["-1","4","7"], so picking spinner
     * position 2 sets statusId to 7.
     */
    private void showUpdateStatusDialog(Context context, int id, List<GetJobStatusData> jobStatusData) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_update_appstatus);
        dialog.setTitle("Update Application Status");
        // Widens the dialog to the full screen width instead of letting its window wrap the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        status.clear();
        status_id.clear();
        status.add("Choose Status");
        status_id.add("-1");

        for (GetJobStatusData data : jobStatusData) {
            status.add(data.getName());
            status_id.add(String.valueOf(data.getId()));

        }

        AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
        AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);

        // The overrides make the hint row unselectable in the dropdown and draw it grey, with all
        // other rows in black.
        ArrayAdapter<String> statuslist = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, status) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0; // 0th position is the hint entry
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        statuslist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_status.setAdapter(statuslist);

        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the spinner position to its server id through status_id. Every entry was
                // built from an int or "-1", so it always parses.
                statusId = Integer.parseInt(status_id.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Submit sends the applicationid field and the statusId value current when the button is
        // tapped, not the values present when the dialog was built.
        btn_submit.setOnClickListener(view -> submitStatusData(applicationid, statusId, dialog));
        dialog.show();
    }

    private void submitStatusData(int id, int statusId, Dialog parentDialog) {
        // Rejects the hint id -1 and an id of 0 before any request is made.
        if (statusId == 0 || statusId == -1) {
            Toast.makeText(this, "Please select a valid option", Toast.LENGTH_SHORT).show();
            return;
        }

        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        // Sends the application id, the chosen status, the signed-in profile id, the viewed
        // applicant's id and the listing type.
        updateAppstatus request = new updateAppstatus(id, statusId, profileid, USER_ID, job_listing_type);
        Call<updateRecruiterProfileResponse> call = api.updateApplicationstatus(request);

        call.enqueue(new Callback<updateRecruiterProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<updateRecruiterProfileResponse> call, @NonNull Response<updateRecruiterProfileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The dialog is closed only on success, so a failed update leaves the choice
                    // in place for another try.
                    parentDialog.dismiss();

                    Intent intent = new Intent(ViewApplicantProfileActivity.this, UpdateStatusSuccessActivity.class);
                    intent.putExtra("status_message", response.body().getMessage());
                    // The "job_id" extra carries id, which is the application id passed in.
                    intent.putExtra("job_id", id);
                    intent.putExtra("new_status_id", statusId);
                    startActivity(intent);

                } else {
                    Toast.makeText(ViewApplicantProfileActivity.this, "Failed to update status!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<updateRecruiterProfileResponse> call, @NonNull Throwable t) {
                Log.e("API_ERROR", "Error updating status: " + t.getMessage());
                Toast.makeText(ViewApplicantProfileActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads interview mode options for profile_id and opens the scheduling dialog for the
     * applicationid field. Error handling matches fetchJobStatusForUpdate.
     */
    private void fetchInterviewTypes(int appid, int profile_id) {
        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        RecruiteridModel request = new RecruiteridModel(profile_id);
        Log.d("recruiterid",String.valueOf(profile_id));
        Call<GetStatusJobResponseBody> call = api.getInterviewTypes(request);

        call.enqueue(new Callback<GetStatusJobResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<GetStatusJobResponseBody> call, @NonNull Response<GetStatusJobResponseBody> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    UpdateStatusDialog(ViewApplicantProfileActivity.this, applicationid, response.body().getData());
                } else {
                    Toast.makeText(ViewApplicantProfileActivity.this, "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetStatusJobResponseBody> call, @NonNull Throwable t) {
                Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
                Toast.makeText(ViewApplicantProfileActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Scheduling dialog: a mode spinner filled the same way as the status dialog, plus tappable
     * date and time rows whose pickers write into txtdate and txttime. Submit sends the text of
     * those views as shown, so the server receives a dd-MM-yyyy date and a 12-hour time with AM or
     * PM.
     */
    private void UpdateStatusDialog(Context context, int appid, List<GetJobStatusData> jobStatusData) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_update);
        dialog.setTitle("Update Interview Status");
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        status.clear();
        status_id.clear();
        status.add("Select Interview Mode");
        status_id.add("-1");

        for (GetJobStatusData data : jobStatusData) {
            status.add(data.getName());
            status_id.add(String.valueOf(data.getId()));
        }

        AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
        AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);

        TextView edtdate = dialog.findViewById(R.id.txtdate);
        TextView edttime = dialog.findViewById(R.id.txttime);
        LinearLayout datelayout =dialog.findViewById(R.id.datelayout);
        LinearLayout timelayout =dialog.findViewById(R.id.timelayout);

        ArrayAdapter<String> statuslist = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, status) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0; // 0th position is "Select Interview Mode"
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        statuslist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_status.setAdapter(statuslist);

        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                statusId = Integer.parseInt(status_id.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        datelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the shared calendar's date: today on first use, and
                // afterwards the last date picked.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        ViewApplicantProfileActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        (view, selectedYear, selectedMonth, selectedDay) -> {
                            // Set selected date in calendar
                            calendar.set(Calendar.YEAR, selectedYear);
                            calendar.set(Calendar.MONTH, selectedMonth);
                            // selectedMonth is 0-based like Calendar.MONTH, so it goes in
                            // unchanged. The formatter adds one when printing, so the third month
                            // (index 2) is shown as 03.
                            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);

                            // Format date as dd-MM-yyyy
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            String formattedDate = sdf.format(calendar.getTime());

                            edtdate.setText(formattedDate);
                        },
                        year, month, day
                );

                // Disable past dates
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

                datePickerDialog.show();

            }
        });

        timelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local Calendar shadows the field, so the time picker always starts at the
                // current time and never changes the shared date.
                Calendar calendar = Calendar.getInstance();

                // The final false argument opens the picker in 12-hour mode, matching the AM/PM
                // text built in onTimeSet.
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                        ViewApplicantProfileActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                String amPm;
                                // Converts a 24-hour value to 12-hour form: 0 becomes 12 AM, 1 to
                                // 11 stay AM, 12 stays 12 PM, and 13 to 23 drop by 12. For
                                // example, 15:07 gives "03:07 PM" and 0:05 gives "12:05 AM".
                                int hour = hourOfDay;

                                if (hourOfDay >= 12) {
                                    amPm = "PM";
                                    if (hourOfDay > 12) {
                                        hour = hourOfDay - 12;
                                    }
                                } else {
                                    amPm = "AM";
                                    if (hour == 0) {
                                        hour = 12;
                                    }
                                }

                                // %02d pads the hour and minute to two digits; the default locale
                                // decides which digits are used.
                                String strtime = String.format(Locale.getDefault(), "%02d:%02d %s", hour, minute, amPm);
                                edttime.setText(strtime);
                            }
                        },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false
                );

                timePickerDialog.show();
            }
        });

        btn_submit.setOnClickListener(view -> {
            String date = edtdate.getText().toString().trim();
            String time = edttime.getText().toString().trim();
            // The checks run in the order date, time, then mode, so only the first missing field
            // is reported.
            if (date.isEmpty()) {
                Toast.makeText(this, "Please select a date", Toast.LENGTH_SHORT).show();
                return;
            }
            if (time.isEmpty()) {
                Toast.makeText(this, "Please select a time", Toast.LENGTH_SHORT).show();
                return;
            }
            if (statusId == -1) { // -1 is the hint entry
                Toast.makeText(this, "Please select interview mode", Toast.LENGTH_SHORT).show();
                return;
            }
            // updated_by is the signed-in recruiter, not the applicant shown.
            submitData(appid, date, time, statusId, Profile_USER_ID, dialog);
        });
        dialog.show();
    }

    /**
     * Sends the schedule request with the date and time strings exactly as displayed. The 0 check
     * mirrors submitStatusData, since the dialog already rejects -1. Success and failure handling
     * match submitStatusData.
     */
    private void submitData(int id, String date, String time, int statusId,int userid, Dialog parentDialog) {
        if (statusId == 0) {
            Toast.makeText(this, "Please select a valid option", Toast.LENGTH_SHORT).show();
            return;
        }

        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        updatescheduleInterview request = new updatescheduleInterview(id, date, time, statusId,userid);
        Call<updateRecruiterProfileResponse> call = api.scheduleInterview(request);

        call.enqueue(new Callback<updateRecruiterProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<updateRecruiterProfileResponse> call, @NonNull Response<updateRecruiterProfileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    parentDialog.dismiss();

                    Intent intent = new Intent(ViewApplicantProfileActivity.this, UpdateStatusSuccessActivity.class);
                    intent.putExtra("status_message", response.body().getMessage());
                    intent.putExtra("job_id", id);
                    intent.putExtra("new_status_id", statusId);
                    startActivity(intent);

                } else {
                    Toast.makeText(ViewApplicantProfileActivity.this, "Failed to update status!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<updateRecruiterProfileResponse> call, @NonNull Throwable t) {
                Log.e("API_ERROR", "Error updating status: " + t.getMessage());
                Toast.makeText(ViewApplicantProfileActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Posts an action log entry for a call or chat action. A non-successful HTTP response shows a
     * toast, while a network failure is only logged.
     */
    private void addaddAppactionlogData(int appid, int actiontype, int userid, int jobId,int jobListType) {
        Log.d("addaddAppactionlogDataIntent", "App ID: " + appid + ", Job ID: " + jobId + ", User ID: " + userid);
        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);

        addAppactionlogModel body = new addAppactionlogModel(appid, actiontype, userid, jobId, jobListType);

        Call<ApiResponse> call = api.addAppactionlog(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {

                ApiResponse model = response.body();

                if (response.isSuccessful() && response.body() != null) {

                    String status = model.getStatus();
                    String msg = model.getMessage();

                    if (status.equals("true")) {

                    } else if (status.equals("false")) {
                    }

                } else {
                    Toast.makeText(ViewApplicantProfileActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }
    /**
     * Fetches the candidate profile for userid and fills the views. The call is kept in
     * profileCall so that onDestroy can cancel it. Each callback returns early once the activity
     * is finishing or destroyed, so no view is touched after the screen is gone. An unsuccessful
     * response or missing data leaves the views unchanged and shows no message.
     */
    private void getProfile(int userid) {
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        userBody body = new userBody(userid);
        profileCall = apiService.getCandidateProfile(body);

        profileCall.enqueue(new Callback<CandidateResponse>() {
            @Override
            public void onResponse(@NonNull Call<CandidateResponse> call, @NonNull Response<CandidateResponse> response) {
                if (isFinishing() || isDestroyed())
                    return;

                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    CandidateData data = response.body().getData();

                    txtUserName.setText(data.getCandidateName());
                    txtMobileNo.setText(data.getMobileNo());
                    txtGender.setText(data.getGender());
                    txtDOB.setText(data.getBirthdate() );
                    txtEmail.setText(data.getEmail());
                    txtAddress.setText(data.getAddress());
                    txtCity.setText(data.getCity_id());
                    txtLocality.setText(data.getLocality_id());
                    txtJobPosition.setText(data.getJob_positions());
                    txtExpType.setText(data.getExperience_type_name());
                    txtExp.setText(data.getExperience_period_name());
                    // The photo is loaded only for a non-empty URL, and Glide shows profile_ico
                    // both while loading and if the load fails.
                    if (data.getProfile_photo() != null && !data.getProfile_photo().isEmpty()) {
                        Glide.with(profile_image)
                                .load(data.getProfile_photo())
                                .placeholder(R.drawable.profile_ico)
                                .error(R.drawable.profile_ico)
                                .into(profile_image);
                    }
                    // The resume button is made visible only when the server reports the string
                    // "true"; otherwise it keeps its layout visibility.
                    if ("true".equals(data.getResume_generated())) {
                        btndownResume.setVisibility(View.VISIBLE);
                    }
                    // The notification is marked read only after the profile has loaded, using
                    // app_id from the extras, which is 0 when none was passed.
                    marknotifasRead(app_id);

                }
            }

            @Override
            public void onFailure(@NonNull Call<CandidateResponse> call, @NonNull Throwable t) {
                if (isFinishing() || isDestroyed()) return;
                Toast.makeText(ViewApplicantProfileActivity.this, "Network Error!", Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Tells the server that the notification with this id has been read. An HTTP error shows a
     * toast, and a network failure is only logged.
     */
    private void marknotifasRead(int id) {
        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);

        NotifReadModel body = new NotifReadModel(id);

        Call<ApiResponse> call = api.updatenotification(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getStatus();
                    String msg = model.getMessage();
                    if (status.equals("true")) {

                    } else if (status.equals("false")) {
                    }

                } else {
                    Toast.makeText(ViewApplicantProfileActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }
    /**
     * Used below Android 11. It asks for WRITE_EXTERNAL_STORAGE when that permission is not
     * granted and downloads at once when it is. After a request, the download continues from
     * onRequestPermissionsResult.
     */
    private void checkPermissionAndDownload() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);
        } else {
            downloadPdf(USER_ID);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // An empty grantResults, which occurs when the request is interrupted, is treated here
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPdf(USER_ID);
            } else {
                Toast.makeText(this, "Storage permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a blocking progress dialog, then asks the server for the resume of userid as raw
     * bytes; every outcome hides the dialog. On success the body is saved before the dialog is
     * hidden, so the dialog stays up during the write.
     */
    private void downloadPdf(int userid) {
        showProgressDialog();
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        Call<ResponseBody> call = apiService.generateResume(userid);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The Content-Type header is only logged; the body is saved as a PDF whatever
                    // the header says.
                    String contentType = response.headers().get("Content-Type");
                    Log.d("Content-TypePDFActivity", String.valueOf(contentType));

                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        savePDF(responseBody);
                        hideProgressDialog();
                    } else {
                        hideProgressDialog();
                        Toast.makeText(ViewApplicantProfileActivity.this, "No data received", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideProgressDialog();
                    Toast.makeText(ViewApplicantProfileActivity.this, "Failed to download PDF",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                hideProgressDialog();
                Toast.makeText(ViewApplicantProfileActivity.this, "Error: " + t.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void savePDF(ResponseBody body) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            // Writes to the app's own external Downloads folder under a fixed name, so each
            // download replaces the previous resume.pdf.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "resume.pdf");

            try {
                // Copies in 4096-byte chunks. read returns -1 at the end of the stream, and only
                // the bytes actually read are written.
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                int read;
                while ((read = inputStream.read(fileReader)) != -1) {
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                Toast.makeText(this, "PDF downloaded successfully", Toast.LENGTH_SHORT).show();
                // The viewer opens only after a complete write and flush.
                openPDF(file);

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error saving PDF: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getUriForFile throws IllegalArgumentException unless a FileProvider registered under the
     * package name plus ".fileprovider" covers the file's folder.
     */
    private void openPDF(File file) {
        Uri uri = FileProvider.getUriForFile(this,
                getPackageName() + ".fileprovider",
                file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // The read grant lets the viewer open the content URI, and NO_HISTORY keeps the viewer out
        // of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No PDF viewer installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new non-cancelable dialog from custom_progress_dialog on each call and keeps it in
     * progressDialog. The transparent window background leaves only the custom view visible.
     */
    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_progress_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        progressDialog.show();
    }

    /**
     * Dismisses only when the dialog is showing, so repeated calls do nothing.
     */
    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Cancels the pending profile request, if any. Retrofit then delivers onFailure, which returns
     * early on the isDestroyed check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (profileCall != null) {
            profileCall.cancel();
        }
    }
}
