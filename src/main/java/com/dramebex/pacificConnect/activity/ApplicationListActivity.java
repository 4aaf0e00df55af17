/*
 * Shows a recruiter the applications for one job as a paged list, filtered by status buttons
 * loaded from the server. onCreate reads the job id, listing type and profile id from the
 * launching intent and wires the views, then calls fetchApplicationStatuses. When that succeeds it
 * picks a default status and calls fetchApplications for page 1. Scrolling to the end of the list
 * asks for later pages, and pull-to-refresh starts again from the statuses. The inner adapter
 * binds each application row and handles the row actions: dial, chat link and view profile, each
 * also logged to the server, plus two dialog flows that update the application status or schedule
 * an interview. The scroll listener and the fetch callbacks share the fields currentPage,
 * totalPages, isLoading and selectedApplicationStatusId.
 */
package com.dramebex.pacificConnect.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.adapter.ApplicationStatusButtonAdapter;
import com.dramebex.pacificConnect.fragment.RecuriterProfileFragment;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.ApplicationData;
import com.dramebex.pacificConnect.model.ApplicationListRequest;
import com.dramebex.pacificConnect.model.ApplicationListResponse;
import com.dramebex.pacificConnect.model.ApplicationStatus;
import com.dramebex.pacificConnect.model.GetApplicationstatusStatusResponse;
import com.dramebex.pacificConnect.model.GetJobStatusData;
import com.dramebex.pacificConnect.model.GetStatusJobResponseBody;
import com.dramebex.pacificConnect.model.RecruiteridModel;
import com.dramebex.pacificConnect.model.addAppactionlogModel;
import com.dramebex.pacificConnect.model.updateAppstatus;
import com.dramebex.pacificConnect.model.updateRecruiterProfileResponse;
import com.dramebex.pacificConnect.model.updatescheduleInterview;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that holds the status button bar and the paged application list. The list adapter is an
 * inner class so that it can read job_listing_type and open pickers through this activity's
 * fragment manager.
 */
public class ApplicationListActivity extends AppCompatActivity {

    /**
     * Vertical list of applications. It gets a new adapter on every first-page load and keeps the
     * same one when later pages are added.
     */
    private RecyclerView recyclerView;
    /**
     * Current list adapter. It stays null until the first non-empty page arrives, and the append
     * path depends on it.
     */
    private ApplicationListAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout progressBar;
    TextView txtViewTitle;
    ImageView profileImg;
    /**
     * Horizontal row of status buttons above the list.
     */
    private RecyclerView applicationobStatusRecyclerView;
    private ApplicationStatusButtonAdapter applicationStatusButtonAdapter;
    /**
     * The button adapter holds this same list object, so it is cleared and refilled in place,
     * never replaced, and then notified.
     */
    private List<ApplicationStatus> applicationStatusList = new ArrayList<>();
    ImageView btnBack;
    /**
     * Status id sent with every application request. It is -1 until statuses load, and each
     * response callback compares it against the id its request was sent with.
     */
    private int selectedApplicationStatusId = -1;

    /**
     * Taken from the launching intent and sent with every list request and every action log. It is
     * 0 when the extra is absent.
     */
    private int job_listing_type=0;
    private int job_id=0;
    /**
     * Profile id from the intent. It is used only in list requests; the adapter reads its own
     * profileid from preferences.
     */
    private int profileid;

    /**
     * Page size sent to the server. With 10 rows per page, 35 matching applications give 4 pages.
     */
    private static final int LIMIT = 10;
    /**
     * One-based page last requested. It is reset to 1 whenever the status changes or the user
     * refreshes.
     */
    private int currentPage = 1;
    /**
     * True while a list request is in flight. It stops the scroll listener from asking for another
     * page at the same time.
     */
    private boolean isLoading = false;
    /**
     * Page count reported by the last successful list response. The scroll listener only moves on
     * while currentPage is below it.
     */
    private int totalPages = 1;

