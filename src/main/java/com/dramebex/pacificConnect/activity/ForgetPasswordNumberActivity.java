/*
 * Lets the user request password recovery by phone number. A ten-digit entry opens
 * OtpScreenActivity carrying the number and a "forgot_password" purpose, and any other entry only
 * shows a toast.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dramebex.pacificConnect.R;

public class ForgetPasswordNumberActivity extends AppCompatActivity {

    LinearLayout back_btn,btn_login;
    EditText phone_no;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_number);
        // The click listeners are anonymous classes, so they use this stored reference to build
        // the Intent from the activity.
        context= this;
        getSupportActionBar();
        back_btn= findViewById(R.id.back_btn);
        phone_no= findViewById(R.id.phone_no);
        btn_login=findViewById(R.id.btn_login);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen launched this one.
                finish();
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sendPurpose = "forgot_password";

                // Trimming lets an entry with surrounding spaces pass, but inner spaces or a
                // leading plus sign still fail the digit check below.
                String phoneNumber = phone_no.getText().toString().trim();
                // Only a number of exactly ten digits is accepted
                if (!phoneNumber.isEmpty() && phoneNumber.length() == 10 && phoneNumber.matches("\\d{10}")) {
                    Intent intent=new Intent(context,OtpScreenActivity.class);
                    // The receiving screen reads these values by their keys, "mobile_no" and
                    // "purpose", so renaming a key breaks the handoff.
                    intent.putExtra("mobile_no",phoneNumber);
                    intent.putExtra("purpose",sendPurpose);
                    // This activity stays on the back stack, so pressing back on the OTP screen
                    // returns here.
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Wrong number. Please enter a valid 10-digit number.",
                            Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    }
