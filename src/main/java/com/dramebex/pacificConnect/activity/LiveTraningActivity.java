/*
 * Shows a screen from activity_live_traning whose header is titled "Videos", with a back icon that
 * closes it.
 */
package com.dramebex.pacificConnect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.dramebex.pacificConnect.R;

public class LiveTraningActivity extends AppCompatActivity {
TextView activity_name;
AppCompatImageView img_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_traning);
initView();
    }

    /**
     * Sets the header title and makes the back icon visible; tapping it finishes the activity and
     * returns to the previous screen.
     */
    private void initView() {
        activity_name = findViewById(R.id.activity_name);
        activity_name.setText("Videos");
        img_back = findViewById(R.id.img_back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(view -> {
            finish();
        });

    }
}
