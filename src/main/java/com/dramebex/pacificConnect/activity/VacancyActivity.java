/*
 * Fetches a list of job vacancies from the server and shows it in a vertical list, with a filter
 * sheet for narrowing the query. onCreate binds the views, builds the network helpers and session,
 * reads default position and location ids from the session, then sends the first request. Results
 * come back through Success or Error, tagged with the request identifier; a successful parse
 * rebuilds the adapter from the shared VacancyModels list. A filter choice overwrites the four id
 * fields and repeats the same request, and the shared progressBar field links each request to the
 * callback that dismisses its dialog.
 */
package com.dramebex.pacificConnect.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.FilterBottomSheetDialog;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.adapter.VacancyAdapter;
import com.dramebex.pacificConnect.model.VacancyModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class VacancyActivity extends AppCompatActivity implements ResponseCarrier,
        VacancyAdapter.ItemClick, FilterBottomSheetDialog.OnBottomFilterClick {
    TextView activity_name, txt_record;
    LinearLayoutManager layoutManager;
    RecyclerView rcv_visit;
    VacancyAdapter adapter;
    AppCompatImageView img_back;
    ImageView imgFilter;
    APIInterface RetroFetcher;
    String UserId;
    /**
     * Tags the vacancy request so Success can route its response; only the match between
     * getVacancyActivity and Success matters.
     */
    private final int GetLeadConstant = 1003;
    RegiatrationNetworkCaller networkCaller;
    ProgressDialog progressBar;
    SessionManager session;
    ArrayList<VacancyModel> VacancyModels = new ArrayList<>();
    /**
     * Ids start empty, are replaced from the session in onCreate, and are later replaced by filter
     * choices.
     */
    String team_user_id, CountryId = "", StateId = "", DistrictId = "", PositionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vacancy_report);
        // Views must be bound before the title is set below, and initVariables must run before the
        // session is read and the request is sent.
        inititem();
        initVariables();
        activity_name.setText("Vacancy");
        UserId = (String) session.getUserDetails().get("user_id");
        CountryId = session.getUserData().getCountry_id();
        StateId = session.getUserData().getState_id();
        DistrictId = session.getUserData().getDistrict_id();
        PositionId = session.getUserData().getJob_position();
        getVacancyActivity();
    }

    private void inititem() {
        txt_record = findViewById(R.id.txt_record);
        rcv_visit = findViewById(R.id.rcv_visit);
        activity_name = findViewById(R.id.activity_name);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imgFilter = findViewById(R.id.imgFilter);
        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is given this activity, which implements its filter callback, so a
                // chosen filter lands in onFilterClick.
                FilterBottomSheetDialog addNewBottomSheetDialog = new FilterBottomSheetDialog(VacancyActivity.this);
                addNewBottomSheetDialog.show();
            }
        });
    }

    private void initVariables() {
        networkCaller = new RegiatrationNetworkCaller(this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        session = new SessionManager(this);
    }
    private void getVacancyActivity() {
        // A fresh dialog is made on every load, and the field always points to the newest one,
        // which is the one the callbacks dismiss.
        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Please Wait Loading ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.show();
        JsonObject request = new JsonObject();
        request.addProperty("userid", UserId);
        request.addProperty("jobposition", PositionId);
        request.addProperty("country", CountryId);
        request.addProperty("state", StateId);
        request.addProperty("district", DistrictId);
        // Taluka and locality are always sent empty, so only the five fields above shape the
        // query.
        request.addProperty("taluka", "");
        request.addProperty("locality", "");
        networkCaller.getVacancyList(RetroFetcher,GetLeadConstant,request);
    }

    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        // Only the vacancy identifier is handled; a response with any other identifier is ignored.
        switch (Identifier) {
            case GetLeadConstant:
                ExtractOrderData(response);
                break;
        }
    }

    private void ExtractOrderData(Response<ResponseBody> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                // The data value is parsed again as its own object, and its log entry holds the
                // vacancy array that Gson maps into models.
                JSONObject Data = new JSONObject(jsonObject.optString("data"));
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<VacancyModel>>() {
                }.getType();
                VacancyModels = gson.fromJson(Data.optString("log"), type);
                // Gson gives null when log is missing, because optString then returns an empty
                // string, so an empty list stands in to keep the size check below working.
                if (VacancyModels == null) {
                    VacancyModels = new ArrayList<>();
                }
                setNonEmptyVisitorlist();

            } else {
                Toast.makeText(VacancyActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
            // Runs after both the success and the failure-status branches, so the spinner closes
            // whatever the status is.
            progressBar.dismiss();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            progressBar.dismiss();
            // Malformed JSON or a failed body read ends here, with the same message the Error
            // callback shows.
            Toast.makeText(VacancyActivity.this, "Unable to load vacancies", Toast.LENGTH_SHORT).show();
        }
    }


    private void setNonEmptyVisitorlist() {
        // With no vacancies, the "no record" text replaces the list, but an adapter is still
        // attached so that earlier rows are cleared.
        if (VacancyModels.size() == 0) {
            txt_record.setVisibility(View.VISIBLE);
            txt_record.setVisibility(View.VISIBLE);
            rcv_visit.setVisibility(View.GONE);
        } else {
            txt_record.setVisibility(View.GONE);
            rcv_visit.setVisibility(View.VISIBLE);
        }
        // Each load builds a new layout manager and adapter over the current list, replacing what
        // a previous filter showed.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcv_visit.setLayoutManager(layoutManager);
        adapter = new VacancyAdapter(this, VacancyModels, this,"inward");
        rcv_visit.setAdapter(adapter);
    }


    @Override
    public void Error(Throwable t, int Identifier) {
        // Network failures close the spinner and show a generic message; the previous list stays
        // on screen.
        progressBar.dismiss();
        Toast.makeText(VacancyActivity.this, "Unable to load vacancies", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void ItemClick(VacancyModel model, String s) {

    }

    @Override
    public void onFilterClick(String position_id, String country_id, String state_id, String district_id) {
        // UserId is kept while the four filters are replaced, and a new request is sent with the
        // chosen values.
        PositionId = position_id;
        CountryId = country_id;
        StateId = state_id;
        DistrictId = district_id;
        getVacancyActivity();
    }
}
