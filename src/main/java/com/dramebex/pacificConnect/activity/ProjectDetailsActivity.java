/*
 * Supplies CvSectionListActivity with the parts that are specific to projects. The constructor
 * passes the layout, the help texts and the entry label. The overrides give the step label and
 * progress, the screens to open for adding and for going on, the list and delete calls, how to
 * take the list out of a reply, and the row adapter. ProjectAdapter binds each ProjectModel to an
 * item_project row and passes delete taps back to the base class's deleteEntry.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.ProjectListResponse;
import com.dramebex.pacificConnect.model.ProjectModel;
import com.dramebex.pacificConnect.model.userBody;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * CV step "Projects" of the fresher path (06/11, after InternshipActivity; next:
 * LanguageFresherActivity). Lists the saved projects (getCVcandidateproject.php, rows
 * item_project, delete through deleteCVcandidateproject.php). Add opens AddProjectDetailsActivity,
 * which comes back by starting this screen again. At most three projects; Next needs at least
 * one, Skip moves on without any. The screen is CvSectionListActivity's.
 */
public class ProjectDetailsActivity extends CvSectionListActivity<ProjectListResponse, ProjectModel> {

    public ProjectDetailsActivity() {
        // The resource ids for the screen and its note, prompt and tip texts, plus the entry
        // label, are handed to CvSectionListActivity to use.
        super(R.layout.activity_project_details, R.string.cv_note_projects, R.string.cv_prompt_projects,
                R.string.cv_tip_projects, "Project");
    }

    @Override
    protected String getStepLabel() {
        return "06/11 Projects";
    }

    @Override
    protected int getStepProgress() {
        // Matches the "06/11" label: step six of eleven shown as 60.
        return 60;
    }

    @Override
    protected void openAddForm() {
        startActivity(new Intent(this, AddProjectDetailsActivity.class));
    }

    @Override
    protected void openNextStep() {
        startActivity(new Intent(this, LanguageFresherActivity.class));
    }

    @Override
    protected Call<ProjectListResponse> listCall(APIInterface apiInterface, userBody body) {
        return apiInterface.getCVcandidateproject(body);
    }

    @Override
    protected List<ProjectModel> entriesOf(ProjectListResponse reply) {
        // A reply with status false yields null instead of its list, so the base class receives no
        // entries from that reply.
        return reply.isStatus() ? reply.getProjects() : null;
    }

    @Override
    protected Call<ResponseBody> deleteCall(APIInterface apiInterface, JsonObject body) {
        return apiInterface.deleteProject(body);
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(List<ProjectModel> entries) {
        return new ProjectAdapter(this, entries);
    }

    /**
     * An inner, non-static class, so a row's delete button can call the activity's deleteEntry
     * directly.
     */
    public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {

        private final Context context;
        private final List<ProjectModel> projects;

        public ProjectAdapter(Context context, List<ProjectModel> projects) {
            this.context = context;
            // Keeps the list it is given; getItemCount and the delete lookup both read this same
            // list.
            this.projects = projects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_project, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ProjectModel project = projects.get(position);
            holder.projectname.setText("Project : " + project.getProject_name());
            holder.type.setText("Type: " + project.getProject_type_name());
            holder.category.setText("Category: " + project.getProject_category_name());
            // Month and year are joined with a space. A null value prints as "null" because of
            // string concatenation.
            holder.completed.setText("Completed: " + project.getCompleted_month() + " " + project.getCompleted_year());
            holder.toolused.setText("Tools used: " + project.getTools());

            holder.imgDelete.setOnClickListener(v -> {
                // The position is read when the tap happens, not captured at bind time, because
                // rows can shift after a delete. NO_POSITION means the row is leaving the list, so
                // the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the id of the project currently at that position is passed; the base class
                // carries out the delete.
                deleteEntry(projects.get(pos).getId());
            });
        }

        @Override
        public int getItemCount() {
            return projects.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView projectname, type, category, completed, toolused;
            ImageView imgDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                projectname = itemView.findViewById(R.id.projectname);
                type = itemView.findViewById(R.id.type);
                category = itemView.findViewById(R.id.category);
                completed = itemView.findViewById(R.id.completed);
                toolused = itemView.findViewById(R.id.toolused);
                imgDelete = itemView.findViewById(R.id.imgDelete);
            }
        }
    }
}
