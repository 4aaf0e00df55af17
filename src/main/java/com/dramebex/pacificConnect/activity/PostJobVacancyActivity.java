/*
 * Runs a form that posts a new job vacancy or, when the intent's IntentType is "Edit", prefills
 * and resubmits an existing one. onCreate binds the views, wires the toggle cards, a date picker
 * and the submit checks, then fires parallel lookups, and each lookup installs its dropdown
 * listener only when its reply arrives. Pickers store ids and labels in shared fields that
 * submitJobForm parses into one posting request, and a city pick also geocodes district, state and
 * country into fields read at submit. City and locality search uses the Places autocomplete and
 * geocode services in bottom sheets with nested Prediction adapters, while a second pair of sheets
 * uses the app's backend lists.
 */
package com.dramebex.pacificConnect.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.adapter.CityListAdapter;
import com.dramebex.pacificConnect.adapter.GenderListAdapter;
import com.dramebex.pacificConnect.adapter.LocalityListAdapter;
import com.dramebex.pacificConnect.adapter.NameIdAdapter;
import com.dramebex.pacificConnect.model.DegreeResponseModel;
import com.dramebex.pacificConnect.model.ExperienceResponseModel;
import com.dramebex.pacificConnect.model.GenderResponseModel;
import com.dramebex.pacificConnect.model.GeocodeResponse;
import com.dramebex.pacificConnect.model.GetLocalityBodyModel;
import com.dramebex.pacificConnect.model.GetLocalityResponseModel;
import com.dramebex.pacificConnect.model.GetPositionResponseModel;
import com.dramebex.pacificConnect.model.GetTalukaBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.JobDetailsResponseModel;
import com.dramebex.pacificConnect.model.JobPostingRequestModel;
import com.dramebex.pacificConnect.model.JobPostingResponseModel;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.PlaceDetailsResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.RecruiterInfoBodyModel;
import com.dramebex.pacificConnect.model.RecruiterInfoModel;
import com.dramebex.pacificConnect.model.SalaryResponseModel;
import com.dramebex.pacificConnect.model.SelectedPlace;
import com.dramebex.pacificConnect.model.standardJobModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PostJobVacancyActivity extends AppCompatActivity implements GenderListAdapter.OnGenderSelectedListener {

    /**
     * Set to this activity in onCreate before any listener that reads it is installed; listeners
     * and dialogs created later use it wherever a Context is needed.
     */
    Context context;
    ImageView backButton;
    TextView positionText, no_textView,others_textView, yes_textView,deadline_date,female_textView,male_textView,qualificationText,cityText,exp_to_text,exp_from_text,salary_from,salary_to,locality_text,company_name;
    LinearLayout btn_login, yes_cardView, no_cardView,experience_Layout_to,experience_Layout_from,city,locality_dropdown,
            salary_dropdown_from,salary_dropdown_to,qualification_dropdown,position_dropdown,deadline_layout;
    EditText interviewAddress,contact_person,contact_number;
    RecyclerView genderRecyclerView;
    CardView male_cardView,female_cardView,other_cardView;
    Dialog dialog;
    /**
     * Parsed from the string stored under USER_ID in the MyPrefs preferences, and sent with both
     * the recruiter lookup and the job-details request.
     */
    int USER_ID;
    SharedPreferences sharedPreferences;
    /**
     * Ids chosen in the pickers are kept as strings because the lookup lists hold them that way.
     * The submit handler requires each to be non-null and non-empty, and submitJobForm parses them
     * to int. countryStr, districtStr and stateStr are filled only by fetchPlaceDetails after a
     * city is tapped, and stay null until then.
     */
    String exp_from_id,exp_to_id,salary_to_id,salary_from_id,position_id,degree_id,
            countryStr, districtStr, stateStr;
    /**
     * locality_id and city_id are written only by the backend-list sheets, and city_id scopes
     * getLocalityList. validity_apply is 1 after the Yes card and 0 after No, and it starts at 0
     * to match the No card highlighted in onCreate.
     */
    int locality_id = 0, validity_apply, city_id = 0;
    /**
     * job_id comes from the launching intent, 0 when the extra is absent, and is sent as the first
     * field of the posting body. recruiter_id is set by getRecuriterdetails and stays 0 until that
     * reply arrives.
     */
    int job_id,recruiter_id;
    /**
     * Compared as "Edit".equals(IntentType), so a missing extra, which gives null, is treated as a
     * new posting.
     */
    String IntentType;
    /**
     * Backing lists for the backend city and locality sheets; each fetch resets its list before
     * the request and replaces it again from a reply that carries data.
     */
    List<GetTalukaResponseModel.Data.Taluka> talukaList = new ArrayList<>();
    List<GetLocalityResponseModel.Locality> localityList = new ArrayList<>();
    CityListAdapter cityListAdapter;
    LocalityListAdapter localityListAdapter;
    PlacesCityListAdapter placesCityListAdapter;
    List<GenderResponseModel.Gender> gender_list = new ArrayList<>();
    /**
     * 0 means no gender is chosen and blocks submission. The cards set 1, 2 or 3, the gender
     * adapter sets it through onGenderSelected, and edit mode copies it from the job details, so
     * whichever writes last wins.
     */
    int gender_id =0;
    /**
     * The gender label handed to GenderListAdapter so a saved choice can be shown; only
     * getJobDetails fills it.
     */
    String stringGender ="";
    /**
     * Built on the first showProgressDialog and reused afterwards. Because it cannot be cancelled,
     * every callback branch of the posting request has to dismiss it.
     */
    private AlertDialog progressDialog;
    /**
     * Text of the most recent city autocomplete request. fetchIndianCities applies a reply only
     * while its query still equals this, so a slower reply to an older keystroke cannot overwrite
     * newer results.
     */
    private String latestCityQuery = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_recuriter_sign_up_form);
        // Pads the root view by the system bar insets so that, with edge-to-edge enabled, content
        // is not drawn under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Only warns. The lookups below are still issued, and apart from the job details and salary
        // range loads their onFailure handlers do nothing.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // The preferences and intent extras are read before the lookups at the end of onCreate,
        // because getRecuriterdetails and getJobDetails send USER_ID and job_id.
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        job_id=getIntent().getIntExtra("job_id", 0);
        IntentType=getIntent().getStringExtra("IntentType");

        context=this;
        backButton=findViewById(R.id.backButton);
        yes_textView=findViewById(R.id.yes_textView);
        no_textView=findViewById(R.id.no_textView);
        yes_cardView=findViewById(R.id.yes_cardView);
        no_cardView=findViewById(R.id.no_cardView);
        deadline_layout=findViewById(R.id.deadline_layout);
        genderRecyclerView=findViewById(R.id.genderRecyclerView);
        others_textView=findViewById(R.id.others_textView);
        interviewAddress=findViewById(R.id.interviewAddress);
        company_name=findViewById(R.id.company_name);
        deadline_date=findViewById(R.id.deadline_date);
        contact_person=findViewById(R.id.contact_person);
        contact_number=findViewById(R.id.contact_number);
        female_textView=findViewById(R.id.female_textView);
        male_textView=findViewById(R.id.male_textView);
        male_cardView=findViewById(R.id.male_cardView);
        female_cardView=findViewById(R.id.female_cardView);
        other_cardView=findViewById(R.id.other_cardView);
        exp_to_text=findViewById(R.id.exp_to_text);
        salary_from=findViewById(R.id.salary_from);
        qualification_dropdown=findViewById(R.id.qualification_dropdown);
        qualificationText=findViewById(R.id.qualificationText);
        salary_to=findViewById(R.id.salary_to);
        salary_dropdown_from=findViewById(R.id.salary_dropdown_from);
        salary_dropdown_to=findViewById(R.id.salary_dropdown_to);
        btn_login=findViewById(R.id.btn_login);
        positionText=findViewById(R.id.positionText);
        experience_Layout_to=findViewById(R.id.experience_Layout_to);
        experience_Layout_from=findViewById(R.id.experience_Layout_from);
        cityText=findViewById(R.id.cityText);
        locality_text=findViewById(R.id.locality_text);
        city=findViewById(R.id.city);
        exp_from_text=findViewById(R.id.exp_from_text);
        locality_dropdown=findViewById(R.id.locality_dropdown);
        position_dropdown=findViewById(R.id.position_dropdown);
        // The No card starts highlighted, which matches validity_apply's initial 0.
        // deadline_layout is shown by the Yes card and hidden by the No card.
        no_cardView.setBackgroundColor(Color.parseColor("#3663C0"));
        // Opens the recruiter dashboard without finishing this activity. The system back action,
        // by contrast, only finishes it (see onBackPressed).
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PostJobVacancyActivity.this, RecruiterDashBoardActivity.class);
                startActivity(intent);

            }
        });
        Window window = getWindow();

