package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.databinding.ActivityMainBinding;

/**
 * Home of the older logs module (a saved outward log returns here): a greeting with the staff
 * member's name and e-mail from the session's user data, and cards that open its screens.
 */
public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    SessionManager<MainActivity> sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionManager = new SessionManager<>(this);

        // Without stored user data the layout's own texts stay.
        if (sessionManager.getUserData() != null) {
            binding.txtStaffname.setText(sessionManager.getUserData().getName());
            binding.txtUseremail.setText(sessionManager.getUserData().getEmail());
        }

        binding.imgProfile.setOnClickListener(v -> open(UserProfileActivity.class));
        binding.cardBlogs.setOnClickListener(v -> open(BlogsActivity.class));
        binding.cardCv.setOnClickListener(v -> open(CVactivity.class));
        binding.cardVacancy.setOnClickListener(v -> open(VacancyActivity.class));
        binding.cardWalkin.setOnClickListener(v -> open(WalkinActivity.class));
        binding.cvScheduleInterview.setOnClickListener(v -> open(ScheduleInterviewActivity.class));
        binding.cvVideo.setOnClickListener(v -> open(VideoActivity.class));
        binding.liveTraning.setOnClickListener(v -> open(LiveTraningActivity.class));
        // cvGovernmentJob has no screen behind it in this app.
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }
}
