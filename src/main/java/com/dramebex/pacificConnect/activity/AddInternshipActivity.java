/*
 * Lets the user add one internship or training entry (organisation, optional city, position, from
 * and to month and year, and up to three roles) and send it to the server. Positions come through
 * networkCaller: the reply reaches Success, which passes it to ExtractPositionData, which opens a
 * list dialog, and the chosen item lands in onDialogItemSelectedItem, setting PostionId1. The
 * roles sheet can only open after a position has been picked, because it fetches the roles for
 * PostionId1 and ticks the ones in selectedRoles. The city sheet sends one autocomplete request
 * per edit and uses latestCityQuery to drop stale replies. Submit checks the required fields in
 * order and then calls addInternship.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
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
import com.dramebex.pacificConnect.Utils.YearPickerDialog;
import com.dramebex.pacificConnect.adapter.RolesResponsibilitySelectionAdapter;
import com.dramebex.pacificConnect.model.DialogListModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.InternshipModel;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.RolesResponsibiltyModel;
import com.dramebex.pacificConnect.model.addEducationResponse;
import com.dramebex.pacificConnect.model.masterRolesModel;
import com.dramebex.pacificConnect.model.skillUserBody;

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
 * Acts as the ResponseCarrier for networkCaller and as the OnDialogItemClick target for
 * ListDialogView, so position replies and position picks both come back to this instance.
 */
public class AddInternshipActivity extends AppCompatActivity implements ResponseCarrier, OnDialogItemClick {
    TextView Standard;
    ProgressBar progressBar;
     APIInterface RetroFetcher;
     RegiatrationNetworkCaller networkCaller;
     int user_id;
    /**
     * Tags the position request so Success can send its reply to ExtractPositionData; it must
     * match the value given to networkCaller.getPosition.
     */
    private final int PositionConstant = 1002;
    ArrayList<DialogListModel> PositionList = new ArrayList<>();
    ImageButton btnBackBuildCV;
    Button btn_submit;
    RolesResponsibilitySelectionAdapter adapter;

    Button btn_add;
    /**
     * Holds the id of the chosen position, set only in onDialogItemSelectedItem. An empty value
     * blocks submit, and it is also the position sent when fetching roles.
     */
    String PostionId1 = "";
    RecyclerView recyclerView;

    /**
     * RoleId1 to RoleId3 hold the ids of the first three confirmed roles, but submit sends the
     * role text from the edt_roles fields, not these ids.
     */
    String RoleId1 = "";
    String RoleId2= "";
    String RoleId3 = "";
    TextView edt_roles1;
    TextView edt_roles2;
    TextView edt_roles3;

    EditText edt_orgname1;
    TextView et_from_month1;
    TextView et_to_month1;
    TextView et_position1;
    TextView et_from_year1;
    TextView et_to_year1;
    TextView et_city;

    /**
     * Lets getRolesList hand its result back to showDialog once the asynchronous request finishes,
     * whether it succeeded or not.
     */
    interface RoleFetchCallback {
        void onRolesFetched(ArrayList<RolesResponsibiltyModel> roles);
    }

