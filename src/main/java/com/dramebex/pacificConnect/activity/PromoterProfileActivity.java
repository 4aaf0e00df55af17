/*
 * Loads the signed-in promoter's profile once, when the screen is created, and fills the labelled
 * fields and the photo. The screen also offers logout. onCreate reads USER_ID from MyPrefs, turns
 * it into an int and calls getProfile. A good reply fills each field, and valueOrDash puts "-" in
 * place of a missing value. Logout asks for confirmation, then clears MyPrefs and starts
 * SignUpActivity on a fresh task. The back arrow and Back both go through openDashboard.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.PromoterData;
import com.dramebex.pacificConnect.model.PromoterResponse;
import com.dramebex.pacificConnect.model.userBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The promoter's profile from getPromoterprofile.php, with logout. The home screen finishes the
 * dashboard when it opens this screen, so Back starts the dashboard again.
 */
public class PromoterProfileActivity extends AppCompatActivity {

    TextView txtViewTitle, txtName, txtMobile, txtEmail, txtAddress, txtPan, txtReferralCode, txtSince;
    ImageView imgBack, profileImg, promoterPhoto;
    ProgressBar progressBar;
    Button btnLogout;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoter_profile);
        // Padding by the system bar insets keeps the content out from under the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            // The action bar is hidden because the layout has its own title text and back arrow.
            getSupportActionBar().hide();
        }

        txtViewTitle = findViewById(R.id.txtViewTitle);
        imgBack = findViewById(R.id.imgBack);
        profileImg = findViewById(R.id.profileImg);
        promoterPhoto = findViewById(R.id.promoterPhoto);
        txtName = findViewById(R.id.txtPromoterName);
        txtMobile = findViewById(R.id.txtPromoterMobile);
        txtEmail = findViewById(R.id.txtPromoterEmail);
        txtAddress = findViewById(R.id.txtPromoterAddress);
        txtPan = findViewById(R.id.txtPromoterPan);
        txtReferralCode = findViewById(R.id.txtPromoterReferralCode);
        txtSince = findViewById(R.id.txtPromoterSince);
        progressBar = findViewById(R.id.progressBar);
        btnLogout = findViewById(R.id.btnPromoterLogout);

        txtViewTitle.setText("My Profile");
        // This is the profile screen itself.
        profileImg.setVisibility(View.GONE);
        imgBack.setOnClickListener(v -> openDashboard());
        btnLogout.setOnClickListener(v -> confirmLogout());

        // Kept as a field because confirmLogout clears these same preferences.
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        int userId;
        try {
            // USER_ID is stored as a string. The "0" default and the catch mean a missing or
            // non-numeric id is sent as userid 0 instead of crashing the screen.
            userId = Integer.parseInt(sharedPreferences.getString("USER_ID", "0"));
        } catch (NumberFormatException e) {
            userId = 0;
        }
        getProfile(userId);
    }

    private void getProfile(int userid) {
        // The spinner stays visible until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getPromoterprofile(new userBody(userid)).enqueue(new Callback<PromoterResponse>() {
            @Override
            public void onResponse(Call<PromoterResponse> call, Response<PromoterResponse> response) {
                progressBar.setVisibility(View.GONE);
                // An HTTP error, an empty body and a null data object all end in the same toast.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    PromoterData data = response.body().getData();
                    // The name is set as it comes, without the dash fallback the other fields get.
                    txtName.setText(data.getPromoter_name());
                    txtMobile.setText("Mobile: " + valueOrDash(data.getMobile_no()));
                    txtEmail.setText("Email: " + valueOrDash(data.getEmail()));
                    txtAddress.setText("Address: " + valueOrDash(data.getAddress()));
                    txtPan.setText("PAN: " + valueOrDash(data.getPan_no()));
                    txtReferralCode.setText("Referral code: " + valueOrDash(data.getMyreferral_code()));
                    txtSince.setText("Member since: " + valueOrDash(data.getCreated_at()));
                    // The photo is loaded only from a non-empty value; otherwise promoterPhoto
                    // keeps its layout image.
                    if (data.getProfile_photo() != null && !data.getProfile_photo().isEmpty()) {
                        Glide.with(PromoterProfileActivity.this).load(data.getProfile_photo()).into(promoterPhoto);
                    }
                } else {
                    Toast.makeText(PromoterProfileActivity.this, "Failed to load profile", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PromoterResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e("PromoterProfile", "getPromoterprofile failed", t);
                // Throwable.getMessage can be null, in which case the toast reads "Error: null".
                Toast.makeText(PromoterProfileActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static String valueOrDash(String value) {
        // Both null and "" become "-"; for example, a missing PAN shows "PAN: -".
        return value == null || value.isEmpty() ? "-" : value;
    }

    private void confirmLogout() {
        new AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage("Do you want to log out?")
                .setPositiveButton("Logout", (dialog, which) -> {
                    // The whole session goes, so the sign-in screen no longer forwards to a
                    // dashboard.
                    sharedPreferences.edit().clear().apply();
                    Intent intent = new Intent(this, SignUpActivity.class);
                    // Clearing the task leaves no promoter screen for Back to return to after
                    // logout.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void openDashboard() {
        Intent intent = new Intent(this, PromoterDashboardActivity.class);
        // CLEAR_TOP removes any screens above a dashboard still in the task; when none remains, a
        // new dashboard starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system Back key takes the same route as the back arrow.
        openDashboard();
    }
}
