/*
 * Shows and manages the job seeker's own profile. Every onResume fetches the profile and the
 * subscription again, so returning from another screen refreshes both. The profile reply is kept
 * in candidateResponse, which the edit button passes on and the referral share reads. The
 * subscription status string decides which upgrade screen opens. A photo picked with ImagePicker
 * comes back through the result launcher, is previewed at once, and is uploaded as multipart. A
 * successful upload reloads the profile, while logout wipes the stored preferences and restarts at
 * sign-in.
 */
package com.dramebex.pacificConnect.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.github.drjacky.imagepicker.ImagePicker;
import com.github.drjacky.imagepicker.constant.ImageProvider;
import com.dramebex.pacificConnect.BuildConfig;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.databinding.ActivityJobseekerProfileBinding;
import com.dramebex.pacificConnect.fragment.WebViewBottomSheet;
import com.dramebex.pacificConnect.model.CandidateData;
import com.dramebex.pacificConnect.model.CandidateResponse;
import com.dramebex.pacificConnect.model.checkSubscriptionModel;
import com.dramebex.pacificConnect.model.userBody;
import com.dramebex.pacificConnect.model.user_idBody;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The job seeker's profile, opened from the profile icon of the job seeker's screens and the CV
 * steps. Shows the profile (getCandidateprofile.php) with how complete it is, and the plan
 * (checkUsersubscription.php). From here: edit the profile (JobSeekerProfileEditActivity with the
 * loaded profile as "response_key"), change the photo (addCandidatephoto.php), build the CV
 * (CVactivity, step 01/11, from the completion ring), upgrade the plan, share the referral code,
 * the wallet's transactions, change password, help, privacy policy and terms, feedback and
 * logout. Back returns to the dashboard, since the screens that open this one finish themselves.
 */
public class JobseekerProfileActivity extends AppCompatActivity {

    private ActivityJobseekerProfileBinding binding;
    private SharedPreferences sharedPreferences;
    /**
     * Parsed once in onCreate and sent in every request body.
     */
    private int USER_ID;
    /**
     * Null until the first profile reply arrives. The edit button passes whatever it holds at that
     * moment, and shareReferralCode checks it for null.
     */
    private CandidateResponse candidateResponse;
    /**
     * Holds "" until the subscription reply arrives. Any value other than "true" counts as having
     * no active plan, including after a failed request.
     */
    private String subscriptionStatus = "";