    /**
     * Sets up the views and listeners, then starts the first statuses request. Applications are
     * fetched only after statuses arrive, because the request needs a status id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_application_list);
        // With edge-to-edge drawing, the root view is padded by the system bar insets so that
        // content does not sit under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // This colour is replaced straight away by setupBottomNavigation, which runs later in
        // onCreate.
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        // The extras are read as ints, so a launcher must put them as ints; a missing key, or a
        // value of another type, leaves them at 0.
        job_listing_type=getIntent().getIntExtra("job_listing_type",0);
        job_id=getIntent().getIntExtra("job_id",0);
        Log.d("job_listing_type", String.valueOf(job_listing_type));

        profileid=getIntent().getIntExtra("profileid",0);

        // Check if the device is connected to the internet
        if (!Connectivity.isConnected(this)) {
            // The check only shows a warning; the status request below is still sent.
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
        Log.d("job_id", String.valueOf(job_id));
        // Initialize SwipeRefreshLayout
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // Optionally set colors for the progress spinner
        swipeRefreshLayout.setColorSchemeColors(
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.YELLOW
        );
        txtViewTitle=findViewById(R.id.txtViewTitle);
        txtViewTitle.setText("Applications List");
        progressBar = findViewById(R.id.ApplicationListProgressBar);
        btnBack=findViewById(R.id.imgBack);
        profileImg=findViewById(R.id.profileImg);
        recyclerView = findViewById(R.id.recyclerViewApplications);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Tapping the profile image shows the recruiter profile fragment in the flFragment
        // container. It is added to the back stack, so Back returns to the list.
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open RecruiterProfile fragment
                Fragment newFragment = new RecuriterProfileFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.flFragment, newFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });


// -------------------- For horizontal status RecyclerView --------------------
        applicationobStatusRecyclerView = findViewById(R.id.applicationobStatusRecyclerView);
        applicationobStatusRecyclerView.setLayoutManager(new LinearLayoutManager(
                ApplicationListActivity.this, LinearLayoutManager.HORIZONTAL, false
        ));
        // The callback gets the status id as a string, which must parse as an int. The rows
        // already shown stay until the page-1 response replaces the adapter.
        applicationStatusButtonAdapter = new ApplicationStatusButtonAdapter(applicationStatusList, new ApplicationStatusButtonAdapter.InterfaceButtonClicked() {
            @Override
            public void buttonClicked(String id) {
                // Load applications for the selected status
                selectedApplicationStatusId = Integer.parseInt(id);
                currentPage = 1;
                fetchApplications(selectedApplicationStatusId, currentPage);
            }
        }, ApplicationListActivity.this);
        applicationobStatusRecyclerView.setAdapter(applicationStatusButtonAdapter);

        // -------------------- Setup RecyclerView Scroll Listener for pagination --------------------
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Assumes the list keeps the LinearLayoutManager set earlier in onCreate.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Check if we've reached the end of the list and the next page is available
                if (!isLoading && currentPage < totalPages && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    // The page number moves forward before the request is sent, so the response
                    // sees page > 1 and appends its rows.
                    currentPage++;  // Move to the next page
                    fetchApplications(selectedApplicationStatusId, currentPage);  // Load the next page of applications
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back opens the dashboard explicitly and finishes this screen, so Back from the
                // dashboard does not come back here.
                Intent intent = new Intent(ApplicationListActivity.this, RecruiterDashBoardActivity.class);
                startActivity(intent);
                finish(); // Finish current activity
            }
        });

// -------------------- For SwipeRefreshLayout --------------------
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the statuses, which reselects the first or "All" status and
                // refetches its applications from the first page.
                currentPage = 1;
                fetchApplicationStatuses(); // Fetch data again on pull to refresh

            }
        });


        // Fetch the statuses, then the applications for the default selected status
        fetchApplicationStatuses();
        setupBottomNavigation();
    }

    /**
     * Loads the status buttons, chooses the default status, and then loads that status' first
     * page. Both startup and pull-to-refresh go through here.
     */
    private void fetchApplicationStatuses() {
        progressBar.setVisibility(View.VISIBLE);

        // Each request builds a fresh Retrofit service from StartRetrofit; no service is kept
        // between calls.
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);

