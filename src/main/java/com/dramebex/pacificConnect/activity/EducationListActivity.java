/*
 * Lists the signed-in user's education records on one step of a profile setup flow, fetching them
 * from the server each time the screen resumes. The user id is read from shared preferences in
 * `onCreate`, and `getQualification` runs in `onResume` and replaces both the record list and the
 * adapter when a response arrives. The add button opens the entry screen only while fewer than
 * three records are loaded, and the submit button moves on to the profile screen only when at
 * least two exist. Both buttons read whatever list the latest successful response left in
 * `experienceModels`.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.adapter.EducationListAdapter;
import com.dramebex.pacificConnect.model.EducationModel;
import com.dramebex.pacificConnect.model.EducationResponse;
import com.dramebex.pacificConnect.model.userBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducationListActivity extends AppCompatActivity {
    EducationListAdapter adapter;
    SharedPreferences sharedPreferences;
    Button btn_addNew, btn_submit;
    /**
     * Parsed from the string stored under "USER_ID" in the "MyPrefs" preferences.
     */
    int USER_ID;

    TextView txt_Prompt1, txt_tip1,txt_processCount;
    RecyclerView rv_Address;
   LinearLayout ll_empty;
    ProgressBar progressBar,activeProgress;
    /**
     * Starts empty, so taps before the first response are checked against zero records, and it is
     * replaced by each successful response.
     */
    ArrayList<EducationModel> experienceModels = new ArrayList<>();
    ImageView imgBack, profileimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_list);
        // Pads the root view by the system bar insets so the content is not drawn beneath the
        // status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor
                (Color.parseColor("#36404C"));

        progressBar = findViewById(R.id.progressBar);
        imgBack = findViewById(R.id.imgBack);
        profileimage = findViewById(R.id.profileimage);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        profileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EducationListActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                // Closes this screen, so going back from the profile does not return here.
                finish();
            }
        });

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes a record added in EducationActivity appear on return,
        // with no result passed back.
        getQualification(USER_ID);
    }

    private void initView() {

            txt_Prompt1 = findViewById(R.id.txt_Prompt);
            txt_Prompt1.setText(R.string.prompt2);

            txt_tip1 = findViewById(R.id.txt_tip);
            txt_tip1.setText(R.string.tip2);

            txt_processCount = findViewById(R.id.txt_processCount);
            // Fixed step indicator for this stage of the flow, paired with the progress value
            // below.
            txt_processCount.setText("02/11 Qualifications");

        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(30);

            rv_Address = findViewById(R.id.rv_Address);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_Address.setLayoutManager(layoutManager);
            ll_empty = findViewById(R.id.ll_empty);

            btn_addNew = findViewById(R.id.btn_addNew);
            btn_addNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Equivalent to a size of at least 3, so with three loaded records only the
                    // toast appears.
                    if (experienceModels != null && (experienceModels.size() == 3 || experienceModels.size() > 3)) {
                        Toast.makeText(EducationListActivity.this
                                , "You can add maximum 3 Qualification.", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent i = new Intent(EducationListActivity.this, EducationActivity.class);
                        startActivity(i);
                    }
                }
            });
            btn_submit = findViewById(R.id.btn_submit);

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (experienceModels != null && !experienceModels.isEmpty()) {
                        // One record shows the "at least two" toast, and two or more open
                        // ProfileActivity without closing this screen.
                        if (experienceModels.size() >= 2) {
                            startActivity(new Intent(EducationListActivity.this
                                    , ProfileActivity.class));
                        } else {
                            Toast.makeText(EducationListActivity.this, "Please add at least two Education Records", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Toast.makeText(EducationListActivity.this, "Add Your Education First", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


    /**
     * Shows the spinner, posts the user id wrapped in a `userBody`, and handles the reply
     * asynchronously on the callback.
     */
    private void getQualification(int userid) {
        progressBar.setVisibility(View.VISIBLE);
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);
        userBody body = new userBody(userid);
        Call<EducationResponse> call = apiService.getCVqualification(body);

        call.enqueue(new Callback<EducationResponse>() {
            @Override
            public void onResponse(Call<EducationResponse> call, Response<EducationResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // Builds a fresh adapter on each response instead of updating the old one, so
                    // the button checks and the list always match.
                    experienceModels = (ArrayList<EducationModel>) response.body().getData();
                    adapter = new EducationListAdapter(EducationListActivity.this, experienceModels);
                    rv_Address.setAdapter(adapter);
                } else {
                    // An unsuccessful or empty response leaves the earlier list and adapter in
                    // place.
                    Toast.makeText(EducationListActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EducationResponse> call, Throwable t) {
                // A network failure also keeps the previous records, so the button limits still
                // use the last loaded count.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(EducationListActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


}
