/*
 * Shows a paged list of job listings fetched from the server, with a filter screen that can reset
 * and narrow the search. onCreate wires the views, the list adapter, a scroll listener and a
 * result launcher, then asks for page one. Each request goes through fetchJobs, whose asynchronous
 * callback appends rows to the shared jobList through JobAdapter, updates the paging fields and
 * clears isLoading. The scroll listener asks for the next page only while isLoading and isLastPage
 * are both false. A generation counter, bumped whenever the filter resets the list, makes
 * callbacks from earlier requests do nothing.
 */
package com.dramebex.pacificConnect.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.JobItem;
import com.dramebex.pacificConnect.model.getJobsBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps paging state in fields that both the scroll listener and the Retrofit callbacks read and
 * write; all of them run on the main thread, so they never interleave mid-update.
 */
public class ViewAllActivity extends AppCompatActivity {
    TextView txtViewTitle;
    LinearLayout emptyView;
    TextView txtMsg;
    ExtendedFloatingActionButton txtfilter;
    ImageView imgBack;
    private RecyclerView recyclerView;
    private JobAdapter jobAdapter;
    private List<JobItem> jobList;
    private ProgressBar progressBar;
    /**
     * Set from the server's page count after each successful page; once true, scrolling stops
     * asking for more.
     */
    private boolean isLastPage = false;
    /**
     * Page most recently requested, starting at 1; it is increased before a fetch and moved back
     * by one if that fetch fails.
     */
    private int currentPage = 1;
    /**
     * Page size sent with each request, also used as the minimum item count before scroll paging
     * may start.
     */
    private final int LIMIT = 10; // limit per page
    private int totalPages = 1;
    /**
     * Guards against firing a second page request while one is still pending.
     */
    private boolean isLoading =false;
    /**
     * Bumped on each filter reset; each request captures the current value so that a reply from
     * before the reset is dropped.
     */
    private int fetchGeneration = 0;

