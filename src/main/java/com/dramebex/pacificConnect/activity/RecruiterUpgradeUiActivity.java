/*
 * Builds the upgrade prompt a recruiter sees after a refused post. onCreate reads the stored user
 * id and the joblimit and message extras, picks the title and subtitle from them, renders the two
 * fixed feature lists as HTML, and wires the upgrade button to the plan list. Last, it starts one
 * asynchronous subscription lookup whose callback writes the plan name and end date into txtPlan
 * and txtValidity. Those views must be found before that call is made.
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

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.checkSubscriptionModel;
import com.dramebex.pacificConnect.model.user_idBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The recruiter's counterpart of UpgradeUIScreenActivity, on the same layout. It is opened when a
 * posting check refuses a post: joblimit true means the plan's limit is used up and message holds
 * the server's post_limit_message; false (or no extras, as from an expired plan) means an upgrade is
 * needed. The only way on is the plan list (UpgradeActivity, profile type 1).
 */
public class RecruiterUpgradeUiActivity extends AppCompatActivity {

    /**
     * View references filled in onCreate; txtPlan and txtValidity are written again later by the
     * subscription callback.
     */
    TextView activity_name, txtTitle, txtSubtitle;
    ImageView img_back, profileImg;
    TextView txtPlan, txtValidity;
    SharedPreferences sharedPreferences;
    /**
     * Parsed from the stored string, and 0 when it is missing or not a number; this is the id sent
     * to the subscription check.
     */
    int USER_ID;
    /**
     * Same preference file and user id key that SignatureActivity and Redirectactivity read.
     */
    private static final String PREFS = "MyPrefs";
    private static final String KEY_USER_ID = "USER_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_uiscreen);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Window window = getWindow();
        window.setNavigationBarColor(Color.parseColor("#36404C"));

        sharedPreferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            // The default "0" turns a missing id into 0, and a non-numeric value lands in the
            // catch, so both cases end with USER_ID 0 instead of an exception.
            USER_ID = Integer.parseInt(sharedPreferences.getString(KEY_USER_ID, "0"));
        } catch (NumberFormatException e) {
            USER_ID = 0;
        }

        // With no extras, jobLimit is false and message is null, so the upgrade wording is chosen
        // with its default subtitle.
        boolean jobLimit = getIntent().getBooleanExtra("joblimit", false);
        String message = getIntent().getStringExtra("message");

        activity_name = findViewById(R.id.txtViewTitle);
        activity_name.setText("Upgrade");
        // The recruiter's profile lives inside the dashboard, so this screen has no profile link.
        profileImg = findViewById(R.id.profileImg);
        profileImg.setVisibility(View.GONE);
        img_back = findViewById(R.id.imgBack);
        img_back.setOnClickListener(view -> finish());

        txtTitle = findViewById(R.id.title);
        txtSubtitle = findViewById(R.id.subtitle);
        // An empty message counts as no message: joblimit true with message "" still shows the
        // default limit text.
        if (jobLimit) {
            txtTitle.setText("Posting limit reached");
            txtSubtitle.setText(message != null && !message.isEmpty()
                    ? message
                    : "You have used all the posts of your current plan.");
        } else {
            txtTitle.setText("Upgrade your plan");
            txtSubtitle.setText(message != null && !message.isEmpty()
                    ? message
                    : "Upgrade your plan to post walk-in interviews and more job vacancies.");
        }

        txtPlan = findViewById(R.id.textPlan);
        txtValidity = findViewById(R.id.txtValidity);

        // Fixed HTML markup; fromHtml turns the font and b tags into styled spans and each br into
        // a line break.
        TextView textFeatures = findViewById(R.id.textBasicPlanFeatures);
        String featuresText =
                "<font color='#3663C0'>✓</font> Post Standard Job Vacancies<br>" +
                        "<font color='#3663C0'>✓</font> View and Manage Applications<br>" +
                        "<font color='#3663C0'>✓</font> Limited Posts per Plan Period";
        textFeatures.setText(Html.fromHtml(featuresText));

        TextView textview = findViewById(R.id.textPremiumFeatures);
        String feature = "<font color='#3663C0'>✓</font> <b>Premium Walk-in Interview Listings</b><br>" +
                "<font color='#3663C0'>✓</font> <b>More Job Posts per Plan Period</b><br>" +
                "<font color='#3663C0'>✓</font> <b>Highlighted Company Logo</b><br>" +
                "<font color='#3663C0'>✓</font> <b>Membership Badge and KYC Verified Tag</b><br>" +
                "<font color='#3663C0'>✓</font> <b>Google Maps Interview Location</b>";
        textview.setText(Html.fromHtml(feature));

        Button btnUpgrade = findViewById(R.id.btn_upgrade_premium);
        btnUpgrade.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), UpgradeActivity.class);
            // Profile type 1 selects the recruiter plans. This screen is not finished here, so
            // Back from the plan list returns to it.
            intent.putExtra("profiletype", 1);
            startActivity(intent);
        });

        // Called after every view is found, because the callback writes to txtPlan and
        // txtValidity.
        checkUsersubscription(USER_ID);
    }

    /**
     * Shows the current plan's name and end date. Nothing here changes what the recruiter may post.
     */
    private void checkUsersubscription(int user_id) {
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<checkSubscriptionModel> call = apiInterface.checkUsersubscriptionPlan(new user_idBody(user_id));
        call.enqueue(new Callback<checkSubscriptionModel>() {
            @Override
            public void onResponse(Call<checkSubscriptionModel> call, Response<checkSubscriptionModel> response) {
                checkSubscriptionModel res = response.body();
                // Status must be exactly the string "true"; an error code, an empty body or any
                // other status leaves both views as the layout set them, with no message shown.
                if (response.isSuccessful() && res != null && "true".equals(res.getStatus())) {
                    txtPlan.setText(res.getPlan_name());
                    txtValidity.setText(res.getValid_to());
                }
            }

            @Override
            public void onFailure(Call<checkSubscriptionModel> call, Throwable t) {
                // Only transport failures with no HTTP reply reach here; HTTP error codes go to
                // onResponse instead.
                Toast.makeText(RecruiterUpgradeUiActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
