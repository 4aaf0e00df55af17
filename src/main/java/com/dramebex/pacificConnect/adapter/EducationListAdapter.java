/*
 * Shows a user's education records as cards and lets each one be deleted through the server. A
 * delete tap sends the record's id in an IdRequestModel to the deleteCVqualification endpoint. The
 * record is removed from the shared list, and its single row animated out, only when the response
 * succeeds with a status of "true". Every outcome, including network failure, is reported with a
 * toast, and the list is left unchanged whenever the delete does not succeed.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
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
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.EducationModel;
import com.dramebex.pacificConnect.model.IdRequestModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducationListAdapter extends RecyclerView.Adapter<EducationListAdapter.shiftViewHolder> {

    ArrayList<EducationModel> data;
    Context context;

    public EducationListAdapter(Context context, ArrayList<EducationModel> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_education, parent, false);
        return new shiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull shiftViewHolder holder, int position) {
        EducationModel listModel = data.get(position);

        holder.txtDegree.setText("Degree: "+listModel.getDegree());

        // When the stream is an empty string, the board is shown in its place, so the row reads
        // "Board: ..." instead of "Stream: ...".
        if (listModel.getStream().equals("")){
            holder.stream.setText("Board: "+listModel.getBoard());
        }else {
            holder.stream.setText("Stream: "+listModel.getStream());
        }
        // The university id and the passing year share one line, separated by a comma and a space.
        holder.university.setText("University: "+listModel.getUniversity_id()+", "+listModel.getPassing_year());
        holder.college.setText("College: "+listModel.getCollege());

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, because earlier
                // deletions shift the rows; NO_POSITION means the row is not currently bound, so
                // the tap is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                EducationModel deleteModel = data.get(position);

                Log.d("Recordid", String.valueOf(deleteModel.getId()));


                // A fresh Retrofit client is built for each tap. Retrofit runs the callback on the
                // Android main thread, which is why it can change the adapter and show toasts
                // directly.
                StartRetrofit startRetrofit = new StartRetrofit();
                APIInterface apiInterface = startRetrofit.start().create(APIInterface.class);
                IdRequestModel requestModel = new IdRequestModel(deleteModel.getId());
                Call<ApiResponse> call = apiInterface.deleteCVqualification(requestModel);
                call.enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // The status field is compared as a string, ignoring case, so "TRUE" also
                        // counts as success.
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus().equalsIgnoreCase("true")) {
                            // The record is looked up again, as the list may have changed since the tap.
                            int current = data.indexOf(deleteModel);
                            if (current != -1) {
                                data.remove(current);
                                notifyItemRemoved(current);
                            }
                            Toast.makeText(context, "Deleted successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            // Prefers the server's own message and falls back to the HTTP reason
                            // phrase when there is no body.
                            Toast.makeText(context, "Delete failed: " + (response.body() != null ? response.body().getMessage() : response.message()), Toast.LENGTH_SHORT).show();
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
        // A null list is reported as zero items.
        return data != null ? data.size() : 0;
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {

        CardView card_main;
        TextView txtDegree, stream, university, college;
        ImageView img, imgedit, imgDelete;





        public shiftViewHolder(@NonNull View itemView) {
            super(itemView);
            card_main = itemView.findViewById(R.id.card_main);
            txtDegree = itemView.findViewById(R.id.txtDegree);
            stream = itemView.findViewById(R.id.stream);
            university = itemView.findViewById(R.id.university);
            college = itemView.findViewById(R.id.college);
            img = itemView.findViewById(R.id.img);
            imgedit = itemView.findViewById(R.id.imgedit);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
