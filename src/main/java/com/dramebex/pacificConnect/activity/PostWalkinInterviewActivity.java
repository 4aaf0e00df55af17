/*
 * Lets a recruiter fill in and submit a walk-in interview job post, or edit a saved one when the
 * launching Intent carries IntentType "Edit". onCreate binds the views, wires the yes/no cards,
 * the date and time pickers and the map picker, then fires independent async lookups. Each lookup
 * installs its own dropdown listener or chip adapter when its reply arrives. Every pick lands in a
 * shared id or name field, and the gender, job type, work mode and shift adapters report back
 * through the listener methods. On submit, validateFields checks these fields in a fixed order and
 * addJobPost parses them into a WalkininterviewBodyModel. City and locality come from Places
 * autocomplete sheets, and a geocode reply fills the district, state and country sent with the
 * post.
 */
package com.dramebex.pacificConnect.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.adapter.CityListAdapter;
import com.dramebex.pacificConnect.adapter.GenderListAdapter;
import com.dramebex.pacificConnect.adapter.JobTypeListAdapter;
import com.dramebex.pacificConnect.adapter.LocalityListAdapter;
import com.dramebex.pacificConnect.adapter.WorkModelListAdapter;
import com.dramebex.pacificConnect.adapter.WorkShiftListAdapter;
import com.dramebex.pacificConnect.model.DegreeResponseModel;
import com.dramebex.pacificConnect.model.ExperienceResponseModel;
import com.dramebex.pacificConnect.model.GenderResponseModel;
import com.dramebex.pacificConnect.model.GeocodeResponse;
import com.dramebex.pacificConnect.model.GetLocalityBodyModel;
import com.dramebex.pacificConnect.model.GetLocalityResponseModel;
import com.dramebex.pacificConnect.model.GetPositionResponseModel;
import com.dramebex.pacificConnect.model.GetSkillsModel;
import com.dramebex.pacificConnect.model.GetTalukaBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.JobData;
import com.dramebex.pacificConnect.model.JobTypeResponseModel;
import com.dramebex.pacificConnect.model.LanguageResponseModel;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.PlaceDetailsResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.RecruiterInfoBodyModel;
import com.dramebex.pacificConnect.model.RecruiterInfoModel;
import com.dramebex.pacificConnect.model.SalaryResponseModel;
import com.dramebex.pacificConnect.model.SelectedPlace;
import com.dramebex.pacificConnect.model.SkillResponseModel;
import com.dramebex.pacificConnect.model.ViewDeatilsModel;
import com.dramebex.pacificConnect.model.ViewDetailsBodyModel;
import com.dramebex.pacificConnect.model.WalkininterviewBodyModel;
import com.dramebex.pacificConnect.model.WalkininterviewResponseModel;
import com.dramebex.pacificConnect.model.WorkEquipmentsResponseModel;
import com.dramebex.pacificConnect.model.WorkModeResponseModel;
import com.dramebex.pacificConnect.model.WorkShiftResponseModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the four selection listeners so the gender, job type, work mode and shift adapters
 * can hand the picked id back. Those callbacks only store the id in a field; validateFields and
 * addJobPost read it later, at submit time.
 */
