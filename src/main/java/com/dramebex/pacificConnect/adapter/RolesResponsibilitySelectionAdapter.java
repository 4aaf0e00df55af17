package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.RolesResponsibiltyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tick list of the master roles of a job position (WorkExperienceActivity, AddInternshipActivity).
 * At most three roles can be ticked, because the forms have three role fields. Roles already
 * marked selected when the adapter is built start ticked.
 *
 * getItemList returns the ticked roles, in the order they were ticked; the callers copy it into
 * role fields 1 to 3. getSelectedItems returns the ids of the same roles.
 */
public class RolesResponsibilitySelectionAdapter extends RecyclerView.Adapter<RolesResponsibilitySelectionAdapter.ViewHolder> {

    private static final int MAX_SELECTION = 3;

    private final Context context;
    private final ArrayList<RolesResponsibiltyModel> roles;
    private final ArrayList<RolesResponsibiltyModel> selectedRoles = new ArrayList<>();

    public RolesResponsibilitySelectionAdapter(Context context, ArrayList<RolesResponsibiltyModel> roles) {
        this.context = context;
        this.roles = roles != null ? roles : new ArrayList<>();
        for (RolesResponsibiltyModel role : this.roles) {
            if (role.isSelected()) {
                if (selectedRoles.size() < MAX_SELECTION) {
                    selectedRoles.add(role);
                } else {
                    role.setSelected(false);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roles_selection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RolesResponsibiltyModel role = roles.get(position);
        holder.textView.setText(role.getRoles());
        // The listener is cleared before the state is set, so a recycled row does not report the
        // previous role's change.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(role.isSelected());
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (selectedRoles.size() >= MAX_SELECTION) {
                    buttonView.setChecked(false);
                    Toast.makeText(context, "You can select up to " + MAX_SELECTION + " roles", Toast.LENGTH_SHORT).show();
                    return;
                }
                role.setSelected(true);
                if (!selectedRoles.contains(role)) {
                    selectedRoles.add(role);
                }
            } else {
                role.setSelected(false);
                selectedRoles.remove(role);
            }
        });
        holder.textView.setOnClickListener(v -> holder.checkBox.toggle());
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    /**
     * Ids of the ticked roles, in tick order.
     */
    public List<String> getSelectedItems() {
        List<String> ids = new ArrayList<>();
        for (RolesResponsibiltyModel role : selectedRoles) {
            ids.add(role.getId());
        }
        return ids;
    }

    /**
     * The ticked roles themselves (at most three), in tick order.
     */
    public List<RolesResponsibiltyModel> getItemList() {
        return new ArrayList<>(selectedRoles);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
