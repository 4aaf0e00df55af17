/*
 * Lets a recruiter edit their organization profile. onCreate fills the form from the
 * RecruiterProfileResponseModel passed in the launching intent, and the submit button runs
 * validateInput and then sendProfileData, which posts an UpdateRecruiterProfile through the app's
 * Retrofit API and closes the screen when the server reports success. City and locality are picked
 * in bottom sheets backed by Places autocomplete. A city pick clears the stored locality values,
 * geocodes the city into districtStr, stateStr and countryStr, and opens the locality sheet; a
 * locality pick later fills latitude, longitude and pincode through a place-details call. Every
 * network result arrives in a callback and only changes activity fields or adapter lists, so what
 * submit sends depends on which responses have already come back.
 */
package com.dramebex.pacificConnect.activity;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.Utils.YearPickerDialog;
import com.dramebex.pacificConnect.adapter.CityListAdapter;
import com.dramebex.pacificConnect.adapter.IndustryListAdapter;
import com.dramebex.pacificConnect.adapter.LocalityListAdapter;
import com.dramebex.pacificConnect.model.GeocodeResponse;
import com.dramebex.pacificConnect.model.GetLocalityBodyModel;
import com.dramebex.pacificConnect.model.GetLocalityResponseModel;
import com.dramebex.pacificConnect.model.GetTalukaBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.Industry;
import com.dramebex.pacificConnect.model.IndustryResponse;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.PlaceDetailsResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.RecruiterProfileResponseModel;
import com.dramebex.pacificConnect.model.SelectedPlace;
import com.dramebex.pacificConnect.model.UpdateRecruiterProfile;
import com.dramebex.pacificConnect.model.updateRecruiterProfileResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All form state lives in fields. The pickers write into them from callbacks, and sendProfileData
 * reads them once at submit, so any new picker must store its result here before submit can use
 * it.
 */
public class MyProfileEditActivity extends AppCompatActivity {

    ImageView backButton;
    TextView locality_text, established_year;
    TextView cityText, btnSubmit;
    private TextView industryTypeEditText;
    /**
     * These EditTexts are prefilled in onCreate. etcompany_sizes must hold only digits, because
     * sendProfileData parses it with Integer.parseInt.
     */
    EditText etOrgName, etcompany_sizes, etContactPerson, etDesignation, etMobile, etEmail, etWebsite, etAddress;
    private LinearLayout industryTypeLayout;
    CityListAdapter cityListAdapter;
    LocalityListAdapter localityListAdapter;
    private IndustryListAdapter industryListAdapter;
    /**
     * A new adapter is created each time the Places city sheet opens. fetchIndianCities and
     * fetchPlaceDetailsForPrediction call it directly, so they rely on that sheet having been
     * opened first.
     */
    PlacesCityListAdapter placesCityListAdapter;
    /**
     * The caller supplies this profile. onCreate calls getData() on it with no null check, so the
     * launching intent must carry the extra with its data filled in.
     */
    RecruiterProfileResponseModel recruiterProfileResponseModel;
    /**
     * fetchPlaceDetails fills these after a city pick. They stay null until a geocode response
     * with results arrives, and sendProfileData sends them as they are.
     */
    String countryStr, stateStr, districtStr;
    private String selectedIndustryId;
    /**
     * Only the server-backed city and locality sheets set city_id and locality_id. getLocalityList
     * sends city_id, so it is 0 until a city is picked in that sheet. Nothing in this class
     * assigns stateId or districtId after initialization, so submit sends 0 for both.
     */
    int city_id, locality_id, stateId = 0, districtId = 0;
    /**
     * getCityList replaces this list on each successful response. It starts empty at the beginning
     * of every request.
     */
    List<GetTalukaResponseModel.Data.Taluka> talukaList = new ArrayList<>();
    /**
     * getLocalityList replaces this list, and a missing list in the response becomes an empty one.
     */
    List<GetLocalityResponseModel.Locality> localityList = new ArrayList<>();
    private List<Industry> fullIndustryList = new ArrayList<>();

    /**
     * Holds the full list last received from the industry endpoint. filterList always searches
     * this list rather than the filtered view, so deleting the search text brings every entry
     * back.
     */
    private List<Industry> industryList = new ArrayList<>();
    /**
     * fetchIndustryTypes and its adapter callback share this dialog, and the callback dismisses
     * it. The other sheet methods declare local dialogs with the same name, which hide this field
     * inside those methods.
     */
    private BottomSheetDialog bottomSheetDialog;
    private UpdateRecruiterProfile updatedProfile;
    /**
     * Holds the query of the most recent fetchIndianCities call. Each response compares its own
     * query against this value.
     */
    private String latestCityQuery = "";

