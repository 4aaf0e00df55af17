/*
 * Binds job vacancy records into cards that show the position, date, status, counts and company
 * logo, and routes each card's taps to a detail screen, an applications screen or the host's
 * status-update callback. The adapter's context is the listener given to the constructor, so the
 * host must be both a Context and an OnWalkInSelectedListener. The options button opens a popup
 * whose edit entry first asks the server whether the job may still be edited. A "true" answer
 * opens the edit screen, and a "false" answer shows a dialog with the server's message and
 * remaining time. The popup field is shared by the bind code, the network callback and that
 * dialog.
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
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.ApplicationListActivity;
import com.dramebex.pacificConnect.activity.PostJobVacancyActivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.GetJobVacanyData;
import com.dramebex.pacificConnect.model.JobIdModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GetJobVacanciesAdpter extends RecyclerView.Adapter<GetJobVacanciesAdpter.JobViewHolder> {

    /**
     * Tag used for every log line written by this adapter.
     */
    private static final String TAG = "JobVacanciesAdapter";
    private ArrayList<GetJobVacanyData> jobList;
    private OnWalkInSelectedListener onWalkInSelectedListener;
    private Context context;
    /**
     * Reassigned each time an options menu opens, so the network callback and the dialog's cancel
     * button dismiss whichever popup was opened most recently.
     */
    PopupWindow popupWindow;

    /**
     * Lets the host handle status updates; the adapter only passes the tapped job's id.
     */
    public interface OnWalkInSelectedListener {
        void onWalkInSelectedListener(int jobId);
    }

    /**
     * The listener is cast to Context here, so a host that is not a Context fails at construction.
     * jobList must be non-null because its size is logged immediately.
     */
    public GetJobVacanciesAdpter(ArrayList<GetJobVacanyData> jobList, OnWalkInSelectedListener listener) {
        this.jobList = jobList;
        this.context = (Context) listener;
        this.onWalkInSelectedListener = listener;
        Log.d(TAG, "Adapter initialized with " + jobList.size() + " jobs and listener: " + (listener != null));
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.getwalkinlist_item_list, parent, false);
        return new JobViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull JobViewHolder holder, int position) {
        GetJobVacanyData job = jobList.get(position);
        holder.tvJobPosition.setText(job.getJobPosition());
        holder.job_status_Date.setText(job.getCreated_at());
        holder.tvApplicationCount.setText(job.getApplication_count());
        holder.tvVisitCount.setText("Views: " + job.getVisit_count());
        holder.tvjob_status.setText(job.getJobStatus());
        holder.call_count.setText("Calls: " + job.getCall_count());
        holder.chat_count.setText("Chats: " + job.getWhatsapp_count());
        // The location row and its count are hidden on every bind, whatever the job data holds.
        holder.loclayout.setVisibility(View.GONE);
        holder.location_count.setVisibility(View.GONE);
        // A null logo clears any pending load and shows the default image.
        if (job.getCompany_logo() != null) {
            // Placeholder and error use the same default image, so a logo that is still loading or
            // failed to load looks the same as a missing one.
            Glide.with(context)
                    .load(job.getCompany_logo())
                    .centerCrop()
                    .placeholder(R.drawable.circle_img)
                    .error(R.drawable.circle_img)
                    .into(holder.imgCompanyLogo);
        } else {
            Glide.with(context).clear(holder.imgCompanyLogo);
            holder.imgCompanyLogo.setImageResource(R.drawable.circle_img);
        }
        // The card and the View button both open the detail screen with the job id under
        // "walkin_id" and profile type 2.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StandardJobDetailViewActivity.class);
                intent.putExtra("walkin_id", job.getId());
                intent.putExtra("profiletype", 2);
                context.startActivity(intent);
            }
        });
        holder.view_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StandardJobDetailViewActivity.class);
                intent.putExtra("walkin_id", job.getId());
                intent.putExtra("profiletype", 2);
                context.startActivity(intent);
            }
        });

        // Status changes are not made here; the job id goes to the host, and with a null listener
        // the tap is only logged.
        holder.tvUpdateStatus.setOnClickListener(v -> {
            int jobId = job.getId();
            Log.d(TAG, "Update status clicked for job ID: " + jobId);
            if (onWalkInSelectedListener != null) {
                onWalkInSelectedListener.onWalkInSelectedListener(jobId);
            } else {
                Log.e(TAG, "Listener is null! Update status click was ignored.");
            }
        });

        // The applications screen receives the job id and listing type 2.
        holder.viewApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context, ApplicationListActivity.class);
                intent.putExtra("job_id", job.getId());
                intent.putExtra("job_listing_type",2);
                context.startActivity(intent);
            }
        });
        holder.txtoptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is a fixed 300 pixels wide, and the offsets below depend on that
                // width.
                int popupWidth = 300;
                LayoutInflater inflater = LayoutInflater.from(context);
                View popupView = inflater.inflate(R.layout.custom_popup_menu, null);
                popupWindow = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setElevation(10f);
                // A drop-down starts at the anchor's left edge, so shifting it left by the width
                // difference aligns the right edges. For example, a 60-px-wide anchor gives
                // xOffset -240. yOffset raises the popup by a quarter of the anchor's height, for
                // example -12 for a 48-px anchor.
                int xOffset = -(popupWidth - v.getWidth());
                int yOffset = -v.getHeight()/4;
                popupWindow.showAsDropDown(v, xOffset, yOffset);

                // Edit does not open the editor directly; it first checks with the server whether
                // editing is still allowed.
                View editOption = popupView.findViewById(R.id.editOption);
                editOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkStandardjobpoststatus(job.getId());
                    }
                });
            }
        });

    }
    /**
     * Posts the job id, wrapped in JobIdModel, through a freshly built Retrofit service. The
     * asynchronous answer's can_update string is compared with "true" and "false" to choose
     * between opening the editor and showing the time-remaining dialog.
     */
    private void checkStandardjobpoststatus(int jobid) {
        StartRetrofit startRetrofit = new StartRetrofit();
        Retrofit retrofit = StartRetrofit.start();
        APIInterface api = retrofit.create(APIInterface.class);

        JobIdModel body = new JobIdModel(jobid);
        Call<ApiResponse> call = api.check24hrsvacancyjobstatus(body);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                // A non-2xx response or an empty body only shows a toast, and the popup stays
                // open.
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getCan_update();
                    String message = model.getMessage();
                    String timeRemaining = model.getTime_remaining();
                    // Opens PostJobVacancyActivity in "Edit" mode for this job, then closes the
                    // options popup.
                    if (status.equals("true")) {
                        Intent intent=new Intent(context, PostJobVacancyActivity.class);
                        intent.putExtra("job_id",jobid);
                        intent.putExtra("IntentType","Edit");
                        context.startActivity(intent);
                        popupWindow.dismiss();
                    } else if (status.equals("false")) {
                        showjobpostDialog(message,timeRemaining);
                    }
                } else {
                    Toast.makeText(context, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            // Network or conversion failures are logged and reported with a toast.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
                Toast.makeText(context, "API Call Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a non-cancelable dialog that uses the server message as its title and shows the
     * remaining time below it. Only its cancel button closes the dialog, and that button also
     * dismisses the options popup.
     */
    public void showjobpostDialog(String msg,String timeRemaining) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.jobpost_time_layout, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false); // Prevent dismissing by clicking outside
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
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
     * Looks up each card's views once per inflated item, so binding does not search the view tree
     * again.
     */
    public class JobViewHolder extends RecyclerView.ViewHolder {
        TextView tvJobPosition,txtoptions;
        CardView cardView;
        TextView tvUpdateStatus, tvApplicationCount,viewApplication,tvjob_status,
                tvVisitCount,call_count,chat_count,location_count,job_status_Date;
        Button view_job;
        ImageView imgCompanyLogo;
        LinearLayout loclayout;

        public JobViewHolder(@NonNull View itemView,Context context) {
            super(itemView);
            loclayout=itemView.findViewById(R.id.loclayout);
            tvJobPosition = itemView.findViewById(R.id.job_position);
            txtoptions =itemView.findViewById(R.id.txtoptions);
            tvUpdateStatus = itemView.findViewById(R.id.update_status);
            cardView = itemView.findViewById(R.id.cardView);
            tvVisitCount = itemView.findViewById(R.id.visit_count);

            tvApplicationCount = itemView.findViewById(R.id.application_count);
            tvjob_status = itemView.findViewById(R.id.job_status);
            viewApplication = itemView.findViewById(R.id.view_application);
            imgCompanyLogo = itemView.findViewById(R.id.imgCompanyLogo);
            view_job = itemView.findViewById(R.id.view_job);
            call_count = itemView.findViewById(R.id.call_count);
            chat_count = itemView.findViewById(R.id.chat_count);
            location_count = itemView.findViewById(R.id.location_count);
            job_status_Date = itemView.findViewById(R.id.job_status_Date);
        }
    }
}