        Call<GetApplicationstatusStatusResponse> call = apiService.getApplicationStatuses();
        call.enqueue(new Callback<GetApplicationstatusStatusResponse>() {
            @Override
            public void onResponse(Call<GetApplicationstatusStatusResponse> call, Response<GetApplicationstatusStatusResponse> response) {
                // The progress overlay is hidden here, but fetchApplications shows it again right
                // away when a status is selected.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // A response counts as valid only if it is HTTP 2xx, has a body, and its body flag
                // isError is false.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    applicationStatusList.clear();
                    // The server's order decides the button order and which status counts as the
                    // first one.
                    applicationStatusList.addAll(response.body().getData());
                    applicationStatusButtonAdapter.notifyDataSetChanged();

                    // First Click: Select the first status by default
                    if (!applicationStatusList.isEmpty()) {
                        // Status ids must be numeric strings or parseInt throws on the main
                        // thread. The first status is selected by default. If an "All" entry
                        // exists (matched in any case), it is marked selected instead below.
                        // One request goes out for the selected status.
                        selectedApplicationStatusId = Integer.parseInt(applicationStatusList.get(0).getId());
                    }

                    // Highlight the "All" button after the statuses are loaded
                    for (ApplicationStatus status : applicationStatusList) {
                        // An "All" status overrides the first-status default. Only the first match
                        // is used, and only it gets selected set to true.
                        if ("All".equalsIgnoreCase(status.getName())) {
                            status.setSelected(true);
                            selectedApplicationStatusId = Integer.parseInt(status.getId());
                            break;
                        }
                    }

                    // The adapter is notified again so that the selected flag set in the loop is
                    // drawn.
                    applicationStatusButtonAdapter.notifyDataSetChanged();

                    // The same name search runs again to find the index of "All", so the button
                    // bar can scroll it into view.
                    int clickPosition = -1;
                    for (int i = 0; i < applicationStatusList.size(); i++) {
                        if ("All".equalsIgnoreCase(applicationStatusList.get(i).getName())) {
                            clickPosition = i;
                            break;
                        }
                    }

                    if (clickPosition != -1) {
                        // Second Simulation: Simulate clicking "All" button
                        applicationobStatusRecyclerView.scrollToPosition(clickPosition);
                    }
                    // On startup currentPage is 1 from its initial value; on refresh, onRefresh
                    // has already set it to 1.
                    if (!applicationStatusList.isEmpty()) {
                        fetchApplications(selectedApplicationStatusId, currentPage);  // "All" if present, else the first status
                    }

                } else {
                    // On an invalid response the buttons and rows already shown are left as they
                    // were.
                    Log.e("Status_API", "Invalid status response");
                }
            }

            @Override
            public void onFailure(Call<GetApplicationstatusStatusResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // On failure nothing is retried; the user can pull to refresh again.
                Log.e("Status_API_FAIL", t.getMessage());
            }
        });
    }

    /**
     * Requests one page for the given status. The parameter hides the field of the same name, and
     * onResponse compares the two to spot responses that arrive after the selection has changed.
     */
    private void fetchApplications(int selectedApplicationStatusId, int page) {
        progressBar.setVisibility(View.VISIBLE);  // Show loading indicator while fetching data
        // The scroll listener checks isLoading, so at most one scroll-triggered page request is
        // pending at a time.
        isLoading = true;  // Set loading flag to prevent multiple requests

        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);



        // Initialize the ApplicationListRequest with necessary parameters
        ApplicationListRequest request = new ApplicationListRequest(
                job_id, // Job ID
                selectedApplicationStatusId ,// Application Status ID
                job_listing_type,
                profileid,
                page,
                LIMIT  // Limit per page

        );

        // Make the API call
        Call<ApplicationListResponse> call = apiService.getApplications(request);
        call.enqueue(new Callback<ApplicationListResponse>() {
            @Override
            public void onResponse(Call<ApplicationListResponse> call, Response<ApplicationListResponse> response) {
                // A response for a status that is no longer selected is ignored.
                if (selectedApplicationStatusId != ApplicationListActivity.this.selectedApplicationStatusId) return;
                progressBar.setVisibility(View.GONE);  // Hide progress bar once response is received
                // The pull-to-refresh spinner is stopped here and in onFailure. The status request
                // also stops it.
                swipeRefreshLayout.setRefreshing(false);  // Stop refreshing

                // This response's success flag is isStatus, unlike the statuses response, which
                // uses isError.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    List<ApplicationData> applications = response.body().getData();
                    // totalPages is updated from every successful response, including an empty
                    // one.
                    totalPages = response.body().getPagination().getPages();
                    if (applications != null && !applications.isEmpty()) {
                        // Example: page 1 showed 10 rows and page 2 returns 10 more, so the same
                        // adapter now holds 20. Without an adapter, even a later page starts a new
                        // list.
                        if (page > 1 && adapter != null) {
                            // A later page is added below the rows already shown.
                            adapter.applicationList.addAll(applications);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Set up the RecyclerView adapter to display the data
                            adapter = new ApplicationListAdapter(ApplicationListActivity.this, applications);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                    else{
                        // A status without applications shows none, not the previous status' rows.
                        recyclerView.setAdapter(new ApplicationListAdapter(ApplicationListActivity.this, new ArrayList<>()));
                        Toast.makeText(ApplicationListActivity.this, "No Records Available", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Log.e("API_FAIL", "Empty or Error Response");
                }
                // The flag is cleared on every response that passes the status check, success or
                // not, so scrolling can request again.
                isLoading = false;  // Reset loading flag
            }

            @Override
            public void onFailure(Call<ApplicationListResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);  // Hide progress bar once response is received
                swipeRefreshLayout.setRefreshing(false);  // Stop refreshing
                Log.e("API_ERROR", t.getMessage());
                isLoading = false;  // Reset loading flag
            }
        });
    }




    /**
     * Binds application rows and carries out the row buttons. It also holds the state for the two
     * spinner dialogs that it opens.
     */
    public class ApplicationListAdapter extends RecyclerView.Adapter<ApplicationListAdapter.ViewHolder> {

        private Context context;
        private List<ApplicationData> applicationList;
        SharedPreferences sharedPreferences;
        int profileid;

        /**
         * Reads USER_ID and profileid from the "MyPrefs" preferences once, when the adapter is
         * built. A missing or empty value becomes 0, and a non-numeric value throws here.
         */
        public ApplicationListAdapter(Context context, List<ApplicationData> applicationList) {
            this.context = context;
            this.applicationList = applicationList;

            sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            String userIdStr = sharedPreferences.getString("USER_ID", "");
            USER_ID = userIdStr.isEmpty() ? 0 : Integer.parseInt(userIdStr);
            String profileIdStr = sharedPreferences.getString("profileid", "");
            profileid = !profileIdStr.isEmpty() ? Integer.parseInt(profileIdStr) : 0;
            Log.d("profileid", String.valueOf(profileid));

        }
        /**
         * Logged-in user id from preferences. It is sent with action logs, interview schedules and
         * status updates.
         */
        int USER_ID;
        /**
         * Display names for the open dialog's spinner. Index 0 is a placeholder whose id in
         * status_id is -1, and both dialogs refill these lists.
         */
        private List<String> status = new ArrayList<>();
        /**
         * Ids kept in step with status by index, stored as strings and parsed when an item is
         * picked.
         */
        private List<String> status_id = new ArrayList<>();
        /**
         * Id picked in the open dialog. It is shared by the interview and status dialogs, and each
         * dialog resets it through its spinner's first selection.
         */
        private int statusId = -1;

        @Override
        public ApplicationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the item layout using the adapter's context
            View view = LayoutInflater.from(context).inflate(R.layout.item_application_list, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Views are recycled, so every view whose state can change is set in both branches;
         * otherwise a row would keep values from an earlier application.
         */
        @Override
        public void onBindViewHolder(ApplicationListAdapter.ViewHolder holder, int position) {
            // Get data for the current position
            ApplicationData app = applicationList.get(position);

            // Set the data to the views
            holder.tvName.setText(app.getCandidate_name());
            holder.tvAppliedDate.setText(app.getApplication_date());
            holder.tvGender.setText(app.getGender());
            holder.tvCity.setText(app.getLocation());
            holder.tv_jon_name.setText(app.getJobname());
            holder.tvMobile.setText(app.getMobile_no());
            // A null status shows as empty text instead of the string "null".
            holder.tvstatus.setText(app.getStatus()==null?"":app.getStatus());
if(app.isKycstatus()){
    holder.kycVerified.setVisibility(View.VISIBLE);
} else {
    holder.kycVerified.setVisibility(View.GONE);
}
            // String.valueOf is needed because setText with a bare int would be read as a resource
            // id.
            holder.tv_age.setText(String.valueOf(app.getAge()));
            // Glide skips both the memory and disk cache, so the photo is loaded again every time
            // the row binds. With no URL the view is cleared so that a recycled row does not show
            // someone else's photo.
            if (app.getProfile_photo() != null) {
                Glide.with(context)
                        .load(app.getProfile_photo()) // Load image from URL
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imgprofile_photo); // Set image to CircleImageView
            } else {
                Glide.with(context).clear(holder.imgprofile_photo);
            }
            // The string match is exact and case-sensitive. Only that status shows the interview
            // type and date rows.
            if("Interview Scheduled".equals(app.getStatus())){
                holder.layoutintType.setVisibility(View.VISIBLE);
                holder.layoutintDate.setVisibility(View.VISIBLE);
                holder.tvintType.setText(app.getInterview_type());
                holder.tvintDate.setText(app.getInterview_date_time());
            }
            else {
                holder.layoutintType.setVisibility(View.GONE);
                holder.layoutintDate.setVisibility(View.GONE);
            }



            // Each bind sets new listeners that capture this row's ApplicationData, so a recycled
            // row acts on the application it now shows.
            holder.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String strContactNumber = app.getMobile_no();
                    // The job id is parsed with a fallback, but the application id passed to the
                    // log below is not, so a non-numeric application id throws on click.
                    int strjobId = 0;

                    try {
                        strjobId = Integer.parseInt(app.getJob_id());
                    } catch (Exception e) {
                        // Job id stays 0 when it isn't a number
                    }

                    if (strContactNumber != null &&  !strContactNumber.trim().isEmpty()) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        Uri uri = Uri.parse("tel:" + strContactNumber.trim());
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        PackageManager packageManager = context.getPackageManager();
                        // The dialer is started only if some app handles the intent, but the call
                        // action is logged either way.
                        if (intent.resolveActivity(packageManager) != null) {
                            context.startActivity(intent);
                        }

                        // The number is trimmed for the dial, and action code 1 is logged for this
                        // button. Chat sends 2 and view sends 3.
                        addaddAppactionlogData(Integer.parseInt(app.getApplication_id()), 1, USER_ID, strjobId, job_listing_type);
                    } else {
                        Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            holder.btnChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String strContactNumber = app.getMobile_no();
                    int strjobId = 0;

                    try {
                        strjobId = Integer.parseInt(app.getJob_id());
                    } catch (Exception e) {
                        // Job id stays 0 when it isn't a number
                    }
                    if (strContactNumber != null && !strContactNumber.trim().isEmpty()) {
                        // The chat link uses WhatsApp's public send URL with the number as stored,
                        // untrimmed, and is opened by whatever app handles the link.
                        String url = "https://api.whatsapp.com/send?phone=" + strContactNumber;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        context.startActivity(i);

                        addaddAppactionlogData(Integer.parseInt(app.getApplication_id()), 2, USER_ID, strjobId, job_listing_type);
                    } else {
                        Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            });



            holder.btnUpdateStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row's application id goes into the jobId slot and ends up as the id in
                    // the status update. The adapter's profileid is sent as the recruiter id for
                    // the status list. The row's own listing type travels with the update, not the
                    // activity's. Both strings must be numeric or parseInt throws inside the click
                    // handler.
                    fetchJobStatusForUpdate(Integer.parseInt(app.getApplication_id()),profileid,Integer.parseInt(app.getJob_listing_type()));
                }
            });


            // Opens the applicant profile, passing the string ids straight from the row data.
            holder.btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Create an intent to open the ViewApplicantProfileActivity
                    Intent intent = new Intent(context, ViewApplicantProfileActivity.class);

                    // The profile screen reads the application under "application_id" ("app_id"
                    // is a notification id there).
                    intent.putExtra("application_id", app.getApplication_id());
                    intent.putExtra("job_id",app.getJob_id());
                    intent.putExtra("USERID",app.getUserid());
                    int strjobId = 0;

                    try {
                        strjobId = Integer.parseInt(app.getJob_id());
                    } catch (Exception e) {
                        // Job id stays 0 when it isn't a number
                    }
                    // The view action is logged before the profile screen opens, and the log's
                    // result does not hold it back.
                    addaddAppactionlogData(Integer.parseInt(app.getApplication_id()), 3, USER_ID, strjobId, job_listing_type);



                    // Launch the new activity with the intent (and pass the app_id)
                    context.startActivity(intent);
                }

            });



            holder.btnInterview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Sends the adapter's preference-based profileid, not the activity's intent
                    // value, as the recruiter id for the interview modes.
                    fetchInterviewTypes(Integer.parseInt(app.getApplication_id()),profileid);
                }
            });
        }

        /**
         * Asks for the interview modes for this recruiter and, on a usable response, opens the
         * scheduling dialog for the application.
         */
        private void fetchInterviewTypes(int appid, int profile_id) {
            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface api = startRetrofit.start().create(APIInterface.class);

            RecruiteridModel request = new RecruiteridModel(profile_id);

            Log.d("recruiterid", String.valueOf(profile_id));


            Call<GetStatusJobResponseBody> call = api.getInterviewTypes(request);

            call.enqueue(new Callback<GetStatusJobResponseBody>() {
                @Override
                public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                    // A null data list counts as a failure; an empty list still opens the dialog
                    // with only the placeholder.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        UpdateStatusDialog(context, appid, response.body().getData());
                    } else {
                        Toast.makeText(context, "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                    Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
                    Toast.makeText(context, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Builds the interview scheduling dialog: mode spinner, date and time pickers, and submit.
         * The parameter context hides the adapter field, though both come from the same adapter.
         */
        private void UpdateStatusDialog(Context context, int appid, List<GetJobStatusData> jobStatusData) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_update);
            dialog.setTitle("Update Interview Status");
            // The width is set after setContentView, once the dialog's window exists, so that the
            // dialog fills the screen width.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The shared lists are emptied first so that modes from an earlier dialog, or status
            // names, do not remain.
            status.clear();
            status_id.clear();
            status.add("Select Interview Mode *");
            status_id.add("-1");

            // Dynamically add statuses from response
            for (GetJobStatusData data : jobStatusData) {
                status.add(data.getName());
                status_id.add(String.valueOf(data.getId()));
            }

            AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
            AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);
            TextView edtdate = dialog.findViewById(R.id.txtdate);
            TextView edttime = dialog.findViewById(R.id.txttime);
            LinearLayout datelayout = dialog.findViewById(R.id.datelayout);
            LinearLayout timelayout = dialog.findViewById(R.id.timelayout);

            // The adapter wraps the shared status list itself, so a later refill of that list also
            // changes this spinner.
            ArrayAdapter<String> statuslist = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, status) {
                @Override
                public boolean isEnabled(int position) {
                    // The placeholder cannot be picked from the drop-down, but the spinner still
                    // starts on it.
                    return position != 0;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    // Grey shows the placeholder as a hint; the others are set black, because
                    // recycled drop-down views would otherwise keep the grey.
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
                    // The spinner reports its first position when shown, which sets statusId to -1
                    // until a real mode is picked.
                    statusId = Integer.parseInt(status_id.get(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Date Picker
            datelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // DateValidatorPointForward.now() disables days before today; today stays
                    // selectable.
                    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder()
                            .setValidator(DateValidatorPointForward.now());

                    MaterialDatePicker<Long> datePicker =
                            MaterialDatePicker.Builder.datePicker()
                                    .setTitleText("Select Date")
                                    .setCalendarConstraints(constraintsBuilder.build())
                                    .build();

                    datePicker.show(getSupportFragmentManager(), "DATE_PICKER");
                    datePicker.addOnPositiveButtonClickListener(selection -> {
                        // The picked date is shown as dd-MM-yyyy, and that text is what submitData
                        // sends.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        String date = sdf.format(new Date(selection));
                        edtdate.setText(date);
                    });
                }
            });

            // Time Picker
            timelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Calendar calendar = Calendar.getInstance();
                    TimePickerDialog timePickerDialog = new TimePickerDialog(
                            ApplicationListActivity.this,
                            R.style.MyDatePickerDialogTheme,
                            new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                    // Converts 24-hour time to 12-hour with AM or PM. For example,
                                    // 0:05 becomes 12:05 AM, 12:30 becomes 12:30 PM and 15:07
                                    // becomes 03:07 PM.
                                    String amPm;
                                    int hour = hourOfDay;
                                    if (hourOfDay >= 12) {
                                        amPm = "PM";
                                        if (hourOfDay > 12) hour -= 12;
                                    } else {
                                        amPm = "AM";
                                        if (hour == 0) hour = 12;
                                    }
                                    // Hour and minute are zero-padded to two digits, and this
                                    // display string is what gets submitted.
                                    String strtime = String.format(Locale.getDefault(), "%02d:%02d %s", hour, minute, amPm);
                                    edttime.setText(strtime);
                                }
                            },
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            false);
                    // The picker starts at the current time; the final false argument selects
                    // 12-hour mode.
                    timePickerDialog.show();
                }
            });
            int appid1=appid;



            // Submit Button
            btn_submit.setOnClickListener(view -> {
                String date = edtdate.getText().toString().trim();
                String time = edttime.getText().toString().trim();

                if (date.isEmpty()) {
                    Toast.makeText(context, "Please select a date", Toast.LENGTH_SHORT).show();
                } else if (time.isEmpty()) {
                    Toast.makeText(context, "Please select a time", Toast.LENGTH_SHORT).show();
                } else if (statusId == -1) {
                    Toast.makeText(context, "Please select interview mode", Toast.LENGTH_SHORT).show();
                } else {
                    submitData(appid1, date, time, statusId, USER_ID, dialog);
                }
            });

            dialog.show();
        }


        /**
         * Sends the interview schedule for application id with the date and time strings as shown
         * in the dialog. On success it closes the dialog and opens the success screen.
         */
        private void submitData(int id, String date, String time, int statusId,int userid, Dialog parentDialog) {
            // The spinner's placeholder already gives -1, so this check adds a second rule: an
            // option id of 0 is refused too.
            if (statusId == 0) {
                Toast.makeText(context, "Please select a valid option", Toast.LENGTH_SHORT).show();
                return;
            }

            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface api = startRetrofit.start().create(APIInterface.class);

           updatescheduleInterview request = new updatescheduleInterview(id,date,time,statusId,userid);

            Call<updateRecruiterProfileResponse> call = api.scheduleInterview(request);

            call.enqueue(new Callback<updateRecruiterProfileResponse>() {
                @Override
                public void onResponse(Call<updateRecruiterProfileResponse> call, Response<updateRecruiterProfileResponse> response) {
                    // Success here means HTTP 2xx with a body; the body's own status or message is
                    // not checked before the dialog is closed.
                    if (response.isSuccessful() && response.body() != null) {
                        parentDialog.dismiss();

                        // Navigate to success activity
                        Intent intent = new Intent(context, UpdateStatusSuccessActivity.class);
                        intent.putExtra("status_message", response.body().getMessage());
                        // The application id is passed to the success screen under the key
                        // "job_id".
                        intent.putExtra("job_id", id);
                        intent.putExtra("new_status_id", statusId);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Failed to update status!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<updateRecruiterProfileResponse> call, Throwable t) {
                    Log.e("API_ERROR", "Error updating status: " + t.getMessage());
                    Toast.makeText(context, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }




        /**
         * Sends one action-log record for a row button. It is sent in the background, and the
         * button's own action does not wait for it.
         */
        private void addaddAppactionlogData(int appid, int actiontype, int userid, int jobId, int jobListType) {
            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface api = startRetrofit.start().create(APIInterface.class);

            // The argument order must match the addAppactionlogModel constructor: application,
            // action code, user, job, listing type.
            addAppactionlogModel body = new addAppactionlogModel(appid, actiontype, userid, jobId, jobListType);

            Call<ApiResponse> call = api.addAppactionlog(body);

            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ApiResponse model = response.body();
                    // Only a non-2xx response or an empty body shows a toast; a parsed body
                    // changes nothing on screen.
                    if (response.isSuccessful() && response.body() != null) {
                        String status = model.getStatus();
                        String message = model.getMessage();

                        if ("true".equalsIgnoreCase(status)) {
                        } else if (status.equals("false")) {
                        }
                    } else {
                        Toast.makeText(context, "Failed to load data", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // A network failure is only logged, so the user sees nothing.
                    Log.e("RetrofitError", "Error: " + t.getMessage());
                }
            });
        }



        /**
         * Loads the application status options for this recruiter and, on a usable response, opens
         * the status dialog for the given id and listing type.
         */
        private void fetchJobStatusForUpdate(int jobId,int profile_id,int joblistingType) {
            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface api = startRetrofit.start().create(APIInterface.class);

            RecruiteridModel request = new RecruiteridModel(profile_id);

            Log.d("recruiterid", String.valueOf(profile_id));
            Log.d("jobId", String.valueOf(jobId));
            Log.d("joblistingType", String.valueOf(joblistingType));

            // This uses the recruiter-scoped status endpoint, not the list filter endpoint that
            // the activity calls.
            Call<GetStatusJobResponseBody> call = api.getApplicationstatus(request);

            call.enqueue(new Callback<GetStatusJobResponseBody>() {
                @Override
                public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        showUpdateStatusDialog(context, jobId, response.body().getData(),joblistingType);
                    } else {
                        Toast.makeText(context, "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                    Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
                    Toast.makeText(context, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }



        /**
         * Builds the application status dialog: one spinner and submit. It refills the shared
         * lists the same way as the interview dialog.
         */
        private void showUpdateStatusDialog(Context context, int id, List<GetJobStatusData> jobStatusData, int job_listing_type) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_update_appstatus);
            dialog.setTitle("Update Application Status");
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            status.clear();
            status_id.clear();
            // Placeholder at index 0 with id -1; the spinner's first selection sets statusId back
            // to -1 each time this dialog opens.
            status.add("Choose Status");
            status_id.add("-1");

            // Dynamically add statuses from response
            for (GetJobStatusData data : jobStatusData) {
                status.add(data.getName());
                status_id.add(String.valueOf(data.getId()));
            }

            AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
            AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);

            ArrayAdapter<String> statuslist = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, status) {
                @Override
                public boolean isEnabled(int position) {
                    return position != 0;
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

            // statusId is read from the adapter field when submit is tapped, so it holds whatever
            // this dialog's spinner set last.
            btn_submit.setOnClickListener(view -> submitStatusData(id, statusId, dialog,job_listing_type));

            dialog.show();
        }


        /**
         * Sends the new status for the application. On success it closes the dialog and opens the
         * success screen with the server's message.
         */
        private void submitStatusData(int id, int statusId, Dialog parentDialog,int job_listingtype) {
            // Only the placeholder id -1 is refused here; unlike submitData, an id of 0 would be
            // sent.
            if (statusId == -1) {
                Toast.makeText(context, "Please select a valid option", Toast.LENGTH_SHORT).show();
                return;
            }

            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface api = startRetrofit.start().create(APIInterface.class);

            // The argument order must match the updateAppstatus constructor: application id,
            // status, recruiter profile, user, listing type.
            updateAppstatus request = new updateAppstatus(id, statusId,profileid,USER_ID,job_listingtype);
            Call<updateRecruiterProfileResponse> call = api.updateApplicationstatus(request);

            call.enqueue(new Callback<updateRecruiterProfileResponse>() {
                @Override
                public void onResponse(Call<updateRecruiterProfileResponse> call, Response<updateRecruiterProfileResponse> response) {
                    // As in submitData, an HTTP 2xx response with any body counts as success.
                    if (response.isSuccessful() && response.body() != null) {
                        parentDialog.dismiss();

                        // Navigate to success activity
                        Intent intent = new Intent(context, UpdateStatusSuccessActivity.class);
                        intent.putExtra("status_message", response.body().getMessage());
                        intent.putExtra("job_id", id);
                        intent.putExtra("new_status_id", statusId);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Failed to update status!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<updateRecruiterProfileResponse> call, Throwable t) {
                    Log.e("API_ERROR", "Error updating status: " + t.getMessage());
                    Toast.makeText(context, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }





        @Override
        public int getItemCount() {
            // The count comes from the same list the outer class appends to, so it grows after
            // notifyDataSetChanged.
            return applicationList.size();
        }

        /**
         * Holds the views of one item_application_list row, found once per inflated view and
         * reused across binds.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvAppliedDate, tvGender, tvCity, tvMobile;
            Button btnUpdateStatus;
            TextView tvstatus,tv_age;
            TextView tv_jon_name;

            Button btnCall, btnChat, btnView,btnInterview;

            TextView tvintType, tvintDate;
            TextView kycVerified;
            LinearLayout layoutintType, layoutintDate;
            CircleImageView imgprofile_photo;



            /**
             * Each id must exist in item_application_list; a missing one leaves its field null and
             * breaks binding.
             */
            public ViewHolder(View itemView) {
                super(itemView);

                tvName = itemView.findViewById(R.id.tv_name);
                tvAppliedDate = itemView.findViewById(R.id.tv_applied_date);
                tvGender = itemView.findViewById(R.id.tv_gender);
                tvCity = itemView.findViewById(R.id.tv_city);
                tvMobile = itemView.findViewById(R.id.tv_mobile);
                btnUpdateStatus = itemView.findViewById(R.id.btnUpdateStatus);
                tvstatus=itemView.findViewById(R.id.tvstatus);
                tv_jon_name=itemView.findViewById(R.id.tv_job_name);


                btnCall = itemView.findViewById(R.id.btnCall);
                btnChat = itemView.findViewById(R.id.btnChat);
                btnView = itemView.findViewById(R.id.btnView);
                btnInterview= itemView.findViewById(R.id.btnInterview);

                tvintType= itemView.findViewById(R.id.tvintType);
                tvintDate= itemView.findViewById(R.id.tvintDate);
                layoutintType= itemView.findViewById(R.id.layoutintType);
                layoutintDate= itemView.findViewById(R.id.layoutintDate);
                imgprofile_photo= itemView.findViewById(R.id.imgprofile_photo);
                tv_age= itemView.findViewById(R.id.textv_age);

                kycVerified=itemView.findViewById(R.id.kycVerified);


            }
        }
    }


    /**
     * Sets the navigation bar colour from a colour resource. Because it runs last in onCreate, it
     * replaces the colour set earlier.
     */
    private void setupBottomNavigation() {
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));
    }

}
