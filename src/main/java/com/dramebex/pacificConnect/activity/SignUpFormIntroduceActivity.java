/*
 * Drives the second sign-up step for either a job seeker or a recruiter, picked by the
 * "name_field" intent extra ("1" or "2"), which decides which form is shown and which endpoint is
 * called. Form state (gender, date of birth, the chosen city and locality, device coordinates and
 * the messaging token) builds up in fields while the user taps through. City and locality search
 * use place-autocomplete calls, and picking a city immediately opens the locality sheet. Locality
 * details then fill in coordinates and pincode. Pressing the button validates the visible form,
 * posts a signup body built from these fields, stores the login state in "MyPrefs", and routes to
 * a dashboard or, for a pending deep-linked job, straight to that job.
 */
package com.dramebex.pacificConnect.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.adapter.CityListAdapter;
import com.dramebex.pacificConnect.model.CandidateSignupBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.RecruiterSignupResponseModel;
import com.dramebex.pacificConnect.model.RecrutierSignupBodyModel;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SignUpFormIntroduceActivity extends AppCompatActivity {
    /**
     * Adapter for taluka results filled by getCityList; it is only read there and is never created
     * in this class.
     */
    CityListAdapter cityListAdapter;
    PlacesCityListAdapter placesCityListAdapter;
    /**
     * Text of the most recent city search sent; fetchIndianCities compares each response's query
     * against it so that late replies to older keystrokes are dropped.
     */
    private String latestCityQuery = "";
    PlacesLocalityListAdapter placesLocalityListAdapter;
    /**
     * Replaced wholesale by getCityList on each successful taluka response rather than appended
     * to.
     */
    List<GetTalukaResponseModel.Data.Taluka> talukaList = new ArrayList<>();
    LinearLayout recruiter_layout, locality_layout, btn_login, job_seeker;
    TextView recruiter_text, male_textView, female_textView, other_textView, job_text, welcome_text,locality_text,city,cityTextJob,localityTextJob,txt_datepick;
    LinearLayout recuiter_full_layout, job_layout_full;
    CardView male_cardView, female_cardView, other_cardView;
    Context context;
    SessionManager sessionManager;
    EditText contact_person, designation, password, candidate_name, organization_name,address_job_text,password_text_job;
    /**
     * latStr and lngStr hold the device's last known position as decimal text, set by
     * getCurrentLocationText; they stay null until a location arrives or if permission is refused.
     */
    String name_field, latStr, lngStr;
    Calendar calendar;
    RecyclerView recyclerViewCities;
    SharedPreferences sharedPreferences;
    String mobileNo,referralCode;
    /**
     * Sent to preferences as text after signup; nothing in this class assigns it a value other
     * than its initial 0.
     */
    int city_id = 0;
    /**
     * Filled asynchronously by the messaging token request in onCreate; a signup sent before that
     * completes carries the empty string.
     */
    String token = "";
    /**
     * 1 for male, 2 for female, 3 for other, set by the gender cards; it stays 0 if no card is
     * tapped, and neither validation method requires a choice.
     */
    int  genderid;
    boolean isAllFieldsChecked = false;
    boolean isAllRecruiterFieldsChecked = false;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Ties the permission prompt in onCreate to the branch in onRequestPermissionsResult; any
     * other request code is ignored there.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    /**
     * Reverse-geocoded address text joined from line, locality, admin area and country; the
     * recruiter body sends it as the address, and it stays null if geocoding never succeeds.
     */
    String fullAddress;
    /**
     * The four city fields come from the split of the chosen city prediction's description in
     * PlacesCityListAdapter and are sent in both signup bodies.
     */
    String selectedCity = "";
    String selectedDistrict = "";
    String selectedState = "";
    String selectedCountry = "";
    String selectedLocality = "";
    /**
     * Place id of the chosen locality; getLocalityDetails uses it to fetch the coordinates and
     * pincode below.
     */
    String selectedLocalityPlaceId = "";
    /**
     * Locality coordinates are kept as the text of the JSON numbers, and are cleared back to ""
     * whenever a new city is picked.
     */
    String selectedLocalityLat = "";
    String selectedLocalityLng = "";
    String selectedPincode = "";
    /**
     * Wires up views and listeners, chooses which form to show, starts the messaging token request
     * and either asks for location permission or reads the location straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_form_introduce);
        // Pads the root view by the system bar insets so that content is not drawn under the
        // status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        context = SignUpFormIntroduceActivity.this;

        calendar = Calendar.getInstance();
        // Mobile number and referral code are read once here from the same preferences file that
        // the signup success paths later write to.
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        mobileNo = sharedPreferences.getString("mobile_no", null);
        referralCode = sharedPreferences.getString("referral_code", null);
        Log.d("Referral", "Referral code: " + referralCode);

        txt_datepick = findViewById(R.id.txt_datepick);
        recuiter_full_layout = findViewById(R.id.recuiter_full_layout);
        job_layout_full = findViewById(R.id.job_layout_full);
        job_seeker = findViewById(R.id.job_seeker);
        job_text = findViewById(R.id.job_text);
        address_job_text = findViewById(R.id.address_job_text);
        city = findViewById(R.id.city);
        male_textView = findViewById(R.id.male_textView);
        female_textView = findViewById(R.id.female_textView);
        other_textView = findViewById(R.id.other_textView);
        cityTextJob = findViewById(R.id.cityTextJob);
        localityTextJob = findViewById(R.id.localityTextJob);
        welcome_text = findViewById(R.id.welcome_text2);
        locality_text = findViewById(R.id.locality_text);
        male_cardView = findViewById(R.id.male_cardView);
        female_cardView = findViewById(R.id.female_cardView);
        other_cardView = findViewById(R.id.other_cardView);
        locality_layout = findViewById(R.id.locality_layout);
        btn_login = findViewById(R.id.btn_login);
        organization_name = findViewById(R.id.organization_name);
        recruiter_text = findViewById(R.id.recruiter_text);
        recruiter_layout = findViewById(R.id.recruiter_layout);
        contact_person = findViewById(R.id.contact_person);
        password_text_job = findViewById(R.id.password_text_job);
        designation = findViewById(R.id.designation);
        password = findViewById(R.id.password);
        candidate_name = findViewById(R.id.candidate_name);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        sessionManager = new SessionManager(this);

        // Mode flag for the screen: "1" shows the job seeker form, "2" the recruiter form; the
        // same value later picks the validator and endpoint on submit.
        name_field = getIntent().getStringExtra("name_field");

        // Only the form that is not needed is hidden, so each mode relies on the layout's default
        // visibility for the other form.
        if (name_field.equals("1")){
            welcome_text.setText("Job Seeker");
            recuiter_full_layout.setVisibility(View.GONE);
        } else if (name_field.equals("2")) {
            job_layout_full.setVisibility(View.GONE);
            recuiter_full_layout.setVisibility(View.VISIBLE);
            welcome_text.setText("Recruiter");
        }

        // Selected card gets the blue background with white text; the other two get the light
        // background with dark text.
        int blueColor = Color.parseColor("#3663C0");
        int defaultColor = Color.parseColor("#F0F8FC");

        // Each card listener repaints all three cards and labels, so exactly one gender appears
        // selected after any tap.
        other_cardView.setOnClickListener(view -> {
            setCardViewColors(other_cardView, male_cardView, female_cardView, blueColor, defaultColor);
            other_textView.setTextColor(Color.parseColor("#FFFFFF"));
            female_textView.setTextColor(Color.parseColor("#292929"));
            male_textView.setTextColor(Color.parseColor("#292929"));
            genderid = 3;

        });

        male_cardView.setOnClickListener(view -> {
            setCardViewColors(male_cardView, other_cardView, female_cardView, blueColor, defaultColor);
            male_textView.setTextColor(Color.parseColor("#FFFFFF"));
            female_textView.setTextColor(Color.parseColor("#292929"));
            other_textView.setTextColor(Color.parseColor("#292929"));
            genderid = 1;

        });

        female_cardView.setOnClickListener(view -> {
            setCardViewColors(female_cardView, other_cardView, male_cardView, blueColor, defaultColor);
            female_textView.setTextColor(Color.parseColor("#FFFFFF"));
            other_textView.setTextColor(Color.parseColor("#292929"));
            male_textView.setTextColor(Color.parseColor("#292929"));
            genderid = 2;

        });

        // The Places SDK is initialised only once per process; a second initialize on a later
        // launch is skipped.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), "YOUR_PLACES_SDK_KEY");
        }

        Places.createClient(this);

        // Set OnClickListener for the TextView to show the bottom sheet
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityBottomSheet();
            }
        });
        // Date of birth comes only from the picker dialog, so the text can only hold a formatted
        // date or its initial value.
        txt_datepick.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                datepicker();
            }
        });

        cityTextJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityBottomSheet();
            }
        });

        locality_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLocalityPlacesBottomSheet("");
            }
        });
        // Locality search needs a city for context: with an empty city label it logs and returns
        // without opening the sheet.
        locality_text.setOnClickListener(view -> {
            String selectedCity = city.getText().toString();
            if (selectedCity.isEmpty()) {
                Log.i("Locality", "Please select a city first.");
                return;
            }
            showLocalityPlacesBottomSheet(selectedCity);
        });
        // Dispatches on the same mode flag as the form choice; validation runs first, and nothing
        // is posted unless every check passes.
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (name_field.equals("1")) {
                    isAllFieldsChecked = CheckAllFields();
                    if (isAllFieldsChecked){
                        signUpUserJobSeeker();
                    }
                } else if (name_field.equals("2")) {
                    isAllRecruiterFieldsChecked = CheckAllRecruiterFields();
                    if (isAllRecruiterFieldsChecked) {
                        signUpUserRecruiter();
                    }
                }
            }
        });


        // Token retrieval runs in the background; on failure the token stays "" and the exception
        // is only logged.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.d("msg", "############# code: " + task.getException());
                    return;
                }
                token = task.getResult();
                Log.d("msg", "############# token: " + token);

            }
        });

        // Only fine location is requested; when it is already granted the location is read at
        // once, otherwise reading waits for onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            getCurrentLocationText(); // fetch everything
        }
    }

    /**
     * Opens a date picker seeded from the shared calendar field, so reopening it starts on the
     * date chosen last rather than today.
     */
    public void datepicker(){
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.MyDatePickerDialogTheme,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // Handle date selection
                    calendar.set(Calendar.YEAR, selectedYear);
                    calendar.set(Calendar.MONTH, selectedMonth);
                    calendar.set(Calendar.DAY_OF_MONTH, selectedDay);

                    // Format date as "dd-MM-yyyy"
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    // The calendar is updated before formatting; for example, 5 March 1998 is
                    // shown as "05-03-1998" (month is zero-based in the callback, 2 here, and the
                    // pattern adds one).
                    String formattedDate = sdf.format(calendar.getTime());

                    // Set the selected date to the TextView
                    txt_datepick.setText(formattedDate);
                    // Clears the placeholder icon on the label once a real date is present.
                    txt_datepick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                }, year, month, day);

        // Future dates are blocked by capping the picker at the current time.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
    /**
     * Validates the job seeker form in a fixed order and stops at the first failure with a toast,
     * so the user sees one problem at a time.
     */
    private boolean CheckAllFields() {
        if (candidate_name.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please enter name", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (address_job_text.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please enter address", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (txt_datepick.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please select Date of Birth", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (cityTextJob.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please select city", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (password_text_job.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Password is required", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Length is measured after trimming, so "  abc12 " counts as 5 characters and fails, while
        // the signup body sends the field text untrimmed.
        if (password_text_job.getText().toString().trim().length() < 6) {
            Toast.makeText(context, "Password must be minimum 6 characters", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Recruiter checks cover organization, city and password only; contact person and designation
     * may be empty.
     */
    private boolean CheckAllRecruiterFields() {
        if (organization_name.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please enter organization name", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (city.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please select city", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (password.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Password is required", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (password.getText().toString().trim().length() < 6) {
            Toast.makeText(context, "Password must be minimum 6 characters", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * The first card is given the highlight colour and the other two the default colour; callers
     * pass the cards in that order.
     */
    private void setCardViewColors(CardView selected, CardView card1, CardView card2, int selectedColor, int defaultColor) {
        selected.setCardBackgroundColor(selectedColor);
        card1.setCardBackgroundColor(defaultColor);
        card2.setCardBackgroundColor(defaultColor);
    }

    /**
     * Reads location if either fine or coarse permission is held, even though onCreate only
     * requests fine; with neither it returns silently.
     */
    private void getCurrentLocationText() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The last known location can be null (for example, right after boot or with location
        // off); in that case coordinates and address stay unset.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();

                    latStr = String.valueOf(latitude);
                    lngStr = String.valueOf(longitude);
                    Log.d("Location", "Latitude: " + latStr + ", Longitude: " + lngStr);

                    getAddressFromLocation(latitude, longitude);
                }
            }
        });
    }

    /**
     * Reverse geocoding runs on a new thread because Geocoder.getFromLocation blocks on network or
     * disk; results are written to fullAddress from that thread.
     */
    private void getAddressFromLocation(double latitude, double longitude) {
        new Thread(() -> {
            try {
                Geocoder geocoder = new Geocoder(SignUpFormIntroduceActivity.this, Locale.getDefault());
                // Asks for at most one result, so only the best match is used.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    String addressLine = address.getAddressLine(0);   // Full address line
                    String city = address.getLocality();             // City
                    String state = address.getAdminArea();           // State
                    String country = address.getCountryName();       // Country

                    // Missing parts are joined as they come back; for example, address line "12 MG
                    // Road", locality "Pune", admin area "Maharashtra", country "India" give "12
                    // MG Road, Pune, Maharashtra, India".
                    fullAddress = addressLine + ", " + city + ", " + state + ", " + country;

                    // Only the log is posted to the UI thread; the field itself was already set on
                    // the worker thread.
                    runOnUiThread(() -> Log.d("Address", "Address: " + fullAddress));
                } else {
                    Log.d("Address", "No address found");
                }
            } catch (IOException e) {
                Log.e("Address", "Geocoder error", e);
            }
        }).start();
    }
    /**
     * Handles the answer to the location prompt from onCreate and reads the location only if the
     * first result is a grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array occurs when the prompt is interrupted, so it is treated like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocationText();
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Back asks for confirmation; "Yes" finishes the activity, moves the task to the back and then
     * ends the whole process, while "No" just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(context).setTitle("Exit").
                setMessage("Are you sure you want to exit?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SignUpFormIntroduceActivity.super.onBackPressed();
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                }).setNegativeButton("No",null).show();
    }

    /**
     * Builds and posts the job seeker signup, then on success stores the login state and opens
     * either a pending deep-linked job or the dashboard.
     */
    private void signUpUserJobSeeker() {

        String candidateName = candidate_name.getText().toString().trim();
        String dob = txt_datepick.getText().toString().trim();
        ProgressDialog progressDialog = ProgressDialog.show(context,
                "Loading", "Please wait...", true);

        // Name and date of birth are trimmed here; gender is the card value at submit time.
        CandidateSignupBodyModel.ProfileDetails profileDetails = new CandidateSignupBodyModel.ProfileDetails(
                candidateName, dob,genderid
        );
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = startRetrofit.start2().create(APIInterface.class);

        // Address parts come from the city and locality sheets and stay "" for any sheet the user
        // skipped; latStr and lngStr are the device location, separate from the locality
        // coordinates.
        CandidateSignupBodyModel body = new CandidateSignupBodyModel(
                mobileNo,
                password_text_job.getText().toString(),
                2,
                selectedCountry,
                selectedState,
                selectedDistrict,
                selectedCity,
                selectedLocality,
                selectedLocalityPlaceId,
                selectedPincode,
                selectedLocalityLat,
                selectedLocalityLng,
                address_job_text.getText().toString(),
                latStr,
                lngStr,
                referralCode,
                1,
                5,
                1,
                token,
                profileDetails
        );

        // The job seeker endpoint replies with the same response model as the recruiter one.
        Call<RecruiterSignupResponseModel> candidateSignupResponseModelCall = apiInterface.signupJobSeeker(body);
        candidateSignupResponseModelCall.enqueue(new Callback<RecruiterSignupResponseModel>() {
            @Override
            public void onResponse(Call<RecruiterSignupResponseModel> call, Response<RecruiterSignupResponseModel> response) {
                RecruiterSignupResponseModel responseModel = response.body();
                // Non-2xx replies and empty bodies show nothing to the user; they only fall
                // through to the dismiss below.
                if (response.isSuccessful() && responseModel != null) {
                    String status = responseModel.getStatus();
                    String msg = responseModel.getMessage();
                    // Only "success" logs the user in and "error" shows the server message; any
                    // other status just closes the progress dialog.
                    if ("success".equals(status)) {
                        progressDialog.dismiss();
                        // Parsing and reformatting the mode flag yields "1" here, since this
                        // method only runs in job seeker mode.
                        sessionManager.createLoginSession(String.valueOf(Integer.parseInt(name_field)));

                        // Save data to SharedPreferences
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // loginType "2" marks a job seeker; the recruiter path stores "1".
                        editor.putString("loginType", "2");
                        editor.putBoolean("isLoggedIn", true);
                        editor.putString("USER_ID", String.valueOf(responseModel.getData().getUser_id())); // Convert int to String
                        editor.putString("city_id", String.valueOf(city_id)); // Convert int to String
                        editor.apply();

                        // Check if user came through deep link
                        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                        // A job id and type may have been stored before signup by a deep link; -1
                        // and null mean none is pending.
                        int pendingJobId = prefs.getInt("pending_job_id", -1);
                        String pendingJobType = prefs.getString("pending_job_type", null);

                        Log.d("PendingJob", "pendingJobId: " + pendingJobId + ", pendingJobType: " + pendingJobType);

                        // Both a positive id and a type are needed, so an id without a type falls
                        // back to the normal dashboard route.
                        if (pendingJobId > 0 && pendingJobType != null) {
                            // User came from deep link - redirect directly to job details
                            Intent intent;

                            // "walkin" matches case-insensitively and opens the walk-in detail
                            // screen; every other type opens the standard job detail screen, and
                            // both receive the id under "walkin_id".
                            if ("walkin".equalsIgnoreCase(pendingJobType)) {
                                intent = new Intent(SignUpFormIntroduceActivity.this, ViewDetailsActivity.class);
                                intent.putExtra("walkin_id", pendingJobId);
                            } else {
                                intent = new Intent(SignUpFormIntroduceActivity.this, StandardJobDetailViewActivity.class);
                                intent.putExtra("walkin_id", pendingJobId);
                            }

                            // Clear pending job data
                            prefs.edit()
                                    .remove("pending_job_id")
                                    .remove("pending_job_type")
                                    .apply();

                            // Clear referral code after use
                            SharedPreferences mapPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                            // The referral code is removed once it has been sent with this signup.
                            mapPrefs.edit().remove("referral_code").apply();


                            // Navigate directly to job details
                            Intent dashIntent = new Intent(SignUpFormIntroduceActivity.this, DashBoardActivity.class);

                            // Starting both intents together puts the dashboard beneath the job
                            // screen, so leaving the job lands on the dashboard instead of this
                            // form.
                            dashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                            intent.putExtra("open_from_deeplink", true);
                            // The job intent is flagged as coming from a deep link so that the
                            // detail screen can tell this launch apart.
                            startActivities(new Intent[]{dashIntent, intent});

                            finish();

                        } else {
                            // Normal signup flow - go to dashboard
                            startActivity(new Intent(context, DashBoardActivity.class));
                            // This activity is finished so that back from the dashboard does not
                            // return to the signup form.
                            finish();
                            Toast.makeText(SignUpFormIntroduceActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    } else if ("error".equals(status)) {
                        // The server's error message is shown as is, and the form stays open for
                        // another try.
                        Toast.makeText(SignUpFormIntroduceActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }
                // Every response path ends here, so the progress dialog is closed even when the
                // earlier success branch already dismissed it.
                progressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<RecruiterSignupResponseModel> call, Throwable t) {
                // Network failures just close the dialog without any message to the user.
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Builds and posts the recruiter signup; the mobile number is reread from preferences into
     * locals that shadow the fields of the same name.
     */
    private void signUpUserRecruiter() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        String mobileNo = sharedPreferences.getString("mobile_no", null);

        String organizationName = organization_name.getText().toString().trim();
        String contactPerson = contact_person.getText().toString().trim();
        String designationTextView = designation.getText().toString().trim();
        ProgressDialog progressDialog = ProgressDialog.show(context,
                "Loading", "Please wait...", true);

        RecrutierSignupBodyModel.ProfileDetails profileDetails = new RecrutierSignupBodyModel.ProfileDetails(
                organizationName, contactPerson,designationTextView
        );
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = startRetrofit.start2().create(APIInterface.class);

        // The recruiter body uses the reverse-geocoded fullAddress as its address, not a typed
        // one, so it is null when geocoding has not finished or failed.
        RecrutierSignupBodyModel body = new RecrutierSignupBodyModel(
                mobileNo,
                password.getText().toString(),
                1,selectedCountry,selectedState,selectedDistrict,selectedCity,selectedLocality,selectedLocalityPlaceId,selectedPincode,
                selectedLocalityLat,selectedLocalityLng,fullAddress,
                latStr, lngStr,
                referralCode, 1, "", 2, token, profileDetails
        );

        // The URL is read from the built request before enqueueing, for logging only.
        Call<RecruiterSignupResponseModel> call = apiInterface.signup(body);
        Log.d("msg", "############# url: " + call.request().url());
        call.enqueue(new Callback<RecruiterSignupResponseModel>() {
            @Override
            public void onResponse(Call<RecruiterSignupResponseModel> call, Response<RecruiterSignupResponseModel> response) {
                RecruiterSignupResponseModel responseModel = response.body();
                // A 2xx response counts as success only with status "success"; a refusal shows
                // its message.
                if (response.isSuccessful() && responseModel != null && "success".equals(responseModel.getStatus())) {
                    // Clear referral code after use
                    SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                    prefs.edit().remove("referral_code").apply();

                    // The recruiter dashboard is started without finishing this activity.
                    Intent intent = new Intent(context, RecruiterDashBoardActivity.class);

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("loginType", "1");
                    editor.putBoolean("isLoggedIn", true); // Set the login flag
                    // A missing data block or user id stores an empty USER_ID instead of failing.
                    Integer userId = (responseModel != null && responseModel.getData() != null) ? responseModel.getData().getUser_id() : null;
                    if (userId != null) {
                        editor.putString("USER_ID", String.valueOf(userId));
                    } else {
                        editor.putString("USER_ID", "");
                    }
                    // Login type, flag, user id and city id go to the preferences file that is
                    // reread on the next signup; apply writes asynchronously.
                    editor.putString("city_id", String.valueOf(city_id)); // Convert int to String
                    editor.apply();
                    startActivity(intent);
                    progressDialog.dismiss();

                } else if (responseModel != null) {
                    // A non-success status shows the server message; a missing body shows nothing.
                    Toast.makeText(SignUpFormIntroduceActivity.this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<RecruiterSignupResponseModel> call, Throwable t) {
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Shows a search sheet for localities within the given city; a tapped result sets the locality
     * fields and label, triggers the details lookup and closes the sheet.
     */
    private void showLocalityPlacesBottomSheet(String cityName) {
        Log.d("cityname",cityName);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null);
        dialog.setContentView(view);

        ImageView imgclose = view.findViewById(R.id.imgclose);
        TextView txtlocality = view.findViewById(R.id.txtlocality);
        // The header names the city that is appended to every search query.
        txtlocality.setText("Select Locality for - " + cityName);

        EditText searchLocality = view.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocalities = view.findViewById(R.id.recycler_view_locality);
        recyclerViewLocalities.setLayoutManager(new LinearLayoutManager(this));

        imgclose.setOnClickListener(v -> dialog.dismiss());

        // A new adapter is stored in the field each time the sheet opens, so later updates go to
        // the list in the sheet currently open.
        placesLocalityListAdapter = new PlacesLocalityListAdapter(new ArrayList<>(), (localityName, placeId) -> {
            selectedLocality = localityName;
            selectedLocalityPlaceId = placeId;
            localityTextJob.setText(localityName);
            getLocalityDetails(placeId);
            dialog.dismiss();
        });

        recyclerViewLocalities.setAdapter(placesLocalityListAdapter);

        // TextWatcher for dynamic searching with city context
        searchLocality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The city is appended to bias results; typing "Phase 7" with city "Mohali" sends
                // "Phase 7, Mohali". Clearing the box empties the list instead of calling the API.
                String query = s.toString() + ", " + cityName;
                if (!s.toString().isEmpty()) {
                    fetchlocalitiesPlaces(query, "country:IN", placesLocalityListAdapter);
                } else {
                    placesLocalityListAdapter.updateList(new ArrayList<>());
                }
            }
        });

        dialog.show();
    }

    /**
     * Requests geocode-type autocomplete predictions for the query and the given country filter,
     * then shows only locality-like results in the adapter passed in.
     */
    private void fetchlocalitiesPlaces(String query, String countryIN, PlacesLocalityListAdapter placesLocalityListAdapter) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        // A new Retrofit client is built for every call, one per keystroke in the search box.
        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(
                query,
                "YOUR_MAPS_API_KEY",
                countryIN,
                "geocode"
        );

        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<Prediction> all = response.body().getPredictions();
                    List<Prediction> localitiesOnly = new ArrayList<>();

                    // A prediction is kept if any of its types is "locality" or "sublocality"; the
                    // break stops a prediction with both tags being added twice.
                    for (Prediction p : all) {
                        List<String> types = p.getTypes();
                        for (String type : types) {
                            if (type.equals("sublocality") || type.equals("locality")) {
                                localitiesOnly.add(p);
                                break;
                            }
                        }
                    }

                    // When no prediction has a locality type, all predictions are shown so that
                    // the list does not go blank.
                    if (localitiesOnly.isEmpty()) localitiesOnly = all; // Fallback

                    placesLocalityListAdapter.updateList(localitiesOnly);
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("API", "Error fetching places", t);
            }
        });
    }

    /**
     * Fetches geometry and address components for the chosen place, and stores its coordinates and
     * pincode in the locality fields used by the signup bodies.
     */
    private void getLocalityDetails(String placeId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        // Requesting only the two fields needed keeps the detail reply small.
        api.getPlaceDetails(placeId, "geometry,address_components", "YOUR_MAPS_API_KEY")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // A reply without a "result" object leaves the coordinates and pincode
                            // from the city reset as "".
                            JsonObject result = response.body().getAsJsonObject("result");
                            if (result == null) {
                                return;
                            }

                            // Lat / Lng
                            JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");
                            // Coordinates are stored as the text of the JSON numbers, for example
                            // 30.7046 becomes "30.7046".
                            selectedLocalityLat = location.get("lat").getAsString();
                            selectedLocalityLng = location.get("lng").getAsString();

                            // Pincode
                            JsonArray components = result.getAsJsonArray("address_components");
                            // The break leaves only the inner loop, so if several components are
                            // tagged "postal_code", the last one wins. If none is tagged that way,
                            // selectedPincode is left empty.
                            selectedPincode = "";
                            for (JsonElement component : components) {
                                JsonObject obj = component.getAsJsonObject();
                                JsonArray types = obj.getAsJsonArray("types");
                                for (JsonElement type : types) {
                                    if (type.getAsString().equals("postal_code")) {
                                        selectedPincode = obj.get("long_name").getAsString();
                                        break;
                                    }
                                }
                            }

                            Log.d("LOCALITY_DATA",
                                    "Locality : " + selectedLocality +
                                            "\nPlaceId : " + selectedLocalityPlaceId +
                                            "\nLatitude : " + selectedLocalityLat +
                                            "\nLongitude : " + selectedLocalityLng +
                                            "\nPincode : " + selectedPincode);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.e("DETAIL_ERROR", t.getMessage());
                    }
                });
    }

    /**
     * Shows the city search sheet; choosing a city fills both forms' city labels, resets every
     * locality field and then opens the locality sheet for that city.
     */
    private void showCityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));

        // The field is replaced so that fetchIndianCities updates the adapter of the sheet now
        // showing.
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(), (cityName, district,state,Country) -> {
            // Save selected city info
            selectedCity = cityName;
            selectedDistrict = district;
            selectedState = state;
            selectedCountry = Country;

            cityTextJob.setText(cityName);
            city.setText(cityName);
            // Locality data belongs to the previous city, so it is cleared; otherwise a locality,
            // pincode or coordinates from another city could be sent.
            localityTextJob.setText("");
            selectedLocality = "";
            selectedLocalityPlaceId = "";
            selectedLocalityLat = "";
            selectedLocalityLng = "";
            selectedPincode = "";

            Log.d("CITY_DATA",
                    "City : " + selectedCity +
                            "\nDistrict : " + selectedDistrict +
                            "\nState : " + selectedState +
                            "\nCountry : " + selectedCountry);
            // Moves focus to the job seeker password field before the sheet chain continues.
            password_text_job.requestFocus();
            bottomSheetDialog.dismiss();
            // Chains straight into locality selection, so one city tap leads into both steps.
            showLocalityPlacesBottomSheet(cityName);
        });

        recyclerViewCities.setAdapter(placesCityListAdapter);
        close_btn.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // Every edit, including deletion down to empty, sends a new search with the full current
        // text.
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {
                fetchIndianCities(s.toString());
            }
        });

        bottomSheetDialog.show();
        // The empty query fills the list as soon as the sheet opens.
        fetchIndianCities(""); // initially fetch Indian cities
    }
    /**
     * Requests city-type autocomplete predictions limited to India and replaces the city adapter's
     * list with them.
     */
    private void fetchIndianCities(String query) {
        // Recorded before the call so that the response check sees the newest query; typing "Pu"
        // then "Pun" makes a late reply for "Pu" get ignored.
        latestCityQuery = query;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI googlePlacesAPI = retrofit.create(GooglePlacesAPI.class);

        googlePlacesAPI.getPlaceSuggestions(
                query,
                "YOUR_MAPS_API_KEY",
                "country:IN",
                "(cities)"
        ).enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                // Stale replies, failed replies and empty bodies all leave the current list
                // unchanged.
                if (response.isSuccessful() && response.body() != null && query.equals(latestCityQuery)) {
                    List<Prediction> newList = response.body().getPredictions();
                    if (placesCityListAdapter != null) {
                        placesCityListAdapter.updateList(newList);
                    } else {
                        Log.e("AdapterError", "placesCityListAdapter is null at update");
                    }
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("LocationSearch", "Failed to fetch", t);
            }
        });
    }
    /**
     * Posts the given name to the taluka endpoint and, on a complete reply, replaces talukaList
     * and pushes it into cityListAdapter.
     */
    private void getCityList(String string) {
        talukaList = new ArrayList<>();

        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start2().create(APIInterface.class);

        GetTalukaBodyModel body = new GetTalukaBodyModel(string);
        Call<GetTalukaResponseModel> call = apiInterface.getCitys(body);

        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# string: " + string);
        call.enqueue(new Callback<GetTalukaResponseModel>() {
            @Override
            public void onResponse(Call<GetTalukaResponseModel> call, Response<GetTalukaResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " + response.code());
                    GetTalukaResponseModel resultData = response.body();
                    String message = resultData.getMessage();

                    // The list is only used when body, data and taluka list are all present;
                    // otherwise only an error is logged.
                    if (resultData != null && resultData.getData() != null && resultData.getData().getTaluka() != null) {
                        talukaList = resultData.getData().getTaluka();

                        cityListAdapter.updateList(talukaList);

                        Log.d("msg", "############# success: " + message);
                    } else {
                        Log.e("msg", "Null response in Taluka data");
                    }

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
     * Lists locality predictions, showing the short name and full description, and reports the
     * short name with the place id when a row is tapped.
     */
    public static class PlacesLocalityListAdapter extends RecyclerView.Adapter<PlacesLocalityListAdapter.CityViewHolder> {

        private List<Prediction> data = new ArrayList<>();
        private OnLocalityClickListener listener;

        /**
         * Receives the text before the first comma of the description and the prediction's place
         * id.
         */
        public interface OnLocalityClickListener {
            void onlocalityClick(String localityName, String placeId);
        }

        public PlacesLocalityListAdapter(List<Prediction> data, OnLocalityClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }

        /**
         * The click handler is attached per bind and captures the prediction for this position.
         */
        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            Prediction item = data.get(position);

            // Extract locality name (first part of description)
            holder.cityName.setText(getCityFromDescription(item.getDescription()));
            holder.full_add.setText(item.getDescription());

            // A null listener makes rows display-only.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    String localityName = getCityFromDescription(item.getDescription());
                    String placeId = item.getPlaceId();

                    listener.onlocalityClick(localityName, placeId);
                }
            });
        }

        /**
         * Keeps the text before the first comma; "Sector 70, Mohali, Punjab, India" gives "Sector
         * 70", and text with no comma is returned whole, trimmed.
         */
        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * The backing list is cleared and refilled in place, then the whole list is redrawn, so
         * the list passed to the constructor is modified too.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName,full_add;

            public CityViewHolder(@NonNull View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }
    }

    /**
     * Lists city predictions and, on tap, splits the description by commas into city, district,
     * state and country for the listener.
     */
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {

        private List<Prediction> data = new ArrayList<>();
        private OnCityClickListener listener;

        public interface OnCityClickListener {
            void onCityClick(String cityName,String district,String state,String countryName);
        }

        public PlacesCityListAdapter(List<Prediction> data, OnCityClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            Prediction item = data.get(position);

            // Set city name to only the first part before the first comma
            holder.cityName.setText(getCityFromDescription(item.getDescription()));

            // Set full address
            holder.full_add.setText(item.getDescription());

            // A null listener makes rows display-only; otherwise the split happens on each tap.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    String description = item.getDescription(); // e.g., "Mohali, Punjab, India"

                    // Parts missing from a short description stay "", so the listener always
                    // receives four non-null strings.
                    String city = "", district = "", state = "", country = "";
                    String[] parts = description.split(",");

                    // With "Mohali, Punjab, India" this yields city "Mohali", district "Mohali",
                    // state "Punjab" and country "India"; a one-part description leaves the last
                    // three empty.
                    if (parts.length >= 1) city = parts[0].trim();
                    if (parts.length >= 2){
                        district = parts[0].trim();
                        state = parts[1].trim();
                    }
                    if (parts.length >= 3) country = parts[2].trim();

                    listener.onCityClick(city, district, state, country);
                }
            });
        }

        // Function to extract only the part before the first comma
        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Same clear-then-add replacement as the locality adapter; fetchIndianCities passes the
         * full prediction list.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        /**
         * Holds the short name and full description views from the shared item_city layout.
         */
        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName, full_add;

            public CityViewHolder(@NonNull View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }
    }

}
