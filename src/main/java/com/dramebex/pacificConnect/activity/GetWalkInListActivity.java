/*
 * Shows a paged list of walk-in jobs filtered by job status, with a horizontal row of status
 * buttons above it, and lets the recruiter change a job's status. onCreate wires both
 * RecyclerViews and a scroll listener, then fetchJobStatus loads the status buttons, and
 * selectDefaultStatusButton picks the first status and taps it or fetches its jobs directly.
 * Paging state (selectedStatus, currentPage, isLoading, isLastPage) is shared by the scroll
 * listener, buttonClicked and fetchWalkInJobs, whose callbacks drop responses for a status no
 * longer selected. Tapping a job runs a 24-hour check, then a status-option fetch, a spinner
 * dialog and finally an update request that opens a success screen.
 */
package com.dramebex.pacificConnect.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.dramebex.pacificConnect.adapter.GetWalkInAdpter;
import com.dramebex.pacificConnect.adapter.JobStatusButtonAdapter;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.GetJobStatusData;
import com.dramebex.pacificConnect.model.GetJobStatusModel;
import com.dramebex.pacificConnect.model.GetStatusJobResponseBody;
import com.dramebex.pacificConnect.model.GetWalkJob;
import com.dramebex.pacificConnect.model.GetWalkJobData;
import com.dramebex.pacificConnect.model.GetWalkResponseBody;
import com.dramebex.pacificConnect.model.JobIdModel;
import com.dramebex.pacificConnect.model.UpdateJobStatusRequestModel;
import com.dramebex.pacificConnect.model.updateRecruiterProfileResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as callback target for both adapters: buttonClicked receives a status id string from the
 * status row, onWalkInSelectedListener receives a job id from the job list.
 */
public class GetWalkInListActivity extends AppCompatActivity implements JobStatusButtonAdapter.InterfaceButtonClicked, GetWalkInAdpter.OnWalkInSelectedListener {
    private static final String TAG = "GetWalkInListActivity";
    private RecyclerView recyclerView, jobStatusRecyclerView;
    private GetWalkInAdpter adapter;
    private ArrayList<GetWalkJobData> jobList;
    private JobStatusButtonAdapter buttonAdapter;
    private List<GetJobStatusData> jobStatusData;
    /**
     * Besides being sent with each page request, this value is compared in the walk-in callbacks
     * to discard responses that belong to a previously selected status.
     */
    private int selectedStatus = 2; // Default status id until statuses are loaded
    private ImageButton btnBack;
    int USER_ID;
    Dialog dialog;
    int statusId;
    int profileid;
    /**
     * status holds the spinner labels with a leading placeholder, while status_id holds only real
     * ids, so a spinner position is always one greater than its index in status_id.
     */
    private ArrayList<String> status = new ArrayList<>();
    private ArrayList<String> status_id = new ArrayList<>();
    RelativeLayout progressBar;
    SharedPreferences sharedPreferences;
    private int lastUpdatedJobId; // To track which item was updated

