/*
 * Shows a list of walk-in interview postings fetched from the server, filtered by the user's job
 * position, country, state and district. onCreate binds the views, builds the network caller, API
 * interface and session, seeds the filter fields from the stored user data and starts the first
 * load. getWalkinActivity posts the filter as JSON behind a spinner, and the reply comes back
 * through Success or Error with the request identifier. A successful reply is parsed into
 * WalkinModels and bound to the RecyclerView, and a filter chosen in the bottom sheet replaces the
 * filter fields and loads again.
 */
package com.dramebex.pacificConnect.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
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
import com.dramebex.pacificConnect.adapter.WalkinAdapter;
import com.dramebex.pacificConnect.model.WalkinModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class WalkinActivity extends AppCompatActivity implements ResponseCarrier, WalkinAdapter.ItemClick,
        FilterBottomSheetDialog.OnBottomFilterClick {
    /**
     * Identifier sent with the list request and matched in Success, so a reply reaches
     * ExtractOrderData only when it carries 1003.
     */
    private final int GetLeadConstant = 1003;
    ProgressDialog progressBar;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    TextView txt_record, activity_name;
    RecyclerView rcv_visit;
    LinearLayoutManager layoutManager;
    ArrayList<WalkinModel> WalkinModels = new ArrayList<>();
    WalkinAdapter adapter;
    AppCompatImageView img_back;
    /**
     * The filter fields start empty, are replaced from the session in onCreate and later by
     * onFilterClick, and every request sends their current values.
     */
    String UserId, CountryId = "", StateId = "", DistrictId = "", PositionId = "", team_user_id;
    SessionManager session;
    ImageView imgFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkin_report);
        inititem();
        // Must run before the session reads below, because it creates the SessionManager they use.
        initVariables();
        activity_name.setText("Walk in Interviews");
        UserId = (String) session.getUserDetails().get("user_id");
        CountryId = session.getUserData().getCountry_id();
        StateId = session.getUserData().getState_id();
        DistrictId = session.getUserData().getDistrict_id();
        PositionId = session.getUserData().getJob_position();
        getWalkinActivity();
    }

    private void inititem() {
        txt_record = findViewById(R.id.txt_record);
        rcv_visit = findViewById(R.id.rcv_visit);
        activity_name = findViewById(R.id.activity_name);
        imgFilter = findViewById(R.id.imgFilter);
        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterBottomSheetDialog addNewBottomSheetDialog = new FilterBottomSheetDialog(WalkinActivity.this);
                addNewBottomSheetDialog.show();
            }
        });
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initVariables() {
        networkCaller = new RegiatrationNetworkCaller(this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        session = new SessionManager(this);
    }

    /**
     * Each call makes a new ProgressDialog and replaces the field, so the dismiss calls in the
     * callbacks act on the latest request's dialog. Taluka and locality are always sent as empty
     * strings.
     */
    private void getWalkinActivity() {
        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(true);//you can cancel it by pressing back button
        progressBar.setMessage("Please Wait Loading ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.show();
        JsonObject request = new JsonObject();
        request.addProperty("userid", UserId);
        request.addProperty("jobposition", PositionId);
        request.addProperty("country", CountryId);
        request.addProperty("state", StateId);
        request.addProperty("district", DistrictId);
        request.addProperty("taluka", "");
        request.addProperty("locality", "");
        networkCaller.getWalkinList(RetroFetcher, GetLeadConstant, request);
    }

    /**
     * Callback from RegiatrationNetworkCaller; any identifier other than GetLeadConstant is
     * ignored.
     */
    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        switch (Identifier) {
            case GetLeadConstant:
                ExtractOrderData(response);
                break;
        }
    }

    private void ExtractOrderData(Response<ResponseBody> response) {
        try {
            // The body is read once as a string, and a non-JSON body throws JSONException into the
            // catch.
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                // The "data" value is read as text and parsed again, so it works whether it
                // arrives as a nested object or as a JSON-encoded string.
                JSONObject object1 = new JSONObject(object.optString("data"));
                Log.d("TAG", "ExtractOrderData: " + object1);

                // The parsed list replaces the field instead of adding to it, so each load shows
                // only the newest results.
                WalkinModels = new Gson().fromJson(object1.optString("log"), new TypeToken<ArrayList<WalkinModel>>() {
                }.getType());
                // Gson yields null for empty input, such as the empty string optString returns
                // when "log" is absent, so the list is reset and the no-record message shows.
                if (WalkinModels == null) {
                    WalkinModels = new ArrayList<>();
                }
                setNonEmptyVisitorlist();
            } else {
                Toast.makeText(WalkinActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
            // This is reached only when parsing succeeds; if parsing throws, the catch below
            // dismisses the dialog.
            progressBar.dismiss();
        } catch (JSONException | IOException exception) {
            exception.printStackTrace();
            progressBar.dismiss();
            Toast.makeText(WalkinActivity.this, "Unable to load walk-in list", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows txt_record and hides the list when there are no items, otherwise the reverse, then
     * attaches a new layout manager and adapter, so a reload replaces the old adapter.
     */
    private void setNonEmptyVisitorlist() {
        if (WalkinModels.size() == 0) {
            txt_record.setVisibility(View.VISIBLE);
            txt_record.setVisibility(View.VISIBLE);
            rcv_visit.setVisibility(View.GONE);
        } else {
            txt_record.setVisibility(View.GONE);
            rcv_visit.setVisibility(View.VISIBLE);
        }
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcv_visit.setLayoutManager(layoutManager);
        adapter = new WalkinAdapter(this, WalkinModels, this, "inward");
        rcv_visit.setAdapter(adapter);
    }

    @Override
    public void Error(Throwable Response, int Identifier) {
        if (progressBar != null) {
            progressBar.dismiss();
        }
        Toast.makeText(WalkinActivity.this, "Unable to load walk-in list", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void ItemClick(WalkinModel models, String edit) {

    }

    @Override
    public void onFilterClick(String jobposition, String country, String state, String district) {
        PositionId = jobposition;
        CountryId = country;
        StateId = state;
        DistrictId = district;
        getWalkinActivity();
    }
}