    /** The picker's result: the picked file is shown and uploaded as the new photo. */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick, or a result without a URI, does nothing.
                if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    // The preview is set before the upload, so it stays on screen whatever the
                    // upload's outcome.
                    Glide.with(this).load(result.getData().getData()).into(binding.profileImage);
                    // The upload needs a file path. When the path is null, only the preview
                    // changes.
                    String path = ImagePicker.getFilePath(result.getData());
                    if (path != null) {
                        uploadProfileImage(new File(path));
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobseekerProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so the content clears the status and navigation
        // bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // USER_ID is stored as a decimal string by sign-in.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        binding.txtViewTitle.setText("My Profile");
        binding.textViewVersion.setText("Version " + BuildConfig.VERSION_NAME);

        binding.imgBack.setOnClickListener(v -> openDashboard());

        binding.btnEditProfile.setOnClickListener(v -> {
            // The edit screen opens a new profile screen when it is done, so this one closes.
            Intent intent = new Intent(this, JobSeekerProfileEditActivity.class);
            intent.putExtra("response_key", candidateResponse);
            startActivity(intent);
            finish();
        });

        // Offers both camera and gallery, forces an oval crop, and caps the result at 512 by 512
        // before the launcher receives it.
        binding.imgChooseProfilePic.setOnClickListener(v -> ImagePicker.with(this)
                .crop()
                .cropOval()
                .maxResultSize(512, 512, true)
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog(intent -> launcher.launch(intent)));

        // The completion ring opens the CV builder. This screen stays beneath it, and onResume
        // refreshes the percentage on return.
        binding.progressContainer.setOnClickListener(v -> startActivity(new Intent(this, CVactivity.class)));

        binding.btnUpgrade.setOnClickListener(v -> {
            // As on the home screen: an active plan goes to the plan list, otherwise to the
            // upgrade offer.
            Intent intent = new Intent(this, "true".equals(subscriptionStatus) ? UpgradeActivity.class : UpgradeUIScreenActivity.class);
            // The same extra and value that openHelp sends.
            intent.putExtra("profiletype", 2);
            startActivity(intent);
        });

        binding.btnRefer.setOnClickListener(v -> shareReferralCode());

        // The dashboard is asked to show its wallet. CLEAR_TOP with SINGLE_TOP reuses an existing
        // dashboard in the task and removes the screens above it instead of stacking a new one.
        binding.btnTransacHistory.setOnClickListener(v -> {
            Intent intent = new Intent(this, DashBoardActivity.class);
            intent.putExtra("open_fragment", "wallet");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });

        binding.txtChangePass.setOnClickListener(v -> startActivity(new Intent(this, ForgetPasswordNumberActivity.class)));

        binding.txtContactus.setOnClickListener(v -> openHelp());
        binding.txtFAQ.setOnClickListener(v -> openHelp());

        binding.txtPrivacyPolicy.setOnClickListener(v ->
                WebViewBottomSheet.newInstance("Privacy Policy", "https://jobsportal.example/privacy_policy.php")
                        .show(getSupportFragmentManager(), "PrivacyPolicy"));
        binding.txttermsandconditions.setOnClickListener(v ->
                WebViewBottomSheet.newInstance("Terms & Conditions", "https://jobsportal.example/terms_conditions.php")
                        .show(getSupportFragmentManager(), "TermsConditions"));

        binding.txtfeedBack.setOnClickListener(v -> openStorePage());

        // Nothing is cleared unless "Yes" is chosen.
        binding.txtLogout.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage("Do you want to log out?")
                .setPositiveButton("Yes", (dialog, which) -> logout())
                .setNegativeButton("No", null)
                .show());
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, including the first after onCreate and each return
        // from the CV or upgrade screens. This keeps the shown data and subscriptionStatus
        // current.
        super.onResume();
        getProfile();
        getSubscription();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the dashboard instead of the previous screen.
        openDashboard();
    }

    private void openDashboard() {
        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void openHelp() {
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("profiletype", 2);
        startActivity(intent);
    }

    private void getProfile() {
        // A fresh interface is created from StartRetrofit on each call.
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        Call<CandidateResponse> call = apiService.getCandidateProfile(new userBody(USER_ID));
        call.enqueue(new Callback<CandidateResponse>() {
            @Override
            public void onResponse(Call<CandidateResponse> call, Response<CandidateResponse> response) {
                // A screen left before the reply is not filled.
                if (isFinishing() || isDestroyed()) return;
                // A missing layer anywhere in the reply counts as a failure, and the previously
                // loaded candidateResponse is kept.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    candidateResponse = response.body();
                    showProfile(candidateResponse.getData());
                } else {
                    Toast.makeText(JobseekerProfileActivity.this, "Failed to load the profile", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CandidateResponse> call, Throwable t) {
                Toast.makeText(JobseekerProfileActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showProfile(CandidateData data) {
        binding.profileName.setText(data.getCandidateName());
        binding.txtUserName.setText(data.getCandidateName());
        binding.txtMobileNo.setText(data.getMobileNo());
        binding.txtEmail.setText(data.getEmail());
        binding.txtDOB.setText(data.getBirthdate());
        binding.txtGender.setText(data.getGender());
        binding.txtAddress.setText(data.getAddress());
        binding.txtCity.setText(data.getCity());
        binding.txtLocality.setText(data.getLocality());
        binding.txtJobPosition.setText(data.getJob_positions());
        binding.txtExpType.setText(data.getExperience_type_name());
        binding.txtExp.setText(data.getExperience_period_name());

        String photo = data.getProfile_photo();
        if (photo != null && !photo.isEmpty()) {
            // A signature of the current time makes every load a cache miss, so a photo uploaded
            // to the same address shows instead of the cached one.
            Glide.with(this)
                    .load(photo)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(binding.profileImage);
        }

        // Completion is the share of these profile fields that are filled.
        String[] fields = {data.getCandidateName(), data.getMobileNo(), data.getEmail(), data.getBirthdate(),
                data.getGender(), data.getAddress(), data.getCity(), data.getLocality(), data.getJob_positions(),
                data.getExperience_type_name(), data.getProfile_photo()};
        // Whitespace-only values count as empty, and the division truncates. With 8 of the 11
        // fields filled, 8 * 100 / 11 = 72 rather than 72.7. Only all 11 filled gives 100.
        int filled = 0;
        for (String field : fields) {
            if (field != null && !field.trim().isEmpty()) filled++;
        }
        int percent = filled * 100 / fields.length;
        binding.circularProgressBar.setProgress(percent);
        binding.progressText.setText(percent + "%");
    }

    private void getSubscription() {
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<checkSubscriptionModel> call = apiInterface.checkUsersubscriptionPlan(new user_idBody(USER_ID));
        call.enqueue(new Callback<checkSubscriptionModel>() {
            @Override
            public void onResponse(Call<checkSubscriptionModel> call, Response<checkSubscriptionModel> response) {
                checkSubscriptionModel res = response.body();
                if (response.isSuccessful() && res != null) {
                    // A null status becomes "", so the equals checks never see null. The plan
                    // counts as active only for the exact string "true".
                    subscriptionStatus = res.getStatus() != null ? res.getStatus() : "";
                    if ("true".equals(subscriptionStatus)) {
                        binding.txtPlan.setText(res.getPlan_name());
                        binding.txtPlanValidity.setText("Valid till " + res.getValid_to());
                    } else {
                        binding.txtPlan.setText("No active plan");
                        // With no active plan, the validity line shows the server's subscription
                        // status text and is hidden when that text is blank.
                        setOrHide(binding.txtPlanValidity, res.getSubscription_status());
                    }
                }
            }

            @Override
            public void onFailure(Call<checkSubscriptionModel> call, Throwable t) {
                // A failure is only logged. The plan text and subscriptionStatus keep their
                // previous values.
                Log.e("Subscription", "checkUsersubscription failed: " + t.getMessage());
            }
        });
    }

    private static void setOrHide(TextView view, String text) {
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Same request as the CV's first step: userid as text and the image as "profile_photo". The
     * reply is {status, photo_url}.
     */
    private void uploadProfileImage(File imageFile) {
        // The file is sent as the body of the "profile_photo" part, with its own name as the
        // filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("profile_photo", imageFile.getName(), requestFile);
        // The user id goes as a plain-text part, in the same decimal form as the other requests.
        RequestBody userIdPart = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(USER_ID));

        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        Call<ResponseBody> call = apiService.uploadProfileImage(userIdPart, imagePart);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        // optBoolean accepts a true boolean or the string "true". Anything else,
                        // including a missing status, counts as failure.
                        if (object.optBoolean("status")) {
                            Toast.makeText(JobseekerProfileActivity.this, "Profile photo uploaded successfully", Toast.LENGTH_SHORT).show();
                            // Reloading the profile updates the completion ring and replaces the
                            // local preview with the stored photo.
                            getProfile();
                        } else {
                            Toast.makeText(JobseekerProfileActivity.this, object.optString("message", "Upload failed"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(JobseekerProfileActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(JobseekerProfileActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void shareReferralCode() {
        // The code comes from the last loaded profile, so it is unavailable until the first
        // profile reply.
        String code = candidateResponse != null && candidateResponse.getData() != null
                ? candidateResponse.getData().getMyreferral_code() : null;
        if (code == null || code.isEmpty()) {
            Toast.makeText(this, "Referral code not available yet", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The string resource formats the code into the shared message.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.cv_refer_message, code));
        startActivity(Intent.createChooser(share, "Refer via"));
    }

    private void openStorePage() {
        try {
            // Tries to open this app's listing in a store app. When no app handles that scheme,
            // ActivityNotFoundException switches to the store's web page for the same package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Clears the session and returns to sign-in, which is also the first screen after the splash.
     */
    private void logout() {
        // clear() removes every key in MyPrefs, not only USER_ID.
        sharedPreferences.edit().clear().apply();
        Intent intent = new Intent(this, SignUpActivity.class);
        // NEW_TASK with CLEAR_TASK discards every activity in the task, so back from sign-in
        // cannot return to the profile.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
