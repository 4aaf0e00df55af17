/*
 * Runs the recruiter's profile screen as a chain of Retrofit calls keyed by two ids: USER_ID, read
 * from the MyPrefs preferences, and recruiterId, returned by the details call. onResume starts
 * loadProfile, which stores recruiterId and only then asks for the profile and the KYC rows; the
 * plan check runs alongside on USER_ID alone. The logo picker and the edit screen refuse to open
 * until those replies have arrived. Callbacks that touch binding first check it for null, because
 * onDestroyView clears it. Purchase history opens in a dialog with its own adapter, whose rows
 * lead to downloadInvoice, savePdf and openPdf.
 */
package com.dramebex.pacificConnect.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dramebex.pacificConnect.BuildConfig;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.ProgressRequestBody;
import com.dramebex.pacificConnect.activity.HelpActivity;
import com.dramebex.pacificConnect.activity.MyProfileEditActivity;
import com.dramebex.pacificConnect.activity.OtpScreenActivity;
import com.dramebex.pacificConnect.activity.SignUpActivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.adapter.KycAdapter;
import com.dramebex.pacificConnect.databinding.FragmentRecuriterProfileBinding;
import com.dramebex.pacificConnect.databinding.ItemSubscriptionLogBinding;
import com.dramebex.pacificConnect.model.FileUtils;
import com.dramebex.pacificConnect.model.GetRecruiterKycResponse;
import com.dramebex.pacificConnect.model.GetRecruiterRequestModel;
import com.dramebex.pacificConnect.model.IdRequestModel;
import com.dramebex.pacificConnect.model.KycDetail;
import com.dramebex.pacificConnect.model.LogoResponse;
import com.dramebex.pacificConnect.model.RecruiterDataModel;
import com.dramebex.pacificConnect.model.RecruiterDetailsResponse;
import com.dramebex.pacificConnect.model.RecruiterProfileResponseModel;
import com.dramebex.pacificConnect.model.ReferralResponse;
import com.dramebex.pacificConnect.model.SubscriptionResponse;
import com.dramebex.pacificConnect.model.UserIdRequest;
import com.dramebex.pacificConnect.model.checkSubscriptionModel;
import com.dramebex.pacificConnect.model.userBody;
import com.dramebex.pacificConnect.model.user_idBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The recruiter's profile: company details (getRecruiter_profile.php), the company logo with its
 * upload (addRecruiter_logo.php), the KYC documents (getRecruiterkyclog.php, rows in KycAdapter),
 * the current plan, the plan purchase history with invoices, and the account links (password,
 * help, policies, feedback, referral, logout). It sits in the host's fragment container, so it is
 * reached from the dashboard and from the recruiter's job screens alike.
 */
public class RecuriterProfileFragment extends Fragment {

    private static final String TAG = "RecuriterProfile";
    /**
     * Value of the profiletype extra that this screen sends to UpgradeActivity and HelpActivity.
     */
    private static final int PROFILE_TYPE_RECRUITER = 1;

    private FragmentRecuriterProfileBinding binding;
    private SharedPreferences sharedPreferences;
    /**
     * Parsed from the preferences string; 0 when the key is absent or not a number, and then sent
     * as 0 in every user-keyed request.
     */
    private int USER_ID;
    /** The recruiter's profile id; 0 until getRecuriterdetails.php answers. */
    private int recruiterId;
    /**
     * Null until getRecruiterProfile succeeds; openEditProfile checks it and passes it whole to
     * the edit screen.
     */
    private RecruiterProfileResponseModel recruiterProfileResponseModel;
    /**
     * The fragment's own list: it is cleared and refilled in place on each KYC reply, then handed
     * to kycAdapter.updateData.
     */
    private final List<KycDetail> kycList = new ArrayList<>();
    private KycAdapter kycAdapter;

    /**
     * Registered as a field initialiser because the result API has to be registered before the
     * fragment is created; a cancelled pick gives a null uri, which is ignored.
     */
    private final ActivityResultLauncher<String> logoPicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    uploadLogo(uri);
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentRecuriterProfileBinding.inflate(inflater, container, false);

        // USER_ID and mobile_no are both read from this store, and logout clears it.
        sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        try {
            USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", "0"));
        } catch (NumberFormatException e) {
            USER_ID = 0;
        }

        binding.textViewVersion.setText("Version " + BuildConfig.VERSION_NAME);
        binding.noteTextView.setText("Tap a document to upload it or to see its status.");
        // The upload overlay starts hidden and is shown only while uploadLogo runs.
        binding.progressContainer.setVisibility(View.GONE);

