/*
 * Collects one education entry (degree, optional stream and board, university, college and passing
 * year) through pick lists and search sheets, then saves it to the backend. Degree, stream, year
 * and university lists are requested through networkCaller. Its replies reach Success, which uses
 * the request constant to pick an Extract method; that method parses the JSON and opens a
 * selection dialog. The board list and the final save use their own Retrofit calls, built when
 * needed. Dialog picks return through onDialogItemSelectedItem or onDegreeDialogItemSelectedItem,
 * which set both the visible text and the id fields that the submit handler checks and sends. When
 * the launching intent carries an EducationModel, the form is pre-filled and its record id goes
 * out with the save.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.Utils.ListDialogDegree;
import com.dramebex.pacificConnect.Utils.ListDialogView;
import com.dramebex.pacificConnect.Utils.OnDialogItemClick;
import com.dramebex.pacificConnect.Utils.onDegreeDialogItemClick;
import com.dramebex.pacificConnect.adapter.BoardListAdapter;
import com.dramebex.pacificConnect.adapter.DegreeListAdapter;
import com.dramebex.pacificConnect.model.BoardModel;
import com.dramebex.pacificConnect.model.BoardResponse;
import com.dramebex.pacificConnect.model.DegreeListModel;
import com.dramebex.pacificConnect.model.DegreeResponse;
import com.dramebex.pacificConnect.model.DialogListModel;
import com.dramebex.pacificConnect.model.EducationModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.addEducationModel;
import com.dramebex.pacificConnect.model.addEducationResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * EDUCATION ACTIVITY
 *
 * This activity is part of the Build CV feature. It allows users to add or update
 * their educational information including degree, university, stream, and passing year.
 *
 * Features:
 * - Add/Edit educational qualifications
 * - Dropdown selections for Degree, Board, Stream, and Year
 * - Form validation before submission
 * - API integration for saving educational data
 */

public class EducationActivity extends AppCompatActivity implements ResponseCarrier, View.OnClickListener, OnDialogItemClick, onDegreeDialogItemClick {
    // ========================================
    // FORM INPUT FIELDS
    // ========================================

    // Text views for dropdown selections and input fields
    TextView et_degree1, et_university1, et_college, et_stream1, et_board, et_year1;

    // ========================================
    // PROGRESS AND NAVIGATION
    // ========================================

    ProgressBar progressBar; // Progress indicator during submission

    // ========================================
    // SUBMISSION BUTTONS
    // ========================================

    TextView txt_datepick; // Date picker (unused in current implementation)
    /**
     * Its label becomes "Edit" in onCreate when a record is passed in. The click handler is the
     * same in both modes; only the content of id differs between adding and editing.
     */
    AppCompatButton btn_submit; // Submit/Update button (Add or Edit mode)

    // ========================================
    // SELECTED DEGREE VALUES
    // ========================================

    String id = ""; // Education record ID (for edit mode)

    // ========================================
    // API AND NETWORKING VARIABLES
    // ========================================

    RegiatrationNetworkCaller networkCaller; // Network caller for API calls
    /**
     * Built once in initVariables and handed to every networkCaller request. fetchBoard and the
     * eight-argument addQualification build their own Retrofit clients instead.
     */
    APIInterface RetroFetcher; // Retrofit interface for API communication

    // ========================================
    // REQUEST CODE CONSTANTS
    // ========================================

    // Unique identifiers for different API requests and tasks
    private final int DegreeConstant = 1010; // Get degrees API call
    /**
     * Each request constant is returned as the Identifier argument of Success. The values must
     * stay distinct: two requests sharing one value would send a reply to the wrong parser.
     */
    private final int UniversityConstant = 1011; // Get universities API call
    private final int YearConstant = 1012; // Get years API call
    private final int StreamConstant = 1013; // Get streams API call
    /**
     * Replies tagged with this value go to ExtractQualificationData, which closes the screen on
     * success.
     */
    private final int QualificationConstant = 1014; // Add education API call

    // ========================================
    // SELECTED VALUE IDS
    // ========================================

    String DegreeId = "", BoardId = "", StreamId = "", UniversityId = "", YearId = "";

    // ========================================
    // DATA LISTS FOR DROPDOWN OPTIONS
    // ========================================

    ArrayList<DegreeListModel> degreeList = new ArrayList<>();
    ArrayList<BoardModel> boardList = new ArrayList<>();
    /**
     * Each of these lists is replaced entirely by Gson output when its response arrives. It
     * therefore holds only the most recent reply, not a running collection.
     */
    ArrayList<DialogListModel> StreamList = new ArrayList<>();
    ArrayList<DialogListModel> UniversityList = new ArrayList<>();
    ArrayList<DialogListModel> YearList = new ArrayList<>();

