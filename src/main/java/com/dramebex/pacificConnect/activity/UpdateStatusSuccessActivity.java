package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.databinding.ActivityUpdateStatusSuccessBinding;

/**
 * Confirms a changed job or application status with the server's message. Continue returns to the
 * recruiter dashboard, like GetJobVancacyUpdateStatusSuccessActivity.
 */
public class UpdateStatusSuccessActivity extends AppCompatActivity {

    private ActivityUpdateStatusSuccessBinding binding;
    private int jobId;
    private int newStatusId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateStatusSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.rlProgressBar.setVisibility(View.GONE);

        String statusMessage = getIntent().getStringExtra("status_message");
        // -1 marks a missing extra.
        jobId = getIntent().getIntExtra("job_id", -1);
        newStatusId = getIntent().getIntExtra("new_status_id", -1);

        if (statusMessage != null) {
            binding.txtViewMsg.setText(statusMessage);
        }

        binding.continueButton.setOnClickListener(v -> openDashboard());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openDashboard();
    }

    /**
     * CLEAR_TOP closes the screens above a dashboard already in the task, so the lists behind
     * this screen are rebuilt with the new status when they are opened again.
     */
    private void openDashboard() {
        Intent intent = new Intent(UpdateStatusSuccessActivity.this, RecruiterDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