public class PostWalkinInterviewActivity extends AppCompatActivity implements GenderListAdapter.OnGenderSelectedListener, JobTypeListAdapter.OnJobTypeSelectedListener, WorkModelListAdapter.OnWorkModeSelectedListener, WorkShiftListAdapter.OnWorkShiftSelectedListener {
    private static final int LOCATION_REQUEST_CODE = 1001;
    LinearLayout btn_login;
    Context context;
    EditText contact_number;
    EditText contact_person;
    LinearLayout to_date, from_date, to_time_slot, from_time_slot;
    EditText no_of_openings;
    RecyclerView workShiftRecyclerView;
    TextView deadline_date;
    LinearLayout salary_dropdown_from, salary_dropdown_to;
    /**
     * Ids of the chosen salary rows, kept as text. They are set by the salary dropdowns or by
     * displayJobData, and addJobPost parses them to int. They stay null until something is chosen,
     * and validateFields rejects null.
     */
    String salary_from_id;
    String salary_to_id;
    /**
     * Only the exact text "Edit" turns on edit mode. Edit mode loads the saved job in onCreate and
     * stops getRecuriterdetails from overwriting company, contact person and address. Null or any
     * other value means a new post.
     */
    String IntentType;
    String exp_from_id;
    String exp_to_id;
    ImageView setLocation;
    LinearLayout no_cardView, yes_cardView, deadline_layout, no_fieldworkcardView, yes_fieldworkcardView;
    TextView no_fieldworktextView, yes_fieldworktextView;
    /**
     * Starts as the text "null" rather than a null reference. displayJobData fills it with
     * String.valueOf, which turns a null id list into that same text, and validateFields treats
     * both as no skill chosen.
     */
    String selectedIdsSkill = "null";
    TextView yes_textView, no_textView, cityText, locality_text, qualificationText, company_name, language_text, skill_text, workEQPText, salary_from, salary_to, exp_from_text, exp_to_text, positionText;
    PlacesCityListAdapter placesCityListAdapter;
    LinearLayout workEQPDropDown, qualification_dropdown, langauge_dropdown, skill_layout, experience_Layout_from, experience_Layout_to, position_dropdown;
    /**
     * Shared by every single-choice dropdown. Each open replaces it, and each item click dismisses
     * whichever dialog this field holds at that moment.
     */
    Dialog dialog;
    /**
     * Comma-joined id text, sent in the post body exactly as built. It stays null until a pick is
     * made or displayJobData loads a saved job.
     */
    String selectedIdsLanguage;
    String selectedIdsWorkEquip;
    TextView from_time_text, to_time_text, to_text, from_text;
    String work_eqp_id;
    String degree_id;
    RecyclerView genderRecyclerView;
    /**
     * Starts at "0" so getSkill can be called in onCreate before any position is picked. A
     * position pick replaces it and reloads skills; displayJobData replaces it without reloading.
     */
    String position_id = "0";
    LocalityListAdapter localityListAdapter;
    /**
     * Backing lists for the backend city and locality sheets. Each request resets its list before
     * the reply refills it.
     */
    List<GetTalukaResponseModel.Data.Taluka> talukaList = new ArrayList<>();
    List<GetLocalityResponseModel.Locality> localityList = new ArrayList<>();
    CityListAdapter cityListAdapter;
    String localityName;
    TextView text_chosseMap;
    /**
     * Ids picked in the backend city and locality sheets. city_id filters the locality request,
     * and picking a new backend city resets locality_id to 0.
     */
    int city_id = 0;
    int locality_id = 0;
    /**
     * 0 means no gender chosen, and validateFields rejects it. onGenderSelected and displayJobData
     * set it.
     */
    int gender_id = 0;
    List<GenderResponseModel.Gender> gender_list = new ArrayList<>();
    List<JobTypeResponseModel.JobType> jobType_list = new ArrayList<>();
    /**
     * Walk-in id from the launching Intent, 0 when the extra is absent. It is sent as the first
     * field of the post body in both modes, and in edit mode it also loads the saved job.
     */
    int job_id;
    List<WorkModeResponseModel.WorkMode> workModel_list = new ArrayList<>();
    List<WorkShiftResponseModel.Shift> workShiftList = new ArrayList<>();
    RecyclerView jobTypeRecyclerView, workModelRecyclerView;
    /**
     * Empty text means nothing is chosen here. validateFields rejects an empty value, and
     * addJobPost parses a set one with Integer.parseInt.
     */
    String workModelId = "";
    String workShiftId = "";
    String jobTypeId = "";
    ImageView backButton;
    LinearLayout btnSelectOnMap;
    private AlertDialog progressDialog;
    /**
     * Coordinates kept as text and sent in the post body. They stay "0.0" unless the map picker or
     * displayJobData replaces them.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    private String selectedAddress = "";
    /**
     * The most recent query fetchIndianCities sent. A city reply for any other query is dropped,
     * so a slow earlier reply cannot replace newer results.
     */
    private String latestCityQuery = "";
    EditText interviewAddress, job_desc_text;
    /**
     * Display names handed to the chip adapters when they are built. displayJobData fills these
     * from the saved job; the selection callbacks never change them.
     */
    String stringJobtype = "";
    String stringWorkmodel = "";
    String stringWorkshift = "";
    String stringGender = "";
    /**
     * 0/1 flags set by the yes/no cards and sent as ints. Both start at 0, which matches the "no"
     * validity card painted as selected in onCreate.
     */
    int fieldwork, validity_apply;
    SharedPreferences sharedPreferences;
    int USER_ID;
    /**
     * Filled by getRecuriterdetails. It stays 0 if that call has not returned yet or has failed,
     * and addJobPost sends whatever value it holds.
     */
    int recruiter_id;
    /**
     * Set only by fetchPlaceDetails after a city is picked from the Places sheet. They are null
     * until then and are passed to the post body as they are.
     */
    String countryStr, stateStr, districtStr;
    String cityname;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing puts content under the system bars. The listener below pads the
        // root view by the bar insets so fields are not hidden under them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_recuriter_second_sign_up_form_activity);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // This check only warns the user. The lookups below are still sent, and each one fails
        // through its own onFailure callback.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Integer.parseInt throws NumberFormatException on the "" default. This screen therefore
        // needs a numeric USER_ID already saved in MyPrefs before it opens.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        job_id = getIntent().getIntExtra("job_id", 0);
        IntentType = getIntent().getStringExtra("IntentType");
        Log.d("jobid", String.valueOf(job_id));
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));
        contact_number = findViewById(R.id.contact_number);
        text_chosseMap = findViewById(R.id.text_chosseMap);
        backButton = findViewById(R.id.backButton);
        btnSelectOnMap = findViewById(R.id.btn_select_on_map);
        interviewAddress = findViewById(R.id.interview_venu);
        yes_textView = findViewById(R.id.yes_textView);
        yes_fieldworktextView = findViewById(R.id.yes_fieldworktextView);
        no_fieldworktextView = findViewById(R.id.no_fieldworktextView);
        no_textView = findViewById(R.id.no_textView);
        yes_cardView = findViewById(R.id.yes_cardView);
        yes_fieldworkcardView = findViewById(R.id.yes_fieldworkcardView);
        no_fieldworkcardView = findViewById(R.id.no_fieldworkcardView);
        no_cardView = findViewById(R.id.no_cardView);
        deadline_layout = findViewById(R.id.deadline_layout);
        deadline_date = findViewById(R.id.deadline_date);
        context = PostWalkinInterviewActivity.this;
        locality_text = findViewById(R.id.locality_text);
        salary_from = findViewById(R.id.salary_from);
        salary_to = findViewById(R.id.salary_to);
        skill_text = findViewById(R.id.skill_text);
        salary_dropdown_from = findViewById(R.id.salary_dropdown_from);
        salary_dropdown_to = findViewById(R.id.salary_dropdown_to);
        workEQPText = findViewById(R.id.workEQPText);
        from_date = findViewById(R.id.from_date);
        to_date = findViewById(R.id.to_date);
        job_desc_text = findViewById(R.id.job_desc_text);
        to_time_slot = findViewById(R.id.to_time_slot);
        from_time_slot = findViewById(R.id.from_time_slot);
        from_time_text = findViewById(R.id.from_time_text);
        to_time_text = findViewById(R.id.to_time_text);
        workShiftRecyclerView = findViewById(R.id.workShiftRecyclerView);
        no_of_openings = findViewById(R.id.no_of_openings);
        from_text = findViewById(R.id.from_text);
        to_text = findViewById(R.id.to_text);
        workEQPDropDown = findViewById(R.id.workEQPDropDown);
        cityText = findViewById(R.id.cityText);
        skill_layout = findViewById(R.id.skill_layout);
        language_text = findViewById(R.id.language_text);
        langauge_dropdown = findViewById(R.id.langauge_dropdown);
        workModelRecyclerView = findViewById(R.id.workModelRecyclerView);
        qualification_dropdown = findViewById(R.id.qualification_dropdown);
        qualificationText = findViewById(R.id.qualificationText);
        experience_Layout_to = findViewById(R.id.experience_Layout_to);
        experience_Layout_from = findViewById(R.id.experience_Layout_from);
        exp_from_text = findViewById(R.id.exp_from_text);
        exp_to_text = findViewById(R.id.exp_to_text);
        btn_login = findViewById(R.id.btn_login);
        contact_person = findViewById(R.id.contact_person);
        jobTypeRecyclerView = findViewById(R.id.jobTypeRecyclerView);
        company_name = findViewById(R.id.company_name);
        positionText = findViewById(R.id.positionText);
        position_dropdown = findViewById(R.id.position_dropdown);
        genderRecyclerView = findViewById(R.id.genderRecyclerView);

        // Paints the "no" validity card as selected to match validity_apply's starting value of 0.
        // The field work cards keep their layout look until one is tapped.
        no_cardView.setBackgroundColor(Color.parseColor("#3663C0"));
        no_textView.setTextColor(Color.WHITE);

        // Set click listeners for from and to time slots
        from_time_slot.setOnClickListener(view -> showTimeFromPickerDialog());

        to_time_slot.setOnClickListener(view -> showTimeToPickerDialog());

        // registerForActivityResult must run before the activity reaches STARTED. That is why the
        // launcher is created here in onCreate and captured by the map button's listener.
        ActivityResultLauncher<Intent> activityResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Get latitude, longitude, and address
                            latitude = data.getStringExtra("latitude");
                            longitude = data.getStringExtra("longitude");
                            selectedAddress = data.getStringExtra("address");
                            // Round values for display
                            String formattedLat = String.format("%.4f", Double.parseDouble(latitude));
                            String formattedLng = String.format("%.4f", Double.parseDouble(longitude));
                            // Display values
                            text_chosseMap.setText(formattedLat + ", " + formattedLng);
                            interviewAddress.setText(selectedAddress);
                        }
                    }
                });
        btnSelectOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the map picker
                Intent intent = new Intent(PostWalkinInterviewActivity.this, GoogleMapIntegractionActivity.class);
                activityResultLauncher.launch(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the dashboard on top without calling finish, so this form stays below it
                // in the back stack.
                Intent intent = new Intent(PostWalkinInterviewActivity.this, RecruiterDashBoardActivity.class);
                startActivity(intent);
            }
        });
        yes_fieldworkcardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection is shown by swapping colors: the picked card gets the blue fill with
                // white text, and the other card gets the light fill with black text. The validity
                // cards use the same pair.
                yes_fieldworkcardView.setBackgroundColor(Color.parseColor("#3663C0"));
                no_fieldworkcardView.setBackgroundColor(Color.parseColor("#F0F8FC"));
                yes_fieldworktextView.setTextColor(Color.WHITE);
                no_fieldworktextView.setTextColor(Color.BLACK);
                fieldwork = 1;
            }
        });
        no_fieldworkcardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                no_fieldworkcardView.setBackgroundColor(Color.parseColor("#3663C0"));
                yes_fieldworkcardView.setBackgroundColor(Color.parseColor("#F0F8FC"));
                yes_fieldworktextView.setTextColor(Color.BLACK);
                no_fieldworktextView.setTextColor(Color.WHITE);
                fieldwork = 0;
            }
        });
        yes_cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing "yes" reveals the deadline picker, and choosing "no" hides it. Hiding
                // leaves any date already in deadline_date, and addJobPost sends that text either
                // way.
                deadline_layout.setVisibility(View.VISIBLE);
                yes_cardView.setBackgroundColor(Color.parseColor("#3663C0"));
                no_cardView.setBackgroundColor(Color.parseColor("#F0F8FC"));
                yes_textView.setTextColor(Color.WHITE);
                no_textView.setTextColor(Color.BLACK);
                validity_apply = 1;
            }
        });
        no_cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                no_cardView.setBackgroundColor(Color.parseColor("#3663C0"));
                yes_cardView.setBackgroundColor(Color.parseColor("#F0F8FC"));
                deadline_layout.setVisibility(View.GONE);
                yes_textView.setTextColor(Color.BLACK);
                no_textView.setTextColor(Color.WHITE);
                validity_apply = 0;
            }
        });
        // Opens on today's date each time rather than on the date already shown. It uses the app's
        // own date picker style, unlike the from and to pickers.
        deadline_layout.setOnClickListener(view -> {
            // Get current date
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Open Date Picker Dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme,
                    (view1, selectedYear, selectedMonth, selectedDay) -> {
                        // Format the date
                        String selectedDate = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
                        // Set the selected date to the TextView
                        deadline_date.setText(selectedDate);
                    }, year, month, day);

            datePickerDialog.show();
        });
        // Submits only when every field validateFields checks is filled. addJobPost then parses
        // the ids and posts asynchronously.
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateFields()) {
                    addJobPost();
                }
            }
        });
        // Opens the Places-based city sheet. A pick there also opens the locality sheet and starts
        // a geocode lookup for the district, state and country.
        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlacesCityBottomSheet();
            }
        });
        // With an empty city name, the locality sheet's title ends after the dash. Its queries are
        // the typed text followed by ", " with nothing after it.
        locality_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocalityPlacesBottomSheet("");
            }
        });
        // Calendar months count from 0, so selectedMonth + 1 gives the shown month: month index 0
        // with day 5 becomes "5/1/" and then the year. Days and months are not zero-padded, and
        // addJobPost joins this text with to_text's as "from,to".
        from_date.setOnClickListener(view -> {
            // Get current date
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Open Date Picker Dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view1, selectedYear, selectedMonth, selectedDay) -> {
                        // Format the date
                        String selectedDate = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
                        // Set the selected date to the TextView
                        from_text.setText(selectedDate);
                    }, year, month, day);

            datePickerDialog.show();
        });
        // Writes the chosen end date to to_text, and addJobPost sends it after the comma in the
        // interview dates string.
        to_date.setOnClickListener(view -> {
            // Get current date
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Open Date Picker Dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view1, selectedYear, selectedMonth, selectedDay) -> {
                        // Format the date
                        String selectedDate = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
                        // Set the selected date to the TextView
                        to_text.setText(selectedDate);
                    }, year, month, day);

            datePickerDialog.show();
        });

        // Each lookup below is an independent async call, and their replies can arrive in any
        // order. Each reply installs its own dropdown listener or adapter, so a dropdown tapped
        // before its reply lands does nothing.
        getRecuriterdetails();
        getPosition();

        // position_id is still "0" here, so the first skill list is requested for that value. It
        // is replaced once a position is picked.
        getSkill(position_id);
        getExperience();
        getQualification();
        getGender();
        getJobType();
        getWorkModel();
        getLanguage();
        getWorkEquipList();
        getWorkShiftList();
        getSalaryRange();
        // Edit mode loads the saved job after the lookups are queued. displayJobData rebuilds the
        // chip adapters with the saved names, and a lookup landing later rebuilds them again with
        // the same names, so either order keeps the selection.
        if ("Edit".equals(IntentType)) {
            getJobDetails(job_id, USER_ID);
        }
    }

    /**
     * Fetches one saved walk-in by id and user, and passes its data to displayJobData when the
     * status is "success" in any case. Any other status replaces the whole content view with the
     * no-data layout, after which the form is no longer shown.
     */
    private void getJobDetails(int walkinId, int userid) {
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start2().create(APIInterface.class);
        ViewDetailsBodyModel bodyModel = new ViewDetailsBodyModel(walkinId, userid);

        Call<ViewDeatilsModel> call = api.getJobDetails(bodyModel);
        // call.request() builds the request without sending it, so the URL can be logged before
        // enqueue.
        Log.d("msg", "############# url: " + call.request().url()); // Log full URL

        call.enqueue(new Callback<ViewDeatilsModel>() {
            @Override
            public void onResponse(Call<ViewDeatilsModel> call, Response<ViewDeatilsModel> response) {
                ViewDeatilsModel jobDetails = response.body();
                // A non-2xx reply does nothing, so the form stays as the lookups filled it.
                if (response.isSuccessful()) {
                    if (jobDetails.getStatus().equalsIgnoreCase("success")) {
                        displayJobData(jobDetails.getData());
                    } else {
                        setContentView(R.layout.no_data_found);
                        Toast.makeText(PostWalkinInterviewActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // On failure a message is shown, and the job's own fields stay unfilled.
            @Override
            public void onFailure(Call<ViewDeatilsModel> call, Throwable t) {
                Toast.makeText(PostWalkinInterviewActivity.this, "Failed to load job details", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Copies a saved job into the visible views and into the id fields addJobPost sends, so an
     * unchanged edit resubmits the same ids. Label and id are set together for each dropdown;
     * setting only the text would leave an old or null id behind.
     */
    private void displayJobData(JobData job) {
        // Set values in UI elements
        positionText.setText(job.getJob_position());
        // String.valueOf keeps each id as text, and addJobPost parses it back with
        // Integer.parseInt on submit.
        position_id = String.valueOf(job.getJob_position_id());
        company_name.setText("" + job.getCompany_name());
        // Coordinates come back as stored text and are shown below without rounding, unlike the
        // four-decimal text the map picker shows.
        latitude = job.getLat();
        longitude = job.getLon();
        cityText.setText(job.getCity());
        no_of_openings.setText(String.valueOf(job.getNumber_of_openings()));
        locality_text.setText(job.getLocality());
        salary_from.setText(job.getSalary_from());
        salary_from_id = String.valueOf(job.getSalary_from_id());
        salary_to.setText(job.getSalary_to());
        salary_to_id = String.valueOf(job.getSalary_to_id());
        exp_to_text.setText(job.getExperience_to());
        exp_to_id = String.valueOf(job.getExperience_to_id());
        exp_from_text.setText(job.getExperience_from());
        exp_from_id = String.valueOf(job.getExperience_from_id());
        qualificationText.setText(job.getQualification());
        degree_id = String.valueOf(job.getQualification_id());
        skill_text.setText(job.getSkills_required());
        // A null id list becomes the text "null", the same value selectedIdsSkill starts with, so
        // validateFields still asks for a skill.
        selectedIdsSkill = String.valueOf(job.getSkills_required_ids());
        language_text.setText(job.getLanguages_required());
        selectedIdsLanguage = String.valueOf(job.getLanguages_required_ids());
        text_chosseMap.setText(job.getLat() + ", " + job.getLon());
        workEQPText.setText(job.getWork_equipment());
        selectedIdsWorkEquip = String.valueOf(job.getWork_equipment_ids());
        // Handle "Direct Field Work" selection
        String fieldworkStatus = job.getField_work();
        // Only the exact text "Yes" or "No" repaints the cards. Any other value leaves fieldwork
        // unchanged: 0 unless a card was tapped.
        if (fieldworkStatus != null) {
            if (job.getField_work().equals("Yes")) {
                yes_fieldworkcardView.setBackgroundColor(Color.parseColor("#3663C0"));
                no_fieldworkcardView.setBackgroundColor(Color.parseColor("#F0F8FC"));
                yes_fieldworktextView.setTextColor(Color.WHITE);
                no_fieldworktextView.setTextColor(Color.BLACK);
                fieldwork = 1;
            } else if (job.getField_work().equals("No")) {
                no_fieldworkcardView.setBackgroundColor(Color.parseColor("#3663C0"));
                yes_fieldworkcardView.setBackgroundColor(Color.parseColor("#F0F8FC"));
                yes_fieldworktextView.setTextColor(Color.BLACK);
                no_fieldworktextView.setTextColor(Color.WHITE);
                fieldwork = 0;
            }
        }

        // Handle Job Type, Work Model, Work Shift, Gender selection
        stringJobtype = job.getJob_type();
        // Each chip group gets its saved name and id first, and then its adapter is rebuilt so the
        // new name reaches it.
        jobTypeId = String.valueOf(job.getJob_type_id());
        setJobTypeAdapter(); // Refresh job type list

        stringWorkmodel = job.getWork_model();
        workModelId = String.valueOf(job.getWork_model_id());
        setWorkModeAdapter(); // Refresh work model list

        stringWorkshift = job.getWork_shift();
        workShiftId = String.valueOf(job.getWork_shift_id());
        setAdapter(); // Refresh work shift list

        stringGender = job.getGender();
        // Gender arrives as an int id here, while the other chip ids are kept as text.
        gender_id = job.getGender_id();
        setGenderAdapter(); // Refresh gender list

        // Handle Job Description Formatting
        String description = job.getJob_description();
        // Worked example: "Lift boxes. Drive van" splits on each full stop and the spaces after it
        // into "Lift boxes" and "Drive van". These become "Lift boxes." and "Drive van." on
        // separate lines. Empty parts, such as after a final full stop, are skipped.
        if (description != null && !description.isEmpty()) {
            // Split text by full stops followed by optional spaces
            String[] descriptionParts = description.split("\\.\\s*");

            StringBuilder formattedDescription = new StringBuilder();
            for (String part : descriptionParts) {
                part = part.trim(); // Remove spaces before/after
                if (!part.isEmpty()) {
                    formattedDescription.append(part);
                    if (!part.endsWith(".")) {
                        formattedDescription.append("."); // Add missing full stop
                    }
                    formattedDescription.append("\n"); // Ensure new line after each sentence
                }
            }

            // Set formatted text
            job_desc_text.setText(formattedDescription.toString().trim());
        } else {
            // A null or empty description puts this sentence in the editable field. It is posted
            // as the description unless the user changes it.
            job_desc_text.setText("No description available.");
        }


        // Handle Contact Details
        contact_person.setText(job.getContact_person_name());
        interviewAddress.setText(job.getInterview_address());

        // The saved schedule, so that an edit sends it back unless it is picked again.
        if (job.getInterview_dates() != null) {
            // The limit -1 keeps trailing empty parts: "a," gives ["a",""], so to_text is cleared.
            // Without it the split would give ["a"], and the from date would be copied into
            // to_text. A value with no comma fills both views with the same text.
            String[] interviewDates = job.getInterview_dates().split(",", -1);
            from_text.setText(interviewDates[0]);
            to_text.setText(interviewDates[interviewDates.length - 1]);
        }
        // Times are shown exactly as stored. The pickers overwrite them only when used.
        from_time_text.setText(job.getTimefrom());
        to_time_text.setText(job.getTimeto());
        deadline_date.setText(job.getValid_till_date());
    }

    /**
     * Checks fields from top to bottom and stops at the first failing one, showing a single toast
     * for it. Id fields are checked only for null or blank text, so any non-empty text passes.
     * Dates, times, the deadline and the description are not checked here and are sent as shown.
     */
    private boolean validateFields() {
        if (company_name.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Company Name is required", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (position_id == null || position_id.trim().isEmpty()) {
            Toast.makeText(context, "Please select a Position", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (cityText.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Please select a City", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (locality_text.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Please select a Locality", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (no_of_openings.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Number of Openings is required", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (jobTypeId == null || jobTypeId.trim().isEmpty()) {
            Toast.makeText(context, "Please select a Job Type", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (workModelId == null || workModelId.trim().isEmpty()) {
            Toast.makeText(context, "Please select a Work Mode", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (workShiftId == null || workShiftId.trim().isEmpty()) {
            Toast.makeText(context, "Please select a Work Shift", Toast.LENGTH_SHORT).show();
            return false;
        }
        // gender_id is an int, so 0 stands for no choice instead of empty text.
        if (gender_id == 0) {
            Toast.makeText(context, "Please select a Gender", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (degree_id == null || degree_id.trim().isEmpty()) {
            Toast.makeText(context, "Please select a Qualification", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (exp_from_id == null || exp_from_id.trim().isEmpty()) {
            Toast.makeText(context, "Please select Experience From", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (exp_to_id == null || exp_to_id.trim().isEmpty()) {
            Toast.makeText(context, "Please select Experience To", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (salary_from_id == null || salary_from_id.trim().isEmpty()) {
            Toast.makeText(context, "Please select Salary From", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (salary_to_id == null || salary_to_id.trim().isEmpty()) {
            Toast.makeText(context, "Please select Salary To", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Three cases mean no skill: null, blank, or the text "null" that the field starts with
        // and that String.valueOf writes for a missing id list.
        if (selectedIdsSkill == null || selectedIdsSkill.trim().isEmpty() || "null".equals(selectedIdsSkill.trim())) {
            Toast.makeText(context, "Please select at least one Skill", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (selectedIdsLanguage == null || selectedIdsLanguage.trim().isEmpty()) {
            Toast.makeText(context, "Please select at least one Language", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (selectedIdsWorkEquip == null || selectedIdsWorkEquip.trim().isEmpty()) {
            Toast.makeText(context, "Please select at least one Work Equipment", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (contact_person.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Contact Person is required", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (contact_number.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Contact Number is required", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (interviewAddress.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Interview Address is required", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds the post body from the id fields and views, then sends it. The progress dialog opens
     * first and is closed on every reply path. Integer.parseInt throws on non-numeric text, so
     * each id must hold digits before this runs; validateFields only checks that they are not
     * empty.
     */
    private void addJobPost() {
        showProgressDialog();
        int d_id = Integer.parseInt(degree_id);
        int e_id = Integer.parseInt(exp_from_id);
        int et_id = Integer.parseInt(exp_to_id);
        int j_id = Integer.parseInt(jobTypeId);
        int work_model_id = Integer.parseInt(workModelId);
        int work_shift_id = Integer.parseInt(workShiftId);
        // The number of openings is read straight from the EditText, so it must also parse as an
        // int here.
        int no_of_openings_id = Integer.parseInt(no_of_openings.getText().toString());
        int sf_id = Integer.parseInt(salary_from_id);
        int st_id = Integer.parseInt(salary_to_id);
        int p_id = Integer.parseInt(position_id);

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        // The constructor takes positional values, so order matters: countryStr, districtStr,
        // stateStr in that order, and the interview dates as one "from,to" string. The "" +
        // latitude concatenation keeps the coordinates as text, and a null would become "null".
        WalkininterviewBodyModel bodyModel;
        bodyModel = new WalkininterviewBodyModel(
                job_id,
                recruiter_id,
                company_name.getText().toString(),
                p_id,
                countryStr,
                districtStr,
                stateStr,
                cityText.getText().toString(),
                locality_text.getText().toString(),
                no_of_openings_id,
                j_id,
                work_model_id,
                fieldwork,
                work_shift_id,
                gender_id,
                d_id,
                e_id,
                et_id,
                sf_id,
                st_id,
                job_desc_text.getText().toString(),
                selectedIdsSkill,
                selectedIdsLanguage,
                selectedIdsWorkEquip,
                contact_person.getText().toString(),
                contact_number.getText().toString(),
                interviewAddress.getText().toString(),
                validity_apply,
                deadline_date.getText().toString(),
                from_text.getText() + "," + to_text.getText(),
                from_time_text.getText().toString(),
                to_time_text.getText().toString(),
                2,
                "" + latitude,
                "" + longitude
        );
        Log.d("TAG", "addJobPost: WalkininterviewBodyModel: " + bodyModel.toString());
        Call<WalkininterviewResponseModel> call = api.addWalkininterview(bodyModel);
        call.enqueue(new Callback<WalkininterviewResponseModel>() {
            @Override
            public void onResponse(Call<WalkininterviewResponseModel> call, Response<WalkininterviewResponseModel> response) {
                Log.d("TAG", " addJobPost onResponse: " + response.toString() + " /n data:" + response.body());
                WalkininterviewResponseModel walkininterviewResponseModel = response.body();
                // A post counts as successful only when the status is 2xx and both the body and
                // its data block are present. Only then is the new walk-in id read for the success
                // screen.
                if (response.isSuccessful() && walkininterviewResponseModel != null && walkininterviewResponseModel.getData() != null) {
                    // new Handler() binds to the calling thread's looper, which for Retrofit's
                    // Android callbacks is the main thread. The progress dialog stays up for the
                    // 3000 ms delay, and finish() then removes the form so back does not return to
                    // it.
                    int walkinId = walkininterviewResponseModel.getData().getWalkinId();
                    // Short delay before opening the success screen
                    new Handler().postDelayed(() -> {
                        hideProgressDialog();
                        Intent intent = new Intent(PostWalkinInterviewActivity.this.context, com.dramebex.pacificConnect.activity.SuccessScreenActivity.class);
                        intent.putExtra("isJobDetails", "HighPriorityJob");
                        intent.putExtra("walkin_id", walkinId);
                        intent.putExtra("profiletype", 2);
                        startActivity(intent);
                        finish();
                    }, 3000);
                } else {
                    // An unsuccessful response or empty data hides the dialog and shows a message.
                    // The form stays filled so the user can try again.
                    hideProgressDialog();
                    Toast.makeText(context, "Could not post the job, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<WalkininterviewResponseModel> call, Throwable t) {
                // A network or conversion failure closes the dialog. The form stays filled for
                // another try.
                hideProgressDialog();
                Toast.makeText(context, "Could not post the job, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads salary ranges once and then installs both the from and to dropdown listeners over the
     * same name and id lists. Until the reply lands, tapping either does nothing. On failure only
     * a toast shows, and neither listener is installed.
     */
    private void getSalaryRange() {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<SalaryResponseModel> call = apiInterface.getSalaryrange();

        call.enqueue(new Callback<SalaryResponseModel>() {
            @Override
            public void onResponse(Call<SalaryResponseModel> call, Response<SalaryResponseModel> response) {
                SalaryResponseModel responseBody = response.body();
                List<String> nameList = new ArrayList<>();
                List<Integer> idList = new ArrayList<>();

                // Check if data is not null and contains Salary data
                if (responseBody != null && responseBody.getData() != null) {
                    List<SalaryResponseModel.Salary> salaries = responseBody.getData();

                    // Extract and store "name" and "id" if they are not null
                    for (SalaryResponseModel.Salary salary : salaries) {
                        // Rows with no name or an id of 0 or less are dropped together, so names
                        // and ids stay aligned at the same index.
                        if (salary != null && !TextUtils.isEmpty(salary.getName()) && salary.getId() > 0) {
                            nameList.add(salary.getName());
                            idList.add(salary.getId());
                        }
                    }
                }

                // Show dropdown on button click
                salary_dropdown_from.setOnClickListener(v1 -> {
                    // The dialog width is 90% of the screen width, and its height is a fixed 1000
                    // pixels. On a 1080-pixel-wide screen it is 972 by 1000.
                    dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_dropdown_item);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
                    layoutParams.height = 1000;
                    dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    TextView txtTitle = dialog.findViewById(R.id.txttitle);
                    txtTitle.setText("Monthly Salary Range");
                    EditText editText = dialog.findViewById(R.id.search_edit_text);
                    ListView listView = dialog.findViewById(R.id.dropdown_item_text);

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, nameList);
                    listView.setAdapter(adapter);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Filtering renumbers the adapter's positions. Item clicks must
                            // therefore map the picked name back through nameList rather than use
                            // the position directly.
                            adapter.getFilter().filter(s);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        salary_from.setText(adapter.getItem(position));
                        // Example: if the filter shows one row and that row is the fourth name,
                        // position 0 maps through nameList.indexOf to index 3 and then to
                        // idList.get(3). Duplicate names resolve to the first match.
                        salary_from_id = String.valueOf(idList.get(nameList.indexOf(adapter.getItem(position))));
                        Log.d("msg", "############# salary_from_id " + salary_from_id);
                        dialog.dismiss();
                    });

                });

                // Builds the same dialog again for the upper bound, writing salary_to and
                // salary_to_id.
                salary_dropdown_to.setOnClickListener(v12 -> {
                    dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_dropdown_item);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
                    layoutParams.height = 1000;
                    dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    TextView txtTitle = dialog.findViewById(R.id.txttitle);
                    txtTitle.setText("Monthly Salary Range");
                    EditText editText = dialog.findViewById(R.id.search_edit_text);
                    ListView listView = dialog.findViewById(R.id.dropdown_item_text);

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, nameList);
                    listView.setAdapter(adapter);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            adapter.getFilter().filter(s);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        salary_to.setText(adapter.getItem(position));
                        salary_to_id = String.valueOf(idList.get(nameList.indexOf(adapter.getItem(position))));
                        Log.d("msg", "############# salary_from_id " + salary_to_id);
                        dialog.dismiss();
                    });

                });
            }

            @Override
            public void onFailure(Call<SalaryResponseModel> call, Throwable t) {
                Toast.makeText(context, "Could not load salary ranges", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens a 24-hour picker at the current time and stores the pick as 12-hour text with AM or
     * PM. That text is sent to the server as it is.
     */
    private void showTimeFromPickerDialog() {
        // Get the current time
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Open the Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                (view, hourOfDay, minuteOfHour) -> {
                    // Convert the time format and set the text in the TextView
                    String amPm;
                    // Hours of 12 and above are PM, so noon gives PM and midnight, hour 0, gives
                    // AM.
                    if (hourOfDay >= 12) {
                        amPm = "PM";
                    } else {
                        amPm = "AM";
                    }

                    // Convert 24-hour format to 12-hour format
                    int hour12Format = hourOfDay > 12 ? hourOfDay - 12 : hourOfDay;
                    // Hours above 12 drop by 12, and 0 becomes 12. Hour 0 gives 12 AM, hour 12
                    // stays 12 PM, and hour 13 with minute 5 formats as "01:05 PM".
                    hour12Format = hour12Format == 0 ? 12 : hour12Format; // Handle 12-hour format

                    // Format time as hh:mm AM/PM
                    String formattedTime = String.format("%02d:%02d %s", hour12Format, minuteOfHour, amPm);
                    from_time_text.setText(formattedTime);
                }, hour, minute, true);

        timePickerDialog.show();
    }

    /**
     * Uses the same conversion as the from picker, writing the end time to to_time_text.
     */
    private void showTimeToPickerDialog() {
        // Get the current time
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Open the Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                (view, hourOfDay, minuteOfHour) -> {
                    // Convert the time format and set the text in the TextView
                    String amPm;
                    if (hourOfDay >= 12) {
                        amPm = "PM";
                    } else {
                        amPm = "AM";
                    }

                    // Convert 24-hour format to 12-hour format
                    int hour12Format = hourOfDay > 12 ? hourOfDay - 12 : hourOfDay;
                    hour12Format = hour12Format == 0 ? 12 : hour12Format; // Handle 12-hour format

                    // Format time as hh:mm AM/PM
                    String formattedTime = String.format("%02d:%02d %s", hour12Format, minuteOfHour, amPm);
                    to_time_text.setText(formattedTime);
                }, hour, minute, true);

        timePickerDialog.show();
    }

    /**
     * Replaces workShiftList with the server list and rebuilds the shift chips. A null body or a
     * failure leaves the list empty, with no chips.
     */
    private void getWorkShiftList() {

        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<WorkShiftResponseModel> call = apiInterface.getWorkshift();

        call.enqueue(new Callback<WorkShiftResponseModel>() {
            @Override
            public void onResponse(Call<WorkShiftResponseModel> call, Response<WorkShiftResponseModel> response) {
                WorkShiftResponseModel responseBody = response.body();
                if (responseBody != null) {
                    workShiftList = responseBody.getData();
                    setAdapter();
                }
            }

            @Override
            public void onFailure(Call<WorkShiftResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Builds a fresh adapter on each call from the current list and stringWorkshift, so
     * displayJobData and the lookup can call it in either order. This activity is passed as the
     * listener that receives the chosen shift id.
     */
    private void setAdapter() {
        WorkShiftListAdapter adapter = new WorkShiftListAdapter(workShiftList, context, this, stringWorkshift);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        workShiftRecyclerView.setLayoutManager(layoutManager);
        workShiftRecyclerView.setItemAnimator(new DefaultItemAnimator());
        workShiftRecyclerView.setAdapter(adapter);
    }

    /**
     * Same pattern as the shift list: the server list replaces workModel_list, and the chips are
     * rebuilt.
     */
    private void getWorkModel() {

        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<WorkModeResponseModel> call = apiInterface.getWorkmodel();

        call.enqueue(new Callback<WorkModeResponseModel>() {
            @Override
            public void onResponse(Call<WorkModeResponseModel> call, Response<WorkModeResponseModel> response) {
                WorkModeResponseModel responseBody = response.body();
                if (responseBody != null) {
                    workModel_list = responseBody.getData();
                    setWorkModeAdapter();
                }
            }

            @Override
            public void onFailure(Call<WorkModeResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Rebuilt on each call with stringWorkmodel, so a name set by displayJobData reaches whichever
     * adapter is built last.
     */
    private void setWorkModeAdapter() {
        WorkModelListAdapter adapter = new WorkModelListAdapter(workModel_list, context, PostWalkinInterviewActivity.this, stringWorkmodel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        workModelRecyclerView.setLayoutManager(layoutManager);
        workModelRecyclerView.setItemAnimator(new DefaultItemAnimator());
        workModelRecyclerView.setAdapter(adapter);
    }

    /**
     * Same pattern for job types. This list is read from getJob_types rather than getData.
     */
    private void getJobType() {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<JobTypeResponseModel> call = apiInterface.getJobtype();

        call.enqueue(new Callback<JobTypeResponseModel>() {
            @Override
            public void onResponse(Call<JobTypeResponseModel> call, Response<JobTypeResponseModel> response) {
                JobTypeResponseModel responseBody = response.body();
                if (responseBody != null) {
                    jobType_list = responseBody.getJob_types();
                    setJobTypeAdapter();
                }
            }

            @Override
            public void onFailure(Call<JobTypeResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Rebuilt with stringJobtype each time; this activity receives the chosen job type id.
     */
    private void setJobTypeAdapter() {
        JobTypeListAdapter adapter = new JobTypeListAdapter(jobType_list, context, PostWalkinInterviewActivity.this, stringJobtype);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        jobTypeRecyclerView.setLayoutManager(layoutManager);
        jobTypeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        jobTypeRecyclerView.setAdapter(adapter);
    }

    /**
     * Requests skills for one position id. When the reply lands, it replaces the skill dropdown's
     * click listener with one bound to the new lists. Each position pick calls this again, so the
     * last reply to arrive decides which list the dialog shows.
     */
    private void getSkill(String posId) {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        // Create the request body using GetSkillsModel
        GetSkillsModel getSkillModel = new GetSkillsModel(posId);
        Call<SkillResponseModel> call = apiInterface.getMskill_list(getSkillModel);
        call.enqueue(new Callback<SkillResponseModel>() {
            @Override
            public void onResponse(Call<SkillResponseModel> call, Response<SkillResponseModel> response) {
                SkillResponseModel responseBody = response.body();
                // Collect all skill names and IDs in lists
                List<String> nameList = new ArrayList<>();
                List<String> idList = new ArrayList<>();
                // Check if data is not null
                if (responseBody != null && responseBody.getData() != null) {
                    List<SkillResponseModel.Skill> skills = responseBody.getData();

                    // Extract and store "name" and "id" if they are not null
                    for (SkillResponseModel.Skill skill : skills) {
                        // Rows with a null title or id are skipped, so nameList and idList keep
                        // matching indexes for the id lookup in the dialog.
                        if (skill.getTitle() != null && skill.getId() != null) {
                            nameList.add(skill.getTitle());
                            idList.add(skill.getId());
                        }
                    }
                }

                // Set OnClickListener for the multi-select dropdown
                skill_layout.setOnClickListener(view -> {
                    // Show the searchable multi-select dialog
                    showSearchableListDialog(nameList, idList);
                });
            }

            @Override
            public void onFailure(Call<SkillResponseModel> call, Throwable t) {
                Log.d("TAG", "Skill API onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * Reopens the multi-select with the names now in skill_text ticked. On confirm it writes the
     * sorted names back and rebuilds selectedIdsSkill from the picked names.
     */
    private void showSearchableListDialog(List<String> nameList, List<String> idList) {
        // Create a List to hold previously selected items
        List<String> previouslySelectedItems = new ArrayList<>();

        // If there are any selected items, preselect them
        if (!TextUtils.isEmpty(skill_text.getText())) {
            // Split to get the individual selected items
            String[] selectedNames = skill_text.getText().toString().split(",");
            for (String name : selectedNames) {
                previouslySelectedItems.add(name.trim());  // Add the trimmed names to preselect
            }
        }
        // Initialize the DialogSearchableList with the list of names
        DialogSearchableList dialogSearchableList = new DialogSearchableList(this, nameList);

        // Preselect items only if the dropdown was previously selected
        dialogSearchableList.preselectItems(previouslySelectedItems);

        // Set a callback for when the user selects an item
        dialogSearchableList.setOnItemsSelectedListener(selectedItemsNames -> {
            // Display sorted names in the TextView
            List<String> displayItemsNames = new ArrayList<>(selectedItemsNames);
            // Sorting ignores case and affects only the shown text. The ids follow the listener's
            // own order.
            displayItemsNames.sort((a, b) -> a.compareToIgnoreCase(b));
            skill_text.setText(TextUtils.join(", ", displayItemsNames));  // Display sorted names

            // Map selected names to their original list indices
            List<Integer> selectedIndices = new ArrayList<>();
            for (String selectedName : selectedItemsNames) {
                // indexOf gives -1 for a name missing from this list, such as a skill kept in the
                // text from an earlier position. getSelectedItemIds drops such entries, so those
                // names show but send no id.
                selectedIndices.add(nameList.indexOf(selectedName));  // Store original indices
            }

            // Get the corresponding selected IDs from the original idList using the indices
            List<String> selectedIds = getSelectedItemIds(idList, selectedIndices);

            // Join the IDs in the order the items were selected
            selectedIdsSkill = TextUtils.join(", ", selectedIds);  // String of IDs in selection order
            Log.d("msg", "Selected Skill IDs: " + selectedIdsSkill);
        });

        dialogSearchableList.setDialogTitle("Skills");  // Set the title of the dialog
        dialogSearchableList.show();
    }

    /**
     * Maps list indexes to ids and skips any index outside 0 to size minus 1. For ids [a,b,c] and
     * indexes [2,-1,0] it returns [c,a].
     */
    public static List<String> getSelectedItemIds(List<String> idList, List<Integer> selectedIndices) {
        List<String> selectedIds = new ArrayList<>();
        for (int index : selectedIndices) {
            if (index >= 0 && index < idList.size()) {
                selectedIds.add(idList.get(index));
            }
        }
        return selectedIds;
    }

    /**
     * Same pattern as getSkill, without a filter: one request, then the work equipment dropdown
     * listener is installed with aligned name and id lists.
     */
    private void getWorkEquipList() {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<WorkEquipmentsResponseModel> call = apiInterface.getWorkequipments();
        call.enqueue(new Callback<WorkEquipmentsResponseModel>() {
            @Override
            public void onResponse(Call<WorkEquipmentsResponseModel> call, Response<WorkEquipmentsResponseModel> response) {
                WorkEquipmentsResponseModel responseBody = response.body();
                // Collect all work equipment names and IDs in lists
                List<String> nameList = new ArrayList<>();
                List<String> idList = new ArrayList<>();

                // Check if data is not null
                if (responseBody != null && responseBody.getData() != null) {
                    List<WorkEquipmentsResponseModel.Asset> work_equipment = responseBody.getData();

                    // Extract and store "name" and "id" if they are not null
                    for (WorkEquipmentsResponseModel.Asset workEquipment : work_equipment) {
                        if (workEquipment.getName() != null && workEquipment.getId() != null) {
                            nameList.add(workEquipment.getName());
                            idList.add(workEquipment.getId());
                        }
                    }
                }

                // Set OnClickListener for the multi-select dropdown
                workEQPDropDown.setOnClickListener(view -> {
                    // Show the searchable multi-select dialog
                    showSearchableListDialogWorkEquipment(nameList, idList);
                });
            }

            @Override
            public void onFailure(Call<WorkEquipmentsResponseModel> call, Throwable t) {
                Log.e("API Error", "Failed to fetch work equipment", t);
            }
        });
    }

    /**
     * Same flow as the skill dialog, reading and writing workEQPText and selectedIdsWorkEquip.
     * Here the ids are joined with ",", not with ", " as for skills and languages.
     */
    private void showSearchableListDialogWorkEquipment(List<String> nameList, List<String> idList) {
        // Create a List to hold previously selected names
        List<String> previouslySelectedIds = new ArrayList<>();

        // If there are any selected items, preselect them
        if (!TextUtils.isEmpty(workEQPText.getText())) {
            // Split to get the individual selected names
            String[] selectedNames = workEQPText.getText().toString().split(",");
            for (String name : selectedNames) {
                previouslySelectedIds.add(name.trim());
            }
        }

        // Initialize the DialogSearchableList with the list of names
        DialogSearchableList dialogSearchableList = new DialogSearchableList(this, nameList);

        // Preselect items by name
        dialogSearchableList.preselectItems(previouslySelectedIds);

        // Set a callback for when the user selects an item
        dialogSearchableList.setOnItemsSelectedListener(selectedItemsNames -> {
            // Display sorted names in the TextView
            List<String> displayItemsNames = new ArrayList<>(selectedItemsNames);
            displayItemsNames.sort((a, b) -> a.compareToIgnoreCase(b));
            workEQPText.setText(TextUtils.join(", ", displayItemsNames));  // Display sorted names

            // Map selected names to their original list indices
            List<Integer> selectedIndices = new ArrayList<>();
            for (String selectedName : selectedItemsNames) {
                selectedIndices.add(nameList.indexOf(selectedName));  // Store original indices
            }

            // Get the corresponding selected IDs from the original idList using the indices
            List<String> selectedIds = getSelectedItemIds(idList, selectedIndices);

            // Join the IDs in the order the items were selected
            selectedIdsWorkEquip = TextUtils.join(",", selectedIds);  // String of IDs in selection order
            Log.d("msg", "Selected Work Equipments IDs: " + selectedIdsWorkEquip);
        });

        dialogSearchableList.setDialogTitle("Work Equipments");  // Set the title of the dialog
        dialogSearchableList.show();
    }

    /**
     * Loads languages and keeps only the first row for each name, so every shown name has one id
     * and nameList.indexOf finds it.
     */
    private void getLanguage() {

        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<LanguageResponseModel> call = apiInterface.getMLanguage_list();

        call.enqueue(new Callback<LanguageResponseModel>() {
            @Override
            public void onResponse(Call<LanguageResponseModel> call, Response<LanguageResponseModel> response) {
                LanguageResponseModel responseBody = response.body();
                List<String> nameList = new ArrayList<>();
                List<String> idList = new ArrayList<>();
                Set<String> existingNames = new HashSet<>(); // To track existing names

                // Check if data is not null
                if (responseBody != null && responseBody.getData() != null) {
                    List<LanguageResponseModel.Language> languages = responseBody.getData();

                    for (LanguageResponseModel.Language skill : languages) {
                        if (skill.getName() != null && skill.getId() != null) {
                            // Check if the name is not already in the set
                            if (!existingNames.contains(skill.getName())) {
                                nameList.add(skill.getName());
                                idList.add(skill.getId());
                                existingNames.add(skill.getName()); // Add to the set of existing names
                            }
                        }
                    }
                }

                // Set OnClickListener for the dropdown
                langauge_dropdown.setOnClickListener(v1 -> {
                    // Call the searchable list dialog
                    showSearchableListDialogLanguage(nameList, idList);
                });
            }

            @Override
            public void onFailure(Call<LanguageResponseModel> call, Throwable t) {
                // Handle the error case
                Log.e("LanguageAPI", "Failed to load languages", t);
            }
        });
    }

    /**
     * Same flow as the skill dialog for languages: it preselects from language_text and writes
     * selectedIdsLanguage joined with ", ".
     */
    private void showSearchableListDialogLanguage(List<String> nameList, List<String> idList) {
        // Create a List to hold previously selected items by name
        List<String> previouslySelectedItems = new ArrayList<>();

        // If there are any selected items, preselect them
        if (!TextUtils.isEmpty(language_text.getText())) {
            // Split to get the individual selected items
            String[] selectedNames = language_text.getText().toString().split(",");
            for (String name : selectedNames) {
                previouslySelectedItems.add(name.trim());  // Add the trimmed names to preselect
            }
        }
        // Initialize the DialogSearchableList with the list of names
        DialogSearchableList dialogSearchableList = new DialogSearchableList(this, nameList);

        // Preselect items only if the dropdown was previously selected
        dialogSearchableList.preselectItems(previouslySelectedItems);

        // Set a callback for when the user selects an item
        dialogSearchableList.setOnItemsSelectedListener(selectedItemsNames -> {
            // Display sorted names in the TextView
            List<String> displayItemsNames = new ArrayList<>(selectedItemsNames);
            displayItemsNames.sort((a, b) -> a.compareToIgnoreCase(b));
            language_text.setText(TextUtils.join(", ", displayItemsNames));  // Display sorted names

            // Map selected names to their original list indices
            List<Integer> selectedIndices = new ArrayList<>();
            for (String selectedName : selectedItemsNames) {
                selectedIndices.add(nameList.indexOf(selectedName));  // Store original indices
            }

            // Get the corresponding selected IDs from the original idList using the indices
            List<String> selectedIds = getSelectedItemIds(idList, selectedIndices);

            // Join the IDs in the order the items were selected
            selectedIdsLanguage = TextUtils.join(", ", selectedIds);  // String of IDs in selection order
            Log.d("msg", "Selected language IDs: " + selectedIdsLanguage);
        });

        dialogSearchableList.setDialogTitle("Language");  // Set the title of the dialog
        dialogSearchableList.show();
    }

    /**
     * Loads degrees, which sit one level deeper than other lists (under the data block's degree
     * array). It then installs a single-choice searchable dropdown that sets qualificationText and
     * degree_id.
     */
    private void getQualification() {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<DegreeResponseModel> call = apiInterface.getDegrees();
        call.enqueue(new Callback<DegreeResponseModel>() {
            @Override
            public void onResponse(Call<DegreeResponseModel> call, Response<DegreeResponseModel> response) {
                DegreeResponseModel responseBody = response.body();
                List<String> nameList = new ArrayList<>();
                List<String> idList = new ArrayList<>();

                // Check if data is not null
                if (responseBody != null && responseBody.getData() != null) {
                    List<DegreeResponseModel.Degree> degrees = responseBody.getData().getDegree();

                    // Extract and store "name" and "id" if they are not null
                    for (DegreeResponseModel.Degree degree : degrees) {
                        if (degree.getName() != null && degree.getId() != null) {
                            nameList.add(degree.getName());
                            idList.add(degree.getId());
                        }
                    }
                }

                qualification_dropdown.setOnClickListener(v1 -> {
                    dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_dropdown_item);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
                    layoutParams.height = 1000;
                    dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    TextView txtTitle = dialog.findViewById(R.id.txttitle);
                    txtTitle.setText("Choose Qualification");
                    EditText editText = dialog.findViewById(R.id.search_edit_text);
                    ListView listView = dialog.findViewById(R.id.dropdown_item_text);

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, nameList);
                    listView.setAdapter(adapter);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            adapter.getFilter().filter(s);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        qualificationText.setText(adapter.getItem(position));
                        // degree_id takes the id text directly. The filtered position is mapped
                        // back through nameList, as in the salary dropdown.
                        degree_id = idList.get(nameList.indexOf(adapter.getItem(position)));
                        Log.d("msg", "############# degreeIds " + String.valueOf(idList));
                        dialog.dismiss();
                    });

                });
            }

            @Override
            public void onFailure(Call<DegreeResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * One experience list feeds both the from and to dropdowns, and each pick writes its own label
     * and id.
     */
    private void getExperience() {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<ExperienceResponseModel> call = apiInterface.getExperience_list();

        call.enqueue(new Callback<ExperienceResponseModel>() {
            @Override
            public void onResponse(Call<ExperienceResponseModel> call, Response<ExperienceResponseModel> response) {
                ExperienceResponseModel responseBody = response.body();
                List<String> nameList = new ArrayList<>();
                List<String> idList = new ArrayList<>();

                // Check if data is not null
                if (responseBody != null && responseBody.getData() != null) {
                    List<ExperienceResponseModel.Experience> experiences = responseBody.getData();

                    // Extract and store "name" and "id" if they are not null
                    for (ExperienceResponseModel.Experience experience : experiences) {
                        if (experience.getName() != null && experience.getId() != null) {
                            nameList.add(experience.getName());
                            idList.add(experience.getId());
                        }
                    }
                }

                experience_Layout_from.setOnClickListener(v1 -> {
                    dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_dropdown_item);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
                    layoutParams.height = 1000;
                    dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    TextView txtTitle = dialog.findViewById(R.id.txttitle);
                    txtTitle.setText("Experience");
                    EditText editText = dialog.findViewById(R.id.search_edit_text);
                    ListView listView = dialog.findViewById(R.id.dropdown_item_text);

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, nameList);
                    listView.setAdapter(adapter);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            adapter.getFilter().filter(s);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        exp_from_text.setText(adapter.getItem(position));
                        exp_from_id = idList.get(nameList.indexOf(adapter.getItem(position)));
                        Log.d("msg", "############# exp_from_id " + exp_from_id);
                        dialog.dismiss();
                    });

                });

                // The upper-bound dropdown repeats the dialog setup with the same lists, writing
                // exp_to_text and exp_to_id.
                experience_Layout_to.setOnClickListener(v12 -> {
                    dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_dropdown_item);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
                    layoutParams.height = 1000;
                    dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    TextView txtTitle = dialog.findViewById(R.id.txttitle);
                    txtTitle.setText("Experience");
                    EditText editText = dialog.findViewById(R.id.search_edit_text);
                    ListView listView = dialog.findViewById(R.id.dropdown_item_text);

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, nameList);
                    listView.setAdapter(adapter);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            adapter.getFilter().filter(s);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        exp_to_text.setText(adapter.getItem(position));
                        exp_to_id = idList.get(nameList.indexOf(adapter.getItem(position)));
                        Log.d("msg", "############# exp_from_id " + exp_from_id);
                        dialog.dismiss();
                    });

                });
            }

            @Override
            public void onFailure(Call<ExperienceResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Replaces gender_list with the server list and rebuilds the gender chips. A null body or a
     * failure leaves no chips.
     */
    private void getGender() {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<GenderResponseModel> call = apiInterface.getGender();

        call.enqueue(new Callback<GenderResponseModel>() {
            @Override
            public void onResponse(Call<GenderResponseModel> call, Response<GenderResponseModel> response) {
                GenderResponseModel responseBody = response.body();
                if (responseBody != null) {
                    gender_list = responseBody.getData();
                    setGenderAdapter();
                }
            }

            @Override
            public void onFailure(Call<GenderResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Rebuilt with stringGender each time; onGenderSelected receives the chosen id.
     */
    private void setGenderAdapter() {
        GenderListAdapter adapter = new GenderListAdapter(gender_list, context, PostWalkinInterviewActivity.this, stringGender);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        genderRecyclerView.setLayoutManager(layoutManager);
        genderRecyclerView.setItemAnimator(new DefaultItemAnimator());
        genderRecyclerView.setAdapter(adapter);
    }

    /**
     * Backend locality picker for city_id. It loads the whole locality list for the city on open,
     * then queries again after every edit of the search box. A pick stores its id and name.
     */
    private void showLocalityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        LinearLayout close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocality = bottomSheetDialog.findViewById(R.id.recycler_view_locality);
        recyclerViewLocality.setLayoutManager(new LinearLayoutManager(this));
        localityListAdapter = new LocalityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            // Integer.parseInt throws on non-numeric ids, so the adapter must pass numeric place
            // ids.
            locality_id = Integer.parseInt(placeId);
            locality_text.setText(cityName);
            bottomSheetDialog.dismiss();
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        recyclerViewLocality.setAdapter(localityListAdapter);
        getLocalityList("");
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a request with no latest-query check, so replies update the
                // list in the order they arrive.
                getLocalityList(s.toString());
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Sends the search text with city_id and replaces the adapter's list on a 2xx reply. A missing
     * body or list clears the rows; a non-2xx reply or a failure leaves the previous rows showing.
     */
    private void getLocalityList(String searchText) {
        localityList = new ArrayList<>();
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start2().create(APIInterface.class);
        GetLocalityBodyModel getLocalityBodyModel = new GetLocalityBodyModel(searchText, city_id);
        Call<GetLocalityResponseModel> call = apiInterface.getLocality(getLocalityBodyModel);
        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# stringLocality: " + searchText);
        call.enqueue(new Callback<GetLocalityResponseModel>() {
            @Override
            public void onResponse(Call<GetLocalityResponseModel> call, Response<GetLocalityResponseModel> response) {
                if (response.isSuccessful()) {
                    GetLocalityResponseModel responseBody = response.body();

                    // Check if responseBody and localities are not null
                    if (responseBody != null && responseBody.getLocalities() != null) {
                        // Assign the response data to localityList
                        localityList = responseBody.getLocalities();
                    } else {
                        // Handle the case where localities are null or responseBody is null
                        localityList = new ArrayList<>();
                        Log.d("msg", "############# No localities found");
                    }

                    localityListAdapter.updateList(localityList);
                    Log.d("msg", "############# success: " + (responseBody != null ? responseBody.getStatus() : "No status"));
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
     * City picker backed by Places autocomplete. It lists all-India city suggestions on open and
     * after each edit. A pick sets the city text, clears locality, opens the locality sheet for
     * that name, and starts the geocode lookup for district, state and country.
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

        // Adapter Click Listener
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(), new PlacesCityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String placeId, String cityName) {
                cityText.setText(cityName);
                // Clearing locality keeps one picked for an earlier city from being posted with
                // the new city. validateFields then requires a new pick.
                locality_text.setText("");
                bottomSheetDialog.dismiss();
                // The locality sheet opens at once while fetchPlaceDetails runs in the background.
                // countryStr, stateStr and districtStr change only when its reply lands.
                showLocalityPlacesBottomSheet(cityName);

                // Fetch place details to get state and district using getGeocode
                fetchPlaceDetails(cityName);
            }
        });
        recyclerViewCities.setAdapter(placesCityListAdapter);

        // Search functionality
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fetchIndianCities(s.toString());
            }
        });

        // Fetch all cities by default
        fetchIndianCities("");

        bottomSheetDialog.show();
    }

    /**
     * Geocodes the city name and reads district, state and country from the first result's address
     * components into the fields addJobPost sends. A reply with no results leaves all three null.
     */
    private void fetchPlaceDetails(String cityName) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
        Call<GeocodeResponse> call1 = apiService.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY");

        call1.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String district = null;
                    String state = null;
                    String country = null;

                    List<GeocodeResponse.Result> results = response.body().getResults();
                    if (!results.isEmpty()) {
                        GeocodeResponse.Result mainResult = results.get(0);
                        for (GeocodeResponse.AddressComponent component : mainResult.getAddressComponents()) {
                            // The else-if chain matches each component to one type only, checking
                            // district first, then state, then country.
                            if (component.getTypes().contains("administrative_area_level_2")) {
                                // This is usually the district in India
                                district = component.getLongName();
                                // Filter out "Division" terms from district
                                if (district != null && district.toLowerCase().contains("division")) {
                                    district = null;
                                }
                            } else if (component.getTypes().contains("administrative_area_level_1")) {
                                // This is the state
                                state = component.getLongName();
                            } else if (component.getTypes().contains("country")) {
                                country = component.getLongName();
                            }
                        }
                        // If district not found, try alternative address components
                        if (district == null) {
                            for (GeocodeResponse.AddressComponent component : mainResult.getAddressComponents()) {
                                if (component.getTypes().contains("administrative_area_level_3")) {
                                    district = component.getLongName();
                                    break;
                                }
                            }
                        }

                        // If still no district, use the city name as fallback
                        if (district == null) {
                            // Last resort: for cityName "Town" the district becomes "Town
                            // District". This runs only when the results were not empty.
                            district = cityName + " District";
                        }
                    }

                    // Create SelectedPlace object with the details
                    SelectedPlace selectedPlace = new SelectedPlace(cityName, district, state, country);

                    // Log the selected place details
                    Log.d("SelectedPlace", "City: " + selectedPlace.getCity() +
                          ", District: " + selectedPlace.getDistrict() +
                          ", State: " + selectedPlace.getState() +
                          ", Country: " + selectedPlace.getCountry());

                    // These overwrite the values from any earlier city pick. A failed call leaves
                    // the earlier values in place.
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
     * City search restricted to India ("country:IN") and to the "(cities)" type collection. Each
     * keystroke in the sheet sends a new request, and only the response to the latest one fills
     * the list.
     */
    private void fetchIndianCities(String query) {
        // Example: typing "Pu" and then "Pun" sends two requests. If the "Pu" reply lands last,
        // "Pu" no longer equals latestCityQuery, so that reply is ignored.
        latestCityQuery = query;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
        Call<PlaceAutocompleteResponse> call = apiService.getPlaceSuggestions(query,
                "YOUR_GOOGLE_MAPS_API_KEY",
                "country:IN", // Strictly Indian places only
                "(cities)");  // Only city-level results

        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null && query.equals(latestCityQuery)) {
                    List<Prediction> newList = response.body().getPredictions();

                    // For each prediction, fetch location details for better display
                    for (Prediction prediction : newList) {
                        // Each prediction gets its own details request, which later fills its
                        // district, state and country and refreshes the whole list. These replies
                        // can land after the list has already been replaced.
                        fetchPlaceDetailsForPrediction(prediction);
                    }

                    // Update RecyclerView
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
     * Looks up one prediction by place id, writes district, state and country onto that Prediction
     * object, and then refreshes the list. Unlike fetchPlaceDetails, it keeps "division" names and
     * has no level-3 or name fallback.
     */
    private void fetchPlaceDetailsForPrediction(Prediction prediction) {
        // Create a Retrofit call to fetch place details
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
        Call<PlaceDetailsResponse> callDetails = apiService.getPlaceDetails(prediction.getPlaceId(), "YOUR_GOOGLE_MAPS_API_KEY");

        callDetails.enqueue(new Callback<PlaceDetailsResponse>() {
            @Override
            public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    // Extract relevant address components from the response

                    List<PlaceDetailsResponse.AddressComponent> components = response.body().getResult().getAddressComponents();
                    String state = null;
                    String district = null;
                    String country = null;

                    for (PlaceDetailsResponse.AddressComponent component : components) {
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

                    // notifyDataSetChanged rebinds every visible row, and each bind starts another
                    // row geocode request.
                    placesCityListAdapter.notifyDataSetChanged(); // Refresh list
                }
            }

            @Override
            public void onFailure(Call<PlaceDetailsResponse> call, Throwable t) {
                Log.e("PlaceDetails", "Error fetching details", t);
            }
        });
    }

    /**
     * Shows city suggestions as a name plus a district, state and country line fetched per row. It
     * keeps the list it was given and refills that list in place through updateList.
     */
    static public class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {
        private List<Prediction> data = new ArrayList<>();
        private PlacesCityListAdapter.OnCityClickListener listener;

        public PlacesCityListAdapter(List<Prediction> data, PlacesCityListAdapter.OnCityClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @Override
        public PlacesCityListAdapter.CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city, parent, false);
            return new PlacesCityListAdapter.CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PlacesCityListAdapter.CityViewHolder holder, int position) {
            Prediction item = data.get(position);
            // The row title and the name sent on click are the text before the first comma of the
            // description: "Town, State, Country" gives "Town".
            String cityName = getCityFromDescription(item.getDescription());
            holder.cityName.setText(cityName);
            // The placeholder shows until the row's geocode reply lands. A reply meant for a
            // recycled row is dropped by the name check in fetchPlaceDetailsForRow.
            holder.full_add.setText("Loading...");

            // Fetch additional details for the city
            fetchPlaceDetailsForRow(cityName, holder);

            // Set click listener
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCityClick(item.getPlaceId(), cityName);
                }
            });
        }

        /**
         * Geocodes the row's city name and builds a "district, state, country" line from the parts
         * found, skipping any missing part along with its comma. It uses the same district rules
         * as fetchPlaceDetails.
         */
        private void fetchPlaceDetailsForRow(String cityName, CityViewHolder holder) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(StartRetrofit.MAPS_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
            Call<GeocodeResponse> call = apiService.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY");

            call.enqueue(new Callback<GeocodeResponse>() {
                @Override
                public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        String district = null;
                        String state = null;
                        String country = null;

                        List<GeocodeResponse.Result> results = response.body().getResults();
                        if (!results.isEmpty()) {
                            GeocodeResponse.Result mainResult = results.get(0);
                            for (GeocodeResponse.AddressComponent component : mainResult.getAddressComponents()) {
                                if (component.getTypes().contains("administrative_area_level_2")) {
                                    // This is usually the district in India
                                    district = component.getLongName();
                                    // Filter out "Division" terms from district
                                    if (district != null && district.toLowerCase().contains("division")) {
                                        district = null;
                                    }
                                } else if (component.getTypes().contains("administrative_area_level_1")) {
                                    // This is the state
                                    state = component.getLongName();
                                } else if (component.getTypes().contains("country")) {
                                    country = component.getLongName();
                                }
                            }
                            // If district not found, try alternative address components
                            if (district == null) {
                                for (GeocodeResponse.AddressComponent component : mainResult.getAddressComponents()) {
                                    if (component.getTypes().contains("administrative_area_level_3")) {
                                        district = component.getLongName();
                                        break;
                                    }
                                }
                            }

                            // If still no district, use the city name as fallback
                            if (district == null) {
                                district = cityName + " District";
                            }
                        }

                        // Format the display string with proper formatting
                        StringBuilder detailsBuilder = new StringBuilder();
                        // Example: with no district but with a state and a country, the line is
                        // "State, Country" with no leading comma, because a separator is added
                        // only when text is already there.
                        if (district != null) detailsBuilder.append(district);
                        if (state != null) {
                            if (detailsBuilder.length() > 0) detailsBuilder.append(", ");
                            detailsBuilder.append(state);
                        }
                        if (country != null) {
                            if (detailsBuilder.length() > 0) detailsBuilder.append(", ");
                            detailsBuilder.append(country);
                        }

                        // The holder may have been rebound to another city while the request ran.
                        // Writing only when its name still matches keeps a stale address off the
                        // row.
                        if (cityName.equals(holder.cityName.getText().toString())) holder.full_add.setText(detailsBuilder.toString());
                    }
                }

                @Override
                public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                    // On failure the row shows "Error", under the same name check.
                    if (cityName.equals(holder.cityName.getText().toString())) holder.full_add.setText("Error");
                }
            });
        }

        private String getCityFromDescription(String description) {
            // split always returns at least one element, so index 0 exists even when there is no
            // comma. A null description would throw.
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Clears and refills the same list object the adapter was built with, then redraws all
         * rows.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        public interface OnCityClickListener {
            /**
             * Receives the place id and the name cut from the description.
             */
            void onCityClick(String placeId, String taluka);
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
     * Locality picker for a chosen city. Each non-empty search is sent to Places autocomplete as
     * "typed text, city", and a pick writes only the locality name.
     */
    private void showLocalityPlacesBottomSheet(String cityName) {
        Log.d("cityname", cityName);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        ImageView imgclose = bottomSheetDialog.findViewById(R.id.imgclose);
        TextView txtlocality = bottomSheetDialog.findViewById(R.id.txtlocality);
        // Dynamically set the title
        txtlocality.setText("Select Locality for - " + cityName);
        EditText searchLocality = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocalities = bottomSheetDialog.findViewById(R.id.recycler_view_locality);
        recyclerViewLocalities.setLayoutManager(new LinearLayoutManager(this));
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Adapter setup with callback
        PlacesLocalityListAdapter adapter = new PlacesLocalityListAdapter(new ArrayList<>(),
                new PlacesLocalityListAdapter.OnLocalityClickListener() {
                    @Override
                    public void onlocalityClick(String cityName) {
                        locality_text.setText(cityName);  // Set locality name
                        bottomSheetDialog.dismiss();
                    }
                });
        recyclerViewLocalities.setAdapter(adapter);

        // Search functionality
        searchLocality.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "Sector 9" for city "Town" sends "Sector 9, Town". An empty box
                // clears the rows instead of sending a request.
                String query = s.toString() + ", " + cityName;
                if (!s.toString().isEmpty()) {
                    fetchlocalitiesPlaces(query,
                            "country:IN", adapter);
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

        bottomSheetDialog.show();
    }

    /**
     * Sends one geocode-type autocomplete query limited by the given components filter. It keeps
     * predictions typed locality or sublocality and falls back to the full list when none match.
     * Replies are applied in the order they arrive.
     */
    private void fetchlocalitiesPlaces(String query,
                                      String components, PlacesLocalityListAdapter adapter) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);

        Call<PlaceAutocompleteResponse> call = apiService.getPlaceSuggestions(
                query,
                "YOUR_GOOGLE_MAPS_API_KEY",
                components,
                "geocode" // Accept broader geocode types instead
        );

        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<Prediction> allPredictions = response.body().getPredictions();

                    // Filter predictions to keep only sublocality and locality types
                    List<Prediction> filtered = new ArrayList<>();
                    for (Prediction p : allPredictions) {
                        for (String type : p.getTypes()) {
                            if (type.equals("sublocality") || type.equals("locality")) {
                                filtered.add(p);
                                // break stops at the first matching type, so a prediction tagged
                                // both locality and sublocality is added only once.
                                break;
                            }
                        }
                    }

                    // Fallback if filtered result is empty
                    if (filtered.isEmpty()) {
                        filtered = allPredictions;
                    }

                    adapter.updateList(filtered);
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("API", "Error fetching places", t);
            }
        });
    }


    /**
     * Works like the city adapter, but shows the full description as the second line without an
     * extra request. On click it reports only the name before the first comma.
     */
    static public class PlacesLocalityListAdapter extends RecyclerView.Adapter<PlacesLocalityListAdapter.CityViewHolder> {
        private List<Prediction> data = new ArrayList<>();
        private PlacesLocalityListAdapter.OnLocalityClickListener listener;

        public PlacesLocalityListAdapter(List<Prediction> data, PlacesLocalityListAdapter.OnLocalityClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @Override
        public PlacesLocalityListAdapter.CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city, parent, false);
            return new PlacesLocalityListAdapter.CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PlacesLocalityListAdapter.CityViewHolder holder, int position) {
            Prediction item = data.get(position);
            holder.cityName.setText(getCityFromDescription(item.getDescription()));
            holder.full_add.setText(item.getDescription());
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onlocalityClick(getCityFromDescription(item.getDescription()));
                }
            });
        }
        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim(); // Take just the first part of the description
        }
        @Override
        public int getItemCount() {
            return data.size();
        }

        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        public interface OnLocalityClickListener {
            void onlocalityClick(String cityName);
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
     * Backend city picker: the search text goes to the taluka endpoint. A pick sets city_id,
     * resets locality_text and locality_id, and opens the backend locality sheet for that city.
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
        cityListAdapter = new CityListAdapter(new ArrayList<>(), new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String placeId, String cityName) {
                // The place id must be numeric text, since Integer.parseInt throws on anything
                // else.
                city_id = Integer.parseInt(placeId);
                Log.d("msg", "############# city_idddddddd " + city_id);
                cityText.setText(cityName);
                locality_text.setText("");
                locality_id = 0;
                bottomSheetDialog.dismiss();
                showLocalityBottomSheet();
            }
        });
        recyclerViewCities.setAdapter(cityListAdapter);
        getCityList("");

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getCityList(s.toString());
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Requests talukas matching the search text and updates the city list on a 2xx reply that
     * carries data. Any other reply only logs, and the rows already shown stay.
     */
    private void getCityList(String searchText) {
        talukaList = new ArrayList<>();  // Initialize the list

        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start2().create(APIInterface.class);

        GetTalukaBodyModel getTalukaBodyModel = new GetTalukaBodyModel(searchText);
        Call<GetTalukaResponseModel> call = apiInterface.getCitys(getTalukaBodyModel);

        Log.d("msg", "############# url: " + call.request().url());  // Log full URL
        Log.d("msg", "############# string: " + searchText);

        call.enqueue(new Callback<GetTalukaResponseModel>() {
            @Override
            public void onResponse(Call<GetTalukaResponseModel> call, Response<GetTalukaResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " + response.code());  // Log HTTP status code

                    GetTalukaResponseModel responseBody = response.body();
                    String msg = responseBody.getMessage();

                    // Check if 'data' object and 'Taluka' are not null in the response
                    if (responseBody != null && responseBody.getData() != null && responseBody.getData().getTaluka() != null) {
                        talukaList = responseBody.getData().getTaluka();  // Set the taluka data to the list
                        cityListAdapter.updateList(talukaList);  // Update the RecyclerView with the new list
                    } else {
                        Log.e("msg", "Null response in Taluka data");
                    }

                    Log.d("msg", "############# success: " + msg);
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
     * Loads positions and installs the position dropdown. Picking a position sets position_id and
     * requests the skills for it.
     */
    private void getPosition() {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<GetPositionResponseModel> call = apiInterface.getPosition();

        call.enqueue(new Callback<GetPositionResponseModel>() {
            @Override
            public void onResponse(Call<GetPositionResponseModel> call, Response<GetPositionResponseModel> response) {
                GetPositionResponseModel responseBody = response.body();

                // Use lists to store names and IDs
                List<String> nameList = new ArrayList<>();
                List<String> idList = new ArrayList<>();

                // Check if data is not null
                if (responseBody != null && responseBody.getData() != null && responseBody.getData().getPosition() != null) {
                    List<GetPositionResponseModel.Position> positions = responseBody.getData().getPosition();

                    // Extract and add "name" and "id" to lists if they are not null
                    for (GetPositionResponseModel.Position position : positions) {
                        if (position.getName() != null && position.getId() != null) {
                            nameList.add(position.getName());
                            idList.add(position.getId());
                        }
                    }
                }

                // Set up dropdown functionality
                position_dropdown.setOnClickListener(v1 -> {
                    dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_dropdown_item);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
                    layoutParams.height = 1000;
                    dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    TextView txtTitle = dialog.findViewById(R.id.txttitle);
                    txtTitle.setText("Job Positions");
                    EditText editText = dialog.findViewById(R.id.search_edit_text);
                    ListView listView = dialog.findViewById(R.id.dropdown_item_text);

                    // Pairs each position name with its ID
                    class Position {
                        String name;
                        String id;

                        Position(String name, String id) {
                            this.name = name;
                            this.id = id;
                        }

                        @Override
                        public String toString() {
                            return name;
                        }
                    }

                    // Create positions array
                    List<Position> positions = new ArrayList<>();
                    // Pairing name and id in one object lets the filtered adapter return the id
                    // with the item itself. No indexOf lookup is needed, and duplicate names keep
                    // their own ids. toString returns the name, which ArrayAdapter displays and
                    // its filter matches.
                    for (int i = 0; i < nameList.size(); i++) {
                        positions.add(new Position(nameList.get(i), idList.get(i)));
                    }

                    ArrayAdapter<Position> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, positions);
                    listView.setAdapter(adapter);

                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            adapter.getFilter().filter(s);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        Position selected = adapter.getItem(position);
                        positionText.setText(selected.name);
                        position_id = selected.id;
                        Log.d("msg", "############# position_id " + position_id);
                        // Reloading skills replaces the skill dialog's lists. skill_text and
                        // selectedIdsSkill keep their old values until the skill dialog is
                        // confirmed again.
                        getSkill(position_id);
                        dialog.dismiss();

                    });
                });
            }

            @Override
            public void onFailure(Call<GetPositionResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Prefills company, contact person, address and number, and stores recruiter_id for the submit
     * body. In edit mode only displayJobData writes company, contact person and address.
     */
    private void getRecuriterdetails() {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start2().create(APIInterface.class);
        // Create the request body with the user id
        RecruiterInfoBodyModel getSkillModel = new RecruiterInfoBodyModel(USER_ID);
        Call<RecruiterInfoModel> call = apiInterface.getRecuriterdetails(getSkillModel);
        Log.d("msg", "############# url: " + call.request().url());  // Log full URL
        call.enqueue(new Callback<RecruiterInfoModel>() {
            @Override
            public void onResponse(Call<RecruiterInfoModel> call, Response<RecruiterInfoModel> response) {
                RecruiterInfoModel profileResponse = response.body();
                Log.d("TAG", " getRecuriterdetails onResponse: " + response.toString() + " /n data:" + String.valueOf(profileResponse));
                if (response.isSuccessful() && profileResponse != null && profileResponse.getData() != null) {
                    // In edit mode, company, contact person and address keep the values
                    // displayJobData wrote, whichever reply lands first. recruiter_id and
                    // contact_number are written in both modes, and displayJobData never sets the
                    // number.
                    if (!"Edit".equals(IntentType)) company_name.setText(profileResponse.getData().getOrganizationName());
                    recruiter_id = profileResponse.getData().getRecruiterId();
                    if (!"Edit".equals(IntentType)) contact_person.setText(profileResponse.getData().getContactPersonName());
                    if (!"Edit".equals(IntentType)) interviewAddress.setText(profileResponse.getData().getAddress());
                    contact_number.setText(profileResponse.getData().getContact_no());
                }
            }

            @Override
            public void onFailure(Call<RecruiterInfoModel> call, Throwable t) {

            }
        });

    }

    @Override
    public void onGenderSelected(String genderId) {
        // Integer.parseInt throws if the adapter passes a non-numeric id.
        gender_id = Integer.parseInt(genderId);
    }

    @Override
    public void onJobTypeSelected(String jobId) {
        // The chip callbacks store only ids; stringJobtype and its sibling name fields are not
        // updated here.
        jobTypeId = jobId;
    }

    @Override
    public void onWorkModeSelected(String Id) {
        workModelId = Id;
    }

    @Override
    public void onWorkShiftSelected(String Id) {
        workShiftId = Id;
    }

    /**
     * Map results arrive through the launcher registered in onCreate, not through this override,
     * which only forwards to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Built once and reused. setCancelable(false) keeps back presses from closing it while a post
     * is in flight.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    this,
                    R.style.Theme_AppCompat_Light_Dialog
            );
            View view = getLayoutInflater().inflate(R.layout.dialog_progress, null);
            builder.setView(view);
            builder.setCancelable(false);
            progressDialog = builder.create();
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressDialog.show();
    }

    /**
     * Does nothing when the dialog was never built or is already hidden.
     */
    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * finish() closes this form directly, and super is not called.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
