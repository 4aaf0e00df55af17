/*
 * Runs a six-box one-time-code screen. On open, it requests a code for the number and purpose
 * passed in the intent, starts a 20-second resend countdown, and starts SMS Retriever so
 * MySMSBroadcastReceiver can fill the boxes. Text watchers and key listeners move focus between
 * the boxes. Tapping verify joins the six digits and sends them to the server with the number and
 * purpose. If the server accepts the code, purpose "forgot_password" leads to the password change
 * screen with the number and code; any other purpose leads to profile choice. The receiver is
 * registered in onStart and unregistered in onStop, and the timer is cancelled in onDestroy.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.Utils.MySMSBroadcastReceiver;
import com.dramebex.pacificConnect.model.GenrateOtpBodyModel;
import com.dramebex.pacificConnect.model.GenrateOtpResponseModel;
import com.dramebex.pacificConnect.model.VerifyOtpBodyModel;
import com.dramebex.pacificConnect.model.VerifyOtpResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpScreenActivity extends AppCompatActivity {
    ImageView back_btn, edit_phoneno;
    /**
     * otp holds the joined digits and is rebuilt from the boxes before each verify. mobileNo and
     * purpose come from the launching intent and go into both the generate and the verify request.
     */
    String otp,mobileNo,purpose;
    EditText otp_digit_1, otp_digit_2, otp_digit_3, otp_digit_4, otp_digit_5, otp_digit_6;
    Context context;
    TextView mobile_no_text;
    private TextView resendOtpText,timerText ;

    LinearLayout verifyLayout;

    /**
     * Countdown length in milliseconds: 20 seconds pass before resend is enabled.
     */
    private static final long TIMER_DURATION = 20000;
    /**
     * A new receiver is created in every onStart and unregistered in onStop.
     */
    private MySMSBroadcastReceiver smsReceiver;
    /**
     * Holds only the latest timer; each resend replaces it, and onDestroy cancels whichever one is
     * current.
     */
    private CountDownTimer otpTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_screen);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        // Both extras are null if the launching intent did not set them.
        mobileNo = getIntent().getStringExtra("mobile_no");
        purpose = getIntent().getStringExtra("purpose");
        Log.d("msg", "############# purpose: " + purpose);
        Log.d("msg", "############# mobileNo: " + mobileNo);
        context = OtpScreenActivity.this;
        back_btn = findViewById(R.id.back_btn);
        otp_digit_1 = findViewById(R.id.otp_digit_1);
        otp_digit_2 = findViewById(R.id.otp_digit_2);
        otp_digit_3 = findViewById(R.id.otp_digit_3);
        otp_digit_4 = findViewById(R.id.otp_digit_4);
        otp_digit_5 = findViewById(R.id.otp_digit_5);
        otp_digit_6 = findViewById(R.id.otp_digit_6);
        edit_phoneno = findViewById(R.id.edit_phoneno);
        resendOtpText = findViewById(R.id.resend_otp_text);
        timerText = findViewById(R.id.timer_text);
        mobile_no_text = findViewById(R.id.mobile_no_text);
        mobile_no_text.setText(mobileNo);
        verifyLayout = findViewById(R.id.verifyLayout);

        edit_phoneno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        verifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects the code when all six boxes are blank. A partly
                // filled entry such as "123" is still sent to verifyOtp.
                otp = otp_digit_1.getText().toString() + otp_digit_2.getText().toString() + otp_digit_3.getText().toString() + otp_digit_4.getText().toString() + otp_digit_5.getText().toString() + otp_digit_6.getText().toString();
                if (!TextUtils.isEmpty(otp)) {
                    verifyOtp();
                } else {
                    Toast.makeText(context, "Please enter Otp", Toast.LENGTH_SHORT).show();
                }
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        otp=otp_digit_1.getText().toString()+otp_digit_2.getText().toString()+otp_digit_3.getText().toString()+otp_digit_4.getText().toString()+otp_digit_5.getText().toString()+otp_digit_6.getText().toString();
        // The box listeners are attached before the code request and the SMS listener start, so
        // any autofill already moves focus along the boxes.
        setupOtpEditTexts();
        getOtp(purpose);
         startOtpTimer();
        startSmsRetriever();

    }
    /**
     * Starts Play services SMS Retriever. Success and failure are only logged; the code itself
     * arrives later through the receiver registered in onStart.
     */
    private void startSmsRetriever() {
        SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(this);
        Task<Void> task = smsRetrieverClient.startSmsRetriever();
        task.addOnSuccessListener(aVoid -> Log.d("OTP", "SMS Retriever started"));
        task.addOnFailureListener(e -> Log.e("OTP", "Error starting SMS Retriever", e));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Only a code of exactly six characters is spread over the boxes; any other length is ignored.
     * Each setText fires that box's watcher, so focus steps forward and ends on the last box.
     */
    private void autofillOTP(String otp) {
        if (otp.length() == 6) {
            // Split the OTP digits into individual EditText fields
            otp_digit_1.setText(String.valueOf(otp.charAt(0)));
            otp_digit_2.setText(String.valueOf(otp.charAt(1)));
            otp_digit_3.setText(String.valueOf(otp.charAt(2)));
            otp_digit_4.setText(String.valueOf(otp.charAt(3)));
            otp_digit_5.setText(String.valueOf(otp.charAt(4)));
            otp_digit_6.setText(String.valueOf(otp.charAt(5)));

        }
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Register the BroadcastReceiver to listen for SMS
        smsReceiver = new MySMSBroadcastReceiver();
        // onOTPReceived fills the boxes but does not submit them; the user still taps verify.
        // onTimeout only shows a toast.
        smsReceiver.setOTPListener(new MySMSBroadcastReceiver.OTPListener() {
            @Override
            public void onOTPReceived(String otp) {
                // Autofill the OTP when it's received
                autofillOTP(otp);
                Toast.makeText(OtpScreenActivity.this, "OTP Auto-Filled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTimeout() {
                Toast.makeText(OtpScreenActivity.this, "OTP Timeout", Toast.LENGTH_SHORT).show();
            }
        });

        // Passing SmsRetriever.SEND_PERMISSION limits delivery to broadcasters that hold that
        // permission.
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED); // Required on Android 13+
        } else {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (otpTimer != null) {
            otpTimer.cancel();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the receiver is only active while the screen
        // is visible.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }
    /**
     * Disables and greys the resend text, shows the countdown and ticks once a second. When the
     * timer finishes, it hides the countdown and enables resend with a listener that asks for a
     * new code and restarts this method, which disables resend again.
     */
    private void startOtpTimer() {
        // Disable resend button
        resendOtpText.setTextColor(Color.GRAY);
        resendOtpText.setEnabled(false);
        // Start OTP countdown timer
        timerText.setVisibility(View.VISIBLE);
        otpTimer = new CountDownTimer(TIMER_DURATION, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the value. For example, 12500 ms remaining shows
                // "12s".
                long secondsRemaining = millisUntilFinished / 1000;
                timerText.setText( secondsRemaining + "s");
            }

            public void onFinish() {
                timerText.setVisibility(View.GONE);
                resendOtpText.setTextColor(Color.BLUE);
                resendOtpText.setEnabled(true);
                // A new listener is set each time the timer finishes. While the timer runs, the
                // view is disabled, so taps on it are not delivered.
                resendOtpText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getOtp(purpose);
                        startOtpTimer();
                    }
                });
            }
        }.start();
    }
    /**
     * Sends the number, the joined code and the purpose. The reply's success field must equal the
     * string "true"; any other value shows the server's message. A non-2xx reply or a network
     * failure shows "Failed".
     */
    private void verifyOtp() {
        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        Call<VerifyOtpResponseModel> call = api.verify_otp(new VerifyOtpBodyModel(mobileNo, otp, purpose));
        call.enqueue(new Callback<VerifyOtpResponseModel>() {
            @Override
            public void onResponse(Call<VerifyOtpResponseModel> call, Response<VerifyOtpResponseModel> response) {
                if(response.isSuccessful()) {
                    VerifyOtpResponseModel verifyOtpResponseModel = response.body();
                    String success = verifyOtpResponseModel.getSuccess();
                    String message = verifyOtpResponseModel.getMessage();
                    if(success.equals("true")){
                        otp=otp_digit_1.getText().toString()+otp_digit_2.getText().toString()+otp_digit_3.getText().toString()+otp_digit_4.getText().toString()+otp_digit_5.getText().toString()+otp_digit_6.getText().toString();
                        Toast.makeText(OtpScreenActivity.this, message, Toast.LENGTH_SHORT).show();
                        // Only this purpose value routes to the password change screen with the
                        // number and code; every other purpose routes to ChooseProfileActivity.
                        if (purpose.equals("forgot_password")) {
                            Intent changePassword = new Intent(OtpScreenActivity.this, ChangePasswordActivity.class);
                            changePassword.putExtra("mobile_no", mobileNo);
                            changePassword.putExtra("otp", otp);
                            startActivity(changePassword);
                            // Finishing removes this screen, so Back from the next screen does not
                            // return to code entry.
                            finish();
                        }else{
                            Intent chooseProfileIntent = new Intent(context, ChooseProfileActivity.class);
                            startActivity(chooseProfileIntent);
                            finish();
                        }
                    }else{
                        Toast.makeText(OtpScreenActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(OtpScreenActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpResponseModel> call, Throwable t) {
                Toast.makeText(OtpScreenActivity.this, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
}

    /**
     * Asks the server to send a code to mobileNo. It is called once from onCreate and again by
     * each resend tap. Its parameter shadows the field, but both callers pass the field's value.
     */
    private void getOtp(String purpose) {
        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        Call<GenrateOtpResponseModel> call = api.genrate_otp(new GenrateOtpBodyModel(mobileNo, purpose));
        call.enqueue(new Callback<GenrateOtpResponseModel>() {
            @Override
            public void onResponse(Call<GenrateOtpResponseModel> call, Response<GenrateOtpResponseModel> response) {
                GenrateOtpResponseModel genrateOtpResponseModel = response.body();
                // A message is shown only for a 2xx response; a non-2xx reply shows nothing.
                if(response.isSuccessful()){
                        String message = genrateOtpResponseModel.getMessage();
                        Toast.makeText(OtpScreenActivity.this, message, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GenrateOtpResponseModel> call, Throwable t) {
                Toast.makeText(OtpScreenActivity.this, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Forward watchers chain box 1 through box 6, with a null target on the last box so focus
     * stays there. Back listeners on boxes 2 to 6 each point to the box before it; box 1 has none.
     */
    private void setupOtpEditTexts() {
        otp_digit_1.addTextChangedListener(new OtpTextWatcher(otp_digit_1, otp_digit_2));
        otp_digit_2.addTextChangedListener(new OtpTextWatcher(otp_digit_2, otp_digit_3));
        otp_digit_3.addTextChangedListener(new OtpTextWatcher(otp_digit_3, otp_digit_4));
        otp_digit_4.addTextChangedListener(new OtpTextWatcher(otp_digit_4, otp_digit_5));
        otp_digit_5.addTextChangedListener(new OtpTextWatcher(otp_digit_5, otp_digit_6));
        otp_digit_6.addTextChangedListener(new OtpTextWatcher(otp_digit_6, null));
        otp_digit_2.setOnKeyListener(new OtpKeyListener(otp_digit_1));
        otp_digit_3.setOnKeyListener(new OtpKeyListener(otp_digit_2));
        otp_digit_4.setOnKeyListener(new OtpKeyListener(otp_digit_3));
        otp_digit_5.setOnKeyListener(new OtpKeyListener(otp_digit_4));
        otp_digit_6.setOnKeyListener(new OtpKeyListener(otp_digit_5));
    }

    private class OtpTextWatcher implements TextWatcher {
        private EditText currentView;
        private EditText nextView;

        public OtpTextWatcher(EditText currentView, EditText nextView) {
            this.currentView = currentView;
            this.nextView = nextView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Focus moves forward only when the box holds exactly one character. Clearing a box,
            // which leaves a length of 0, keeps focus in place.
            if (s.length() == 1 && nextView != null) {
                nextView.requestFocus();
            }
        }
    }

    private class OtpKeyListener implements View.OnKeyListener {
        private EditText previousView;

        public OtpKeyListener(EditText previousView) {
            this.previousView = previousView;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Delete pressed in an empty box moves focus back one box. Returning false lets the
            // key continue to normal handling, so in a box that still holds a digit, delete
            // removes the digit and focus stays.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                EditText currentView = (EditText) v;
                if (currentView.getText().toString().isEmpty() && previousView != null) {
                    previousView.requestFocus();
                    return false;
                }
            }
            return false;
        }
    }
}
