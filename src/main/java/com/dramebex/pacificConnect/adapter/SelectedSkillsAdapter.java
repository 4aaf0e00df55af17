/*
 * Shows the skills marked as selected and deletes one on the server when its delete icon is
 * tapped. The constructor copies each item whose is_selected flag is true from model into
 * selectedModel. Row count and row content come from selectedModel, while model stays the full
 * list passed in. A successful delete response removes the item from both lists and animates its
 * row out; any other result shows a Toast. The user id comes from the "MyPrefs" preferences once,
 * at construction.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.DeletedSkillsModel;
import com.dramebex.pacificConnect.model.SkillsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectedSkillsAdapter extends RecyclerView.Adapter<SelectedSkillsAdapter.ViewHolder> {

    Context context;
    ArrayList<SkillsModel> model;
    SharedPreferences sharedPreferences;
    int USER_ID;
    /**
     * Built once in the constructor and holding the same objects as model; an item selected later
     * is not added, and one unselected later stays in the list.
     */
    ArrayList<SkillsModel> selectedModel;

    public SelectedSkillsAdapter(Context context, ArrayList<SkillsModel> model) {
        this.context = context;
        this.model = model;
        sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        selectedModel = new ArrayList<>();
        // Keeps model's order: for model [A selected, B, C selected], selectedModel is [A, C] and
        // getItemCount returns 2.
        for (SkillsModel skillsModel : model) {
            if (skillsModel.isIs_selected()) {
                selectedModel.add(skillsModel);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_skill, parent, false);
        SelectedSkillsAdapter.ViewHolder viewHolder = new SelectedSkillsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedSkillsAdapter.ViewHolder holder, int position) {
        SkillsModel model = this.model.get(position);
        // The row comes from selectedModel; an item whose flag was cleared after construction gets
        // its layout set to GONE rather than removed, so it still counts in getItemCount.
        if (selectedModel.get(position).isIs_selected()) {
            holder.title.setText(selectedModel.get(position).getTitle());
            holder.clMain.setVisibility(View.VISIBLE);
        } else {
            holder.clMain.setVisibility(View.GONE);
        }
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;

                // The tapped item comes from selectedModel by the holder's current position, then
                // is found again in the full list; -1 means it is no longer in model and no
                // request is sent.
                SkillsModel selectedItem = selectedModel.get(adapterPosition);
                int modelIndex = SelectedSkillsAdapter.this.model.indexOf(selectedItem);
                if (modelIndex == -1) return;

                new StartRetrofit();
                APIInterface api = StartRetrofit.start().create(APIInterface.class);
                // The user id comes first and the skill id second, the reverse of the order
                // DeletedRequestModel takes.
                DeletedSkillsModel request = new DeletedSkillsModel(USER_ID, selectedItem.getId());
                api.deleteCVSkills(request).enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                            // Removes by object from the full list, so no index into model is
                            // needed.
                            SelectedSkillsAdapter.this.model.remove(selectedItem);
                            // The row index is found again when the response arrives, because
                            // other deletes may have shifted rows since the tap; -1 means the row
                            // is already gone, and only the Toast is shown.
                            int currentPosition = selectedModel.indexOf(selectedItem);
                            if (currentPosition != -1) {
                                selectedModel.remove(currentPosition);
                                notifyItemRemoved(currentPosition);
                            }
                            Toast.makeText(context, "Deleted successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            // A non-2xx response has no parsed body, so the HTTP reason phrase is
                            // shown instead of the server's message.
                            String message = response.body() != null ? response.body().getMessage() : response.message();
                            Toast.makeText(context, "Delete failed: " + message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // Runs for network failures and unreadable responses; both lists stay
                        // unchanged.
                        Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectedModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ConstraintLayout clMain;
        ImageView imgDelete;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            clMain = view.findViewById(R.id.clMain);
            imgDelete = view.findViewById(R.id.imgDelete);
        }
    }
}
