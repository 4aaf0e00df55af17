/*
 * Landing screen where a job seeker picks premium or standard listings. onCreate pads the root
 * view for the system bars, hides the action bar, colours the navigation bar, and warns when
 * offline. It then renders two HTML feature lists and wires the buttons. Premium opens
 * ViewAllActivity and Standard opens ViewDetailStandardJobs, each with a "title" extra; the
 * profile icon opens JobseekerProfileActivity. Each of these finishes this screen, and back always
 * goes to DashBoardActivity.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;

public class JobsActivity extends AppCompatActivity {
    AppCompatButton btnPremium, btnStandard;
    TextView txtViewTitle;
    ImageView imgBack,profileImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_jobs);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The theme may provide no action bar, in which case getSupportActionBar returns null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        Window window = getWindow(); // Get the current window
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color)); // Set the color




        // Only a toast is shown; the rest of the screen still loads, and nothing retries.
        if (!Connectivity.isConnected(JobsActivity.this)){
            Toast.makeText(JobsActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();

        }


        TextView textPremium = findViewById(R.id.textPremium);
        TextView textStandard = findViewById(R.id.textStandard);

        // Each item is a green check mark in a font tag followed by its text, with <br> between
        // items. Html.fromHtml turns these into coloured spans and line breaks in the TextView.
        String premiumText =
                "<font color='#4CAF50'>✓</font> " + "Top Employer Listings<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Highlighted & Verified Companies<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Only Member Companies<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Google Maps Interview Location<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Detailed Job Descriptions<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Ideal for Immediate Joiners<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Career-Oriented Roles";

        String standardText =
                "<font color='#4CAF50'>✓</font> " + "Openings Across Industries<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Simplified Role Descriptions<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Entry-Level Friendly<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Ideal for Flexible & Remote Roles<br>" +
                        "<font color='#4CAF50'>✓</font> " + "Updated Listings Regularly";

        textPremium.setText(Html.fromHtml(premiumText));
        textStandard.setText(Html.fromHtml(standardText));


        btnPremium = findViewById(R.id.btnPremium);
        btnStandard = findViewById(R.id.btnStandard);


        txtViewTitle = findViewById(R.id.txtViewTitle);
        // The heading is set in code rather than taken from the layout.
        txtViewTitle.setText("Explore Jobs");

        imgBack = findViewById(R.id.imgBack);
        profileImg = findViewById(R.id.profileImg);








        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the overridden onBackPressed, so the arrow and the system back action both
                // lead to the dashboard.
                JobsActivity.this.onBackPressed();
            }
        });
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobsActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                // Finishing here means leaving the profile screen does not return to this one.
                finish();
            }
        });


        btnPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(JobsActivity.this, ViewAllActivity.class);
                    // Passes the heading label for the next screen as the "title" extra. The
                    // standard button does the same with its own label.
                    intent.putExtra("title", "Premium Jobs");
                    startActivity(intent);
                    finish();
                }

        });

        btnStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JobsActivity.this, ViewDetailStandardJobs.class);
                intent.putExtra("title", "Standard Jobs");
                startActivity(intent);
                finish();
            }
        });
    }



    @Override
    public void onBackPressed() {
        // Back opens DashBoardActivity explicitly instead of returning to whatever screen was
        // below, then closes this one.
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