    // Pagination variables
    private int currentPage = 1;
    private int totalPages = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Page size sent to the server; a page returning fewer items than this is treated as the last
     * one.
     */
    private static final int LIMIT = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_get_walk_in_list);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Precondition: USER_ID must be stored as an integer string, because parseInt on the empty
        // default throws NumberFormatException and the activity fails to start.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        // Only warns; loading continues and the requests below will then surface errors through
        // their onFailure callbacks.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        Log.d("userid", String.valueOf(USER_ID));
        // Defaults to 0 when the launching intent carries no profileid; the value is sent with
        // every walk-in page request.
        profileid = getIntent().getIntExtra("profileid", 0);
        Log.d("profileid", String.valueOf(profileid));

        recyclerView = findViewById(R.id.getWalkinrecyclerViewResponses);
        jobStatusRecyclerView = findViewById(R.id.jobStatusRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        btnBack = findViewById(R.id.btnBackgetwalk);
        progressBar = findViewById(R.id.rlProgressBar);

        // Finishing after starting the dashboard keeps this screen off the back stack.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetWalkInListActivity.this, RecruiterDashBoardActivity.class);
                startActivity(intent);
                finish();
            }
        });

        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));

        jobStatusData = new ArrayList<>();
        jobList = new ArrayList<>();

        // Initialize adapter with the context
        adapter = new GetWalkInAdpter(this, jobList, this);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        jobStatusRecyclerView.setLayoutManager(layoutManager);
        // Shares the jobStatusData list, which fetchJobStatus fills in place before notifying this
        // adapter.
        buttonAdapter = new JobStatusButtonAdapter(jobStatusData, this, this);
        jobStatusRecyclerView.setAdapter(buttonAdapter);

        // Implement pagination scroll listener
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // isLoading blocks further page requests while one is in flight, since onScrolled
                // fires many times during a single fling.
                if (layoutManager != null && !isLoading && !isLastPage) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // Loads when the last item is on screen, e.g. 10 items, first visible at 4
                    // with 6 visible gives 10 >= 10 and requests the next page; the >= 0 check
                    // skips the -1 returned when nothing is laid out.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0) {
                        // Load next page
                        currentPage++;
                        // currentPage is advanced before the request; onFailure rolls it back so a
                        // failed page is retried on the next scroll.
                        fetchWalkInJobs(String.valueOf(selectedStatus), currentPage);
                    }
                }
            }
        });

        fetchJobStatus();
    }

    private void fetchJobStatus() {
        progressBar.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from duplicating buttons in the shared list.
        jobStatusData.clear();  // Clear the list before adding new data

        // Create a request model for fetching job statuses
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        // Uses arguments (1, 0), unlike the (1, 1) request used for the update dialog's options.
        GetJobStatusModel requestModel = new GetJobStatusModel(1, 0);

        // Call the API
        Call<GetStatusJobResponseBody> call = apiInterface.getJobStatus(requestModel);
        call.enqueue(new Callback<GetStatusJobResponseBody>() {
            @Override
            public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                progressBar.setVisibility(View.GONE);
                // A successful HTTP code with a null body or null data is treated the same as a
                // failure.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Successfully received the data
                    jobStatusData.addAll(response.body().getData());
                    buttonAdapter.notifyDataSetChanged();

                    // Select the first status button and simulate click
                    selectDefaultStatusButton();
                } else {
                    Toast.makeText(GetWalkInListActivity.this, "Failed to retrieve job status data!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
                Toast.makeText(GetWalkInListActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Chooses the first loaded status as the default and starts its job fetch, either through a
     * simulated button tap or directly.
     */
    private void selectDefaultStatusButton() {
        int activePosition = -1;

        // Use the first status in the list as the default
        if (!jobStatusData.isEmpty()) {
            activePosition = 0;
            // Replaces the initial value 2 with the server's first status id.
            selectedStatus = jobStatusData.get(0).getId();
        }

        // If found, simulate a click and trigger job vacancy fetch
        if (activePosition >= 0) {
            Log.d(TAG, "Found 'Active' status at position: " + activePosition + " with ID: " + selectedStatus);
            jobStatusRecyclerView.scrollToPosition(activePosition);

            // Post to ensure RecyclerView is laid out before simulating click
            final int finalActivePosition = activePosition;
            // Posting defers the lookup until after the pending layout from notifyDataSetChanged
            // and scrollToPosition, so the first view holder is likely bound.
            jobStatusRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.ViewHolder viewHolder = jobStatusRecyclerView.findViewHolderForAdapterPosition(finalActivePosition);
                    if (viewHolder != null) {
                        Log.d(TAG, "Auto-clicking 'Active' status button");
                        // Simulates a tap on the status item's cardView, so whatever the button
                        // adapter does on a real tap happens here too.
                        viewHolder.itemView.findViewById(R.id.cardView).performClick();
                    } else {
                        Log.d(TAG, "ViewHolder not found. Manually fetching jobs for Active status");
                        // Fallback when the holder is not bound yet; currentPage is still 1 at
                        // startup, so the list is cleared and page 1 is loaded.
                        fetchWalkInJobs(String.valueOf(selectedStatus), currentPage);
                    }
                }
            });
        } else {
            // If no status is available, just use the default status id
            Log.d(TAG, "Active status not found, using default status ID: " + selectedStatus);
            // Reached when the server returned an empty status list; jobs are then requested with
            // selectedStatus still at its initial 2.
            fetchWalkInJobs(String.valueOf(selectedStatus), currentPage);
        }
    }

    /**
     * Requests one page of walk-in jobs for a status and appends new results to jobList, updating
     * the paging flags from the response.
     */
    private void fetchWalkInJobs(String jobStatusId, int page) {
        Log.d(TAG, "Fetching job vacancies for status ID: " + jobStatusId);
        progressBar.setVisibility(View.VISIBLE);
        // Set before the request and reset only by callbacks whose status still matches
        // selectedStatus.
        isLoading = true;

        // If this is first page, clear the existing data
        if (currentPage == 1) {
            jobList.clear();
            isLastPage = false;
            // Sync with adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // Create request with pagination parameters
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        // The request carries the status id as a string, the page, LIMIT and profileid; the
        // remaining four arguments are fixed at 0.
        GetWalkJob requestModel = new GetWalkJob(jobStatusId, 0, 0, 0, 0, page, LIMIT, profileid);

        Call<GetWalkResponseBody> call = apiInterface.getWalkInJobs(requestModel);
        call.enqueue(new Callback<GetWalkResponseBody>() {
            @Override
            public void onResponse(Call<GetWalkResponseBody> call, Response<GetWalkResponseBody> response) {
                // Drops responses for a status the user has since left; the newer request has
                // already set isLoading and the progress bar, and its own callback will reset
                // them.
                if (!jobStatusId.equals(String.valueOf(selectedStatus))) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                isLoading = false;

                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<GetWalkJobData> newJobs = response.body().getData();

                    // An empty page ends pagination even after earlier pages loaded, so a toast
                    // also appears when scrolling past the final full page.
                    if (newJobs.isEmpty()) {
                        isLastPage = true;
                        Toast.makeText(GetWalkInListActivity.this, "No jobs found!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Add new data to existing list
                        for (GetWalkJobData newJob : newJobs) {
                            // Duplicates are filtered with contains, which relies on
                            // GetWalkJobData's equals; this guards against overlapping pages.
                            if (!jobList.contains(newJob)) {
                                jobList.add(newJob);
                            }
                        }

                        // Update adapter without resetting
                        if (adapter == null) {
                            adapter = new GetWalkInAdpter(GetWalkInListActivity.this, jobList, GetWalkInListActivity.this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        // For example 7 items returned with LIMIT 10 marks the last page, so the
                        // scroll listener stops requesting.
                        if (newJobs.size() < LIMIT) {
                            isLastPage = true;
                        }
                    }
                } else {
                    // An error response also stops pagination until a status tap resets isLastPage
                    // through a page-1 fetch.
                    isLastPage = true;
                    Toast.makeText(GetWalkInListActivity.this, "No jobs found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetWalkResponseBody> call, Throwable t) {
                if (!jobStatusId.equals(String.valueOf(selectedStatus))) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                isLoading = false;
                Log.e(TAG, "Error fetching job vacancies: " + t.getMessage());
                // Rolls back the increment made by the scroll listener, e.g. a failed page 3 sets
                // currentPage back to 2 so the next scroll asks for 3 again; page 1 is never
                // decremented.
                if (page > 1 && currentPage == page) {
                    currentPage--;
                }
                Toast.makeText(GetWalkInListActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Shows a non-cancelable transparent progress dialog stored in the dialog field; hideDialog
     * dismisses that field, so it must follow a showDialog call.
     */
    private void showDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    private void hideDialog() {
        dialog.dismiss();
    }

    /**
     * selectedStatus is updated before fetching so in-flight callbacks for the old status are
     * discarded, and currentPage 1 makes fetchWalkInJobs clear the list.
     */
    @Override
    public void buttonClicked(String id) {
        // Reset pagination and fetch new data
        selectedStatus = Integer.parseInt(id);
        currentPage = 1;
        fetchWalkInJobs(id, currentPage);
    }

    @Override
    public void onWalkInSelectedListener(int jobId) {
        lastUpdatedJobId = jobId;
        Log.d("Jobid", String.valueOf(jobId));
        // Every job selection first checks with the server whether its status may be updated.
        cehck24hrswalkinjobstatus(jobId);
    }

    /**
     * Asks the server whether the job's status can be updated now, then either loads update
     * options or shows the remaining-time message.
     */
    private void cehck24hrswalkinjobstatus(int jobid) {
        showDialog();
        StartRetrofit retrofit = new StartRetrofit();
        // Create API interface
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        JobIdModel ijob_id = new JobIdModel(jobid);
        // Make API call
        Call<ApiResponse> call = apiInterface.cehck24hrswalkinjobstatus(ijob_id);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    // can_update arrives as a string and is compared to "true" and "false"; any
                    // other value only closes the progress dialog.
                    String status = model.getCan_update();
                    String message = model.getMessage();
                    String timeRemaining = model.getTime_remaining();
                    if (status.equals("true")) {
                        // Status can be updated, load the status options
                        fetchJobStatusForUpdate(jobid);
                    } else if (status.equals("false")) {
                        // Show dialog with message
                        showjobpostDialog(message, timeRemaining);
                    }
                    // The option fetch is asynchronous, so the progress dialog closes before the
                    // update dialog appears.
                    hideDialog();
                } else {
                    hideDialog();
                    Toast.makeText(GetWalkInListActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                hideDialog();
                Log.e("RetrofitError", "Error: " + t.getMessage());
                Toast.makeText(GetWalkInListActivity.this, "API Call Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the server message as title and the remaining time as body in a dialog only btnCancel
     * can close.
     */
    public void showjobpostDialog(String msg, String timeRemaining) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.jobpost_time_layout, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Non-cancelable, so back presses and outside taps do not close it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        tvTitle.setText(msg);
        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        tvMessage.setText("Time Left to Complete: " + timeRemaining);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Loads the statuses offered for an update with arguments (1, 1); the result goes straight to
     * the dialog and never touches jobStatusData, so the status button row is unchanged.
     */
    private void fetchJobStatusForUpdate(int jobId) {
        // Create API interface
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        GetJobStatusModel requestModel = new GetJobStatusModel(1, 1);

        // Call the API
        Call<GetStatusJobResponseBody> call = apiInterface.getJobStatus(requestModel);

        call.enqueue(new Callback<GetStatusJobResponseBody>() {
            @Override
            public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Successfully received the data
                    List<GetJobStatusData> updateStatusData = response.body().getData();

                    showUpdateStatusDialog(GetWalkInListActivity.this, jobId, updateStatusData);
                } else {
                    Toast.makeText(GetWalkInListActivity.this, "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
                Toast.makeText(GetWalkInListActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a spinner dialog listing the update options for one job and submits the chosen status
     * id.
     */
    private void showUpdateStatusDialog(Context context, int id, List<GetJobStatusData> jobStatusData) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_update_status);
        dialog.setTitle("Update Status");

        // Set dialog width to match parent
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Reset lists
        status.clear();
        // Both lists are fields reused across dialogs, so they are reset to keep labels and ids
        // aligned.
        status_id.clear();

        // First item is the default selection
        status.add("Choose Job Status");

        // Add all job status options to spinner
        for (GetJobStatusData statusItem : jobStatusData) {
            status.add(statusItem.getName());
            status_id.add(String.valueOf(statusItem.getId()));
        }

        AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
        AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);

        ArrayAdapter<String> statuslist = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, status);
        statuslist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_status.setAdapter(statuslist);

        // Set spinner item selection listener
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Adjust position by -1 to account for "Choose Job Status" item
                if (position == 0) {
                    // -1 marks the placeholder; the submit handler checks the spinner position, so
                    // this value is never sent.
                    statusId = -1; // Choose option selected
                } else {
                    // Position 2, for example, reads status_id[1], the second status returned by
                    // the server.
                    statusId = Integer.parseInt(status_id.get(position - 1));
                }
                Log.d("selectedstatusId", String.valueOf(statusId));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Handle Submit Button Click
        int id1 = id;
        btn_submit.setOnClickListener(view -> {
            // Validates against the spinner position rather than statusId, so a missing selection
            // event cannot submit the placeholder.
            if (spinner_status.getSelectedItemPosition() == 0) { // "Choose Job Status" is the default
                Toast.makeText(context, "Please select a valid status!", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog is handed over so it can be closed only once the update succeeds.
                submitStatusData(id1, statusId, dialog);
            }
        });

        dialog.show();
    }

    /**
     * Sends the job id and chosen status id to the update endpoint and opens the success screen on
     * success.
     */
    private void submitStatusData(int id, int statusId, Dialog parentDialog) {
        progressBar.setVisibility(View.VISIBLE);

        // Create API interface
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        UpdateJobStatusRequestModel requestModel = new UpdateJobStatusRequestModel(id, statusId);
        Call<updateRecruiterProfileResponse> call = apiInterface.updateWalkininterviewstatus(requestModel);
        call.enqueue(new Callback<updateRecruiterProfileResponse>() {
            @Override
            public void onResponse(Call<updateRecruiterProfileResponse> call, Response<updateRecruiterProfileResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // Close the parent dialog
                    parentDialog.dismiss();

                    Intent intent = new Intent(GetWalkInListActivity.this, UpdateStatusSuccessActivity.class);
                    intent.putExtra("status_message", response.body().getMessage());
                    intent.putExtra("job_id", id);
                    intent.putExtra("new_status_id", statusId);
                    // Passes the server message, job id and new status id to the success screen
                    // with request code 100; this list is not reloaded here.
                    startActivityForResult(intent, 100);
                } else {
                    Toast.makeText(GetWalkInListActivity.this, "Failed to update status!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<updateRecruiterProfileResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e("API_ERROR", "Error updating status: " + t.getMessage());
                Toast.makeText(GetWalkInListActivity.this, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


}
