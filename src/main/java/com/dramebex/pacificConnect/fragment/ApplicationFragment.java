/*
 * Shows a recruiter a paged list of job applications, filtered by a row of status chips, and lets
 * the recruiter act on each application. onCreateView reads the recruiter and job ids, wires the
 * chips, an end-of-list scroll listener and swipe-to-refresh, then calls fetchApplicationStatuses;
 * that call loads the chips and starts fetchApplications for the chosen status. fetchApplications
 * posts a page request and either installs a fresh list adapter on page 1 or appends later pages.
 * The chip handler, the scroll listener, the refresh listener and the network callbacks all share
 * selectedApplicationStatusId, currentPage, totalPages and isLoading. The inner adapter binds each
 * row's buttons to dialing, chat, profile viewing, interview scheduling and status updates, each
 * through its own request and, where needed, its own dialog.
 */
package com.dramebex.pacificConnect.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.activity.RecruiterDashBoardActivity;
import com.dramebex.pacificConnect.activity.UpdateStatusSuccessActivity;
import com.dramebex.pacificConnect.activity.ViewApplicantProfileActivity;
import com.dramebex.pacificConnect.adapter.ApplicationStatusButtonAdapter;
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
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that owns the status filter, the paging state and the list adapter. Paging is driven by
 * three things: the scroll listener, chip taps and pull-to-refresh.
 */
public class ApplicationFragment extends Fragment {
    /**
     * Horizontal list of status chips, filled from fetchApplicationStatuses.
     */
    private RecyclerView applicationobStatusRecyclerView;
    private ApplicationStatusButtonAdapter applicationStatusButtonAdapter;
    /**
     * Backing list for the chip adapter. It is cleared and refilled in place so the adapter keeps
     * its reference to it.
     */
    private List<ApplicationStatus> applicationStatusList = new ArrayList<>();

    private RecyclerView recyclerView;
    /**
     * Replaced by a new instance whenever page 1 arrives and appended to for later pages.
     */
    private ApplicationListAdapter adapter;

    /**
     * Stays -1 until the status list loads. fetchApplications compares it with the id a request
     * was made for, so responses for an older filter are dropped.
     */
    private int selectedApplicationStatusId = -1;
    /**
     * Both values default to 0 and are only changed from the fragment arguments; every list
     * request sends them.
     */
    private int job_listing_type=0;
    private int job_id=0;
    /**
     * Recruiter profile id sent with list requests. It starts from shared preferences and is
     * overwritten whenever arguments are present.
     */
    private int profileid;

    /**
     * Page size sent with every list request.
     */
    private static final int LIMIT = 10;
    /**
     * 1-based page number. The scroll listener advances it and resets it to 1 on a chip tap or a
     * refresh. The scroll listener only requests more pages while it is below totalPages.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    /**
     * True from the moment a list request is sent until its callback handles it. It keeps the
     * scroll listener from firing a second page request while one is pending.
     */
    private boolean isLoading = false;
    ImageView btnBack,profileImg;


    private SwipeRefreshLayout swipeRefreshLayout;
    TextView txtViewTitle;
    RelativeLayout progressBar;
    SharedPreferences sharedPreferences;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the ids looked up below, including R.id.main, which receives the
        // system bar padding.
        View view = inflater.inflate(R.layout.fragment_applications, container, false);


        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The preference value defaults to "1" when the key is absent and must be numeric for
        // parseInt.
        sharedPreferences = getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        profileid = Integer.parseInt(sharedPreferences.getString("profileid", "1"));
        Log.d("profileid", String.valueOf(profileid));

        // When arguments exist, their profileid (default 1) replaces the preference value, so
        // callers that pass arguments decide which recruiter is queried.
        Bundle args = getArguments();
        if (args != null) {
            job_listing_type = args.getInt("job_listing_type", 0);
            job_id = args.getInt("job_id", 0);
            profileid = args.getInt("profileid", 1);
            Log.d("job_id", String.valueOf(job_id));

        }


