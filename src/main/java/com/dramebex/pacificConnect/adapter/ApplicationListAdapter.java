/*
 * Binds job application rows to a recruiter-facing list and drives each row's actions through
 * Retrofit calls. The constructor reads the numeric USER_ID and profileid from MyPrefs. The call,
 * chat and view taps each open the dialer, a messaging link or the applicant profile, and log an
 * action through addJobactionlogsData. The update-status tap fetches the status options for
 * profileid, shows them in a dialog spinner, and hands the chosen id to submitStatusData, which
 * sends it and opens a success screen. The status and status_id lists and statusId are
 * adapter-wide state that every dialog overwrites, so they hold one dialog's choices at a time.
 */
package com.dramebex.pacificConnect.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.UpdateStatusSuccessActivity;
import com.dramebex.pacificConnect.activity.ViewApplicantProfileActivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.ApplicationData;
import com.dramebex.pacificConnect.model.GetJobStatusData;
import com.dramebex.pacificConnect.model.GetStatusJobResponseBody;
import com.dramebex.pacificConnect.model.JobActionRequest;
import com.dramebex.pacificConnect.model.RecruiteridModel;
import com.dramebex.pacificConnect.model.updateAppstatus;
import com.dramebex.pacificConnect.model.updateRecruiterProfileResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows come from the list given to the constructor. getItemCount reads its size on each call, so
 * that list must not be null.
 */
public class ApplicationListAdapter extends RecyclerView.Adapter<ApplicationListAdapter.ViewHolder> {

    private Context context;
    private List<ApplicationData> applicationList;

    private OnWalkInSelectedListener onWalkInSelectedListener;

    private OnItemClickListener listener;
    /**
     * These are parallel lists. Position i holds the label shown at spinner position i in status
     * and that option's id, as text, in status_id.
     */
    private List<String> status = new ArrayList();
    private List<String> status_id = new ArrayList();

