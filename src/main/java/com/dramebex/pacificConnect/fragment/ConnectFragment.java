/*
 * Shows the signed-in jobseeker's job applications, filtered by a horizontal row of status buttons
 * and loaded page by page as the user scrolls. onCreateView reads USER_ID and builds both lists.
 * It then calls fetchApplicationStatuses, which fills the buttons, picks the starting status (an
 * "All" entry if one exists, else the first) and calls fetchApplicationList. Tapping a status
 * reloads from page 1, and reaching the bottom loads the next page. The fields currentPage,
 * isLoading, isLastPage and requestGeneration coordinate paging: scroll-triggered loads wait while
 * one is in flight, and responses from a replaced page-1 load are dropped. The inner adapter draws
 * one card per application, uses a null entry as a loading footer, and lets each card dial,
 * message or map the employer while posting an action log.
 */
package com.dramebex.pacificConnect.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.JobseekerProfileActivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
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

/**
 * Paging fields below are written both by the scroll listener and by the request callbacks, so
 * their meaning depends on the order described at each use.
 */
public class ConnectFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Backing list shared with applist_Adapter, which mutates it in place. While a later page
     * loads, it ends with a null element that stands for the loading footer.
     */
    private List<ApplicationDataList> applicationDataLists;
    private applistAdapter applist_Adapter;
    /**
     * Blocks scroll-triggered requests while one is in flight. It is set in fetchApplicationList
     * and cleared only by a callback of the current generation.
     */
    private boolean isLoading = false;
    /**
     * Becomes true once the confirmed page reaches the server's page count, or after a later page
     * returns a non-"true" status. It stops the scroll listener from asking for more.
     */
    private boolean isLastPage = false;
    SharedPreferences sharedPreferences;
    /**
     * Parsed once in onCreateView and sent with every list request and every contact action log.
     */
    int USER_ID;
    private int totalPages = 1;
    /**
     * Incremented by the scroll listener before the request is sent. It is set to the confirmed
     * page on success and rolled back to page - 1 when a later page fails, so the next scroll
     * retries that same page.
     */
    private int currentPage = 1;
    /**
     * Bumped for every page-1 request. Each callback captures the value it was sent under and
     * ignores its response if a newer page-1 request has started since.
     */
    private int requestGeneration = 0;
    /**
     * Page size sent with every list request.
     */
    private static final int LIMIT = 10;
    ImageView imgBack;
    LinearLayout emptyView;
    TextView txtViewTitle,txtMsg;
    ImageView profileImg;
    private ProgressBar progressBar;
    private RecyclerView applicationobStatusRecyclerView;
    private ApplicationStatusButtonAdapter applicationStatusButtonAdapter;
    private List<ApplicationStatus> applicationStatusList = new ArrayList<>();
    /**
     * Starts at 1 until statuses arrive. It is then replaced by the first status id, and again by
     * an "All" status id if the list has one.
     */
    private int selectedApplicationStatusId = 1;

    public ConnectFragment() {
        // Required empty public constructor
    }


    /**
     * Wires the views and listeners, then starts loading. The status-tap lambda uses
     * applist_Adapter and recyclerView, which are only assigned further down; this works because
     * taps can only arrive after this method has returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_connect, container, false);
        sharedPreferences = requireContext()
                .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        // The stored USER_ID must be a decimal string. A missing or non-numeric value makes
        // Integer.parseInt throw here, before any view is set up.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        applicationobStatusRecyclerView = view.findViewById(R.id.applicationobStatusRecyclerView);
        applicationobStatusRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The check only warns the user. The requests below are still sent, and a lack of network
        // shows up in their onFailure callbacks.
        if (!Connectivity.isConnected(getContext())) {
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }



        profileImg = view.findViewById(R.id.profileImg);
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JobseekerProfileActivity.class);
                startActivity(intent);
                // Finishing the host activity means the back key will not return to this screen
                // from the profile.
                getActivity().finish();
            }
        });

        applicationStatusButtonAdapter = new ApplicationStatusButtonAdapter(
                applicationStatusList,
                id -> {  //handle button click here
                    // The status id arrives as a string and must parse as an int. Paging is reset
                    // and the list cleared before page 1 of the chosen status is requested.
                    selectedApplicationStatusId=Integer.parseInt(id);
                    Log.d("statusid",String.valueOf(selectedApplicationStatusId));
                    currentPage = 1;
                    isLastPage = false;
                    applist_Adapter.clear();
                    recyclerView.scrollToPosition(0);
                    fetchApplicationList(USER_ID, selectedApplicationStatusId,currentPage);
                },
                getContext()
        );
        applicationobStatusRecyclerView.setAdapter(applicationStatusButtonAdapter);




        txtViewTitle = view.findViewById(R.id.txtViewTitle);
        txtViewTitle.setText("My Applications");
        imgBack = view.findViewById(R.id.imgBack);
        emptyView=view.findViewById(R.id.emptyView);
        txtMsg=view.findViewById(R.id.txtMsg);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.rcv_applist);
        applicationDataLists = new ArrayList<>();
        applist_Adapter = new applistAdapter(getContext(), applicationDataLists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(applist_Adapter);


        // On Back Button Click to navigate to Dashboard
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DashBoardActivity.class);
                startActivity(intent);
                // As with the profile image, the host activity is finished after the dashboard
                // starts.
                getActivity().finish();
            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = lm.getChildCount();
                int totalItemCount = lm.getItemCount();
                int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();

                // Fires when the last item is visible. Example: 4 children visible starting at
                // position 6 with 10 items gives 4 + 6 >= 10, so page 2 is requested. The
                // firstVisibleItemPosition >= 0 test skips the -1 reported while the list is
                // empty. The isLoading test stops repeat requests while the footer row keeps the
                // end in view.
                if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                    currentPage++;
                    fetchApplicationList(USER_ID, selectedApplicationStatusId, currentPage); //for infinite scroll
                }
            }
        });

        // Called last because its callback uses progressBar, both adapters and recyclerView, all
        // assigned above.
        fetchApplicationStatuses();

        return view;
    }

    /**
     * Loads the status buttons and starts the first list load. Only a successful HTTP response
     * with a body whose isError() is false changes anything; any other outcome just hides the
     * progress bar and logs.
     */
    private void fetchApplicationStatuses() {
        progressBar.setVisibility(View.VISIBLE);
        // The instance created here is not kept. The service is built from the Retrofit object
        // returned by the static start().
        new StartRetrofit();
        APIInterface apiService =
                StartRetrofit.start().create(APIInterface.class);
        Call<GetApplicationstatusStatusResponse> call =
                apiService.getApplicationStatuses();
        call.enqueue(new Callback<GetApplicationstatusStatusResponse>() {
            @Override
            public void onResponse(Call<GetApplicationstatusStatusResponse> call,
                                   Response<GetApplicationstatusStatusResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()
                        && response.body() != null
                        && !response.body().isError()) {

                    applicationStatusList.clear();
                    applicationStatusList.addAll(response.body().getData());

                    applicationStatusButtonAdapter.notifyDataSetChanged();

                    if (!applicationStatusList.isEmpty()) {
                        // The first load uses the first status's id, with currentPage still 1 at
                        // startup, so it is a page-1 request.
                        selectedApplicationStatusId = Integer.parseInt(applicationStatusList.get(0).getId());
                        fetchApplicationList(USER_ID, selectedApplicationStatusId, currentPage);
                    }


                    // Set "All" as selected by default
                    for (ApplicationStatus status : applicationStatusList) {
                        if (status.getName().equalsIgnoreCase("All")) {
                            status.setSelected(true);
                            selectedApplicationStatusId = Integer.parseInt(status.getId());
                            break;
                        }
                    }

                    // Notified again so the newly set selected flag is drawn.
                    applicationStatusButtonAdapter.notifyDataSetChanged();

                    // Scroll RecyclerView to "All" button's position
                    int allPosition = -1;
                    for (int i = 0; i < applicationStatusList.size(); i++) {
                        if (applicationStatusList.get(i).getName().equalsIgnoreCase("All")) {
                            allPosition = i;
                            break;
                        }
                    }

                    if (allPosition != -1) {
                        applicationobStatusRecyclerView.scrollToPosition(allPosition);
                        // This second page-1 request bumps requestGeneration. If the earlier
                        // request's response arrives later, the generation check in
                        // fetchApplicationList discards it, so the list ends up showing the "All"
                        // results.
                        fetchApplicationList(USER_ID, selectedApplicationStatusId, currentPage);
                    }

                } else {
                    Log.e("Status_API", "Invalid status response");
                }
            }

            @Override
            public void onFailure(Call<GetApplicationstatusStatusResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e("Status_API_FAIL", t.getMessage());
            }
        });
    }

    /**
     * For page 1 it resets the list and shows the full-screen progress bar. For later pages it
     * appends a footer row instead. Either way isLoading stays true until a current-generation
     * callback clears it.
     */
    private void fetchApplicationList(int userid, int statusid, int page) {
        if (page == 1) {
            requestGeneration++;
            isLastPage = false;
            applist_Adapter.clear();
            recyclerView.scrollToPosition(0);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            applist_Adapter.addLoadingFooter();
        }

        isLoading = true;
        // Captured after any page-1 bump, so this request belongs to the newest generation at the
        // moment it is sent.
        final int generation = requestGeneration;
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        getApplicationListbody body = new getApplicationListbody(userid,statusid,page,LIMIT);
        Call<ApplicationListJobseekerResponse> call = apiService.getApplicationsList(body);
        call.enqueue(new Callback<ApplicationListJobseekerResponse>() {
            @Override
            public void onResponse(Call<ApplicationListJobseekerResponse> call, Response<ApplicationListJobseekerResponse> response) {
                // A stale response returns before touching isLoading, the progress bar or the
                // footer, all of which now belong to the newer request.
                if (generation != requestGeneration) return;
                progressBar.setVisibility(View.GONE);
                isLoading = false;
                if (response.isSuccessful() && response.body() != null) {
                    ApplicationListJobseekerResponse model = response.body();
                    String status=model.getStatus();
                    String msg=model.getMessage();
                   // The server's status field is compared as the string "true".
                   if("true".equals(status)){
                       // Confirms the page, so the value the scroll listener moved ahead is kept.
                       currentPage = page;
                       if(page !=1){
                           // The footer is removed before appending, so addJobs never meets the
                           // null entry and new rows follow the last real row.
                           applist_Adapter.removeLoadingFooter();
                       }

                       List<ApplicationDataList> newData=model.getData();
                       applist_Adapter.addJobs(newData);
                       totalPages = model.getPagination().getPages();
                       // Example: with getPages() returning 3, page 3 sets isLastPage and page 2
                       // does not. getPagination() must be present in every "true" response.
                       isLastPage = currentPage >= totalPages;

                       // A count of zero here means page 1 added nothing, because later pages only
                       // add rows. The empty view then shows a fixed message.
                       if(applist_Adapter.getItemCount()==0){
                           emptyView.setVisibility(View.VISIBLE);
                           recyclerView.setVisibility(View.GONE);
                           txtMsg.setText("No data found");

                       }else{
                           emptyView.setVisibility(View.GONE);
                           recyclerView.setVisibility(View.VISIBLE);
                       }

                   }else{
                       // On page 1 the list was cleared when the request began, so this removal
                       // finds nothing. On later pages it drops the footer.
                       applist_Adapter.removeLoadingFooter();
                       if (page > 1) {
                           currentPage = page - 1;
                           isLastPage = true;
                       }
                       // A non-"true" status shows the server message only when the first page has
                       // no data. Later pages drop the footer and end the paging.
                       if(page==1 && (model.getData() == null || model.getData().isEmpty())){
                           emptyView.setVisibility(View.VISIBLE);
                           recyclerView.setVisibility(View.GONE);
                           txtMsg.setText(msg);
                       }
                   }
                } else {
                    // For an HTTP error or a missing body, the footer is dropped and a later page
                    // is rolled back. The empty view and isLastPage are left as they were.
                    applist_Adapter.removeLoadingFooter();
                    if (page > 1) currentPage = page - 1;
                }
            }
            @Override
            public void onFailure(Call<ApplicationListJobseekerResponse> call, Throwable t) {
                // Same generation guard as onResponse. Page 1 also hides the progress bar, and a
                // later page is rolled back so scrolling can retry it.
                if (generation != requestGeneration) return;
                isLoading = false;
                applist_Adapter.removeLoadingFooter();
                if (page > 1) currentPage = page - 1;
                progressBar.setVisibility(View.GONE);
                Log.e("API_ERROR", t.getMessage());
            }
        });
    }

    /**
     * Adapter for the application cards. A null list element is drawn as a loading row. Rows
     * report stable ids taken from the application id, so every real row's id must parse as a
     * long.
     */
    public class applistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ApplicationDataList> jobList;
        private Context context;

        private boolean isLoadingAdded = false;

        private static final int TYPE_ITEM = 0;
        private static final int TYPE_LOADING = 1;

        public applistAdapter(Context context, List<ApplicationDataList> jobList) {
            this.context = context;
            this.jobList = jobList;
            // With stable ids on, getItemId must give each row its own id. It does so by parsing
            // getApplication_id().
            setHasStableIds(true);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than TYPE_ITEM inflates the loading layout.
            if(viewType == TYPE_ITEM){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_applist, parent, false);
                return new applistAdapter.JobViewHolder(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new applistAdapter.LoadingViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(getItemViewType(position) == TYPE_ITEM) {
                ApplicationDataList job = jobList.get(position);
                JobViewHolder viewholder = (JobViewHolder) holder;
                viewholder.jobTitle.setText(job.getJobname());
                viewholder.companyName.setText(job.getCompany_name());
                viewholder.txtDate.setText("Applied on: " + job.getApplication_date());
                viewholder.txtcity_name.setText(job.getCity());
                viewholder.tvjobstatus.setText(job.getStatus());
                // A listing type of "2" hides the location button; every other value shows it.
                // Both branches are set because holders are recycled between rows.
                if(job.getJob_listing_type().equals("2")){
                    viewholder.btnLocation.setVisibility(View.GONE);
                }else{
                    viewholder.btnLocation.setVisibility(View.VISIBLE);
                }
                // Interview details show only when the status text is exactly "Interview
                // Scheduled". Otherwise they are hidden so a recycled card does not keep an
                // earlier row's interview.
                if(job.getStatus().equals("Interview Scheduled")){
                    viewholder.layoutintType.setVisibility(View.VISIBLE);
                    viewholder.layoutintDate.setVisibility(View.VISIBLE);
                    viewholder.layoutcity.setVisibility(View.VISIBLE);
                    viewholder.tvintType.setText(job.getInterview_type());
                    viewholder.tvintDate.setText(job.getInterview_date_time());
                    viewholder.tvintCity.setText(job.getCity());
                }else{
                    viewholder.layoutintType.setVisibility(View.GONE);
                    viewholder.layoutintDate.setVisibility(View.GONE);
                    viewholder.layoutcity.setVisibility(View.GONE);
                }

                if (job.getCompany_logo() != null) {
                    Glide.with(context)
                            .load(job.getCompany_logo())
                            .into(viewholder.company_logo);  // set image in ImageView
                } else {
                    // Clearing the view stops a recycled card from keeping the previous row's logo
                    // when this job has none.
                    Glide.with(context).clear(viewholder.company_logo);
                }
                // Listeners are set again on every bind so each one captures the job for this
                // position.
                viewholder.cardViewClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //handle card view click here, move according to jobs walkin or others by getting job_listing type
                        int jobListingType;
                        int jobId = 0;
                        // The listing type is parsed with no catch. A job id that fails to parse
                        // is caught and leaves jobId at 0.
                        jobListingType = Integer.parseInt(job.getJob_listing_type());
                        try {
                            String jobIdStr = job.getJob_id();  //  receiving as string
                            jobId = Integer.parseInt(jobIdStr); //  convert to int
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Type 1 opens ViewDetailsActivity with profiletype 2, and type 2 opens
                        // StandardJobDetailViewActivity with profiletype 1. Both pass the job id
                        // under "walkin_id". Any other type opens nothing but still logs.
                        if(jobListingType==1){
                            Intent intent = new Intent(context, ViewDetailsActivity.class);
                            intent.putExtra("walkin_id", jobId);    //   pass int here
                            intent.putExtra("profiletype", 2);
                            context.startActivity(intent);
                        } else if (jobListingType==2) {
                            Intent intent = new Intent(context, StandardJobDetailViewActivity.class);
                            intent.putExtra("walkin_id", jobId);    //   pass int here
                            intent.putExtra("profiletype", 1);
                            context.startActivity(intent);
                        }

                        Log.d("job_id", "" + job.getJob_id());
                    }
                });

                //  call button action
                viewholder.btncall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final String strContactNumber = job.getMobile_no() ;
                        // The job id is parsed before the phone number is checked, so it must be
                        // numeric even when the number is empty.
                        int strjobId = Integer.parseInt(job.getJob_id());
                        if (strContactNumber == null || strContactNumber.trim().isEmpty()) {
                            Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                        } else {
                            Uri call = Uri.parse("tel:" + strContactNumber.trim());
                            // ACTION_DIAL opens the dialer with the number filled in but places no
                            // call. The resolveActivity check skips the launch when no app handles
                            // it.
                            Intent intent = new Intent(Intent.ACTION_DIAL, call);

                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                startActivity(intent);
                            }
                            int cActionType=1;
                            // The action log is sent whether or not a dialer was found. Across
                            // this adapter the action types are 1 for call, 2 for message and 3
                            // for location, and the fourth argument is 1 in all three.
                            addJobactionlogsData(cActionType,USER_ID,strjobId,1);
                        }
                    }
                });

                viewholder.btnmessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final String strContactNumber = job.getMobile_no();
                        int strjobId = Integer.parseInt(job.getJob_id());
                        if (strContactNumber == null || strContactNumber.trim().isEmpty()) {
                            Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                        } else {
                            // Builds a WhatsApp send link with the stored number as the phone
                            // parameter and opens it through ACTION_VIEW.
                            String strWhatAppAPI = "https://api.whatsapp.com/send?phone=" + strContactNumber;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(strWhatAppAPI));
                            startActivity(intent);
                            int cActionType=2;
                            addJobactionlogsData(cActionType,USER_ID,strjobId,1);
                        }
                    }
                });

                //location action
                viewholder.btnLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String latitude, longitude;
                        latitude = job.getLat();
                        longitude = job.getLon();
                        int strjobId = Integer.parseInt(job.getJob_id());
                        // Both coordinates must be non-null and non-empty. A missing coordinate
                        // shows a toast and nothing is logged.
                        if (latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty()) {
                            Toast.makeText(context, "location is empty", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://maps.google.com/maps?q=loc:"
                                            + latitude + "," + longitude));
                            // setPackage limits the intent to the maps app named here, so no app
                            // chooser appears.
                            intent.setPackage("com.google.android.apps.maps");
                            startActivity(intent);
                            int cactionType=3;
                            addJobactionlogsData(cactionType,USER_ID,strjobId,1);
                        }
                    }
                });

            }else {
                // Loading item indicator
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);

            }

        }
        /**
         * Posts one contact action to the server without waiting. Nothing in the adapter depends
         * on the result: a non-successful HTTP response or a missing body shows a toast, and a
         * transport failure is only logged.
         */
        private void addJobactionlogsData(int actiontype,int userid,int jobid,int joblistingtype) {

            new StartRetrofit();
            APIInterface api =
                    StartRetrofit.start().create(APIInterface.class);
            JobActionRequest body=new JobActionRequest(actiontype,userid,jobid,joblistingtype);
            Call<ApiResponse> call = api.addJobactionlogs(body);
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // The body is read before the success check. The status string is compared but
                    // neither value leads to any action.
                    ApiResponse model = response.body();
                    if (response.isSuccessful() && response.body() != null) {

                        String status = model.getStatus();
                        String msg = model.getMessage();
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
         * Clears the shared list in place and redraws everything. This also drops any footer.
         */
        public void clear() {
            jobList.clear();
            notifyDataSetChanged();
        }
        @Override
        public int getItemCount() {
            return jobList.size();
        }

        public void addJobs(List<ApplicationDataList> newJobs) {
            // Rows are appended from here. Example: with ids 5 and 6 in the list and a page with 6
            // and 7, only 7 is added and notifyItemRangeInserted(2, 1) is sent. Duplicates inside
            // the new page itself are not filtered against each other.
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
            notifyItemRangeInserted(startPosition, jobList.size() - startPosition);
        }


        /**
         * A null element marks the footer so getItemViewType can tell it apart from real rows.
         */
        public void addLoadingFooter() {
            isLoadingAdded = true;
            jobList.add(null);  // add null for loader item
            notifyItemInserted(jobList.size() - 1);
        }

        /**
         * Removes whatever row is last. Callers rely on that row being the footer, or on the list
         * being empty, in which case nothing changes.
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
            // Use the application id as stable id
            ApplicationDataList job = jobList.get(position);
            // Loader rows fall back to their position, and real rows use the parsed application
            // id.
            return job != null ? Long.parseLong(job.getApplication_id()) : position; // Handle null for loader items
        }

        @Override
        public int getItemViewType(int position) {
            // View type is chosen only by whether the element is null.
            return (jobList.get(position) == null) ? TYPE_LOADING : TYPE_ITEM;

        }

        /**
         * Caches the card's views once per inflated layout, so binding does not repeat
         * findViewById.
         */
        public class JobViewHolder extends RecyclerView.ViewHolder {
            TextView jobTitle,tvintType,tvintDate,tvintCity,txtcity_name,companyName,txtDate,tvjobstatus;
            CardView cardViewClick;
            Button btncall,btnmessage,btnLocation;
            CircleImageView company_logo;
            LinearLayout layoutintType,layoutintDate,layoutcity;

            public JobViewHolder(@NonNull View itemView) {
                super(itemView);
                cardViewClick = itemView.findViewById(R.id.cardViewClick);
                jobTitle = itemView.findViewById(R.id.txtjob_position);
                txtcity_name = itemView.findViewById(R.id.txtcity_name);
                companyName = itemView.findViewById(R.id.txtcompany_name);
                txtDate = itemView.findViewById(R.id.txtDate);

                btncall=itemView.findViewById(R.id.btncall);
                btnmessage=itemView.findViewById(R.id.btnmessage);
                btnLocation=itemView.findViewById(R.id.btnLocation);
                tvintType=itemView.findViewById(R.id.tvintType);
                tvintDate=itemView.findViewById(R.id.tvintDate);
                layoutintType=itemView.findViewById(R.id.layoutintType);
                layoutintDate=itemView.findViewById(R.id.layoutintDate);
                company_logo=itemView.findViewById(R.id.company_logo);
                layoutcity=itemView.findViewById(R.id.layoutcity);
                tvintCity=itemView.findViewById(R.id.tvintCity);
                tvjobstatus=itemView.findViewById(R.id.tvjobstatus);
            }
        }

        /**
         * Replaces the whole list and redraws every row. Unlike addJobs it does no duplicate
         * filtering and keeps any null entries in newData.
         */
        public void updateData(List<ApplicationDataList> newData) {
            this.jobList.clear();
            this.jobList.addAll(newData);
            notifyDataSetChanged();
        }


        /**
         * Holds the spinner of the footer row, which onBindViewHolder makes visible.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            ProgressBar progressBar;
            public LoadingViewHolder(@NonNull View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }

    }
}
