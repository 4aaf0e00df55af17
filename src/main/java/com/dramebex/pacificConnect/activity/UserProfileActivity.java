/*
 * Fills a read-only profile screen from the user data cached by SessionManager; nothing is fetched
 * or saved here. onCreate creates the SessionManager before calling initView, because initView
 * reads from it while binding the plan, price, contact, gender and birth-date fields. When
 * getUserData returns null, every field keeps its layout default.
 */
package com.dramebex.pacificConnect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.SessionManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileActivity extends AppCompatActivity {

    TextView activity_name,txtPlan,txtDuration,txtPrice;
    AppCompatImageView img_back;
    CircleImageView profile_image;
    EditText edt_fname,edt_mobileno,edt_address,edt_email;
    TextView txtGender,txtDob;
    SessionManager sessionManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Must come before initView, which reads user data through this instance.
        sessionManager = new SessionManager(UserProfileActivity.this);
        initView();
    }

    private void initView() {
        activity_name = findViewById(R.id.activity_name);
        activity_name.setText("Profile Details");
        img_back = findViewById(R.id.img_back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(view -> finish());
        profile_image = findViewById(R.id.profile_image);
        txtPlan = findViewById(R.id.txtPlan);
        txtDuration = findViewById(R.id.txtDuration);
        txtPrice = findViewById(R.id.txtPrice);
        edt_fname = findViewById(R.id.edt_fname);
        edt_mobileno = findViewById(R.id.edt_mobileno);
        edt_address= findViewById(R.id.edt_address);
        edt_email= findViewById(R.id.edt_email);
        txtGender = findViewById(R.id.txtGender);
        txtDob = findViewById(R.id.txtDob);

        // getUserData is called again for each field, and each getter's result goes straight into
        // setText.
        if (sessionManager.getUserData()!=null){
            txtPlan.setText(sessionManager.getUserData().getPlan());
            txtDuration.setText(sessionManager.getUserData().getDuration());
            // Prefixes the amount with the Rs string resource.
            txtPrice.setText(getString(R.string.Rs)+sessionManager.getUserData().getAmount());
            edt_fname.setText(sessionManager.getUserData().getName());
            edt_mobileno.setText(sessionManager.getUserData().getMobile());
            // Joins the two address parts with a newline so they show as two lines in one field.
            edt_address.setText(sessionManager.getUserData().getAddress()+"\n"+sessionManager.getUserData().getAddress_two());
            edt_email.setText(sessionManager.getUserData().getEmail());
            txtGender.setText(sessionManager.getUserData().getGender());
            txtDob.setText(sessionManager.getUserData().getDob());
        }
    }
}
