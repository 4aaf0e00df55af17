package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.ProjectListResponse;
import com.dramebex.pacificConnect.model.ProjectModel;
import com.dramebex.pacificConnect.model.userBody;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * CV step "Projects" of the fresher path (06/11, after InternshipActivity; next:
 * LanguageFresherActivity). Lists the saved projects (getCVcandidateproject.php, rows
 * item_project, delete through deleteCVcandidateproject.php). Add opens AddProjectDetailsActivity,
 * which comes back by starting this screen again. At most three projects; Next needs at least
 * one, Skip moves on without any.
 */
public class ProjectDetailsActivity extends AppCompatActivity {
    Button btnAdd, btnSkip, btn_submit;
    TextView txt_note, txt_Prompt1, txt_tip1, txt_processCount;
    ImageView imgBack, profileimage;
    ProgressBar activeProgress, progressBar;
    RecyclerView recyclerView;
    int user_id;
    private List<ProjectModel> projectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_details);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        SharedPreferences spf = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // USER_ID is stored as a decimal string by sign-in.
        user_id = Integer.parseInt(spf.getString("USER_ID", ""));

        txt_note = findViewById(R.id.txt_note);
        txt_note.setText(R.string.cv_note_projects);
        txt_Prompt1 = findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.cv_prompt_projects);
        txt_tip1 = findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.cv_tip_projects);
        txt_processCount = findViewById(R.id.txt_processCount);
        txt_processCount.setText("06/11 Projects");
        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(60);

        imgBack = findViewById(R.id.imgBack);
        profileimage = findViewById(R.id.profileimage);
        imgBack.setOnClickListener(v -> finish());
        profileimage.setOnClickListener(v -> {
            startActivity(new Intent(this, JobseekerProfileActivity.class));
            finish();
        });

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        btnAdd = findViewById(R.id.btnAdd);
        btnSkip = findViewById(R.id.btnSkip);
        btn_submit = findViewById(R.id.btn_submit);

        btnAdd.setOnClickListener(v -> {
            if (projectList.size() >= 3) {
                Toast.makeText(this, "You can add maximum 3 Projects.", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(this, AddProjectDetailsActivity.class));
            }
        });
        btnSkip.setOnClickListener(v -> startActivity(new Intent(this, LanguageFresherActivity.class)));
        btn_submit.setOnClickListener(v -> {
            if (projectList.isEmpty()) {
                Toast.makeText(this, "Please add at least one Project", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(this, LanguageFresherActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchProjects();
    }

    private void fetchProjects() {
        progressBar.setVisibility(View.VISIBLE);
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<ProjectListResponse> call = apiInterface.getCVcandidateproject(new userBody(user_id));
        call.enqueue(new Callback<ProjectListResponse>() {
            @Override
            public void onResponse(Call<ProjectListResponse> call, Response<ProjectListResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // A false status or a missing list means no projects yet.
                    List<ProjectModel> list = response.body().isStatus() ? response.body().getProjects() : null;
                    projectList = list != null ? list : new ArrayList<>();
                    recyclerView.setAdapter(new ProjectAdapter(ProjectDetailsActivity.this, projectList));
                } else {
                    Toast.makeText(ProjectDetailsActivity.this, "Failed to fetch projects", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProjectListResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ProjectDetailsActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends {userid, id}; the reply is {status, message}. The list is fetched again on success.
     */
    private void deleteProject(int id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", user_id);
        jsonObject.addProperty("id", id);
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<ResponseBody> call = apiInterface.deleteProject(jsonObject);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        String status = object.optString("status");
                        Toast.makeText(ProjectDetailsActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                        if ("true".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status)) {
                            fetchProjects();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ProjectDetailsActivity.this, "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ProjectDetailsActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(ProjectDetailsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {

        private final Context context;
        private final List<ProjectModel> projects;

        public ProjectAdapter(Context context, List<ProjectModel> projects) {
            this.context = context;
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
            holder.completed.setText("Completed: " + project.getCompleted_month() + " " + project.getCompleted_year());
            holder.toolused.setText("Tools used: " + project.getTools());

            holder.imgDelete.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                deleteProject(projects.get(pos).getId());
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
