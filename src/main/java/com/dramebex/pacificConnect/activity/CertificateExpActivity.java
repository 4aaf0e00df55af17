package com.dramebex.pacificConnect.activity;

import android.content.Intent;

/**
 * CV step "Certificates" of the experienced path (05/11, opened by WorkExperienceListActivity;
 * next: LanguageSelectionActivit). The screen, list and form are CertificateActivity's.
 */
public class CertificateExpActivity extends CertificateActivity {

    @Override
    protected String getStepLabel() {
        return "05/11 Certificates";
    }

    @Override
    protected int getStepProgress() {
        return 50;
    }

    @Override
    protected void openNextStep() {
        startActivity(new Intent(this, LanguageSelectionActivit.class));
    }
}
