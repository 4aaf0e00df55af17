/*
 * Shows the signed-in jobseeker's job applications as a paged list, filtered by application
 * status. On creation it loads the statuses from the server and picks one: a status named All if
 * there is one, otherwise the first. It then requests page 1 for that status. Tapping a status
 * button restarts from page 1, and scrolling near the end requests the next page.
 * fetchApplicationList shares isLoading, isLastPage, currentPage and requestGeneration with the
 * scroll listener and its own callbacks, and raising the generation makes older responses be
 * ignored. The inner adapter draws each application card, shows a null entry as a loading footer,
 * and posts an action log for call, message and map taps.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.adapter.ApplicationStatusButtonAdapter;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.ApplicationDataList;
import com.dramebex.pacificConnect.model.ApplicationListJobseekerResponse;
import com.dramebex.pacificConnect.model.ApplicationStatus;
import com.dramebex.pacificConnect.model.GetApplicationstatusStatusResponse;
import com.dramebex.pacificConnect.model.JobActionRequest;
import com.dramebex.pacificConnect.model.getApplicationListbody;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyApplicationsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private applistAdapter applist_Adapter;
    TextView txtViewTitle, txtMsg;
    ImageView imgBack, profileImg;
    private List<ApplicationDataList> applicationDataLists;
    /**
     * Page size sent with every list request, together with the user id, status id and page
     * number.
     */
    private static final int LIMIT = 10;
    /**
     * Becomes true once a later page fails or currentPage reaches totalPages. It stays true until
     * a page-1 request resets it, and while true it stops the scroll listener from asking for
     * more.
     */
    private boolean isLastPage = false;
    private int totalPages = 1; // Initialize with a default value
    /**
     * Last page that loaded successfully. The scroll listener requests currentPage + 1, and the
     * list callback writes the page number back only on success.
     */
    private int currentPage = 1;
    /**
     * Raised on every page-1 request. Each callback keeps the value from when its request started
     * and returns early if the value has changed, so a late reply for an earlier status is not
     * added to the current list.
     */
    private int requestGeneration = 0;
    /**
     * True from the start of a list request until the current generation's response or failure
     * arrives.
     */
    private boolean isLoading = false;
    int USER_ID;
    SharedPreferences sharedPreferences;
    private List<ApplicationStatus> applicationStatusList = new ArrayList<>();
    private ApplicationStatusButtonAdapter applicationStatusButtonAdapter;
    LinearLayout emptyView;
    /**
     * Holds 1 only until the status list arrives, which replaces it before the first list request
     * is made.
     */
    private int selectedApplicationStatusId = 1;
    private RecyclerView applicationobStatusRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_my_applications);
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // the bar insets to keep it visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {

            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

            return insets;
        });
        /** to hide action bar */
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        /** to set bottom navigation color  */
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));
        // Only a warning: loading still goes ahead, and a failed request is reported later by the
        // callbacks.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Requires USER_ID to be stored as a decimal integer string; Integer.parseInt throws on
        // anything else, including the empty default.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        emptyView = findViewById(R.id.emptyView);
        txtMsg = findViewById(R.id.txtMsg);
        applicationobStatusRecyclerView = findViewById(R.id.applicationobStatusRecyclerView);
        // The status buttons scroll horizontally in a single row above the application list.
        applicationobStatusRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        applicationStatusButtonAdapter = new ApplicationStatusButtonAdapter(applicationStatusList, new ApplicationStatusButtonAdapter.InterfaceButtonClicked() {
            @Override
            public void buttonClicked(String id) {
                // The adapter passes status ids as strings, so they are parsed here; an id that is
                // not numeric would throw.
                selectedApplicationStatusId = Integer.parseInt(id);
                Log.d("statusid", String.valueOf(selectedApplicationStatusId));
                // fetchApplicationList repeats this reset for page 1, so either way the list is
                // empty and scrolled to the top before the new status is requested.
                currentPage = 1;
                isLastPage = false;
                applist_Adapter.clear();
                recyclerView.scrollToPosition(0);
                fetchApplicationList(USER_ID, selectedApplicationStatusId, currentPage);
            }
        }, this);
        applicationobStatusRecyclerView.setAdapter(applicationStatusButtonAdapter);


        //page_name set
        txtViewTitle = findViewById(R.id.txtViewTitle);
        txtViewTitle.setText("My Applications");

        //back icon
        imgBack = findViewById(R.id.imgBack);
        //profile
        profileImg = findViewById(R.id.profileImg);
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplicationsActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                // Finishing this screen means that going back from the profile does not return
                // here.
                finish();
            }
        });

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.rcv_applist);


        applicationDataLists = new ArrayList<>();
        // The adapter keeps a reference to applicationDataLists itself, so every clear, add and
        // footer change in the adapter changes this same list.
        applist_Adapter = new applistAdapter(this,applicationDataLists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(applist_Adapter);



        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Example: with 10 items loaded, 5 child views and the first visible at position
                // 5, 5 + 5 >= 10 and the next page is requested; a position of -1 means nothing is
                // laid out yet, and no request is made.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    // The field advances only once the next page loads. fetchApplicationList sets
                    // isLoading, which blocks more requests from repeated scroll events until the
                    // response or failure clears it.
                    fetchApplicationList(USER_ID, selectedApplicationStatusId, currentPage + 1);
                }
            }
        });
        // Statuses are fetched first because a list request needs a selected status id; the
        // application list is only requested from that callback.
        fetchApplicationStatuses();
    }

    private void fetchApplicationStatuses() {
        progressBar.setVisibility(View.VISIBLE);
        StartRetrofit retrofitInstance = new StartRetrofit();
        APIInterface apiService = retrofitInstance.start().create(APIInterface.class);

        Call<GetApplicationstatusStatusResponse> apiResponse = apiService.getApplicationStatuses();
        apiResponse.enqueue(new Callback<GetApplicationstatusStatusResponse>() {
            @Override
            public void onResponse(Call<GetApplicationstatusStatusResponse> call, Response<GetApplicationstatusStatusResponse> response) {
                progressBar.setVisibility(View.GONE);

                // With no usable statuses nothing is selected and no list request is made, so the
                // screen keeps an empty list.
                if (!response.isSuccessful() || response.body() == null || response.body().isError()) {
                    Log.e("Status_API", "Invalid status response");
                    return;
                }

                // Clearing before addAll means fetching the statuses again replaces the buttons
                // instead of adding them twice.
                applicationStatusList.clear();
                applicationStatusList.addAll(response.body().getData());
                applicationStatusButtonAdapter.notifyDataSetChanged();

                // The first returned status becomes the selection.
                if (!applicationStatusList.isEmpty()) {
                    // Example: with statuses whose ids are "3", "5" and "7", the selection becomes
                    // 3, unless the loop below finds one named All.
                    selectedApplicationStatusId = Integer.parseInt(applicationStatusList.get(0).getId());
                }


                // When a status named "All" exists (case-insensitive), it is highlighted and
                // replaces the first status as the selection. One list request is then issued below
                // for the selected status.
                for (ApplicationStatus status : applicationStatusList) {
                    if (status.getName().equalsIgnoreCase("All")) {
                        status.setSelected(true); // Highlight as selected
                        selectedApplicationStatusId = Integer.parseInt(status.getId());
                        break;
                    }
                }

                // Update the adapter after highlighting "All"
                applicationStatusButtonAdapter.notifyDataSetChanged();


                // Looks up the All entry again, this time by index, so the button strip can scroll
                // to the highlighted button.
                int activePosition = -1;

                for (int i = 0; i < applicationStatusList.size(); i++) {
                    if (applicationStatusList.get(i).getName().equalsIgnoreCase("All")) {
                        activePosition = i;
                        break;
                    }
                }

                // Scroll to the highlighted item safely
                if (activePosition != -1) {
                    applicationobStatusRecyclerView.scrollToPosition(activePosition);


                }
                // currentPage here is the field, which is still 1 on the first load, so
                // fetchApplicationList takes its page-1 reset path.
                if (!applicationStatusList.isEmpty()) {
                    fetchApplicationList(USER_ID, selectedApplicationStatusId, currentPage);
                }
            }

            @Override
            public void onFailure(Call<GetApplicationstatusStatusResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A failed status request leaves no selection, and no application list is
                // requested.
                Log.e("Status_API_FAIL", t.getMessage());
            }
        });
    }
    /**
     * Requests one page of applications for a user and status. Page 1 starts a new generation and
     * clears the list behind the full-screen spinner; any later page adds a footer row instead.
     * The parameter currentPage shadows the field of the same name.
     */
    private void fetchApplicationList(int userid,int appstatusId,int currentPage) {
        if (currentPage == 1) {
            // Raising the generation here invalidates callbacks from requests that are still in
            // flight, including a later-page request for the previous status.
            requestGeneration++;
            isLastPage = false;
            applist_Adapter.clear();
            recyclerView.scrollToPosition(0);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Later pages show progress as a null footer entry at the end of the list, which the
            // adapter draws with the loading layout.
            applist_Adapter.addLoadingFooter();
        }

        isLoading = true;
        StartRetrofit RetrofitInstance = new StartRetrofit();
        APIInterface apiService = RetrofitInstance.start().create(APIInterface.class);

        // Kept in a final local so the callback can compare it with requestGeneration when the
        // reply arrives.
        final int generation = requestGeneration;
        getApplicationListbody body = new getApplicationListbody(userid,appstatusId,currentPage,LIMIT);
        Call<ApplicationListJobseekerResponse>   call  =  apiService.getApplicationsList(body);
        call.enqueue(new Callback<ApplicationListJobseekerResponse>() {
            @Override
            public void onResponse(Call<ApplicationListJobseekerResponse> call, Response<ApplicationListJobseekerResponse> response) {
                // Stale replies return before touching isLoading or the views; the newer request
                // has already set isLoading to true for itself.
                if (generation != requestGeneration) return;

                progressBar.setVisibility(View.GONE);
                isLoading = false;

                // On page 1 no footer was added and the list was cleared when the request started,
                // so removeLoadingFooter finds nothing to remove; on later pages it drops the
                // footer.
                if (!response.isSuccessful() || response.body() == null) {
                    applist_Adapter.removeLoadingFooter();
                    Toast.makeText(MyApplicationsActivity.this, "Unexpected response", Toast.LENGTH_SHORT).show();
                    return;
                }

                ApplicationListJobseekerResponse model = response.body();
                String status = model.getStatus();
                String msg = model.getMessage();

                if (!"true".equals(status)) {
                    applist_Adapter.removeLoadingFooter();
                    // A later page that reports failure ends paging, so scrolling does not retry
                    // it. A failed page 1 leaves isLastPage false.
                    if (currentPage > 1) isLastPage = true;

                    // The empty view with the server's message appears only when the first page
                    // fails without data. A failing later page drops its footer and ends the paging.
                    if (currentPage == 1 && (model.getData() == null || model.getData().isEmpty())) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        txtMsg.setText(msg);
                    }
                    return;
                }

                // The parameter shadows the field, so this writes the page that succeeded back
                // into the field the scroll listener reads.
                MyApplicationsActivity.this.currentPage = currentPage;

                // The footer must be removed before addJobs, because addJobs reads
                // getApplication_id from every existing entry and the null footer would be
                // dereferenced.
                if (currentPage != 1) {
                    applist_Adapter.removeLoadingFooter();
                }

                List<ApplicationDataList> newData = model.getData();
                applist_Adapter.addJobs(newData);
                // Example: pages = 3 sets isLastPage to true only after page 3 loads, since 3 >=
                // 3; pages 1 and 2 leave paging open.
                totalPages = model.getPagination().getPages();
                isLastPage = (MyApplicationsActivity.this.currentPage >= totalPages);

                // Counting after addJobs covers both a page 1 that returned no rows and a page
                // whose rows were all duplicates of rows already in the list.
                if (applist_Adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    txtMsg.setText("No data found");
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

            }


            @Override
            public void onFailure(Call<ApplicationListJobseekerResponse> call, Throwable t) {
                // Only failures of the current generation clear isLoading and remove the footer;
                // stale failures are ignored.
                if (generation != requestGeneration) return;

                isLoading = false;
                applist_Adapter.removeLoadingFooter();
                progressBar.setVisibility(View.GONE);
                Toast.makeText(MyApplicationsActivity.this, "API Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e("API_ERROR", t.getMessage());
            }
        });
    }

    /**
     * Draws application cards and, for a null entry, a loading footer, working directly on the
     * activity's list. Footer handling relies on the footer always being the last entry.
     */
    public class applistAdapter extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        private List<ApplicationDataList> jobList;
        private Context context;
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_LOADING = 1;
        private boolean isLoadingAdded = false;


        public applistAdapter(Context context,List<ApplicationDataList> jobList) {
            this.context=context;
            this.jobList = jobList;
            // Stable ids come from getItemId, which uses the numeric application id for real rows
            // and the position for the footer.
            setHasStableIds(true);
        }

        // Clear Data
        public void clear() {
            // Clears the list shared with the activity; a full refresh is used because every row
            // goes at once.
            jobList.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // TYPE_ITEM inflates an application card; any other type, which here is only the
            // footer, inflates the loading row.
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_applist, parent, false);
                return new JobViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            // Rows are recycled, so every branch below sets visibility and content both ways;
            // otherwise a reused card could show fields from the job it showed before.
            if (getItemViewType(position) == TYPE_ITEM) {
                ApplicationDataList job = jobList.get(position);
                JobViewHolder viewholder = (JobViewHolder) holder;
                viewholder.jobTitle.setText(job.getJobname());
                viewholder.companyName.setText(job.getCompany_name());
                viewholder.txtDate.setText("Applied on: " + job.getApplication_date());
                viewholder.txtcity_name.setText(job.getCity());
                viewholder.tvjobstatus.setText(job.getStatus());
                // Listing type "2" hides the location button; every other type shows it. A null
                // listing type would throw here.
                if(job.getJob_listing_type().equals("2"))
                {
                    viewholder.btnLocation.setVisibility(View.GONE);
                } else {
                    viewholder.btnLocation.setVisibility(View.VISIBLE);
                }

                //interview field visibility
                if (job.getStatus().equals("Interview Scheduled")) {
                    viewholder.layoutintType.setVisibility(View.VISIBLE);
                    viewholder.layoutintDate.setVisibility(View.VISIBLE);
                    viewholder.layoutcity.setVisibility(View.VISIBLE);

                    viewholder.tvintType.setText(job.getInterview_type());
                    viewholder.tvintDate.setText(job.getInterview_date_time());
                    viewholder.tvintCity.setText(job.getCity());
                } else {
                    viewholder.layoutintType.setVisibility(View.GONE);
                    viewholder.layoutintDate.setVisibility(View.GONE);
                    viewholder.layoutcity.setVisibility(View.GONE);
                }


                // Clearing the image when there is no logo URL keeps a recycled card from showing
                // another company's logo.
                if (job.getCompany_logo() != null) {
                    Glide.with(context)
                            .load(job.getCompany_logo())  // Load the image URL
                            .into(viewholder.company_logo);  // Set it into the ImageView
                } else {
                    Glide.with(context).clear(viewholder.company_logo);
                }


                viewholder.cardViewClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 opens ViewDetailsActivity and type 2 opens
                        // StandardJobDetailViewActivity, both with the job id under "walkin_id"
                        // and profiletype 2; any other type does nothing.
                        int type = Integer.parseInt(job.getJob_listing_type());

                        if (type == 1) {
                            //open recent walkin jobs view page
                            Intent intent = new Intent(context, ViewDetailsActivity.class);
                            intent.putExtra("walkin_id", Integer.parseInt(job.getJob_id()));
                            intent.putExtra("profiletype", 2);
                            context.startActivity(intent);


                        } else if (type == 2) {
                            //open recent standard jobs view page
                            Intent intent = new Intent(context, StandardJobDetailViewActivity.class);
                            intent.putExtra("walkin_id", Integer.parseInt(job.getJob_id()));
                            intent.putExtra("profiletype", 2);
                            context.startActivity(intent);


                        }
                    }
                });

                //call btn
                viewholder.btncall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Check if mobile number is available

                        String strContactNumber = job.getMobile_no();
                        // The job id is parsed before the phone check, so a non-numeric id throws
                        // even when the number is missing.
                        int strjobId = Integer.parseInt(job.getJob_id());

                        if (strContactNumber == null || strContactNumber.trim().isEmpty()) {
                            Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Uri uri = Uri.parse("tel:" + strContactNumber.trim());
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);

                        PackageManager packageManager = context.getPackageManager();
                        // The dialer opens only if some app can handle ACTION_DIAL, but the call
                        // action (type 1) is logged after the empty-number check either way.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent); // Launch the dialer
                        }
                        // Add log data to backend
                        addJobactionlogsData(1, USER_ID, strjobId, 1);
                    }
                });

                //message button click
                viewholder.btnmessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Check if mobile number is available

                        String strContactNumber = job.getMobile_no();
                        int strjobId = Integer.parseInt(job.getJob_id());

                        if (strContactNumber == null || strContactNumber.trim().isEmpty()) {
                            Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                            return;
                        }


                        // The number is added untrimmed, unlike the dial path, and a successful
                        // open is logged as action type 2.
                        String url = "https://api.whatsapp.com/send?phone=" + strContactNumber;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                        // Add recent log data in backend
                        addJobactionlogsData(2, USER_ID, strjobId, 1);
                    }
                });


                //Location project
                viewholder.btnLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String latitude = job.getLat();
                        String longitude = job.getLon();
                        int strjobId = Integer.parseInt(job.getJob_id());

                        // Both coordinates must be non-empty; the strings are passed into the map
                        // query without checking that they are numbers.
                        if (latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty()) {
                            Toast.makeText(context, "location is empty", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=loc:" + latitude + "," + longitude));
                        // Setting the package sends the intent only to the maps app. The location
                        // action is logged as type 3 once the start call returns.
                        intent.setPackage("com.google.android.apps.maps");
                        startActivity(intent);
                        // Add recent log data in backend
                        addJobactionlogsData(3, USER_ID, strjobId, 1);
                    }
                });
            } else {
                // Footer rows get no data; their spinner is only made visible.
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Posts one action log entry: actiontype 1 is call, 2 is message and 3 is location. All
         * three callers pass 1 as jobListType, whatever the job's listing type is.
         */
        private void addJobactionlogsData(int actiontype, int userid, int jobId, int jobListType) {
            StartRetrofit startRetrofitInstance = new StartRetrofit();
            APIInterface api = startRetrofitInstance.start().create(APIInterface.class);
            JobActionRequest body = new JobActionRequest(actiontype, userid, jobId, jobListType);
            Call<ApiResponse> call = api.addJobactionlogs(body);
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ApiResponse model = response.body();
                    // A failed HTTP reply or an empty body shows a toast; the body is read above
                    // but only used after this check.
                    if (!response.isSuccessful() || response.body() == null) {
                        Toast.makeText(context, "Failed to load data", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String status = model.getStatus();
                    String msg = model.getMessage();
                    // The returned status is read, but neither outcome shows anything to the user;
                    // only transport or HTTP failures give feedback.
                    if (status.equals("true")) {

                    } else if (status.equals("false")) {

                    }


                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    Log.e("RetrofitError", "Error: " + t.getMessage());
                    // The toast is shown on the main thread, where Retrofit on Android runs its
                    // callbacks by default.
                    Toast.makeText(context, "API Call Failed", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return jobList.size();
        }

        /**
         * Adds only jobs whose application id is not already in the list, then announces the new
         * range. Example: with ids 1 to 10 loaded and a page of 10 to 19, only 11 to 19 are
         * appended, as 9 rows starting at position 10.
         */
        public void addJobs(List<ApplicationDataList> newJobs) {
            int startPosition = jobList.size();
            Set<String> existingIds = new HashSet<>();
            for (ApplicationDataList job : jobList) {
                existingIds.add(job.getApplication_id());
            }
            for (ApplicationDataList newJob : newJobs) {
                if (!existingIds.contains(newJob.getApplication_id())) {
                    jobList.add(newJob);
                }
            }
            // When every new job is a duplicate, the range count is zero and nothing visible
            // changes.
            notifyItemRangeInserted(startPosition, jobList.size() - startPosition);
        }

        //Loading
        public void addLoadingFooter() {
            // The footer is a null entry at the end of the list; getItemViewType treats null as
            // TYPE_LOADING.
            isLoadingAdded = true;
            jobList.add(null); // Add loading item
            notifyItemInserted(jobList.size() - 1);
        }

        /**
         * Removes the last entry whatever it is, so a caller must only use this when the footer is
         * last or the list is empty; on an empty list it does nothing.
         */
        public void removeLoadingFooter() {
            isLoadingAdded = false;
            int position = jobList.size() - 1;
            if (position >= 0) {
                jobList.remove(position);
                notifyItemRemoved(position);
            }
        }

        @Override
        public long getItemId(int position) {
            ApplicationDataList job = jobList.get(position);
            // Example: application id "42" gives id 42, while a footer at position 10 gets id 10.
            // A non-numeric application id would throw.
            return job != null ? Long.parseLong(job.getApplication_id()) : position;
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry marks the footer; every other entry is a real application row.
            return jobList.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
        }

        /**
         * Holds the views of one application card, looked up once when the holder is created so
         * binding does not have to search the layout again.
         */
        public class JobViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            CardView cardViewClick;
            TextView txtcity_name,tvintCity;
            TextView jobTitle;
            TextView companyName;
            TextView txtDate;
            Button btncall;
            Button btnmessage;
            Button btnLocation;
            CircleImageView company_logo;
            TextView tvintType,tvintDate;
            LinearLayout layoutintType,layoutintDate,layoutcity;
            TextView tvjobstatus;

            public JobViewHolder(View itemView) {
                super(itemView);
                cardViewClick = itemView.findViewById(R.id.cardViewClick);
                txtcity_name = itemView.findViewById(R.id.txtcity_name);
                tvintCity = itemView.findViewById(R.id.tvintCity);
                jobTitle = itemView.findViewById(R.id.txtjob_position);
                companyName = itemView.findViewById(R.id.txtcompany_name);
                txtDate = itemView.findViewById(R.id.txtDate);
                btncall = itemView.findViewById(R.id.btncall);
                btnmessage = itemView.findViewById(R.id.btnmessage);
                btnLocation = itemView.findViewById(R.id.btnLocation);
                company_logo = itemView.findViewById(R.id.company_logo);
                tvintType = itemView.findViewById(R.id.tvintType);
                tvintDate = itemView.findViewById(R.id.tvintDate);
                layoutintType = itemView.findViewById(R.id.layoutintType);
                layoutintDate = itemView.findViewById(R.id.layoutintDate);
                layoutcity = itemView.findViewById(R.id.layoutcity);
                tvjobstatus = itemView.findViewById(R.id.tvjobstatus);
            }
        }

        /**
         * Holds the spinner of the footer row.
         */
        public class LoadingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            ProgressBar progressBar;

            public LoadingViewHolder(View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }

        //update the recyclerview by filtered data loaded
        public void updateData(List<ApplicationDataList> newData) {
            // Replaces the whole shared list and redraws everything, without the duplicate check
            // or footer handling that addJobs and removeLoadingFooter do.
            jobList.clear();  // Clear existing data
            jobList.addAll(newData);  // Add new data
            notifyDataSetChanged();  // Refresh the adapter
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens DashBoardActivity and finishes this screen before handing the event to
        // the default handler.
        Intent intent = new Intent(MyApplicationsActivity.this, DashBoardActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
