/*
 * onCreate reads the user id, fills the shared step header, wires Save and starts getHobbies,
 * which fills the four fields when the reply arrives. Save runs validateInputs and then
 * addHobbies. addHobbies posts all four trimmed values, blanks included, and opens
 * AwardExpActivity only when the server reports status true. This screen is not finished, so back
 * returns to it. Failures only show a toast or write a log line; the user stays on the screen.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.databinding.ActivityAddHobbiesBinding;
import com.dramebex.pacificConnect.model.GenericResponse;
import com.dramebex.pacificConnect.model.HobbiesData;
import com.dramebex.pacificConnect.model.HobbiesResponse;
import com.dramebex.pacificConnect.model.HobbyRequest;
import com.dramebex.pacificConnect.model.userBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * CV step "Hobbies" of the fresher path (08/11, after LanguageFresherActivity). The counterpart of
 * HobbiesExpActivity: loads the four hobbies (getCVhobbies.php), needs at least two filled and
 * saves them (addCVhobbies.php), then opens the awards step marked as the fresher path.
 */
public class AddHobbiesActivity extends AppCompatActivity {

    private ActivityAddHobbiesBinding binding;
    /**
     * Read once in onCreate and used by both the load and the save request.
     */
    private int user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddHobbiesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so content does not sit under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // USER_ID is stored as a decimal string by sign-in.
        user_id = Integer.parseInt(prefs.getString("USER_ID", ""));

        binding.include.txtNote.setText(R.string.hobbyNote);
        binding.include.txtPrompt.setText(R.string.fresherprompt7);
        binding.include.txtTip.setText(R.string.freshertip7);
        // The step text and the bar value are set separately. Moving this step means updating
        // both.
        binding.include.txtProcessCount.setText("08/11 Hobbies");
        binding.include.activeProgress.setProgress(80);
        binding.include.imgBack.setOnClickListener(v -> finish());
        // Unlike a successful save, this leaves the CV flow: it opens the profile and finishes
        // this screen.
        binding.include.profileimage.setOnClickListener(v -> {
            startActivity(new Intent(AddHobbiesActivity.this, JobseekerProfileActivity.class));
            finish();
        });

        // Values are trimmed both here and in validation, so whitespace-only fields count as empty
        // and are sent as empty strings.
        binding.btnSave.setOnClickListener(v -> {
            if (validateInputs()) {
                addHobbies(binding.edthobby1.getText().toString().trim(),
                        binding.edthobby2.getText().toString().trim(),
                        binding.edthobby3.getText().toString().trim(),
                        binding.edthobby4.getText().toString().trim());
            }
        });

        // Runs after the listeners are wired. If the reply arrives after the user has typed,
        // setText replaces the typed text with the saved values.
        getHobbies();
    }

    private void getHobbies() {
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<HobbiesResponse> call = apiInterface.getCVhobbies(new userBody(user_id));
        call.enqueue(new Callback<HobbiesResponse>() {
            @Override
            public void onResponse(Call<HobbiesResponse> call, Response<HobbiesResponse> response) {
                // A non-2xx status or empty body is only logged, and the fields stay as they are.
                if (response.isSuccessful() && response.body() != null) {
                    HobbiesData hobbies = response.body().getData();
                    // No saved hobbies leaves the fields empty.
                    if (hobbies != null) {
                        binding.edthobby1.setText(hobbies.getHobby1());
                        binding.edthobby2.setText(hobbies.getHobby2());
                        binding.edthobby3.setText(hobbies.getHobby3());
                        binding.edthobby4.setText(hobbies.getHobby4());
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

    private void addHobbies(String hob1, String hob2, String hob3, String hob4) {
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        Call<GenericResponse> call = apiService.postHobbies(new HobbyRequest(user_id, hob1, hob2, hob3, hob4));
        call.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The server's message is shown whether status is true or false.
                    Toast.makeText(AddHobbiesActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // Only status true moves on to the next step.
                    if (response.body().isStatus()) {
                        Intent intent = new Intent(AddHobbiesActivity.this, AwardExpActivity.class);
                        // The flag tells the awards step that it was reached from the fresher
                        // path.
                        intent.putExtra(AwardExpActivity.EXTRA_IS_FRESHER, true);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(AddHobbiesActivity.this, "Unexpected server response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                // A transport failure shows the throwable's message, and the entered values stay
                // in place for another try.
                Toast.makeText(AddHobbiesActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * At least two of the four fields must hold non-blank text, as on HobbiesExpActivity.
     */
    private boolean validateInputs() {
        // Example: "Chess", "  ", "Music", "" gives a count of 2 and passes; a single non-blank
        // field fails.
        int filledCount = 0;
        if (!binding.edthobby1.getText().toString().trim().isEmpty()) filledCount++;
        if (!binding.edthobby2.getText().toString().trim().isEmpty()) filledCount++;
        if (!binding.edthobby3.getText().toString().trim().isEmpty()) filledCount++;
        if (!binding.edthobby4.getText().toString().trim().isEmpty()) filledCount++;
        if (filledCount < 2) {
            Toast.makeText(this, "Please fill at least two hobbies", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
