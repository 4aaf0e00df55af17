/*
 * Shows a fixed comparison of basic and premium features next to the user's current plan. onCreate
 * hides the action bar, reads the numeric user id from "MyPrefs", renders two hard-coded HTML
 * feature lists, and wires the profile image, back arrow and upgrade button. It then starts an
 * asynchronous subscription check whose callback fills the plan name and end date only when the
 * server reports status "true". The upgrade button opens UpgradeActivity with profiletype set to
 * 2, which that screen sends when it requests plans.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.model.checkSubscriptionModel;
import com.dramebex.pacificConnect.model.user_idBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpgradeUIScreenActivity extends AppCompatActivity {

    TextView activity_name;
    ImageView  img_back,profileImg;
    TextView txtPlan,txtCost,txtValidity;
    SharedPreferences sharedPreferences;
    int USER_ID;
    private static final String PREFS = "MyPrefs";
    private static final String KEY_USER_ID = "USER_ID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_uiscreen);
        // Pads the root view by the system bar insets so the content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Set navigation bar color
        Window window = getWindow();
        window.setNavigationBarColor(Color.parseColor("#36404C"));

        sharedPreferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Expects the stored id to be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException for the empty default.
        USER_ID = Integer.parseInt(sharedPreferences.getString(KEY_USER_ID,""));
        activity_name=findViewById(R.id.txtViewTitle);
        activity_name.setText("Upgrade");

        profileImg = findViewById(R.id.profileImg);
        // Opening the profile finishes this screen, so Back from the profile does not return here.
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpgradeUIScreenActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });

        img_back=findViewById(R.id.imgBack);
        // The back arrow only finishes this screen.
        img_back.setOnClickListener(view -> finish());
        txtPlan = findViewById(R.id.textPlan);
        txtCost = findViewById(R.id.txtCost);
        txtValidity = findViewById(R.id.txtValidity);
        TextView textFeatures = findViewById(R.id.textBasicPlanFeatures);

        // Html.fromHtml turns the font tags into colored check marks and each br into a line
        // break.
        String featuresText =
                "<font color='#3663C0'>✓</font> Apply to Standard and Premium Jobs<br>" +
                        "<font color='#3663C0'>✓</font> Basic Job Alerts via App<br>" +
                        "<font color='#3663C0'>✓</font> Access to Entry-Level Jobs (Best for Freshers)<br>" +
                        "<font color='#3663C0'>✓</font> Apply to up to 10 jobs per week<br>" +
                        "<font color='#3663C0'>✓</font> No Profile Boosting<br>" +
                        "<font color='#3663C0'>✓</font> Referral Bonus Wallet Access";


        textFeatures.setText(Html.fromHtml(featuresText));
        TextView textview = findViewById(R.id.textPremiumFeatures);

        // The &nbsp; entities indent the italic sub-lines under their feature, because plain
        // repeated spaces would collapse when the HTML is parsed.
        String feature = "<font color='#3663C0'>✓</font> <b>🌟 Profile Boost in Employer Search</b><br>" +
                "<font color='#3663C0'>✓</font> <b>📢 Premium Job Access (Exclusive Jobs)</b><br>" +
                "<font color='#3663C0'>✓</font> <b>🧠 Career Guidance & AI CV Builder</b><br>" +
                "<font color='#3663C0'>✓</font> <b>🔔 Priority Instant Job Alerts</b><br>" +
                "<font color='#3663C0'>✓</font> <b>📄 Multiple CV/Resume Uploads</b><br>" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Upload multiple versions of your resume for different roles</i><br>" +
                "<font color='#3663C0'>✓</font> <b>🎁 Premium Access to Referral Bonus Wallet</b><br>" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Earn Higher Rewards for referring friends</i><br>" +
                "<font color='#3663C0'>✓</font> <b>🎯 Preferred for Entry, Mid-Level, Senior Level & Urgent Hiring</b><br>" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Employers hiring urgently view premium profiles first</i>";

        textview.setText(Html.fromHtml(feature));

        // Initialize button
        Button btnRenew = findViewById(R.id.btn_upgrade_premium);

        // Starts UpgradeActivity without finishing, so Back returns to this screen.
        btnRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), UpgradeActivity.class);
                // UpgradeActivity reads this value with getInt("profiletype") and puts it in its
                // plans request body.
                intent.putExtra("profiletype" , 2);
                v.getContext().startActivity(intent);
            }
        });
        checkUsersubscription(USER_ID);
    }

    /**
     * Posts the user id; on status "true" it sets the plan name and end date, any other status
     * leaves the layout text, and a network failure shows the throwable's message as a toast.
     */
    private void checkUsersubscription(int user_id) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        user_idBody userIdBody = new user_idBody(user_id);
        Call<checkSubscriptionModel> checkSubscriptionModelCall = apiInterface.checkUsersubscriptionPlan(userIdBody);
        checkSubscriptionModelCall.enqueue(new Callback<checkSubscriptionModel>() {
            @Override
            public void onResponse(Call<checkSubscriptionModel> call, Response<checkSubscriptionModel> response) {
                checkSubscriptionModel res = response.body();
                String status = res.getStatus();
                if (status.equals("true")) {
                    txtPlan.setText(res.getPlan_name());
                    txtValidity.setText(res.getValid_to());
                }
            }

            @Override
            public void onFailure(Call<checkSubscriptionModel> call, Throwable t) {
                Toast.makeText(UpgradeUIScreenActivity.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