    /**
     * Keeps the roles confirmed in the last roles sheet so the next sheet can tick them again.
     * Picking another position does not clear it.
     */
    private ArrayList<RolesResponsibiltyModel> selectedRoles = new ArrayList<>();
    PlacesCityListAdapter placesCityListAdapter;
    /**
     * Holds the query of the most recent city request; a reply for any other query is ignored.
     */
    private String latestCityQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_internship);
        // Pads the root view by the system bar insets so the form is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The user id is kept as a string in preferences and converted to an int once here; it is
        // then used for both the roles request and the submit body.
        user_id = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        btnBackBuildCV = findViewById(R.id.btnBackBuildCV);
        btnBackBuildCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        networkCaller = new RegiatrationNetworkCaller(this, AddInternshipActivity.this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        progressBar = findViewById(R.id.progressBar);
        Standard = findViewById(R.id.Standard);
        Standard.setText("Add Internship / Training");
        edt_orgname1 = findViewById(R.id.edt_orgname1);
        et_city = findViewById(R.id.et_city);
        btn_add = findViewById(R.id.btn_add);

        edt_roles1 = findViewById(R.id.edt_roles1);
        edt_roles2 = findViewById(R.id.edt_roles2);
        edt_roles3 = findViewById(R.id.edt_roles3);

        et_position1 = findViewById(R.id.et_position1);
        // Tapping the position field sends the position request; the dialog opens only after the
        // reply is parsed in ExtractPositionData.
        et_position1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPosition();
            }
        });
        et_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityBottomSheet();
            }
        });
        et_from_month1 = findViewById(R.id.et_from_month1);
        et_from_month1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on a date field opens a new picker, and its listener writes the chosen
                // value straight back into that same field.
                MonthPickerDialog dialog = new MonthPickerDialog(AddInternshipActivity.this, new MonthPickerDialog.OnMonthSetListener() {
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
                YearPickerDialog dialog = new YearPickerDialog(AddInternshipActivity.this, new YearPickerDialog.OnYearSetListener() {
                    @Override
                    public void onYearSet(int selectedYear) {
                        et_from_year1.setText(String.valueOf(selectedYear));
                    }
                });
                dialog.show();
            }
        });
        et_to_month1 = findViewById(R.id.et_to_month1);
        et_to_month1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthPickerDialog dialog = new MonthPickerDialog(AddInternshipActivity.this, new MonthPickerDialog.OnMonthSetListener() {
                    @Override
                    public void onMonthSet(String selectedMonth) {
                        et_to_month1.setText(selectedMonth);
                    }
                });
                dialog.show();
            }
        });

        et_to_year1 = findViewById(R.id.et_to_year1);
        et_to_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearPickerDialog dialog = new YearPickerDialog(AddInternshipActivity.this, new YearPickerDialog.OnYearSetListener() {
                    @Override
                    public void onYearSet(int selectedYear) {
                        et_to_year1.setText(String.valueOf(selectedYear));
                    }
                });
                dialog.show();
            }
        });
        // The check uses the visible position text, not PostionId1. Both are set together in
        // onDialogItemSelectedItem, so a non-empty text means the roles request has a position id
        // to send.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_position1.getText().toString().trim().isEmpty()) {
                    Toast.makeText(AddInternshipActivity.this, "select job position first", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog();
                }

            }
        });

        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failure is shown. Each one compares with
                // an empty string, so a value made only of spaces passes. City is not checked, so
                // it may be sent empty.
                if (edt_orgname1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(AddInternshipActivity.this, "Please add organisation name", Toast.LENGTH_SHORT).show();
                } else if (PostionId1.equalsIgnoreCase("")) {
                    Toast.makeText(AddInternshipActivity.this, "Please select job position", Toast.LENGTH_SHORT).show();
                } else if (et_from_month1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(AddInternshipActivity.this, "Please select from month", Toast.LENGTH_SHORT).show();
                } else if (et_to_month1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(AddInternshipActivity.this, "Please select to month", Toast.LENGTH_SHORT).show();
                } else if (et_from_year1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(AddInternshipActivity.this, "Please select from year", Toast.LENGTH_SHORT).show();
                } else if (et_to_year1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(AddInternshipActivity.this, "Please select to year", Toast.LENGTH_SHORT).show();
                } else if (edt_roles1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(AddInternshipActivity.this, "Add Roles and responsibilities", Toast.LENGTH_SHORT).show();
                }  else {
                    // The three role texts are sent as shown, so edt_roles2 and edt_roles3 go out
                    // as empty strings when fewer roles were confirmed.
                    addInternship(user_id,edt_orgname1.getText().toString(),et_city.getText().toString(),PostionId1, et_from_month1.getText().toString(), et_from_year1.getText().toString(),et_to_month1.getText().toString(), et_to_year1.getText().toString(),edt_roles1.getText().toString(),edt_roles2.getText().toString(),edt_roles3.getText().toString()
                    );
                }
            }
        });
    }

    /**
     * Builds a fresh bottom sheet and a fresh adapter on each open, replacing
     * placesCityListAdapter, which fetchIndianCities then fills.
     */
    private void showCityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);

        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(), new PlacesCityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String cityName) {
                // The city is stored with a leading space, and submit sends this text unchanged.
                et_city.setText(" " + cityName);
                bottomSheetDialog.dismiss();
            }
        });
        recyclerViewCities.setAdapter(placesCityListAdapter);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends its own request, and only the response for the latest query fills
                // the list.
                fetchIndianCities(s.toString());
            }
        });
        bottomSheetDialog.show();
        // Sends an empty query right after showing the sheet so the list can fill before the user
        // types.
        fetchIndianCities("");
    }

    /**
     * Records the query as the latest one before sending it. The request asks for city-type
     * predictions limited to India by the country component.
     */
    private void fetchIndianCities(String query) {
        latestCityQuery = query;
        // A new Retrofit instance for the maps base URL is built on every call, so each keystroke
        // builds one as well.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        api.getPlaceSuggestions(
                query,
                "YOUR_GOOGLE_PLACES_API_KEY",// Replace with your actual API key
                "country:IN",
                "(cities)"
        ).enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                // Drops replies that are not the newest. For example, if "pu" is typed after "p"
                // and the reply for "p" arrives last, that reply no longer matches latestCityQuery
                // and is ignored, so the list keeps the "pu" results.
                if (response.isSuccessful() && response.body() != null && query.equals(latestCityQuery)) {
                    List<Prediction> newList = response.body().getPredictions();
                    // null check here
                    if (placesCityListAdapter != null) {
                        placesCityListAdapter.updateList(newList);
                    } else {
                        Log.e("AdapterError", "placesCityListAdapter is null at update");
                    }
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                // A failed request is only logged, and the list keeps whatever it showed before.
                Log.e("LocationSearch", "Failed to fetch", t);
            }
        });
    }

    /**
     * Shows place predictions as a short city name over the full description, and reports the
     * short name through OnCityClickListener when a row is tapped.
     */
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {

        /**
         * Starts as the list passed to the constructor; updateList then clears and refills that
         * same list in place.
         */
        private List<Prediction> data = new ArrayList<>();
        private OnCityClickListener listener;

        public interface OnCityClickListener {
            void onCityClick(String cityName);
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
            holder.cityName.setText(getCityFromDescription(item.getDescription()));
            holder.full_add.setText(item.getDescription());
            // The click listener is set again on every bind so it always refers to the prediction
            // now in this row.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCityClick(getCityFromDescription(item.getDescription()));
                }
            });
        }

        /**
         * Keeps the text before the first comma, trimmed: "Pune, Maharashtra, India" gives "Pune".
         * A description with no comma is returned whole.
         */
        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Replaces the whole list and redraws every row, because the old and new prediction lists
         * are not compared.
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
     * The eleven arguments go into InternshipModel in the order userid, organization, city,
     * position, from_month, from_year, to_month, to_year, then the three roles, which differs from
     * the order of the parameters above.
     */
    private void addInternship(int userid,
                               String organization,
                               String city,
                               String position,
                               String from_month,
                               String from_year,
                               String to_month,
                               String to_year,
                               String roles,
                               String role2,
                               String role3 ) {
        // The progress bar is shown before the request and hidden again on each success, error and
        // failure path in the callback below.
        progressBar.setVisibility(View.VISIBLE);

        try {
            InternshipModel addEducationModel = new InternshipModel(userid, organization, city,position, from_month, from_year,to_month, to_year,roles,role2,role3);
            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

            Call<addEducationResponse> call = apiService.addCVintership(addEducationModel);
            call.enqueue(new Callback<addEducationResponse>() {
                @Override
                public void onResponse(Call<addEducationResponse> call, Response<addEducationResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        String status = response.body().getStatus();
                        String message = response.body().getMessage();

                        // Only the literal status "true" counts as saved; any other status shows
                        // the server message prefixed with "Update failed".
                        if (status.equals("true")) {
                            progressBar.setVisibility(View.GONE);
                            // The activity is closed before the toast is shown; the toast uses the
                            // application context, so it can still appear after the activity is
                            // gone.
                            finish();
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
                    // An IOException means the request never got a reply, such as having no
                    // connection. Any other throwable is reported as a conversion problem with its
                    // message.
                    if (t instanceof IOException) {
                        Toast.makeText(AddInternshipActivity.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AddInternshipActivity.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends an empty JSON body; the reply comes back through Success with PositionConstant.
     */
    private void getPosition() {
        JsonObject request = new JsonObject();
        networkCaller.getPosition(RetroFetcher, PositionConstant, request);
    }

    /**
     * Opens the roles sheet for the current position. The list stays empty until getRolesList
     * answers, and then previously confirmed roles are ticked by matching ids.
     */
    public void showDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);

        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_workexp_selection, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        recyclerView = bottomSheetDialog.findViewById(R.id.recycler_view);
        Button btn_continue = bottomSheetDialog.findViewById(R.id.btn_continue);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Resets the adapter so that Continue is refused until this sheet's roles have arrived,
        // instead of reading the adapter from an earlier sheet.
        adapter = null;
        getRolesList(user_id, PostionId1, new RoleFetchCallback() {
            @Override
            public void onRolesFetched(ArrayList<RolesResponsibiltyModel> roles) {
                // Ticks each fetched role whose id matches a role in selectedRoles. Roles
                // confirmed under another position are ticked only if that id also appears in this
                // list.
                for (RolesResponsibiltyModel role : roles) {
                    for (RolesResponsibiltyModel selected : selectedRoles) {
                        if (role.getId().equals(selected.getId())) {
                            role.setSelected(true);
                            break;
                        }
                    }
                }
                adapter = new RolesResponsibilitySelectionAdapter(AddInternshipActivity.this, roles);
                recyclerView.setAdapter(adapter);
            }

        });
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue needs at least one role picked in the adapter; otherwise the sheet
                // stays open.
                if (adapter == null || adapter.getSelectedItems().isEmpty()) {
                    Toast.makeText(AddInternshipActivity.this, "Please Add Roles & Responsibilities", Toast.LENGTH_SHORT).show();
                } else {
                    // Replaces the saved roles with adapter.getItemList(). The first three entries
                    // fill the three fields, and any further entries are kept but not shown.
                    selectedRoles.clear();
                    selectedRoles.addAll(adapter.getItemList());

                    if (selectedRoles.size() > 0) {
                        edt_roles1.setText(selectedRoles.get(0).getRoles());
                        edt_roles1.setVisibility(View.VISIBLE);
                        RoleId1 = selectedRoles.get(0).getId();
                    }
                    // Fields past the number of roles are cleared and hidden. With two roles, for
                    // example, edt_roles1 and edt_roles2 show them, while edt_roles3 is emptied
                    // and hidden and RoleId3 becomes "".
                    if (selectedRoles.size() > 1) {
                        edt_roles2.setText(selectedRoles.get(1).getRoles());
                        edt_roles2.setVisibility(View.VISIBLE);
                        RoleId2 = selectedRoles.get(1).getId();
                    }  else {
                        edt_roles2.setText("");
                        edt_roles2.setVisibility(View.GONE);
                        RoleId2 = "";
                    }
                    if (selectedRoles.size() > 2) {
                        edt_roles3.setText(selectedRoles.get(2).getRoles());
                        edt_roles3.setVisibility(View.VISIBLE);
                        RoleId3 = selectedRoles.get(2).getId();
                    }  else {
                        edt_roles3.setText("");
                        edt_roles3.setVisibility(View.GONE);
                        RoleId3 = "";
                    }
                    bottomSheetDialog.dismiss();
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Asks for the roles tied to one position for this user. The callback runs on every outcome,
     * getting an empty list when the reply fails or has no data, so showDialog always gets an
     * adapter to attach.
     */
    public void getRolesList(int userId, String positionId, RoleFetchCallback callback) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        skillUserBody body = new skillUserBody(userId, positionId);
        Call<masterRolesModel> call = apiService.getmasterrolesforjobPosition(body);
        call.enqueue(new Callback<masterRolesModel>() {
            @Override
            public void onResponse(Call<masterRolesModel> call, Response<masterRolesModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Copies the data into a new ArrayList, because showDialog changes the
                    // selected flags on these items and passes the list to the adapter.
                    callback.onRolesFetched(new ArrayList<>(response.body().getData()));
                } else {
                    callback.onRolesFetched(new ArrayList<>()); // Send empty list if API fails
                    Toast.makeText(AddInternshipActivity.this, "Failed to load roles", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<masterRolesModel> call, Throwable t) {
                callback.onRolesFetched(new ArrayList<>()); // Send empty list on failure
                Toast.makeText(AddInternshipActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        // Only the position reply is handled; replies with any other identifier are ignored.
        switch (Identifier) {
            case PositionConstant:
                ExtractPositionData(response);
                break;
        }
    }

    @Override
    public void Error(Throwable Response, int Identifier) {
        // Every failed networkCaller request shows the same message, whatever its identifier.
        Toast.makeText(AddInternshipActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Expects a status of "success" (in any letter case) and a "data" object whose "position"
     * field holds the list. The data object is parsed again from its string form, and the list is
     * read with Gson into DialogListModel items.
     */
    private void ExtractPositionData(Response<ResponseBody> response) {
        JSONObject object = null;
        try {
            object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                PositionList = new Gson().fromJson(data.optString("position"), new TypeToken<ArrayList<DialogListModel>>() {
                }.getType());
                // The "Position" title passed here is also the list type that
                // onDialogItemSelectedItem switches on, so the two strings must match.
                ListDialogView.showDialog(this, "Position", PositionList, this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException | IOException e) {
            // A body that cannot be read or parsed is only printed to the log, so no dialog opens
            // and no message is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onDialogItemSelectedItem(DialogListModel data, String listType, BottomSheetDialog dialog) {
        // Only the "Position" list is handled here. It sets both the visible text, which the roles
        // button checks, and PostionId1, which submit and the roles request use.
        switch (listType) {
            case "Position":
                et_position1.setText(data.getName());
                PostionId1 = data.getId();
                Log.d("positionIdd", PostionId1);
                dialog.dismiss();
                break;
        }
    }
}
