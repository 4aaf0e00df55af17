/*
 * Shows a user's CV references as cards, opens ReferenceActivity for a tapped card and deletes a
 * reference on the server when its delete icon is tapped. The user id is read once from the
 * "MyPrefs" SharedPreferences at construction and sent with each delete request. A delete is an
 * asynchronous Retrofit call. Only a response whose status is "success" removes the item from data
 * and animates its row out; any other answer shows a Toast with the server or HTTP message. The
 * holder class is an inner class because its card click handler reads the adapter's context and
 * data.
 */
package com.dramebex.pacificConnect.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.ReferenceActivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.DeletedRequestModel;
import com.dramebex.pacificConnect.model.ReferenceModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferenceListAdapter extends RecyclerView.Adapter<ReferenceListAdapter.shiftViewHolder> {

    ArrayList<ReferenceModel> data;
    Context context;
    SharedPreferences sharedPreferences;
    /**
     * Stored as a String preference and parsed once here, so each delete uses the value present
     * when the adapter was built.
     */
    int USER_ID;
    public ReferenceListAdapter(Context context, ArrayList<ReferenceModel> data) {
        this.data = data;
        this.context = context;
        sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

    }

    @NonNull
    @Override
    public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference, parent, false);
        return new shiftViewHolder(view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(shiftViewHolder holder, int position) {
        ReferenceModel listModel = data.get(position);
        holder.txtname.setText("Name: "+listModel.getName());
        holder.txtOccupation.setText("Occupation: "+listModel.getOccupation());
        holder.company.setText("Company name: "+listModel.getCompany());
        holder.mobile.setText("Mobile: "+listModel.getMobile());
        holder.txtCity.setText("City: "+listModel.getCity());
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the bound position on purpose: rows above this one may have been deleted
                // since it was bound, so the holder's current position is used to find the model.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                ReferenceModel model = data.get(position);

                Log.d("Recordid", String.valueOf(model.getId()));
                Log.d("idUserid-", String.valueOf(USER_ID));

                new StartRetrofit();
                // The API proxy is built on each delete tap from StartRetrofit.start().
                APIInterface api = StartRetrofit.start().create(APIInterface.class);

                // The record id comes first and the user id second, the reverse of the order
                // DeletedSkillsModel takes.
                DeletedRequestModel request = new DeletedRequestModel(model.getId(), USER_ID);

                api.deleteCVReference(request).enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // A 2xx code alone is not enough; the body must also carry the status
                        // "success", matched ignoring case.
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                            // The row is found again by object rather than by the tap position,
                            // because other deletes may have finished first and shifted rows; -1
                            // means the item is already gone, for example on a second response
                            // after a double tap, and then only the Toast is shown.
                            int index = data.indexOf(model);
                            if (index != -1) {
                                data.remove(index);
                                notifyItemRemoved(index);
                            }
                            Toast.makeText(context, "Deleted successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            // A non-2xx response has no parsed body, so the HTTP reason phrase
                            // from response.message() is shown instead.
                            String message = response.body() != null ? response.body().getMessage() : response.message();
                            Toast.makeText(context, "Delete failed: " + message, Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // Runs for network failures and unreadable responses, not for answers in
                        // which the server refuses the delete.
                        Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
    public class shiftViewHolder extends RecyclerView.ViewHolder {
        CardView card_main;
        TextView txtname, company, mobile, txtOccupation, txtCity;
        ImageView imgDelete;


        @SuppressLint("MissingInflatedId")
        public shiftViewHolder(View itemView) {
            super(itemView);

            card_main = itemView.findViewById(R.id.card_main);
            // The listener is set once per holder, not per bind, so it looks up the model by the
            // holder's position at the moment of the tap.
            card_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, ReferenceActivity.class);
                    // putExtra takes the model only as a Serializable or Parcelable, so
                    // ReferenceActivity receives a marshalled copy, not this list entry.
                    i.putExtra("ReferenceModel", data.get(getAdapterPosition()));
                    context.startActivity(i);
                }
            });
            txtname = itemView.findViewById(R.id.txtname);
            company = itemView.findViewById(R.id.company);
            mobile = itemView.findViewById(R.id.mobile);
            txtOccupation = itemView.findViewById(R.id.txtOccupation);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            txtCity = itemView.findViewById(R.id.city);

        }
    }
}
