/*
 * Shows the full details of one walk-in interview posting passed in the starting Intent and lets
 * the user open the phone dialer for its contact number. onCreate binds the views first, then,
 * when the Intent has extras, reads the WalkinModel stored under "WalkinData" and copies its
 * fields into the text views.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.WalkinModel;

public class WalkinDetailsActivity extends AppCompatActivity {
    TextView txt_position, txt_org, txt_qua, txt_exp, txt_skills, txt_location, txt_date, txt_time, txt_endDate;
    TextView txt_contactperson, txt_contactnumber, txt_salary, expandable_text;
    ImageView imgCall;
    WalkinModel listModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkin_details);
        initView();
        // Without extras the views keep their layout defaults.
        if (getIntent().getExtras() != null) {
            listModel = (WalkinModel) getIntent().getSerializableExtra("WalkinData");
            txt_position.setText(listModel.getJob_position());
            txt_org.setText(listModel.getOrganization());
            txt_exp.setText(listModel.getExperience());
            txt_location.setText(listModel.getJoblocation());
            txt_qua.setText(listModel.getQualification());
            txt_skills.setText(listModel.getSkill());
            expandable_text.setText(listModel.getDescription());
            txt_date.setText(listModel.getStartdate());
            txt_endDate.setText(listModel.getEnddate());
            txt_time.setText(listModel.getIn_time());
            txt_contactperson.setText(listModel.getContactperson());
            txt_contactnumber.setText(listModel.getContactno());
            txt_salary.setText(listModel.getSalaryrange());
        }
    }

    private void initView() {
        txt_position = findViewById(R.id.txt_position);
        txt_org = findViewById(R.id.txt_org);
        txt_qua = findViewById(R.id.txt_qua);
        txt_exp = findViewById(R.id.txt_exp);
        txt_skills = findViewById(R.id.txt_skills);
        txt_location = findViewById(R.id.txt_location);
        txt_date = findViewById(R.id.txt_date);
        txt_endDate = findViewById(R.id.txt_endDate);
        txt_time = findViewById(R.id.txt_time);
        txt_contactperson = findViewById(R.id.txt_contactperson);
        txt_contactnumber = findViewById(R.id.txt_contactnumber);
        txt_salary = findViewById(R.id.txt_salary);
        expandable_text = findViewById(R.id.expandable_text);

        imgCall = findViewById(R.id.imgCall);
        // The listener reads listModel at tap time, not at registration, so it sees the model
        // assigned in onCreate after initView returns.
        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallButtonClick(listModel.getContactno());

            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call to
     * the user, so no call permission is involved; the number follows the tel: scheme as given.
     */
    public void onCallButtonClick(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);

    }
}
