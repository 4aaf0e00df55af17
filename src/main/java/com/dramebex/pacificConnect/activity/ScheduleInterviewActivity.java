/*
 * Shows a screen titled "Schedule Interview" whose header back icon is made visible and closes the
 * screen.
 */
package com.dramebex.pacificConnect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.dramebex.pacificConnect.R;

public class ScheduleInterviewActivity extends AppCompatActivity {
    TextView activity_name;
    AppCompatImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_interview);
        initView();
    }

    private void initView(){
        activity_name = findViewById(R.id.activity_name);
        activity_name.setText("Schedule Interview");
        img_back = findViewById(R.id.img_back);
        img_back.setVisibility(View.VISIBLE);
        // finish() returns the user to whichever activity started this one.
        img_back.setOnClickListener(v -> {
            finish();
        });
    }
}
