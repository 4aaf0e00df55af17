/*
 * Drives the final CV step. onCreate sets up the header, the date field and the pad listeners,
 * then getSignature asks the server for a saved signature. save checks the date and the pad: a new
 * drawing is written to a cache PNG and uploaded, and only a successful upload, or an unchanged
 * saved signature with its date, leads to generateCv, which requests the CV link.
 * hasSavedSignature and savedResumeDate are the shared state: getSignature and a successful upload
 * set them, and save reads them to decide whether a new signature is needed. During the upload and
 * the CV request, the progress bar shows and Save is disabled.
 */
package com.dramebex.pacificConnect.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.DialogView;
import com.dramebex.pacificConnect.databinding.ActivitySignatureBinding;
import com.dramebex.pacificConnect.model.SignatureResponse;
import com.dramebex.pacificConnect.model.userBody;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last CV step, "Signature" (11/11), after the references of either path (ReferenceFresherActivity,
 * ReferenceListActivity). The user signs on the pad and picks the CV date. Save uploads the
 * signature as a PNG with the date (updateCVSignature.php), then asks for the CV (getPdf.php) and
 * shows the returned link through DialogView.
 *
 * A signature saved earlier (getCVSignature.php) is shown behind the pad with its date; with it,
 * Save may be pressed without signing again, and the CV is made with the saved signature.
 */
public class SignatureActivity extends AppCompatActivity {

    private ActivitySignatureBinding binding;
    /**
     * Parsed once in onCreate and sent with every request of this screen.
     */
    private int user_id;
    /**
     * Holds the date the user picked; the picker opens on it, and formatDate renders it into the
     * date field.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * True once the server holds a signature, from getSignature or a successful upload. It lets
     * Save go on without signing and makes clearing the pad show the saved image again.
     */
    private boolean hasSavedSignature;
    /**
     * Date text paired with the saved signature. Save with an empty pad only proceeds when the
     * date field still equals it exactly.
     */
    private String savedResumeDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // USER_ID is stored as a decimal string by sign-in.
        user_id = Integer.parseInt(prefs.getString("USER_ID", ""));

        binding.include.txtNote.setText(R.string.cv_note_signature);
        binding.include.txtPrompt.setText(R.string.cv_prompt_signature);
        binding.include.txtTip.setText(R.string.cv_tip_signature);
        // Step 11 of 11, so the progress bar is set full.
        binding.include.txtProcessCount.setText("11/11 Signature");
        binding.include.activeProgress.setProgress(100);
        binding.include.imgBack.setOnClickListener(v -> finish());
        // Opening the profile finishes this step, so Back from the profile does not return to the
        // signature pad.
        binding.include.profileimage.setOnClickListener(v -> {
            startActivity(new Intent(SignatureActivity.this, JobseekerProfileActivity.class));
            finish();
        });

        binding.progressBar.setVisibility(View.GONE);
        // The CV date starts as today.
        binding.txtDatepick.setText(formatDate(calendar));
        binding.txtDatepick.setOnClickListener(v -> datePicker());