    int jobStatusId = 1;
    /**
     * Filter values are sent as strings, with "0" used until the filter screen returns its own
     * values.
     */
    String strcityId = "0";
    String strjobPositionId = "0";
    String strsalary = "0";
    int jobPositionId = 0;
    int salary = 0;
    int USER_ID;
    SharedPreferences sharedPreferences;
    String title = "";
    ImageView profileImg;
    String cityId;
    private static final int REQUEST_CODE = 1;
    private ActivityResultLauncher<Intent> activityLauncher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_all);
        // Because edge-to-edge drawing is on, the root view is padded by the system bar insets so
        // content is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        Window window = getWindow();
        window.setNavigationBarColor(android.graphics.Color.parseColor("#36404C"));

        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Expects USER_ID to be stored as a decimal string; Integer.parseInt throws
        // NumberFormatException on an empty or non-numeric value, which would stop onCreate here.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        txtViewTitle = findViewById(R.id.txtViewTitle);
        // Get the Intent that started this activity
        Intent intent = getIntent();
        // Title and city come from the launching Intent; cityId is what the first fetch and every
        // scroll-triggered fetch send.
        title = intent.getStringExtra("title");
        cityId = intent.getStringExtra("cityId");
        txtViewTitle.setText(title);

        emptyView = findViewById(R.id.emptyView);
        txtMsg = findViewById(R.id.txtMsg);
        txtfilter = findViewById(R.id.txtfilter);
        imgBack = findViewById(R.id.imgBack);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.rcvViewallJobs);
        // The same list object is handed to the adapter, so the activity and adapter share one
        // backing list, loading footer included.
        jobList = new ArrayList<>();
        jobAdapter = new JobAdapter(this, jobList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(jobAdapter);
        profileImg = findViewById(R.id.profileImg);
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewAllActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so leaving the profile
                // does not come back to it.
                finish();
            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Handle the visibility of the ExtendedFloatingActionButton based on scroll direction
                if (dy > 0) {
                    txtfilter.shrink();
                } else if (dy < 0) {
                    txtfilter.extend();
                }

                // Load more items when the list is scrolled
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Check if near the end of the list
                if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0 && totalItemCount >= LIMIT) {
                    isLoading = true;
                    // The page number goes up before the request; the failure paths lower it again
                    // so the same page can be asked for on the next scroll.
                    currentPage++;
                    fetchJobs(currentPage, cityId, strjobPositionId, strsalary,USER_ID);
                }
            }
        });
        // Register the ActivityResultLauncher
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an OK result carrying data resets the list; cancelling the filter
                    // screen keeps the current results and paging.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            Intent data = result.getData();
                            data.getStringExtra("job_status_id");
                            // Chained assignment keeps cityId equal to the filter's city, because
                            // the scroll listener sends cityId rather than strcityId when it
                            // requests later pages.
                            strcityId = cityId = data.getStringExtra("city_id");
                            strjobPositionId = data.getStringExtra("job_position_id");
                            strsalary = data.getStringExtra("salary");
                            Log.d("ReceivedData", "Returned: " + strjobPositionId);
                            Log.d("ReceivedDatacity", "Returned: " + strcityId);
                            Log.d("ReceivedDatasalary", "Returned: " + strsalary);
                            // Reset pagination state
                            currentPage = 1;
                            isLastPage = false;
                            // Must be bumped before the new request so replies to requests made
                            // under the old filter are ignored and cannot append to the cleared
                            // list.
                            fetchGeneration++;
                            jobList.clear();
                            // Clearing the shared list and notifying the adapter before the fetch
                            // empties the screen right away rather than when the new page arrives.
                            jobAdapter.notifyDataSetChanged(); // Clear existing list
                            fetchJobs(currentPage, strcityId, strjobPositionId, strsalary,USER_ID);
                        }
                    }
                }
        );
        txtfilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the filter screen and wait for its result
                Intent intent = new Intent(ViewAllActivity.this, FilterActivity.class);
                activityLauncher.launch(intent);
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Fetch the first set of jobs
        fetchJobs(currentPage, cityId, strjobPositionId, strsalary,USER_ID);
    }

    /**
     * Sends one page request with the given filters and handles the reply asynchronously. Page 1
     * shows the full-screen progress bar; later pages add a null footer row that the adapter draws
     * as a loading spinner. The callback checks the captured generation before touching any state.
     */
    private void fetchJobs(int page, String city_id, String jobpositionId, String salary, int userid) {
        // Captured at call time and compared in both callbacks; if a filter reset has happened
        // since, the reply is discarded with no UI change.
        final int generation = fetchGeneration;
        isLoading = true;
        // Pages after the first show progress as an inline footer at the end of the list instead
        // of the centred progress bar.
        if(page!=1)
        {
            jobAdapter.addLoadingFooter();
        }

        if (page <= 1) {
            progressBar.setVisibility(View.VISIBLE);
        }
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        // Request body carries status, city, position, a fixed 0, salary, page number, page size
        // and user id, all passed to the getJobsBody constructor in this order.
        getJobsBody body = new getJobsBody(jobStatusId,city_id, jobpositionId, 0, salary, page, LIMIT,userid);

        Call<ApiResponse> call = apiService.getJobs(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Stale reply from a request made before the last filter reset; returning early
                // leaves the current list untouched.
                if (generation != fetchGeneration) return;

                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse model = response.body();
                    String status = model.getStatus();
                    String msg = model.getMessage();

                    // The server reports outcome in a status string: "true" means rows to show,
                    // "false" only shows a toast, and "error" shows the message in the empty view.
                    if (status.equals("true")) {
                        emptyView.setVisibility(View.GONE);
                        String jsonResponse = new Gson().toJson(response.body());
                        Log.d("API_RESPONSE", jsonResponse);

                        if(page != 1)
                        {
                            progressBar.setVisibility(View.GONE);
                            jobAdapter.removeLoadingFooter();
                        }

                        // Add data to adapter
                        jobAdapter.addJobs(response.body().getData());

                        // Update total pages
                        totalPages = response.body().getPagination().getPages();
                        // Compares against the field, not the page argument, which match for a
                        // fresh reply. Example: pages = 3 and currentPage = 3 gives true, so later
                        // scrolling asks for nothing more.
                        isLastPage = currentPage >= totalPages;


                    } else if (status.equals("false")) {
                        Toast.makeText(ViewAllActivity.this, "No jobs found", Toast.LENGTH_SHORT).show();
                    }
                    isLoading = false;

                    if (status.equals("error")) {
                        // Handle error
                        if ((response.body().getData() == null || response.body().getData().isEmpty()) && page == 1) {
                                jobAdapter.updateData(jobList);
                                emptyView.setVisibility(View.VISIBLE);
                                txtMsg.setText(msg);
                            }

                        txtMsg.setText(msg);

                        isLoading = false;
                        jobAdapter.removeLoadingFooter();
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // HTTP error or empty body: the page counter goes back so the next scroll asks
                    // for this page again, e.g. a failed page 3 sets currentPage to 2 and the next
                    // scroll asks for 3.
                    if (page > 1) {
                        currentPage = page - 1;
                    }
                    isLoading = false;
                    jobAdapter.removeLoadingFooter();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network or conversion failure; after the same generation check it rolls back the
                // page counter, clears isLoading and removes the footer so scrolling can retry.
                if (generation != fetchGeneration) return;
                Toast.makeText(ViewAllActivity.this, "API Error", Toast.LENGTH_SHORT).show();
                Log.e("API_ERROR", t.getMessage());

                if (page > 1) {
                    currentPage = page - 1;
                }
                isLoading = false;
                jobAdapter.removeLoadingFooter();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Return to the dashboard
        Intent intent = new Intent(this, DashBoardActivity.class);
        // Starts the dashboard and finishes this screen before handing the event to the default
        // back handling.
        startActivity(intent);
        finish();
        super.onBackPressed();




    }





    /**
     * Binds JobItem rows and a single loading footer from one list, where a null entry stands for
     * the footer. getItemCount includes the footer, so every list change goes through the methods
     * below, which pair each list edit with the matching notify call.
     */
    public static class JobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_ITEM = 0;
        private static final int TYPE_LOADING = 1;
        private List<JobItem> jobList;
        private boolean isLoadingAdded = false;
        private Context context;

        public JobAdapter(Context context, List<JobItem> jobList) {
            this.context = context;
            this.jobList = jobList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // Any view type other than TYPE_ITEM is given the loading layout.
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_job, parent, false);
                viewHolder = new JobViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false);
                viewHolder = new LoadingViewHolder(view);
            }
            return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_ITEM) {
                // Views are recycled, so every bind must set or reset every field; leaving one out
                // would show values from a row bound earlier.
                JobItem job = jobList.get(position);
                JobViewHolder viewholder = (JobViewHolder) holder;
                viewholder.jobTitle.setText(job.getJob_position());
                viewholder.companyName.setText(job.getCompany_name());
                viewholder.city.setText(job.getLocality() + ", " + job.getCity());
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mapmarker_icon_small);
                viewholder.city.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                viewholder.salary.setText("₹" + job.getSalary_from() + " - " + job.getSalary_to() + " /Month");
                viewholder.txtJobtype.setText(job.getJob_type());
                viewholder.txtWorkmodel.setText(job.getWork_model());
                viewholder.txtworkshift.setText(job.getWork_shift());
                // These flags arrive as strings and are compared with "true"; any other value
                // hides the label.
                if (job.getVisit_status().equals("true")) {
                    viewholder.txtSeen.setVisibility(View.VISIBLE);
                    viewholder.txtSeen.setText(job.getVisit_message());


                } else {
                    viewholder.txtSeen.setVisibility(View.GONE);
                }
                if (job.getKyc_verified().equals("true")) {
                    viewholder.kycVerified.setVisibility(View.VISIBLE);

                } else {
                    viewholder.kycVerified.setVisibility(View.GONE);
                }
                if (job.getCompany_logo() != null) {
                    Glide.with(context)
                            .load(job.getCompany_logo())
                            .signature(new ObjectKey(System.currentTimeMillis()))
                            .into(viewholder.imgCompanyLogo);
                } else {
                    // Clearing cancels any pending load into this recycled view and removes an
                    // image left from a previous row.
                    Glide.with(context).clear(viewholder.imgCompanyLogo);
                }
                String planStatus = job.getPlan_display_status();

