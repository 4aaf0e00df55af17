/*
 * Displays a message passed in by the launching intent and, when the continue button is tapped,
 * starts the recruiter dashboard activity.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dramebex.pacificConnect.R;

public class GetJobVancacyUpdateStatusSuccessActivity extends AppCompatActivity {

    private TextView messageTextView;
    private Button continueButton;
    /**
     * Holds the job_id extra, or -1 when the launching intent did not supply one.
     */
    private int jobId;
    private int newStatusId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain txtViewMsg and continue_button, or the lookups below return null
        // and the later calls on them throw.
        setContentView(R.layout.activity_get_job_vancacy_update_status_success);

        messageTextView = findViewById(R.id.txtViewMsg);
        continueButton = findViewById(R.id.continue_button);

        // Retrieve data from intent
        String statusMessage = getIntent().getStringExtra("status_message");
        jobId = getIntent().getIntExtra("job_id", -1); // Use default value if not found
        newStatusId = getIntent().getIntExtra("new_status_id", -1); // Use default value if not found

        // Set message
        if (statusMessage != null) {
            // When no status_message extra is present, the text defined in the layout stays shown.
            messageTextView.setText(statusMessage);
        }
        continueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                // No flags are set and finish() is not called, so this screen stays on the back
                // stack beneath the dashboard.
                Intent intent = new Intent(GetJobVancacyUpdateStatusSuccessActivity.this, RecruiterDashBoardActivity.class);
                startActivity(intent);
            }
        });

    }



}