// Set the navigation bar color
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));

        // Yes and No form a two-state toggle: each recolors both cards and both texts and sets
        // validity_apply, which decides whether the submit handler requires a deadline. No hides
        // the date row but leaves any date already shown in deadline_date, and submitJobForm sends
        // that text whatever the toggle says.
        yes_cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deadline_layout.setVisibility(View.VISIBLE);
                yes_cardView.setBackgroundColor(Color.parseColor("#3663C0"));
                no_cardView.setBackgroundColor(Color.parseColor("#F0F8FC"));
                yes_textView.setTextColor(Color.WHITE);
                no_textView.setTextColor(Color.BLACK);
                validity_apply=1;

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
                validity_apply=0;

            }
        });

        // blueColor marks the selected gender card and defaultColor the other two. The three card
        // handlers below differ only in which card setCardViewColors highlights and which id they
        // store.
        int blueColor = Color.parseColor("#808080");
        int defaultColor = Color.parseColor("#F0F8FC");

        // The card ids are fixed here: male 1, female 2, other 3. These cards and the
        // GenderListAdapter rows both write gender_id.
        other_cardView.setOnClickListener(view -> {
            setCardViewColors(other_cardView, male_cardView, female_cardView, blueColor, defaultColor);
            others_textView.setTextColor(Color.WHITE);
            male_textView.setTextColor(Color.BLACK);
            female_textView.setTextColor(Color.BLACK);
            gender_id=3;
        });

        // The picker opens on today's date. The chosen date is kept only as display text in
        // deadline_date, which submitJobForm sends unchanged.
        deadline_layout.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme,
                    (datePicker, selectedYear, selectedMonth, selectedDay) -> {

                        // DatePickerDialog months are zero-based, so selectedMonth 0 is shown as
                        // 1. Days and months get no leading zero, which gives a d/M/yyyy text.
                        String selectedDate = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
                        deadline_date.setText(selectedDate);
                    }, year, month, day);

            datePickerDialog.show();
        });


        male_cardView.setOnClickListener(view -> {
            setCardViewColors(male_cardView, other_cardView, female_cardView, blueColor, defaultColor);
            male_textView.setTextColor(Color.WHITE);
            female_textView.setTextColor(Color.BLACK);
            others_textView.setTextColor(Color.BLACK);
            gender_id=1;

        });

        female_cardView.setOnClickListener(view -> {
            setCardViewColors(female_cardView, other_cardView, male_cardView, blueColor, defaultColor);
            female_textView.setTextColor(Color.WHITE);
            male_textView.setTextColor(Color.BLACK);
            others_textView.setTextColor(Color.BLACK);
            gender_id=2;

        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Checks run in this order and only the first missing field is reported. The
               // deadline is checked only when "Yes" is chosen, and whether each "from" value is at
               // most its "to" value is not checked here.
               if (position_id == null || position_id.isEmpty()) {
                   Toast.makeText(context, "Please select a Position", Toast.LENGTH_SHORT).show();

               } else if (cityText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please select a City", Toast.LENGTH_SHORT).show();

                } else if (locality_text.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please select a Locality", Toast.LENGTH_SHORT).show();

                } else if (gender_id==0) {
                    Toast.makeText(context, "Please select a Gender", Toast.LENGTH_SHORT).show();

                } else if (degree_id == null || degree_id.isEmpty()) {
                    Toast.makeText(context, "Please select a Qualification", Toast.LENGTH_SHORT).show();

                } else if (exp_from_id == null || exp_from_id.isEmpty()) {
                    Toast.makeText(context, "Please select Experience From", Toast.LENGTH_SHORT).show();

                } else if (exp_to_id == null || exp_to_id.isEmpty()) {
                    Toast.makeText(context, "Please select Experience To", Toast.LENGTH_SHORT).show();

                } else if (salary_from_id == null || salary_from_id.isEmpty()) {
                    Toast.makeText(context, "Please select Salary From", Toast.LENGTH_SHORT).show();

                } else if (salary_to_id == null || salary_to_id.isEmpty()) {
                    Toast.makeText(context, "Please select Salary To", Toast.LENGTH_SHORT).show();

                } else if (contact_person.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please fill Contact Person Name", Toast.LENGTH_SHORT).show();

                } else if (contact_number.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please fill Contact Number", Toast.LENGTH_SHORT).show();

                } else if (interviewAddress.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please fill Interview Address", Toast.LENGTH_SHORT).show();

                } else if (validity_apply == 1 && deadline_date.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please select a Deadline Date", Toast.LENGTH_SHORT).show();

                } else {
                    // Reached only when all six id strings are non-empty, which submitJobForm
                    // needs before its Integer.parseInt calls.
                    submitJobForm();
                }
            }




        });

        // Tapping the city text opens the autocomplete city sheet, which also opens the locality
        // sheet for the city once one is picked.
        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlacesCityBottomSheet();
            }
        });

        // Opens the locality sheet with an empty city name. The header then ends at the dash, and
        // each search is sent as the typed text followed by ", ".
        locality_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLocalityPlacesBottomSheet("");
            }
        });


        // These six requests run in parallel, and their replies come in no fixed order. Each
        // dropdown stays inert until its own reply installs a listener.
        getPosition();
        getExperience();
        getSalaryRange();
        getQualification();
        getGender();
        getRecuriterdetails();

        // In edit mode, only getJobDetails writes company_name, contact_person and
        // interviewAddress; getRecuriterdetails still supplies recruiter_id and contact_number.
        if("Edit".equals(IntentType)){
            getJobDetails(job_id,USER_ID);
        }

    }

    /**
     * Prefills the form for edit mode from the job-details endpoint. Labels go to the visible
     * texts and ids go into the same fields the pickers write, so a field left untouched still
     * passes validation and submits its stored id. An unsuccessful HTTP reply changes nothing and
     * shows no message, while a successful reply without data shows a toast.
     */
    private void getJobDetails(int walkinId,int userid) {
        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start2().create(APIInterface.class);

        standardJobModel requestModel = new standardJobModel(walkinId, userid);

        Call<JobDetailsResponseModel> call = apiInterface.getSinglejobvacanyDetailView(requestModel);
        Log.d("msg", "############# url: " + call.request().url());

        call.enqueue(new Callback<JobDetailsResponseModel>() {
            @Override
            public void onResponse(Call<JobDetailsResponseModel> call, Response<JobDetailsResponseModel> response) {
            JobDetailsResponseModel responseModel = response.body();
                if (response.isSuccessful()) {

                    if (responseModel != null && responseModel.getData() != null) {
                        positionText.setText(responseModel.getData().getJob_position());
                        // Ids from the reply are turned into strings with String.valueOf, the same
                        // form the pickers store; submitJobForm parses them back.
                        position_id = String.valueOf(responseModel.getData().getJob_position_id());
                        company_name.setText(responseModel.getData().getCompany_name());
                        contact_person.setText(responseModel.getData().getContact_person());
                        qualificationText.setText(responseModel.getData().getQualification());
                        degree_id = String.valueOf(responseModel.getData().getQualification_id());
                        // Only the city and locality names are restored. city_id, locality_id and
                        // the district, state and country strings keep their current values unless
                        // the user picks a city again.
                        cityText.setText(responseModel.getData().getCity());
                        locality_text.setText(responseModel.getData().getLocality());
                        interviewAddress.setText(responseModel.getData().getInterview_address());
                        salary_to.setText(String.valueOf(responseModel.getData().getSalary_to()));
                        salary_to_id = String.valueOf(responseModel.getData().getSalary_to_id());
                        salary_from.setText(String.valueOf(responseModel.getData().getSalary_from()));
                        salary_from_id = String.valueOf(responseModel.getData().getSalary_from_id());
                        exp_from_text.setText(responseModel.getData().getExperience_from());
                        exp_from_id = String.valueOf(responseModel.getData().getExperience_from_id());
                        exp_to_text.setText(responseModel.getData().getExperience_to());
                        exp_to_id = String.valueOf(responseModel.getData().getExperience_to_id());
                        stringGender = responseModel.getData().getGender();
                        gender_id = responseModel.getData().getGender_id();

                        // The adapter is rebuilt here with stringGender so the saved gender can
                        // show as chosen. getGender rebuilds it too, so whichever reply arrives
                        // second produces an adapter holding both the list and the saved label.
                        setGenderAdapter();
                    }
                    else {
                        Log.e("JobDetails", "Data is null");
                        Toast.makeText(PostJobVacancyActivity.this, "No job details found", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<JobDetailsResponseModel> call, Throwable t) {
                Toast.makeText(PostJobVacancyActivity.this, "Failed to load job details", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the recruiter profile for USER_ID. On success recruiter_id and contact_number are
     * always taken from it. A failed call leaves recruiter_id at 0, and submitJobForm then sends
     * that 0.
     */
    private void getRecuriterdetails() {
        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start2().create(APIInterface.class);

        RecruiterInfoBodyModel requestModel = new RecruiterInfoBodyModel(USER_ID);

        Call<RecruiterInfoModel> call = apiInterface.getRecuriterdetails(requestModel);
        Log.d("msg", "############# url: " + call.request().url());

        call.enqueue(new Callback<RecruiterInfoModel>() {
            @Override
            public void onResponse(Call<RecruiterInfoModel> call, Response<RecruiterInfoModel> response) {

                RecruiterInfoModel responseModel = response.body();
                if (response.isSuccessful() && responseModel != null && responseModel.getData() != null) {
                    // The three writes are skipped in edit mode because this reply and the
                    // job-details reply arrive in no fixed order, and the job's saved values must
                    // not be replaced by profile values.
                    if (!"Edit".equals(IntentType)) company_name.setText(responseModel.getData().getOrganizationName());
                    recruiter_id = responseModel.getData().getRecruiterId();
                    if (!"Edit".equals(IntentType)) contact_person.setText(responseModel.getData().getContactPersonName());
                    if (!"Edit".equals(IntentType)) interviewAddress.setText(responseModel.getData().getAddress());
                    contact_number.setText(responseModel.getData().getContact_no());
                }
            }

            @Override
            public void onFailure(Call<RecruiterInfoModel> call, Throwable t) {}
        });
    }

    /**
     * Replaces gender_list with the server's list and rebuilds the adapter. An unsuccessful or
     * empty reply returns early, and the gender row stays as it was.
     */
    private void getGender() {
        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<GenderResponseModel> call = apiInterface.getGender();
        call.enqueue(new Callback<GenderResponseModel>() {
            @Override
            public void onResponse(Call<GenderResponseModel> call, Response<GenderResponseModel> response) {

                GenderResponseModel responseModel = response.body();
                if (!response.isSuccessful() || responseModel == null) return;

                gender_list = responseModel.getData();

                setGenderAdapter();
            }
            @Override
            public void onFailure(Call<GenderResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Creates a fresh horizontal adapter on every call instead of updating one, so the
     * RecyclerView reflects the current gender_list and stringGender. The adapter reports the
     * user's choice back through onGenderSelected.
     */
    private void setGenderAdapter() {
        GenderListAdapter adapter = new GenderListAdapter(gender_list, context, this,stringGender);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        genderRecyclerView.setLayoutManager(layoutManager);
        genderRecyclerView.setItemAnimator(new DefaultItemAnimator());
        genderRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds the posting request from the stored ids, the visible texts and the device date and
     * time, then sends it. A 2xx reply whose status equals "success", ignoring case, opens
     * SuccessScreenActivity with the record's id and finishes this screen. Any other status shows
     * the server message, and an HTTP or network failure shows a toast; each branch first
     * dismisses the progress dialog.
     */
    private void submitJobForm(){
        Log.d("DEBUG", "job_id = " + job_id);
        showProgressDialog();

        // The posting date and time come from the device clock in its default zone, formatted as
        // yyyy-MM-dd and HH:mm:ss.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

        Log.d("DEBUG", "degree_id = '" + degree_id + "'");
        Log.d("DEBUG", "exp_from_id = '" + exp_from_id + "'");
        Log.d("DEBUG", "exp_to_id = '" + exp_to_id + "'");
        Log.d("DEBUG", "salary_from_id = '" + salary_from_id + "'");
        Log.d("DEBUG", "salary_to_id = '" + salary_to_id + "'");
        Log.d("DEBUG", "position_id = '" + position_id + "'");
        Log.d("DEBUG", "job_id = '" + job_id + "'");

        int d_id =  Integer.parseInt(degree_id);
        int e_id =  Integer.parseInt(exp_from_id);
        int et_id =  Integer.parseInt(exp_to_id);
        int sf_id =  Integer.parseInt(salary_from_id);
        int st_id =  Integer.parseInt(salary_to_id);
        int p_id =  Integer.parseInt(position_id);

        // City and locality are sent as their display names, not numeric ids, because the
        // autocomplete sheets supply only names.
        String cityId = cityText.getText().toString();

        String localityId = locality_text.getText().toString();


        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        // job_id is 0 for a new post and the existing id when editing, and both cases go through
        // addJobvacancy. districtStr, stateStr and countryStr hold whatever the last geocode reply
        // left, or null if none has arrived.
        JobPostingRequestModel body = new JobPostingRequestModel(job_id,
                recruiter_id,
                company_name.getText().toString(),
                p_id,
                countryStr,
                districtStr,
                stateStr,
                cityId,
                localityId,
                gender_id,
                d_id,
                e_id,
                et_id,
                sf_id,
                st_id,
                contact_person.getText().toString(),
                contact_number.getText().toString(),
                interviewAddress.getText().toString(),
                2,
                currentDate,
                currentTime,
                deadline_date.getText().toString(),
                "",
                validity_apply);

        Log.d("msg", "############# deadline_date: " + deadline_date.getText().toString());
        Log.d("msg", "############# validity_apply: " +validity_apply);
        Log.d("msg", "############# gender_id: " + gender_id);


        Call<JobPostingResponseModel> call = apiInterface.addJobvacancy(body);
        call.enqueue(new Callback<JobPostingResponseModel>() {
            @Override
            public void onResponse(Call<JobPostingResponseModel> call, Response<JobPostingResponseModel> response) {
                Log.d("RETROFIT", "Status Code: " + response.code());

                if (response.isSuccessful() && response.body() != null) {
                    JobPostingResponseModel model = response.body();
                    if ("success".equalsIgnoreCase(model.getStatus())) {
                        Log.d("RETROFIT", "Response Body: " + new Gson().toJson(response.body()));

                        hideProgressDialog();

                        // The returned job's id is passed on as walkin_id so the success screen
                        // can refer to the created or updated record.
                        int walkinId = model.getJob_data().getId();

                        Intent intent = new Intent(context, SuccessScreenActivity.class);
                        intent.putExtra("isJobDetails", "Standardjob");
                        intent.putExtra("walkin_id", walkinId);
                        intent.putExtra("profiletype", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        hideProgressDialog();
                        Toast.makeText(PostJobVacancyActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideProgressDialog();
                    Toast.makeText(PostJobVacancyActivity.this, "Response failed or empty", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JobPostingResponseModel> call, Throwable t) {

                hideProgressDialog();

                Log.d("errormessage",t.getMessage());
                Toast.makeText(PostJobVacancyActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Shows the progress overlay that cannot be cancelled, creating it only on the first call. Its
     * window background is made transparent so that only the inflated dialog_progress layout is
     * visible.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog);
            View progressView = getLayoutInflater().inflate(R.layout.dialog_progress, null);
            builder.setView(progressView);
            builder.setCancelable(false); // prevent cancel
            progressDialog = builder.create();

            // Make background transparent so your custom layout can show
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressDialog.show();
    }

    /**
     * Does nothing unless the dialog exists and is showing, so every callback path can call it
     * unconditionally.
     */
    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Highlights the first card and resets the other two, so after each tap exactly one of the
     * three gender cards carries selectedColor.
     */
    private void setCardViewColors(CardView selectedCardView, CardView cardView1, CardView cardView2, int selectedColor, int defaultColor) {
        selectedCardView.setCardBackgroundColor(selectedColor);
        cardView1.setCardBackgroundColor(defaultColor);
        cardView2.setCardBackgroundColor(defaultColor);

    }

    /**
     * Locality sheet for the backend list. It loads all localities of the current city_id at once
     * and queries again on every text change. Picking a row parses its id into locality_id and
     * shows its name. showCityBottomSheet opens it after a city is picked.
     */
    private void showLocalityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        LinearLayout close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocality = bottomSheetDialog.findViewById(R.id.recycler_view_locality);

        recyclerViewLocality.setLayoutManager(new LinearLayoutManager(PostJobVacancyActivity.this));
        // The adapter delivers the locality id as a string, which is parsed here with
        // Integer.parseInt.
        localityListAdapter = new LocalityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            String id = placeId;
            locality_id = Integer.parseInt(id); // Get ID directly
            locality_text.setText(cityName);  // Display name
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
        searchCity.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getLocalityList(s.toString());
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Asks the backend for localities matching query within city_id. A successful reply with no
     * list clears the adapter, so rows from the previous query do not linger, while a failed reply
     * leaves them. Replies are applied in arrival order, with no check that query is still the
     * current one.
     */
    private void getLocalityList(String query) {
        localityList=new ArrayList<>();
        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start2().create(APIInterface.class);

        GetLocalityBodyModel body = new GetLocalityBodyModel(query,city_id);

        Call<GetLocalityResponseModel> call = apiInterface.getLocality(body);
        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# stringLocality: " +query);

        call.enqueue(new Callback<GetLocalityResponseModel>() {
            @Override
            public void onResponse(Call<GetLocalityResponseModel> call, Response<GetLocalityResponseModel> response) {
                if (response.isSuccessful()) {
                    GetLocalityResponseModel responseModel = response.body();

                    // Handle missing or null localities
                    if (responseModel != null && responseModel.getLocalities() != null) {
                        localityList = responseModel.getLocalities();
                    } else {
                        localityList = new ArrayList<>();
                        Log.d("msg", "############# No localities found");
                    }

                    localityListAdapter.updateList(localityList); // update adapter
                    Log.d("msg", "############# success: " + (responseModel != null ? responseModel.getStatus() : "No status"));
                } else {
                    Log.d("msg", "############# API request failed");
                }
            }


            @Override
            public void onFailure(Call<GetLocalityResponseModel> call, Throwable t) {}
        });
    }

    /**
     * Autocomplete city sheet. It loads suggestions for an empty query at once and again after
     * each edit. Tapping a row shows the city name, clears the locality, closes this sheet, opens
     * the locality sheet for that city and starts fetchPlaceDetails for the values used at submit.
     * The row's placeId is ignored.
     */
    private void showPlacesCityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created each time the sheet opens and replaces the field. Replies to
        // requests from an older sheet therefore update the newest adapter, which
        // fetchIndianCities and fetchPlaceDetailsForPrediction both use.
        placesCityListAdapter=new PlacesCityListAdapter(new ArrayList<>(), new PlacesCityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String placeId, String cityName) {
                cityText.setText(cityName);
                locality_text.setText("");
                bottomSheetDialog.dismiss();
                showLocalityPlacesBottomSheet(cityName);
               // fetch district here API call
                fetchPlaceDetails(cityName);
            }
        });

        recyclerViewCities.setAdapter(placesCityListAdapter);

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // fetch new places based on input
                fetchIndianCities(editable.toString());
            }
        });

        fetchIndianCities("");

        bottomSheetDialog.show();
    }

    /**
     * Geocodes the chosen city name and reads district, state and country from the first result's
     * address components, storing them in districtStr, stateStr and countryStr for submitJobForm.
     * An unsuccessful reply leaves those fields untouched, so they keep the previous city's
     * values. A successful reply with no results stores three nulls.
     */
    private void fetchPlaceDetails(String cityName) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        // The lookup uses the city's display name, not the placeId of the tapped suggestion.
        Call<GeocodeResponse> call = api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY");

        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String district = null;
                    String state = null;
                    String country = null;

                    List<GeocodeResponse.Result> results = response.body().getResults();
                    if (!results.isEmpty()) {
                        GeocodeResponse.Result bestResult = results.get(0); // best match

                        // Each component is tested against the types in this order, so a component
                        // tagged with several levels counts only once, and a later component of
                        // the same level overwrites an earlier one. A level-2 name containing
                        // "division" in any letter case is discarded, which lets the fallbacks
                        // below run.
                        for (GeocodeResponse.AddressComponent component : bestResult.getAddressComponents()) {
                            if (component.getTypes().contains("administrative_area_level_2")) {
                                district = component.getLongName();
                                if (district != null && district.toLowerCase().contains("division")) {
                                    district = null;
                                }
                            } else if (component.getTypes().contains("administrative_area_level_1")) {
                                state = component.getLongName();
                            } else if (component.getTypes().contains("country")) {
                                country = component.getLongName();
                            }
                        }

// Fallback: if district is still missing, try using administrative_area_level_3
                        if (district == null) {
                            for (GeocodeResponse.AddressComponent component : bestResult.getAddressComponents()) {
                                if (component.getTypes().contains("administrative_area_level_3")) {
                                    district = component.getLongName();
                                    break;
                                }
                            }
                        }

// Final fallback: derive the district from the city name
                        if (district == null) {
                            // Example: for a city named Alpha with neither a usable level-2 name
                            // nor a level-3 name, district becomes "Alpha District".
                            district = cityName + " District";
                        }

                    }

                    // SelectedPlace is built only for the log line below; the values that are kept
                    // are the three field assignments that follow it.
                    SelectedPlace selectedPlace = new SelectedPlace(
                            cityName,
                            district,
                            state,
                            country
                    );

                    Log.d("SelectedPlace", "City: " + selectedPlace.getCity() +
                            ", District: " + selectedPlace.getDistrict() +
                            ", State: " + selectedPlace.getState() +
                            ", Country: " + selectedPlace.getCountry());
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
     * Requests city-type autocomplete suggestions for query, limited to India by the components
     * filter. If the reply still matches latestCityQuery, it starts one place-details request per
     * prediction and then replaces the adapter's rows with the predictions.
     */
    private void fetchIndianCities(String query) {
        latestCityQuery = query;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        // City suggestions restricted to India
        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(
                query,
                "YOUR_GOOGLE_MAPS_API_KEY",
                "country:IN",
                "(cities)"
        );

        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                // Example: typing A and then Al sends two requests. If the reply for A arrives
                // last, A no longer equals latestCityQuery and that reply is dropped.
                if (response.isSuccessful() && response.body() != null && query.equals(latestCityQuery)) {
                    List<Prediction> newList = response.body().getPredictions();

                    // Fetch district, state, country for each prediction
                    for (Prediction p : newList) {
                        fetchPlaceDetailsForPrediction(p);
                    }

                    // updateList copies references to these Prediction objects into the adapter.
                    // The setters called later by fetchPlaceDetailsForPrediction therefore change
                    // the same objects the rows read, because those callbacks run on the main
                    // thread after this line.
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
     * Looks up one prediction's place by its placeId and writes district, state and country onto
     * that Prediction, each null when absent, then refreshes the whole city list. Unlike
     * fetchPlaceDetails it applies no "division" filter and no fallbacks. A reply without a result
     * or components leaves the prediction unchanged.
     */
    private void fetchPlaceDetailsForPrediction(Prediction prediction) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        Call<PlaceDetailsResponse> call = api.getPlaceDetails(
                prediction.getPlaceId(),
                "YOUR_GOOGLE_MAPS_API_KEY"
        );

        call.enqueue(new Callback<PlaceDetailsResponse>() {
            @Override
            public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String district = null;
                    String state = null;
                    String country = null;

                    PlaceDetailsResponse.PlaceResult result = response.body().getResult();
                    if (result == null || result.getAddressComponents() == null) {
                        Log.e("PlaceDetails", "Result or addressComponents is null");
                        return; // skip processing to avoid crash
                    }

                    // Components with a null type list are skipped; the others follow the same
                    // first-match order as fetchPlaceDetails.
                    for (PlaceDetailsResponse.AddressComponent component : result.getAddressComponents()) {
                        if (component.getTypes() != null && component.getTypes().contains("administrative_area_level_2")) {
                            district = component.getLongName();
                        } else if (component.getTypes() != null && component.getTypes().contains("administrative_area_level_1")) {
                            state = component.getLongName();
                        } else if (component.getTypes() != null && component.getTypes().contains("country")) {
                            country = component.getLongName();
                        }
                    }


                    prediction.setDistrict(district);
                    prediction.setState(state);
                    prediction.setCountry(country);

                    // Refresh adapter to show updated info
                    placesCityListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PlaceDetailsResponse> call, Throwable t) {
                Log.e("PlaceDetails", "Error fetching details", t);
            }
        });
    }

// Show Locality List

    private void showLocalityPlacesBottomSheet(String cityName) {
     // Autocomplete locality sheet for the given city name. Each edit sends the typed text joined
     // with the city, so "Ward" typed for Alpha becomes "Ward, Alpha", and clearing the box
     // empties the list without a request. A tapped row's first comma part becomes locality_text.
     // The adapter type is the one nested in PostWalkinInterviewActivity.
     Log.d("cityname",cityName);

        BottomSheetDialog dialog = new BottomSheetDialog(this,R.style.CustomBottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null);
        dialog.setContentView(view);


        TextView txtlocality=view.findViewById(R.id.txtlocality);
        txtlocality.setText("Select Locality for - "+cityName);

        EditText searchLocality = view.findViewById(R.id.search_city);
        ImageView imgclose=view.findViewById(R.id.imgclose);
        RecyclerView recyclerViewLocalities = view.findViewById(R.id.recycler_view_locality);
        recyclerViewLocalities.setLayoutManager(new LinearLayoutManager(this));

        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        PostWalkinInterviewActivity.PlacesLocalityListAdapter adapter = new PostWalkinInterviewActivity.PlacesLocalityListAdapter(new ArrayList<>(), new PostWalkinInterviewActivity.PlacesLocalityListAdapter.OnLocalityClickListener() {
            @Override
            public void onlocalityClick(String cityName) {
                locality_text.setText(cityName);
                dialog.dismiss();
            }
        });
        recyclerViewLocalities.setAdapter(adapter);

        searchLocality.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString() + ", " + cityName;
                // The query is built before the emptiness check but is sent only when the typed
                // text itself is non-empty, so the appended city name alone never triggers a
                // search.
                if (!s.toString().isEmpty()) {
                    fetchlocalitiesPlaces(query, "country:IN", adapter);
                } else {
                    adapter.updateList(new ArrayList<>());
                }
            }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        dialog.show();
    }


    /**
     * Requests geocode-type suggestions for query within components and narrows them to
     * localities. No latest-query check is made here, so replies update the adapter in arrival
     * order.
     */
    private void fetchlocalitiesPlaces(String query, String components,
                                       PostWalkinInterviewActivity.PlacesLocalityListAdapter adapter) {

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

                    // Only keep sublocality / locality
                    List<Prediction> localitiesOnly = new ArrayList<>();
                    // A prediction is kept once if any of its types is sublocality or locality;
                    // the break stops a second matching type from adding it twice. If nothing
                    // qualifies, every suggestion is shown instead.
                    for (Prediction prediction : all) {
                        for (String type : prediction.getTypes()) {
                            if (type.equals("sublocality") || type.equals("locality")) {
                                localitiesOnly.add(prediction);
                                break;
                            }
                        }
                    }

                    if (localitiesOnly.isEmpty()) {
                        localitiesOnly = all; // fallback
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


    // *************CITY ADAPTER ************

    private void showCityBottomSheet() {
        // City sheet backed by the app's own city list. It lists the cities for an empty query and
        // queries again on each edit. Picking one parses its id into city_id, shows the name,
        // clears locality_text and locality_id so that no locality from the old city survives, and
        // opens showLocalityBottomSheet scoped to the new city_id.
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
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(PostJobVacancyActivity.this));

        cityListAdapter = new CityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            String id = placeId;
            // CityListAdapter delivers the backend city id as a string, which is parsed to int
            // here.
            city_id = Integer.parseInt(id); // Get ID directly
            Log.d("msg", "############# city_idddddddd " +city_id);

            cityText.setText(cityName);  // Display name

            locality_text.setText("");
            locality_id=0;
            bottomSheetDialog.dismiss();
            showLocalityBottomSheet();  // go to next sheet
        });


        recyclerViewCities.setAdapter(cityListAdapter);

        getCityList("");

        searchCity.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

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

    /**
     * Queries the backend for cities by name. Unlike getLocalityList, a reply without data only
     * logs and keeps the adapter's current rows instead of clearing them. Failures are only
     * logged.
     */
    private void getCityList(String query) {
        talukaList=new ArrayList<>();
        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start2().create(APIInterface.class);

        GetTalukaBodyModel body = new GetTalukaBodyModel(query);

        Call<GetTalukaResponseModel> call = apiInterface.getCitys(body);
        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# string: " +query);

        call.enqueue(new Callback<GetTalukaResponseModel>() {
            @Override
            public void onResponse(Call<GetTalukaResponseModel> call, Response<GetTalukaResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " +response.code());

                    GetTalukaResponseModel responseModel = response.body();
                String message = responseModel != null ? responseModel.getMessage() : null;

                    if (responseModel != null && responseModel.getData() != null && responseModel.getData().getTaluka() != null) {
                        talukaList = responseModel.getData().getTaluka();
                        cityListAdapter.updateList(talukaList);
                    } else {
                        Log.e("msg", "Null response in Taluka data");
                    }


                    Log.d("msg", "############# success: " +message);


                }
                else{
                    Log.d("msg", "############# failedd: ");
                }
            }

            @Override
            public void onFailure(Call<GetTalukaResponseModel> call, Throwable t) {
                Log.d("msg", "############# failed: " +t);
            }
        });
    }
    /**
     * Fetches degrees and then installs the qualification dropdown listener over name and id lists
     * built from the reply, whether or not data came back. Before the reply the row does nothing,
     * and with no data the dialog lists nothing.
     */
    private void getQualification() {
        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        Call<DegreeResponseModel> call = apiInterface.getDegrees();
        call.enqueue(new Callback<DegreeResponseModel>() {
            @Override
            public void onResponse(Call<DegreeResponseModel> call, Response<DegreeResponseModel> response) {
                DegreeResponseModel responseModel = response.body();
                List<String> degreeNames = new ArrayList<>();
                List<String> degreeIds = new ArrayList<>();
                if (responseModel != null && responseModel.getData() != null) {
                    for (DegreeResponseModel.Degree degree : responseModel.getData().getDegree()) {
                        // Entries missing a name or an id are skipped together, so degreeNames and
                        // degreeIds stay index-aligned for the pairing below.
                        if (degree.getName() != null && degree.getId() != null) {
                            degreeNames.add(degree.getName());
                            degreeIds.add(degree.getId());
                        }
                    }
                }

                qualification_dropdown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // dialog is a shared field, so each dropdown that opens replaces the
                        // reference, and the item click dismisses whichever dialog was opened
                        // last.
                        dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_dropdown_item);
                        Window window = dialog.getWindow();
                        // The dialog is 90 percent of the screen width and 1000 pixels tall; on a
                        // screen 1080 pixels wide the width is 972. Every dropdown in this
                        // activity uses the same sizing.
                        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.90), 1000);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();

                        TextView txttitle = dialog.findViewById(R.id.txttitle);
                        txttitle.setText("Basic Qualification");

                        EditText editText = dialog.findViewById(R.id.search_edit_text);
                        ListView listView = dialog.findViewById(R.id.dropdown_item_text);

                        // A local pair class whose toString returns the name, so ArrayAdapter
                        // displays and filters by name while each row still carries its id.
                        class Degree {
                            String name;
                            String id;

                            Degree(String name, String id) {
                                this.name = name;
                                this.id = id;
                            }

                            @Override
                            public String toString() {
                                return name;
                            }
                        }

                        List<Degree> degrees = new ArrayList<>();
                        for (int i = 0; i < degreeNames.size(); i++) {
                            degrees.add(new Degree(degreeNames.get(i), degreeIds.get(i)));
                        }

                        ArrayAdapter<Degree> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, degrees);
                        listView.setAdapter(adapter);

                        editText.addTextChangedListener(new TextWatcher() {
                            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Filtering changes which items the adapter exposes. The click
                                // handler reads adapter.getItem(position) from that filtered view,
                                // so the chosen Degree and its id match the row that was tapped.
                                adapter.getFilter().filter(s);
                            }
                            @Override public void afterTextChanged(Editable s) {}
                        });

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Degree selected = adapter.getItem(position);
                                qualificationText.setText(selected.name);
                                degree_id = selected.id;
                                Log.d("msg", "############# Selected Degree: " + selected.name + " (ID=" + degree_id + ")");
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(Call<DegreeResponseModel> call, Throwable t) {
            }
        });
    }
    /**
     * Fetches salary bands and wires both salary dropdowns to the same name and id lists. Unlike
     * the other list lookups it keeps entries with null fields, and it is the only one besides job
     * details that reports a failed call.
     */
    private void getSalaryRange() {
        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        Call<SalaryResponseModel> call = apiInterface.getSalaryrange();
        call.enqueue(new Callback<SalaryResponseModel>() {
            @Override
            public void onResponse(Call<SalaryResponseModel> call, Response<SalaryResponseModel> response) {
                SalaryResponseModel responseModel = response.body();
                List<String> salaryNames = new ArrayList<>();
                List<Integer> salaryIds = new ArrayList<>();
                if (responseModel != null && responseModel.getData() != null) {
                    for (SalaryResponseModel.Salary salary : responseModel.getData()) {
                        salaryNames.add(salary.getName());
                        salaryIds.add(salary.getId());
                    }
                }
                // Both salary listeners close over the same two lists, which are not changed after
                // this point, so every dialog that opens shows the full set.
                salary_dropdown_from.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_dropdown_item);
                        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.90), 1000);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();

                        TextView txttitle = dialog.findViewById(R.id.txttitle);
                        txttitle.setText("Monthly Salary Range");

                        EditText editText = dialog.findViewById(R.id.search_edit_text);
                        ListView listView = dialog.findViewById(R.id.dropdown_item_text);

                        // NameIdAdapter takes the names and ids as parallel lists. The chosen id
                        // is read back with adapter.getId(position) and stored as a string.
                        NameIdAdapter adapter = new NameIdAdapter(context, R.layout.support_simple_spinner_dropdown_item, salaryNames, salaryIds);
                        listView.setAdapter(adapter);

                        editText.addTextChangedListener(new TextWatcher() {
                            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                adapter.getFilter().filter(s);
                            }
                            @Override public void afterTextChanged(Editable s) {}
                        });

                        listView.setOnItemClickListener((parent, v, position, id) -> {
                            salary_from.setText(adapter.getItem(position));
                            salary_from_id = String.valueOf(adapter.getId(position));
                            Log.d("msg", "############# salary_from_id " +salary_from_id);
                            dialog.dismiss();
                        });
                    }
                });

                // The To dropdown builds its own dialog and adapter over the same lists and writes
                // only salary_to and salary_to_id.
                salary_dropdown_to.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_dropdown_item);
                        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.90), 1000);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();

                        TextView txttitle = dialog.findViewById(R.id.txttitle);
                        txttitle.setText("Monthly Salary Range");

                        EditText editText = dialog.findViewById(R.id.search_edit_text);
                        ListView listView = dialog.findViewById(R.id.dropdown_item_text);
                        NameIdAdapter adapter = new NameIdAdapter(context, R.layout.support_simple_spinner_dropdown_item, salaryNames, salaryIds);
                        listView.setAdapter(adapter);

                        editText.addTextChangedListener(new TextWatcher() {
                            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                adapter.getFilter().filter(s);
                            }
                            @Override public void afterTextChanged(Editable s) {}
                        });

                        listView.setOnItemClickListener((parent, v, position, id) -> {
                            salary_to.setText(adapter.getItem(position));
                            salary_to_id = String.valueOf(adapter.getId(position));
                            Log.d("msg", "############# salary_to_id " +salary_to_id);
                            dialog.dismiss();
                        });
                    }
                });


            }

            @Override
            public void onFailure(Call<SalaryResponseModel> call, Throwable t) {
                Toast.makeText(context, "Could not load salary ranges", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches experience levels and wires the From and To dropdowns over shared name and id lists.
     * Entries with a null name or id are skipped so the two lists stay aligned.
     */
    private void getExperience() {
        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        Call<ExperienceResponseModel> call = apiInterface.getExperience_list();
        call.enqueue(new Callback<ExperienceResponseModel>() {
            @Override
            public void onResponse(Call<ExperienceResponseModel> call, Response<ExperienceResponseModel> response) {
                ExperienceResponseModel responseModel = response.body();
                List<String> experienceNames = new ArrayList<>();
                List<String> experienceIds = new ArrayList<>();
                if (responseModel != null && responseModel.getData() != null) {
                    for (ExperienceResponseModel.Experience experience : responseModel.getData()) {
                        if (experience.getName() != null && experience.getId() != null) {
                            experienceNames.add(experience.getName());
                            experienceIds.add(experience.getId());
                        }
                    }
                }

                experience_Layout_from.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_dropdown_item);
                        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.90), 1000);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();

                        TextView txttitle = dialog.findViewById(R.id.txttitle);
                        txttitle.setText("Experience (From)");

                        EditText editText = dialog.findViewById(R.id.search_edit_text);
                        ListView listView = dialog.findViewById(R.id.dropdown_item_text);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, experienceNames);
                        listView.setAdapter(adapter);

                        editText.addTextChangedListener(new TextWatcher() {
                            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                adapter.getFilter().filter(s);
                            }
                            @Override public void afterTextChanged(Editable s) {}
                        });

                        listView.setOnItemClickListener((parent, v, position, id) -> {
                            String selectedName = adapter.getItem(position);
                            exp_from_text.setText(selectedName);
                            // After filtering, position indexes the filtered list, so the id is
                            // found through the name's index in the full list. Example: with
                            // Fresher, 1 Year and 2 Years, searching 2 leaves only 2 Years at
                            // position 0, indexOf returns 2, and the id at index 2 is stored.
                            // Duplicate names resolve to the first match.
                            int originalIndex = experienceNames.indexOf(selectedName);
                            if (originalIndex != -1) {
                                exp_from_id = experienceIds.get(originalIndex);
                                Log.d("msg", "############# exp_from_id " +exp_from_id);

                            }
                            dialog.dismiss();
                        });
                    }
                });

                experience_Layout_to.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_dropdown_item);
                        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.90), 1000);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();

                        TextView txttitle = dialog.findViewById(R.id.txttitle);
                        txttitle.setText("Experience (To)");

                        EditText editText = dialog.findViewById(R.id.search_edit_text);
                        ListView listView = dialog.findViewById(R.id.dropdown_item_text);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, experienceNames);
                        listView.setAdapter(adapter);

                        editText.addTextChangedListener(new TextWatcher() {
                            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                adapter.getFilter().filter(s);
                            }
                            @Override public void afterTextChanged(Editable s) {}
                        });

                        listView.setOnItemClickListener((parent, v, position, id) -> {
                            String selectedName = adapter.getItem(position);
                            exp_to_text.setText(selectedName);
                            // Uses the same mapping from filtered position to full-list index as
                            // the From dropdown.
                            int originalIndex = experienceNames.indexOf(selectedName);
                            if (originalIndex != -1) {
                                exp_to_id = experienceIds.get(originalIndex);
                                Log.d("msg", "############# exp_to_id " +exp_to_id);

                            }
                            dialog.dismiss();
                        });
                    }
                });
            }

            @Override
            public void onFailure(Call<ExperienceResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches job positions and installs the position dropdown listener, pairing names and ids the
     * same way as getQualification. Entries with a null name or id are dropped.
     */
    private void getPosition() {
        new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        Call<GetPositionResponseModel> call = apiInterface.getPosition();
        call.enqueue(new Callback<GetPositionResponseModel>() {
            @Override
            public void onResponse(Call<GetPositionResponseModel> call, Response<GetPositionResponseModel> response) {

                GetPositionResponseModel responseModel = response.body();

                List<String> positionNames = new ArrayList<>();
                List<String> positionIds = new ArrayList<>();

                if (responseModel != null && responseModel.getData() != null && responseModel.getData().getPosition() != null) {
                    for (GetPositionResponseModel.Position positions : responseModel.getData().getPosition()) {
                        if (positions.getName() != null && positions.getId() != null) {
                            positionNames.add(positions.getName());
                            positionIds.add(positions.getId());
                        }
                    }
                }

                position_dropdown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_dropdown_item);
                        Window window = dialog.getWindow();
                        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.90), 1000);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();

                        TextView txttitle = dialog.findViewById(R.id.txttitle);
                        txttitle.setText("Job Positions");

                        EditText editText = dialog.findViewById(R.id.search_edit_text);
                        ListView listView = dialog.findViewById(R.id.dropdown_item_text);

                        // Carries the id with each row. ArrayAdapter shows and filters rows by
                        // toString, so the ids stay attached through filtering.
                        class Position {
                            String name;
                            String id;

                            Position(String name, String id) {
                                this.name = name;
                                this.id = id;
                            }

                            @Override
                            public String toString() {
                                return name; // ensures adapter shows `name`
                            }
                        }

                        List<Position> positions = new ArrayList<>();
                        for (int i = 0; i < positionNames.size(); i++) {
                            positions.add(new Position(positionNames.get(i), positionIds.get(i)));
                        }

                        ArrayAdapter<Position> adapter = new ArrayAdapter<>(context,
                                R.layout.support_simple_spinner_dropdown_item, positions);
                        listView.setAdapter(adapter);

                        editText.addTextChangedListener(new TextWatcher() {
                            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                adapter.getFilter().filter(s);
                            }
                            @Override public void afterTextChanged(Editable s) {}
                        });

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Position selectedPosition = adapter.getItem(position);
                                positionText.setText(selectedPosition.name);
                                position_id = selectedPosition.id; // still get the ID
                                Log.d("msg", "############# position_id " +position_id);

                                dialog.dismiss();
                            }
                        });
                    }
                });

            }
            @Override
            public void onFailure(Call<GetPositionResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Callback from GenderListAdapter. The id arrives as a string and is parsed here, overwriting
     * any value a gender card set.
     */
    @Override
    public void onGenderSelected(String genderId) {
        gender_id = Integer.parseInt(genderId);
    }

    // cityAdapter
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {

        /**
         * Adapter for autocomplete city suggestions. Each bind shows the first comma part of the
         * description, puts Loading... on the second line and starts its own geocode request to
         * replace it with district, state and country. A click hands the prediction's placeId and
         * the shown name to the listener. Each notifyDataSetChanged rebinds the rows, and every
         * bind issues another geocode request.
         */
        private List<Prediction> data = new ArrayList<>();
        private OnCityClickListener listener;

        public interface OnCityClickListener {
            void onCityClick(String placeId, String cityName);
        }

        /**
         * Keeps the given list itself rather than a copy, so the clear and addAll in updateList
         * change the caller's list too. The activity passes a fresh empty list.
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

            // Show city name from autocomplete
            String cityName = getCityFromDescription(item.getDescription());
            holder.cityName.setText(cityName);
            holder.full_add.setText("Loading...");

            // Now fetch district/state/country for this city
            fetchPlaceDetailsForRow(cityName, holder);

            // The click passes the name derived from the description, the same text the row shows.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCityClick(item.getPlaceId(), cityName);
                }
            });
        }

        /**
         * Builds a Retrofit client per call and geocodes the city name using the same level-2,
         * division, level-3 and "District" rules as fetchPlaceDetails. The result is used only as
         * display text.
         */
        private void fetchPlaceDetailsForRow(String cityName, CityViewHolder holder) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(StartRetrofit.MAPS_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

            Call<GeocodeResponse> call = api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY");

            call.enqueue(new Callback<GeocodeResponse>() {
                @Override
                public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        String district = null;
                        String state = null;
                        String country = null;

                        List<GeocodeResponse.Result> results = response.body().getResults();
                        if (!results.isEmpty()) {
                            for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                                if (component.getTypes().contains("administrative_area_level_2")) {
                                    district = component.getLongName();
                                    if (district != null && district.toLowerCase().contains("division")) {
                                        district = null;
                                    }
                                } else if (component.getTypes().contains("administrative_area_level_1")) {
                                    state = component.getLongName();
                                } else if (component.getTypes().contains("country")) {
                                    country = component.getLongName();
                                }
                            }

                            // fallback for district
                            if (district == null) {
                                for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                                    if (component.getTypes().contains("administrative_area_level_3")) {
                                        district = component.getLongName();
                                        break;
                                    }
                                }
                            }
                            if (district == null) {
                                district = cityName + " District";
                            }
                        }

                        // Non-null parts are joined with ", ". Example: district Alpha District,
                        // no state and country India give "Alpha District, India". An empty result
                        // list leaves all three null and gives an empty string.
                        String details = "";
                        if (district != null) details += district;
                        if (state != null) details += (details.isEmpty() ? "" : ", ") + state;
                        if (country != null) details += (details.isEmpty() ? "" : ", ") + country;

                        // RecyclerView reuses holders, so a late reply may reach a holder now
                        // bound to another city. The text is written only if the holder still
                        // shows this city's name.
                        if (cityName.equals(holder.cityName.getText().toString())) holder.full_add.setText(details);
                    }
                }

                @Override
                public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                    if (cityName.equals(holder.cityName.getText().toString())) holder.full_add.setText("Error");
                }
            });
        }

        /**
         * Returns the part before the first comma, trimmed, so "Alpha, Beta, India" gives "Alpha";
         * a description with no comma is returned whole, trimmed.
         */
        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Replaces the rows in place and redraws all of them.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        /**
         * Holds the two text views of item_city: the primary name and the secondary line.
         */
        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName;
            TextView full_add;
            public CityViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add= itemView.findViewById(R.id.full_add);
            }
        }
    }

    // localityAdapter
    public static class PlacesLocalityListAdapter extends RecyclerView.Adapter<PlacesLocalityListAdapter.CityViewHolder> {

        /**
         * Adapter for locality suggestions, laid out with item_city. Each row shows the first
         * comma part of the description as its title and the full description beneath, with no
         * network call. A click passes only that first part to the listener.
         */
        private List<Prediction> data = new ArrayList<>();
        private OnLocalityClickListener listener;

        public interface OnLocalityClickListener {
            void onlocalityClick(String cityName);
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
                    listener.onlocalityClick(getCityFromDescription(item.getDescription()));
                }
            });
        }

        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim(); // Take first part as city
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Clears and refills the held list, then redraws. Because the constructor keeps the
         * caller's list, that list changes as well.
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
            public CityViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add= itemView.findViewById(R.id.full_add);
            }
        }
    }

    /**
     * Back only finishes this activity and returns to whatever started it, with no confirmation
     * and without saving the form.
     */
    @Override
    public void onBackPressed() {
       finish();
    }

}
