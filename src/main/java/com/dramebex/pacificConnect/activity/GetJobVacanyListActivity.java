/*
 * Lists the job vacancies of one profile, filtered by a status chosen from a horizontal row of
 * status buttons, and lets the recruiter change a vacancy's status. onCreate loads the status
 * options, and selectDefaultStatusButton then picks the first one and triggers fetchJobVacancies,
 * which loads 10 vacancies per page as the list is scrolled to its end. selectedStatus,
 * currentPage, isLoading and isLastPage are shared by the scroll listener, the button clicks and
 * the network callbacks; callbacks for a status that is no longer selected are ignored. A walk-in
 * selection runs a chain: check whether an update is allowed, fetch the update options, then show
 * a spinner dialog whose submit posts the new status and opens a success screen.
 */
package com.dramebex.pacificConnect.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.adapter.GetJobVacanciesAdpter;
import com.dramebex.pacificConnect.adapter.JobStatusButtonAdapter;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.GetJobResponseBody;
import com.dramebex.pacificConnect.model.GetJobStatusData;
import com.dramebex.pacificConnect.model.GetJobStatusModel;
import com.dramebex.pacificConnect.model.GetJobVacany;
import com.dramebex.pacificConnect.model.GetJobVacanyData;
import com.dramebex.pacificConnect.model.GetStatusJobResponseBody;
import com.dramebex.pacificConnect.model.JobIdModel;
import com.dramebex.pacificConnect.model.updateVacancyjobstatusRequestModel;
import com.dramebex.pacificConnect.model.updateVacancyjobstatuseResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the click listener for both adapters: status buttons arrive in buttonClicked and
 * vacancy walk-in selections arrive in onWalkInSelectedListener.
 */
@SuppressLint("NotifyDataSetChanged")
public class GetJobVacanyListActivity extends AppCompatActivity implements JobStatusButtonAdapter.InterfaceButtonClicked, GetJobVacanciesAdpter.OnWalkInSelectedListener {

    // Constants
    private static final String TAG = "GetJobVacanyActivity";
    /**
     * Page size sent with every vacancy request; a page with fewer items than this is treated as
     * the last one.
     */
    private static final int LIMIT = 10;

    // Job Data  Components

    private ArrayList<GetJobVacanyData> jobList;
    /**
     * Status id used for vacancy requests. It keeps this starting value only when the status list
     * comes back empty. Callbacks compare it, as a string, with the id their request was made for.
     */
    private int selectedStatus = 2;
    /**
     * Read from the launching intent; 0 when the extra is absent. It is sent with every vacancy
     * request.
     */
    int profileid;

    // Job Status related components
    private List<GetJobStatusData> jobStatusData;
    private JobStatusButtonAdapter buttonAdapter;

    // RecyclerView components
    private RecyclerView recyclerView;
    private RecyclerView jobStatusRecyclerView;
    private GetJobVacanciesAdpter adapter;

    // Layout components
    private ImageButton btnBack;
    RelativeLayout progressBar;
    SharedPreferences sharedPreferences;
    int USER_ID;
    Dialog dialog;

    // Pagination related variables
    private int currentPage = 1;
    private int totalPages = 1;
    /**
     * Set while a vacancy request is in flight so the scroll listener doesn't start a second one;
     * both callbacks of a request for the selected status clear it.
     */
    private boolean isLoading = false;
    /**
     * Set when a page is empty, shorter than LIMIT, or unsuccessful; cleared only when page 1 is
     * requested again. While true, the scroll listener stops paging.
     */
    private boolean isLastPage = false;

