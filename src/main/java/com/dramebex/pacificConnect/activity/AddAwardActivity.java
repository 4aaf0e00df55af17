/*
 * Collects one award entry and posts it for the user whose id is in the "MyPrefs" shared
 * preferences. The award has a competition name, a competition type picked from a server list, a
 * city picked from place-autocomplete suggestions, and a month and year from picker dialogs.
 * onCreate wires each field to its picker or bottom sheet. The type sheet and the city sheet each
 * create a fresh adapter and then start a network call whose callback fills that adapter. Submit
 * checks that every field is filled in, then addAward posts the request and closes the screen when
 * the server reports success.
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
import android.widget.LinearLayout;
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
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.MonthPickerDialog;
import com.dramebex.pacificConnect.Utils.YearPickerDialog;
import com.dramebex.pacificConnect.model.AwardPostRequest;
import com.dramebex.pacificConnect.model.ExperienceResponse;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.addEducationResponse;
import com.dramebex.pacificConnect.model.userBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddAwardActivity extends AppCompatActivity {

    /**
     * competitionType_id keeps its default of 0 until a row in the type sheet is chosen. It is
     * written only in that sheet's selection callback, together with the visible type text, so a
     * non-empty type text means the id was set.
     */
    int user_id,competitionType_id;
    ProgressBar progressBar;
    TextView Standard,text_competition_type,et_from_month1,et_from_year1;
    ImageButton btnBackBuildCV;
    TextView txt_city;
    EditText edtCompetitionName;
    Button btn_submit;
    /**
     * The sheet and the network callback share this adapter. showCompTypeBottomSheet assigns it
     * before getCompTypeList runs, so the callback updates the adapter that is on screen.
     */
    JobSeekerProfileEditActivity.ExpTypeListAdapter expTypeListAdapter;
    List<ExperienceResponse.ExperienceType> expTypeList = new ArrayList<>();
    PlacesCityListAdapter placesCityListAdapter;
    /**
     * Holds the most recently started city request. Responses from older requests are dropped by
     * comparing against this field.
     */
    Call<PlaceAutocompleteResponse> cityCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_award);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // This expects USER_ID to hold an integer string. When the key is missing the default ""
        // reaches parseInt, which throws NumberFormatException and stops onCreate.
        user_id = Integer.parseInt(prefs.getString("USER_ID", ""));

        text_competition_type = findViewById(R.id.text_competition_type);
        btnBackBuildCV = findViewById(R.id.btnBackBuildCV);
        btnBackBuildCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Standard = findViewById(R.id.Standard);
        Standard.setText("Add Award Details");

        progressBar = findViewById(R.id.progressBar);
        edtCompetitionName = findViewById(R.id.edtCompetitionName);

        text_competition_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show bottom sheet for competition type selection
                showCompTypeBottomSheet();
            }
        });

        txt_city = findViewById(R.id.txt_city);
        txt_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show bottom sheet for city selection
                showPlacesCityBottomSheet();
            }
        });



        et_from_month1 = findViewById(R.id.et_from_month1);
        et_from_month1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthPickerDialog dialog = new MonthPickerDialog(AddAwardActivity.this, new MonthPickerDialog.OnMonthSetListener() {
                    @Override
                    public void onMonthSet(String selectedMonth) {
                        et_from_month1.setText(selectedMonth);
                    }
                });
                dialog.show();
            }
        });

        et_from_year1 = findViewById(R.id.et_from_year1);
        et_from_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearPickerDialog dialog = new YearPickerDialog(AddAwardActivity.this, new YearPickerDialog.OnYearSetListener() {
                    @Override
                    public void onYearSet(int selectedYear) {
                        et_from_year1.setText(String.valueOf(selectedYear));
                    }
                });
                dialog.show();
            }
        });

        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in field order: name, type, city, month, year. Only the first
                // empty field gets a toast. The year text is only ever set by YearPickerDialog
                // from String.valueOf of an int, so the parseInt below receives digits.
                if (!edtCompetitionName.getText().toString().equalsIgnoreCase("")) {
                    if (!text_competition_type.getText().toString().equalsIgnoreCase("")) {
                                if (!txt_city.getText().toString().equalsIgnoreCase("")) {
                                    if (!et_from_month1.getText().toString().equalsIgnoreCase("")) {
                                        if (!et_from_year1.getText().toString().equalsIgnoreCase("")) {

                                        // The type is sent as the numeric id saved at selection
                                        // time, not as the displayed text. The month goes as
                                        // whatever string the month picker returned.
                                        addAward(user_id,edtCompetitionName.getText().toString(),
                                                competitionType_id,txt_city.getText().toString(),
                                                et_from_month1.getText().toString(),Integer.parseInt(et_from_year1.getText().toString())
                                        );
                                        }else {
                                            Toast.makeText(AddAwardActivity.this, "Please select from year", Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(AddAwardActivity.this, "Please select from month", Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(AddAwardActivity.this, "Please select city", Toast.LENGTH_SHORT).show();
                                }
                    }else {
                        Toast.makeText(AddAwardActivity.this, "Please select competition type", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(AddAwardActivity.this, "Please enter competition name", Toast.LENGTH_SHORT).show();
                }
            }
        });




    }

    /**
     * Shows the progress bar and posts an AwardPostRequest built from the already validated
     * values. Every response and failure branch hides the bar again. Only a successful HTTP
     * response whose body status equals the exact string "true" closes the activity; any other
     * status shows the server's message with a failure prefix.
     */
    private void addAward(int userid,String compname,int compType,String city,String from_month,int from_year) {
        progressBar.setVisibility(View.VISIBLE);

        try {
            AwardPostRequest addEducationModel = new AwardPostRequest(
                    userid,compname,compType,city,from_month,from_year
            );

            new StartRetrofit();
                APIInterface api = StartRetrofit.start().create(APIInterface.class);

            // Nothing is sent until enqueue. enqueue runs the call off the main thread and
            // delivers the callbacks back on the main thread, which is why the views can be
            // touched inside them.
            Call<addEducationResponse> call = api.addCVawards(addEducationModel);

            call.enqueue(new Callback<addEducationResponse>() {
                @Override
                public void onResponse(Call<addEducationResponse> call, Response<addEducationResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        String status = response.body().getStatus();
                        String message = response.body().getMessage();
                        if (status.equals("true")) {
                            progressBar.setVisibility(View.GONE);
                            finish();
                            // The toast uses the application context because finish() has already
                            // been called on this activity.
                            Toast.makeText(getApplicationContext(), ""+ response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "Update failed: " + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // This branch covers non-2xx codes and empty bodies alike, so the server
                        // message is not available here.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Failed to update profile", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<addEducationResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Retrofit reports transport problems as IOException. Anything else here, such
                    // as a body the Gson converter could not parse, falls through to the second
                    // message.
                    if (t instanceof IOException) {
                        Toast.makeText(AddAwardActivity.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AddAwardActivity.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each tap builds a new dialog and a new adapter with an empty list. The list fills in once
     * getCompTypeList's response arrives, so an open sheet can show no rows until then.
     */
    private void showCompTypeBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_list, null);

        bottomSheetDialog.setContentView(bottomSheetView);


        TextView txtViewTitle = bottomSheetDialog.findViewById(R.id.txtViewTitle);
        txtViewTitle.setText("Select your Competition Type");

        LinearLayout close_btn = bottomSheetDialog.findViewById(R.id.close_btn);


        RecyclerView recyclerViewLocality = bottomSheetDialog.findViewById(R.id.recycler_view_locality);
        recyclerViewLocality.setLayoutManager(new LinearLayoutManager(this));

        // The listener gets an id string and a display name per row. The id is parsed to an int
        // and stored, the name fills the type field, and the sheet closes.
        expTypeListAdapter = new JobSeekerProfileEditActivity.ExpTypeListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            // Handle competition type selection here
            competitionType_id = Integer.parseInt(placeId);
            text_competition_type.setText(cityName);
            bottomSheetDialog.dismiss();
        });

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });


        recyclerViewLocality.setAdapter(expTypeListAdapter);
        // This is called after setAdapter so the response lands in the adapter this sheet is
        // already showing.
        getCompTypeList();


        // Show the bottom sheet
        bottomSheetDialog.show();

    }

    /**
     * Fetches the competition types with the start2() client rather than the start() client used
     * for posting. It sends the current user_id in a userBody.
     */
    private void getCompTypeList() {
        expTypeList = new ArrayList<>();

        new StartRetrofit();
        APIInterface api = StartRetrofit.start2().create(APIInterface.class);


        userBody userBody = new userBody(user_id);
        // Make the API call
        Call<ExperienceResponse> call = api.getCompetitiontype(userBody);
        // Logs the resolved request URL. call.request() is available before the call is enqueued.
        Log.d("msg", "############# url: " + call.request().url());

        call.enqueue(new Callback<ExperienceResponse>() {
            @Override
            public void onResponse(Call<ExperienceResponse> call, Response<ExperienceResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ExperienceResponse model = response.body();
                    String message = model.getMessage();


                    // Safe null checks
                    if (model != null && model.getData() != null && model.getData() != null) {
                        // expTypeList is reassigned to the server's list, and the same list is
                        // handed to the adapter.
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
     * Opens the city picker and loads suggestions for an empty query right away. Every later text
     * change in the search box triggers a new request.
     */
    private void showPlacesCityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);

        bottomSheetDialog.setContentView(bottomSheetView);

        // Initialize views
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);

        // Setup RecyclerView
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Create adapter with empty list initially
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(), new PlacesCityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String cityName) {
                txt_city.setText(cityName);
                bottomSheetDialog.dismiss();
            }
        });

        recyclerViewCities.setAdapter(placesCityListAdapter);

        // Set up search functionality
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Fetch cities matching the text
                fetchIndianCities(s.toString());
            }
        });

        // Initial data load
        fetchIndianCities(""); // Load initial list

        // Show the bottom sheet
        bottomSheetDialog.show();
    }

    /**
     * Builds a separate Retrofit instance against StartRetrofit.MAPS_BASE_URL for each query. The
     * suggestions are limited to the "country:IN" component and the "(cities)" type.
     */
    private void fetchIndianCities(String query) {
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        // Make API call
        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(
                query,
                "YOUR_GOOGLE_PLACES_API_KEY",
                "country:IN",
                "(cities)" // Only city results
        );
        // The call is recorded as the latest before it is enqueued. For example, typing "Pu"
        // starts call A, and then "Pun" starts call B, so cityCall becomes B. If A answers after
        // B, call == cityCall is false and A's predictions are ignored.
        cityCall = call;

        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call,
                                   Response<PlaceAutocompleteResponse> response) {
                // The comparison uses identity, which is enough because each request creates its
                // own Call object.
                if (call == cityCall && response.isSuccessful() && response.body() != null) {
                    List<Prediction> newList = response.body().getPredictions();
                    placesCityListAdapter.updateList(newList);
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                // Failed lookups are only logged, and the list keeps its previous suggestions.
                Log.e("LocationSearch", "Failed to fetch", t);
            }
        });
    }

    /**
     * Shows place predictions as a city name over the full description. A tap reports only the
     * city name to the listener.
     */
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {

        private List<Prediction> data = new ArrayList<>();
        private PlacesCityListAdapter.OnCityClickListener listener;

        public PlacesCityListAdapter(List<Prediction> data, PlacesCityListAdapter.OnCityClickListener listener) {
            // The constructor keeps a reference to the caller's list rather than copying it, so
            // updateList changes that same list.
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
            // The row's item is captured for the click listener. Because notifyDataSetChanged
            // rebinds every row, each listener stays matched to the current data.
            Prediction item = data.get(position);
            holder.cityName.setText(getCityFromDescription(item.getDescription()));
            holder.full_add.setText(item.getDescription());

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The activity receives the trimmed city part, so only that part ends up in
                    // txt_city and is submitted.
                    listener.onCityClick(getCityFromDescription(item.getDescription()));
                }
            });
        }

        /**
         * Takes the text before the first comma, trimmed. For example, "Pune, Maharashtra, India"
         * gives "Pune". A description with no comma comes back whole, trimmed.
         */
        private String getCityFromDescription(String description) {
            // Extract just the city name from the description
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        // ViewHolder class
        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName;

            TextView full_add;

            public CityViewHolder(@NonNull View itemView) {
                super(itemView);
                // The view ids refer to R.layout.item_city, the layout inflated in
                // onCreateViewHolder.
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }

        // Interface for click events
        public interface OnCityClickListener {
            /**
             * This is implemented by the activity to receive the chosen city name.
             */
            void onCityClick(String cityName);
        }

        // Method to update data
        public void updateList(List<Prediction> newList) {
            // The new predictions replace the contents in place, keeping the list object the
            // adapter already holds.
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            // This is a full refresh. Every visible row is rebound, because the old and new lists
            // are not compared item by item.
            notifyDataSetChanged();
        }

    }
}