// Default to hidden and clear any leftover styles
                viewholder.img_container.setBackgroundResource(0);
                viewholder.tv_member.setBackgroundResource(0);
                viewholder.tv_member.setText("");
                viewholder.tv_member.setVisibility(View.GONE);   // hide by default

// Only show badge/background if planStatus is 1,2,3
                if (planStatus != null && !planStatus.equals("0")) {

                    if (planStatus.equals("1")) {
                        // Bronze
                        viewholder.tv_member.setVisibility(View.VISIBLE);
                        viewholder.img_container.setBackgroundResource(R.drawable.bg_bronze_border);
                        viewholder.tv_member.setBackgroundResource(R.drawable.bg_bronze_label);
                        viewholder.tv_member.setText(R.string.bronze);

                    } else if (planStatus.equals("2")) {
                        // Silver
                        viewholder.tv_member.setVisibility(View.VISIBLE);
                        viewholder.img_container.setBackgroundResource(R.drawable.bg_silver_border);
                        viewholder.tv_member.setBackgroundResource(R.drawable.bg_silver_label);
                        viewholder.tv_member.setText(R.string.silver);

                    } else if (planStatus.equals("3")) {
                        // Gold
                        viewholder.tv_member.setVisibility(View.VISIBLE);
                        viewholder.img_container.setBackgroundResource(R.drawable.bg_gold_border);
                        viewholder.tv_member.setBackgroundResource(R.drawable.bg_gold_label);
                        viewholder.tv_member.setText(R.string.gold);
                    }
                    // Any other value leaves the badge hidden
                }