    // Status update related variables
    private ArrayList<String> status = new ArrayList<>();
    /**
     * Kept parallel to status: entry i holds the id for the name at spinner position i, with "-1"
     * at position 0 for the prompt.
     */
    private ArrayList<String> status_id = new ArrayList<>();
    /**
     * Written by the spinner listener and read when submit is pressed, so it always holds the last
     * selection made.
     */
    int statusId;
    private int lastUpdatedJobId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_get_job_vacany_list);
        // Pads the root view by the system bar insets, so content drawn edge to edge is not hidden
        // behind the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Only warns. Loading continues, and a missing connection then shows up as the network
        // error toasts in the callbacks.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }


        // Get recruiter data from SharedPreferences
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // The stored user id is kept as a string and parsed here.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID",""));

        // Get profile ID from intent
        profileid = getIntent().getIntExtra("profileid", 0);
        Log.d("profileid", String.valueOf(profileid));

        // Initialize Views
        initViews();

        // Setup RecyclerViews
        setupRecyclerViews();

        // Setup Back Button
        setupBackButton();

        // Setup Bottom Navigation
        setupBottomNavigation();

        // Fetch Job Status
        fetchJobStatus();
    }

    /**
     * Looks up the views that the later setup steps and callbacks rely on, so it must run before
     * setupRecyclerViews and fetchJobStatus.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.getVancancyRecyclerViewResponses);
        jobStatusRecyclerView = findViewById(R.id.jobStatusRecyclerView);
        btnBack = findViewById(R.id.btnBackVacancy);
        progressBar = findViewById(R.id.rlProgressBar);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupRecyclerViews() {
        // Setup Job Vacancies RecyclerView
        jobList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with jobList and this activity as its walk-in listener. Later
        // fetches change jobList and then call notifyDataSetChanged on this adapter.
        adapter = new GetJobVacanciesAdpter(jobList, this);
        recyclerView.setAdapter(adapter);

        // Add scroll listener for pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Paging is skipped while a request is in flight or after the last page, so
                // repeated scroll events cannot stack requests.
                if (layoutManager != null && !isLoading && !isLastPage) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // The end of the list is reached when the visible items reach the total. For
                    // example, with 10 items loaded, 5 visible and the first visible at position
                    // 5, 5 + 5 >= 10 requests page 2. A position of -1 means nothing is laid out
                    // yet.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0) {
                        // The page number goes up before the request is sent and is lowered again
                        // if the request fails.
                        currentPage++;
                        fetchJobVacancies(String.valueOf(selectedStatus), currentPage);
                    }
                }
            }
        });

        // Setup Job Status RecyclerView
        jobStatusData = new ArrayList<>();
        // Status buttons scroll sideways in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        jobStatusRecyclerView.setLayoutManager(layoutManager);
        buttonAdapter = new JobStatusButtonAdapter(jobStatusData, this, this);
        jobStatusRecyclerView.setAdapter(buttonAdapter);
    }

    private void setupBackButton() {
        // Setup back button click
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetJobVacanyListActivity.this, RecruiterDashBoardActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void setupBottomNavigation() {
        // Set navigation bar color
        Window window = this.getWindow();
        // Colors the system navigation bar from the app's color resource.
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));
    }

    // Fetch job status data
    private void fetchJobStatus() {
        Log.d(TAG, "Fetching job status options");
        progressBar.setVisibility(View.VISIBLE);
        // Clearing first means a repeated call does not duplicate the buttons.
        jobStatusData.clear(); // Clear before adding new data
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        // The status list for the button row is requested with (1, 0); the update dialog uses (1,
        // 1) for its own options.
        GetJobStatusModel request = new GetJobStatusModel(1, 0);
        Call<GetStatusJobResponseBody> call = apiInterface.getJobStatus(request);

        call.enqueue(new Callback<GetStatusJobResponseBody>() {
            @Override
            public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                progressBar.setVisibility(View.GONE);
                // A body or data list that is null counts as a failure, so the default status is
                // chosen only when a list actually arrived.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    Log.d(TAG, "Received job status data: " + response.body().getData().size() + " items");
                    jobStatusData.addAll(response.body().getData());
                    // The default button is selected only after the adapter knows the new items;
                    // otherwise position 0 would have no view to find.
                    buttonAdapter.notifyDataSetChanged();

                    // Auto-select and click the default status button
                    selectDefaultStatusButton();
                } else {
                    Log.e(TAG, "Failed to retrieve job status data: " + (response.errorBody() != null ? response.errorBody().toString() : "Unknown error"));
                    Toast.makeText(GetJobVacanyListActivity.this, "Failed to retrieve data!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "Error fetching job status: " + t.getMessage());
                Toast.makeText(GetJobVacanyListActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Select and click the first status button automatically
    private void selectDefaultStatusButton() {
        // A one-element array lets the posted lambda read a value that is set after its
        // declaration.
        final int[] targetPosition = {-1};

        // Use the first status if any, otherwise keep the default status id
        if (!jobStatusData.isEmpty()) {
            targetPosition[0] = 0;
            // The first status returned becomes the default filter, replacing the starting value
            // of 2.
            selectedStatus = jobStatusData.get(0).getId();
        }

        if (targetPosition[0] >= 0) {
            // Scroll to the default status
            Log.d(TAG, "Found 'Active' status at position: " + targetPosition[0] + " with ID: " + selectedStatus);
            // Scrolling does not lay out views at once, so the lookup is posted to run after the
            // next layout pass. The view holder can still be missing, and then the fetch is
            // started directly.
            jobStatusRecyclerView.scrollToPosition(targetPosition[0]);

            // After scrolling, find and click the view
            jobStatusRecyclerView.post(() -> {
                RecyclerView.ViewHolder viewHolder = jobStatusRecyclerView.findViewHolderForAdapterPosition(targetPosition[0]);
                if (viewHolder != null) {
                    Log.d(TAG, "Auto-clicking 'Active' status button");
                    // Clicks the card of the first button so that whatever listener the button
                    // adapter set there runs, the same as a user tap.
                    viewHolder.itemView.findViewById(R.id.cardView).performClick();
                } else {
                    // If view holder not found, directly trigger the fetch with the selected status ID
                    Log.d(TAG, "ViewHolder not found. Manually fetching jobs for Active status");
                    // On the first load currentPage is still 1, so this clears the list and
                    // fetches the first page.
                    fetchJobVacancies(String.valueOf(selectedStatus), currentPage);
                }
            });
        } else {
            // If no status is available, fetch jobs with the default status ID
            Log.d(TAG, "Active status not found, using default status ID: " + selectedStatus);
            // Reached when the status list is empty; the vacancies are then loaded with the
            // starting status id of 2.
            fetchJobVacancies(String.valueOf(selectedStatus), currentPage);
        }
    }

    // Fetch job vacancies based on status and page
    private void fetchJobVacancies(String jobStatusId, int currentPage) {
        Log.d(TAG, "Fetching job vacancies for status ID: " + jobStatusId);
        progressBar.setVisibility(View.VISIBLE);
        // Set before the request is sent and cleared by the matching callback, which blocks the
        // scroll listener from paging meanwhile.
        isLoading = true;

        // Page 1 means a fresh list, for a new status or the first load, so old rows and the
        // last-page flag are reset before the response arrives.
        if (currentPage == 1) {
            jobList.clear();
            isLastPage = false;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        // The page and profile vary per call, and LIMIT sets the page size; the remaining
        // arguments are fixed values.
        GetJobVacany request = new GetJobVacany(jobStatusId, 0, 0, currentPage, profileid, LIMIT, "0", "0");
        Call<GetJobResponseBody> call = apiInterface.getJobsVacancy(request);

        call.enqueue(new Callback<GetJobResponseBody>() {
            @Override
            public void onResponse(Call<GetJobResponseBody> call, Response<GetJobResponseBody> response) {
                // Drops responses for a status the user has since left. For example, if page 2 of
                // status 2 is in flight and status 3 is tapped, "2" no longer equals "3" and the
                // late result is not added to the status 3 list.
                if (!jobStatusId.equals(String.valueOf(selectedStatus))) {
                    return;
                }
                // Hide loading indicator
                progressBar.setVisibility(View.GONE);
                isLoading = false;

                // A body or data list that is null is handled like the end of the data: paging
                // stops and the toast is shown.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<GetJobVacanyData> newJobs = response.body().getData();

                    // An empty page ends paging without touching the list, so rows already shown
                    // stay.
                    if (newJobs.isEmpty()) {
                        isLastPage = true;
                        Toast.makeText(GetJobVacanyListActivity.this, "No jobs found!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Add new jobs to the list
                    for (GetJobVacanyData job : newJobs) {
                        // contains relies on the element type's equals to skip a job that is
                        // already listed, for example when a page is fetched twice.
                        if (!jobList.contains(job)) {
                            jobList.add(job);
                        }
                    }

                    // Update adapter
                    if (adapter == null) {
                        // Recreates the adapter only if none exists; normally the one from
                        // setupRecyclerViews is refreshed instead.
                        adapter = new GetJobVacanciesAdpter(jobList, GetJobVacanyListActivity.this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    // Check if this is the last page
                    if (newJobs.size() < LIMIT) {
                        // With LIMIT 10, a page of 4 jobs means no page 3 after page 2, so the
                        // scroll listener stops asking.
                        isLastPage = true;
                    }
                } else {
                    // An unsuccessful response stops paging until the status is chosen again.
                    isLastPage = true;
                    Toast.makeText(GetJobVacanyListActivity.this, "No jobs found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetJobResponseBody> call, Throwable t) {
                // The same stale-status check as in onResponse, so a late failure cannot reset the
                // loading state of a newer request.
                if (!jobStatusId.equals(String.valueOf(selectedStatus))) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                isLoading = false;
                // The scroll listener raised the page number before the call; lowering it back
                // means the next scroll retries the same page. For example, a failed page 3 sets
                // it back to 2, and the next scroll asks for 3 again.
                if (currentPage > 1) {
                    GetJobVacanyListActivity.this.currentPage = currentPage - 1;
                }
                Log.e(TAG, "Error fetching job vacancies: " + t.getMessage());
                Toast.makeText(GetJobVacanyListActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    // Show progress dialog
    private void showDialog() {
        // Builds a new blocking progress dialog each time and stores it in the field that
        // hideDialog dismisses, so a show and its hide must be paired.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    // Hide progress dialog
    private void hideDialog() {
        // Dismisses the dialog most recently created by showDialog.
        dialog.dismiss();
    }

    // Job status button click handler - called from JobStatusButtonAdapter
    @Override
    public void buttonClicked(String id) {
        Log.d(TAG, "Status button clicked with ID: " + id);
        // The id arrives as a string from the button adapter; it is stored as an int so that later
        // callbacks can compare against it.
        selectedStatus = Integer.parseInt(id);
        // A new status starts again from the first page
        currentPage = 1;
        // Starting at page 1 clears the old list, and any response still in flight for the
        // previous status is ignored by the stale-status check.
        fetchJobVacancies(id, currentPage);
    }

    // Walk-in job selected handler - called from GetJobVacanciesAdpter
    @Override
    public void onWalkInSelectedListener(int jobId) {
        Log.d(TAG, "Job selected for status update: " + jobId);
        // The id is only stored here; the update flow passes its own jobId through each step.
        lastUpdatedJobId = jobId;
        checkStandardjobpoststatus(jobId);
    }

    // Check whether the job status may be updated yet
    private void checkStandardjobpoststatus(int jobid) {
        // Blocks the screen until the check answers; every branch of both callbacks dismisses it.
        showDialog();

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);

        JobIdModel body = new JobIdModel(jobid);
        Call<ApiResponse> call = apiInterface.check24hrsvacancyjobstatus(body);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The body is read before the success check but used only after it.
                ApiResponse model = response.body();
                // can_update comes back as the text "true" or "false". Any other value opens no
                // dialog and only dismisses the progress dialog.
                if (response.isSuccessful() && response.body() != null) {
                    // Get status, message, and timeRemaining from response
                    String status = model.getCan_update();
                    String message = model.getMessage();
                    String timeRemaining = model.getTime_remaining();

                    // Decide based on status
                    if (status.equals("true")) {
                        // Status can be updated, load the status options
                        fetchJobStatusForUpdate(jobid);
                    } else if (status.equals("false")) {
                        // Show timer dialog
                        showjobpostDialog(message, timeRemaining);
                    }

                    // Dismissed after the next step has started, since fetchJobStatusForUpdate and
                    // showjobpostDialog do not use this dialog.
                    hideDialog();
                } else {
                    hideDialog();
                    Toast.makeText(GetJobVacanyListActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                hideDialog();
                Log.e("RetrofitError", "Error: " + t.getMessage());
                Toast.makeText(GetJobVacanyListActivity.this, "API Call Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Show dialog with remaining time before job post is locked
    public void showjobpostDialog(String msg, String timeRemaining) {
        // Shows the server message as the title and the remaining time as the body, for the case
        // where the server reports that the job cannot be updated yet.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflate the custom layout
        View dialogView = getLayoutInflater().inflate(R.layout.jobpost_time_layout, null);
        builder.setView(dialogView);

        // Create the dialog
        AlertDialog dialog = builder.create();
        // Not cancelable, so the dialog closes only through its Cancel button.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        tvTitle.setText(msg);

        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        // timeRemaining is shown as the server sent it, with no formatting.
        tvMessage.setText("Time Left to Complete: " + timeRemaining);

        // Cancel button
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        // Cancel only closes the dialog; no request is made.
        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }


    // Fetch job status options for updating job
    private void fetchJobStatusForUpdate(int jobId) {
        Log.d(TAG, "Fetching status options for updating job ID: " + jobId);
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        // The same status endpoint as fetchJobStatus but with (1, 1), so the options offered for
        // updating may differ from the filter buttons.
        GetJobStatusModel request = new GetJobStatusModel(1, 1);
        Call<GetStatusJobResponseBody> call = apiInterface.getJobStatus(request);

        call.enqueue(new Callback<GetStatusJobResponseBody>() {
            @Override
            public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<GetJobStatusData> updateStatusData = response.body().getData();
                    Log.d(TAG, "Received status options for update: " + updateStatusData.size() + " options");
                    // The freshly fetched list is passed in, so the filter buttons in
                    // jobStatusData are left unchanged.
                    showUpdateStatusDialog(GetJobVacanyListActivity.this, jobId, updateStatusData);
                } else {
                    Log.e(TAG, "Failed to retrieve status options for update");
                    Toast.makeText(GetJobVacanyListActivity.this, "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "Error fetching job statuses for update: " + t.getMessage());
                Toast.makeText(GetJobVacanyListActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Show dialog for updating job status
    private void showUpdateStatusDialog(Context context, int id, List<GetJobStatusData> jobStatusData) {
        // Builds a spinner of status names with a prompt at position 0, and sends the chosen id to
        // submitStatusData when submit is pressed.
        Log.d(TAG, "Showing update status dialog for job ID: " + id);

        // Create dialog
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_update_status);
        dialog.setTitle("Update Status");
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // Prepare status data
        status.clear();
        // Both lists are rebuilt on each open, so options from a previous dialog do not remain.
        status_id.clear();
        // The prompt takes position 0 with id "-1", so real options start at position 1.
        status.add("Choose Job Status");
        status_id.add("-1");

        // For example, options Open (id 5) and Closed (id 7) give the names [prompt, Open, Closed]
        // and the ids ["-1", "5", "7"], and picking Closed at position 2 sets statusId to 7.
        for (int i = 0; i < jobStatusData.size(); i++) {
            status.add(jobStatusData.get(i).getName());
            status_id.add(String.valueOf(jobStatusData.get(i).getId()));
            Log.d(TAG, "Status option: " + jobStatusData.get(i).getName() + " (ID: " + jobStatusData.get(i).getId() + ")");

        }

        // Get dialog components
        AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
        AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);

        // Check if components are found
        if (spinner_status == null) {
            // If the layout lacks either view, the method returns before show, so no dialog
            // appears.
            Log.e(TAG, "Spinner not found in dialog layout!");
            Toast.makeText(context, "Error: Could not find spinner in dialog", Toast.LENGTH_SHORT).show();
            return;
        }

        if (btn_submit == null) {
            Log.e(TAG, "Submit button not found in dialog layout!");
            Toast.makeText(context, "Error: Could not find submit button in dialog", Toast.LENGTH_SHORT).show();
            return;
        }

        // Set up spinner
        ArrayAdapter<String> statuslist = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, status);
        // The list uses the standard Android spinner layouts for the closed item and for the
        // drop-down rows.
        statuslist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_status.setAdapter(statuslist);

        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The selected position indexes status_id directly; this works because the two
                    // lists were filled in the same order.
                    int index = adapterView.getSelectedItemPosition();
                    statusId = Integer.parseInt(status_id.get(index));
                    Log.d(TAG, "Selected status ID: " + statusId + ", Name: " + status.get(index));
                } catch (Exception e) {
                    Log.e(TAG, "Error setting status ID: " + e.getMessage());
                    // If the id cannot be read, statusId falls back to 1.
                    statusId = 1; // Default value
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to position 0, the "-1" prompt id, when the lists are not empty.
                if (!status_id.isEmpty()) {
                    statusId = Integer.parseInt(status_id.get(0));
                } else {
                    statusId = 1; // Default value
                }
            }
        });

        // Submit button listener
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is the prompt, so a real status must be chosen before anything is
                // sent.
                if (spinner_status.getSelectedItemPosition() == 0) {
                    Toast.makeText(context, "Please select a valid status!", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is passed on so that it is closed only after the update succeeds,
                    // and stays open for a retry on failure.
                    submitStatusData(id, statusId, dialog);
                }
                // Logged for both branches, including when the prompt was still selected.
                Log.d(TAG, "Submit button clicked. Updating job " + id + " to status " + statusId);
            }
        });

        dialog.show();
        Log.d(TAG, "Dialog displayed");
    }

    // Submit status update to API
    private void submitStatusData(int id, int statusId, Dialog parentDialog) {
        Log.d(TAG, "Submitting status update for job ID: " + id + ", new status ID: " + statusId);
        // The list's progress bar is reused here and hidden by both callbacks.
        progressBar.setVisibility(View.VISIBLE);

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        // Sends the job id together with the new status id chosen in the spinner.
        updateVacancyjobstatusRequestModel request = new updateVacancyjobstatusRequestModel(id, statusId);
        Call<updateVacancyjobstatuseResponse> call = apiInterface.updateVacancyjobstatus(request);

        call.enqueue(new Callback<updateVacancyjobstatuseResponse>() {
            @Override
            public void onResponse(Call<updateVacancyjobstatuseResponse> call, Response<updateVacancyjobstatuseResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Status update successful: " + response.body().getMessage());
                    // The update dialog is closed only on success; on failure it stays open for
                    // another try.
                    parentDialog.dismiss();

                    // Launch success activity with appropriate data
                    Intent intent = new Intent(GetJobVacanyListActivity.this, GetJobVancacyUpdateStatusSuccessActivity.class);
                    intent.putExtra("status_message", response.body().getMessage());
                    intent.putExtra("job_id", id);
                    intent.putExtra("new_status_id", statusId);
                    // The success screen receives the server message, the job id and the new
                    // status id, and is started with request code 100.
                    startActivityForResult(intent, 100);
                } else {
                    Log.e(TAG, "Failed to update status: " + (response.errorBody() != null ? response.errorBody().toString() : "Unknown error"));
                    Toast.makeText(GetJobVacanyListActivity.this, "Failed to update status!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<updateVacancyjobstatuseResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "Error updating status: " + t.getMessage());
                Toast.makeText(GetJobVacanyListActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
