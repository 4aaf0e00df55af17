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
import com.dramebex.pacificConnect.model.CompetitionResponse;
import com.dramebex.pacificConnect.model.RewardResponse;
import com.dramebex.pacificConnect.model.userBody;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * CV step "Awards" (09/11), after the hobbies step of either path: HobbiesExpActivity
 * (experienced) or AddHobbiesActivity (fresher, which puts the extra is_fresher=true). Lists the
 * saved awards (getCVawards.php, rows item_award, delete through deleteCVawards.php). Add opens
 * AddAwardActivity, which finishes back here. At most three awards; Next needs at least one, Skip
 * moves on without any. The references step follows: ReferenceFresherActivity on the fresher
 * path, ReferenceListActivity on the experienced one.
 */
public class AwardExpActivity extends AppCompatActivity {
    public static final String EXTRA_IS_FRESHER = "is_fresher";

    Button btnAdd, btnSkip, btn_submit;
    TextView txt_note, txt_Prompt1, txt_tip1, txt_processCount;
    ImageView imgBack, profileimage;
    ProgressBar activeProgress, progressBar;
    RecyclerView recyclerView;
    int user_id;
    private List<RewardResponse> awardList = new ArrayList<>();
    private boolean isFresher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_exp);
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
        isFresher = getIntent().getBooleanExtra(EXTRA_IS_FRESHER, false);

        txt_note = findViewById(R.id.txt_note);
        txt_note.setText(R.string.cv_note_awards);
        txt_Prompt1 = findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.cv_prompt_awards);
        txt_tip1 = findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.cv_tip_awards);
        txt_processCount = findViewById(R.id.txt_processCount);
        txt_processCount.setText("09/11 Awards");
        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(90);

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
            if (awardList.size() >= 3) {
                Toast.makeText(this, "You can add maximum 3 Awards.", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(this, AddAwardActivity.class));
            }
        });
        btnSkip.setOnClickListener(v -> openReferences());
        btn_submit.setOnClickListener(v -> {
            if (awardList.isEmpty()) {
                Toast.makeText(this, "Please add at least one Award", Toast.LENGTH_SHORT).show();
            } else {
                openReferences();
            }
        });
    }

    private void openReferences() {
        if (isFresher) {
            startActivity(new Intent(this, ReferenceFresherActivity.class));
        } else {
            startActivity(new Intent(this, ReferenceListActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchAwards();
    }

    private void fetchAwards() {
        progressBar.setVisibility(View.VISIBLE);
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<CompetitionResponse> call = apiInterface.getCVawards(new userBody(user_id));
        call.enqueue(new Callback<CompetitionResponse>() {
            @Override
            public void onResponse(Call<CompetitionResponse> call, Response<CompetitionResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // A false status or a missing list means no awards yet.
                    List<RewardResponse> list = response.body().isStatus() ? response.body().getData() : null;
                    awardList = list != null ? list : new ArrayList<>();
                    recyclerView.setAdapter(new AwardAdapter(AwardExpActivity.this, awardList));
                } else {
                    Toast.makeText(AwardExpActivity.this, "Failed to fetch awards", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CompetitionResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(AwardExpActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends {userid, id}; the reply is {status, message}. The list is fetched again on success.
     */
    private void deleteAward(int id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", user_id);
        jsonObject.addProperty("id", id);
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<ResponseBody> call = apiInterface.deleteCVawards(jsonObject);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        String status = object.optString("status");
                        Toast.makeText(AwardExpActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                        if ("true".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status)) {
                            fetchAwards();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(AwardExpActivity.this, "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AwardExpActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(AwardExpActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class AwardAdapter extends RecyclerView.Adapter<AwardAdapter.ViewHolder> {

        private final Context context;
        private final List<RewardResponse> awards;

        public AwardAdapter(Context context, List<RewardResponse> awards) {
            this.context = context;
            this.awards = awards;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_award, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RewardResponse award = awards.get(position);
            holder.projectname.setText("Competition : " + award.getCompetition_name());
            holder.compType.setText("Type: " + award.getCompetition_type_name());
            holder.textcity.setText("City: " + award.getCity());
            holder.textMonthandYear.setText("Month: " + award.getMonth() + " " + award.getYear());
            // An award has no position or roles.
            holder.textposition.setVisibility(View.GONE);
            holder.textRoles.setVisibility(View.GONE);

            holder.imgDelete.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                deleteAward(awards.get(pos).getId());
            });
        }

        @Override
        public int getItemCount() {
            return awards.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView compType, projectname, textMonthandYear, textRoles, textcity, textposition;
            ImageView imgDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                compType = itemView.findViewById(R.id.compType);
                projectname = itemView.findViewById(R.id.projectname);
                textMonthandYear = itemView.findViewById(R.id.textMonthandYear);
                textRoles = itemView.findViewById(R.id.textRoles);
                textcity = itemView.findViewById(R.id.textcity);
                textposition = itemView.findViewById(R.id.textposition);
                imgDelete = itemView.findViewById(R.id.imgDelete);
            }
        }
    }
}