    // ========================================
    // USER IDENTIFICATION
    // ========================================
    ImageButton btnBackBuildCV;
    TextView activity_name,Standard;
    String UserId;
    SharedPreferences sharedPreferences;
    /**
     * Parsed from the stored "USER_ID" preference in onCreate. It is sent as the user id with
     * every save made by the submit button.
     */
    int USER_ID;
    /**
     * Set only when the launching intent has extras. Its values pre-fill the labels and id fields.
     */
    EducationModel educationModel;
    /**
     * A new adapter is created each time getUniversityList opens a sheet.
     * fetchUniversitySuggestions writes results into whichever instance this field currently
     * holds.
     */
    PlacesUniversityListAdapter placesUniversityListAdapter;
    /**
     * Replaced each time getCollegeList opens a sheet. fetchCollegeSuggestions fills the current
     * one.
     */
    CollegeListAdapter collegeListAdapter;
    DegreeListAdapter adapter;
    /**
     * ACTIVITY CREATION
     *
     * Sets up the user interface and initializes all components.
     * Configures edge-to-edge display and status bar settings.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cv_education);
        // Set up window insets for edge-to-edge display
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // Padding the root view by the system bar insets keeps the form clear of the status
            // and navigation bars when content draws edge to edge.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // "MyPrefs" is the private preference file this screen reads the user id from.
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The id is stored as a string. Integer.parseInt throws NumberFormatException if the value
        // is missing (the "" default) or not numeric, so a numeric USER_ID must already be stored
        // before this screen opens.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID",""));
        // Hide action bar and configure status bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        // Initialize components
        inititem(); // Initialize UI elements and set up listeners
        // inititem must run before the extras block below, because that block writes into the
        // views it looks up.
        initVariables(); // Initialize RetroFit and network caller
        // Any extras at all switch the screen into edit mode. The cast expects "EducationData" to
        // hold an EducationModel.
        if (getIntent().getExtras()!=null){
            educationModel = (EducationModel) getIntent().getSerializableExtra("EducationData");
           // After this id is no longer empty, and the submit handler passes it to
           // addQualification along with the other fields.
           id = String.valueOf(educationModel.getId());
            et_degree1.setText(educationModel.getDegree());
            // Each id is restored next to its label because the submit checks test the id fields,
            // not the displayed text.
            DegreeId = educationModel.getDegree_id();
            et_stream1.setText(educationModel.getStream());
            StreamId = educationModel.getStream_id();
            et_university1.setText(educationModel.getUniversity());
            UniversityId = educationModel.getUniversity_id();
            et_year1.setText(educationModel.getPassing_year());
            YearId = educationModel.getPassingyear_id();
            // Only the label changes; the same submit path runs for both adding and editing.
            btn_submit.setText("Edit");
        }

    }

    /**
     * INITIALIZE UI COMPONENTS
     *
     * Sets up all form fields, buttons, and their click listeners.
     * Configures navigation and form submission functionality.
     */
    private void inititem() {
        // Initialize form input fields
        et_board = (TextView)findViewById(R.id.et_board);
        et_college = (TextView)findViewById(R.id.et_college);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        txt_datepick = (TextView)findViewById(R.id.txt_datepick);
        btn_submit = (AppCompatButton)findViewById(R.id.btn_submit);
        et_degree1 = (TextView)findViewById(R.id.et_degree1);
        et_stream1 = (TextView)findViewById(R.id.et_stream1);
        et_university1 = (TextView)findViewById(R.id.et_university1);
        et_year1 = (TextView)findViewById(R.id.et_year1);
        btnBackBuildCV = (ImageButton)findViewById(R.id.btnBackBuildCV);
        // Screen title
        Standard=(TextView)findViewById(R.id.Standard);
        // The title is set in code, so it reads "Add Qualification" even in edit mode.
        Standard.setText("Add Qualification");
        // Back button to close activity
        btnBackBuildCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Submit button to save education data
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // University and college are free-text place names taken from the search sheets,
                // so they are read from the field text rather than from an id.
                String struniversity = et_university1.getText().toString();
                String strcollege = et_college.getText().toString();
                // Checks run in the order degree, college, year, and the first gap shows a toast
                // and stops. For example, DegreeId "5" with an empty college shows "Please Select
                // College" and sends nothing. Stream, board and university are not checked,
                // because stream and board can be hidden for some degrees.
                if (DegreeId.equalsIgnoreCase("")) {
                    Toast.makeText(EducationActivity.this, "Please Select Degree", Toast.LENGTH_SHORT).show();
                } else if(strcollege.equalsIgnoreCase("")) {
                    Toast.makeText(EducationActivity.this, "Please Select College", Toast.LENGTH_SHORT).show();
                } else if (YearId.equalsIgnoreCase("")) {
                    Toast.makeText(EducationActivity.this, "Please Select year", Toast.LENGTH_SHORT).show();
                } else {
                    // The arguments are positional and must match the addQualification signature:
                    // record id, user id, degree id, stream id, university text, year id, college
                    // text, board id.
                    addQualification(id,USER_ID,DegreeId,StreamId,struniversity,YearId,strcollege,BoardId);
                }
            }
        });
        // Degree selection dropdown
        et_degree1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The request goes through networkCaller. The reply returns to Success tagged
                    // with DegreeConstant and is shown by ExtractDegreeData.
                    getDegrees();
            }
        });
        // Board selection dropdown
        et_board.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // The board list has no networkCaller route, so fetchBoard calls the API directly.
             fetchBoard();
            }
        });
        // University field: no action on click
        et_university1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // College field: no action on click
        et_college.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Year selection dropdown
        et_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year list comes back through Success with YearConstant and opens a dialog
                // tagged "Year".
                getYear();

            }
        });
        // Stream selection dropdown
        et_stream1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The stream list comes back through Success with StreamConstant and opens a dialog
               // tagged "Stream".
               getStream();
            }
        });


    }

    /**
     * Requests the board list with a fresh Retrofit client and shows it in a bottom sheet when the
     * reply succeeds. Picking a row writes the board name into et_board and its numeric id, as
     * text, into BoardId. A non-2xx code or a network failure is only logged, so the user sees no
     * dialog and no message.
     */
    private void fetchBoard()
    {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface API_Fetcher = startRetrofit.start().create(APIInterface.class);
        Call<BoardResponse> call = API_Fetcher.getBoards();
        call.enqueue(new Callback<BoardResponse>() {
            @Override
            public void onResponse(Call<BoardResponse> call, Response<BoardResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    BoardResponse boardResponse = response.body();
                    // This local list hides the field of the same name, and a new one is built on
                    // each call.
                    ArrayList<BoardModel> boardList = new ArrayList<>();
                    // If data or boards is missing, the list stays empty and the sheet still opens
                    // with no rows.
                    if (boardResponse.getData() != null && boardResponse.getData().getBoards() != null) {
                        boardList.addAll(boardResponse.getData().getBoards());
                    }

                    // Log board data (optional)
                    for (BoardModel board : boardList) {
                        Log.d("BoardData", "ID: " + board.getId() + ", Name: " + board.getName() + ", Status: " + board.getStatus() + ", OrderBy: " + board.getOrderby());
                    }

                    // Show bottom sheet dialog with board list
                    BottomSheetDialog dialog = new BottomSheetDialog(EducationActivity.this);
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
                    dialog.setContentView(dialogView);

                    RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(EducationActivity.this));

                   // The adapter receives the dialog so the click lambda can dismiss the same
                   // sheet it was shown in.
                   BoardListAdapter adapter = new BoardListAdapter(boardList, (data, listType, boarddialog) -> {
                       et_board.setText(data.getName());
                       // The numeric id is stored as a string because the save request takes every
                       // id as a String.
                       BoardId = String.valueOf(data.getId());
                       Log.d("Boardid",String.valueOf(data.getId()));
                       boarddialog.dismiss();
                    }, "boards", dialog); // Pass dialog instance properly

                    recyclerView.setAdapter(adapter);
                    dialog.show();

                } else {
                    // An unsuccessful HTTP code only writes a log line; no dialog opens.
                    Log.e("BoardAPI_Response", "Error code: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<BoardResponse> call, Throwable t) {
                Log.e("BoardAPI_Failure", "API call failed: " + t.getMessage());
            }
        });
    }

    /**
     * Another degree loader. It calls the typed getDegreess endpoint and builds the degree sheet
     * here, applying the same stream and board visibility rules as onDegreeDialogItemSelectedItem.
     * The shared progress overlay is shown before the call is queued and hidden first in both
     * callbacks, so it clears on every outcome.
     */
    private void getDegreess(APIInterface apiInterface) {
        com.dramebex.pacificConnect.Utils.ProgressBar.showProgress(this);

        Call<DegreeResponse> call = apiInterface.getDegreess();
        call.enqueue(new Callback<DegreeResponse>() {
            @Override
            public void onResponse(@NonNull Call<DegreeResponse> call, @NonNull Response<DegreeResponse> response) {
                com.dramebex.pacificConnect.Utils.ProgressBar.hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    // The already parsed body is turned back into JSON only for the log line
                    // below.
                    String json = new Gson().toJson(response.body());
                    Log.d("ExtractDegreeDataa", "RAW JSON => " + json);
                    DegreeResponse degreeResponse = response.body();

                    // The status check ignores case, so "SUCCESS" and "success" both pass.
                    if ("success".equalsIgnoreCase(degreeResponse.getStatus())) {
                        // On a success status, getData() and its degree list are expected to be
                        // present; the list is copied into a new ArrayList for the adapter.
                        ArrayList<DegreeListModel> degreeList = new ArrayList<>(degreeResponse.getData().getDegree());

                        Log.d("getDegrees", "Received Degrees: " + degreeList.size());
                        for (DegreeListModel d : degreeList) {
                            Log.d("ExtractDegreeDataa", "Degree => id: " + d.getId()
                                    + ", name: " + d.getName()
                                    + ", stream_status: " + d.getStreamStatus()
                                    + ", board_status: " + d.getBoardStatus());
                        }

                        BottomSheetDialog dialog = new BottomSheetDialog(EducationActivity.this);
                        View dialogView = getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
                        dialog.setContentView(dialogView);

                        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
                        recyclerView.setLayoutManager(new LinearLayoutManager(EducationActivity.this));
                        DegreeListAdapter adapter = new DegreeListAdapter(degreeList, (data, listType, degreeDialog) -> {
                            et_degree1.setText(data.getName());
                            DegreeId = String.valueOf(data.getId());

                            // The flag is compared case-sensitively, so only the exact text "YES"
                            // shows the stream field. A degree whose stream_status is "NO" or null
                            // hides it.
                            if ("YES".equals(data.getStreamStatus())) {
                                et_stream1.setVisibility(View.VISIBLE);
                            } else {
                                // Hiding the field also clears its text and StreamId, so a stream
                                // picked for an earlier degree is not sent with a degree that has
                                // none.
                                et_stream1.setVisibility(View.GONE);
                                et_stream1.setText("");
                                StreamId = "";
                            }

                            if ("YES".equals(data.getBoardStatus())) {
                                et_board.setVisibility(View.VISIBLE);
                            } else {
                                // Board follows the same rule as stream: when it is hidden, its
                                // text and BoardId are cleared so a stale value cannot reach the
                                // save.
                                et_board.setVisibility(View.GONE);
                                et_board.setText("");
                                BoardId = "";
                            }

                            degreeDialog.dismiss();
                        }, "Degree", dialog);

                        recyclerView.setAdapter(adapter);
                        dialog.show();

                    } else {
                        // A non-success status shows the server's own message.
                        Toast.makeText(EducationActivity.this, degreeResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(EducationActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DegreeResponse> call, @NonNull Throwable t) {
                // The overlay is hidden before anything else so it does not stay on screen after a
                // failure.
                com.dramebex.pacificConnect.Utils.ProgressBar.hideProgress();
                Log.e("getDegrees", "API Failure: " + t.getMessage(), t); // 🔥 Include throwable in log
                Toast.makeText(EducationActivity.this, "Failed to fetch degrees!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * INITIALIZE NETWORK VARIABLES
     *
     * Sets up RetroFit for API calls and creates the network caller instance.
     * Prepares the activity for making API requests to the backend.
     */
    private void initVariables() {
        // networkCaller delivers its replies to Success and Error, which this activity implements
        // as a ResponseCarrier.
        networkCaller = new RegiatrationNetworkCaller(this, this);
        StartRetrofit startRetrofit = new StartRetrofit();
        RetroFetcher = startRetrofit.start().create(APIInterface.class);
    }

    /**
     * FETCH DEGREES FROM API
     *
     * Calls the get degrees API to populate the degree selection dropdown.
     * The API endpoint provides a list of available educational degrees.
     */
    private void getDegrees() {
        // An empty JSON body is sent, so the request carries no filter.
        JsonObject js = new JsonObject();
        networkCaller.getDegrees(RetroFetcher, DegreeConstant, js);
    }

    /**
     * FETCH UNIVERSITIES FROM API
     *
     * Calls the get universities API to populate the university selection dropdown.
     * The API endpoint provides a list of available universities for selection.
     */
    private void getUniversity() {
        // Replies to this request are tagged UniversityConstant and parsed by
        // ExtractUniversityData.
        JsonObject js = new JsonObject();
        networkCaller.getUniversity(RetroFetcher, UniversityConstant, js);
    }
    /**
     * Opens a searchable sheet whose rows are place suggestions. Typing three or more characters
     * starts a fetch, and tapping a row writes the first comma-separated part of the description
     * into et_university1. Only the text is stored and UniversityId is left unchanged, so the save
     * sends the chosen name.
     */
    public void getUniversityList() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_list_layout, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        // The search view starts collapsed. Tapping anywhere in its container expands it and moves
        // focus there, so the keyboard opens without the user aiming at the icon.
        FrameLayout Main_cont = (FrameLayout)bottomSheetDialog.findViewById(R.id.search_container);
        TextView txtTitle = (TextView)bottomSheetDialog.findViewById(R.id.txtTitle);
        txtTitle.setText("Select University");

        // Initialize RecyclerView and SearchView
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recycler_view);
        SearchView searchView = bottomSheetDialog.findViewById(R.id.search_view);
        searchView.setIconified(true);
        searchView.clearFocus();
        Main_cont.setOnClickListener(v -> {
            searchView.setIconified(false);
            searchView.requestFocusFromTouch();
        });
        // Initialize adapter with click listener
        placesUniversityListAdapter = new PlacesUniversityListAdapter(this, (cityName) -> {
            et_university1.setText(cityName);

            bottomSheetDialog.dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(placesUniversityListAdapter);
        bottomSheetDialog.show();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // "ab" sends nothing and "abc" sends a request. Each later keystroke sends its own
                // request, and whichever reply lands last fills the list.
                if (newText.length() >= 3) {
                    fetchUniversitySuggestions(newText.toString());
                }
                return false;
            }
        });
    }
    // Fetch university suggestions from Google Places API
    private void fetchUniversitySuggestions(String query) {
        // Queries place autocomplete at the maps base URL with a "country:IN" component filter and
        // the establishment type. It keeps only predictions whose types include "university".
        String api_key = "YOUR_GOOGLE_PLACES_API_KEY";
        // A new Retrofit client is built on every call, which means once per keystroke past the
        // three-character threshold.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        String types = "country:IN";
        String searchtype = "establishment";
        GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
        Call<PlaceAutocompleteResponse> call = apiService.getPlaceSuggestions(query,api_key,types, searchtype);
        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<Prediction> universities = new ArrayList<>();
                    for (Prediction p : response.body().getPredictions()) {
                        // Matching uses the prediction's types list. For example, types
                        // ["university","establishment"] are kept and ["school","establishment"]
                        // are dropped.
                        if (p.getTypes().contains("university")) {
                            universities.add(p);
                        }
                    }
                    // The adapter list is replaced as a whole. A reply with no university
                    // predictions empties the sheet, and a failed call leaves it as it was.
                    placesUniversityListAdapter.updateList(universities);
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("UniversitySearch", "Error: " + t.getMessage());
            }
        });
    }

    //==================================
    // COLLEGE SELECTION
    // Shows a searchable college list backed by Google Places suggestions
    public void getCollegeList() {
        // Mirrors getUniversityList, but the picked name goes into et_college, which the submit
        // handler requires before saving.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_list_layout, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        FrameLayout Main_cont = (FrameLayout)bottomSheetDialog.findViewById(R.id.search_container);
        TextView txtTitle = (TextView)bottomSheetDialog.findViewById(R.id.txtTitle);
        txtTitle.setText("Select College");

        // Initialize RecyclerView and SearchView
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recycler_view);
        SearchView searchView = bottomSheetDialog.findViewById(R.id.search_view);
        searchView.setIconified(true);
        searchView.clearFocus();
        Main_cont.setOnClickListener(v -> {
            searchView.setIconified(false);
            searchView.requestFocusFromTouch();
        });
        // Initialize adapter with click listener
        collegeListAdapter = new CollegeListAdapter(this, (cityName) -> {
            et_college.setText(cityName);

            bottomSheetDialog.dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(collegeListAdapter);
        bottomSheetDialog.show();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.length() >= 3) {
                    // Uses the same three-character threshold as the university search.
                    fetchCollegeSuggestions(newText.toString());
                }
                return false;
            }
        });
    }
    // Fetch college suggestions from Google Places API
    private void fetchCollegeSuggestions(String query) {
        // Sends the same autocomplete request as fetchUniversitySuggestions but filters
        // differently: it matches words in the description instead of the types list.
        String api_key = "YOUR_GOOGLE_PLACES_API_KEY";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        String types = "country:IN";
        String searchtype = "establishment";
        GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
        Call<PlaceAutocompleteResponse> call = apiService.getPlaceSuggestions(query,api_key,types, searchtype);
        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<Prediction> allResults = response.body().getPredictions();
                    List<Prediction> collegeResults = new ArrayList<>();
                    for (Prediction p : allResults) {
                        // Lower-casing first makes the match ignore case. "Example College, Some
                        // City" becomes "example college, some city", which contains "college" and
                        // is kept. A description that contains none of college, university or
                        // institute is dropped.
                        String description = p.getDescription().toLowerCase();
                        if (description.contains("college") || description.contains("university") || description.contains("institute")) {
                            collegeResults.add(p);
                        }
                    }
                    // A failed call keeps the previous list, and a successful reply with no
                    // matches empties it.
                    collegeListAdapter.updateList(collegeResults);
                }
            }
            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("CollegeSearch", "Error: " + t.getMessage());
            }
        });
    }

    //==================================
    /**
     * FETCH YEARS FROM API
     *
     * Calls the get years API to populate the passing year selection dropdown.
     * The API endpoint provides a list of available graduation years.
     */
    private void getYear() {
        // An empty JSON body is sent, and the reply is routed by YearConstant to ExtractYearData.
        JsonObject js = new JsonObject();
        networkCaller.getYear(RetroFetcher, YearConstant, js);
    }

    /**
     * FETCH STREAMS FROM API
     *
     * Calls the get streams API to populate the stream selection dropdown.
     * The API endpoint provides a list of available specialization streams.
     */
    private void getStream() {
        // An empty JSON body is sent, and the reply is routed by StreamConstant to
        // ExtractStreamData.
        JsonObject js = new JsonObject();
        networkCaller.getStream(RetroFetcher, StreamConstant, js);
    }

    /**
     * Sends the entry as an addEducationModel through a fresh Retrofit client and shows the
     * progress bar while the call runs. On status "success" it opens EducationListActivity and
     * closes this screen. Any other status shows the server message, and a non-2xx reply or a
     * failure shows a generic toast.
     */
    private void addQualification(String id,int userid, String degree, String stream, String university, String passingyear, String college,String board) {
        Log.d("DegreeAPI_Request","id="+id+", USER_ID="+userid+", DegreeId="+degree+", StreamId="+stream+", struniversity="+university+", YearId="+passingyear+", board="+board+", strcollege="+college);

        progressBar.setVisibility(View.VISIBLE);
        // The catch covers only NumberFormatException thrown while the request is being built.
        // Errors during the call are reported through onFailure instead.
        try {
            // Use the constructor of addEducationModel to create the object
            addEducationModel addEducationModel = new addEducationModel(id,userid,degree,stream,university,passingyear,college,board);

            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface API_Fetcher = startRetrofit.start().create(APIInterface.class);

            Call<addEducationResponse> call = API_Fetcher.addCVqualification(addEducationModel);
            call.enqueue(new Callback<addEducationResponse>() {
                @Override
                public void onResponse(Call<addEducationResponse> call, Response<addEducationResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        String statusecc = response.body().getStatus();
                        String message = response.body().getMessage();
                        // This comparison is case-sensitive, unlike the equalsIgnoreCase checks in
                        // the Extract methods.
                        if (statusecc.equals("success")) {
                            progressBar.setVisibility(View.GONE);
                            // Finishing right after opening the list removes this form from the
                            // back stack, so pressing Back from the list does not return to it.
                            Intent intent = new Intent(EducationActivity.this, EducationListActivity.class);
                            startActivity(intent);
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
                public void onFailure(Call<addEducationResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // IOException means the request failed at the network level. Any other
                    // throwable, such as a body that could not be converted, shows its own
                    // message.
                    if (t instanceof IOException) {
                        Toast.makeText(EducationActivity.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(EducationActivity.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * A JSON variant of the save that goes through networkCaller tagged QualificationConstant, so
     * its reply is handled by ExtractQualificationData. It sends "class" fixed at "1", created_by
     * from UserId, and the university id instead of the university name.
     */
    private void addQualification() {
        JsonObject js = new JsonObject();
        js.addProperty("id", id);
        js.addProperty("created_by", UserId);
        js.addProperty("degree", DegreeId);
        js.addProperty("university", UniversityId);
        js.addProperty("passingyear", YearId);
        js.addProperty("class", "1");
        js.addProperty("stream", StreamId);

        networkCaller.addQualification(RetroFetcher, QualificationConstant, js);
    }

    /**
     * ON CLICK LISTENER
     *
     * Handles click events for the activity
     * Currently not used but required by View.OnClickListener interface
     *
     * @param view The clicked view
     */
    @Override
    public void onClick(View view) {
        // No specific click handling implemented
    }

    /**
     * RESPONSE HANDLER - SUCCESS
     *
     * Handles successful API responses from the server.
     * Routes responses to appropriate processing methods based on request type.
     *
     * @param response HTTP response containing the API data
     * @param Identifier Request type identifier to determine how to process the response
     */
    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        // The constants can serve as case labels because they are final ints with constant
        // initialisers. An Identifier not listed here matches no case and is ignored.
        switch (Identifier) {
            case DegreeConstant:
                ExtractDegreeData(response);
                break;
            case UniversityConstant:
                ExtractUniversityData(response);
                break;
            case YearConstant:
                ExtractYearData(response);
                break;
            case StreamConstant:
                ExtractStreamData(response);
                break;
            case QualificationConstant:
                ExtractQualificationData(response);
                break;
        }
    }

    /**
     * EXTRACT DEGREE DATA FROM API RESPONSE
     *
     * Parses the JSON response from the degrees API and displays the results
     * in a dropdown dialog for user selection.
     *
     * @param response HTTP response containing the degree data
     */
    private void ExtractDegreeData(Response<ResponseBody> response) {
        // Parses the reply with org.json, converts the "degree" array into DegreeListModel objects
        // with Gson, replaces degreeList and opens ListDialogDegree. The pick comes back through
        // onDegreeDialogItemSelectedItem, since this activity is passed as the listener.
        try {
            // A ResponseBody can only be read once, so the text is kept in resString for both
            // logging and parsing.
            String resString = response.body().string();
            Log.d("ExtractDegreeData", "API Response: " + resString);

            JSONObject jsonObject = new JSONObject(resString);
            String status = jsonObject.optString("status");

            if (status.equalsIgnoreCase("success")) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                // If the status is success but data or its degree key is missing, no dialog opens
                // and no message is shown.
                if (dataObject != null && dataObject.has("degree")) {
                    JSONArray degreeArray = dataObject.getJSONArray("degree");
                    Gson gson = new Gson();
                    java.lang.reflect.Type listType = new TypeToken<ArrayList<DegreeListModel>>() {}.getType();
                    degreeList = gson.fromJson(degreeArray.toString(), listType);

                    Log.d("ExtractDegreeData", "Parsed Degree List Size: " + degreeList.size());
                    for (DegreeListModel model : degreeList) {
                        Log.d("ExtractDegreeData", "Degree => id: " + model.getId()
                                + ", name: " + model.getName()
                                + ", stream_status: " + model.getStreamStatus()
                                + ", board_status: " + model.getBoardStatus());
                    }

                    // Passing "Degree" as the title and this activity as the listener sends the
                    // chosen row to onDegreeDialogItemSelectedItem.
                    ListDialogDegree.showDegreeDialog(this, "Degree", degreeList, this);
                }
            } else {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Every exception is caught here, including a NullPointerException from a null body,
            // and is only logged.
            e.printStackTrace();
            Log.e("ExtractDegreeData", "Error parsing degree data", e);
        }
    }



    /**
     * EXTRACT UNIVERSITY DATA FROM API RESPONSE
     *
     * Parses the JSON response from the universities API and displays the results
     * in a dropdown dialog for user selection.
     *
     * @param response HTTP response containing the university data
     */
    private void ExtractUniversityData(Response<ResponseBody> response) {
        // Reads "data" as a string and parses it again into a JSONObject, then converts its
        // "university" array with Gson. The dialog is tagged "University", so the pick is stored
        // by the matching case in onDialogItemSelectedItem.
        try {
            String resString = response.body().string();
            JSONObject jsonObject = new JSONObject(resString);
            String status = jsonObject.optString("status");
            if (status.equalsIgnoreCase("success")) {
                // If "data" is absent, optString returns "", and new JSONObject("") throws a
                // JSONException, which is caught below.
                JSONObject datas = new JSONObject(jsonObject.optString("data"));
                Gson gson = new Gson();
                java.lang.reflect.Type listType = new TypeToken<ArrayList<DialogListModel>>() {
                }.getType();
                UniversityList = gson.fromJson(datas.optString("university"), listType);
                ListDialogView.showDialog(EducationActivity.this, "University", UniversityList, this);

            } else {
                Toast.makeText(EducationActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * EXTRACT YEAR DATA FROM API RESPONSE
     *
     * Parses the JSON response from the years API and displays the results
     * in a dropdown dialog for user selection.
     *
     * @param response HTTP response containing the year data
     */
    private void ExtractYearData(Response<ResponseBody> response) {
        // Works like ExtractUniversityData but reads the "year" array and tags the dialog "Year",
        // which fills et_year1 and YearId.
        try {
            String resString = response.body().string();
            JSONObject jsonObject = new JSONObject(resString);
            String status = jsonObject.optString("status");
            if (status.equalsIgnoreCase("success")) {
                JSONObject datas = new JSONObject(jsonObject.optString("data"));
                Gson gson = new Gson();
                java.lang.reflect.Type listType = new TypeToken<ArrayList<DialogListModel>>() {
                }.getType();
                YearList = gson.fromJson(datas.optString("year"), listType);
                // The title "Year" doubles as the routing tag and must match the case label in
                // onDialogItemSelectedItem exactly.
                ListDialogView.showDialog(EducationActivity.this, "Year", YearList, this);

            } else {
                Toast.makeText(EducationActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "stream" array and opens a dialog tagged "Stream". The pick sets et_stream1 and
     * StreamId.
     */
    private void ExtractStreamData(Response<ResponseBody> response) {
        try {
            String resString = response.body().string();
            JSONObject jsonObject = new JSONObject(resString);
            String status = jsonObject.optString("status");
            if (status.equalsIgnoreCase("success")) {
                JSONObject datas = new JSONObject(jsonObject.optString("data"));
                Gson gson = new Gson();
                java.lang.reflect.Type listType = new TypeToken<ArrayList<DialogListModel>>() {
                }.getType();
                StreamList = gson.fromJson(datas.optString("stream"), listType);
                ListDialogView.showDialog(EducationActivity.this, "Stream", StreamList, this);

            } else {
                Toast.makeText(EducationActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the reply to the networkCaller save. On success it shows the server message and
     * closes this screen, returning to whatever opened it; unlike the Retrofit save, it does not
     * open the list screen.
     */
    private void ExtractQualificationData(Response<ResponseBody> response) {
        try {
            String resString = response.body().string();
            JSONObject jsonObject = new JSONObject(resString);
            String status = jsonObject.optString("status");
            if (status.equalsIgnoreCase("success")) {
                Toast.makeText(EducationActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(EducationActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any networkCaller request that fails ends here, and a short message is shown.
     */
    @Override
    public void Error(Throwable Response, int Identifier) {
        // Every networkCaller failure shows the same toast, whatever the Identifier or the cause.
        Toast.makeText(EducationActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDialogItemSelectedItem(DialogListModel item, String typeStr, BottomSheetDialog dialog) {
        // typeStr is the title given to ListDialogView.showDialog. A String switch is
        // case-sensitive, so a tag matching no case leaves the dialog open and stores nothing.
        switch (typeStr) {
            case "Degree":
                et_degree1.setText(item.getName());
                // Here the id is stored as returned by getId(), unlike the degree and board paths,
                // which convert a numeric id with String.valueOf.
                DegreeId = item.getId();
                dialog.dismiss();
                break;
            case "University":
                et_university1.setText(item.getName());
                UniversityId = item.getId();
                dialog.dismiss();
                break;
            case "Stream":
                et_stream1.setText(item.getName());
                StreamId = item.getId();
                dialog.dismiss();
                break;
            case "Year":
                et_year1.setText(item.getName());
                YearId = item.getId();
                dialog.dismiss();
                break;
        }
    }

    // ========================================
    // Adapter for displaying the list of places fetched from Google Places API
    // ========================================
    public static class PlacesUniversityListAdapter extends RecyclerView.Adapter<PlacesUniversityListAdapter.ViewHolder> {
        /**
         * The list starts empty, so the sheet shows no rows until the first suggestion reply
         * arrives.
         */
        private List<Prediction> items = new ArrayList<>();
        private Context context;
        private OnCityClickListener listener;
        // Interface for handling city item clicks
        public interface OnCityClickListener {
            void onCityClick(String cityName);
        }
        // Constructor
        public PlacesUniversityListAdapter(Context context, OnCityClickListener listener) {
            this.context = context;
            this.listener = listener;
        }
        // Method to update the list and notify the adapter
        public void updateList(List<Prediction> newItems) {
            // The list reference is stored as given, not copied. notifyDataSetChanged then redraws
            // every row because no finer change is known.
            this.items = newItems;
            notifyDataSetChanged();
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_item_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row shows only the first part of the description, and the same trimmed text is
            // passed to the listener on click.
            holder.textView.setText(getTitleFromDescription(items.get(position).getDescription()));
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCityClick(getTitleFromDescription(items.get(position).getDescription()));
                }
            });
        }
        // Extracts the main title from the description
        private String getTitleFromDescription(String description) {
            // "Example College, Some City, Country" becomes "Example College". A description
            // without a comma is returned whole, trimmed.
            return description.split(",")[0].trim();
        }
        // Returns the total number of items in the list
        @Override
        public int getItemCount() {
            return items.size();
        }
        // ViewHolder class to hold the views for each item
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            ViewHolder(View view) {
                super(view);
                // android.R.id.text1 is used as the row id, so dialog_list_item_layout must
                // contain a TextView with that id.
                textView = view.findViewById(android.R.id.text1);
            }
        }
    }
    /**
     * Same behaviour as PlacesUniversityListAdapter, including trimming to the first
     * comma-separated part, but it reports clicks through OnLocalityClickListener so the college
     * sheet can fill et_college.
     */
    public static class CollegeListAdapter extends RecyclerView.Adapter<CollegeListAdapter.ViewHolder> {
        private List<Prediction> items = new ArrayList<>();
        private Context context;
        private OnLocalityClickListener listener;

        public interface OnLocalityClickListener {
            void onlocalityClick(String cityName);
        }

        public CollegeListAdapter(Context context, OnLocalityClickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public void updateList(List<Prediction> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_item_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.textView.setText(getTitleFromDescription(items.get(position).getDescription()));
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onlocalityClick(getTitleFromDescription(items.get(position).getDescription()));
                }
            });
        }

        private String getTitleFromDescription(String description) {
            // Same trimming rule: text up to the first comma, with surrounding spaces removed.
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            ViewHolder(View view) {
                super(view);
                textView = view.findViewById(android.R.id.text1);
            }
        }
    }
    /**
     * Receives the row picked in ListDialogDegree, sets the degree label and id, then shows or
     * hides stream and board according to the degree's flags. For example, stream_status "YES"
     * with board_status "NO" shows stream and hides board, clearing both et_board and BoardId.
     */
    @Override
    public void onDegreeDialogItemSelectedItem(DegreeListModel item, String typeStr, BottomSheetDialog dialog) {
        et_degree1.setText(item.getName());
        DegreeId = String.valueOf(item.getId());

        if ("YES".equals(item.getStreamStatus())) {
            et_stream1.setVisibility(View.VISIBLE);
        } else {
            et_stream1.setVisibility(View.GONE);
            et_stream1.setText("");
            StreamId = "";
        }

        if ("YES".equals(item.getBoardStatus())) {
            et_board.setVisibility(View.VISIBLE);
        } else {
            et_board.setVisibility(View.GONE);
            et_board.setText("");
            BoardId = "";
        }

        // The sheet is dismissed last, after every field has been updated.
        dialog.dismiss();
    }

}
