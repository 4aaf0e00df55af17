/*
 * Takes a recruiter through KYC uploads in one chain of calls. onCreate reads the user id and
 * starts fetchRecruiterId, whose callback always runs fetchDocuments, whose success runs
 * fetchSubmitted; that order lets the log lookup use the recruiter id and compare against the
 * loaded types. A row tap reaches askDocumentNumber, which keeps the chosen type and number in the
 * pending fields, then openFilePicker; the picker result hands them with the file to
 * uploadDocument. documentList is owned here and shared with the adapter, which also keeps the
 * uploaded marks.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.Utils.ProgressRequestBody;
import com.dramebex.pacificConnect.adapter.GetKycDocumentListAdpter;
import com.dramebex.pacificConnect.databinding.ActivityGetKycDocumentListBinding;
import com.dramebex.pacificConnect.model.FileUtils;
import com.dramebex.pacificConnect.model.GetKycdoclistResponseModel;
import com.dramebex.pacificConnect.model.GetRecruiterKycResponse;
import com.dramebex.pacificConnect.model.GetRecruiterRequestModel;
import com.dramebex.pacificConnect.model.KycDetail;
import com.dramebex.pacificConnect.model.KycUploadResponse;
import com.dramebex.pacificConnect.model.KycdoclistResponseModel;
import com.dramebex.pacificConnect.model.RecruiterDetailsResponse;
import com.dramebex.pacificConnect.model.UserIdRequest;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The recruiter's KYC upload screen, opened from a "Not Submitted" row of the profile's KYC list.
 * It lists the document types of getKycdoclist.php; tapping one asks for the document number and a
 * file (image or PDF), which go to addRecruterkyc.php with an upload progress circle. Types already
 * in the recruiter's KYC log (getRecruiterkyclog.php) show as uploaded.
 */
public class GetKycDocumentListActivity extends AppCompatActivity {

    /**
     * Log tag for the lookups and the upload.
     */
    private static final String TAG = "GetKycDocumentList";

    private ActivityGetKycDocumentListBinding binding;
    private GetKycDocumentListAdpter adapter;
    /**
     * The same list object the adapter reads; it is changed in place and never reassigned.
     */
    private final List<KycdoclistResponseModel> documentList = new ArrayList<>();
    /**
     * 0 when the stored value is missing or not a number; the recruiter lookup is still sent with
     * it.
     */
    private int USER_ID;
    /** The recruiter's profile id; 0 until getRecuriterdetails.php answers. */
    private int recruiterId;

    /**
     * Set by the dialog just before the picker opens and read by the picker result; they are not
     * saved, so after a recreation they are null and the result is ignored.
     */
    private KycdoclistResponseModel pendingDocument;
    private String pendingDocNo;
    /**
     * Registered in onCreate, since AndroidX only allows registration before the activity is
     * started.
     */
    private ActivityResultLauncher<Intent> filePickerLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetKycDocumentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainGetKycDocumentListActivity, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        try {
            // The "0" default means a missing key gives 0 instead of an exception.
            USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", "0"));
        } catch (NumberFormatException e) {
            USER_ID = 0;
        }

        binding.toolbarTitle.setText("KYC Documents");
        binding.helpTextView.setText("Upload a clear photo or PDF of each document below.");
        binding.noteTextView.setText("Note: documents are checked by our team. Your profile shows the status of each one.");
        // Verified label and upload progress stay hidden until fetchSubmitted or an upload shows
        // them.
        binding.kycVerified.setVisibility(View.GONE);
        binding.progressContainer.setVisibility(View.GONE);
        binding.backButtonKyc.setOnClickListener(v -> finish());
        binding.btnback.setOnClickListener(v -> finish());

