package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.databinding.ActivityChooseProfileBinding;

/**
 * After a new number is verified: the user picks job seeker or recruiter, sees what that role can
 * and cannot do, and confirms. The sign-up form then opens for that role with the String extra
 * "name_field": "1" job seeker, "2" recruiter (SignUpFormIntroduceActivity's numbering).
 */
public class ChooseProfileActivity extends AppCompatActivity {

    private static final String ROLE_JOB_SEEKER = "1";
    private static final String ROLE_RECRUITER = "2";

    private ActivityChooseProfileBinding binding;
    /** The role picked on the selection step; null while nothing is picked. */
    private String selectedRole;

    /** Back on the confirm step returns to the selection step. */
    private final OnBackPressedCallback backToSelection = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            showSelection();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getOnBackPressedDispatcher().addCallback(this, backToSelection);

        // Each role has a card and two buttons; any of them picks the role.
        View.OnClickListener findJob = v -> showConfirm(ROLE_JOB_SEEKER);
        binding.layoutfindjob.setOnClickListener(findJob);
        binding.btnFindJob.setOnClickListener(findJob);
        binding.btnfindjob.setOnClickListener(findJob);

        View.OnClickListener startHiring = v -> showConfirm(ROLE_RECRUITER);
        binding.layoutstarthiring.setOnClickListener(startHiring);
        binding.btnStartHiring.setOnClickListener(startHiring);
        binding.btnstarthiring.setOnClickListener(startHiring);

        binding.btnChangeSelection.setOnClickListener(v -> showSelection());
        binding.btnConfirmContinue.setOnClickListener(v -> openSignUpForm());

        showSelection();
    }

    private void showSelection() {
        selectedRole = null;
        binding.layoutConfirm.setVisibility(View.GONE);
        binding.layoutSelection.setVisibility(View.VISIBLE);
        backToSelection.setEnabled(false);
    }

    private void showConfirm(String role) {
        selectedRole = role;
        if (ROLE_JOB_SEEKER.equals(role)) {
            binding.txtSelectedRole.setText("Job Seeker");
            binding.txtCan.setText("You can: search and apply for jobs and walk-in interviews, build your CV and track your applications.");
            binding.txtCannot.setText("You cannot: post jobs or hire candidates.");
        } else {
            binding.txtSelectedRole.setText("Recruiter");
            binding.txtCan.setText("You can: post jobs and walk-in interviews, view applicants and update their status.");
            binding.txtCannot.setText("You cannot: apply for jobs.");
        }
        binding.layoutSelection.setVisibility(View.GONE);
        binding.layoutConfirm.setVisibility(View.VISIBLE);
        backToSelection.setEnabled(true);
    }

    /** Opens the sign-up form for the confirmed role; this screen is done then. */
    private void openSignUpForm() {
        if (selectedRole == null) return;
        Intent intent = new Intent(ChooseProfileActivity.this, SignUpFormIntroduceActivity.class);
        intent.putExtra("name_field", selectedRole);
        startActivity(intent);
        finish();
    }
}