// ─── START SHINE ANIMATION ───────────────────────────────
                android.view.animation.Animation shineAnim =
                        android.view.animation.AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.slide_anim);
                // The shine animation is loaded and restarted on every bind, so it replays
                // whenever a row scrolls into view.
                viewholder.shine_overlay.startAnimation(shineAnim);

                viewholder.cardViewClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ViewDetailsActivity.class);
                        // The job id is sent under the key walkin_id, which the details screen
                        // reads to load this listing.
                        intent.putExtra("walkin_id", job.getId());
                        context.startActivity(intent);
                    }
                });
            } else {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return jobList.size();
        }

        public void addJobs(List<JobItem> newJobs) {
            // Inserts after the current last entry, so any footer must be removed first to keep it
            // at the end.
            int positionStart = jobList.size();
            jobList.addAll(newJobs);
            notifyItemRangeInserted(positionStart, newJobs.size());
        }

        /**
         * Appends a null entry as the footer and sets isLoadingAdded so removeLoadingFooter knows
         * there is one to take off.
         */
        public void addLoadingFooter() {
            isLoadingAdded = true;
            jobList.add(null);
            notifyItemInserted(jobList.size() - 1);
        }

        public void removeLoadingFooter() {
            // Does nothing when no footer was added or the list is empty, so the callbacks can
            // call it on every path. The row is removed only if the last entry is still null,
            // which avoids deleting a real job.
            if (isLoadingAdded && jobList.size() > 0) {
                isLoadingAdded = false;
                int position = jobList.size() - 1;
                if (jobList.get(position) == null) {
                    jobList.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry, which only addLoadingFooter adds, marks the footer; any other entry is
            // a job row.
            return (jobList.get(position) == null) ? TYPE_LOADING : TYPE_ITEM;
        }

        /**
         * Replaces the whole list contents in place and redraws all rows; the list object stays
         * the one shared with the activity.
         */
        public void updateData(List<JobItem> newData) {
            jobList.clear();
            jobList.addAll(newData);
            notifyDataSetChanged();
        }


        //JobViewHolder will handle the item UI
        public class JobViewHolder extends RecyclerView.ViewHolder {
            TextView jobTitle;
            TextView companyName;
            TextView city;
            TextView salary;
            TextView txtSeen;
            TextView kycVerified;
            TextView txtJobtype;
            TextView txtWorkmodel;
            TextView txtworkshift;
            CardView cardViewClick;
            de.hdodenhof.circleimageview.CircleImageView imgCompanyLogo;
            FrameLayout img_container;
            TextView tv_member;
            ImageView shine_overlay;

            public JobViewHolder(@NonNull View itemView) {
                super(itemView);
                jobTitle = itemView.findViewById(R.id.txtjob_position);
                companyName = itemView.findViewById(R.id.txtcompany_name);
                city = itemView.findViewById(R.id.txtCity);
                salary = itemView.findViewById(R.id.txtsalary);
                cardViewClick = itemView.findViewById(R.id.cardViewClick);
                txtSeen = itemView.findViewById(R.id.txtSeen);
                kycVerified = itemView.findViewById(R.id.kycVerified);
                imgCompanyLogo = itemView.findViewById(R.id.imgCompanyLogo);
                img_container   = itemView.findViewById(R.id.img_container);
                tv_member       = itemView.findViewById(R.id.tv_member);
                shine_overlay   = itemView.findViewById(R.id.shine_overlay);
                txtJobtype = itemView.findViewById(R.id.txtJobtype);
                txtWorkmodel = itemView.findViewById(R.id.txtWorkmodel);
                txtworkshift = itemView.findViewById(R.id.txtworkshift);
            }
        }

        //LoadingViewHolder will handle the progress bar
        public static class LoadingViewHolder extends RecyclerView.ViewHolder {
            ProgressBar progressBar;

            public LoadingViewHolder(@NonNull View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }
    }


}