        Window window = getActivity().getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));

        // Only warns; the status and list requests below are still sent.
        if (!Connectivity.isConnected(getContext())) {
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        txtViewTitle = view.findViewById(R.id.txtViewTitle);
        txtViewTitle.setText("Applications List");

        progressBar = view.findViewById(R.id.ApplicationListProgressBar);
        profileImg = view.findViewById(R.id.profileImg);
        btnBack = view.findViewById(R.id.imgBack);

        recyclerView = view.findViewById(R.id.recyclerViewApplications);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Opens the recruiter profile in the activity's flFragment container. Adding to the back
        // stack lets Back return to this list.
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment newFragment =new RecuriterProfileFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.flFragment, newFragment);
                transaction.addToBackStack(null);

                transaction.commit();            }
        });




        applicationobStatusRecyclerView = view.findViewById(R.id.applicationobStatusRecyclerView);
        applicationobStatusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));


        // Each chip reports its id as a string, which is parsed to int for the request.
        applicationStatusButtonAdapter = new ApplicationStatusButtonAdapter(applicationStatusList, new ApplicationStatusButtonAdapter.InterfaceButtonClicked() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void buttonClicked(String id) {
                // Selecting a chip requests the first page of that status, so its rows replace
                // those already shown.
                selectedApplicationStatusId = Integer.parseInt(id);
                // Page 1 makes fetchApplications build a new adapter instead of appending.
                currentPage = 1;
                fetchApplications(selectedApplicationStatusId, currentPage);
                Log.d("selectedStatusID", String.valueOf(selectedApplicationStatusId));
            }
        }, getContext());

        applicationobStatusRecyclerView.setAdapter(applicationStatusButtonAdapter);

        // Requests the next page once the last loaded row is on screen. For example, after page 1
        // with 10 rows, first visible position 4 plus 6 visible rows gives 10 >= 10, so page 2 is
        // requested if totalPages is above 1. The firstVisibleItemPosition >= 0 check skips
        // layouts where no row is laid out yet, and isLoading stops repeated triggers while a page
        // is in flight.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading && currentPage < totalPages) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0) {
                        // The page number is advanced before the request is sent, so the callback
                        // sees page > 1 and appends.
                        currentPage++;
                        fetchApplications(selectedApplicationStatusId, currentPage);
                    }
                }
            }
        });







        // Starts the dashboard activity with a plain intent rather than popping this fragment.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), RecruiterDashBoardActivity.class);
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
// Resetting to page 1 makes the response replace the whole list. The spinner is stopped in either
// callback of fetchApplications.
currentPage=1;
             fetchApplications( selectedApplicationStatusId, currentPage);
            }
        });
        // Only the statuses are requested here; the list itself is requested from that request's
        // success path.
        fetchApplicationStatuses();
        return view;
    }

    /**
     * Loads the chip list and picks the first filter. It first selects the first status and
     * requests its list. If a chip named "All" (any case) exists, that chip is marked selected,
     * scrolled into view and requested again. When the two ids differ, the first response is
     * dropped by the id check in fetchApplications; when they match, both page-1 responses install
     * an adapter and the later one wins.
     */
    private void fetchApplicationStatuses() {
        progressBar.setVisibility(View.VISIBLE);
        // Each request builds its own APIInterface from StartRetrofit.start().
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getApplicationStatuses().enqueue(new Callback<GetApplicationstatusStatusResponse>() {
            @Override
            public void onResponse(Call<GetApplicationstatusStatusResponse> call, Response<GetApplicationstatusStatusResponse> response) {

                progressBar.setVisibility(View.GONE);
                // A response counts only if it is HTTP-successful, has a body and the body reports
                // no error.
                if (response. isSuccessful() && response. body() != null && !response. body(). isError()) {
                    applicationStatusList.clear();
                    applicationStatusList.addAll(response.body().getData());
                    applicationStatusButtonAdapter.notifyDataSetChanged();
                    if (!applicationStatusList.isEmpty()) {
                        // Chip ids arrive as strings, so a non-numeric id would throw here.
                        selectedApplicationStatusId = Integer.parseInt(applicationStatusList.get(0).getId());
                        // Uses the current value of currentPage, which is 1 unless the list has
                        // already been paged.
                        fetchApplications(selectedApplicationStatusId, currentPage);
                    }

                    for (ApplicationStatus status : applicationStatusList) {
                        if (status.getName(). equalsIgnoreCase("All")) {
                            status.setSelected(true);
                            selectedApplicationStatusId = Integer.parseInt(status.getId());
                            break;
                        }
                    }

                    // Refreshes the chips so the selected flag set above is drawn.
                    applicationStatusButtonAdapter.notifyDataSetChanged();

                    int activePosition = -1;
                    for (int i = 0; i < applicationStatusList.size(); i++) {
                        if (applicationStatusList.get(i). getName(). equalsIgnoreCase("All")) {
                            activePosition = i;
                            break;
                        }
                    }

                    // With no "All" chip, only the request for the first status is made.
                    if (activePosition != -1) {
                        applicationobStatusRecyclerView.scrollToPosition(activePosition);
                        fetchApplications(selectedApplicationStatusId, currentPage);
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
     * Requests one page of applications for a status and merges it into the list. The parameter
     * deliberately shadows the field. The callback compares the two to detect a filter change
     * while the request was pending.
     */
    private void fetchApplications(int selectedApplicationStatusId, int page) {
        progressBar.setVisibility(View.VISIBLE);
        // Set before the call is enqueued and cleared in the callbacks; the scroll listener reads
        // it.
        isLoading = true;

        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        ApplicationListRequest request = new ApplicationListRequest(
                job_id,
                selectedApplicationStatusId,
                job_listing_type,
                profileid,
                page,
                LIMIT
        );

        Log.d("statusid,", String.valueOf(selectedApplicationStatusId));
        Log.d("jobid,", String.valueOf(job_id));
        Log.d("job_listing_type,", String.valueOf(job_listing_type));

        apiService.getApplications(request).enqueue(new Callback<ApplicationListResponse>() {
            @Override
            public void onResponse(Call<ApplicationListResponse> call, Response<ApplicationListResponse> response) {
                // Stops here once the fragment is detached, because requireContext and the views
                // below need it attached.
                if (!isAdded()) return;
                // A response for a filter that is no longer selected is ignored.
                if (selectedApplicationStatusId != ApplicationFragment.this.selectedApplicationStatusId) return;
                // A dropped response leaves the progress bar and isLoading to the request for the
                // current filter.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                isLoading = false;

                // Success here means HTTP success, a body and a true status flag.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    List<ApplicationData> list = response.body().getData();
                    // The server's page count caps the scroll listener; getPagination() must be
                    // non-null when the status flag is true.
                    totalPages = response.body().getPagination().getPages();

                    if (list != null && !list.isEmpty()) {
                        // A null adapter also takes this path, so a later page arriving first
                        // still produces a list. The adapter keeps the response list itself and
                        // appends into it.
                        if (page==1 || adapter==null) {
                            adapter = new ApplicationListAdapter(requireContext(), getChildFragmentManager(), list);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.addData(list);
                        }
                    } else {
                        // An empty first page shows a toast and installs an empty adapter so rows
                        // from the previous filter disappear. An empty later page leaves the rows
                        // unchanged.
                        if (page == 1) {
                            Toast.makeText(getContext(), "No applications available.", Toast.LENGTH_SHORT).show();
                            adapter = new ApplicationListAdapter(requireContext(), getChildFragmentManager(), list != null ? list : new ArrayList<>());
                            recyclerView.setAdapter(adapter);
                        }
                        else if (adapter != null && list != null) {
                            adapter.addData(list);
                        }

                        Log.d("API_SUCCESS", "Data list is empty");
                    }
                } else {
                    Log.e("API_FAIL", "Empty or Error Response");
                    // Unsuccessful responses still hide the progress bar and clear isLoading
                    // above, so scrolling can retry.
                    Toast.makeText(getContext(), "Failed to fetch applications.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicationListResponse> call, Throwable t) {
                // A failure also clears isLoading. currentPage keeps whatever value it had before
                // the request.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                isLoading = false;
                Log.e("API_ERROR", t.getMessage());
            }
        });
    }

    /**
     * A non-static inner class, so rows use the fragment's job_listing_type and call the
     * fragment's getContext() for pickers and toasts. It owns the dialogs and requests for row
     * actions.
     */
    public class ApplicationListAdapter extends RecyclerView.Adapter<ApplicationListAdapter.ViewHolder> {

        private Context context;
        FragmentManager fragmentManager;
        private List<ApplicationData> applicationList;
        SharedPreferences sharedPreferences;
        /**
         * Parallel lists of spinner labels and ids, reused by both dialogs and cleared each time
         * one opens. Index 0 is always a placeholder with id "-1".
         */
        private List<String> status = new ArrayList<>();
        private List<String> status_id = new ArrayList<>();
        /**
         * Written only by a dialog spinner's selection listener and read when that dialog is
         * submitted. It is not reset when a new dialog opens.
         */
        private int statusId = -1;
        /**
         * strtime holds the last time chosen in the interview dialog, and that value is what gets
         * submitted.
         */
        String strtime,stringDate;
        /**
         * Shared by every interview dialog, so a date picked once becomes the starting date the
         * next time.
         */
        Calendar calendar;
        int USER_ID;
        /**
         * Read from preferences only, so inside the adapter it can differ from the fragment's
         * profileid, which arguments may override.
         */
        int profileid;

        public ApplicationListAdapter(Context context,FragmentManager fragmentManager, List<ApplicationData> applicationList) {
            this.context = context;
            this.fragmentManager=fragmentManager;
            this.applicationList = applicationList;
            sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            // Missing or non-numeric preference values become 0 here instead of throwing.
            USER_ID = safeParseInt(sharedPreferences.getString("USER_ID", ""), 0);
            profileid = safeParseInt(sharedPreferences.getString("profileid", ""), 0);
            Log.d("profileid", String.valueOf(profileid));
            calendar = Calendar.getInstance();

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_application_list, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Parses s after trimming, falling back to defaultValue for null, blank or non-numeric
         * input. For example, " 42 " gives 42 and "abc" gives the default.
         */
        public int safeParseInt(String s, int defaultValue) {
            if (s == null || s.trim().isEmpty()) {
                return defaultValue;
            }
            try {
                return Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ApplicationData app = applicationList.get(position);
            holder.tvName.setText(app.getCandidate_name());
            holder.tvAppliedDate.setText(app.getApplication_date());
            holder.tvGender.setText(app.getGender());
            holder.tvCity.setText(app.getLocation());
            holder.tv_jon_name.setText(app.getJobname());
            holder.tvMobile.setText(app.getMobile_no());
            holder.tvstatus.setText(app.getStatus());
            // The KYC badge is hidden explicitly when the check fails, so a recycled row never
            // keeps the badge of a previous item.
            if(app.isKycstatus()){
                holder.kycVerified.setVisibility(View.VISIBLE);
            } else {
                holder.kycVerified.setVisibility(View.GONE);
            }
            holder.tv_age.setText(String.valueOf(app.getAge()));
            // Both caches are skipped, so the photo is fetched again on every bind. Clearing on
            // null stops a recycled row from showing the previous candidate's photo.
            if (app.getProfile_photo() != null) {
                Glide.with(context)
                        .load(app.getProfile_photo())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imgprofile_photo);

            } else {
                Glide.with(context).clear(holder.imgprofile_photo);
            }
            // Interview type and date rows appear only for the exact status text "Interview
            // Scheduled"; getStatus() must not be null.
            if (app.getStatus().equals("Interview Scheduled")) {
                holder.layoutintType.setVisibility(View.VISIBLE);
                holder.layoutintDate.setVisibility(View.VISIBLE);
                holder.tvintType.setText(app.getInterview_type());
                holder.tvintDate.setText(app.getInterview_date_time());
            } else {
                holder.layoutintType.setVisibility(View.GONE);
                holder.layoutintDate.setVisibility(View.GONE);
            }
            // Opens the dialer and logs action type 1. The dial intent is started only if some app
            // can handle it, but the action is logged either way.
            holder.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String strContactNumber = app.getMobile_no();
                    // The job id string is parsed before the phone number is checked, so it must
                    // be numeric even when no number exists.
                    int strjobId = Integer.parseInt(app.getJob_id());
                    if (strContactNumber != null && !strContactNumber.trim().isEmpty()) {
                        Uri uri = Uri.parse("tel:" + strContactNumber.trim());
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);

                        PackageManager pm = context.getPackageManager();
                        if (intent.resolveActivity(pm) != null) {
                            context.startActivity(intent);
                        }
                        addaddAppactionlogData(Integer.parseInt(app.getApplication_id()), 1, USER_ID, strjobId,job_listing_type);
                    } else {
                        Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                    }
                }

            });
            // Opens a chat link for the untrimmed number with ACTION_VIEW and logs action type 2.
            holder.btnChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String strContactNumber = app.getMobile_no();
                    int strjobId = Integer.parseInt(app.getJob_id());

                    if (strContactNumber != null && !strContactNumber.trim().isEmpty()) {
                        String url = "https://api.whatsapp.com/send?phone=" + strContactNumber;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        context.startActivity(i);
                        addaddAppactionlogData(Integer.parseInt(app.getApplication_id()), 2, USER_ID, strjobId,job_listing_type);
                    } else {
                        Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            holder.btnUpdateStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The application id is passed as the first argument, which the method calls
                    // jobId, and the adapter's profileid is passed as the profile id for fetching
                    // status options.
                    fetchJobStatusForUpdate(Integer.parseInt(app.getApplication_id()), profileid,Integer.parseInt(app.getJob_listing_type()));
                }
            });

            // Opens the applicant profile, passing the application, job and user ids as extras in
            // the form the model returns them. Action type 3 is logged before the activity starts.
            holder.btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewApplicantProfileActivity.class);
                    intent.putExtra("application_id", app.getApplication_id());
                    intent.putExtra("job_id", app.getJob_id());
                    intent.putExtra("USERID", app.getUserid());

                    int strjobId = Integer.parseInt(app.getJob_id());
                    addaddAppactionlogData(Integer.parseInt(app.getApplication_id()), 3, USER_ID, strjobId,job_listing_type);
                    context.startActivity(intent);
                }
            });

            // Loads interview modes and then opens the scheduling dialog for this application.
            holder.btnInterview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    fetchInterviewTypes(Integer.parseInt(app.getApplication_id()),profileid);

                }
            });

        }
        /**
         * Posts the recruiter id to get interview modes and opens UpdateStatusDialog with them. A
         * null data list shows a toast; a network failure is only logged.
         */
        private void fetchInterviewTypes(int appid, int profile_id) {
            new StartRetrofit();
            APIInterface api = StartRetrofit.start().create(APIInterface.class);
            RecruiteridModel request = new RecruiteridModel(profile_id);
            Log.d("recruiterid", String.valueOf(profile_id));

            Call<GetStatusJobResponseBody> call = api.getInterviewTypes(request);

            call.enqueue(new Callback<GetStatusJobResponseBody>() {
                @Override
                public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        UpdateStatusDialog(context, appid, response.body().getData());
                    } else {
                        Toast.makeText(context, "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                    Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
                }
            });
        }

        @SuppressLint("SetTextI18n")
        private void UpdateStatusDialog(Context context, int appid, List<GetJobStatusData> jobStatusData) {

            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_update);
            dialog.setTitle("Update Interview Status");
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The placeholder takes index 0, so spinner position i maps to status_id.get(i). For
            // example, the first real mode is at position 1.
            status.clear();
            status_id.clear();
            status.add("Select Interview Mode *");
            status_id.add("-1");

            for (GetJobStatusData data : jobStatusData) {
                status.add(data.getName());
                status_id.add(String.valueOf(data.getId()));
            }

            AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
            AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);
            TextView txtdate = dialog.findViewById(R.id.txtdate);
            TextView txttime = dialog.findViewById(R.id.txttime);
            LinearLayout datelayout = dialog.findViewById(R.id.datelayout);
            LinearLayout timelayout = dialog.findViewById(R.id.timelayout);

            // isEnabled blocks choosing the placeholder from the dropdown, and getDropDownView
            // greys it. Both overrides assume the default TextView row layouts.
            ArrayAdapter<String> statuslist = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, status) {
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

                    // The selected label's id is stored; position 0 yields -1.
                    statusId = Integer.parseInt(status_id.get(i));


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            datelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens at the date kept in the shared calendar, and the chosen
                    // date is written back to it.
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            getContext(), R.style.MyDatePickerDialogTheme,
                            (view, selectedYear, selectedMonth, selectedDay) -> {
                                calendar.set(Calendar.YEAR, selectedYear);
                                calendar.set(Calendar.MONTH, selectedMonth);
                                calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                                // Calendar.MONTH is zero-based and the formatter prints it
                                // one-based. For example, day 5 of MONTH index 2 shows text
                                // starting "05-03-".
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                String formattedDate = sdf.format(calendar.getTime());
                                txtdate.setText(formattedDate);
                            }, year, month, day);
                    // Days before today cannot be picked.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            });

            timelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A local Calendar shadows the field, so the time picker always opens at the
                    // current time.
                    Calendar calendar = Calendar.getInstance();
                    TimePickerDialog timePickerDialog = new TimePickerDialog(
                            getContext(), R.style.MyDatePickerDialogTheme,
                            new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                                    int hour = hourOfDay;
                                    String amPm;

                                    // Converts 24-hour values to 12-hour text: 0 becomes 12 AM, 12
                                    // stays 12 PM, 13 becomes 1 PM. For example, 13:05 gives
                                    // "01:05 PM".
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
                                    strtime = String.format(Locale.getDefault(), "%02d:%02d %s", hour, minute, amPm);
                                    txttime.setText(strtime);
                                }
                            },
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            false
                    );
                    timePickerDialog.show();
                }
            });

            // Date, time and mode are checked in that order, and the first missing one shows a
            // toast. The date text is sent as shown, while the time comes from the strtime field.
            btn_submit.setOnClickListener(view -> {
                String date = txtdate.getText().toString().trim();
                String time = txttime.getText().toString().trim();
                if (date.isEmpty()){
                    Toast.makeText(getContext(), "Please select a date", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (time.isEmpty()){
                    Toast.makeText(getContext(), "Please select a time", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (statusId==-1){
                    Toast.makeText(getContext(), "Please select interview mode", Toast.LENGTH_SHORT).show();
                    return;
                }

                submitData(appid, date,strtime, statusId,USER_ID, dialog);

            });

            dialog.show();
        }

        /**
         * Sends the interview schedule for application id. statusId 0 is rejected here; the dialog
         * has already rejected -1. On success the dialog closes and the success screen opens; an
         * unsuccessful response shows a toast, and a failure is only logged.
         */
        private void submitData(int id, String date, String time, int statusId,int userid, Dialog parentDialog) {
            if (statusId == 0) {
                Toast.makeText(context, "Please select a valid option", Toast.LENGTH_SHORT).show();
                return;
            }

            new StartRetrofit();
            APIInterface api = StartRetrofit.start().create(APIInterface.class);
            updatescheduleInterview request = new updatescheduleInterview(id, date, time, statusId,userid);

            Call<updateRecruiterProfileResponse> call = api.scheduleInterview(request);
            call.enqueue(new Callback<updateRecruiterProfileResponse>() {
                @Override
                public void onResponse(Call<updateRecruiterProfileResponse> call, Response<updateRecruiterProfileResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        parentDialog.dismiss();
                        Intent intent = new Intent(context, UpdateStatusSuccessActivity.class);
                        intent.putExtra("status_message", response.body().getMessage());
                        // The extra named "job_id" carries the application id passed in as id.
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
                }
            });
        }


        /**
         * Records a row action on the server without waiting for it. The buttons use action type 1
         * for call, 2 for chat and 3 for view. The response is not acted on beyond a toast for an
         * unsuccessful reply.
         */
        private void addaddAppactionlogData(int appid, int actiontype, int userid, int jobId,int jobListType) {
            Log.d("actionlogData", "App ID: " + appid + ", Job ID: " + jobId + ", User ID: " + userid);
            new StartRetrofit();
            APIInterface api = StartRetrofit.start().create(APIInterface.class);
            addAppactionlogModel body = new addAppactionlogModel(appid, actiontype, userid, jobId,jobListType);
            Call<ApiResponse> call = api.addAppactionlog(body);
            call.enqueue(new Callback<ApiResponse>(){
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                    ApiResponse model = response.body();

                    if (response.isSuccessful() && response.body() != null ) {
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
         * Posts the recruiter id to get the available application statuses and opens
         * showUpdateStatusDialog. The jobId parameter receives the application id from the row
         * button and is handed on unchanged, along with the listing type.
         */
        private void fetchJobStatusForUpdate(int jobId,int profile_id ,int joblistingType) {
            new StartRetrofit();
            APIInterface api = StartRetrofit.start().create(APIInterface.class);
            RecruiteridModel request = new RecruiteridModel(profile_id);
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
                }
            });
        }

        @SuppressLint("SetTextI18n")
        private void showUpdateStatusDialog(Context context, int id, List<GetJobStatusData> jobStatusData,int job_listing_type) {

            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_update_appstatus);
            dialog.setTitle("Update Application Status");
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            status.clear();
            status_id.clear();
            // Same placeholder scheme as the interview dialog: index 0 is "Choose Status" with id
            // -1.
            status.add("Choose Status");
            status_id.add("-1");

            for (GetJobStatusData data : jobStatusData) {
                status.add(data.getName());
                status_id.add(String.valueOf(data.getId()));
            }

            AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
            AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);
            ArrayAdapter<String> statuslist = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, status) {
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
                    Log.d("statusId",String.valueOf(statusId));


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            btn_submit.setOnClickListener(view -> {
                submitStatusData(id, statusId, dialog,job_listing_type);

            });
            dialog.show();
        }

        /**
         * Rejects the placeholder id -1. Otherwise it posts the application id, new status, the
         * adapter's profileid, USER_ID and listing type. On success it closes the dialog and opens
         * the success screen.
         */
        private void submitStatusData(int id, int statusId, Dialog parentDialog,int job_listingtype) {
            if (statusId == -1) {
                Toast.makeText(context, "Please select a valid option", Toast.LENGTH_SHORT).show();
                return;
            }

            new StartRetrofit();
            APIInterface api = StartRetrofit.start().create(APIInterface.class);
            updateAppstatus request = new updateAppstatus(id, statusId, profileid,USER_ID,job_listingtype);
            Log.d("UpdateAppStatusReq", "id: " + id + ", statusId: " + statusId + ", profileid: " + profileid + ", USER_ID: " + USER_ID + ", job_listingtype: " + job_listingtype);

            Call<updateRecruiterProfileResponse> call = api.updateApplicationstatus(request);
            call.enqueue(new Callback<updateRecruiterProfileResponse>() {
                @Override
                public void onResponse(Call<updateRecruiterProfileResponse> call, Response<updateRecruiterProfileResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        parentDialog.dismiss();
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
                }
            });
        }



        /**
         * Appends a page and announces only the new range. For example, with 10 rows, 10 more are
         * inserted at positions 10 through 19. It mutates the list the adapter was built with.
         */
        public void addData(List<ApplicationData> newData) {
            int startPos = applicationList.size();
            applicationList.addAll(newData);
            notifyItemRangeInserted(startPos, newData.size());
        }

        /**
         * Empties the list and redraws the whole adapter.
         */
        public void clearData() {
            applicationList.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return applicationList.size();
        }

        /**
         * Looks up a row's views once per inflated row so binding only sets values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvAppliedDate, tvGender, tvCity, tvMobile, tvstatus, tv_jon_name;
            Button btnCall, btnChat, btnUpdateStatus, btnView, btnInterview;
            TextView tvintType, tvintDate,tv_age,kycVerified;
            LinearLayout layoutintType,layoutintDate;
            CircleImageView imgprofile_photo;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvAppliedDate = itemView.findViewById(R.id.tv_applied_date);
                tvGender = itemView.findViewById(R.id.tv_gender);
                tvCity = itemView.findViewById(R.id.tv_city);
                tvMobile = itemView.findViewById(R.id.tv_mobile);
                btnUpdateStatus = itemView.findViewById(R.id.btnUpdateStatus);
                tvstatus = itemView.findViewById(R.id.tvstatus);
                tv_jon_name = itemView.findViewById(R.id.tv_job_name);
                btnCall = itemView.findViewById(R.id.btnCall);
                btnChat= itemView.findViewById(R.id.btnChat);
                btnView = itemView.findViewById(R.id.btnView);
                btnInterview = itemView.findViewById(R.id.btnInterview);
                tvintType= itemView.findViewById(R.id.tvintType);
                tvintDate= itemView.findViewById(R.id.tvintDate);
                layoutintType= itemView.findViewById(R.id.layoutintType);
                layoutintDate= itemView.findViewById(R.id.layoutintDate);
                imgprofile_photo= itemView.findViewById(R.id.imgprofile_photo);
                tv_age= itemView.findViewById(R.id.textv_age);
                kycVerified= itemView.findViewById(R.id.kycVerified);
            }
        }
    }
}