    /**
     * Stores the locality picked from the Places locality sheet. A city pick resets all five
     * values to empty strings. A locality pick sets the name and place id at once, while
     * getLocalityDetails fills lat, lng and pincode later.
     */
    String selectedLocality = "";
    String selectedLocalityPlaceId = "";
    String selectedLocalityLat = "";
    String selectedLocalityLng = "";
    String selectedPincode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EdgeToEdge draws the layout behind the system bars. The insets listener below pads the
        // root view by the bar sizes so the form is not hidden under the status or navigation bar.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_my_profile_edit);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // This read must come before the setText calls below, which dereference the model.
        recruiterProfileResponseModel = (RecruiterProfileResponseModel) getIntent().getSerializableExtra("recruiter_response_key");


        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));

        // The check only warns. Setup continues, and later network calls report their own
        // failures.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }


        industryTypeEditText = findViewById(R.id.industry_type);
        industryTypeLayout = findViewById(R.id.industry_type_layout);
        cityText = findViewById(R.id.cityText);
        locality_text = findViewById(R.id.locality_text);


        backButton = findViewById(R.id.My_profile_backButton);
        etOrgName = findViewById(R.id.text_organization_name);
        etContactPerson = findViewById(R.id.Contact_Person_Name);
        etDesignation = findViewById(R.id.designationText);
        etMobile = findViewById(R.id.mobile_noText);
        etEmail = findViewById(R.id.email_noText);
        etWebsite = findViewById(R.id.etwebsite);
        etAddress = findViewById(R.id.etAddrss);
        etcompany_sizes = findViewById(R.id.etcompany_sizes);
        established_year = findViewById(R.id.established_year);
        btnSubmit = findViewById(R.id.btnSumbit);


        // Each value comes from getData(). These lines set the starting text that sendProfileData
        // later reads back from the views.
        etOrgName.setText(recruiterProfileResponseModel.getData().getOrganizationName());
        etContactPerson.setText(recruiterProfileResponseModel.getData().getContactPersonName());
        etDesignation.setText(recruiterProfileResponseModel.getData().getDesignation());
        etMobile.setText(recruiterProfileResponseModel.getData().getMobileNo());
        etEmail.setText(recruiterProfileResponseModel.getData().getEmail());
        etWebsite.setText(recruiterProfileResponseModel.getData().getWebsite());
        etAddress.setText(recruiterProfileResponseModel.getData().getAddress());
        // The numbers are shown as text. sendProfileData parses both this field and the year back
        // with Integer.parseInt.
        etcompany_sizes.setText(String.valueOf(recruiterProfileResponseModel.getData().getCompanySize()));
        established_year.setText(String.valueOf(recruiterProfileResponseModel.getData().getEstablishedYear()));
        // sendProfileData sends this text exactly as displayed.
        cityText.setText(recruiterProfileResponseModel.getData().getCityName());
        // The stored locality name is displayed, but selectedLocality and its coordinates start
        // empty. A submit with no new pick therefore sends an empty place id, pincode, lat and
        // lng.
        locality_text.setText(recruiterProfileResponseModel.getData().getLocalityName());
        industryTypeEditText.setText(recruiterProfileResponseModel.getData().getIndustryType());

        // The year dialog writes only the year digits into established_year, which keeps the text
        // parseable for sendProfileData.
        established_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearPickerDialog dialog = new YearPickerDialog(MyProfileEditActivity.this, new YearPickerDialog.OnYearSetListener() {
                    @Override
                    public void onYearSet(int year) {
                        established_year.setText(String.valueOf(year));
                    }
                });
                dialog.show();
            }
        });

        // Submit posts only when every validateInput check passes, and validation stops at the
        // first field that fails.
        btnSubmit.setOnClickListener(v -> {
            if (validateInput()) {
                sendProfileData();
            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Tapping the city opens the Places-based sheet. After a pick, that sheet goes straight on
        // to the locality sheet.
        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPlacesCityBottomSheet();
            }
        });

        // Opened from here, the locality sheet gets an empty city name. Searches are then sent as
        // "text, " with no city after the comma, and the header ends after the dash.
        locality_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLocalityPlacesBottomSheet("");
            }
        });

        // Each tap builds a new sheet and fetches the list from the server again.
        industryTypeLayout.setOnClickListener(v -> fetchIndustryTypes());


    }

    /**
     * Builds a year-only picker from DatePickerDialog, starting at today's date.
     */
    private void yearPicker() {
        final Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Log the selected year
                Log.d("YearPicker", "Selected Year: " + year);

                established_year.setText(year);
            }
        }, currentYear, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Hide day and month from the picker
        try {
            // getIdentifier returns 0 when the platform has no id with that name, and the lookup
            // can then yield null. The catch keeps such a failure from stopping the dialog from
            // being shown.
            datePickerDialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
            datePickerDialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        datePickerDialog.show();
    }



    /**
     * Checks the fields in a fixed order and returns false at the first failure, so only that
     * field shows an error. Designation, website, city, locality and industry are not checked.
     */
    private boolean validateInput() {
        if (etOrgName.getText().toString().isEmpty()) {
            etOrgName.setError("Organization name required");
            return false;
        }
        if (etContactPerson.getText().toString().isEmpty()) {
            etContactPerson.setError("Contact person required");
            return false;
        }
        // Only the count of characters is checked here, not what they are: any 10 characters pass
        // and 9 or 11 fail.
        if (etMobile.getText().toString().length() != 10) {
            etMobile.setError("Enter a valid 10-digit mobile number");
            return false;
        }
        // A value fails if it is empty or does not match the platform email pattern.
        if (etEmail.getText().toString().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches()) {
            etEmail.setError("Enter a valid email");
            return false;
        }
        if (etAddress.getText().toString().isEmpty()) {
            etAddress.setError("Address required");
            return false;
        }
        if (etcompany_sizes.getText().toString().isEmpty()) {
            etcompany_sizes.setError("Company size required");
            return false;
        }
        // The year field is a TextView filled by the picker. Text that is not empty can still fail
        // to parse, and sendProfileData catches that.
        if (established_year.getText().toString().isEmpty()) {
            established_year.setError("Established year required");
            return false;
        }
        return true;
    }

    /**
     * Builds the request from the current field values and the state left by the pickers, then
     * enqueues it. The whole build sits in a try, so a parse error becomes a toast instead of a
     * crash.
     */
    private void sendProfileData() {
        try {
            // Validation only made sure the text is not empty. Text such as "12a" throws
            // NumberFormatException here, while "250" becomes 250.
            int companySize = Integer.parseInt(etcompany_sizes.getText().toString());
            int establishedYear = Integer.parseInt(established_year.getText().toString());
            String city = cityText.getText().toString();
            String locality = locality_text.getText().toString();

            // The arguments are positional, so their order must match the UpdateRecruiterProfile
            // constructor. The eighth argument is a fixed literal rather than a form field. The
            // last two are the original profile coordinates parsed with Double.parseDouble; a null
            // there throws NullPointerException, which the catch below handles.
            UpdateRecruiterProfile updateRecruiterProfile = new UpdateRecruiterProfile(
                    recruiterProfileResponseModel.getData().getId(),
                    etOrgName.getText().toString(),
                    etContactPerson.getText().toString(),
                    etDesignation.getText().toString(),
                    etMobile.getText().toString(),
                    etEmail.getText().toString(),
                    etWebsite.getText().toString(),
                    "Tech-driven software company.",
                    etAddress.getText().toString(),
                    industryTypeEditText.getText().toString(),
                    companySize,
                    establishedYear,
                    countryStr,
                    stateStr,
                    districtStr,
                    stateId,
                    districtId,
                    city,
                    locality,
                    selectedLocalityPlaceId,     // placeId
                    selectedPincode,        // pincode
                    selectedLocalityLat,
                   selectedLocalityLng,
                    Double.parseDouble(recruiterProfileResponseModel.getData().getLatitude()),
                    Double.parseDouble(recruiterProfileResponseModel.getData().getLongitude())
            );


            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface api = StartRetrofit.start2().create(APIInterface.class);
            // enqueue returns at once. The callbacks below run later on the main thread, after
            // this method has ended.
            Call<updateRecruiterProfileResponse> call = api.updateProfile(updateRecruiterProfile);

            call.enqueue(new Callback<updateRecruiterProfileResponse>() {
                @Override
                public void onResponse(Call<updateRecruiterProfileResponse> call, Response<updateRecruiterProfileResponse> response) {
                    // A 2xx response with a body is still checked against the API's own status
                    // flag. When the flag is false, the server message is shown and the screen
                    // stays open for more edits.
                    if (response.isSuccessful() && response.body() != null) {
                        updateRecruiterProfileResponse apiResponse = response.body();
                        if (apiResponse.isStatus()) {
                            // The activity closes on success. The toast that follows is still
                            // shown, because the activity object stays usable as a context after
                            // finish.
                            finish();
                            Toast.makeText(MyProfileEditActivity.this, "Profile updated successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyProfileEditActivity.this, "Failed: " + apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MyProfileEditActivity.this, "Failed to get a valid response", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<updateRecruiterProfileResponse> call, Throwable t) {
                    // Retrofit reports transport failures as IOException. Any other throwable here
                    // comes from building the request or reading the response.
                    if (t instanceof IOException) {
                        Toast.makeText(MyProfileEditActivity.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MyProfileEditActivity.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (NumberFormatException | NullPointerException e) {
            // This also covers null profile coordinates, although the message names only company
            // size and year.
            Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Refills every form field from an UpdateRecruiterProfile, using the same getters that
     * sendProfileData's constructor feeds.
     */
    private void updateUI(UpdateRecruiterProfile profile) {
        etOrgName.setText(profile.getOrganization_name());

        etcompany_sizes.setText(String.valueOf(profile.getCompany_size()));
        cityText.setText(profile.getCity_id());
        locality_text.setText(profile.getLocality_id());
        industryTypeEditText.setText(profile.getIndustry_type());
        etContactPerson.setText(profile.getContact_person_name());
        etDesignation.setText(profile.getDesignation());
        etMobile.setText(profile.getMobile_no());
        etEmail.setText(profile.getEmail());
        etWebsite.setText(profile.getWebsite());
        etAddress.setText(profile.getAddress());

        etcompany_sizes.setText(String.valueOf(profile.getCompany_size()));
        established_year.setText(String.valueOf(profile.getEstablished_year()));
    }

    /**
     * Builds the industry sheet and wires its adapter and search box to the shared industryList,
     * then starts getIndustryList. The sheet appears at once with an empty list that fills in when
     * the response arrives.
     */
    private void fetchIndustryTypes() {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apii = startRetrofit.start2().create(APIInterface.class);

        bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_industry_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);


        LinearLayout closeButton = bottomSheetView.findViewById(R.id.close_btn);
        EditText searchIndustry = bottomSheetView.findViewById(R.id.Search_Industry);
        RecyclerView recyclerViewIndustry = bottomSheetView.findViewById(R.id.recycler_view_industry);

        // Initialize RecyclerView
        recyclerViewIndustry.setLayoutManager(new LinearLayoutManager(this));
        // The list is reset before the fetch, so a search typed before the response filters an
        // empty list rather than a list from an earlier opening.
        industryList = new ArrayList<>();

        // The callback stores the id as a String and puts the name in the field. sendProfileData
        // reads the name back from industryTypeEditText.
        industryListAdapter = new IndustryListAdapter(industryList, (industryId, industryName) -> {
            selectedIndustryId = String.valueOf(industryId);
            industryTypeEditText.setText(industryName);

            bottomSheetDialog.dismiss();
        });

        recyclerViewIndustry.setAdapter(industryListAdapter);


        closeButton.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        // Load the industry list from the server
        getIndustryList();

        // Filtering logic for search
        searchIndustry.addTextChangedListener(new TextWatcher() {
            // Filters on every keystroke against the full list held in industryList.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterList(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Fetches all industries. A null data field becomes an empty list, so filterList and the
     * adapter never receive null.
     */
    private void getIndustryList() {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = startRetrofit.start2().create(APIInterface.class);
        Call<IndustryResponse> call = api.getIndustryTypes();

        Log.d("API_CALL", "Fetching industries");

        call.enqueue(new Callback<IndustryResponse>() {
            @Override
            public void onResponse(Call<IndustryResponse> call, Response<IndustryResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    IndustryResponse model = response.body();

                    if (model.getData() != null) {
                        // Replacing the field means later filterList calls search this server
                        // list.
                        industryList = model.getData();
                        industryListAdapter.updateList(industryList);
                    } else {
                        industryList = new ArrayList<>();
                        Log.d("API_CALL", "No industries found.");
                    }

                    industryListAdapter.updateList(industryList);
                    Log.d("API_CALL", "Industry list loaded.");
                } else {
                    // On a non-2xx response the adapter keeps the list it already showed, and the
                    // user sees no message.
                    Log.d("API_CALL", "API request failed");
                }
            }

            @Override
            public void onFailure(Call<IndustryResponse> call, Throwable t) {
                Log.e("API_ERROR", "Failed to fetch industries: " + t.getMessage());
                Toast.makeText(MyProfileEditActivity.this, "API Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Matches a case-insensitive substring of each segment. An empty query matches every entry,
     * since every string contains "". For example, the query "Tech" matches the segment
     * "Information Technology".
     */
    private void filterList(String query) {
        List<Industry> filteredList = new ArrayList<>();
        for (Industry industry : industryList) {
            // Every entry must have a non-null segment, because toLowerCase is called on it.
            if (industry.getSegment().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(industry);
            }
        }
        industryListAdapter.updateList(filteredList);
    }

    /**
     * Server-backed locality sheet. Its requests are filtered by city_id, so the server-backed
     * city sheet must have set that id first.
     */
    private void showLocalityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);


        LinearLayout close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocality = bottomSheetDialog.findViewById(R.id.recycler_view_locality);


        // Initialize RecyclerView
        recyclerViewLocality.setLayoutManager(new LinearLayoutManager(this));


        // The id arrives as a String and is parsed to an int, so the adapter must supply a numeric
        // id.
        localityListAdapter = new LocalityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            String id = placeId;
            locality_id = Integer.parseInt(id);
            locality_text.setText(cityName);

            bottomSheetDialog.dismiss();
        });

        // Set the close button action
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });


        recyclerViewLocality.setAdapter(localityListAdapter);

        // Fetch the initial locality list
        getLocalityList("");

        // Setup TextWatcher to filter locality list based on search query
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged fires on every edit, so typing "abc" sends three requests.
                // Their responses update the list in the order they arrive.
                getLocalityList(s.toString());
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Posts the search text together with city_id and replaces localityList with the response. A
     * null body or list becomes an empty list, which clears the adapter.
     */
    private void getLocalityList(String string) {
        // Cleared first, so the field is empty while the request is still pending.
        localityList = new ArrayList<>();
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = startRetrofit.start2().create(APIInterface.class);
        GetLocalityBodyModel getLocalityBodyModel = new GetLocalityBodyModel(string, city_id);
        Call<GetLocalityResponseModel> call = api.getLocality(getLocalityBodyModel);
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
                        // Handle the case where localities list is null
                        localityList = new ArrayList<>();
                        Log.d("msg", "############# No localities found");
                    }


                    localityListAdapter.updateList(localityList);
                    Log.d("msg", "############# success: " + (model != null ? model.getStatus() : "No status"));
                } else {
                    Log.d("msg", "############# API request failed");
                }
            }

            // Failures are swallowed, and the list keeps its last content.
            @Override
            public void onFailure(Call<GetLocalityResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Places-based city sheet. Picking a city clears every stored locality value, opens the
     * locality sheet for that city and geocodes it for district, state and country. The sheet and
     * the geocode run independently of each other.
     */
    private void showPlacesCityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);

        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // The place id handed in is not stored. Only the name shown in the row is kept, and
        // fetchPlaceDetails geocodes by that name.
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            cityText.setText(cityName);
            // The text is set to a single space rather than left empty. A pick in the locality
            // sheet opened next replaces it.
            locality_text.setText(" ");
            selectedLocality = "";
            selectedLocalityPlaceId = "";
            selectedLocalityLat = "";
            selectedLocalityLng = "";
            selectedPincode = "";
            bottomSheetDialog.dismiss();
            showLocalityPlacesBottomSheet(cityName);
            fetchPlaceDetails(cityName);
        });

        recyclerViewCities.setAdapter(placesCityListAdapter);

        // Setup TextWatcher to filter city list based on search query
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fetchIndianCities(s.toString());
            }
        });
        // An empty query runs at once so the sheet has an initial list.
        fetchIndianCities("");

        bottomSheetDialog.show();
    }

    /**
     * Geocodes the city name and copies district, state and country from the first result into the
     * fields that sendProfileData sends.
     */
    private void fetchPlaceDetails(String cityName) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // All three start as null. With an empty result list they stay null and still
                    // overwrite the fields below, replacing the values from an earlier city.
                    String district = null;
                    String state = null;
                    String country = null;

                    List<GeocodeResponse.Result> results = response.body().getResults();
                    if (!results.isEmpty()) {
                        List<GeocodeResponse.AddressComponent> components = results.get(0).getAddressComponents();

                        // Types are checked in if/else order, so a component tagged with more than
                        // one of these types counts only once. When several components share a
                        // type, the last one wins.
                        for (GeocodeResponse.AddressComponent comp : components) {
                            if (comp.getTypes().contains("administrative_area_level_2")) {
                                district = comp.getLongName();
                                // A level-2 name that contains "division" in any case is dropped.
                                // For example, "X Division" leaves district null, and the level-3
                                // pass or the fallback then decides.
                                if (district != null && district.toLowerCase().contains("division")) {
                                    district = null;
                                }
                            } else if (comp.getTypes().contains("administrative_area_level_1")) {
                                state = comp.getLongName();
                            } else if (comp.getTypes().contains("country")) {
                                country = comp.getLongName();
                            }
                        }
                        // This second pass takes the first level-3 component. For example, when
                        // the level-2 name was dropped and a level-3 "Y" exists, district becomes
                        // "Y".
                        if (district == null) {

                            for (GeocodeResponse.AddressComponent comp : components) {
                                if (comp.getTypes().contains("administrative_area_level_3")) {
                                    district = comp.getLongName();
                                    break;
                                }
                            }
                        }
                        // The last resort is built from the name: for cityName "Z", district
                        // becomes "Z District". This step runs only when the result list was not
                        // empty.
                        if (district == null) {
                            district = cityName + " District"; // fallback
                        }
                    }

                    // This object is used only for the log line. The values themselves go into the
                    // activity fields below.
                    SelectedPlace selectedPlace = new SelectedPlace(cityName, district, state, country);
                    Log.d("SelectedPlace", "City: " + selectedPlace.getCity() +
                            ", District: " + selectedPlace.getDistrict() +
                            ", State: " + selectedPlace.getState() +
                            ", Country: " + selectedPlace.getCountry());
                    // These fields are written only on a 2xx response with a body. A failure
                    // leaves the previous city's values in place.
                    districtStr = district;
                    stateStr = state;
                    countryStr = country;
                }
            }


            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                Log.e("Geocode", "Error fetching details", t);
            }
        });
    }


    /**
     * City autocomplete limited to India and to the cities type. It runs once with an empty query
     * when the sheet opens, then again on every text change. The list shows only the response to
     * the latest query.
     */
    private void fetchIndianCities(String query) {
        // The query is stored before the request, so a response to an older query fails the check
        // in onResponse even when it arrives after a newer one.
        latestCityQuery = query;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        // Argument order matters here: the query, the key, the components filter that limits
        // results to India, and the types filter "(cities)".
        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(
                query,
                "YOUR_GOOGLE_MAPS_API_KEY",
                "country:IN",
                "(cities)"
        );

        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (!query.equals(latestCityQuery)) return;
                if (response.isSuccessful() && response.body() != null) {
                    List<Prediction> newList = response.body().getPredictions();

                    // Each prediction starts its own details request, so five predictions mean
                    // five extra calls per keystroke. Each call writes district, state and country
                    // into its own prediction object.
                    for (Prediction prediction : newList) {
                        fetchPlaceDetailsForPrediction(prediction);
                    }

                    // updateList copies the references into the adapter. The details calls started
                    // above therefore update the same objects the adapter holds.
                    placesCityListAdapter.updateList(newList);
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("LocationSearch", "Failed to fetch", t);
            }
        });
    }

    /**
     * Looks up one prediction's place id, stores its district, state and country on that
     * prediction, then refreshes the whole list.
     */
    private void fetchPlaceDetailsForPrediction(Prediction prediction) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        api.getPlaceDetails(prediction.getPlaceId(), "YOUR_GOOGLE_MAPS_API_KEY")
                .enqueue(new Callback<PlaceDetailsResponse>() {
                    @Override
                    public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            PlaceDetailsResponse.Result result = response.body().getResult();
                            // The body may have no result. The prediction then keeps its earlier
                            // values.
                            if (result == null) return;

                            String district = null;
                            String state = null;
                            String country = null;

                            // Unlike fetchPlaceDetails, this takes a level-2 name as it is, with
                            // no division filter and no level-3 fallback.
                            for (PlaceDetailsResponse.AddressComponent component : result.getAddressComponents()) {
                                if (component.getTypes().contains("administrative_area_level_2")) {
                                    district = component.getLongName();
                                } else if (component.getTypes().contains("administrative_area_level_1")) {
                                    state = component.getLongName();
                                } else if (component.getTypes().contains("country")) {
                                    country = component.getLongName();
                                }
                            }

                            // Set extra info into prediction
                            prediction.setDistrict(district);
                            prediction.setState(state);
                            prediction.setCountry(country);

                            // This rebinds every visible row. Each rebind in PlacesCityListAdapter
                            // resets the row to "Loading..." and starts a new geocode for it.
                            placesCityListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<PlaceDetailsResponse> call, Throwable t) {
                        Log.e("PlaceDetails", "Error fetching details", t);
                    }
                });
    }

    /**
     * Locality picker for one city, using Places autocomplete. Nothing is fetched until the user
     * types. A pick stores the name and place id, and getLocalityDetails then fills the
     * coordinates and pincode in the background.
     */
    private void showLocalityPlacesBottomSheet(String cityName) {
        Log.d("cityname", cityName);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null);
        dialog.setContentView(view);


        ImageView imgclose = view.findViewById(R.id.imgclose);
        TextView txtlocality = view.findViewById(R.id.txtlocality);
        txtlocality.setText("Select Locality for - " + cityName);
        EditText searchLocality = view.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocalities = view.findViewById(R.id.recycler_view_locality);

        recyclerViewLocalities.setLayoutManager(new LinearLayoutManager(this));

        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        PlacesLocalityListAdapter adapter = new PlacesLocalityListAdapter(new ArrayList<>(), new PlacesLocalityListAdapter.OnLocalityClickListener() {
            @Override
            public void onlocalityClick(String localityName, String placeId) {
                selectedLocality = localityName;
                selectedLocalityPlaceId = placeId;
                locality_text.setText(localityName);
                getLocalityDetails(placeId);
                dialog.dismiss();
            }
        });
        recyclerViewLocalities.setAdapter(adapter);

        // Search change listener
        searchLocality.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The city name is appended to keep the search near that city: "Baner" with the
                // city "Pune" sends "Baner, Pune".
                String query = s.toString() + ", " + cityName;
                // Clearing the box empties the list without sending a request.
                if (!s.toString().isEmpty()) {
                    fetchlocalitiesPlaces(query, "country:IN", adapter);
                } else {
                    adapter.updateList(new ArrayList<>());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        dialog.show();
    }

    /**
     * Requests only the geometry and address components of the place and parses the raw JSON by
     * hand.
     */
    private void getLocalityDetails(String placeId) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(StartRetrofit.MAPS_BASE_URL).addConverterFactory(GsonConverterFactory.create()).build();
        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        // This getPlaceDetails overload takes the field list as its second argument and returns a
        // raw JsonObject.
        api.getPlaceDetails(placeId, "geometry,address_components", "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    JsonObject result = response.body().getAsJsonObject("result");
                    if (result == null) return;
                    // geometry.location must be present whenever result is. Lat and lng are read
                    // as strings and later sent as strings.
                    JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");

                    // Get lat/lng
                    selectedLocalityLat = location.get("lat").getAsString();
                    selectedLocalityLng = location.get("lng").getAsString();

                    // Get pincode from address components
                    JsonArray components = result.getAsJsonArray("address_components");
                    // The break ends only the scan of one component's types list, so the outer
                    // loop keeps going. If several components are postal codes, the last one is
                    // kept. If none is, selectedPincode is left empty.
                    selectedPincode = "";
                    for (JsonElement comp : components) {
                        JsonObject obj = comp.getAsJsonObject();
                        JsonArray types = obj.getAsJsonArray("types");
                        for (JsonElement type : types) {
                            if (type.getAsString().equals("postal_code")) {
                                selectedPincode = obj.get("long_name").getAsString();
                                break;
                            }
                        }
                    }

                    // The log shows what submit will now send for the locality.
                    Log.d("LOCALITY_DATA", "Locality : " + selectedLocality + "\nPlaceId : " + selectedLocalityPlaceId + "\nLatitude : " + selectedLocalityLat + "\nLongitude : " + selectedLocalityLng + "\nPincode : " + selectedPincode);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("DETAIL_ERROR", t.getMessage());
            }
        });
    }




    /**
     * Runs autocomplete with the given components filter and the type "geocode". It keeps only
     * predictions typed locality or sublocality, and falls back to the unfiltered list when none
     * match.
     */
    private void fetchlocalitiesPlaces(String query, String components, PlacesLocalityListAdapter adapter) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(query, "YOUR_GOOGLE_MAPS_API_KEY", components, "geocode");
        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<Prediction> all = response.body().getPredictions();
                    List<Prediction> localitiesOnly = new ArrayList<>();

                    // Filter: only sublocality or locality
                    for (Prediction p : all) {
                        List<String> types = p.getTypes();
                        // The break stops at the first matching type, so a prediction that has
                        // both types is added once. For example, from predictions typed [route]
                        // and [sublocality, political], only the second is kept.
                        for (String type : types) {
                            if (type.equals("sublocality") || type.equals("locality")) {
                                localitiesOnly.add(p);
                                break;
                            }
                        }
                    }

                    // Fallback: if no locality matched, use all predictions
                    if (localitiesOnly.isEmpty()) {
                        // When nothing qualifies, all predictions are shown, so the user still
                        // gets suggestions of other types.
                        localitiesOnly = all;
                    }

                    // Responses are applied in the order they arrive, with no check against the
                    // latest query.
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
     * Server-backed city sheet. A pick stores the numeric city_id, clears the locality and opens
     * showLocalityBottomSheet, which filters by that id.
     */
    private void showCityBottomSheet() {
        // Create a BottomSheetDialog with the custom style
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);

        // Inflate the city list layout
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        // Initialize the search field and close button
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);

        // Handle the close button click to dismiss the bottom sheet
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        // Initialize RecyclerView
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));


        // Initialize CityListAdapter and set item click listener
        cityListAdapter = new CityListAdapter(new ArrayList<>(),
                (placeId, cityName) -> {
                    String id = placeId;
                    // The id is parsed from the adapter's string. locality_id is reset to 0
                    // because the earlier locality belonged to a different city.
                    city_id = Integer.parseInt(id);
                    Log.d("msg", "############# city_idddddddd " + city_id);
                    cityText.setText(cityName);
                    locality_text.setText("");
                    locality_id = 0;

                    bottomSheetDialog.dismiss();
                showLocalityBottomSheet();
                });

        recyclerViewCities.setAdapter(cityListAdapter);

        // Fetch the initial city list
        getCityList("");

        // Setup TextWatcher to filter city list based on search query
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends one request, and the list shows whichever response arrived last.
                getCityList(s.toString());
            }
        });

        // Show the bottom sheet
        bottomSheetDialog.show();
    }


    /**
     * Posts the search text and replaces talukaList only when the data and its taluka list are
     * both present. Otherwise the adapter keeps its previous list.
     */
    private void getCityList(String string) {
        talukaList = new ArrayList<>();
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = startRetrofit.start2().create(APIInterface.class);
        GetTalukaBodyModel getTalukaBodyModel = new GetTalukaBodyModel(string);
        Call<GetTalukaResponseModel> call = api.getCitys(getTalukaBodyModel);
        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# string: " + string);
        call.enqueue(new Callback<GetTalukaResponseModel>() {
            @Override
            public void onResponse(Call<GetTalukaResponseModel> call, Response<GetTalukaResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " + response.code());

                    GetTalukaResponseModel model = response.body();
                    String message = model.getMessage();
                    if (model != null && model.getData() != null && model.getData().getTaluka() != null) {
                        talukaList = model.getData().getTaluka();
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
     * Adapter for city predictions. Each bound row shows the name taken from the description and
     * geocodes that name itself to fill the second line with district, state and country.
     */
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {

        /**
         * The constructor replaces this list, and updateList then clears and refills it in place.
         */
        private List<Prediction> data = new ArrayList<>();
        private OnCityClickListener listener;

        public interface OnCityClickListener {
            void onCityClick(String placeId, String cityName);
        }

        /**
         * The caller's list is used directly, not copied. showPlacesCityBottomSheet passes a new
         * empty list.
         */
        public PlacesCityListAdapter(List<Prediction> data, OnCityClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both adapters inflate the same row layout and read the same two TextViews from it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            Prediction item = data.get(position);
            // For example, "Nagpur, Maharashtra, India" gives "Nagpur".
            String cityName = getCityFromDescription(item.getDescription());

            holder.cityName.setText(cityName);
            holder.full_add.setText("Loading...");

            // Each bind sends one geocode request, so both scrolling and notifyDataSetChanged
            // cause new requests.
            fetchPlaceDetailsForRow(cityName, holder);

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener receives the place id and the trimmed name, not the full
                    // description.
                    listener.onCityClick(item.getPlaceId(), cityName);
                }
            });
        }


        private void fetchPlaceDetailsForRow(String cityName, CityViewHolder holder) {
            // The tag records which city this view is waiting for. A recycled view bound to
            // another city gets a new tag, so replies for the old city are ignored.
            holder.full_add.setTag(cityName);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(StartRetrofit.MAPS_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

            api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<GeocodeResponse>() {
                @Override
                public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                    // Drops responses meant for a city this view no longer shows.
                    if (!cityName.equals(holder.full_add.getTag())) return;

                    if (response.isSuccessful() && response.body() != null) {
                        String district = null;
                        String state = null;
                        String country = null;

                        List<GeocodeResponse.Result> results = response.body().getResults();
                        if (!results.isEmpty()) {
                            List<GeocodeResponse.AddressComponent> components = results.get(0).getAddressComponents();

                            for (GeocodeResponse.AddressComponent comp : components) {
                                if (comp.getTypes().contains("administrative_area_level_2")) {
                                    district = comp.getLongName();
                                    if (district != null && district.toLowerCase().contains("division")) {
                                        district = null;
                                    }
                                } else if (comp.getTypes().contains("administrative_area_level_1")) {
                                    state = comp.getLongName();
                                } else if (comp.getTypes().contains("country")) {
                                    country = comp.getLongName();
                                }
                            }

                            if (district == null) {
                                for (GeocodeResponse.AddressComponent comp : components) {
                                    if (comp.getTypes().contains("administrative_area_level_3")) {
                                        district = comp.getLongName();
                                        break;
                                    }
                                }
                            }

                            if (district == null) {
                                district = cityName + " District"; // fallback
                            }
                        }

                        // Joins the non-null parts with ", ". For example, district "D", state
                        // null and country "C" give "D, C". With an empty result list, the row
                        // ends up blank.
                        String details = "";
                        if (district != null) details += district;
                        if (state != null) details += (details.isEmpty() ? "" : ", ") + state;
                        if (country != null) details += (!details.isEmpty() ? ", " : "") + country;

                        holder.full_add.setText(details);
                    }
                }

                @Override
                public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                    // The same tag check applies on failure, so an old error cannot overwrite a
                    // newer row.
                    if (!cityName.equals(holder.full_add.getTag())) return;
                    holder.full_add.setText("Error");
                }
            });
        }

        /**
         * Returns the text before the first comma, trimmed. With no comma, the whole description
         * is returned.
         */
        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Clears and refills the list in place, then redraws every row.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        /**
         * Each holder looks up its row views once, so binds reuse them.
         */
        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName;
            TextView full_add;

            public CityViewHolder(@NonNull View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }
    }

    /**
     * Adapter for locality predictions. Unlike the city adapter it makes no network calls; it
     * shows the first part of the description as the name and the full description beneath it.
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

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            Prediction item = data.get(position);
            holder.cityName.setText(getCityFromDescription(item.getDescription()));
            holder.full_add.setText(item.getDescription());

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The name handed to the listener is the same trimmed first part shown in the
                    // row.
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
         * Clears and refills the list in place, then redraws every row, the same way the city
         * adapter does.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName;
            TextView full_add;

            public CityViewHolder(@NonNull View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }
    }
}
