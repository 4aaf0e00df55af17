/*
 * Shows a paged list of standard job vacancies and loads ten rows per request from the jobs
 * vacancy API through Retrofit. The nested adapter appends each page to a list it shares with the
 * activity. onCreate reads the user id from shared preferences and a title and city id from the
 * launching intent, then requests page 1. A scroll listener asks for the next page when the last
 * row is visible. A filter screen, opened through an activity result launcher, returns city,
 * position and salary values; the activity then bumps a generation counter so replies still in
 * flight are dropped, empties the list and restarts at page 1. The shared fields isLoading,
 * isLastPage and currentPage keep requests from overlapping or running past the last page.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.JobItem;
import com.dramebex.pacificConnect.model.getJobsBody;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewDetailStandardJobs extends AppCompatActivity {



    private RecyclerView recyclerView;
    private standardJobAdapter jobAdapter;


    /**
     * The same list instance is handed to the adapter, so clearing it here and the adapter's own
     * changes act on one set of rows.
     */
    private List<JobItem> jobList;

    int USER_ID;


    TextView txtViewTitle, txtMsg;
    ImageView imgBack,profileImg;


    ExtendedFloatingActionButton txtfilter;
    SharedPreferences sharedPreferences;
    LinearLayout emptyView;
    private ProgressBar progressBar;

    /**
     * The last page that loaded successfully; it stays 1 until the first reply arrives.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    private static final int LIMIT = 10;
    /**
     * Set true before each request and back to false in its callbacks, so scroll events cannot
     * queue a second request for the same page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Counts filter resets; each request captures the value it started with and ignores its reply
     * if the count has moved on.
     */
    private int fetchGeneration = 0;

    private static final int REQUEST_CODE = 1;
    int jobStatusId = 1;

    String cityId;


    /**
     * Filter values are sent as strings; the "0" defaults stand until the intent or the filter
     * screen replaces them.
     */
    String strcityId = "0";
    String strjobPositionId = "0";
    String strsalary = "0";

    int jobPositionId = 0;
    int salary = 0;
    String title = "";


    private ActivityResultLauncher<Intent> activityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_detail_standard_jobs);
        // Pads the root view by the system bar insets, which edge-to-edge drawing would otherwise
        // draw under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        Window window=ViewDetailStandardJobs.this.getWindow();
        window.setNavigationBarColor(Color.parseColor("#36404C"));


        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // A missing key falls back to "0", so the user id becomes 0; a stored value that is not an
        // integer would make parseInt throw.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", "0"));
        txtViewTitle = findViewById(R.id.txtViewTitle);




         Intent intent = getIntent();


           title = intent.getStringExtra("title");
          // Replaces the "0" default with whatever the intent carries, including null when the
          // extra is absent.
          strcityId = intent.getStringExtra("cityId");


        txtViewTitle.setText(title);

        emptyView = findViewById(R.id.emptyView);
        txtMsg = findViewById(R.id.txtMsg);

        txtfilter = findViewById(R.id.txtfilter);

        imgBack = findViewById(R.id.imgBack);

        profileImg = findViewById(R.id.profileImg);

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.rcvViewallJobs);

        // Given to the adapter below, which then adds to and clears this same list.
        jobList = new ArrayList<>();

        jobAdapter = new  standardJobAdapter(this, jobList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(jobAdapter);











        //  Scroll Listener for Pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Collapses the filter button while scrolling down and expands it again on the way
                // up.
                if (dy > 0) {
                    //  Scrolling down
                    txtfilter.shrink();
                } else if (dy < 0) {
                    //  Scrolling up
                    txtfilter.extend();
                }


                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();


                if (!isLoading && !isLastPage) {
                    // Fires when the last laid-out row reaches the end. Example: 10 rows, first
                    // visible 4, 6 visible gives 4 + 6 = 10 >= 10, so page 2 is requested.
                    // totalItemCount >= LIMIT stops a first page of fewer than ten rows from
                    // paging. firstVisibleItemPosition >= 0 rules out the -1 returned when no row
                    // is laid out.
                    if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount &&
                            totalItemCount >= LIMIT && firstVisibleItemPosition >= 0) {

                        // Set here and not only inside the fetch, so scroll events that arrive in
                        // the same frame see the flag at once.
                        isLoading = true;

                        //  Load the next page
                        fetchStandardJobs(currentPage + 1, strcityId, strjobPositionId, strsalary, USER_ID);
                    }
                }
            }
        });







        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an OK result that carries data resets the list; a cancelled filter
                    // screen leaves the current rows and page in place.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            data.getStringExtra("job_status_id");
                            // Each returned value replaces the current filter; an extra the filter
                            // screen did not set comes back as null.
                            strcityId = data.getStringExtra("city_id");
                            strjobPositionId = data.getStringExtra("job_position_id");
                            strsalary = data.getStringExtra("salary");

                            Log.d("ReceivedData", "Returned: " + strjobPositionId);

                            Log.d("ReceivedDatacity", "Returned: " + strcityId);

                            Log.d("ReceivedDatasalary", "Returned: " + strsalary);


                            // Bumped before the list is cleared, so replies from earlier requests
                            // return early instead of appending old rows to the reset list.
                            fetchGeneration++;
                            jobList.clear();
                            // Passes the adapter's own list, which is now empty; the adapter drops
                            // the loading footer and redraws with no rows.
                            jobAdapter.updateData(jobList);

                            // Paging restarts so the scroll listener can load further pages of the
                            // new filter.
                            currentPage = 1;
                            isLastPage = false;
                            fetchStandardJobs(currentPage, strcityId, strjobPositionId, strsalary, USER_ID);


                        }
                    }
                }
        );






        txtfilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewDetailStandardJobs.this, FilterActivity.class);
                // Launched through the registered launcher so the filter values come back to the
                // result callback above.
                activityLauncher.launch(intent);
            }
        });






        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewDetailStandardJobs.this, JobseekerProfileActivity.class);
                startActivity(intent);

                finish();
            }
        });


        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                onBackPressed();
            }
        });


        // The first page uses the intent's city id and the default position and salary values.
        fetchStandardJobs(currentPage, strcityId, strjobPositionId, strsalary, USER_ID);
    }






    //  Standard jobs API
    private void fetchStandardJobs(int page, String cityId,String jobPositionId, String salary, int userid) {
        // Snapshot of the counter that both callbacks compare against, so a filter change made
        // while this request is pending discards its reply.
        final int generation = fetchGeneration;
        isLoading = true;


        // Later pages show a footer row under the list, and page 1 shows the full-screen progress
        // bar instead.
        if (page != 1) {
            jobAdapter.showLoadingFooter();
        }


        if (page <= 1) {
            progressBar.setVisibility(View.VISIBLE);
        }


        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);
        // The request body carries the fixed job status, the filters, the page number, the page
        // size of 10 and the user id.
        getJobsBody body = new getJobsBody(jobStatusId, cityId, jobPositionId, 0, salary, page, LIMIT, userid);

        Call<ApiResponse> call = apiService.getJobsVacancyList(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A stale reply leaves isLoading alone, because the newer request set it itself.
                if (generation != fetchGeneration) return;
                progressBar.setVisibility(View.GONE);
                // Only a successful response with a body is inspected; any other reply just resets
                // isLoading at the end.
                if (response.isSuccessful() && response.body() != null) {


                    ApiResponse model=response.body();

                    String status=model.getStatus();

                    String msg =model.getMessage();
                    // "success" appends rows and "error" shows the message; any other status only
                    // resets isLoading.
                    if (status.equals("success")){

                        emptyView.setVisibility(View.GONE);
                        String json = new Gson().toJson(response.body());
                        Log.d("API_RESPONSE", json);

                        if (page != 1) {

                            progressBar.setVisibility(View.GONE); //hide progress bar
                            // The footer is removed before rows are added, because
                            // hideLoadingFooter notifies removal at index jobList.size() and that
                            // index must still be the footer's.
                            jobAdapter.hideLoadingFooter(); // hide footer when data comes
                        }


                        jobAdapter.addJobs(response.body().getData());
                        // The server's page count decides when paging stops.
                        totalPages = response.body().getPagination().getPages();
                        // currentPage advances only once a page has loaded successfully.
                        // Example: pages = 3 makes page 3 the last and stops further loads.
                        currentPage = page;
                        isLastPage = currentPage >= totalPages;

                    }

                    isLoading = false;



                    if (status.equals("error")){



                        // The empty view appears only for an error with no data on page 1; on
                        // later pages the rows already shown stay, and only the message text
                        // changes.
                        if (response.body().getData() == null || response.body().getData().isEmpty()) {

                            if (page == 1) {
                                // Since the argument is the adapter's own list, updateData clears
                                // it and adds nothing back, so the list is empty before the empty
                                // view shows.
                                jobAdapter.updateData(jobList);
                                emptyView.setVisibility(View.VISIBLE);

                                txtMsg.setText(msg);
                            }



                        }
                        // The message text is set for every error reply, whatever the page.
                        txtMsg.setText(msg);


                        isLoading = false;
                        jobAdapter.hideLoadingFooter();

                        progressBar.setVisibility(View.GONE);

                    }

                }
                isLoading = false;
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A stale failure is ignored just like a stale success.
                if (generation != fetchGeneration) return;
                Toast.makeText(ViewDetailStandardJobs.this, "API Error", Toast.LENGTH_SHORT).show();
                Log.e("API_ERROR", t.getMessage());
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                jobAdapter.hideLoadingFooter();
            }
        });
    }


    // filter API in show all job
    private void  fetchFilterStandardJobs(int page, String cityId,String jobPositionId, String salary, int userid) {


        // Emptying the shared list first means the reply's rows go in at index 0 and replace the
        // earlier results instead of following them.
        jobList.clear();

        isLoading = true;


        if (page != 1) {
            jobAdapter.showLoadingFooter();
        }


        if (page <= 1) {
            progressBar.setVisibility(View.VISIBLE);
        }


        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);
        getJobsBody body = new getJobsBody(jobStatusId, cityId, jobPositionId, 0, salary, page, LIMIT, userid);

        Call<ApiResponse> call = apiService.getJobsVacancyList(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {


                    ApiResponse model=response.body();

                    String status=model.getStatus();

                    String msg =model.getMessage();
                    if (status.equals("success")){
                        emptyView.setVisibility(View.GONE);
                        String json = new Gson().toJson(response.body());
                        Log.d("API_RESPONSE", json);

                        if (page != 1) {

                            progressBar.setVisibility(View.GONE);
                            jobAdapter.hideLoadingFooter();
                        }


                        jobAdapter.addJobs(response.body().getData());
                        totalPages = response.body().getPagination().getPages();
                        // Compares the currentPage already stored, because this method does not
                        // update it.
                        isLastPage = currentPage >= totalPages;

                    }

                    isLoading = false;


                    if (status.equals("error")){


                        if (response.body().getData() == null || response.body().getData().isEmpty()) {

                            if (page == 1) {


                                // Empties the list again before the adapter redraws, so the empty
                                // message is not shown over leftover rows.
                                jobList.clear(); // clear old results so the empty message shows on the first page
                                jobAdapter.updateData(jobList);
                                jobAdapter.notifyDataSetChanged();
                                emptyView.setVisibility(View.VISIBLE);

                                txtMsg.setText(msg);
                            }



                        }
                        txtMsg.setText(msg);


                        isLoading = false;
                        jobAdapter.hideLoadingFooter();

                    }

                }
                isLoading = false;
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(ViewDetailStandardJobs.this, "API Error", Toast.LENGTH_SHORT).show();
                Log.e("API_ERROR", t.getMessage());
                isLoading = false;
                jobAdapter.hideLoadingFooter();
            }
        });
    }



    @Override
    public void onBackPressed() {
    // Opens the dashboard and closes this screen; the back arrow in the header also comes here.
    Intent intent = new Intent(ViewDetailStandardJobs.this, DashBoardActivity.class);
    startActivity(intent);
            finish();

        super.onBackPressed();

    }


    /**
     * Holds the job rows plus an optional last row holding a progress bar. getItemCount is the
     * number of jobs, plus one while the footer is shown.
     */
    public static class standardJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_ITEM = 0;
        private static final int TYPE_LOADING = 1;

        private Context context;

        private List<JobItem> jobList;
        private boolean showLoading = false;

        public standardJobAdapter(Context context, List<JobItem> jobList) {
            this.context = context;

            this.jobList = jobList;
        }

        @Override
        public int getItemViewType(int position) {

            // The footer takes the position just past the last job. Example: with 10 jobs,
            // positions 0–9 are jobs and position 10 is the footer.
            if (showLoading && position == jobList.size()) {
                return TYPE_LOADING;
            }

            return TYPE_ITEM;
        }

        @Override
        public int getItemCount() {

            return jobList.size() + (showLoading ? 1 : 0);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Any view type other than TYPE_ITEM gets the loading layout.
            if (viewType == TYPE_ITEM) {
                return new JobViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job, parent, false));
            } else {
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (getItemViewType(position) == TYPE_ITEM) {

                if (position >= jobList.size()) return; // guard against a stale position after the list was cleared
                JobItem job = jobList.get(position);

                JobViewHolder viewholder = (JobViewHolder) holder;

                // layout1 is hidden on every bind, so a recycled view never shows it.
                viewholder.layout1.setVisibility(View.GONE);


                viewholder.jobTitle.setText(job.getJob_position());
                viewholder.companyName.setText(job.getCompany_name());
                viewholder.city.setText(job.getLocality()+ ", "+job.getCity());
                // Example: salary_from 10000 and salary_to 20000 display as "₹10000 - 20000
                // /Month".
                viewholder.salary.setText("₹" + job.getSalary_from() + " - " + job.getSalary_to() + " /Month");

                String visitMsg = job.getVisit_message();

                // A null visit message becomes empty text, and both null and empty hide the label,
                // so a recycled row drops the old message.
                viewholder.txtSeen.setText(visitMsg != null ? visitMsg : "");
                viewholder.txtSeen.setVisibility(visitMsg != null && !visitMsg.isEmpty() ? View.VISIBLE : View.GONE);

                Glide.with(context).load(job.getCompany_logo()).into(viewholder.imgCompanyLogo);


                // Click listener
                viewholder.cardViewClick.setOnClickListener(v -> {

                    // The position is read when the row is clicked, not when it is bound, so it
                    // still points at the right job after rows are inserted or removed.
                    int pos = viewholder.getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return; // item no longer bound to the adapter
                    JobItem clickedJob = jobList.get(pos);
                    Intent intent = new Intent(context, StandardJobDetailViewActivity.class);
                    // The detail screen receives the job's id under the key "walkin_id".
                    intent.putExtra("walkin_id", clickedJob.getId());
                    context.startActivity(intent);


                });



            }


        }


        public void addJobs(List<JobItem> newJobs) {

            // A null or empty page changes nothing and sends no notification.
            if (newJobs == null || newJobs.isEmpty()) return;
            int start = jobList.size();
            jobList.addAll(newJobs);
            // Example: 10 rows present and 10 new ones gives notifyItemRangeInserted(10, 10).
            notifyItemRangeInserted(start, newJobs.size());
        }



        public void showLoadingFooter() {
            // The guard keeps repeated calls from inserting a second footer row.
            if (!showLoading) {
                showLoading = true;
                notifyItemInserted(jobList.size());
            }
        }


        // ✅ Hide Loading Footer
        public void hideLoadingFooter() {
            // The guard makes the call harmless when no footer is shown, which the error and
            // failure paths rely on.
            if (showLoading) {
                showLoading = false;
                notifyItemRemoved(jobList.size());
            }
        }

        // Update Job list
        public void updateData(List<JobItem> newData) {
            // Any footer is dropped and the whole list is redrawn. If newData is this adapter's
            // own list, clear() empties it first, so nothing is added back.
            showLoading = false;
            jobList.clear();
            jobList.addAll(newData);
            notifyDataSetChanged();
        }


        static class LoadingViewHolder extends RecyclerView.ViewHolder {
            ProgressBar progressBar;

            LoadingViewHolder(View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }

        static class JobViewHolder extends RecyclerView.ViewHolder {
            TextView jobTitle, companyName, city, salary, txtSeen;
            LinearLayout layout1;
            CardView cardViewClick;

            CircleImageView imgCompanyLogo;

            JobViewHolder(View itemView) {

                super(itemView);
                layout1 = itemView.findViewById(R.id.layout1);
                jobTitle = itemView.findViewById(R.id.txtjob_position);
                companyName = itemView.findViewById(R.id.txtcompany_name);
                city = itemView.findViewById(R.id.txtCity);
                salary = itemView.findViewById(R.id.txtsalary);
                txtSeen = itemView.findViewById(R.id.txtSeen);


                cardViewClick = itemView.findViewById(R.id.cardViewClick);
                imgCompanyLogo = itemView.findViewById(R.id.imgCompanyLogo);
            }
        }
    }











}
