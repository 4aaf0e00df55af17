/*
 * Lets a job seeker view and edit up to four hobbies as one step of a CV-building flow. On
 * creation it reads the stored user ID and fills the four fields from the server's current
 * hobbies. On save it checks that at least two fields are non-blank, then posts all four. A
 * successful save opens AwardExpActivity on top of this screen; the back icon only closes this
 * screen, and the profile image jumps to the profile screen.
 */
package com.dramebex.pacificConnect.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.GenericResponse;
import com.dramebex.pacificConnect.model.HobbiesData;
import com.dramebex.pacificConnect.model.HobbiesResponse;
import com.dramebex.pacificConnect.model.HobbyRequest;
import com.dramebex.pacificConnect.model.userBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HobbiesExpActivity extends AppCompatActivity {
    ImageView profileimage,imgBack;
    ProgressBar activeProgress;
    TextView txt_note,txt_Prompt1, txt_tip1,txt_processCount;
    Button btnSave;
    /**
     * The four hobby inputs, whose trimmed text is used by both validation and the save request.
     */
    EditText edthobby1,edthobby2,edthobby3,edthobby4;
    /**
     * Parsed once in onCreate from shared preferences and reused for both the load call and the
     * save call.
     */
    int user_id;
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hobbies_exp);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        String savedUserId = prefs.getString("USER_ID", "");
        // Requires USER_ID to hold a decimal integer string; otherwise parseInt throws
        // NumberFormatException and onCreate stops before any view is set up.
        user_id = Integer.parseInt(savedUserId);

        txt_note= findViewById(R.id.txt_note);
        txt_note.setText(R.string.hobbyNote);
        txt_Prompt1= findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.fresherprompt7);
        txt_tip1= findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.freshertip7);
        txt_processCount = findViewById(R.id.txt_processCount);
        txt_processCount.setText("08/11 Hobbies");
        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(80);
        imgBack=findViewById(R.id.imgBack);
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
                Intent intent = new Intent(HobbiesExpActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                // Finishing here means that coming back from the profile screen does not return to
                // this step.
                finish();
            }
        });
        edthobby1=findViewById(R.id.edthobby1);
        edthobby2=findViewById(R.id.edthobby2);
        edthobby3=findViewById(R.id.edthobby3);
        edthobby4=findViewById(R.id.edthobby4);
        btnSave=findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save request is sent only when validateInputs finds at least two filled
                // fields; otherwise that method has already shown its toast.
                if (validateInputs()) {
                    addhobby(user_id,edthobby1.getText().toString().trim(),
                            edthobby2.getText().toString().trim(),edthobby3.getText().toString().trim(),
                            edthobby4.getText().toString().trim());

                }

            }
        });
        // The load starts after the listeners are in place, so any text typed before the reply
        // arrives is replaced by the server's values.
        getHobbies(user_id);
    }

    private void getHobbies(int userid) {
        StartRetrofit retrofit= new StartRetrofit();
        APIInterface apiInterface = retrofit.start().create(APIInterface.class);
        userBody body = new userBody(userid);
        Call<HobbiesResponse> call = apiInterface.getCVhobbies(body);
        call.enqueue(new Callback<HobbiesResponse>() {
            @Override
            public void onResponse(Call<HobbiesResponse> call, Response<HobbiesResponse> response) {
                // Only a successful HTTP reply with a body and non-null data fills the fields;
                // every other outcome is just logged and leaves the fields as they are.
                if (response.isSuccessful() && response.body() != null) {
                    HobbiesData hobbies = response.body().getData();

                    if (hobbies != null) {
                        // Safely access the data
                        String hobby1 = hobbies.getHobby1();
                        String hobby2 = hobbies.getHobby2();
                        String hobby3 = hobbies.getHobby3();
                        String hobby4 = hobbies.getHobby4();

                        // setText replaces whatever each field holds, and a null hobby from the
                        // server shows as empty text.
                        edthobby1.setText(hobby1);
                        edthobby2.setText(hobby2);
                        edthobby3.setText(hobby3);
                        edthobby4.setText(hobby4);
                        Log.d("Hobbies", "Hobby1: " + hobby1 + ", Hobby2: " + hobby2);
                    } else {
                        Log.e("API", "Hobbies data is null");
                    }
                } else {
                    Log.e("API", "Response unsuccessful or body is null");
                }
            }

            @Override
            public void onFailure(Call<HobbiesResponse> call, Throwable t) {
                Log.e("HobbiesError", "API call failed: " + t.getMessage());
            }
        });
    }

    private void addhobby(int userid, String hob1, String hob2, String hob3, String hob4) {
        // All four values are sent together, so a blank field is posted as an empty string rather
        // than left out.
        HobbyRequest request = new HobbyRequest(userid, hob1, hob2, hob3, hob4);

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        Call<GenericResponse> call = apiService.postHobbies(request);
        call.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                if (response.isSuccessful() && response.body() != null ) {
                    // The server's message is shown in both branches; only a true status moves on
                    // to AwardExpActivity, and because this activity is not finished, back returns
                    // here.
                    if(response.body().isStatus()) {
                        Intent intent = new Intent(HobbiesExpActivity.this, AwardExpActivity.class);
                        startActivity(intent);
                        Toast.makeText(HobbiesExpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(HobbiesExpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(HobbiesExpActivity.this, "Unexpected server response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                Toast.makeText(HobbiesExpActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Counts non-blank fields after trimming: the inputs a, two spaces, empty and b give a count
     * of 2, which passes, while a lone a gives 1 and shows the toast.
     */
    private boolean validateInputs() {
        int filledCount = 0;

        if (!edthobby1.getText().toString().trim().isEmpty()) filledCount++;
        if (!edthobby2.getText().toString().trim().isEmpty()) filledCount++;
        if (!edthobby3.getText().toString().trim().isEmpty()) filledCount++;
        if (!edthobby4.getText().toString().trim().isEmpty()) filledCount++;

        if (filledCount < 2) {
            Toast.makeText(this, "Please fill at least two hobbies", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
}
