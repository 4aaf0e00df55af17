/*
 * Collects a new password on a screen padded for the system bars, checks it in submit, and then
 * changePassword posts it to forgot_pass with the mobile number and OTP read from the start intent
 * in onCreate. The button stays disabled while the request runs. Only a reply whose success field
 * is the string true leaves this screen, opening SignUpActivity and finishing this one.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.databinding.ActivityChangePasswordBinding;
import com.dramebex.pacificConnect.model.ChangePasswordBodyModel;
import com.dramebex.pacificConnect.model.ChangePasswordResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of "forgot password": takes the new password twice and sends it with the mobile
 * number and the OTP that OtpScreenActivity verified (extras "mobile_no" and "otp") to
 * forgot_pass.php. On success the user signs in again on SignUpActivity.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    private ActivityChangePasswordBinding binding;
    /**
     * Taken from the intent without checks and forwarded unchanged, null included.
     */
    private String mobileNo;
    private String otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        mobileNo = getIntent().getStringExtra("mobile_no");
        otp = getIntent().getStringExtra("otp");

        binding.buttonLogin.setOnClickListener(v -> submit());
    }

    /**
     * Same rule as sign-up: at least 6 characters after trimming. Both fields must match.
     */
    private void submit() {
        // Both inputs are trimmed, so outer spaces are neither counted nor sent. Example: a
        // password of abc12 with spaces around it becomes abc12, five characters, and is refused
        // by the length check.
        String newPassword = binding.newPassword.getText().toString().trim();
        String confirmPassword = binding.confirmPassword.getText().toString().trim();

        if (newPassword.isEmpty()) {
            binding.newPassword.setError("Please enter a new password");
            binding.newPassword.requestFocus();
            return;
        }
        if (newPassword.length() < 6) {
            binding.newPassword.setError("Password must be at least 6 characters");
            binding.newPassword.requestFocus();
            return;
        }
        // Compared after trimming, so the same password with an extra leading space in one field
        // still matches.
        if (!newPassword.equals(confirmPassword)) {
            binding.confirmPassword.setError("Passwords do not match");
            binding.confirmPassword.requestFocus();
            return;
        }
        changePassword(newPassword);
    }

    private void changePassword(String newPassword) {
        // Disabled while the request runs so one tap sends one request.
        binding.buttonLogin.setEnabled(false);
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        Call<ChangePasswordResponseModel> call = api.forgot_pass(new ChangePasswordBodyModel(mobileNo, otp, newPassword));
        call.enqueue(new Callback<ChangePasswordResponseModel>() {
            @Override
            public void onResponse(Call<ChangePasswordResponseModel> call, Response<ChangePasswordResponseModel> response) {
                binding.buttonLogin.setEnabled(true);
                ChangePasswordResponseModel body = response.body();
                if (response.isSuccessful() && body != null) {
                    // The server's message is shown whether or not the change succeeded.
                    Toast.makeText(ChangePasswordActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    // Compared as the string true; any other value, null included, keeps the user
                    // here with the button enabled to try again.
                    if ("true".equals(body.getSuccess())) {
                        // Back to the sign-in screen; CLEAR_TOP closes what lies above it.
                        Intent intent = new Intent(ChangePasswordActivity.this, SignUpActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // An HTTP error or empty body ends in the same generic message as a network
                    // failure.
                    Toast.makeText(ChangePasswordActivity.this, "Server error. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResponseModel> call, Throwable t) {
                binding.buttonLogin.setEnabled(true);
                Toast.makeText(ChangePasswordActivity.this, "Server error. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
