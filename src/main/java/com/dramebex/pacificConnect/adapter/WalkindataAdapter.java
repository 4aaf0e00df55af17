/*
 * Shows a recruiter's walk-in job posts as dashboard cards. Each card has a shortened title, view,
 * call, chat and location counters, a company logo and a bronze, silver or gold plan badge. The
 * isSubscriptionExpired flag is set by the constructor and by updateSubscriptionStatus, and click
 * handlers read it at tap time. When it is set, status update, the application list and edit all
 * send the user to RecruiterUpgradeUiActivity instead. The edit option in each card's popup asks
 * the server through cehck24hrswalkinjobstatus whether the post may still be changed. The reply
 * either opens PostWalkinInterviewActivity in edit mode or shows showjobpostDialog with the time
 * remaining. The popupWindow field is shared by those paths so each can close the popup that was
 * last opened.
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

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.ApplicationListActivity;
import com.dramebex.pacificConnect.activity.PostWalkinInterviewActivity;
import com.dramebex.pacificConnect.activity.RecruiterUpgradeUiActivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.Job;
import com.dramebex.pacificConnect.model.JobIdModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalkindataAdapter extends RecyclerView.Adapter<WalkindataAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, which is then
     * read by position in onBindViewHolder and by size in getItemCount, so it must not be null.
     */
    private List<Job> jobList = new ArrayList<>();
    private Context context;
    private int profileId;
    private boolean isSubscriptionExpired;
    private InterfaceButtonClicked interfaceButtonClicked;

    /**
     * Reassigned on every options tap, so it always refers to the most recently opened popup. The
     * edit-success path and the time-limit dialog's Cancel button both dismiss whatever this field
     * holds at that moment.
     */
    PopupWindow popupWindow;

    /**
     * Receives the walk-in job id when the status-update control is tapped while the subscription
     * is active. With no listener set, the tap does nothing.
     */
    public interface InterfaceButtonClicked {
        void onButtonClicked(int WalkinJobId);
    }

    public void setInterfaceButtonClicked(InterfaceButtonClicked interfaceButtonClicked) {
        this.interfaceButtonClicked = interfaceButtonClicked;
    }

    public WalkindataAdapter(int profileId, Context context, List<Job> jobList, boolean isSubscriptionExpired) {
        this.profileId = profileId;
        this.context = context;
        this.jobList = jobList;
        this.isSubscriptionExpired = isSubscriptionExpired;
    }

    /**
     * Click handlers read the field when tapped, so existing rows pick up the new status on their
     * next tap. The full rebind also redraws every visible row.
     */
    public void updateSubscriptionStatus(boolean status) {
        this.isSubscriptionExpired = status;
        notifyDataSetChanged(); // Ensure re-binding triggers correct behavior
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.walkinlist_dashboard, parent, false);
        return new ViewHolder(view, parent.getContext());
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Job job = jobList.get(position);

        String text = job.getJob_position();

        if (text == null || text.trim().isEmpty()) {
            holder.txtjob_position.setText("N/A"); // fallback if empty
        } else {
            // Trimming first keeps leading spaces from producing an empty first word. For example,
            // "  Senior Java Developer " splits on runs of whitespace into three words and is
            // shown as "Senior Java...". "Sales Manager" has two words and is shown whole.
            String[] words = text.trim().split("\\s+");

            if (words.length > 2) {
                String firstThreeWords = words[0] + " " + words[1] + "...";
                holder.txtjob_position.setText(firstThreeWords);
            } else {
                holder.txtjob_position.setText(text.trim()); // show full if ≤2 words
            }
        }
        holder.job_status.setText(job.getJob_status());
        holder.visit_count.setText("Views: " + job.getVisit_count());
        holder.application_count.setText(job.getApplication_count());
        holder.job_status_Date.setText(job.getCreated_at());
        holder.call_count.setText("Calls: " + job.getCall_count());
        holder.chat_count.setText("Chats: " + job.getWhatsapp_count());
        holder.location_count.setText(job.getLocation_count() + "");
        // With a null logo URL the image view shows the placeholder.
        if (job.getCompany_logo() != null) {
            // Memory and disk caching are both turned off, so the logo is fetched again on every
            // bind. The placeholder shows while it loads, and the same drawable is used on error.
            Glide.with(context)
                    .load(job.getCompany_logo())
                    .centerCrop()
                    .placeholder(R.drawable.circle_img)
                    .error(R.drawable.circle_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.imgCompanyLogo);
        } else {
            // Clearing cancels any load still pending on this recycled view, so an earlier row's
            // logo cannot arrive later and replace the placeholder.
            Glide.with(context).clear(holder.imgCompanyLogo);
            holder.imgCompanyLogo.setImageResource(R.drawable.circle_img);
        }

        // Only "1", "2" and "3" set the bronze, silver or gold border and label. Any other value
        // clears both.
        holder.img_container.setBackground(null);
        holder.tv_member.setBackground(null);
        holder.tv_member.setText("");
        // The reset just above is needed because holders are recycled. Without it, a row with no
        // plan would keep the badge of whatever row was bound to this holder before.
        if (job.getPlan_display_status() != null) {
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

        // The animation is loaded and started on each bind, so the shine restarts whenever a row
        // scrolls back into view or the data set is refreshed.
        Animation shineAnim = AnimationUtils.loadAnimation(context, R.anim.slide_anim);
        holder.shine_overlay.startAnimation(shineAnim);


        // A tap on the card opens the same detail screen as the view_job button, with the same
        // walkin_id and profiletype extras.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewDetailsActivity.class);
                intent.putExtra("walkin_id", job.getId());
                intent.putExtra("profiletype", 2);
                context.startActivity(intent);

            }
        });

        // Hands the id to the listener rather than acting here, so the owning screen decides how
        // the status is changed.
        holder.tvUpdateStatus.setOnClickListener(v -> {
            if (isSubscriptionExpired) {
                Intent intent = new Intent(context, RecruiterUpgradeUiActivity.class);
                context.startActivity(intent);
            } else {
                if (interfaceButtonClicked != null) {
                    interfaceButtonClicked.onButtonClicked(job.getId());
                }
            }
        });

        // When the subscription is active, this opens the applicants for this job, passing job_id,
        // job_listing_type 1 and the adapter's profileId.
        holder.viewApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSubscriptionExpired) {
                    Intent intent = new Intent(context, RecruiterUpgradeUiActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ApplicationListActivity.class);
                    intent.putExtra("job_id", job.getId());
                    intent.putExtra("job_listing_type", 1);
                    intent.putExtra("profileid", profileId);
                    context.startActivity(intent);
                }
            }
        });

        holder.view_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ViewDetailsActivity.class);
                intent.putExtra("walkin_id", job.getId());
                intent.putExtra("profiletype", 2);
                context.startActivity(intent);

            }
        });

        // Each tap inflates a fresh popup and overwrites popupWindow. Only the edit option inside
        // it gets a handler here.
        holder.txtoptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflate the custom layout
                View popupView = LayoutInflater.from(context).inflate(R.layout.custom_popup_menu, null);

                // Create PopupWindow
                popupWindow = new PopupWindow(
                        popupView,
                        300, // width (you can set a dp value converted to pixels)
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                );

                // Optional: Add elevation
                popupWindow.setElevation(10f);

                // Calculate offset (relative to the clicked view)
                int xOffset = -(300 - v.getWidth());
                // With the popup fixed at 300 px wide, the x offset lines up its right edge with
                // the anchor's right edge. A 60 px wide anchor gives -240. The y offset lifts the
                // popup by a quarter of the anchor's height, so a 48 px anchor gives -12.
                int yOffset = -(v.getHeight() / 4); // Adjust vertical position

                // Show the popup window
                popupWindow.showAsDropDown(v, xOffset, yOffset);

                // When the subscription is active, the popup stays open while the server check
                // runs. Only the check's reply closes it, either on the success path or through
                // the time-limit dialog's Cancel button.
                popupView.findViewById(R.id.editOption).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isSubscriptionExpired) {
                            Intent intent = new Intent(context, RecruiterUpgradeUiActivity.class);
                            context.startActivity(intent);
                        } else {
                            cehck24hrswalkinjobstatus(job.getId());
                        }
                    }
                });


            }
        });
    }

    /**
     * Offers an Upgrade button that opens UpgradeActivity with profiletype 1. Cancel only closes
     * the dialog.
     */
    private void showUpgradeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Subscription Expired");
        builder.setIcon(R.drawable.ic_warning_triangle);
        builder.setMessage("Your subscription has expired. Please upgrade to continue.");
        builder.setPositiveButton("Upgrade", (dialog, which) -> {
            // Handle upgrade action
            Intent intent = new Intent(context, UpgradeActivity.class);
            intent.putExtra("profiletype", 1);
            context.startActivity(intent);
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * Sends the job id as a JobIdModel and handles the reply asynchronously. The decision to allow
     * editing rests entirely on the server's can_update string.
     */
    private void cehck24hrswalkinjobstatus(final int jobid) {

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        JobIdModel walkinIdModel = new JobIdModel(jobid);
        Call<ApiResponse> call = apiInterface.cehck24hrswalkinjobstatus(walkinIdModel);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getCan_update();
                    String message = model.getMessage();
                    String time_remaining = model.getTime_remaining();

                    // can_update is compared as text. Only "true" opens the editor and only
                    // "false" shows the time-limit dialog. Any other value does nothing and leaves
                    // the popup open.
                    if (status.equals("true")) {
                        Intent intent = new Intent(context, PostWalkinInterviewActivity.class);
                        intent.putExtra("job_id", jobid);
                        intent.putExtra("IntentType", "Edit");
                        context.startActivity(intent);
                        // The popup is dismissed only after the editor has been started. On the
                        // "false" branch, it stays open until the dialog's Cancel button closes
                        // it.
                        popupWindow.dismiss();
                    } else if (status.equals("false")) {
                        showjobpostDialog(message, time_remaining);
                    }

                } else {
                    // A non-2xx reply or an empty body ends here, and the popup stays open.
                    Toast.makeText(context, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Covers network errors and replies that could not be converted into ApiResponse.
                Log.e("RetrofitError", "Error: " + t.getMessage());
                Toast.makeText(context, "API Call Failed", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Cancel also dismisses popupWindow, so this expects an options popup to have been shown
     * first. The dialog cannot be cancelled with back or outside taps, so Cancel is the only way
     * out. The transparent window background lets the layout's own shape show.
     */
    public void showjobpostDialog(String msg, String time_remaining) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.jobpost_time_layout, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        tvTitle.setText(msg);

        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        // The remaining time is shown exactly as the server sent it, after the fixed prefix.
        tvMessage.setText("Time Left to Complete: " + time_remaining);

        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            popupWindow.dismiss();
        });
    }


    @Override
    public int getItemCount() {
        return jobList.size();
    }

    /**
     * Looks up each card view once when the holder is created, so binding only sets values and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtjob_position, job_status, visit_count, application_count, viewApplication,
                job_status_Date, tv_member, txtoptions, call_count, chat_count, location_count;
        ImageView imgCompanyLogo, shine_overlay;
        FrameLayout img_container;
        Button view_job;
        TextView tvUpdateStatus;
        CardView cardView;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            tv_member = itemView.findViewById(R.id.tv_member);
            shine_overlay = itemView.findViewById(R.id.shine_overlay);
            img_container = itemView.findViewById(R.id.img_container);
            txtjob_position = itemView.findViewById(R.id.job_position);
            tvUpdateStatus = itemView.findViewById(R.id.update_status);
            cardView = itemView.findViewById(R.id.cardView);
            visit_count = itemView.findViewById(R.id.visit_count);
            application_count = itemView.findViewById(R.id.application_count);
            job_status = itemView.findViewById(R.id.job_status);
            viewApplication = itemView.findViewById(R.id.view_application);
            imgCompanyLogo = itemView.findViewById(R.id.imgCompanyLogo);
            view_job = itemView.findViewById(R.id.view_job);
            txtoptions = itemView.findViewById(R.id.txtoptions);
            job_status_Date = itemView.findViewById(R.id.job_status_Date);
            call_count = itemView.findViewById(R.id.call_count);
            chat_count = itemView.findViewById(R.id.chat_count);
            location_count = itemView.findViewById(R.id.location_count);

        }
    }
}