        binding.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // A new signature hides the saved one behind the pad.
                binding.backgroundSignatureImage.setVisibility(View.GONE);
            }

            @Override
            public void onSigned() {
            }

            // Clearing brings the saved image back only if one exists; with none, the pad simply
            // empties.
            @Override
            public void onClear() {
                if (hasSavedSignature) {
                    binding.backgroundSignatureImage.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.clearButton.setOnClickListener(v -> binding.signaturePad.clear());
        binding.saveButton.setOnClickListener(v -> save());

        getSignature();
    }

    /**
     * Two-digit day and month and a four-digit year, dash-separated: day 5 of month 3 renders as
     * "05-03-" followed by the year.
     */
    private static String formatDate(Calendar c) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c.getTime());
    }

    private void datePicker() {
        // Opens on the calendar's current day. Month is zero-based in both the dialog callback and
        // Calendar, so it is stored unchanged.
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
                (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Picking a different day changes the field text, so it no longer equals
                    // savedResumeDate and Save will require a fresh signature.
                    binding.txtDatepick.setText(formatDate(calendar));
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Only a successful reply whose status is true and whose signatureUrl is non-empty counts as a
     * saved signature. Any other reply or a failure leaves hasSavedSignature false, so the pad
     * must be signed.
     */
    private void getSignature() {
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<SignatureResponse> call = apiInterface.getCVSignature(new userBody(user_id));
        call.enqueue(new Callback<SignatureResponse>() {
            @Override
            public void onResponse(Call<SignatureResponse> call, Response<SignatureResponse> response) {
                SignatureResponse body = response.body();
                if (response.isSuccessful() && body != null && body.status && body.data != null
                        && body.data.signatureUrl != null && !body.data.signatureUrl.isEmpty()) {
                    hasSavedSignature = true;
                    binding.backgroundSignatureImage.setVisibility(View.VISIBLE);
                    // The ObjectKey of the current time gives each load a new cache key, so Glide
                    // fetches the image again rather than reusing a copy cached for the same URL.
                    Glide.with(SignatureActivity.this)
                            .load(body.data.signatureUrl)
                            .signature(new ObjectKey(System.currentTimeMillis()))
                            .into(binding.backgroundSignatureImage);
                    // A server date replaces today's date in the field; without one, today's date
                    // stays.
                    if (body.data.resumeDate != null && !body.data.resumeDate.isEmpty()) {
                        binding.txtDatepick.setText(body.data.resumeDate);
                    }
                    // Read back from the field so savedResumeDate is the exact text save() will
                    // compare, whether it came from the server or is still today.
                    savedResumeDate = binding.txtDatepick.getText().toString().trim();
                }
            }

            @Override
            public void onFailure(Call<SignatureResponse> call, Throwable t) {
                Log.e("Signature", "getCVSignature failed: " + t.getMessage());
            }
        });
    }

    private void save() {
        String resumeDate = binding.txtDatepick.getText().toString().trim();
        if (resumeDate.isEmpty()) {
            Toast.makeText(this, "Please select the date", Toast.LENGTH_SHORT).show();
            return;
        }
        // With an empty pad there is nothing to upload. The saved signature is reused only if the
        // date is unchanged, because a date is stored only together with an uploaded signature.
        // Example: the field showed the server's date at load and the user picked another day; the
        // strings differ, so the second branch asks for a new signature.
        if (binding.signaturePad.isEmpty()) {
            if (hasSavedSignature && resumeDate.equals(savedResumeDate)) {
                generateCv();
            } else if (hasSavedSignature) {
                Toast.makeText(this, "Please sign again to save the new date", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Please sign inside the box", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        File file;
        try {
            // The transparent bitmap holds only the strokes, without the pad's background.
            file = saveSignatureFile(binding.signaturePad.getTransparentSignatureBitmap());
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the signature", Toast.LENGTH_SHORT).show();
            return;
        }
        uploadSignature(file, resumeDate);
    }

    private File saveSignatureFile(Bitmap bitmap) throws IOException {
        // One file per user in the app's cache directory; each save overwrites it.
        File file = new File(getCacheDir(), "signature_" + user_id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Multipart: userid and resume_date as text, the PNG as the "signature" part. The reply is
     * {status, message}.
     */
    private void uploadSignature(File file, String resumeDate) {
        // Save stays disabled until the upload fails or, on success, until generateCv's own reply
        // arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.saveButton.setEnabled(false);
        RequestBody userIdPart = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(user_id));
        RequestBody datePart = RequestBody.create(MediaType.parse("text/plain"), resumeDate);
        RequestBody filePart = RequestBody.create(MediaType.parse("image/png"), file);
        // The form field name "signature" and the file name travel in the part's headers next to
        // the PNG bytes.
        MultipartBody.Part signaturePart = MultipartBody.Part.createFormData("signature", file.getName(), filePart);

        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<ResponseBody> call = apiInterface.updateCVSignature(userIdPart, datePart, signaturePart);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        String status = object.optString("status");
                        // Either "true" or "success", in any letter case, counts as a successful
                        // upload.
                        if ("true".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status)) {
                            // Recorded before the CV request, so a later Save with a cleared pad
                            // and the same date goes straight to the CV without uploading again.
                            hasSavedSignature = true;
                            savedResumeDate = resumeDate;
                            generateCv();
                            // Returning skips the re-enable below, because generateCv keeps Save
                            // disabled until its own reply arrives.
                            return;
                        }
                        Toast.makeText(SignatureActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SignatureActivity.this, "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SignatureActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }
                // Reached on every path that did not succeed, including a parse error, so the user
                // can press Save again.
                binding.progressBar.setVisibility(View.GONE);
                binding.saveButton.setEnabled(true);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.saveButton.setEnabled(true);
                Toast.makeText(SignatureActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for the CV of this user, the same request ReferenceListActivity.getPDF sends
     * ({created_by}); a "success" reply carries the CV's link in "data".
     */
    private void generateCv() {
        // Called either right after a successful upload or straight from save when the saved
        // signature is reused.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.saveButton.setEnabled(false);
        JsonObject jsonObject = new JsonObject();
        // The user id is sent as a string under created_by.
        jsonObject.addProperty("created_by", String.valueOf(user_id));
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<ResponseBody> call = apiInterface.getPdf(jsonObject);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Re-enabled before the body is read, so every reply path, success or error,
                // leaves Save usable.
                binding.progressBar.setVisibility(View.GONE);
                binding.saveButton.setEnabled(true);
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        if (object.optString("status").equalsIgnoreCase("success")) {
                            // The "data" text is handed to DialogView as it is.
                            DialogView.showCustomDialog(SignatureActivity.this, object.optString("data"));
                        } else {
                            Toast.makeText(SignatureActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SignatureActivity.this, "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SignatureActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.saveButton.setEnabled(true);
                Toast.makeText(SignatureActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
