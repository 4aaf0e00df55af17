/*
 * Runs a form screen that adds or edits one work experience entry: organisation, job position,
 * country, city, from and to month and year, and up to three roles. List pickers for position and
 * country go through RegiatrationNetworkCaller, which returns each response to Success with an
 * integer identifier. Success parses the list and opens a ListDialogView, and the choice comes
 * back through onDialogItemSelectedItem. City comes from a Places autocomplete bottom sheet, and
 * roles come from a second bottom sheet filled by getRolesList. The visible text and the id fields
 * (PostionId1, CountryId1, RoleId1 to RoleId3) are kept side by side, and a position must be
 * chosen before roles can be picked. Submit checks the required fields, posts a workExpModel and
 * closes the screen when the server reports success.
 */
package com.dramebex.pacificConnect.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.ListDialogView;
import com.dramebex.pacificConnect.Utils.MonthPickerDialog;
import com.dramebex.pacificConnect.Utils.OnDialogItemClick;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.Utils.YearPickerDialog;
import com.dramebex.pacificConnect.adapter.CityListAdapter;
import com.dramebex.pacificConnect.adapter.RolesResponsibilitySelectionAdapter;
import com.dramebex.pacificConnect.model.DialogListModel;
import com.dramebex.pacificConnect.model.GetTalukaBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.RolesResponsibiltyModel;
import com.dramebex.pacificConnect.model.WorkExperienceModel;
import com.dramebex.pacificConnect.model.addEducationResponse;
import com.dramebex.pacificConnect.model.masterRolesModel;
import com.dramebex.pacificConnect.model.skillUserBody;
import com.dramebex.pacificConnect.model.workExpModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements ResponseCarrier so networkCaller can return responses and errors here, and
 * OnDialogItemClick so ListDialogView can report the row the user picked.
 */
public class WorkExperienceActivity extends AppCompatActivity implements ResponseCarrier, OnDialogItemClick {


    ImageButton btnBackBuildCV,img_back;
    TextView Standard,activity_name;
    TextView et_from_month1,et_from_year1,et_to_month1,et_to_year1,edt_roles1,edt_roles2,
            edt_roles3,et_position1,et_country1,et_city;
    Button btn_add,btn_submit;
    EditText edt_orgname1;
    SwitchMaterial switch_WorkExperience2,switch_WorkExperience3;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    SessionManager sessionManager;
    /**
     * Id stays empty for a new entry and takes the model's id when a WorkExperienceModel is passed
     * in; it is the first value sent to workExpModel.
     */
    String UserId = "" , Id= "";
    ProgressBar progressBar;
    SharedPreferences sharedPreferences;
    /**
     * Each request identifier is passed to networkCaller with its request, and Success matches it
     * to choose a parser, so every value must be distinct.
     */
    private final int StateConstant1 = 1005;
    private final int DistrictConstant1 = 1006;
    private final int CountryConstant1 = 1007;
    private final int PositionConstant = 1002;
    private final int AddWorkExpConstant = 1008;
    private final int RolesResConstant = 1009;

