/*
 * Lists CV work-experience entries as cards, each with position, organisation, city id, period and
 * three bulleted roles, and deletes entries on the server. The user id is read once from the
 * "MyPrefs" preferences in the constructor and sent with every delete request. A delete reply with
 * status "success" removes the entry from the shared list and animates its row out. A card tap
 * opens WorkExperienceActivity with that entry as an extra.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.WorkExperienceActivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.DeletedRequestModel;
import com.dramebex.pacificConnect.model.WorkExperienceModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkExperienceAdapter extends RecyclerView.Adapter<WorkExperienceAdapter.shiftViewHolder> {

    Context context;
    ArrayList<WorkExperienceModel> data;
    SharedPreferences sharedPreferences;
    /**
     * Parsed once at construction and reused for every delete request.
     */
    int USER_ID;

    public WorkExperienceAdapter(Context appCompatActivity, ArrayList<WorkExperienceModel> data) {
        this.data = data;
        this.context = appCompatActivity;
        sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The stored USER_ID must be a decimal string. If the key is missing, the default "" makes
        // parseInt throw NumberFormatException and construction fails.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
    }

    @Override
    public shiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_experience, parent, false);
        shiftViewHolder holder = new shiftViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final shiftViewHolder holder, int position) {
        WorkExperienceModel listModel = data.get(position);

        holder.positionName.setText("Position: " + listModel.getPosition());
        holder.organisationName.setText("Organisation Name: " + listModel.getOrganisation());
        holder.cityState.setText("City: " + listModel.getCity_id());
        // Month and year are joined with a colon. From 3/2019 to 12/2021 renders as "Period:
        // 3:2019 to 12:2021".
        holder.fromto.setText("Period: " + listModel.getFrom_month() + ":" + listModel.getFrom_year() + " to " + listModel.getTo_month() + ":" + listModel.getTo_year());

        // Add bullets and title manually
        String bullet = "• ";
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // "Roles:" in bold
        SpannableString boldTitle = new SpannableString("Roles:\n");
        // The span covers only "Roles:\n". Exclusive-exclusive bounds stop the text appended
        // afterwards from inheriting the bold style.
        boldTitle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, boldTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(boldTitle);

        // Then roles with bullets
        builder.append(bullet).append(listModel.getRoles()).append("\n");
        builder.append(bullet).append(listModel.getRoles2()).append("\n");
        builder.append(bullet).append(listModel.getRoles3());
        holder.rolestxt.setText(builder);

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so earlier removals are taken into account. The
                // row is looked up again when the response arrives.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // This model object is kept for the callback, which finds it again by
                // identity-or-equals lookup instead of trusting the old index.
                WorkExperienceModel listModel = data.get(position);

                Log.d("Recordid", String.valueOf(listModel.getId()));
                Log.d("idUserid-", String.valueOf(USER_ID));
                StartRetrofit retrofit = new StartRetrofit();
                APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
                DeletedRequestModel langQualDeleteModel = new DeletedRequestModel(listModel.getId(), USER_ID);
                Call<ApiResponse> call = apiInterface.DeleteCvworkexp(langQualDeleteModel);


                call.enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // A delete counts only on a 2xx reply with a body whose status equals
                        // "success", ignoring case.
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                            // The index is recomputed because rows may have been removed while the
                            // request was in flight. If the entry is already gone, nothing is
                            // removed but the success toast still shows.
                            int current = data.indexOf(listModel);
                            if (current >= 0) {
                                data.remove(current);
                                // Removing one item keeps the positions of later rows in step with
                                // the list and animates the removal, instead of rebinding
                                // everything.
                                notifyItemRemoved(current);
                            }
                            Toast.makeText(context, "Deleted successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            // Without a body, the HTTP reason phrase is shown instead.
                            String message = response.body() != null ? response.body().getMessage() : response.message();
                            Toast.makeText(context, "Delete failed: " + message, Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return (data == null) ? 0 : data.size();
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imgDelete;
        TextView positionName, organisationName, fromto, cityState, rolestxt;
        CardView card_main;

        public shiftViewHolder(View itemView) {
            super(itemView);
            card_main = itemView.findViewById(R.id.card_main);
            // Set once per holder. It reads the adapter position at tap time, so it follows
            // whichever entry the holder is currently bound to.
            card_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, WorkExperienceActivity.class)
                            .putExtra("WorkExperienceModel", data.get(getAdapterPosition())));
                }
            });

            positionName = (TextView) itemView.findViewById(R.id.positionName);
            organisationName = (TextView) itemView.findViewById(R.id.organisationName);
            fromto = (TextView) itemView.findViewById(R.id.fromto);
            cityState = (TextView) itemView.findViewById(R.id.cityState);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
            rolestxt = (TextView) itemView.findViewById(R.id.rolestxt);
        }
    }
}
