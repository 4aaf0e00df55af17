package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dramebex.pacificConnect.databinding.ActivitySuccessScreenBinding;

/**
 * Shown after a job is posted. isJobDetails tells which kind: "Standardjob" (a vacancy, from
 * PostJobVacancyActivity) or "HighPriorityJob" (a walk-in, from PostWalkinInterviewActivity).
 * View opens the posted job; close and continue return to the recruiter dashboard.
 */
public class SuccessScreenActivity extends AppCompatActivity {

    private ActivitySuccessScreenBinding binding;
    private String isJobDetails;
    private int walkinId;
    private int profiletype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        isJobDetails = getIntent().getStringExtra("isJobDetails");
        walkinId = getIntent().getIntExtra("walkin_id", -1);
        profiletype = getIntent().getIntExtra("profiletype", 2);

        if ("HighPriorityJob".equals(isJobDetails)) {
            binding.screenText.setText("Your walk-in interview has been posted successfully.");
        } else {
            binding.screenText.setText("Your job vacancy has been posted successfully.");
        }

        binding.viewOrder.setOnClickListener(v -> {
            // The same detail screens the dashboard cards open: walk-ins in ViewDetailsActivity,
            // vacancies in StandardJobDetailViewActivity.
            Intent intent;
            if ("HighPriorityJob".equals(isJobDetails)) {
                intent = new Intent(SuccessScreenActivity.this, ViewDetailsActivity.class);
            } else {
                intent = new Intent(SuccessScreenActivity.this, StandardJobDetailViewActivity.class);
            }
            intent.putExtra("walkin_id", walkinId);
            intent.putExtra("profiletype", profiletype);
            startActivity(intent);
            finish();
        });
        binding.closeBtn.setOnClickListener(v -> openDashboard());
        binding.continueIcon.setOnClickListener(v -> openDashboard());
    }

    @Override
    public void onBackPressed() {
        openDashboard();
    }

    /**
     * The posting form finished itself, so the dashboard is started afresh to show the new job.
     */
    private void openDashboard() {
        Intent intent = new Intent(SuccessScreenActivity.this, RecruiterDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
