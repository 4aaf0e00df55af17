/*
 * Shows the logo fading in over 1.5 seconds, then after 3 seconds opens sign-up and finishes
 * itself. Meanwhile it stores a pending job id and type in "MyPrefs" from the launch deep link,
 * and asynchronously from the Play install referrer, along with any referral code. Both sources
 * write the same two keys. The referrer write comes after the deep-link write, so when both are
 * present the referrer value replaces it. Navigation does not wait for the referrer reply.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.dramebex.pacificConnect.R;

/**
 * Entry screen that records launch attribution before handing over to sign-up.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Kept in a field so that the setup callback can read the referrer and close the connection.
     */
    InstallReferrerClient referrerClient;
    SharedPreferences sharedPreferences ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        ImageView logo = findViewById(R.id.img_logo);

        // Fade-in animation for the logo
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(1500);
        // Keeps the logo fully opaque after the animation ends instead of reverting it to
        // transparent.
        fadeIn.setFillAfter(true);
        logo.startAnimation(fadeIn);

        // A launch from the home screen carries no data URI, so nothing is stored.
        handleDeepLink(getIntent().getData());
        getInstallReferrerData();

        // Delay for splash duration
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, SignUpActivity.class);
                startActivity(i);
                finish();
            }
        }, 3000); // 3 seconds
    }

    private void handleDeepLink(Uri data) {
        if (data != null) {
            // For example, "?jobid=42&type=full" gives id 42 and type "full". A jobid that is not
            // numeric stores nothing.
            String splashJobId = data.getQueryParameter("jobid");
            String splashJobType = data.getQueryParameter("type");

            Log.d("splashJob", "splashJobId: " + splashJobId + ", splashJobType: " + splashJobType);

            // Both parameters are required; if either is missing, nothing is written.
            if (splashJobId != null && splashJobType != null) {
                try {
                    sharedPreferences.edit()
                            .putInt("pending_job_id", Integer.parseInt(splashJobId))
                            .putString("pending_job_type", splashJobType)
                            .apply();
                } catch (NumberFormatException e) {
                    Log.e("splashJob", "jobid is not a number: " + splashJobId);
                }
            }
        }
    }


    /**
     * Queries the install referrer once and stores whatever it can parse.
     */
    private void getInstallReferrerData() {
        referrerClient = InstallReferrerClient.newBuilder(this).build();

        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            Log.d("InstallReferrer", "referrerUrl: " + referrerUrl);

                            if (referrerUrl != null && !referrerUrl.isEmpty()) {
                                String referralCode = null;

                                // Check if referrer param exists
                                if (referrerUrl.contains("referrer=")) {
                                    // The referrer is query-formatted text, so a URL prefix and
                                    // "?" let Uri parse it. For example,
                                    // "referrer=ABC12&utm_source=x" gives "ABC12".
                                    Uri uri = Uri.parse("https://play.google.com/?" + referrerUrl);
                                    referralCode = uri.getQueryParameter("referrer");
                                }
                                // Else check if it's in type_ID format
                                else if (referrerUrl.contains("_")) {
                                    // For example, "full_42" gives type "full" and id 42. Text
                                    // such as "a_b_c" has three parts and stores nothing. A
                                    // non-numeric id throws, and the catch below handles it, so no
                                    // job data is saved.
                                    String[] parts = referrerUrl.split("_");
                                    if (parts.length == 2) {
                                        String type = parts[0];
                                        int id = Integer.parseInt(parts[1]);

                                        sharedPreferences.edit()
                                                .putInt("pending_job_id", id)
                                                .putString("pending_job_type", type)
                                                .apply();

                                        Log.d("DeepLink", "Saved job type: " + type + ", id: " + id);
                                    }
                                }
                                // Else it's a raw referral code
                                else {
                                    // Any other text is taken whole as the referral code.
                                    referralCode = referrerUrl;
                                }



                                // Only a non-empty code is saved, so an empty "referrer=" value
                                // writes nothing.
                                if (referralCode != null && !referralCode.isEmpty()) {
                                    sharedPreferences.edit()
                                            .putString("referral_code", referralCode)
                                            .apply();

                                    Log.d("Referral", "Saved referral code: " + referralCode);
                                }
                            }
                        } catch (Exception e) {
                            // Errors from the referrer query or from integer parsing are only
                            // printed.
                            e.printStackTrace();
                        }
                        break;

                    // Unsupported or unavailable services store nothing.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        break;
                }
                // Closes the connection after every response code so that the service binding is
                // released.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }


}
