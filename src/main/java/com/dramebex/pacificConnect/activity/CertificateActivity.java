/*
 * Fills the hooks of CvSectionListActivity for certificates and adds its own entry form.
 * openAddForm builds the form in a full-screen dialog; submit validates the fields in order, posts
 * them with the inherited user_id to addCVcertificates, and on success closes the dialog and calls
 * fetchEntries. The city field opens a bottom sheet whose search box sends each change to a Places
 * autocomplete request, and the fields placesCityListAdapter and latestCityQuery tie the open
 * sheet to the newest reply. CertificateAdapter draws each Certificate in the shared row and
 * routes deletes to deleteEntry.
 */
package com.dramebex.pacificConnect.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.MonthPickerDialog;
import com.dramebex.pacificConnect.Utils.YearPickerDialog;
import com.dramebex.pacificConnect.databinding.ActivityAddCertificationBinding;
import com.dramebex.pacificConnect.model.Certificate;
import com.dramebex.pacificConnect.model.CertificatePostRequest;
import com.dramebex.pacificConnect.model.CertificateResponse;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.addEducationResponse;
import com.dramebex.pacificConnect.model.userBody;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * CV step "Certificates" of the fresher path (04/11, opened by ProfileActivity for profile type
 * "1"; next: InternshipActivity). CertificateExpActivity is the same screen on the experienced
 * path and only changes the step and the next screen.
 *
 * Lists the saved certificates (getCVcertificates.php, rows item_certification, delete through
 * deleteCVcertificates.php). Add opens the certificate form (activity_add_certification) in a
 * full-screen dialog and saves it through addCVcertificates.php. At most three certificates; Next
 * needs at least one, Skip moves on without any. The list screen is CvSectionListActivity's.
 */
public class CertificateActivity extends CvSectionListActivity<CertificateResponse, Certificate> {
    /**
     * Adapter of the sheet open now; each new sheet replaces it, and fetchIndianCities writes
     * results into whatever it holds when a reply arrives.
     */
    private AddAwardActivity.PlacesCityListAdapter placesCityListAdapter;
    /**
     * The last query sent; a reply for any other text is dropped, so a slow reply cannot overwrite
     * newer suggestions.
     */
    private String latestCityQuery = "";

    public CertificateActivity() {
        super(R.layout.activity_certificate, R.string.cv_note_certificates, R.string.cv_prompt_certificates,
                R.string.cv_tip_certificates, "Certificate");
    }

    /** The step label of the toolbar. */
    @Override
    protected String getStepLabel() {
        return "04/11 Certificates";
    }

    @Override
    protected int getStepProgress() {
        return 40;
    }

    @Override
    protected void openAddForm() {
        showAddCertificateDialog();
    }

    /** Fresher path: internships and trainings come next. */
    @Override
    protected void openNextStep() {
        startActivity(new Intent(this, InternshipActivity.class));
    }

    @Override
    protected Call<CertificateResponse> listCall(APIInterface apiInterface, userBody body) {
        return apiInterface.getCVcertificates(body);
    }

    @Override
    protected List<Certificate> entriesOf(CertificateResponse reply) {
        // A false status yields null instead of the certificate list, so data from a refused reply
        // is never passed on as entries.
        return reply.isStatus() ? reply.getCertificates() : null;
    }

