/*
 * Lets a job seeker edit their profile and send it to the backend. onCreate fills the form from a
 * CandidateResponse passed in the launching Intent. Each picker (date, city, locality, job
 * positions, experience type and period) writes its choice into both a view and an activity field.
 * City and locality search use Places autocomplete, place details and geocode calls under
 * StartRetrofit.MAPS_BASE_URL, whose callbacks fill district, state, country, lat, lng and pincode
 * later. Job and experience lists come from the app API through StartRetrofit. updateProfileData
 * reads whatever those fields hold when Submit is tapped, so a lookup still in flight contributes
 * its old value.
 */
package com.dramebex.pacificConnect.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.adapter.CityListAdapter;
import com.dramebex.pacificConnect.adapter.LocalityListAdapter;
import com.dramebex.pacificConnect.model.CandidateResponse;
import com.dramebex.pacificConnect.model.ExperienceResponse;
import com.dramebex.pacificConnect.model.GeocodeResponse;
import com.dramebex.pacificConnect.model.GetLocalityBodyModel;
import com.dramebex.pacificConnect.model.GetLocalityResponseModel;
import com.dramebex.pacificConnect.model.GetPositionResponseModel;
import com.dramebex.pacificConnect.model.GetTalukaBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.PlaceDetailsResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.SelectedPlace;
import com.dramebex.pacificConnect.model.UpdateCandidateProfile;
import com.dramebex.pacificConnect.model.updateRecruiterProfileResponse;
import com.dramebex.pacificConnect.model.userBody;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JobSeekerProfileEditActivity extends AppCompatActivity {
    ImageView imgBack;
    MaterialButton btnSumbit;
    EditText edtName,edtmobile,edtgender,edtdob,edtemail,edtAddress;
    TextView cityText,txtLocality,txtJobPosition,txtExpType,txtExp;
    /**
     * Profile read from the "response_key" Intent extra in onCreate. When it or its data is null,
     * every text field stays blank and every numeric id stays 0.
     */
    CandidateResponse candidateResponse;

    Calendar calendar;
    CityListAdapter cityListAdapter ;
    /**
     * Numeric city id, parsed from the profile's city id string or set by the CityListAdapter
     * pick. getLocalityList sends it to scope results to that city. updateProfileData sends
     * cityText's text, not this number.
     */
    int city_id ;
    /**
     * Replaced wholesale by getCityList on each call, then handed to cityListAdapter.
     */
    List<GetTalukaResponseModel.Data.Taluka> talukaList = new ArrayList<>();
    /**
     * Replaced by the no-argument getJobList. The one-argument getJobList builds its adapter from
     * a local list of the same name and leaves this field untouched.
     */
    List<GetPositionResponseModel.Position> joblist = new ArrayList<>();
    /**
     * Replaced by getLocalityList on each call. A null or missing server list becomes an empty
     * list, so the adapter is cleared rather than left stale.
     */
    List<GetLocalityResponseModel.Locality> localityList = new ArrayList<>();
    /**
     * Shared by the experience and experience type sheets. Opening either sheet replaces it, and
     * getExpList or getExpTypeList fill whichever adapter it holds when their response arrives.
     */
    ExpTypeListAdapter expTypeListAdapter;
    List<ExperienceResponse.ExperienceType> expTypeList = new ArrayList<>();
    /**
     * After Select in the job sheet, this and selectedNames point at the adapter's own sets, since
     * getSelectedIds returns the field itself. Later adapter edits show up here too.
     */
    private Set<String> selectedIds = new HashSet<>();
    private Set<String> selectedNames = new HashSet<>();
    /**
     * id is the candidate id that updateProfileData passes first to UpdateCandidateProfile.
     * expType_id and exp_id start from the profile, defaulting to 0, and change only when a row is
     * picked in their sheets.
     */
    int id,expType_id,exp_id,locality_id;
    /**
     * Comma-separated position ids sent in the update. It starts as the profile's
     * getJob_position_ids string, and the job sheet's Select button overwrites it, for example
     * "4,9".
     */
    String job_id;
    JobListAdapter jobListAdapter;
    LocalityListAdapter localityListAdapter;
    PlacesCityListAdapter placesCityListAdapter;

    /**
     * Result of the current locality pick. A city pick resets all five fields to empty. The
     * locality click sets name and place id at once, while lat, lng and pincode arrive later from
     * getLocalityDetails and stay empty until then.
     */
    String selectedLocality = "";
    String selectedLocalityPlaceId = "";
    String selectedLocalityLat = "";
    String selectedLocalityLng = "";
    String selectedPincode = "";
    SharedPreferences sharedPreferences;
    /**
     * Logged-in user id from SharedPreferences. The one-argument getJobList sends it so the server
     * can mark that user's positions as selected.
     */
    int USER_ID;
    ProgressBar progressBar;
    /**
     * Filled only by the fetchPlaceDetails callback after a city pick. They are null before any
     * pick, and state or country stays null when the geocode result has no matching component.
     */
    String districtStr,stateStr,countryStr;
    /**
     * Most recent text sent by fetchIndianCities. The autocomplete callback compares its own query
     * against this value to drop replies to older keystrokes.
     */
    private String latestCityQuery = "";
    /**
     * Reads USER_ID and the passed profile, binds every view, fills the form when profile data
     * exists, and wires each field's click to its picker. Nothing is fetched from the network
     * here. Each sheet loads its own data when it opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_job_seeker_profile_edit);
        // Edge-to-edge drawing puts content under the system bars, so the root view takes their
        // insets as padding to keep the form clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        Window window = getWindow();
        window.setNavigationBarColor(Color.parseColor("#36404C"));


        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // getString falls back to "" when the key is absent, and Integer.parseInt throws
        // NumberFormatException on "". A numeric USER_ID stored at login is therefore a
        // precondition for opening this screen.
        USER_ID= Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        // One Calendar shared with the date picker. The dialog opens on its current value and each
        // pick is written back, so reopening starts at the last chosen date. Before any pick it
        // holds the current date.
        calendar = Calendar.getInstance();
        candidateResponse = (CandidateResponse) getIntent().getSerializableExtra("response_key");

        imgBack = findViewById(R.id.imgBack);
        progressBar = findViewById(R.id.progressBar);
        edtName = findViewById(R.id.edtName);
        edtmobile = findViewById(R.id.edtmobile);
        edtgender = findViewById(R.id.edtgender);
        edtdob = findViewById(R.id.edtdob);
        edtemail = findViewById(R.id.edtemail);
        edtAddress = findViewById(R.id.edtAddress);
        cityText = findViewById(R.id.cityText);
        txtLocality = findViewById(R.id.txtLocality);
        txtJobPosition = findViewById(R.id.txtJobPosition);
        txtExpType = findViewById(R.id.txtExpType);
        txtExp = findViewById(R.id.txtExp);
        btnSumbit = findViewById(R.id.btn_login);



        // Both the response and its data must be non-null. Numeric ids go through safeParseInt
        // with default 0, so a missing or non-numeric value such as "abc" becomes 0 instead of
        // throwing.
        if (candidateResponse != null && candidateResponse.getData() != null ) {
            id = candidateResponse.getData().getId();
            city_id = safeParseInt(candidateResponse.getData().getCity_id(), 0);
            locality_id = safeParseInt(candidateResponse.getData().getLocality_id(), 0);
            job_id = candidateResponse.getData().getJob_position_ids();
            expType_id = safeParseInt(candidateResponse.getData().getExperience_type(), 0); // 0 = default if null or invalid
            exp_id = safeParseInt(candidateResponse.getData().getExperience_period(), 0);

            edtName.setText(candidateResponse.getData().getCandidateName());
            edtmobile.setText(candidateResponse.getData().getMobileNo());
            edtgender.setText(candidateResponse.getData().getGender());
            edtdob.setText(candidateResponse.getData().getBirthdate());
            edtemail.setText(candidateResponse.getData().getEmail());
            edtAddress.setText(candidateResponse.getData().getAddress());
            // The city and locality views are filled from the id getters. Their text is what
            // updateProfileData sends as city and locality unless the user picks again.
            cityText.setText(candidateResponse.getData().getCity_id());
            txtLocality.setText(candidateResponse.getData().getLocality_id());
            txtJobPosition.setText(candidateResponse.getData().getJob_positions());
            txtExpType.setText(candidateResponse.getData().getExperience_type_name());
            txtExp.setText(candidateResponse.getData().getExperience_period_name());
        } else {
            Log.e("CandidateResponse", "Response or data is null");
        }


        // The back arrow routes through onBackPressed, so it behaves like the system back action
        // below.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The date field opens a DatePickerDialog instead of accepting typed input.
        edtdob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(JobSeekerProfileEditActivity.this,R.style.MyDatePickerDialogTheme,
                        (view, selectedYear, selectedMonth, selectedDay) -> {
                            calendar.set(Calendar.YEAR, selectedYear);
                            calendar.set(Calendar.MONTH, selectedMonth);
                            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);

                            // Formats the pick as day-month-year with two-digit day and month, so
                            // 5 March 1990 becomes "05-03-1990". This text is sent as the
                            // birthdate unchanged.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            String formattedDate = sdf.format(calendar.getTime());

                            edtdob.setText(formattedDate);
                        },
                        year, month, day);

                // Caps the picker at the current time so no future birth date can be chosen. No
                // minimum date is set.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                datePickerDialog.show();
            }
        });

        // Tapping the city opens the Places-backed city sheet. A pick there also chains into the
        // locality sheet.
        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPlacesCityBottomSheet();
            }
        });

        // Opened directly, the locality sheet gets an empty city name, so its title ends in "- "
        // and typing "Kot" sends "Kot, " as the query.
        txtLocality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLocalityPlacesBottomSheet("");

            }
        });
        txtJobPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showJobPositionBottomSheet();
            }
        });
        txtExpType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExpTypeBottomSheet();
            }
        });
        txtExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExpBottomSheet();
            }
        });

        // Submit sends whatever the fields and views hold at that moment. Pending place lookups do
        // not delay it.
        btnSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateProfileData();
            }
        });
    }

    /**
     * Trims before parsing, so " 42 " gives 42. null, "" and "   " return defaultValue without
     * calling parseInt, and "4a" or out-of-int-range text such as "99999999999" hits the catch and
     * also returns defaultValue.
     */
    public   int safeParseInt(String value, int defaultValue) {
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Builds the update body from view text and the fields set by the pickers, then posts it. The
     * progress bar is shown first, and each callback path hides it before showing a toast.
     */
    private void updateProfileData() {
        progressBar.setVisibility(View.VISIBLE);

        String strdob = edtdob.getText().toString();

        // Sends the displayed city and locality names, not city_id or locality_id. A fresh Places
        // pick replaces these texts, while opening without picking keeps the prefilled values.
        String city = cityText.getText().toString();
        String locality = txtLocality.getText().toString();

        try {
            UpdateCandidateProfile updateCandidateProfile = new UpdateCandidateProfile(
                    id,strdob,
                    edtemail.getText().toString(),
                    edtAddress.getText().toString(),
                    city,
                    locality,
                    selectedLocalityPlaceId,
                    selectedPincode,
                    selectedLocalityLat,
                    selectedLocalityLng,
                    job_id,
                    expType_id,
                    exp_id,
                    countryStr,
                    stateStr,
                    districtStr
            );

            // The update goes through retrofit.start(), while every list lookup in this class uses
            // start2().
            StartRetrofit retrofit =  new StartRetrofit();
            APIInterface api = retrofit.start().create(APIInterface.class);
            Call<updateRecruiterProfileResponse> call = api.updateCandidateprofile(updateCandidateProfile);

            call.enqueue(new Callback<updateRecruiterProfileResponse>() {
                @Override
                public void onResponse(Call<updateRecruiterProfileResponse> call, Response<updateRecruiterProfileResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // HTTP success alone is not enough: the body's status flag decides. True
                        // shows the server message and opens a new JobseekerProfileActivity while
                        // finishing this one. False shows "Update failed: " followed by the server
                        // message.
                        if (response.body().isStatus()) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(JobSeekerProfileEditActivity.this, JobseekerProfileActivity.class);
                            startActivity(intent);
                            finish();
                        } else {

                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "Update failed: " + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        // Non-2xx responses and empty bodies share one generic toast, without the
                        // server's message.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Failed to update profile", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<updateRecruiterProfileResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Retrofit reports transport failures as IOException. Anything else, such as a
                    // body Gson cannot convert, gets the exception message in the toast.
                    if (t instanceof IOException) {
                        Toast.makeText(JobSeekerProfileEditActivity.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(JobSeekerProfileEditActivity.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            });

        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a full-height sheet with a search box, a checkbox list of positions and a Select
     * button. The list adapter exists only after getJobList returns, so the Select button and
     * search both check for it.
     */
    private void showJobPositionBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_job_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        ExtendedFloatingActionButton btnSelect = bottomSheetDialog.findViewById(R.id.btnSelect);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));

        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the window between opening the sheet and the job list response. Tapping
                // Select there only shows a toast and leaves job_id unchanged.
                if (jobListAdapter  == null) {
                    Toast.makeText(JobSeekerProfileEditActivity.this, "Please wait, loading jobs...", Toast.LENGTH_SHORT).show();
                    return;
                }

                // STEP 1: Get selected IDs and names
                selectedIds = jobListAdapter.getSelectedIds();
                selectedNames = jobListAdapter.getSelectedNames();

                // The first assignment exists only for the log line. It is replaced by the comma
                // join right after, so {"4","9"} is logged as "[4, 9]" and stored as "4,9", in
                // HashSet order.
                job_id = selectedIds.toString();
                Log.d("msg", "############# job_idddddddd "+job_id);

                job_id = TextUtils.join(",", selectedIds);


                // STEP 3: Display names on TextView
                String selectedJobNames = TextUtils.join(", ", selectedNames);
                // Names are joined with ", ", unlike the ids, and are shown only. An empty
                // selection leaves the field blank and job_id as "".
                txtJobPosition.setText(selectedJobNames);

                // STEP 4: Close the bottom sheet
                bottomSheetDialog.dismiss();

            }
        });



        // Each opening fetches the list again and builds a new adapter. Checkmarks therefore come
        // from the server's selected flags, not from picks made in an earlier opening of the
        // sheet.
        getJobList(USER_ID, recyclerViewCities);

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs on every edit once the adapter exists. Text typed before the list
                // loads is not applied when it arrives.
                if (jobListAdapter  != null) {
                    jobListAdapter .filter(editable.toString());
                }
            }
        });

        // Forces the sheet fully open and skips the collapsed state. A later downward drag then
        // hides it instead of stopping halfway.
        bottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        });

        bottomSheetDialog.show();
    }


    /**
     * Posts the user id with start2() and, on a response whose data and position list are present,
     * binds a fresh JobListAdapter to the sheet's RecyclerView. The adapter's constructor seeds
     * selections from the server's selected flags. Empty bodies and failures leave the list empty,
     * and failures are only logged.
     */
    private void getJobList(int userid, RecyclerView recyclerViewCities) {

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start2().create(APIInterface.class);

        userBody body = new userBody(userid);
        Call<GetPositionResponseModel> call = api.getPositionEditProfile(body);

        call.enqueue(new Callback<GetPositionResponseModel>() {
            @Override
            public void onResponse(Call<GetPositionResponseModel> call, Response<GetPositionResponseModel> response) {
                if (response.isSuccessful()) {
                    GetPositionResponseModel model = response.body();

                    if (model != null && model.getData() != null && model.getData().getPosition() != null) {
                        List<GetPositionResponseModel.Position> joblist = model.getData().getPosition();

                        // The click callback does nothing. Selection is read from the adapter's
                        // sets when Select is pressed.
                        jobListAdapter = new JobListAdapter(joblist, new JobListAdapter.OnJobClickListener() {
                            @Override
                            public void onJobClick(String placeId, String cityName) {
                            }

                        });

                        recyclerViewCities.setAdapter(jobListAdapter);
                    }

                }
            }

            @Override
            public void onFailure(Call<GetPositionResponseModel> call, Throwable t) {
                Log.e("JobList", "Failed to fetch jobs", t);

            }
        });
    }

    /**
     * Fetches every position without a user id and pushes it into the existing jobListAdapter.
     * updateList is called on that field without a null check, so the adapter must already exist
     * when the response arrives.
     */
    private void getJobList() {
        joblist = new ArrayList<>();

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start2().create(APIInterface.class);
        Call<GetPositionResponseModel> call = api.getPosition();

        Log.d("msg", "############# url: " + call.request().url());

        call.enqueue(new Callback<GetPositionResponseModel>() {

            @Override
            public void onResponse(Call<GetPositionResponseModel> call, Response<GetPositionResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " + response.code());

                    GetPositionResponseModel model = response.body();
                    String message = model != null ? model.getMessage() : null;

                    if (model != null && model.getData() != null && model.getData().getPosition() != null) {
                        // updateList carries over checkmarks by position id from the adapter's
                        // previous visible list and adds the server's selected flags.
                        joblist = model.getData().getPosition();
                        jobListAdapter.updateList(joblist);
                    } else {
                        Log.e("msg", "Null response in Taluka data");
                    }

                    Log.d("msg", "############# success: " + message);


                } else {
                    Log.d("msg", "############# failedd: ");
                }
            }

            @Override
            public void onFailure(Call<GetPositionResponseModel> call, Throwable t) {

                Log.d("msg", "############# failed: " + t);
            }
        });
    }
    /**
     * Opens the city sheet backed by Indian-city autocomplete. An empty query is sent first to
     * fill the list, and each later edit sends a new query.
     */
    private void showPlacesCityBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);

        // Every sheet needs a layout manager before rows can be laid out.
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }

        });

        // Picking a city does four things: shows it, blanks the locality, opens the locality sheet
        // for that city, and geocodes the city. The locality place id, pincode, lat and lng from
        // an earlier pick are cleared here.
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            // The locality view gets a single space, not an empty string. If Submit is tapped
            // before a locality is chosen, that space is what is sent as locality.
            cityText.setText(cityName);
            txtLocality.setText(" ");
            selectedLocality = "";
            selectedLocalityPlaceId = "";
            selectedLocalityLat = "";
            selectedLocalityLng = "";
            selectedPincode = "";

            // The city sheet closes before the locality sheet opens, so only one sheet is on
            // screen. The geocode runs in the background while the user searches localities.
            bottomSheetDialog.dismiss();
            showLocalityPlacesBottomSheet(cityName);
            fetchPlaceDetails(cityName);
        });
        // The adapter is stored in a field so fetchIndianCities and fetchPlaceDetailsForPrediction
        // can refresh it from their callbacks.
        recyclerViewCities.setAdapter(placesCityListAdapter);

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change sends a new autocomplete request. Only the response for the
                // latest query replaces the list.
                fetchIndianCities(s.toString());
            }
        });

        // Fetch initial list
        fetchIndianCities("");

        // show is called last, after adapter and listeners are in place.
        bottomSheetDialog.show();
    }

    // Geocode the city to get its district, state and country
    private void fetchPlaceDetails(String cityName) {
        // Geocodes the picked city name to fill districtStr, stateStr and countryStr for the
        // update. Each call builds its own Retrofit instance with a Gson converter, and results
        // are only logged and stored, never shown.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY")
                .enqueue(new Callback<GeocodeResponse>() {
                    @Override
                    public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Only the first geocode result is read. An empty result list skips
                            // every fallback, so district, state and country all stay null.
                            String district = null, state = null, country = null;
                            List<GeocodeResponse.Result> results = response.body().getResults();

                            if (!results.isEmpty()) {
                                for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                                    // The else-if chain gives each component one role, checking
                                    // level_2 first. A level_2 name containing "division" in any
                                    // case, such as "Nagpur Division", is dropped and left to the
                                    // fallbacks.
                                    if (component.getTypes().contains("administrative_area_level_2")) {
                                        district = component.getLongName();

                                        // Ignore misleading "Division" types
                                        if (district != null && district.toLowerCase().contains("division")) {
                                            district = null;
                                        }
                                    } else if (component.getTypes().contains("administrative_area_level_1")) {
                                        state = component.getLongName();
                                    } else if (component.getTypes().contains("country")) {
                                        country = component.getLongName();
                                    }
                                }

                                // Fallback: if district is missing, try more specific types
                                if (district == null) {
                                    // Takes the first administrative_area_level_3 name. Unlike
                                    // level_2, this value has no "division" check.
                                    for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                                        if (component.getTypes().contains("administrative_area_level_3")) {
                                            district = component.getLongName();
                                            break;
                                        }
                                    }
                                }

                                // Default: city name acts as district fallback
                                if (district == null) {
                                    // Last resort builds the name from the city, so "Pune" becomes
                                    // "Pune District". A district from this path is never null
                                    // when results exist.
                                    district = cityName + " District";
                                }
                            }


                            // The SelectedPlace object only feeds the log line below. The update
                            // body reads the three string fields instead.
                            SelectedPlace selectedPlace = new SelectedPlace(cityName, district, state, country);

                            // Log the values
                            Log.d("SelectedPlace", "City: " + selectedPlace.getCity() +
                                    ", District: " + selectedPlace.getDistrict() +
                                    ", State: " + selectedPlace.getState() +
                                    ", Country: " + selectedPlace.getCountry());
                            // Overwritten on every city pick. A reply that arrives after Submit,
                            // or a failed call, leaves the values from the previous pick or null
                            // in the update.
                            districtStr = district;
                            stateStr = state;
                            countryStr= country;
                        }
                    }

                    @Override
                    public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                        Log.e("Geocode", "Error fetching details", t);
                    }
                });
    }

    // Fetch suggestions filtered to Indian cities
    private void fetchIndianCities(String query) {
        // Recorded before the request is sent, so the callback of any earlier query can tell it is
        // stale.
        latestCityQuery = query;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        // Autocomplete is limited by the "country:IN" components filter and the "(cities)" type,
        // and the empty first query is sent the same way.
        api.getPlaceSuggestions(query, "YOUR_GOOGLE_MAPS_API_KEY", "country:IN", "(cities)")
                .enqueue(new Callback<PlaceAutocompleteResponse>() {
                    @Override
                    public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                        // Stale replies are ignored. If "Pu" was sent and then "Pun", a late "Pu"
                        // reply fails query.equals("Pun") and leaves the list unchanged. Failures
                        // are only logged.
                        if (response.isSuccessful() && response.body() != null && query.equals(latestCityQuery)) {
                            List<Prediction> newList = response.body().getPredictions();

                            // Fetch details for each prediction
                            for (Prediction p : newList) {
                                fetchPlaceDetailsForPrediction(p);
                            }
                            // updateList copies references into the adapter's list, so the
                            // Prediction objects filled later by fetchPlaceDetailsForPrediction
                            // are the same ones the adapter holds.
                            placesCityListAdapter.updateList(newList);

                        }
                    }

                    @Override
                    public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                        Log.e("LocationSearch", "Failed to fetch", t);
                    }
                });
    }




    // Fetch details and update prediction object + adapter
    private void fetchPlaceDetailsForPrediction(Prediction prediction) {
        // Looks up district, state and country by place id and stores them on the Prediction, then
        // rebinds the whole city list. Unlike fetchPlaceDetails there is no "division" filter or
        // fallback, so district stays null when level_2 is absent. Each rebind also triggers
        // PlacesCityListAdapter's own per-row geocode.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        // This is the two-argument getPlaceDetails. getLocalityDetails uses a three-argument form
        // with a fields list that returns raw JSON.
        api.getPlaceDetails(prediction.getPlaceId(), "YOUR_GOOGLE_MAPS_API_KEY")
                .enqueue(new Callback<PlaceDetailsResponse>() {
                    @Override
                    public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                            String district = null, state = null, country = null;
                            for (PlaceDetailsResponse.AddressComponent component : response.body().getResult().getAddressComponents()) {
                                if (component.getTypes().contains("administrative_area_level_2")) {
                                    district = component.getLongName();
                                } else if (component.getTypes().contains("administrative_area_level_1")) {
                                    state = component.getLongName();
                                } else if (component.getTypes().contains("country")) {
                                    country = component.getLongName();
                                }
                            }
                            prediction.setDistrict(district);
                            prediction.setState(state);
                            prediction.setCountry(country);
                            placesCityListAdapter.notifyDataSetChanged(); // update the UI
                        }
                    }

                    @Override
                    public void onFailure(Call<PlaceDetailsResponse> call, Throwable t) {
                        Log.e("PlaceDetails", "Error fetching details", t);
                    }
                });
    }


    /**
     * Locality search for one city. The list starts empty and fills only after typing. A pick
     * stores name and place id at once and starts the detail lookup for coordinates and pincode.
     */
    private void showLocalityPlacesBottomSheet(String cityName) {
        Log.d("cityname",cityName);
        BottomSheetDialog dialog = new BottomSheetDialog(this,R.style.CustomBottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null);
        dialog.setContentView(view);
        // Views are found on the inflated view, and the close control here is looked up as an
        // ImageView with id imgclose.
        ImageView imgclose = view.findViewById(R.id.imgclose);
        TextView txtlocality = view.findViewById(R.id.txtlocality);
        txtlocality.setText("Select Locality for - "+cityName);
        EditText searchLocality = view.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocalities  = view.findViewById(R.id.recycler_view_locality);
        recyclerViewLocalities.setLayoutManager(new LinearLayoutManager(this));
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Each opening builds its own adapter, captured by the text watcher below, so replies from
        // this sheet's searches only reach this sheet's list.
        PlacesLocalityListAdapter adapter = new PlacesLocalityListAdapter(
                new ArrayList<>(),
                new PlacesLocalityListAdapter.OnLocalityClickListener() {
                    @Override
                    public void onlocalityClick(String localityName, String placeId) {
                        // Name and place id come straight from the row, while lat, lng and pincode
                        // are reset later in getLocalityDetails. A failed details call leaves the
                        // values cleared by the last city pick, or those of an earlier locality.
                        selectedLocality = localityName;
                        selectedLocalityPlaceId = placeId;

                        txtLocality.setText(localityName);

                        getLocalityDetails(placeId);
                        dialog.dismiss();
                    }
                }
        );
        recyclerViewLocalities.setAdapter(adapter);

        searchLocality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {

                // The city is always appended, so typing "Kot" with city "Pune" sends "Kot, Pune".
                // An empty search clears the list.
                String query = s.toString()+", "+cityName;

                // Any non-empty input triggers a request for every keystroke. Replies are applied
                // in arrival order with no stale-query check, unlike city search.
                if (!s.toString().isEmpty()) {
                    fetchlocalitiesPlaces(query, "country:IN",adapter);
                } else {
                    adapter.updateList(new ArrayList<>());
                }            }
        });

        dialog.show();
    }

    /**
     * Requests only geometry and address_components for the place id and parses the reply as a raw
     * JsonObject. Coordinates and pincode go into the selectedLocality fields for the next update.
     */
    private void getLocalityDetails(String placeId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        Call<JsonObject> call = api.getPlaceDetails(
                placeId,
                "geometry,address_components",
                "YOUR_GOOGLE_MAPS_API_KEY"
        );

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // The reply must carry a "result" object. Inside it the code reads
                // geometry.location and address_components without presence checks, so the fields
                // list in the request must keep both.
                if (response.isSuccessful() && response.body() != null
                        && response.body().has("result") && response.body().get("result").isJsonObject()) {

                    JsonObject result =
                            response.body().getAsJsonObject("result");

                    // LAT LNG
                    JsonObject location = result
                            .getAsJsonObject("geometry")
                            .getAsJsonObject("location");

                    // Gson's getAsString on a JSON number gives its decimal text, so a latitude of
                    // 18.5204 is stored as "18.5204" and sent as a string.
                    selectedLocalityLat = location.get("lat").getAsString();
                    selectedLocalityLng = location.get("lng").getAsString();

                    // PINCODE
                    JsonArray components = result.getAsJsonArray("address_components");

                    // The break leaves only the inner loop, so the last postal_code component
                    // wins. With none, selectedPincode is left empty.
                    selectedPincode = "";
                    // Each component's types array is scanned for "postal_code".
                    for (JsonElement element : components) {
                        JsonObject obj = element.getAsJsonObject();
                        JsonArray types = obj.getAsJsonArray("types");

                        for (JsonElement type : types) {
                            if (type.getAsString().equals("postal_code")) {
                                selectedPincode = obj.get("long_name").getAsString();
                                break;
                            }
                        }
                    }

                    Log.d("LOCALITY_DATA",
                            "Locality : " + selectedLocality + "\n" +
                                    "PlaceId : " + selectedLocalityPlaceId + "\n" +
                                    "Latitude : " + selectedLocalityLat + "\n" +
                                    "Longitude : " + selectedLocalityLng + "\n" +
                                    "Pincode : " + selectedPincode
                    );
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failures are only logged, so the fields keep what they held before the pick.
                Log.e("DETAIL_ERROR", t.getMessage());
            }
        });
    }

    // Fetch place suggestions, keeping only localities and sublocalities when any are found
    private void fetchlocalitiesPlaces(String query, String components, PlacesLocalityListAdapter adapter) {
        // Asks autocomplete for "geocode"-type predictions and shows only those typed exactly
        // "locality" or "sublocality". A prediction typed only "sublocality_level_1" does not
        // match. When none match, all predictions are shown instead of an empty list.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(
                query,
                "YOUR_GOOGLE_MAPS_API_KEY",
                components,
                "geocode"
        );

        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    List<Prediction> all = response.body().getPredictions();
                    List<Prediction> localitiesOnly = new ArrayList<>();

                    // The break after a match adds each prediction at most once, even if it lists
                    // both types.
                    for (Prediction prediction : all) {
                        List<String> types = prediction.getTypes();
                        for (String type : types) {
                            if (type.equals("sublocality") || type.equals("locality")) {
                                localitiesOnly.add(prediction);
                                break;
                            }
                        }
                    }

                    // fallback to all predictions if no "sublocality" or "locality" found
                    if (localitiesOnly.isEmpty()) {
                        localitiesOnly = all;
                    }
                    adapter.updateList(localitiesOnly);
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("API", "Error fetching places", t);
            }
        });
    }

    /**
     * City picker backed by the app's own city list. Unlike the Places sheet, a pick stores the
     * numeric city_id, resets locality_id to 0, and opens the id-based locality sheet.
     */
    private void showCityBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));
        cityListAdapter = new CityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            String id = placeId;
            // The adapter's id string must be numeric. Integer.parseInt throws
            // NumberFormatException on anything else.
            city_id = Integer.parseInt(id);
            Log.d("msg", "############# city_idddddddd "+city_id);
            cityText.setText(cityName);
            txtLocality.setText("");
            locality_id = 0;
            bottomSheetDialog.dismiss();
            showLocalityBottomSheet();
        });

        recyclerViewCities.setAdapter(cityListAdapter);
        // The first fetch with "" starts before the text watcher is attached, so filling the list
        // does not depend on any typing.
        getCityList(""); // fetch initial list
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a request, and replies replace the list in arrival order.
                getCityList(s.toString());
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Posts the search text in a GetTalukaBodyModel via start2(). A successful reply with non-null
     * taluka data replaces cityListAdapter's contents. A null body or missing data only logs,
     * keeping the previous list.
     */
    private void getCityList(String string) {
        talukaList = new ArrayList<>();

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start2().create(APIInterface.class);

        GetTalukaBodyModel body = new GetTalukaBodyModel(string);

        Call<GetTalukaResponseModel> call = api.getCitys(body);

        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# string: " + string);

        call.enqueue(new Callback<GetTalukaResponseModel>() {

            @Override
            public void onResponse(Call<GetTalukaResponseModel> call, Response<GetTalukaResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " + response.code());

                    GetTalukaResponseModel model = response.body();
                    String message = model != null ? model.getMessage() : null;

                    if (model != null && model.getData() != null && model.getData().getTaluka() != null) {
                        talukaList = model.getData().getTaluka();
                        // cityListAdapter is used without a null check, so showCityBottomSheet
                        // must have created it before the reply arrives.
                        cityListAdapter.updateList(talukaList);
                    } else {
                        Log.e("msg", "Null response in Taluka data");
                    }

                    Log.d("msg", "############# success: " + message);


                } else {
                    Log.d("msg", "############# failedd: ");
                }
            }

            @Override
            public void onFailure(Call<GetTalukaResponseModel> call, Throwable t) {

                Log.d("msg", "############# failed: " + t);
            }
        });
    }

    /**
     * Locality picker for the current city_id, backed by the app API. It fetches with an empty
     * query on open and again on each edit. A pick parses the row id into locality_id.
     */
    private void showLocalityBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        LinearLayout close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocality = bottomSheetDialog.findViewById(R.id.recycler_view_locality);
        recyclerViewLocality.setLayoutManager(new LinearLayoutManager(this));


        // The id string must be numeric, as with the city pick. The displayed name goes to
        // txtLocality.
        localityListAdapter = new LocalityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            String id = placeId;
            locality_id = Integer.parseInt(id);
            txtLocality.setText(cityName);
            bottomSheetDialog.dismiss();
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        recyclerViewLocality.setAdapter(localityListAdapter);
        // An empty search string still sends city_id, so the first list shows that city's
        // localities.
        getLocalityList(""); // fetch initial list

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                getLocalityList(s.toString());
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Sends the search text plus the current city_id. city_id is 0 when the profile had no valid
     * city and no CityListAdapter pick happened. Network failures are ignored, with no log and no
     * list change.
     */
    private void getLocalityList(String string) {
        localityList = new ArrayList<>();
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start2().create(APIInterface.class);

        GetLocalityBodyModel body = new GetLocalityBodyModel(string,city_id);
        Call<GetLocalityResponseModel> call = api.getLocality(body);

        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# stringLocality: " + string);

        call.enqueue(new Callback<GetLocalityResponseModel>() {

            @Override
            public void onResponse(Call<GetLocalityResponseModel> call, Response<GetLocalityResponseModel> response) {
                if (response.isSuccessful()) {

                    GetLocalityResponseModel model = response.body();

                    if (model != null && model.getLocalities() != null) {
                        localityList = model.getLocalities();
                    } else {
                        localityList = new ArrayList<>();
                        Log.d("msg", "############# No localities found");
                    }

                    // Runs for every successful HTTP reply, including null bodies, which clear the
                    // list.
                    localityListAdapter.updateList(localityList);

                    Log.d("msg", "############# success: " + (model != null ? model.getStatus() : "No status"));

                } else {
                    Log.d("msg", "############# API request failed");
                }
            }

            @Override
            public void onFailure(Call<GetLocalityResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Experience period sheet. It reuses the shared list layout with its own title and has no
     * search box. A pick parses the row id into exp_id and shows the name in txtExp.
     */
    private void showExpBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView modalTitle = bottomSheetDialog.findViewById(R.id.txtViewTitle);
        modalTitle.setText("Select your Experience");
        LinearLayout close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        RecyclerView recyclerViewLocality = bottomSheetDialog.findViewById(R.id.recycler_view_locality);
        recyclerViewLocality.setLayoutManager(new LinearLayoutManager(this));


        // Replaces the shared adapter field, so getExpList's reply lands in the adapter of the
        // sheet opened most recently.
        expTypeListAdapter = new ExpTypeListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            String id = placeId;
            exp_id = Integer.parseInt(id);
            txtExp.setText(cityName);
            bottomSheetDialog.dismiss();
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        recyclerViewLocality.setAdapter(expTypeListAdapter);
        // Loaded on every opening, since the adapter is new each time.
        getExpList(); // fetch initial list

        bottomSheetDialog.show();
    }

    /**
     * Experience type sheet, built like the period sheet. A pick sets expType_id and txtExpType
     * instead.
     */
    private void showExpTypeBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        TextView modalTitle = bottomSheetDialog.findViewById(R.id.txtViewTitle);
        modalTitle.setText("Select your Experience Type");
        LinearLayout close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        RecyclerView recyclerViewLocality = bottomSheetDialog.findViewById(R.id.recycler_view_locality);
        recyclerViewLocality.setLayoutManager(new LinearLayoutManager(this));


        expTypeListAdapter = new ExpTypeListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            String id = placeId;
            expType_id = Integer.parseInt(id);
            txtExpType.setText(cityName);
            bottomSheetDialog.dismiss();
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        recyclerViewLocality.setAdapter(expTypeListAdapter);
        getExpTypeList(); // fetch initial list

        bottomSheetDialog.show();
    }

    /**
     * Loads experience periods via getExp and pushes them into expTypeListAdapter. Bodies without
     * data only log, and failures are silent.
     */
    private void getExpList() {
        expTypeList = new ArrayList<>();
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start2().create(APIInterface.class);

        Call<ExperienceResponse> call = api.getExp();

        Log.d("msg", "############# url: " + call.request().url());

        call.enqueue(new Callback<ExperienceResponse>() {
            @Override
            public void onResponse(Call<ExperienceResponse> call, Response<ExperienceResponse> response) {
                // The outer check already rules out a null body, so model is non-null inside.
                if (response.isSuccessful() && response.body() != null) {

                    ExperienceResponse model = response.body();
                    String message = model.getMessage();

                    if (model != null && model.getData() != null && model.getData() != null) {
                        expTypeList = model.getData();
                        expTypeListAdapter.updateList(expTypeList);

                    } else {
                        Log.e("msg", "Null response in Taluka data");
                    }

                }
            }

            @Override
            public void onFailure(Call<ExperienceResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Same flow as getExpList but calls getExpType, and fills the same shared adapter field.
     */
    private void getExpTypeList() {
        expTypeList = new ArrayList<>();
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start2().create(APIInterface.class);

        Call<ExperienceResponse> call = api.getExpType();

        Log.d("msg", "############# url: " + call.request().url());

        call.enqueue(new Callback<ExperienceResponse>() {
            @Override
            public void onResponse(Call<ExperienceResponse> call, Response<ExperienceResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    ExperienceResponse model = response.body();
                    String message = model.getMessage();

                    if (model != null && model.getData() != null && model.getData() != null) {
                        expTypeList = model.getData();
                        expTypeListAdapter.updateList(expTypeList);

                    } else {
                        Log.e("msg", "Null response in Taluka data");
                    }

                }
            }

            @Override
            public void onFailure(Call<ExperienceResponse> call, Throwable t) {
            }
        });
    }





    /**
     * Rows for city autocomplete results. Each shows the first part of the prediction's
     * description and a second line built from a geocode of that name. Clicks report place id and
     * the short name to the activity.
     */
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {
        private List<Prediction> data = new ArrayList<>();
        private OnCityClickListener listener;

        public interface OnCityClickListener {
            void onCityClick(String placeId, String cityName);
        }

        /**
         * Keeps the passed list itself, and updateList clears and refills it in place, so callers
         * pass a fresh list they do not reuse.
         */
        public PlacesCityListAdapter(List<Prediction> data, OnCityClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, int position) {
            Prediction item = data.get(position);
            String cityName = getCityFromDescription((item.getDescription()));
            holder.cityName.setText(cityName);
            // Placeholder until the geocode reply. The tag records which city this holder shows
            // now, for the reply check below.
            holder.full_add.setText("Loading...");
            holder.full_add.setTag(cityName);

            // One request per bind, so scrolling back to a row or any notifyDataSetChanged
            // geocodes it again.
            fetchPlaceDetailsForRow(cityName, holder);


            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCityClick(item.getPlaceId(), cityName);
                }
            });
        }

        /**
         * Geocodes a row's city with the same district rules as the activity's fetchPlaceDetails:
         * first result, level_2 without "division", then level_3, then "<city> District". The
         * result goes straight into the holder's second line.
         */
        private void fetchPlaceDetailsForRow(String cityName, CityViewHolder holder) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(StartRetrofit.MAPS_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
            api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY")
                    .enqueue(new Callback<GeocodeResponse>() {
                        @Override
                        public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                String district = null, state = null, country = null;
                                List<GeocodeResponse.Result> results = response.body().getResults();

                                if (!results.isEmpty()) {
                                    for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                                        if (component.getTypes().contains("administrative_area_level_2")) {
                                            district = component.getLongName();

                                            // Ignore misleading "Division" types
                                            if (district != null && district.toLowerCase().contains("division")) {
                                                district = null;
                                            }
                                        } else if (component.getTypes().contains("administrative_area_level_1")) {
                                            state = component.getLongName();
                                        } else if (component.getTypes().contains("country")) {
                                            country = component.getLongName();
                                        }
                                    }

                                    // Fallback: if district is missing, try more specific types
                                    if (district == null) {
                                        for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                                            if (component.getTypes().contains("administrative_area_level_3")) {
                                                district = component.getLongName();
                                                break;
                                            }
                                        }
                                    }

                                    // Default: city name acts as district fallback
                                    if (district == null) {
                                        district = cityName + " District";
                                    }
                                }

                                // Build the full address string
                                String fullAddress = "";
                                // Joins the non-null parts with ", ". District "Pune", state
                                // "Maharashtra" and country "India" give "Pune, Maharashtra,
                                // India". With no state it gives "Pune District, India". An empty
                                // result list leaves all three null and shows "".
                                if (district != null) fullAddress += district;
                                if (state != null) fullAddress += (fullAddress.isEmpty() ? "" : ", ") + state;
                                if (country != null) fullAddress += (fullAddress.isEmpty() ? "" : ", ") + country;

                                // Directly update TextView
                                if (cityName.equals(holder.full_add.getTag())) holder.full_add.setText(fullAddress);
                            }
                        }

                        @Override
                        public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                            // Failures show "Error" under the same tag check.
                            if (cityName.equals(holder.full_add.getTag())) holder.full_add.setText("Error");
                        }
                    });
        }


        /**
         * Takes the text before the first comma, trimmed: "Pune, Maharashtra, India" gives "Pune".
         * With no comma the whole trimmed string is returned. A null description throws.
         */
        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Called only from the activity's autocomplete callback after the stale-query check.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName, full_add;

            public CityViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }

    }

    /**
     * Rows for locality predictions. The first part of the description is the title and the full
     * description sits below it, with no extra network calls. The click listener receives the name
     * first and the place id second, the reverse of the city listener's order.
     */
    public static class PlacesLocalityListAdapter extends RecyclerView.Adapter<PlacesLocalityListAdapter.CityViewHolder> {
        private List<Prediction> data = new ArrayList<>();
        private OnLocalityClickListener listener;

        public interface OnLocalityClickListener {
            void onlocalityClick(String localityName, String placeId);
        }

        public PlacesLocalityListAdapter(List<Prediction> data, OnLocalityClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, int position) {
            Prediction item = data.get(position);
            holder.cityName.setText(getCityFromDescription(item.getDescription()));
            holder.full_add.setText(item.getDescription());

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The name reported on click is the same trimmed first segment shown as the
                    // row title.
                    String localityName = getCityFromDescription(item.getDescription());
                    String placeId = item.getPlaceId();
                    listener.onlocalityClick(localityName, placeId);
                }
            });
        }

        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Clears and refills the list passed to the constructor, then redraws every row.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName, full_add;

            public CityViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }
    }


    /**
     * Plain rows of experience entries in the item_locality layout. A tap reports the entry's id
     * converted with String.valueOf, plus its name.
     */
    public static class ExpTypeListAdapter extends RecyclerView.Adapter<ExpTypeListAdapter.ViewHolder> {
        private List<ExperienceResponse.ExperienceType> data = new ArrayList<>();
        private OnExpTypeSelectedListener listener;

        public interface OnExpTypeSelectedListener {
            void onExpTypeClick(String id, String name);
        }

        public ExpTypeListAdapter(List<ExperienceResponse.ExperienceType> data, OnExpTypeSelectedListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_locality, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ExperienceResponse.ExperienceType item = data.get(position);
            holder.locality_name.setText(item.getName());
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onExpTypeClick(String.valueOf(item.getId()), item.getName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * The same adapter type serves both experience sheets. Each sheet builds its own instance,
         * and this call replaces its contents.
         */
        public void updateList(List<ExperienceResponse.ExperienceType> newList) {
            data.clear();
            data.addAll(newList);
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView locality_name;

            public ViewHolder(View itemView) {
                super(itemView);
                locality_name = itemView.findViewById(R.id.locality_name);
            }
        }
    }

    /**
     * Checkbox list of job positions with search. data holds the full list, filteredList the rows
     * shown, and the two sets hold selected ids and names across filtering. Selection is capped at
     * three by checking selectedIds.size().
     */
    public static class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.CityViewHolder> {
        private List<GetPositionResponseModel.Position> data = new ArrayList<>();
        private List<GetPositionResponseModel.Position> filteredList = new ArrayList<>();
        private Set<String> selectedIds = new HashSet<>();
        private Set<String> selectedNames = new HashSet<>();
        private static final int MAX_SELECTION = 3;


        public interface OnJobClickListener {
            void onJobClick(String placeId, String cityName);
        }

        /**
         * Everything goes through updateList, which also seeds the sets from the server's selected
         * flags. The click listener argument is not kept.
         */
        public JobListAdapter(List<GetPositionResponseModel.Position> data, OnJobClickListener onJobClickListener) {
            updateList(data); // Load initial data
        }



        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_jobs_list, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            // Binding uses filteredList, so positions match the current search, not the full list.
            GetPositionResponseModel.Position item = filteredList.get(position);

            holder.radioButton.setText(item.getName());

            // Temporarily remove listener to avoid recursive calls
            holder.radioButton.setOnCheckedChangeListener(null);

            // Preselect based on isSelected flag
            holder.radioButton.setChecked(item.isSelected());
            // A row shows checked when either the boolean isSelected() is true or the string
            // getSelected() equals "true", ignoring case, while its id is in selectedIds. If
            // neither holds, the row is unchecked. updateList seeds string-flagged ids into
            // selectedIds.
            if ("true".equalsIgnoreCase(item.getSelected()) && selectedIds.contains(item.getId())) {
                holder.radioButton.setChecked(true);
            }

            holder.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // With ids {1,2,3} selected, checking a fourth row shows a toast and calls
                    // setChecked(false). That re-enters this listener with isChecked false, where
                    // removing the fourth id is a no-op and the item is marked unselected.
                    if (selectedIds.size() >= 3) {
                        Toast.makeText(holder.itemView.getContext(), "Max 3 selections allowed", Toast.LENGTH_SHORT).show();
                        holder.radioButton.setChecked(false); // Uncheck to prevent selection
                    } else {
                        selectedIds.add(item.getId());
                        selectedNames.add(item.getName());
                        item.setSelected(true);
                    }
                } else {
                    // Names are stored by value, so two positions with the same name share one
                    // entry. Unchecking either removes the name even if the other stays checked.
                    selectedIds.remove(item.getId());
                    selectedNames.remove(item.getName());
                    item.setSelected(false);
                }
            });
        }

        @Override
        public int getItemCount() {
            return filteredList.size();
        }

        /**
         * Case-insensitive substring match, so "dev" matches "Android Developer". An empty query
         * shows all positions. Selections survive filtering because they live on the items and in
         * the sets, not in filteredList.
         */
        public void filter(String query) {
            query = query.toLowerCase(Locale.getDefault());
            filteredList.clear();
            if (query.isEmpty()) {
                filteredList.addAll(data);
            } else {
                for (GetPositionResponseModel.Position item : data) {
                    if (item.getName().toLowerCase().contains(query)) {
                        filteredList.add(item);
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Replaces the full list, then restores checkmarks by id from the previous filteredList.
         * It then adds every item whose string flag is "true" to the sets before showing all rows.
         * On the first call from the constructor filteredList is empty, so only the string flags
         * apply.
         */
        public void updateList(List<GetPositionResponseModel.Position> newList) {
            data.clear();
            data.addAll(newList);

            // Preserve previous selection
            for (GetPositionResponseModel.Position item : data) {
                for (GetPositionResponseModel.Position selected : filteredList) {
                    if (item.getId().equals(selected.getId()) && selected.isSelected()) {
                        item.setSelected(true);
                        break;
                    }
                }
            }

            for (GetPositionResponseModel.Position item : data) {
                if ("true".equalsIgnoreCase(item.getSelected())) {
                    item.setSelected(true);
                    selectedIds.add(item.getId());
                    selectedNames.add(item.getName());
                }
            }

            filter(""); // This will update filteredList
        }

        /**
         * Adopts the given sets themselves, not copies, and marks each item by whether its id is
         * in ids. The filter is then cleared so every row is redrawn.
         */
        public void setSelectedItems(Set<String> ids, Set<String> names) {
            this.selectedIds = ids;
            this.selectedNames = names;

            for (GetPositionResponseModel.Position item : data) {
                item.setSelected(ids.contains(item.getId()));
            }

            filter(""); // Refresh the filtered list
        }


        public Set<String> getSelectedIds() {
            return selectedIds;
        }

        public Set<String> getSelectedNames() {
            return selectedNames;
        }

        /**
         * Joins the ids in HashSet order without spaces, so {"4","9"} gives "4,9" or "9,4".
         */
        public String getSelectedIdsCommaSeparated() {
            return TextUtils.join(",", selectedIds);
        }

        public String getSelectedNamesCommaSeparated() {
            return TextUtils.join(",", selectedNames);
        }


        /**
         * Holder for one position row. Its control is a CheckBox despite the field name.
         */
        public static class CityViewHolder extends RecyclerView.ViewHolder {
            CheckBox radioButton;

            public CityViewHolder(View itemView) {

                super(itemView);
                radioButton = itemView.findViewById(R.id.radioButton);

            }
        }
    }




    /**
     * Back, from the system or the top-left arrow, opens a new JobseekerProfileActivity and
     * finishes this one. Unsaved edits are dropped without a prompt.
     */
    @Override
    public void onBackPressed() {
        // Navigate to the profile screen and close current activity
        Intent intent = new Intent(this, JobseekerProfileActivity.class);
        startActivity(intent);
        finish();

        super.onBackPressed();

    }
}
