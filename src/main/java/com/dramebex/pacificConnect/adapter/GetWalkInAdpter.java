/*
 * Binds walk-in job records to cards in a RecyclerView and routes each card's actions.
 * onBindViewHolder fills one card's text, logo and plan badge. It also attaches click handlers
 * that open detail or applicant screens, or hand the job id to the OnWalkInSelectedListener. The
 * options icon opens a popup whose edit entry starts a Retrofit check; depending on the answer,
 * the edit screen opens or a dialog shows the time remaining. The popupWindow field is shared by
 * these steps, so whichever path finishes can close the most recent popup.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.ApplicationListActivity;
import com.dramebex.pacificConnect.activity.PostWalkinInterviewActivity;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.GetWalkJobData;
import com.dramebex.pacificConnect.model.JobIdModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetWalkInAdpter extends RecyclerView.Adapter<GetWalkInAdpter.JobViewHolder> {
    /**
     * Held by reference, not copied; getItemCount treats a null list as having no rows.
     */
    private ArrayList<GetWalkJobData> jobList;
    private Context context;
    /**
     * Overwritten each time showPopupMenu runs, so it points at the newest popup; the network
     * callback and the dialog's close button both dismiss through it.
     */
    PopupWindow popupWindow;
    /**
     * May be null; the update-status click checks it before calling.
     */
    OnWalkInSelectedListener onWalkInSelectedListener;

    public GetWalkInAdpter(Context context, ArrayList<GetWalkJobData> jobList,OnWalkInSelectedListener onWalkInSelectedListener) {
        this.jobList = jobList;
        this.context = context;
        this.onWalkInSelectedListener = onWalkInSelectedListener;
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.getwalkinlist_item_list, parent, false);
        return new JobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JobViewHolder holder, int position) {

        // Returns early, without touching the recycled holder, when the position is past the end
        // of the list or when the entry at it is null.
        if (position >= jobList.size()) return; // Prevent index crash

        GetWalkJobData job = jobList.get(position);
        if (job == null) return; // Safety check

        // ✅ Job Position
        String jobPosition = job.getJob_position();
        if (jobPosition != null && !jobPosition.trim().isEmpty()) {
            // Keeps at most the first two whitespace-separated words: "Senior Java Developer"
            // splits into three parts and shows "Senior Java", a one-word title is shown
            // unchanged, and a null or blank title shows "No Title".
            String[] parts = jobPosition.split("\\s+");
            if (parts.length > 1) {
                holder.tvJobPosition.setText(parts[0] + " " + parts[1]);
            } else {
                holder.tvJobPosition.setText(jobPosition);
            }
        } else {
            holder.tvJobPosition.setText("No Title");
        }

        // ✅ Safe Null Handling
        holder.job_status_Date.setText(job.getCreated_at() != null ? job.getCreated_at() : "");
        // A null count falls back to "0", and a null view count is shown as "Views: 0".
        holder.tvApplicationCount.setText(job.getApplication_count() != null ? job.getApplication_count() : "0");
        holder.tvVisitCount.setText("Views: " + (job.getVisit_count() != null ? job.getVisit_count() : "0"));

        // ✅ Status Display Logic
        holder.tvjob_status.setText(job.getJob_status() != null ? job.getJob_status() : "NA");
        // These three are concatenated with no null fallback, so a null value would print as the
        // text "null".
        holder.call_count.setText("Calls: "+job.getCall_count());
        holder.chat_count.setText("Chats: "+job.getWhatsapp_count());
        holder.location_count.setText(""+job.getLocation_count());

        // ✅ Company Logo
        String logo = job.getCompany_logo();
        if (logo != null && !logo.isEmpty()) {
            // Glide loads the URL asynchronously and shows circle_img while loading and on
            // failure; the else branch sets the same image so a recycled view never keeps another
            // row's logo.
            Glide.with(context)
                    .load(logo)
                    .placeholder(R.drawable.circle_img)
                    .error(R.drawable.circle_img)
                    .into(holder.imgCompanyLogo);
        } else {
            holder.imgCompanyLogo.setImageResource(R.drawable.circle_img);
        }

        //  Plan Display Status
        holder.img_container.setBackgroundResource(0);
        // Together with the line above, this clears the border and label first because holders are
        // recycled: otherwise a row with no plan would keep the badge of the row previously bound
        // to this holder.
        holder.tv_member.setBackgroundResource(0);
        holder.tv_member.setText("");
        if (job.getPlan_display_status() != null) {
            // Plan values "1", "2" and "3" select the bronze, silver and gold border and label.
            // Any other value leaves both views cleared.
            if (job.getPlan_display_status().equals("1")) {
                holder.img_container.setBackgroundResource(R.drawable.bg_bronze_border);
                holder.tv_member.setBackgroundResource(R.drawable.bg_bronze_label);
                holder.tv_member.setText(R.string.bronze);
            } else if (job.getPlan_display_status().equals("2")) {
                holder.img_container.setBackgroundResource(R.drawable.bg_silver_border);
                holder.tv_member.setBackgroundResource(R.drawable.bg_silver_label);
                holder.tv_member.setText(R.string.silver);
            } else if (job.getPlan_display_status().equals("3")) {
                holder.img_container.setBackgroundResource(R.drawable.bg_gold_border);
                holder.tv_member.setBackgroundResource(R.drawable.bg_gold_label);
                holder.tv_member.setText(R.string.gold);
            }
        }

        //  Animation
        Animation shineAnim = AnimationUtils.loadAnimation(context, R.anim.slide_anim);
        // A fresh animation is loaded and started on every bind, so the shine restarts whenever a
        // row is bound again while scrolling.
        holder.shine_overlay.startAnimation(shineAnim);

        //  Click Listener
        holder.cardView.setOnClickListener(v -> {
            // The lambda captures this bind's job, so a tap uses the record bound at that time;
            // the card and the view_job button start ViewDetailsActivity with identical extras.
            Intent intent = new Intent(context, ViewDetailsActivity.class);
            intent.putExtra("walkin_id", job.getId());
            intent.putExtra("profiletype",2);
            context.startActivity(intent);
        });

        holder.view_job.setOnClickListener(v->{
            Intent intent = new Intent(context, ViewDetailsActivity.class);
            intent.putExtra("walkin_id", job.getId());
            intent.putExtra("profiletype",2);
            context.startActivity(intent);
        });

        holder.tvUpdateStatus.setOnClickListener(v->{
            // Does not navigate itself; it only hands the job id to the host through the listener.
            if(onWalkInSelectedListener != null){
                onWalkInSelectedListener.onWalkInSelectedListener(job.getId());
            }
        });

        holder.viewApplication.setOnClickListener(view -> {
            // Opens the applicant list for this job, passing its id under job_id.
            Intent intent = new Intent(context, ApplicationListActivity.class);
            intent.putExtra("job_id", job.getId());
            intent.putExtra("job_listing_type",1);
            context.startActivity(intent);
        });

        //  Option Menu
        holder.txtoptions.setOnClickListener(view -> {
            // Passes the bound job so the popup's edit entry knows which id to check.
            showPopupMenu(holder.txtoptions,job);
        });

    }

    /**
     * Inflates a new popup view on every call, 300 px wide and focusable, and anchors it below the
     * options view. The offsets move it 250 px left and raise it by a quarter of the anchor's
     * height: an 80 px anchor gives yOffset -20. Only the editOption entry gets a handler.
     */
    private void showPopupMenu(View anchor,GetWalkJobData job) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.custom_popup_menu, null);
        popupWindow = new PopupWindow(popupView, 300, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(10);
        int xOffset = -250;
        int yOffset = -anchor.getHeight() / 4;
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);

        popupView.findViewById(R.id.editOption).setOnClickListener(v -> {
            cehck24hrswalkinjobstatus(job.getId());
        });
    }

    /**
     * Asks the server whether this walk-in job may still be edited. A null id returns before any
     * request is made. The call is enqueued, so this method returns at once and the result arrives
     * later in the callback.
     */
    private void cehck24hrswalkinjobstatus(Integer jobId){
        if (jobId == null) {
            return;
        }

        StartRetrofit startRetrofit =new StartRetrofit();
        APIInterface apiInterface= StartRetrofit.start().create(APIInterface.class);
        JobIdModel jobIdModel =new JobIdModel(jobId);

        Call<ApiResponse> call = apiInterface.cehck24hrswalkinjobstatus(jobIdModel);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.isSuccessful() && response.body() != null) {

                    ApiResponse model = response.body();
                    // Case-sensitive string match: only exactly "true" opens the editor, and any
                    // other value, including null or "True", shows the dialog with the server's
                    // message and remaining time.
                    if("true".equals(model.getCan_update())) {
                        Intent intent = new Intent(context, PostWalkinInterviewActivity.class);
                        intent.putExtra("job_id", jobId);
                        intent.putExtra("IntentType", "Edit");
                        context.startActivity(intent);
                        // On success the popup is closed here; on the dialog path it stays open
                        // until the dialog's close button dismisses it.
                        if(popupWindow != null){
                            popupWindow.dismiss();
                        }
                    }else{
                        showjobpostDialog(model.getMessage(), model.getTime_remaining());
                    }

                } else {
                    // A non-2xx response or an empty body ends here with a toast; no dialog
                    // appears and the popup stays open.
                    Toast.makeText(context, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network or conversion failures only log and show a toast, with no retry.
                Log.e("RetrofitError", "Error: " + t.getMessage());
                Toast.makeText(context, "API Call Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a non-cancelable dialog that shows the server message as the title and the remaining
     * time beneath it. A null context returns before anything is built. The window background is
     * made transparent so only the inflated layout's own shape shows. Since setCancelable(false)
     * ignores back presses and outside taps, btnCancel is the only way out, and it also closes the
     * popup.
     */
    public void showjobpostDialog(String msg,String timeRemaining){

        if (context == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.jobpost_time_layout, null);

        dialog.setView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        tvTitle.setText(msg != null ? msg : "");

        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        // A null time reads as "Time Left to Complete: NA".
        tvMessage.setText("Time Left to Complete: " + (timeRemaining != null ? timeRemaining : "NA"));

        //  Close button
        dialogView.findViewById(R.id.btnCancel).setOnClickListener(v ->{
            dialog.dismiss();
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobList != null ? jobList.size() : 0;
    }


    /**
     * Implemented by the host; receives the id of the job whose update-status control was tapped.
     */
    public interface OnWalkInSelectedListener {
        void onWalkInSelectedListener(int jobStatusId);
    }

    public class JobViewHolder extends RecyclerView.ViewHolder {
        TextView tvJobPosition;
        TextView tvApplicationCount;
        TextView tvVisitCount;
        TextView tvjob_status;
        TextView txtoptions;
        TextView tvUpdateStatus;
        CardView cardView;
        TextView viewApplication;
        TextView job_status_Date;
        ImageView imgCompanyLogo;
        Button view_job;
        TextView call_count;
        TextView chat_count;
        TextView location_count;
        TextView tv_member;
        ImageView shine_overlay;
        FrameLayout img_container;


        /**
         * Looks up every child view once per inflated row, so binding does not search the layout
         * again.
         */
        public JobViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_member = itemView.findViewById(R.id.tv_member);
            shine_overlay = itemView.findViewById(R.id.shine_overlay);
            img_container = itemView.findViewById(R.id.img_container);
            tvJobPosition = itemView.findViewById(R.id.job_position);
            txtoptions = itemView.findViewById(R.id.txtoptions);
            tvUpdateStatus = itemView.findViewById(R.id.update_status);
            cardView = itemView.findViewById(R.id.cardView);
            tvVisitCount = itemView.findViewById(R.id.visit_count);
            tvApplicationCount = itemView.findViewById(R.id.application_count);
            tvjob_status = itemView.findViewById(R.id.job_status);
            viewApplication = itemView.findViewById(R.id.view_application);
            job_status_Date = itemView.findViewById(R.id.job_status_Date);
            imgCompanyLogo = itemView.findViewById(R.id.imgCompanyLogo);
            view_job = itemView.findViewById(R.id.view_job);
            call_count = itemView.findViewById(R.id.call_count);
            chat_count = itemView.findViewById(R.id.chat_count);
            location_count = itemView.findViewById(R.id.location_count);
        }
    }
}
