/*
 * Renders posted job vacancies as dashboard cards showing position, status, creation date, view,
 * call and chat counts, and the company logo, with actions attached to each card. The card and the
 * View Job button both open the detail screen with the job id and profile type 2; the application
 * link opens the application list with job id, profile id and listing type 2; the update-status
 * text defers to an optional listener set through setOnWalkInSelectedListener. The options text
 * opens a popup whose edit entry asks the server, through checkStandardjobpoststatus, whether the
 * job may still be edited. A "true" answer opens the posting screen in edit mode, and a "false"
 * answer shows a dialog with the server's message and remaining time. The popupWindow field is
 * shared: it holds the last popup opened, and both the edit path and the dialog's cancel button
 * dismiss it.
 */
package com.dramebex.pacificConnect.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.ApplicationListActivity;
import com.dramebex.pacificConnect.activity.PostJobVacancyActivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.Job;
import com.dramebex.pacificConnect.model.JobIdModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobVacancyAdapter extends RecyclerView.Adapter<JobVacancyAdapter.ViewHolder> {
    private Context context;
    private List<Job> jobList;
    private JobVacancyAdapter.OnWalkInSelectedListener onWalkInSelectedListener;
    /**
     * Used only when opening the application list.
     */
    private int profileId;
    /**
     * Overwritten each time an options text is tapped, so later dismiss calls close the most
     * recently opened popup.
     */
    PopupWindow popupWindow;
    public JobVacancyAdapter(int profileId, Context context, List<Job> jobList) {
        this.profileId = profileId;
        this.context = context;
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of failing.
        this.jobList = jobList != null ? jobList : new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.walkinlist_dashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Job job = jobList.get(position);
        String jobPosition = job.getJob_position();
        if (jobPosition != null && !jobPosition.trim().isEmpty()) {
            // The trimmed text is split on runs of whitespace. Example: "Senior Java Developer"
            // gives three words and shows "Senior Java..."; "Sales Manager" gives two and is shown
            // as written.
            String[] words = jobPosition.trim().split("\\s+");
            if (words.length > 2) {
                // If more than two words, show first two words with "..."
                String shortJobPosition = words[0] + " " + words[1] + "...";
                holder.txtjob_position.setText(shortJobPosition);
            } else {
                // Otherwise, show full text
                holder.txtjob_position.setText(jobPosition);
            }
        } else {
            holder.txtjob_position.setText("N/A");
        }
        holder.job_status.setText(job.getJob_status());
        holder.visit_count.setText("Views: "+job.getVisit_count());
        holder.application_count.setText((job.getApplication_count()));
        holder.job_status_Date.setText(job.getCreated_at());
        holder.call_count.setText("Calls: "+job.getCall_count());
        holder.chat_count.setText("Chats: "+job.getWhatsapp_count());
        // The location count and its row are hidden on every bind, so no card shows them.
        holder.location_count.setVisibility(View.GONE);
        holder.loclayout.setVisibility(View.GONE);
        // Loads with no memory or disk cache, so the current image at that URL is fetched on each
        // bind. With a null logo any pending load is cleared and the default image is shown.
        if (job.getCompany_logo() != null) {
            Glide.with(context)
                    .load(job.getCompany_logo())

                    .centerCrop()
                    .placeholder(R.drawable.circle_img)
                    .error(R.drawable.circle_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.imgCompanyLogo);
        } else {
            Glide.with(context).clear(holder.imgCompanyLogo);
            holder.imgCompanyLogo.setImageResource(R.drawable.circle_img);
        }
        // Listeners are attached on every bind and capture this row's job, so a recycled view
        // always acts on the item it currently shows.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,StandardJobDetailViewActivity.class);
                intent.putExtra("walkin_id", job.getId());
                intent.putExtra("profiletype", 2);
                context.startActivity(intent);
            }
        });
        holder.view_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,StandardJobDetailViewActivity.class);
                intent.putExtra("walkin_id", job.getId());
                intent.putExtra("profiletype", 2);
                context.startActivity(intent);
            }
        });
        holder.tvUpdateStatus.setOnClickListener(v-> {
            if (onWalkInSelectedListener != null) {
                // The int job id is handed over; with no listener registered the tap does nothing.
                onWalkInSelectedListener.onWalkInSelected(job.getId());
            }
        });
        holder.viewApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ApplicationListActivity.class);
                intent.putExtra("job_id", job.getId());
                intent.putExtra("profileid", profileId);
                intent.putExtra("job_listing_type", 2);
                context.startActivity(intent);
            }
        });
        holder.txtoptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflate the custom popup layout
                int popupWidth = 300; // Set the desired width
                LayoutInflater inflater = LayoutInflater.from(context);
                View popupView = inflater.inflate(R.layout.custom_popup_menu, null);
                // Create PopupWindow
                popupWindow = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setElevation(10);
                // Get the height of the anchor button
                int anchorHeight = v.getHeight();
                // Calculate offsets
                int xOffset = -(popupWidth - v.getWidth()); // Align the right edge of the popup to the anchor's right edge
                // Integer division truncates toward zero: a height of 80 gives -20, and a height
                // of 90 gives -22.
                int yOffset = -anchorHeight / 4; // Shift the popup up by one-fourth of the anchor button's height
                // Show the popup window at the calculated position
                popupWindow.showAsDropDown(v, xOffset, yOffset);
                // Only the edit option in the popup gets a listener here.
                popupView.findViewById(R.id.editOption).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkStandardjobpoststatus(job.getId());
                    }
                });
            }
        });
    }

    /**
     * Builds a new Retrofit client for each check and sends the job id asynchronously. The result
     * either opens the edit screen, shows the time dialog, or shows a toast, and none of these
     * happen until the server replies.
     */
    private void checkStandardjobpoststatus(int jobid) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = startRetrofit.start().create(APIInterface.class);
        JobIdModel model = new JobIdModel(jobid);
        Call<ApiResponse> call = apiInterface.check24hrsvacancyjobstatus(model);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The body is read before the success check; the next line checks it for null
                // before it is used.
                ApiResponse apiResponse = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = apiResponse.getCan_update();
                    String msg=apiResponse.getMessage();
                    String timeRemaining=apiResponse.getTime_remaining();
                    // can_update is compared as a string, so any value other than exactly "true"
                    // or "false" leads to no action and leaves the popup open.
                    if(status.equals("true")){
                        Intent intent = new Intent(context, PostJobVacancyActivity.class);
                        intent.putExtra("job_id", jobid);
                        intent.putExtra("IntentType", "Edit");
                        context.startActivity(intent);
                        // The popup is dismissed only after the edit screen has been started.
                        popupWindow.dismiss();
                    } else if (status.equals("false")) {
                        showjobpostDialog(msg,timeRemaining);
                    }

                } else {
                    // Shown for a non-2xx response or an empty body; onFailure covers network and
                    // conversion errors.
                    Toast.makeText(context, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage()); // Detailed log
                Toast.makeText(context, "API Call Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the server's message as the title and the remaining time as the body in a dialog that
     * back presses and outside taps cannot close. Only its cancel button closes it, and that
     * button also dismisses the options popup.
     */
    public void showjobpostDialog(String msg, String timeRemaining) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.jobpost_time_layout, null);

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        dialog.setCancelable(false);
        // A transparent window background lets the inflated layout's own shape and corners show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        tvTitle.setText(msg);

        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        tvMessage.setText("Time Left to Complete: " + timeRemaining);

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
     * Optional; until it is called, the update-status text on each card does nothing.
     */
    public void setOnWalkInSelectedListener(JobVacancyAdapter.OnWalkInSelectedListener listener) {
        this.onWalkInSelectedListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtjob_position,job_status_Date;
        CardView cardView;
        TextView visit_count;
        TextView application_count;
        TextView job_status;
        TextView viewApplication,call_count,chat_count,location_count;
        ImageView imgCompanyLogo;
        TextView tvUpdateStatus, txtoptions;
        Button view_job;
        LinearLayout loclayout;
        public ViewHolder(View itemView) {
            super(itemView);
            loclayout = itemView.findViewById(R.id.loclayout);
            txtjob_position=itemView.findViewById(R.id.job_position);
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

    public interface OnWalkInSelectedListener {
        void onWalkInSelected(int jobId);
    }
}
