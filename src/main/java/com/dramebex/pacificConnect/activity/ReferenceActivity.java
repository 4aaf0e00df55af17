/*
 * Collects one CV reference (name, occupation, company, mobile and city) and posts it to the
 * server with addCVReference, closing the screen on a "success" status. The form starts blank, or
 * is prefilled from a ReferenceModel in the intent for editing. The city can only be set from a
 * bottom sheet whose search box asks a place-autocomplete service for Indian cities on each
 * keystroke and feeds the predictions into the nested PlacesCityListAdapter. latestCityQuery is
 * shared by fetchIndianCities and its callbacks, so a reply whose query is no longer the latest is
 * dropped. A second, JSON-based submit path goes through RegiatrationNetworkCaller and reports
 * back through the ResponseCarrier callbacks, which are routed by ReferenceConstant.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.model.AddReferenceModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.ReferenceModel;
import com.dramebex.pacificConnect.model.addEducationResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReferenceActivity extends AppCompatActivity implements ResponseCarrier {
    ImageButton btnBackBuildCV;
    TextView Standard, txtCity;
    EditText txtFullname,txtOccupation,txtPhone,txtCompanyName;
    Button btn_submit;
    APIInterface RetroFetcher;
    int USER_ID;
    String UserId ;
    RegiatrationNetworkCaller networkCaller;
    SessionManager sessionManager;
    SharedPreferences sharedPreferences;
    /**
     * Server id of the reference being edited. It stays empty for a new reference and is sent
     * unchanged by both submit paths.
     */
    String Id="";
    /**
     * Request code handed to networkCaller so that Success can tell the reply to the JSON-based
     * addReference apart from other requests.
     */
    private final int ReferenceConstant = 1001;

    ReferenceModel referenceModel;
    ProgressBar progressBar;
    PlacesCityListAdapter placesCityListAdapter;
    /**
     * Text of the most recent city search. fetchIndianCities ignores a response whose query
     * differs from it.
     */
    private String latestCityQuery = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference);
        // Pads the root view by the system-bar insets so the content is not drawn under the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        initView();
        initVariables();
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Requires a numeric USER_ID string in MyPrefs. If the key is absent, the default is an
        // empty string and Integer.parseInt throws NumberFormatException, ending onCreate.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        // Any extras switch the screen to edit mode, and the intent must then carry a
        // ReferenceModel or AssertionError is thrown. The city is not restored from the model, so
        // it must be picked again before submit passes validation.
        if (getIntent().getExtras() != null) {
            referenceModel = (ReferenceModel) getIntent().getSerializableExtra("ReferenceModel");
            if (referenceModel == null) {
                throw new AssertionError();
            }
            Id = (String.valueOf(referenceModel.getId()));
            txtFullname.setText(referenceModel.getName());
            txtOccupation.setText(referenceModel.getOccupation());
            txtCompanyName.setText(referenceModel.getCompany());
            txtPhone.setText(referenceModel.getMobile());

        }
    }

    private void initView() {
        txtCity = findViewById(R.id.txtCity);
        progressBar = findViewById(R.id.progressBar);
        txtFullname = findViewById(R.id.txtFullname);
        txtOccupation = findViewById(R.id.txtOccupation);
        txtCompanyName = findViewById(R.id.txtCompanyName);
        txtPhone = findViewById(R.id.txtPhone);
        btn_submit = findViewById(R.id.btn_submit);
        btnBackBuildCV = findViewById(R.id.btnBackBuildCV);
        Standard = findViewById(R.id.Standard);

        Standard.setText("Add Reference Details");
        btnBackBuildCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // txtCity is a TextView, not an EditText, so its text is set only by choosing a row in the
        // bottom sheet.
        txtCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlacesCityBottomSheet();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first empty field, so one tap flags one
                // field. For example, an empty name and an empty phone flag only the name. Text
                // made only of spaces counts as filled.
                if(txtFullname.getText().toString().equalsIgnoreCase("")){
                    txtFullname.setError("Please Add Name");
                }
                else if(txtOccupation.getText().toString().equalsIgnoreCase("")){
                    txtOccupation.setError("Please Add Occupation");
                } else if(txtCompanyName.getText().toString().equalsIgnoreCase("")){
                    txtCompanyName.setError("Please Add Company Name");
                }
                else if(txtPhone.getText().toString().equalsIgnoreCase("")){
                    txtPhone.setError("Please Add Mobile");
                }

                else if(txtCity.getText().toString().equalsIgnoreCase("")){
                    txtCity.setError("Please select city");
                }
                else {
                    // Arguments follow addReference's order, with company before occupation.
                    // addReference itself swaps them into the AddReferenceModel constructor's
                    // order.
                    addReference(Id,USER_ID,txtFullname.getText().toString(),txtCompanyName.getText().toString(),txtOccupation.getText().toString(),
                            txtPhone.getText().toString(),txtCity.getText().toString());
                }
            }
        });
    }

    private void initVariables() {
        // networkCaller and RetroFetcher are used only by the JSON-based addReference(). UserId
        // comes from the session, separate from the USER_ID read from preferences in onCreate.
        networkCaller = new RegiatrationNetworkCaller(ReferenceActivity.this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        sessionManager = new SessionManager(this);
        HashMap<String, String> userCredentials = sessionManager.getUserDetails();
        UserId = userCredentials.get("user_id");
    }

    /**
     * Shows the progress bar and posts the form on a fresh Retrofit instance from StartRetrofit.
     * Every callback outcome hides the bar. The activity closes only when status equals "success"
     * exactly, with case counted. Any other status, an unsuccessful HTTP code or an empty body
     * keeps the form open and shows a toast, so the user can retry.
     */
    private void addReference(String id, int userid, String name, String company, String occupation, String mobile,String city) {
        progressBar.setVisibility(View.VISIBLE);

        try {
            AddReferenceModel addReferenceModel = new AddReferenceModel(
                    id,
                    userid,
                    name,
                    occupation,
                    company,
                    mobile,
                    city
            );

            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface apiService = startRetrofit.start().create(APIInterface.class);

            Call<addEducationResponse> call = apiService.addCVReference(addReferenceModel);
            call.enqueue(new Callback<addEducationResponse>() {
                @Override
                public void onResponse(Call<addEducationResponse> call, Response<addEducationResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        String status = response.body().getStatus();
                        String message = response.body().getMessage();

                        if (status.equals("success")) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
                    // IOException marks transport failures such as no connection. Any other
                    // throwable is reported as a conversion problem, with its message.
                    if (t instanceof IOException) {
                        Toast.makeText(ReferenceActivity.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ReferenceActivity.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds a new dialog and a new adapter on every tap, replacing placesCityListAdapter, which
     * the search callbacks write into. Picking a row copies the short city name into txtCity and
     * dismisses the sheet.
     */
    private void showPlacesCityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,R.style.CustomBottomSheetDialog);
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

        // The list starts empty and is filled by the first fetchIndianCities reply.
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(), (cityName) -> {
            txtCity.setText(cityName);
            bottomSheetDialog.dismiss();
        });
        recyclerViewCities.setAdapter(placesCityListAdapter);

        searchCity.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable s) {
                // Every text change fires its own request with no delay or cancellation; only the
                // response for the latest query updates the list.
                fetchIndianCities(s.toString());
            }
        });

        // Sending an empty query first fills the list before the user types anything.
        fetchIndianCities(""); // initial load
        bottomSheetDialog.show();
    }

    /**
     * Records the query as the latest before sending. It then builds a Gson-backed Retrofit client
     * for the maps base URL and asks for city predictions limited to country IN. For example,
     * typing "Pu" then "Pun" sends two requests; if the "Pu" reply arrives last, its query no
     * longer matches latestCityQuery and it is ignored. Failures are only logged, so the list
     * keeps what it showed before.
     */
    private void fetchIndianCities(String query) {
        latestCityQuery = query;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(query, "YOUR_GOOGLE_PLACES_API_KEY", "country:IN", "(cities)");

        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null && query.equals(latestCityQuery)) {
                    List<Prediction> newList = response.body().getPredictions();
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
     * Lists place predictions. Each row shows the text before the first comma as the city name and
     * the full description under it, and the click listener receives that same short name.
     */
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {

        public interface OnCityClickListener {
            void onCityClick(String cityName);
        }

        /**
         * The constructor replaces this initial list with the caller's list. updateList then
         * changes that list in place, so the caller's list must support clear and addAll.
         */
        private List<Prediction> data = new ArrayList<>();
        private OnCityClickListener listener;

        public PlacesCityListAdapter(List<Prediction> data, OnCityClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, int position) {
            Prediction item = data.get(position);
            holder.cityName.setText(getCityFromDescription(item.getDescription()));
            holder.full_add.setText(item.getDescription());
            holder.itemView.setOnClickListener(v -> {
                // The listener gets the trimmed short name, not the full description shown in
                // full_add.
                if (listener != null) listener.onCityClick(getCityFromDescription(item.getDescription()));
            });
        }

        /**
         * For example, "Pune, Maharashtra, India" gives "Pune". A description with no comma is
         * returned whole, trimmed.
         */
        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Clears and refills the backing list, then redraws every row. An empty list leaves the
         * sheet with no rows.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName,full_add;
            public CityViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }
    }

    /**
     * Second submit path. It builds a JSON object from the form with the session UserId and no
     * city, and sends it through networkCaller under ReferenceConstant. The reply comes back
     * through Success.
     */
    private void addReference() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", Id);
        jsonObject.addProperty("userid", UserId);
        jsonObject.addProperty("name", txtFullname.getText().toString());
        jsonObject.addProperty("company", txtCompanyName.getText().toString());
        jsonObject.addProperty("occupation", txtOccupation.getText().toString());
        jsonObject.addProperty("mobile", txtPhone.getText().toString());
        networkCaller.addReference(RetroFetcher, ReferenceConstant, jsonObject);
    }

    /**
     * Routes replies by request code. Only ReferenceConstant is handled, and any other code is
     * ignored.
     */
    @Override
    public void Success(retrofit2.Response<ResponseBody> results, int GetId) {
        switch (GetId) {
            case ReferenceConstant:
                ExtractReferenceData(results);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the raw body as JSON. The screen closes when status is "success" in any letter case;
     * otherwise the server's message is shown and the form stays open. Read or parse errors are
     * only printed, leaving the screen unchanged.
     */
    private void ExtractReferenceData(retrofit2.Response<ResponseBody> results) {
        try {
            JSONObject jsonobject = new JSONObject(results.body().string());
            if (jsonobject.optString("status").equalsIgnoreCase("success")) {
                Toast.makeText(this, jsonobject.optString("message"), Toast.LENGTH_SHORT).show();
                finish();

            } else {
                Toast.makeText(this, jsonobject.optString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Error(Throwable t, int GetId) {

    }

}