    ArrayList<DialogListModel> CountryList = new ArrayList<>();
    ArrayList<DialogListModel> StateList = new ArrayList<>();
    ArrayList<DialogListModel> DistList = new ArrayList<>();
    ArrayList<DialogListModel> PositionList = new ArrayList<>();
    ArrayList<RolesResponsibiltyModel> rolesResponsibiltyModels = new ArrayList<>();
    /**
     * Holds the roles confirmed by the last Continue tap, so reopening the roles sheet can
     * pre-tick them; it is only filled inside showDialog.
     */
    private ArrayList<RolesResponsibiltyModel> selectedRoles = new ArrayList<>();
    int USER_ID;
    /**
     * These ids start as empty strings, and submit checks PostionId1 against "" to tell whether a
     * position was picked.
     */
    String PostionId1 = "", CountryId1 = "", city_id= "";
    String RoleId1 = "", RoleId2 = "", RoleId3 = "";
    WorkExperienceModel workExperienceModel;
    CityListAdapter cityListAdapter;
    PlacesCityListAdapter placesCityListAdapter;
    /**
     * Records the most recent city query so that replies to older Places requests can be told
     * apart and dropped.
     */
    private String latestCityQuery = "";
    List<GetTalukaResponseModel.Data.Taluka> talukaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar; returning the insets leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // The stored USER_ID must be a decimal string; if the key is absent the default "" reaches
        // parseInt, which throws NumberFormatException.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        // initVariables must run before initView, because the click listeners set up there use
        // networkCaller and RetroFetcher.
        initVariables();
        initView();
        // Any extras at all are read as holding a WorkExperienceModel under this key, and the form
        // is filled from it for editing.
        if (getIntent().getExtras() != null) {
            workExperienceModel = (WorkExperienceModel) getIntent().getSerializableExtra("WorkExperienceModel");
            Id = String.valueOf(workExperienceModel.getId());
            edt_orgname1.setText(workExperienceModel.getOrganisation());
            et_position1.setText(workExperienceModel.getPosition());
            PostionId1 = workExperienceModel.getPosition_id();
            et_country1.setText(workExperienceModel.getCountry());
            CountryId1 = workExperienceModel.getCountry_id();
            et_city.setText(workExperienceModel.getCity_id());
            city_id = workExperienceModel.getCity_id();
            et_from_month1.setText(workExperienceModel.getFrom_month());
            et_from_year1.setText(workExperienceModel.getFrom_year());
            et_to_month1.setText(workExperienceModel.getTo_month());
            et_to_year1.setText(workExperienceModel.getTo_year());
            edt_roles1.setText(workExperienceModel.getRoles());
            edt_roles2.setText(workExperienceModel.getRoles2());
            edt_roles3.setText(workExperienceModel.getRoles3());
            RoleId1 = workExperienceModel.getRoles_id();
            RoleId2 = workExperienceModel.getRoles2_id();
            RoleId3 = workExperienceModel.getRoles3_id();
            // Role fields are only made visible when the matching role id is not empty, so a
            // record with one role shows only the first field.
            if (!workExperienceModel.getRoles_id().equalsIgnoreCase("")){
                edt_roles1.setVisibility(View.VISIBLE);
            }
            if (!workExperienceModel.getRoles2_id().equalsIgnoreCase("")){
                edt_roles2.setVisibility(View.VISIBLE);
            }
            if (!workExperienceModel.getRoles3_id().equalsIgnoreCase("")){
                edt_roles3.setVisibility(View.VISIBLE);
            }
            Log.d("Role1",workExperienceModel.getRoles());
            Log.d("Role2",workExperienceModel.getRoles2());
            Log.d("Role3",workExperienceModel.getRoles3());
        }
    }

    private void initVariables() {
        // The activity is passed both as context and as the ResponseCarrier, so results for every
        // networkCaller request arrive in Success or Error.
        networkCaller = new RegiatrationNetworkCaller(this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        sessionManager=new SessionManager<>(this);
        // UserId comes from the session, while the requests in this class send USER_ID, which is
        // read from MyPrefs.
        UserId = (String) sessionManager.getUserDetails().get("user_id");
    }

    private void initView() {
        btn_add=findViewById(R.id.btn_add);
        progressBar=findViewById(R.id.progressBar);
        edt_orgname1=findViewById(R.id.edt_orgname1);
        // img_back and btnBackBuildCV are looked up by the same view id, so the listener set later
        // replaces this one; both just finish the activity.
        img_back=findViewById(R.id.btnBackBuildCV);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(v -> {
            finish();

        });
        btnBackBuildCV=findViewById(R.id.btnBackBuildCV);
        Standard=findViewById(R.id.Standard);
        Standard.setText("Add Work Experience");

        btnBackBuildCV.setOnClickListener(v -> finish());
        et_position1=findViewById(R.id.et_position1);
        // Tapping position sends a request; the list dialog only opens once ExtractPositionData
        // receives a successful reply.
        et_position1.setOnClickListener(view -> getPosition());
        et_country1=findViewById(R.id.et_country1);
        et_country1.setOnClickListener(view -> getCountries());
        et_city=findViewById(R.id.et_city);
        // The city field opens the Places suggestion sheet, which only sets the visible city text
        // and does not change city_id.
        et_city.setOnClickListener(view -> {

            showPlacesCityBottomSheet();

        });
        et_from_month1=findViewById(R.id.et_from_month1);
        et_from_month1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month pickers pass back a String that goes straight into the field, and year
                // pickers pass an int that is turned into text, so submit sends both as strings.
                MonthPickerDialog dialog = new MonthPickerDialog(WorkExperienceActivity.this, new MonthPickerDialog.OnMonthSetListener() {
                    @Override
                    public void onMonthSet(String selectedMonth) {
                        et_from_month1.setText(selectedMonth);
                    }
                });
                dialog.show();
            }
        });
        et_from_year1=findViewById(R.id.et_from_year1);
        et_from_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearPickerDialog dialog = new YearPickerDialog(WorkExperienceActivity.this, new YearPickerDialog.OnYearSetListener() {
                    @Override
                    public void onYearSet(int selectedYear) {
                        et_from_year1.setText(String.valueOf(selectedYear));
                    }
                });
                dialog.show();
            }
        });
        et_to_month1=findViewById(R.id.et_to_month1);
        et_to_month1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthPickerDialog dialog = new MonthPickerDialog(WorkExperienceActivity.this, new MonthPickerDialog.OnMonthSetListener() {
                    @Override
                    public void onMonthSet(String selectedMonth) {
                        et_to_month1.setText(selectedMonth);
                    }
                });
                dialog.show();
            }


        });
        et_to_year1=findViewById(R.id.et_to_year1);
        et_to_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearPickerDialog dialog = new YearPickerDialog(WorkExperienceActivity.this, new YearPickerDialog.OnYearSetListener() {
                    @Override
                    public void onYearSet(int selectedYear) {
                        et_to_year1.setText(String.valueOf(selectedYear));
                    }
                });
                dialog.show();
            }
        });


        edt_roles1=findViewById(R.id.edt_roles1);
        edt_roles2=findViewById(R.id.edt_roles2);
        edt_roles3=findViewById(R.id.edt_roles3);

        // Roles are loaded for the chosen position. This check looks at the position text, not
        // PostionId1, and both are filled together by the position dialog or by the edit model.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_position1.getText().toString().trim().isEmpty()) {
                    Toast.makeText(WorkExperienceActivity.this, "select job position first", Toast.LENGTH_SHORT).show();
                }else {
                    showDialog();
                }

            }
        });

        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order, and the first empty field shows its message and stops
                // the submit, so only one problem is reported per tap.
                if (edt_orgname1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(WorkExperienceActivity.this, "Please add organisation name", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (PostionId1.equalsIgnoreCase("")) {
                    Toast.makeText(WorkExperienceActivity.this, "Please select job position", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (et_city.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(WorkExperienceActivity.this, "Please select city", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_from_month1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(WorkExperienceActivity.this, "Please select from month", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_to_month1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(WorkExperienceActivity.this, "Please select to month", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_from_year1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(WorkExperienceActivity.this, "Please select from year", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_to_year1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(WorkExperienceActivity.this, "Please select to year", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (edt_roles1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(WorkExperienceActivity.this, "Add Roles and responsibilities", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The city value sent is the visible text of et_city, not city_id. The role texts
                // and ids are sent as pairs, with "" for any of the three slots left empty.
                addworkexperience(Id,USER_ID, edt_orgname1.getText().toString(), PostionId1, et_city.getText().toString(),
                        et_from_month1.getText().toString(), et_from_year1.getText().toString(),
                        et_to_month1.getText().toString(), et_to_year1.getText().toString(), edt_roles1.getText().toString(), RoleId1,
                        edt_roles2.getText().toString(), RoleId2, edt_roles3.getText().toString(), RoleId3);
            }
        });


    }

    /**
     * Builds a new sheet on each tap. Its adapter replaces the placesCityListAdapter field, and
     * the fetch callbacks write to whatever adapter that field holds when they run.
     */
    private void showPlacesCityBottomSheet() {
        // Setup BottomSheet
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        // Bind views
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);


        // A RecyclerView shows nothing without a layout manager, so it is set before the adapter.
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));
        close_btn.setOnClickListener(v -> bottomSheetDialog.dismiss());
        // Adapter
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(), cityName -> {
            et_city.setText(cityName);
            bottomSheetDialog.dismiss();
        });
        recyclerViewCities.setAdapter(placesCityListAdapter);

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit, including deletions, and each edit sends its own
                // request. Only the response for the latest query updates the list.
                fetchIndianCities(s.toString());
            }
        });
        fetchIndianCities(""); // Initial load with an empty query

        bottomSheetDialog.show();
    }


    private void fetchIndianCities(String query) {
        // Set before the request is sent so the reply can be compared with it. For example, typing
        // "Pu" then "Pun" leaves "Pun" here, and a late reply for "Pu" is ignored.
        latestCityQuery = query;
        // A new Retrofit instance is built on every call, which means one per keystroke, using the
        // maps base URL and a Gson converter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        // The query is sent with a key, a "country:IN" component filter and the "(cities)" type,
        // so suggestions are limited to city results in India.
        api.getPlaceSuggestions(query, "YOUR_GOOGLE_PLACES_API_KEY",
                "country:IN","(cities)")
                .enqueue(new Callback<PlaceAutocompleteResponse>() {
                    @Override
                    public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                        // All three conditions must hold before the list is replaced: an HTTP
                        // success, a parsed body, and a query that is still the latest one.
                        if (response.isSuccessful() && response.body() != null && query.equals(latestCityQuery)) {
                            List<Prediction> newList = response.body().getPredictions();
                            placesCityListAdapter.updateList(newList);
                        }
                    }

                    @Override
                    public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                        // On failure the error is only logged, and the list keeps its previous
                        // suggestions.
                        Log.e("LocationSearch", "Failed to fetch", t);
                    }
                });
    }



    /**
     * This sheet uses the server's taluka list instead of Places, and a pick stores a numeric
     * city_id as well as the visible name.
     */
    private void showCityBottomSheet() {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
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
            // Parsing and re-printing normalises the id, so "007" becomes "7". A placeId that is
            // not a number throws NumberFormatException inside the click handler.
            city_id = String.valueOf(Integer.parseInt(placeId));
            Log.d("msg", "############# city_idddddddd " + city_id);
            et_city.setText(cityName);
            bottomSheetDialog.dismiss();
        });

        recyclerViewCities.setAdapter(cityListAdapter);

         // The initial load runs before the watcher is attached, so the empty first state is
         // fetched once and later edits go through afterTextChanged.
         getCityList("");
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                getCityList(s.toString());
            }
        });

        bottomSheetDialog.show();
    }


    private void getCityList(String string) {

        // talukaList is reset before each request; it is only filled again if a reply carries
        // taluka data.
        talukaList = new ArrayList<>();
        new StartRetrofit();
        APIInterface api = StartRetrofit.start2().create(APIInterface.class);
        GetTalukaBodyModel body = new GetTalukaBodyModel(
                string);
        retrofit2.Call<GetTalukaResponseModel> call = api.getCitys(body);
        // call.request() builds the request without sending it, so the URL can be logged before
        // enqueue.
        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# string: " + string);

        call.enqueue(new Callback<GetTalukaResponseModel>() {
            @Override
            public void onResponse(retrofit2.Call<GetTalukaResponseModel> call, Response<GetTalukaResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " + response.code());
                    GetTalukaResponseModel model = response.body();
                    String message = model != null ? model.getMessage() : null;
                    // If data or taluka is missing, the adapter is left alone and keeps the list
                    // it showed before.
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
            public void onFailure(retrofit2.Call<GetTalukaResponseModel> call, Throwable t) {
                Log.d("msg", "############# failed: " + t.toString());

            }
        });
    }
    /**
     * An empty JSON body is sent. The reply comes back to Success under PositionConstant and is
     * handled by ExtractPositionData.
     */
    private void getPosition() {
        JsonObject request = new JsonObject();
        networkCaller.getPosition(RetroFetcher, PositionConstant, request);
    }
    private void getRolesRespon() {
        JsonObject request = new JsonObject();
        // The roles request carries the chosen position id and the numeric user id; its reply is
        // routed to ExtractRolesRespo under RolesResConstant.
        request.addProperty("position", PostionId1);
        request.addProperty("userid", USER_ID);
        Log.d("getRolesPositionId",PostionId1);
        Log.d("getUserId",String.valueOf(USER_ID));
        networkCaller.getmasterroles(RetroFetcher, RolesResConstant, request);
    }
    private void getCountries() {
        JsonObject request = new JsonObject();
        networkCaller.getCountries(RetroFetcher, CountryConstant1, request);
    }
    /**
     * The arguments are passed to workExpModel in the same order they arrive, so the order of this
     * parameter list must match that constructor.
     */
    private void addworkexperience(String id,int userid, String organzation, String position, String city, String month,
                                   String year, String tomonth, String toyear, String roles,String rolesid, String roles2,
                                   String roles2id, String roles3, String roles3id) {
        // The progress bar is shown before the call, and each response and failure branch below
        // hides it again.
        progressBar.setVisibility(View.VISIBLE);
        try {
            workExpModel addEducationModel = new workExpModel(id, userid, organzation, position, city, month,
                    year, tomonth, toyear, roles,rolesid, roles2,roles2id, roles3,roles3id);

            new StartRetrofit();
            APIInterface api = StartRetrofit.start().create(APIInterface.class);
            retrofit2.Call<addEducationResponse> call = api.addCVworkexperience(addEducationModel);
            call.enqueue(new Callback<addEducationResponse>() {
                @Override
                public void onResponse(retrofit2.Call<addEducationResponse> call, Response<addEducationResponse> response) {

                    if (response.isSuccessful() && response.body() != null) {

                        String status = response.body().getStatus();
                        String message = response.body().getMessage();

                        // The status check here is case sensitive, unlike the JSONObject parsers
                        // further down, which use equalsIgnoreCase.
                        if (status.equals("success")) {
                            progressBar.setVisibility(View.GONE);
                            // Closing the activity on success returns the user to the previous
                            // screen with no message shown.
                            finish();
                        } else {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "Update failed: " + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Failed to update profile", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<addEducationResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Retrofit reports transport problems such as no connection as IOException;
                    // anything else, such as failing to convert the body, gets the second message.
                    if (t instanceof IOException) {
                        Toast.makeText(WorkExperienceActivity.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(WorkExperienceActivity.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes each successful network reply to its parser by the identifier it was sent with; an
     * identifier with no case is ignored.
     */
    @Override
    public void Success(Response<ResponseBody> Response, int Identifier) {
        switch (Identifier)
        {
            case PositionConstant: ExtractPositionData(Response); break;
            case CountryConstant1: ExtractContryData1(Response); break;
            case StateConstant1: ExtractStateData1(Response); break;
            case DistrictConstant1: ExtractDistrictData1(Response); break;
            case AddWorkExpConstant: ExtractAddWorkExp(Response); break;
            case RolesResConstant: ExtractRolesRespo(Response); break;
        }
    }

    private void ExtractPositionData(Response<ResponseBody> response) {
        try {
            // string() reads and uses up the response body, so each parser reads it exactly once.
            // A null body throws NullPointerException, which the catch below does not handle.
            JSONObject object = new JSONObject(response.body().string());
            String Status = object.optString("status");
            if (Status.equalsIgnoreCase("success")) {
                // "data" is read as a string and parsed again as an object holding the "position"
                // array. If "data" is missing, the empty string fails to parse and the
                // JSONException is only printed.
                JSONObject jsonObject = new JSONObject(object.optString("data"));
                PositionList = new Gson().fromJson(jsonObject.optString("position"), new TypeToken<ArrayList<DialogListModel>>() {}.getType());
                // The dialog title "Position" is also the listType that onDialogItemSelectedItem
                // switches on, so the two strings must match.
                ListDialogView.showDialog(this, "Position", PositionList, this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works the same way as ExtractPositionData but reads the "country" array, and its "Country"
     * title is matched in onDialogItemSelectedItem.
     */
    private void ExtractContryData1(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            String Status = object.optString("status");
            if (Status.equalsIgnoreCase("success")) {
                JSONObject jsonObject = new JSONObject(object.optString("data"));
                CountryList = new Gson().fromJson(jsonObject.optString("country"), new TypeToken<ArrayList<DialogListModel>>() {}.getType());
                ListDialogView.showDialog(this, "Country", CountryList, this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "state" array under the "State" title; onDialogItemSelectedItem has no case for
     * that title.
     */
    private void ExtractStateData1(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            String Status = object.optString("status");
            if (Status.equalsIgnoreCase("success")) {
                JSONObject jsonObject = new JSONObject(object.optString("data"));
                StateList = new Gson().fromJson(jsonObject.optString("state"), new TypeToken<ArrayList<DialogListModel>>() {}.getType());
                ListDialogView.showDialog(this, "State", StateList, this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "district" array under the "District" title; like State, that title has no case in
     * onDialogItemSelectedItem.
     */
    private void ExtractDistrictData1(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            String Status = object.optString("status");
            if (Status.equalsIgnoreCase("success")) {
                JSONObject jsonObject = new JSONObject(object.optString("data"));
                DistList = new Gson().fromJson(jsonObject.optString("district"), new TypeToken<ArrayList<DialogListModel>>() {}.getType());
                ListDialogView.showDialog(this, "District", DistList, this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * The server message is shown either way, and the activity only finishes when status equals
     * "success", ignoring case.
     */
    private void ExtractAddWorkExp(Response<ResponseBody> response) {
        try {
            String responseString = response.body().string();
            JSONObject jsonObject = new JSONObject(responseString);
            String status = jsonObject.optString("status");
            String msg = jsonObject.optString("message");
            if (status.equalsIgnoreCase("success")) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                return;
            }


        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Every request failure gives the same message whatever its identifier, so a failed position
     * load and a failed country load look the same to the user.
     */
    @Override
    public void Error(Throwable Response, int Identifier) {
        Toast.makeText(WorkExperienceActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDialogItemSelectedItem(DialogListModel data, String listType, BottomSheetDialog dialog) {
        // listType is the title given to ListDialogView.showDialog. Any title other than
        // "Position" or "Country" matches no case, so nothing is stored and the dialog is not
        // dismissed here.
        switch (listType) {
            case "Position":
                et_position1.setText(data.getName());
                // The id is stored next to the visible name; submit requires this id, and
                // getRolesList uses it to fetch roles.
                PostionId1 = data.getId();
                Log.d("positionIdd",PostionId1);
                dialog.dismiss();
                break;

            case "Country":
                et_country1.setText(data.getName());
                CountryId1 = data.getId();
                dialog.dismiss();
                break;

        }

    }

    /**
     * Receives the roles list for the sheet. getRolesList calls it once per request and hands over
     * an empty list on any failure, never null.
     */
    interface RoleFetchCallback {
        void onRolesFetched(ArrayList<RolesResponsibiltyModel> roles);
    }

    public void getRolesList(int userId, String positionId, RoleFetchCallback callback) {
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        skillUserBody body = new skillUserBody(userId, positionId);
        Call<masterRolesModel> call = apiService.getmasterrolesforjobPosition(body);

        call.enqueue(new Callback<masterRolesModel>() {
            @Override
            public void onResponse(Call<masterRolesModel> call, retrofit2.Response<masterRolesModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // The data is copied into a new ArrayList, so the callback can set selection
                    // flags on a list that it owns.
                    callback.onRolesFetched(new ArrayList<>(response.body().getData()));
                } else {
                    callback.onRolesFetched(new ArrayList<>());
                    // An HTTP error, a null body or null data all count as failure: the sheet gets
                    // an empty list and a message is shown.
                    Toast.makeText(WorkExperienceActivity.this, "Failed to load roles", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<masterRolesModel> call, Throwable t) {
                callback.onRolesFetched(new ArrayList<>());
                Toast.makeText(WorkExperienceActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Needs status "success" and a data value other than "[]" before opening the roles sheet, and
     * a message is shown for every other outcome.
     */
    private void ExtractRolesRespo(Response<ResponseBody> response) {
        try {
            if (response.body() != null) {
                String jsonStr = response.body().string();

                JSONObject object = new JSONObject(jsonStr);
                String status = object.optString("status");
                String message = object.optString("message");

                if ("success".equalsIgnoreCase(status)) {
                    String dataStr = object.optString("data");

                    // org.json's optString returns "" rather than null when the key is missing, so
                    // an empty array written as "[]" is the case this check catches.
                    if (dataStr != null && !dataStr.equals("[]")) {
                        rolesResponsibiltyModels = new Gson().fromJson(dataStr,
                                new TypeToken<ArrayList<RolesResponsibiltyModel>>() {}.getType());

                        // Debug logging
                        for (RolesResponsibiltyModel item : rolesResponsibiltyModels) {
                            Log.d("Parsed", item.getRoles() + " selected: " + item.isSelected());
                        }

                        // showDialog fetches the list it shows through getRolesList; it does not
                        // receive the list parsed here.
                        showDialog(); // Show dialog only when data is present
                    } else {
                        Toast.makeText(this, "No roles found for the given job position.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Empty response", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Parsing error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These are fields so that the async roles callback and the Continue listener can reach the
     * current sheet's views; each showDialog call overwrites both.
     */
    RecyclerView recyclerView;
    RolesResponsibilitySelectionAdapter adapter;

    public void showDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_workexp_selection, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        recyclerView = bottomSheetDialog.findViewById(R.id.recycler_view);
        Button btn_continue = bottomSheetDialog.findViewById(R.id.btn_continue);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Clearing the adapter makes Continue refuse taps until this sheet's roles have arrived,
        // instead of using an adapter from an earlier sheet.
        adapter = null;

        // Fetch roles and set selection from previously selected
        getRolesList(USER_ID, PostionId1, roles -> {
            // Mark previously selected roles
            for (RolesResponsibiltyModel role : roles) {
                // Roles are matched by id with equals, and the inner loop stops at the first
                // match. When editing, selectedRoles starts empty, so nothing is pre-ticked on the
                // first open.
                for (RolesResponsibiltyModel selected : selectedRoles) {
                    if (role.getId().equals(selected.getId())) {
                        role.setSelected(true);
                        break;
                    }
                }
            }

            adapter = new RolesResponsibilitySelectionAdapter(this, roles);
            recyclerView.setAdapter(adapter);
        });

        // Continue needs a loaded adapter with at least one selected item before it copies
        // anything.
        btn_continue.setOnClickListener(v -> {
            if (adapter == null || adapter.getSelectedItems().isEmpty()) {
                Toast.makeText(this, "Please Add Roles & Responsibilities", Toast.LENGTH_SHORT).show();
                return;
            }

            // Store selected locally
            selectedRoles.clear();
            // The adapter's item list replaces selectedRoles, and the first three entries fill the
            // three role fields in order.
            selectedRoles.addAll(adapter.getItemList());

            // Display in EditTexts
            if (selectedRoles.size() > 0) {
                edt_roles1.setText(selectedRoles.get(0).getRoles());
                edt_roles1.setVisibility(View.VISIBLE);
                RoleId1 = selectedRoles.get(0).getId();
            }
            if (selectedRoles.size() > 1) {
                edt_roles2.setText(selectedRoles.get(1).getRoles());
                edt_roles2.setVisibility(View.VISIBLE);
                RoleId2 = selectedRoles.get(1).getId();
            } else {
                edt_roles2.setText("");
                RoleId2 = "";
                edt_roles2.setVisibility(View.GONE);
            }
            if (selectedRoles.size() > 2) {
                edt_roles3.setText(selectedRoles.get(2).getRoles());
                edt_roles3.setVisibility(View.VISIBLE);
                RoleId3 = selectedRoles.get(2).getId();
            } else {
                edt_roles3.setText("");
                RoleId3 = "";
                edt_roles3.setVisibility(View.GONE);
            }

            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }



    /**
     * Displays Places predictions as rows of city name and full description. A row tap passes only
     * the city name back through OnCityClickListener.
     */
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {

        private List<Prediction> data = new ArrayList<>();
        private PlacesCityListAdapter.OnCityClickListener listener;

        public PlacesCityListAdapter(List<Prediction> data, PlacesCityListAdapter.OnCityClickListener listener) {
            // The adapter keeps the list it was given, and updateList empties and refills that
            // same list.
            this.data = data;
            this.listener = listener;
        }

        @NonNull
        @Override
        public PlacesCityListAdapter.CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city, parent, false);
            return new PlacesCityListAdapter.CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PlacesCityListAdapter.CityViewHolder holder, int position) {
            Prediction item = data.get(position);
            // The city label is the part of the description before its first comma, while the
            // second line shows the full description.
            holder.cityName.setText(getCityFromDescription(item.getDescription()));
            holder.full_add.setText(item.getDescription());
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCityClick(getCityFromDescription(item.getDescription()));
                }
            });
        }
        private String getCityFromDescription(String description) {
            // Splits on commas and keeps the first part trimmed, so "Pune, Maharashtra, India"
            // gives "Pune"; a description with no comma is returned whole.
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void updateList(List<Prediction> newList) {
            // Clearing before adding means each reply fully replaces the rows; an empty prediction
            // list leaves the sheet blank.
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            // Rebinds every row, since the whole list may have changed.
            notifyDataSetChanged();
        }

        public interface OnCityClickListener {
            void onCityClick(String cityName);
        }

        /**
         * Holds the two text views of one row so that binding does not look them up again.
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

}
