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
 * recruiter dashboard, like GetJobVancacyUpdateStatusSuccessActivity; Back returns to the screen
 * that made the change.
 */
public class UpdateStatusSuccessActivity extends AppCompatActivity {

    private ActivityUpdateStatusSuccessBinding binding;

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
        binding.progressBarUpdatestatus.setVisibility(View.GONE);

        // The callers also send job_id and new_status_id; the screen shows only the message.
        String statusMessage = getIntent().getStringExtra("status_message");
        if (statusMessage != null) {
            binding.txtViewMsg.setText(statusMessage);
        }

        binding.continueButton.setOnClickListener(v -> openDashboard());
    }

    /**
     * CLEAR_TOP closes the screens above a dashboard already in the task and starts it afresh, so
     * its lists show the new status.
     */
    private void openDashboard() {
        Intent intent = new Intent(UpdateStatusSuccessActivity.this, RecruiterDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
