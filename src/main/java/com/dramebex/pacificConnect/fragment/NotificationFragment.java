/*
 * Lists the signed-in user's notifications, fetched from the server by user id, and sends each tap
 * to the screen that matches the notification's type. The fragment owns one list object that its
 * inner adapter shares, so every fetch clears and refills that list in place and then notifies the
 * adapter. A fetch starts when the view is created and again on every resume. The profiletype
 * argument (2, 3 or anything else) decides which dashboard the back arrow and the hardware back
 * key open and which profile screen the avatar opens.
 */
package com.dramebex.pacificConnect.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.InterviewNoticeActivity;
import com.dramebex.pacificConnect.activity.JobseekerProfileActivity;
import com.dramebex.pacificConnect.activity.PromoterDashboardActivity;
import com.dramebex.pacificConnect.activity.PromoterProfileActivity;
import com.dramebex.pacificConnect.activity.RecruiterDashBoardActivity;
import com.dramebex.pacificConnect.activity.Redirectactivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.activity.ViewApplicantProfileActivity;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.dramebex.pacificConnect.model.Notification;
import com.dramebex.pacificConnect.model.NotificationResponse;
import com.dramebex.pacificConnect.model.userBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends Fragment {

    /**
     * Shared by reference with the adapter; it must be changed in place, not reassigned, or the
     * adapter would keep drawing the old list.
     */
    private List<Notification> notificationList = new ArrayList<>();
    private RecyclerView recyclerView;
    private NotificationAdapter adapter;
    ImageView imgBack, profileImg;
    SharedPreferences sharedPreferences;
    /**
     * Stays 0 when no arguments are passed, which every navigation check treats as the jobseeker
     * case.
     */
    int profiletype;
    int USER_ID;
    ProgressBar progress_bar;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View rootView = inflater.inflate(R.layout.notification_layout, container, false);
        sharedPreferences = getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // "MyPrefs" must hold "USER_ID" as a decimal string; for example "57" gives USER_ID 57,
        // which is sent with each notification request.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, the same value as when there are no
            // arguments at all.
            profiletype = getArguments().getInt("profiletype");
        }

        Log.d("userid", String.valueOf(USER_ID));

        profileImg = rootView.findViewById(R.id.profileImg);
        imgBack = rootView.findViewById(R.id.imgBack);
        progress_bar = rootView.findViewById(R.id.progress_bar);
        recyclerView = rootView.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is handed the fragment's own list object, so later clear and addAll calls on
        // notificationList change what it draws once notified.
        adapter = new NotificationAdapter(requireContext(), notificationList);
        recyclerView.setAdapter(adapter);

         imgBack.setOnClickListener(v -> {

            // Value 2 opens the recruiter dashboard, 3 the promoter dashboard, and any other
            // value, such as the default 0, the main dashboard; the current activity is not
            // finished.
            if (profiletype == 2) {
                Intent intent = new Intent(getContext(), RecruiterDashBoardActivity.class);
                startActivity(intent);
            } else if (profiletype == 3) {
                Intent intent = new Intent(getContext(), PromoterDashboardActivity.class);
                startActivity(intent);
            } else {

                Intent intent = new Intent(getContext(), DashBoardActivity.class);
                startActivity(intent);
            }
        });
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For a recruiter (2) the profile is swapped into the flFragment container of the
                // parent manager and the swap is put on the back stack, so back restores this
                // list; other types start separate activities instead.
                if (profiletype == 2) {
                    // Create the new fragment (RecuriterProfileFragment)
                    Fragment newFragment = new RecuriterProfileFragment();

                    // Begin a FragmentTransaction to replace the current fragment
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();

                    // Replace the current fragment with the new fragment
                    transaction.replace(R.id.flFragment, newFragment); // 'flFragment' is the container for fragments

                    // Add this transaction to the back stack so the user can navigate back
                    transaction.addToBackStack(null);

                    // Commit the transaction
                    transaction.commit();
                } else if (profiletype == 3) {
                    Intent intent = new Intent(getContext(), PromoterProfileActivity.class);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getContext(), JobseekerProfileActivity.class);
                    startActivity(intent);
                }


            }
        });


        // The root view must be focusable in touch mode and hold focus, otherwise the key listener
        // below never receives the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled and the press returns false; returning true on
                // release marks the back key as consumed, and the same three-way profiletype
                // choice as the back arrow picks the dashboard.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Handle back button press inside the fragment
                    if (profiletype == 2) {
                        Intent intent = new Intent(getContext(), RecruiterDashBoardActivity.class);
                        startActivity(intent);
                    } else if (profiletype == 3) {
                        Intent intent = new Intent(getContext(), PromoterDashboardActivity.class);
                        startActivity(intent);
                    } else {

                        Intent intent = new Intent(getContext(), DashBoardActivity.class);
                        startActivity(intent);
                    }
                    return true; // Indicate that the event is handled
                }
                return false;
            }
        });

        fetchNotificationData();

        return rootView;
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one right after onCreateView has already
        // started a fetch; because each reply clears the list before adding, overlapping replies
        // replace rather than append to one another.
        fetchNotificationData();
        super.onResume();
    }

    private void fetchNotificationData() {

        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        // The request body carries only the user id read in onCreateView.
        userBody requestModel = new userBody(USER_ID);
        Call<NotificationResponse> call = apiService.getNotificationlist(requestModel);
        call.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                // Hidden in both callbacks, so the spinner stops whether the call succeeds,
                // returns an error code or fails outright.
                progress_bar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {

                    // Re-serialises the parsed body with Gson for logging, so it shows the model's
                    // fields rather than the exact bytes received.
                    String rawJson = new Gson().toJson(response.body());
                    Log.d("NOTIF_RESPONSE_SUCCESS", "RAW JSON => " + rawJson);

                    // Cleared before the status check, so a reply with status false or an empty
                    // list leaves an empty screen, while an HTTP error (the outer else) keeps
                    // whatever was shown before.
                    notificationList.clear();
                    adapter.notifyDataSetChanged();
                    String message = response.body().getMessage();
                    // A false status carries a server message, which is shown as a toast only
                    // while the fragment is still attached.
                    if (response.body().isStatus()) {

                        List<Notification> responseData = response.body().getNotifications();


                        if (responseData != null && !responseData.isEmpty()) {

                            notificationList.addAll(responseData);
                            adapter.notifyDataSetChanged();
                            Log.d("API_RESPONSE_SUCCESS", String.valueOf(responseData));

                        } else {
                            Log.d("API_RESPONSE", "No data available");
                        }

                    } else {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    Log.e("API_RESPONSE", "Failed to fetch data: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                progress_bar.setVisibility(View.GONE);
                Log.e("API_ERROR", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Inner, non-static adapter over the fragment's list; each row shows title, message, date and
     * a read dot, and a tap starts an activity chosen by the notification's type string.
     */
    public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

        private List<Notification> notificationList;

        public NotificationAdapter(Context context, List<Notification> notificationList) {
            this.context = context;
            this.notificationList = notificationList;
        }

        private Context context;

        @Override
        public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the item layout
            View view = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false);
            return new NotificationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(NotificationViewHolder holder, int position) {
            Notification notification = notificationList.get(position);

            // Bind data to the views
            holder.titleTextView.setText(notification.getTitle());
            holder.messageTextView.setText(notification.getMsg());
            holder.datetimeTextView.setText(notification.getDatetime());

            View view = holder.itemView.findViewById(R.id.view_status);
            GradientDrawable drawable = (GradientDrawable) view.getBackground();
             // A readstatus of 0 shows the blue dot; any other value, such as 1, shows the grey
             // one.
             if (notification.getReadstatus() == 0) {
                view.setBackgroundResource(R.drawable.dot_blue);
            } else {
                view.setBackgroundResource(R.drawable.dot_grey);
            }

            // Set click listener for the CardView
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays null when the type matches none of the branches below, and the tap
                    // then does nothing.
                    Intent intent = null;

                    // Types are compared ignoring case, so "job" and "JOB" take the same branch.
                    if (notification.getType().equalsIgnoreCase("Applicant_Profile")) {
                        // Navigate to ViewApplicantProfileActivity
                        intent = new Intent(context, ViewApplicantProfileActivity.class);
                        // Applicant_Profile and Job_Actionlog both open the applicant profile with
                        // the same ids; Job_Actionlog additionally passes its type string as
                        // "name".
                        intent.putExtra("app_id", notification.getId());
                        intent.putExtra("application_id", notification.getApplication_id());
                        intent.putExtra("job_id", notification.getJob_id());
                        intent.putExtra("job_listing_type", notification.getJob_listing_type());
                        intent.putExtra("USERID", notification.getUseridfrom());
                    } else if (notification.getType().equalsIgnoreCase("Job_Actionlog")) {

                        intent = new Intent(context, ViewApplicantProfileActivity.class);
                        intent.putExtra("name", notification.getType());
                        intent.putExtra("application_id", notification.getApplication_id());
                        intent.putExtra("app_id", notification.getId());
                        intent.putExtra("job_id", notification.getJob_id());
                        intent.putExtra("job_listing_type", notification.getJob_listing_type());
                        intent.putExtra("USERID", notification.getUseridfrom());
                    } else if (notification.getType().equalsIgnoreCase("Application_Action")) {
                        // A job_listing_type of "1" opens ViewDetailsActivity; any other value
                        // opens StandardJobDetailViewActivity, and both receive the job id under
                        // "walkin_id".
                        if (notification.getJob_listing_type().equals("1")) {

                            intent = new Intent(context, ViewDetailsActivity.class);
                            String jobIdStr = notification.getJob_id() ;
                            int jobId = -1; // Default value in case of error

                            try {
                                // A job id of "42" gives 42; a non-numeric value is logged, -1 is
                                // sent instead, and the activity still starts.
                                jobId = Integer.parseInt(jobIdStr);
                            } catch (NumberFormatException e) {
                                // Handle the parsing error (e.g., log the error or show a message)
                                Log.e("Intent", "Invalid job ID: " + jobIdStr);
                            }

                            intent.putExtra("walkin_id", jobId);
                            intent.putExtra("app_id", notification.getId());

                        } else {

                            intent = new Intent(context, StandardJobDetailViewActivity.class);
                            String jobIdStr = notification.getJob_id() ;
                            int jobId = -1; // Default value in case of error

                            try {
                                jobId = Integer.parseInt(jobIdStr);
                            } catch (NumberFormatException e) {
                                // Handle the parsing error (e.g., log the error or show a message)
                                Log.e("Intent", "Invalid job ID: " + jobIdStr);
                            }

                            intent.putExtra("walkin_id", jobId);
                            intent.putExtra("app_id", notification.getId());

                        }
                    } else if ("Referral_Cashback".equalsIgnoreCase(notification.getType())) {
                        // With NEW_TASK and CLEAR_TOP, an existing Redirectactivity in the task
                        // has the activities above it closed and receives this intent;
                        // "open_fragment" names the screen to show there.
                        intent = new Intent(context, Redirectactivity.class);
                        intent.putExtra("open_fragment", "MyTargetFragment");
                        intent.putExtra("app_id",  notification.getId());//Here app_id means notiificaton id
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if ("Interview_Notice".equalsIgnoreCase(notification.getType())) {
                        // Interview_Notice and status_update open the same screen with app_id set
                        // to the application id, unlike the cashback branch, where app_id carries
                        // the notification id.
                        intent = new Intent(context, InterviewNoticeActivity.class);
                        intent.putExtra("app_id", notification.getApplication_id());//Here app_id means application id
                        intent.putExtra("notif_id", notification.getId());//Here notif_id means Notif id

                    } else if ("status_update".equalsIgnoreCase(notification.getType())) {
                        intent = new Intent(context, InterviewNoticeActivity.class);
                        intent.putExtra("app_id", notification.getApplication_id());//Here app_id means application id
                        intent.putExtra("notif_id", notification.getId());//Here notif_id means Notif id

                    } else if ("job".equalsIgnoreCase(notification.getType())) {
                        // The "job" type repeats the Application_Action routing: the same two
                        // activities chosen by listing type, with the same -1 fallback for an
                        // unparseable id.
                        if (notification.getJob_listing_type().equals("1")) {

                            intent = new Intent(context, ViewDetailsActivity.class);
                            String jobIdStr = notification.getJob_id() ;
                            int jobId = -1; // Default value in case of error

                            try {
                                jobId = Integer.parseInt(jobIdStr);
                            } catch (NumberFormatException e) {
                                // Handle the parsing error (e.g., log the error or show a message)
                                Log.e("Intent", "Invalid job ID: " + jobIdStr);
                            }

                            intent.putExtra("walkin_id", jobId);
                            intent.putExtra("app_id", notification.getId());

                        } else {

                            intent = new Intent(context, StandardJobDetailViewActivity.class);
                            String jobIdStr = notification.getJob_id() ;
                            int jobId = -1; // Default value in case of error

                            try {
                                jobId = Integer.parseInt(jobIdStr);
                            } catch (NumberFormatException e) {
                                // Handle the parsing error (e.g., log the error or show a message)
                                Log.e("Intent", "Invalid job ID: " + jobIdStr);
                            }

                            intent.putExtra("walkin_id", jobId);
                            intent.putExtra("app_id", notification.getId());

                        }
                    }
                    if (intent != null) {
                        context.startActivity(intent);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count follows the fragment's clear and addAll calls
            // once the adapter is notified.
            return notificationList.size();
        }

        public class NotificationViewHolder extends RecyclerView.ViewHolder {

            TextView titleTextView;
            TextView messageTextView;
            TextView datetimeTextView;
            CardView cardView;

            public NotificationViewHolder(View itemView) {
                // The child views are looked up once per holder and reused on every rebind.
                super(itemView);

                // Initialize views
                titleTextView = itemView.findViewById(R.id.tv_title);
                messageTextView = itemView.findViewById(R.id.tv_message);
                datetimeTextView = itemView.findViewById(R.id.tv_date_time);
                cardView = itemView.findViewById(R.id.cardViewlayout);

            }
        }
    }

}