    @Override
    protected Call<ResponseBody> deleteCall(APIInterface apiInterface, JsonObject body) {
        return apiInterface.deleteCVcertificates(body);
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(List<Certificate> entries) {
        return new CertificateAdapter(this, entries);
    }

    /**
     * The certificate form: course, institute, city (Places search) and completion month and year,
     * all required.
     */
    private void showAddCertificateDialog() {
        // A new dialog and binding are made per tap, so values typed into a dismissed form do not
        // carry over.
        Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
        ActivityAddCertificationBinding form = ActivityAddCertificationBinding.inflate(getLayoutInflater());
        dialog.setContentView(form.getRoot());

        // The header's step counter shows this screen's own label, which for
        // CertificateExpActivity is its 05/11 label.
        form.include.Standard.setText("Add Certificate");
        form.include.txtProcessCount.setText(getStepLabel());
        form.include.btnBackBuildCV.setOnClickListener(v -> dialog.dismiss());
        form.progressBar.setVisibility(View.GONE);

        // Month and year come only from pickers; the year's number is stored as text so submit can
        // check it like the other fields.
        form.etFromMonth1.setOnClickListener(v ->
                new MonthPickerDialog(this, month -> form.etFromMonth1.setText(month)).show());
        form.etFromYear1.setOnClickListener(v ->
                new YearPickerDialog(this, year -> form.etFromYear1.setText(String.valueOf(year))).show());
        form.txtCity.setOnClickListener(v -> showPlacesCityBottomSheet(form.txtCity));

        // Checks run in field order and stop at the first empty one: typed fields get an inline
        // error and focus, picker-filled fields a toast. Example: course and institute filled but
        // no city picked shows Please select the city and sends nothing.
        form.btnSubmit.setOnClickListener(v -> {
            String course = form.edtCourseName.getText().toString().trim();
            String institute = form.edtinstitutename.getText().toString().trim();
            String city = form.txtCity.getText().toString().trim();
            String month = form.etFromMonth1.getText().toString().trim();
            String year = form.etFromYear1.getText().toString().trim();
            if (course.isEmpty()) {
                form.edtCourseName.setError("Please enter the course name");
                form.edtCourseName.requestFocus();
            } else if (institute.isEmpty()) {
                form.edtinstitutename.setError("Please enter the institute name");
                form.edtinstitutename.requestFocus();
            } else if (city.isEmpty()) {
                Toast.makeText(this, "Please select the city", Toast.LENGTH_SHORT).show();
            } else if (month.isEmpty()) {
                Toast.makeText(this, "Please select the completion month", Toast.LENGTH_SHORT).show();
            } else if (year.isEmpty()) {
                Toast.makeText(this, "Please select the completion year", Toast.LENGTH_SHORT).show();
            } else {
                // All values are trimmed; the request also carries the user_id field inherited
                // from CvSectionListActivity.
                addCertificate(new CertificatePostRequest(user_id, course, institute, city, month, year), form, dialog);
            }
        });
        dialog.show();
    }

    private void addCertificate(CertificatePostRequest request, ActivityAddCertificationBinding form, Dialog dialog) {
        form.progressBar.setVisibility(View.VISIBLE);
        // Submit is disabled while the request runs so a second tap cannot save the same
        // certificate twice; both callbacks enable it again.
        form.btnSubmit.setEnabled(false);
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        Call<addEducationResponse> call = api.addCVcertificates(request);
        call.enqueue(new Callback<addEducationResponse>() {
            @Override
            public void onResponse(Call<addEducationResponse> call, Response<addEducationResponse> response) {
                form.progressBar.setVisibility(View.GONE);
                form.btnSubmit.setEnabled(true);
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    // The status is accepted as success or true in any letter case; anything else
                    // counts as refused and the server's message is shown.
                    if ("success".equalsIgnoreCase(status) || "true".equalsIgnoreCase(status)) {
                        dialog.dismiss();
                        // The empty-string concatenation makes the message a String even when it
                        // is null.
                        Toast.makeText(CertificateActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Calls the inherited fetchEntries so the list behind the closed dialog is
                        // requested again and can include the new certificate.
                        fetchEntries();
                    } else {
                        Toast.makeText(CertificateActivity.this, "Update failed: " + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An HTTP error or empty body keeps the dialog open with its values, so the
                    // user can submit again.
                    Toast.makeText(CertificateActivity.this, "Failed to save the certificate", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<addEducationResponse> call, Throwable t) {
                // A network failure likewise leaves the form filled in and its button usable.
                form.progressBar.setVisibility(View.GONE);
                form.btnSubmit.setEnabled(true);
                Toast.makeText(CertificateActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * City search sheet, the same as the award form's: Places autocomplete limited to Indian
     * cities; a tap writes the short city name into the target.
     */
    private void showPlacesCityBottomSheet(TextView target) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        // Looked up on the dialog after setContentView, since these views belong to the inflated
        // sheet and not to the activity layout.
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));
        close_btn.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // Starts with no rows; the selection callback writes the short city name into the given
        // target and closes the sheet.
        placesCityListAdapter = new AddAwardActivity.PlacesCityListAdapter(new ArrayList<>(), cityName -> {
            target.setText(cityName);
            bottomSheetDialog.dismiss();
        });
        recyclerViewCities.setAdapter(placesCityListAdapter);

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the search text sends a new request with no delay between
                // keystrokes; latestCityQuery keeps only the newest one's result.
                fetchIndianCities(s.toString());
            }
        });
        // A first request with an empty query is sent at once, before anything is typed.
        fetchIndianCities("");
        bottomSheetDialog.show();
    }

    private void fetchIndianCities(String query) {
        // Recorded before the request goes out. Example: typing P then Pu sends two requests; if
        // the P reply arrives last, P differs from Pu and that reply is ignored.
        latestCityQuery = query;
        // A separate Retrofit instance is built for each query against MAPS_BASE_URL, apart from
        // the app's StartRetrofit client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        // The fixed arguments limit results to country IN and to the cities type.
        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(
                query, "YOUR_GOOGLE_PLACES_API_KEY", "country:IN", "(cities)");
        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getPredictions() != null && query.equals(latestCityQuery)) {
                    List<Prediction> newList = response.body().getPredictions();
                    placesCityListAdapter.updateList(newList);
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                // A failed lookup is only logged; the sheet keeps its previous suggestions.
                Log.e("LocationSearch", "Failed to fetch", t);
            }
        });
    }

    /**
     * Inner, so a delete can use the activity's user_id and refresh its list.
     */
    public class CertificateAdapter extends RecyclerView.Adapter<EntryRowHolder> {

        private final Context context;
        /**
         * The adapter keeps the list passed in, not a copy, and serves both binding and deletes
         * from it.
         */
        private final List<Certificate> certificates;

        public CertificateAdapter(Context context, List<Certificate> certificates) {
            this.context = context;
            this.certificates = certificates;
        }

        @NonNull
        @Override
        public EntryRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_certification, parent, false);
            return new EntryRowHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EntryRowHolder holder, int position) {
            Certificate certificate = certificates.get(position);
            // Field names come from the shared row: projectname shows the course and textposition
            // the institute.
            holder.projectname.setText("Course : " + certificate.getCourse_name());
            holder.textposition.setText("Institute: " + certificate.getInstitute_name());
            holder.textcity.setText("City: " + certificate.getCity());
            holder.textMonthandYear.setText("Completed: " + certificate.getCompletion_month() + " " + certificate.getCompletion_year());
            // The row layout is shared with awards; a certificate has no type or roles.
            holder.compType.setVisibility(View.GONE);
            holder.textRoles.setVisibility(View.GONE);

            holder.imgDelete.setOnClickListener(v -> {
                // The position is read at tap time, since rows move when the list changes;
                // NO_POSITION means the row has already left the adapter.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the tapped certificate's server id is handed to the inherited deleteEntry.
                deleteEntry(certificates.get(pos).getId());
            });
        }

        @Override
        public int getItemCount() {
            return certificates.size();
        }
    }
}
