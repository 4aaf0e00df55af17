/*
 * Confirms a job application. It shows the "msg" extra, falling back to the cv_apply_done string
 * when that extra is null or empty. Continue and Back both call openDashboard, which starts
 * DashBoardActivity with CLEAR_TOP and finishes this screen.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.databinding.ActivitySuccessJobApplyBinding;

/**
 * Shown after applying to a job (ViewDetailsActivity, StandardJobDetailViewActivity), with the
 * server's reply as the extra "msg". The job screen finished itself, so Continue and Back return
 * to the job seeker's dashboard.
 */
public class SuccessJobApplyActivity extends AppCompatActivity {

    private ActivitySuccessJobApplyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessJobApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets so the content is not drawn under the status
        // or navigation bar. Returning the insets lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) getSupportActionBar().hide();

        String msg = getIntent().getStringExtra("msg");
        if (msg != null && !msg.isEmpty()) {
            binding.txtViewMsg.setText(msg);
        } else {
            binding.txtViewMsg.setText(R.string.cv_apply_done);
        }
        binding.continueButton.setOnClickListener(v -> openDashboard());
    }

    /**
     * Overridden so Back does not return to the screen below in the stack but takes the same path
     * as Continue.
     */
    @Override
    public void onBackPressed() {
        openDashboard();
    }

    private void openDashboard() {
        Intent intent = new Intent(SuccessJobApplyActivity.this, DashBoardActivity.class);
        // If a DashBoardActivity is already in the task, the screens above it are closed rather
        // than a second dashboard being stacked. finish() removes this screen in either case.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