    /**
     * Starts at -1, which submitStatusData rejects. The spinner listener overwrites it with the id
     * of whatever position is selected.
     */
    private int statusId=-1;
    SharedPreferences sharedPreferences;
    int USER_ID;
    int profileid;
    public ApplicationListAdapter(Context context, List<ApplicationData> applicationList) {
        this.context = context;
        this.applicationList = applicationList;
        sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Both preferences are stored as strings and parsed here. A missing value falls back to
        // the empty string, which makes Integer.parseInt throw, so creating the adapter needs both
        // ids saved as numbers.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        profileid = Integer.parseInt(sharedPreferences.getString("profileid", ""));
        Log.d("profileid", String.valueOf(profileid));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_application_list, parent, false);
        return new ViewHolder(view);
    }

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

        holder.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strContactNumber = app.getMobile_no();
                 // The job id is parsed before the phone check, so every tap needs a numeric job
                 // id, even when the number is empty.
                 int strjobId = Integer.parseInt(app.getJob_id());
                if (strContactNumber != null && !strContactNumber.trim().isEmpty()) {
                    Uri uri = Uri.parse("tel:" + strContactNumber.trim());
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    PackageManager pm = context.getPackageManager();
                    // The dialer starts only if some installed app handles ACTION_DIAL. The action
                    // below is logged either way.
                    if (intent.resolveActivity(pm) != null) {
                        context.startActivity(intent);
                    }
                    // Logs with the same fixed action and list-type values that the chat and view
                    // taps send.
                    addJobactionlogsData(1, USER_ID, strjobId, 1);

                } else {
                    Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strContactNumber = app.getMobile_no();
                int strjobId = Integer.parseInt(app.getJob_id());
                if (strContactNumber != null && !strContactNumber.trim().isEmpty()) {
                    // Unlike the call button, the number goes into the link as stored, without
                    // trimming.
                    String url = "https://api.whatsapp.com/send?phone="+ strContactNumber;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    context.startActivity(i);
                    addJobactionlogsData(1,USER_ID,strjobId,1);
                } else {
                    Toast.makeText(context, "Phone number is empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.btnUpdateStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Opens no dialog directly. The dialog appears only after the status options arrive.
             fetchJobStatusForUpdate(Integer.parseInt(app.getJob_id()));
            }
        });
        holder.btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                // The applicant screen gets the application, job and applicant
                                // user ids as extras. The log request is queued before the screen
                                // starts.
                                Intent intent = new Intent(context, ViewApplicantProfileActivity.class);
                intent.putExtra("application_id", app.getApplication_id());
                intent.putExtra("job_id", app.getJob_id());
                intent.putExtra("USERID", app.getUserid());
                int strjobId = Integer.parseInt(app.getJob_id());

                addJobactionlogsData(1,USER_ID,strjobId,1);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return applicationList.size();
    }

    /**
     * Looks up each row's views once, so binding only sets text and click listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvAppliedDate, tvGender, tvCity, tvMobile;
        Button btnUpdateStatus, btnCall, btnChat,btnView;
        TextView  tvstatus,tv_jon_name;

        public ViewHolder(@NonNull  View itemView) {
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
            btnChat = itemView.findViewById(R.id.btnChat);
            btnView = itemView.findViewById(R.id.btnView);
        }
    }

    /**
     * Sends the request without waiting and reports only failures. Both branches for the
     * response's status value do nothing, so the user sees a toast only for a non-success HTTP
     * response or a transport error.
     */
    private void addJobactionlogsData(int actiontype, int userid, int jobId, int jobListType){

       StartRetrofit retrofit = new StartRetrofit();
       APIInterface api = retrofit.start().create(APIInterface.class);

       JobActionRequest body = new JobActionRequest(actiontype,userid, jobId, jobListType);
       Call<ApiResponse> call = api.addJobactionlogs(body);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse model = response.body();

                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getStatus();
                    String message = model.getMessage();

                    if (status.equals("true")) {
                        // ✅ Success case

                    } else if (status.equals("false")) {

                    }
                } else {
                    Toast.makeText(context, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
                Toast.makeText(context, "API Call Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Asks for the status options of the recruiter profile, profileid, not of the job. It opens
     * the dialog only when the response has a non-null data list. The jobId is passed through to
     * the dialog and then to the update request.
     */
    private void fetchJobStatusForUpdate(final int jobId) {

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start().create(APIInterface.class);
        RecruiteridModel request = new RecruiteridModel(profileid);

        Call<GetStatusJobResponseBody> call = api.getApplicationstatus(request);

        call.enqueue(new Callback<GetStatusJobResponseBody>() {
            @Override
            public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                if (response.isSuccessful() && response.body() != null &&  response.body().getData() != null) {
                    showUpdateStatusDialog(context, jobId, response.body().getData());
                } else {
                    Toast.makeText(context, "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
                Toast.makeText(context, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a fresh dialog on each call but fills the adapter-wide status lists. The submit
     * button reads statusId when it is clicked, not when the dialog opens.
     */
    private void showUpdateStatusDialog(final Context context, final int id, List<GetJobStatusData> jobStatusData) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_update_appstatus);
        dialog.setTitle("Update Application Status");
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Clear previous data before adding new ones
        status.clear();
        // Clearing is needed because the lists outlive each dialog. Without it, options from
        // earlier dialogs would build up and the positions would no longer line up.
        status_id.clear();

        // ✅ Add a hint for Spinner display
        status.add("Choose Status");
        // The hint takes position 0 with id -1 so that spinner position i maps to status_id i. For
        // example, options A with id 4 and B with id 7 give positions 0, 1 and 2 mapping to -1, 4
        // and 7.
        status_id.add("-1");

        // ✅ Populate status and ID lists
        for (GetJobStatusData data : jobStatusData) {
            status.add(data.getName());
            status_id.add(String.valueOf(data.getId()));
        }

        // ✅ Initialize Spinner and Button
        AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
        AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);

        // ✅ Create Adapter with hint support
        ArrayAdapter<String> statuslist = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, status) {

            // Disable the first item (hint)
            @Override
            public boolean isEnabled(int position) {
                // The hint cannot be picked from the dropdown, but it is still the spinner's
                // starting selection.
                return position != 0; // First item disabled
            }

            // Style the disabled hint
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // The hint is drawn in gray and real options in black. Both colors are set on
                    // every call because the dropdown reuses its row views.
                    tv.setTextColor(Color.GRAY); // Hint color
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        statuslist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_status.setAdapter(statuslist);

        // ✅ Set Spinner selection listener
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // status_id list contains the actual IDs; status list contains names
                statusId = Integer.parseInt(status_id.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });

        // ✅ Set Button click listener
        btn_submit.setOnClickListener(view -> submitStatusData(id, statusId, dialog));

        // ✅ Show the Dialog
        dialog.show();
    }

    private void submitStatusData(final int id , int statusId, final Dialog parentDialog) {


        // Rejects the hint's -1 and any id of zero or less, keeping the dialog open so the user
        // can choose again.
        if (statusId <= 0) {
            Toast.makeText(context, "Please select a valid option", Toast.LENGTH_SHORT).show();
            return;
        }

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start().create(APIInterface.class);

        int recruiterId = 2;

        final int newStatusId = statusId;
        updateAppstatus request = new updateAppstatus(id, recruiterId, USER_ID,profileid,newStatusId
        );

        Call<updateRecruiterProfileResponse> call = api.updateApplicationstatus(request);

        call.enqueue(new Callback<updateRecruiterProfileResponse>() {
            @Override
            public void onResponse(Call<updateRecruiterProfileResponse> call, Response<updateRecruiterProfileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    // The dialog is dismissed only on success. On failure it stays open with the
                    // same choice.
                    parentDialog.dismiss();

                    Intent intent = new Intent(context, UpdateStatusSuccessActivity.class);
                    intent.putExtra("status_message", response.body().getMessage());
                    intent.putExtra("job_id", id);
                    // The success screen receives the server's message, the job id this dialog was
                    // opened for, and the chosen status id.
                    intent.putExtra("new_status_id", newStatusId);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "Failed to update status!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<updateRecruiterProfileResponse> call, Throwable t) {

                Log.e("API_ERROR", "Error updating status: " + t.getMessage());
                // A network failure leaves the dialog open, so the user can retry.
                Toast.makeText(context, "Network Error! " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void setOnWalkInSelectedListener(OnWalkInSelectedListener listener) {
        this.onWalkInSelectedListener = listener;
    }

    /**
     * Listener contract for reporting that a walk-in was selected. The setter above stores one
     * instance, and setting a new one replaces it.
     */
    public interface OnWalkInSelectedListener {
        void onWalkInSelected();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Listener contract that receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