        kycAdapter = new KycAdapter(requireContext(), kycList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(kycAdapter);

        binding.btnBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnEditProfile.setOnClickListener(v -> openEditProfile());
        binding.textviewedit.setOnClickListener(v -> openEditProfile());
        binding.imgChooseProfilePic.setOnClickListener(v -> {
            // The upload sends recruiterId as its id part, so the picker stays closed while it is
            // still 0.
            if (recruiterId == 0) {
                Toast.makeText(getContext(), "Profile not loaded yet", Toast.LENGTH_SHORT).show();
                return;
            }
            logoPicker.launch("image/*");
        });
        binding.btnUpgrade.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), UpgradeActivity.class);
            intent.putExtra("profiletype", PROFILE_TYPE_RECRUITER);
            startActivity(intent);
        });
        binding.btnTransacHistory.setOnClickListener(v -> showTransactionHistory());
        // Posting goes through PostJobFragment, which checks the plan's limits first.
        binding.btnpostjobs.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(getId(), new PostJobFragment())
                .addToBackStack(null)
                .commit());
        binding.txtChangePass.setOnClickListener(v -> {
            // The password is reset through the same OTP check as "forgot password".
            Intent intent = new Intent(getContext(), OtpScreenActivity.class);
            // Empty when no mobile number is stored; the OTP screen gets whatever is there.
            intent.putExtra("mobile_no", sharedPreferences.getString("mobile_no", ""));
            intent.putExtra("purpose", "forgot_password");
            startActivity(intent);
        });
        binding.txtContactus.setOnClickListener(v -> openHelp());
        binding.txtFAQ.setOnClickListener(v -> openHelp());
        binding.txtPrivacyPolicy.setOnClickListener(v -> WebViewBottomSheet
                .newInstance("Privacy Policy", "https://jobsportal.example/privacy_policy.php")
                .show(getChildFragmentManager(), "privacy_policy"));
        binding.txttermsandconditions.setOnClickListener(v -> WebViewBottomSheet
                .newInstance("Terms & Conditions", "https://jobsportal.example/terms_conditions.php")
                .show(getChildFragmentManager(), "terms_conditions"));
        binding.txtfeedBack.setOnClickListener(v -> openStorePage());
        binding.refer.setOnClickListener(v -> shareReferral());
        binding.texLogout.setOnClickListener(v -> confirmLogout());

        return binding.getRoot();
    }

    /**
     * Loaded on every resume, so an edit, a KYC upload or a purchase made on another screen shows
     * on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadProfile();
        // Needs only USER_ID, so it does not wait for the profile chain.
        checkSubscription();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that are still pending see null after this and stop before touching any view.
        binding = null;
    }

    private void showLoading(boolean show) {
        // Callbacks can arrive after the view is gone, so showing or hiding the spinner is skipped
        // then.
        if (binding == null) return;
        binding.rlProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void loadProfile() {
        // The spinner covers two chained calls: getRecruiterProfile's reply hides it, or the first
        // call hides it itself when it fails.
        showLoading(true);
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getRecruiterDetails(new UserIdRequest(USER_ID)).enqueue(new Callback<RecruiterDetailsResponse>() {
            @Override
            public void onResponse(Call<RecruiterDetailsResponse> call, Response<RecruiterDetailsResponse> response) {
                if (binding == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Must be set before the two calls below, because both send it.
                    recruiterId = response.body().getData().getRecruiterId();
                    // The profile and KYC calls then run in parallel; only the profile reply hides
                    // the spinner, so KYC rows may arrive after it has gone.
                    getRecruiterProfile();
                    getKycDocuments();
                } else {
                    showLoading(false);
                    Toast.makeText(getContext(), "Recruiter profile not available", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RecruiterDetailsResponse> call, Throwable t) {
                Log.e(TAG, "getRecuriterdetails failed", t);
                showLoading(false);
                if (isAdded()) {
                    Toast.makeText(getContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getRecruiterProfile() {
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getRecruiter_profile(new IdRequestModel(recruiterId)).enqueue(new Callback<RecruiterProfileResponseModel>() {
            @Override
            public void onResponse(Call<RecruiterProfileResponseModel> call, Response<RecruiterProfileResponseModel> response) {
                // Called before the binding check because showLoading checks binding itself.
                showLoading(false);
                if (binding == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    recruiterProfileResponseModel = response.body();
                    showProfile(recruiterProfileResponseModel.getData());
                } else {
                    Toast.makeText(getContext(), "Recruiter profile not available", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RecruiterProfileResponseModel> call, Throwable t) {
                Log.e(TAG, "getRecruiter_profile failed", t);
                showLoading(false);
            }
        });
    }

    private void showProfile(RecruiterDataModel data) {
        // Text fields are set from the model without null checks; a null value shows as empty
        // text.
        binding.companyName.setText(data.getOrganizationName());
        binding.profileName.setText(data.getContactPersonName());
        binding.designstion.setText(data.getDesignation());
        binding.phoneNumbar.setText(data.getMobileNo());
        binding.emailAdd.setText(data.getEmail());
        binding.profileSubtitle.setText(data.getCityName() != null ? data.getCityName() : "");
        // With no logo URL the view keeps its current image.
        if (data.getCompanyLogo() != null && !data.getCompanyLogo().isEmpty()) {
            Glide.with(this).load(data.getCompanyLogo()).into(binding.companyLogo);
        }
    }

    private void getKycDocuments() {
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getKycDetails(new GetRecruiterRequestModel(recruiterId)).enqueue(new Callback<GetRecruiterKycResponse>() {
            @Override
            public void onResponse(Call<GetRecruiterKycResponse> call, Response<GetRecruiterKycResponse> response) {
                if (binding == null) return;
                // Cleared even when the reply is unsuccessful, so an error shows an empty list
                // rather than the rows from the last load.
                kycList.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    kycList.addAll(response.body().getData());
                }
                kycAdapter.updateData(kycList);
            }

            @Override
            public void onFailure(Call<GetRecruiterKycResponse> call, Throwable t) {
                // A failed KYC load only logs, and the list keeps its previous rows.
                Log.e(TAG, "getRecruiterkyclog failed", t);
            }
        });
    }

    /**
     * Shows the current plan as the server reports it; nothing here grants or changes a plan.
     */
    private void checkSubscription() {
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.checkUsersubscriptionPlan(new user_idBody(USER_ID)).enqueue(new Callback<checkSubscriptionModel>() {
            @Override
            public void onResponse(Call<checkSubscriptionModel> call, Response<checkSubscriptionModel> response) {
                if (binding == null) return;
                checkSubscriptionModel res = response.body();
                // status must be the string "true"; any other value, a null body or an HTTP error
                // all show the no-plan state.
                if (response.isSuccessful() && res != null && "true".equals(res.getStatus())) {
                    binding.LayoutActivePlan.setVisibility(View.VISIBLE);
                    binding.textPlanName.setText(res.getPlan_name());
                    // Only a subscription_status of expired, in any letter case, counts as
                    // expired; every other status is shown as active.
                    if ("expired".equalsIgnoreCase(res.getSubscription_status())) {
                        binding.textValidTill.setText("Expired on " + res.getValid_to());
                        binding.tvMember.setText("Plan expired");
                    } else {
                        binding.textValidTill.setText("Valid till " + res.getValid_to());
                        binding.tvMember.setText("Active member");
                    }
                } else {
                    // LayoutActivePlan is left at whatever visibility it had before.
                    binding.textPlanName.setText("No active plan");
                    binding.textValidTill.setText("");
                    binding.tvMember.setText("");
                }
            }

            @Override
            public void onFailure(Call<checkSubscriptionModel> call, Throwable t) {
                // On failure the plan views keep whatever they showed last.
                Log.e(TAG, "checkUsersubscription failed", t);
            }
        });
    }

    private void openEditProfile() {
        if (recruiterProfileResponseModel == null) {
            Toast.makeText(getContext(), "Profile not loaded yet", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getContext(), MyProfileEditActivity.class);
        // The whole reply model goes as an extra, which the putExtra overloads allow only for
        // Serializable or Parcelable objects.
        intent.putExtra("recruiter_response_key", recruiterProfileResponseModel);
        startActivity(intent);
    }

    private void openHelp() {
        Intent intent = new Intent(getContext(), HelpActivity.class);
        intent.putExtra("profiletype", PROFILE_TYPE_RECRUITER);
        startActivity(intent);
    }

    private void openStorePage() {
        String packageName = requireContext().getPackageName();
        try {
            // The market: scheme opens a store app; if nothing handles it the web page is tried,
            // and if that fails too a toast is shown.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(getContext(), "No app to open the store page", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shares the recruiter's referral link (getReferralcode.php) through any app.
     */
    private void shareReferral() {
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getReferralcode(new userBody(USER_ID)).enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                // isAdded is checked rather than binding, since only startActivity and toasts
                // follow and none of them use views.
                if (!isAdded()) return;
                ReferralResponse body = response.body();
                if (response.isSuccessful() && body != null && body.isStatus()) {
                    // Uses the prepared share text if there is one; a null or empty text falls
                    // back to the bare referral link.
                    String text = body.getWhatsappShareText() != null && !body.getWhatsappShareText().isEmpty()
                            ? body.getWhatsappShareText() : body.getReferralLink();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(intent, "Refer via"));
                } else {
                    Toast.makeText(getContext(), "Referral link not available", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(getContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void confirmLogout() {
        new AlertDialog.Builder(requireContext())
                .setTitle("Logout")
                .setMessage("Do you want to log out?")
                .setPositiveButton("Logout", (dialog, which) -> {
                    // The whole session goes, so the sign-in screen no longer forwards to a
                    // dashboard.
                    sharedPreferences.edit().clear().apply();
                    Intent intent = new Intent(getContext(), SignUpActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the task, so back from the sign-in screen
                    // cannot reach a signed-in screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    requireActivity().finish();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Uploads the picked image as the company logo, showing the upload's progress over the logo.
     */
    private void uploadLogo(Uri uri) {
        // FileUtils resolves the picked content uri to a File for the request body; null means
        // there is no file to send.
        File file = FileUtils.getFile(requireContext(), uri);
        if (file == null) {
            Toast.makeText(getContext(), "Invalid file path", Toast.LENGTH_SHORT).show();
            return;
        }
        String mimeType = requireContext().getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(file.getName());
        }
        if (mimeType == null) {
            mimeType = "image/*";
        }
        binding.progressContainer.setVisibility(View.VISIBLE);
        // Reset before each upload so a second upload does not start at the last one's percentage.
        binding.circularProgressBar.setProgress(0f);
        binding.progressText.setText("0%");
        // The callback receives the percentage sent so far and checks binding again, because it
        // can fire after the view is gone.
        ProgressRequestBody logoBody = new ProgressRequestBody(file, mimeType, percentage -> {
            if (binding == null) return;
            binding.circularProgressBar.setProgress(percentage);
            binding.progressText.setText(percentage + "%");
        });
        // The file goes under the form field company_logo, with the local file's name.
        MultipartBody.Part logoPart = MultipartBody.Part.createFormData("company_logo", file.getName(), logoBody);
        // recruiterId goes as a plain-text part next to the file; the picker will not open while
        // it is 0.
        RequestBody idPart = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(recruiterId));

        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.uploadLogo(idPart, logoPart).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (binding == null) return;
                // The overlay is hidden on any reply, whether it succeeded or not.
                binding.progressContainer.setVisibility(View.GONE);
                LogoResponse logo = null;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // The reply is read as a raw body and parsed here; a read error or bad
                        // JSON leaves logo null, which leads to the failure toast.
                        logo = new Gson().fromJson(response.body().string(), LogoResponse.class);
                    } catch (IOException | RuntimeException e) {
                        Log.e(TAG, "Unreadable logo reply", e);
                    }
                }
                if (logo != null && logo.isStatus()) {
                    if (logo.getLogoUrl() != null) {
                        // Loads the URL the server returns, not the local file; if the URL is
                        // missing the old image stays while the toast still reports success.
                        Glide.with(RecuriterProfileFragment.this).load(logo.getLogoUrl()).into(binding.companyLogo);
                    }
                    Toast.makeText(getContext(), logo.getMessage() != null ? logo.getMessage() : "Logo updated", Toast.LENGTH_SHORT).show();
                } else {
                    // The server's message is preferred, even on failure, over the generic text.
                    Toast.makeText(getContext(), logo != null && logo.getMessage() != null ? logo.getMessage() : "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "Logo upload failed", t);
                if (binding == null) return;
                binding.progressContainer.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Upload failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Full-screen dialog (the wallet's history layout) listing the plan purchases.
     */
    private void showTransactionHistory() {
        // Inflated with no parent; the dialog supplies its own window.
        View dialogView = getLayoutInflater().inflate(R.layout.transaction_history, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogView).create();
        dialog.setOnShowListener(d -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        });
        dialog.show();

        TextView title = dialogView.findViewById(R.id.txtViewTitle);
        ImageView imgBack = dialogView.findViewById(R.id.imgBack);
        ImageView profileImg = dialogView.findViewById(R.id.profileImg);
        ProgressBar progressbar = dialogView.findViewById(R.id.progressbar);
        LinearLayout emptyView = dialogView.findViewById(R.id.emptyView);
        TextView txtMsg = dialogView.findViewById(R.id.txtMsg);
        RecyclerView recyclerView = dialogView.findViewById(R.id.rcvMywallet);
        title.setText("Transaction History");
        // The nav toolbar's profile picture is hidden, and its back arrow closes the dialog.
        profileImg.setVisibility(View.GONE);
        imgBack.setOnClickListener(v -> dialog.dismiss());
        emptyView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        progressbar.setVisibility(View.VISIBLE);
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        // These callbacks update only the dialog's own views, never binding.
        apiService.getTransactionlist(new userBody(USER_ID)).enqueue(new Callback<SubscriptionResponse>() {
            @Override
            public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
                progressbar.setVisibility(View.GONE);
                SubscriptionResponse body = response.body();
                // An empty list is treated like an error: the server's message, or else a default,
                // is shown in the empty view.
                if (response.isSuccessful() && body != null && body.getData() != null && !body.getData().isEmpty()) {
                    recyclerView.setAdapter(new SubscriptionLogAdapter(body.getData()));
                } else {
                    txtMsg.setText(body != null && body.getMessage() != null ? body.getMessage() : "No transactions yet");
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                txtMsg.setText("Could not load transactions");
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetches the invoice PDF, saves it under the app's Downloads folder off the main thread, and
     * hands it to a PDF viewer.
     */
    private void downloadInvoice(String invoiceNo) {
        if (invoiceNo == null || invoiceNo.isEmpty()) {
            Toast.makeText(getContext(), "No invoice for this payment", Toast.LENGTH_SHORT).show();
            return;
        }
        // Application context, so the toasts and the file path below keep working if the fragment
        // is detached before the reply arrives.
        Context context = requireContext().getApplicationContext();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.genrateInvoicepdf(invoiceNo).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // An HTTP error or an empty body gives a toast and saves nothing.
                if (!response.isSuccessful() || body == null) {
                    Toast.makeText(context, "Failed to download invoice", Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        "invoice_" + invoiceNo.replaceAll("[^A-Za-z0-9_-]", "_") + ".pdf");
                // Retrofit delivers onResponse on the main thread on Android, so the body is
                // streamed to disk on a new thread.
                new Thread(() -> {
                    boolean saved = savePdf(body, file);
                    // With no activity the fragment has been detached; the file stays saved but is
                    // not opened.
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(() -> {
                        if (saved) {
                            openPdf(context, file);
                        } else {
                            Toast.makeText(context, "Error saving invoice", Toast.LENGTH_SHORT).show();
                        }
                    });
                }).start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Uses the application context, so the toast still shows after the fragment is
                // detached.
                Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static boolean savePdf(ResponseBody body, File file) {
        // try-with-resources closes both streams on every path, including an error part-way
        // through the copy, which can leave a partial file.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 at the end of the stream; only the count actually read is written,
            // so a short last chunk is copied exactly.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Saving invoice failed", e);
            return false;
        }
    }

    private void openPdf(Context context, File file) {
        // The authority has to match a FileProvider declared as the package name plus
        // .fileprovider, and the file's folder has to be one of its configured paths; otherwise
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // The read grant lets the viewer open the content uri, and NO_HISTORY keeps the viewer out
        // of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No PDF viewer installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An inner class rather than a static one, so each row's button can call this fragment's
     * downloadInvoice.
     */
    private class SubscriptionLogAdapter extends RecyclerView.Adapter<SubscriptionLogAdapter.LogViewHolder> {

        private final List<SubscriptionResponse.SubscriptionLog> logs;

        SubscriptionLogAdapter(List<SubscriptionResponse.SubscriptionLog> logs) {
            this.logs = logs;
        }

        @NonNull
        @Override
        public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LogViewHolder(ItemSubscriptionLogBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {
            SubscriptionResponse.SubscriptionLog log = logs.get(position);
            holder.item.planTitle.setText(log.getPlan_name());
            // The amount is shown as it comes, with a rupee sign in front and no number
            // formatting.
            holder.item.planPrice.setText("₹" + log.getAmount_paid());
            holder.item.validity.setText(log.getValid_from() + " - " + log.getValid_to());
            holder.item.invoiceNumber.setText("Invoice: " + log.getInvoice_no());
            holder.item.invoiceDate.setText(log.getPayment_date());
            holder.item.paymentStatus.setText(log.getPayment_status());
            // Reads the invoice number when the button is tapped; a null or empty number makes
            // downloadInvoice show a toast instead.
            holder.item.btnDownloadInvoice.setOnClickListener(v -> downloadInvoice(log.getInvoice_no()));
        }

        @Override
        public int getItemCount() {
            return logs.size();
        }

        class LogViewHolder extends RecyclerView.ViewHolder {
            final ItemSubscriptionLogBinding item;

            LogViewHolder(ItemSubscriptionLogBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