        // Each row tap hands its document type to askDocumentNumber.
        adapter = new GetKycDocumentListAdpter(documentList, this::askDocumentNumber);
        binding.getkycdoclistrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.getkycdoclistrecyclerview.setAdapter(adapter);

        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null
                    && pendingDocument != null) {
                uploadDocument(pendingDocument, pendingDocNo, result.getData().getData());
            }
        });

        fetchRecruiterId();
    }

    /**
     * Covers both the overlay and the spinner inside it.
     */
    private void showLoading(boolean show) {
        binding.rlProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The upload and the KYC log are both keyed by the recruiter id, which is looked up from the
     * signed-in user first.
     */
    private void fetchRecruiterId() {
        // Shown here and hidden only in fetchDocuments' callbacks, so one spinner spans both
        // calls.
        showLoading(true);
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getRecruiterDetails(new UserIdRequest(USER_ID)).enqueue(new Callback<RecruiterDetailsResponse>() {
            @Override
            public void onResponse(Call<RecruiterDetailsResponse> call, Response<RecruiterDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    recruiterId = response.body().getData().getRecruiterId();
                } else {
                    Log.e(TAG, "Recruiter details missing");
                }
                // Documents load even without a recruiter id; recruiterId then stays 0,
                // fetchSubmitted returns at once and uploads are refused.
                fetchDocuments();
            }

            @Override
            public void onFailure(Call<RecruiterDetailsResponse> call, Throwable t) {
                Log.e(TAG, "getRecuriterdetails failed", t);
                // Same as a missing reply: the list is still loaded.
                fetchDocuments();
            }
        });
    }

    private void fetchDocuments() {
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getDocuments().enqueue(new Callback<GetKycdoclistResponseModel>() {
            @Override
            public void onResponse(Call<GetKycdoclistResponseModel> call, Response<GetKycdoclistResponseModel> response) {
                showLoading(false);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Cleared and refilled in place so the adapter keeps reading the same list.
                    documentList.clear();
                    documentList.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // Run only after the list is filled, because the verified check compares
                    // against documentList; when the list fails, the log is not asked for.
                    fetchSubmitted();
                } else {
                    Toast.makeText(GetKycDocumentListActivity.this, "Failed to load documents", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetKycdoclistResponseModel> call, Throwable t) {
                showLoading(false);
                Toast.makeText(GetKycDocumentListActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Marks the types the recruiter has already submitted, and shows the verified label when every
     * listed type has an approved document.
     */
    private void fetchSubmitted() {
        // No recruiter id means no log to ask for.
        if (recruiterId == 0) {
            return;
        }
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getKycDetails(new GetRecruiterRequestModel(recruiterId)).enqueue(new Callback<GetRecruiterKycResponse>() {
            @Override
            public void onResponse(Call<GetRecruiterKycResponse> call, Response<GetRecruiterKycResponse> response) {
                // On any failure the rows keep whatever marks the adapter already has.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    return;
                }
                // Document type ids whose status is Approved.
                Set<String> approved = new HashSet<>();
                for (KycDetail detail : response.body().getData()) {
                    // A rejected document has to be sent again, so it stays open for upload.
                    if (!"Not Submitted".equals(detail.getKycstatus_name())
                            && !"Rejected".equalsIgnoreCase(detail.getKycstatus_name())) {
                        // Any status other than exact "Not Submitted" or "Rejected" in any case,
                        // e.g. "Pending" or "Approved", marks the row uploaded.
                        adapter.markAsUploaded(detail.getKycdoctype_id());
                    }
                    if ("Approved".equalsIgnoreCase(detail.getKycstatus_name())) {
                        approved.add(detail.getKycdoctype_id());
                    }
                }
                // Starts false for an empty list, so no types never counts as verified. Types {1,
                // 2} with approved {1} stay false; approved {1, 2, 3} gives true, since extra ids
                // are not checked.
                boolean allApproved = !documentList.isEmpty();
                for (KycdoclistResponseModel document : documentList) {
                    if (!approved.contains(document.getId())) {
                        allApproved = false;
                        break;
                    }
                }
                // Hidden again when a later reply is not all approved.
                binding.kycVerified.setVisibility(allApproved ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<GetRecruiterKycResponse> call, Throwable t) {
                Log.e(TAG, "getRecruiterkyclog failed", t);
            }
        });
    }

    private void askDocumentNumber(KycdoclistResponseModel document) {
        // The upload sends the recruiter id, so none is started without it.
        if (recruiterId == 0) {
            Toast.makeText(this, "Recruiter profile not available", Toast.LENGTH_SHORT).show();
            return;
        }
        EditText input = new EditText(this);
        input.setHint("Document number");
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // A null positive listener is replaced in the show listener below, where it can keep the
        // dialog open on an empty number instead of it closing at once.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(document.getName())
                .setView(input)
                .setPositiveButton("Choose file", null)
                .setNegativeButton("Cancel", null)
                .create();
        // getButton returns the button only once the dialog is shown, so the click listener is set
        // here.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String docNo = input.getText().toString().trim();
            if (docNo.isEmpty()) {
                input.setError("Please enter the document number");
                return;
            }
            // Kept for the picker result, which arrives in the launcher callback.
            pendingDocument = document;
            pendingDocNo = docNo;
            dialog.dismiss();
            openFilePicker();
        }));
        dialog.show();
    }

    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        filePickerLauncher.launch(Intent.createChooser(intent, "Select Image or PDF"));
    }

    private void uploadDocument(KycdoclistResponseModel document, String docNo, Uri fileUri) {
        // A null result means the picked Uri gave no usable file, and nothing is sent.
        File file = FileUtils.getFile(this, fileUri);
        if (file == null) {
            Toast.makeText(this, "Invalid file path", Toast.LENGTH_SHORT).show();
            return;
        }
        // The resolver's type comes first; the file name is the fallback, e.g. "photo.jpg" gives
        // "image/jpeg". With neither, no upload starts.
        String mimeType = getContentResolver().getType(fileUri);
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(file.getName());
        }
        if (mimeType == null) {
            Toast.makeText(this, "Unknown file type", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each upload starts the circle and text from 0.
        binding.progressContainer.setVisibility(View.VISIBLE);
        binding.circularProgressBar.setProgress(0f);
        binding.progressText.setText("0%");
        // The body reports its sent percentage, which drives the circle and the text.
        ProgressRequestBody fileBody = new ProgressRequestBody(file, mimeType, percentage -> {
            binding.circularProgressBar.setProgress(percentage);
            binding.progressText.setText(percentage + "%");
        });
        // The file goes in the multipart field "kycdocfile" under its own name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("kycdocfile", file.getName(), fileBody);
        // Recruiter id, document type id and document number travel as plain text parts beside the
        // file.
        MediaType text = MediaType.parse("text/plain");
        RequestBody recruiterPart = RequestBody.create(text, String.valueOf(recruiterId));
        RequestBody docTypePart = RequestBody.create(text, document.getId());
        RequestBody docNoPart = RequestBody.create(text, docNo);

        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.uploadKycDocument(recruiterPart, docTypePart, filePart, docNoPart).enqueue(new Callback<KycUploadResponse>() {
            @Override
            public void onResponse(Call<KycUploadResponse> call, Response<KycUploadResponse> response) {
                // The progress circle is hidden whatever the outcome.
                binding.progressContainer.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // Any HTTP success with a body marks the row, whatever its message says; the
                    // log is not fetched again.
                    adapter.markAsUploaded(document.getId());
                    String message = response.body().getMessage();
                    Toast.makeText(GetKycDocumentListActivity.this,
                            message != null ? message : "Uploaded", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GetKycDocumentListActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<KycUploadResponse> call, Throwable t) {
                // Network failure: the row stays open for another try.
                Log.e(TAG, "Upload failed", t);
                binding.progressContainer.setVisibility(View.GONE);
                Toast.makeText(GetKycDocumentListActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
