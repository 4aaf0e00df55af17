/*
 * Shows the signed-in user's references as one registration step and lets them add more or move
 * on. On every resume it asks the server for the references of the numeric user id kept in
 * MyPrefs. It puts the returned list into referenceModels and into a RecyclerView, with an
 * empty-state layout when there are none. The add and submit buttons read that same list: adding
 * stops at two references, and submitting needs at least two before it opens the signature screen.
 * A second request path goes through RegiatrationNetworkCaller, and Success sends each reply to
 * its parser by request identifier.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.DialogView;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.adapter.ReferenceListAdapter;
import com.dramebex.pacificConnect.model.GetReferenceModel;
import com.dramebex.pacificConnect.model.ReferenceModel;
import com.dramebex.pacificConnect.model.userBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferenceListActivity extends AppCompatActivity implements ResponseCarrier {

    Button btn_addNew, btn_submit;
    ProgressBar activeProgress;
    TextView txt_processCount;
    TextView txt_Prompt1;
    TextView txt_tip1;
    RecyclerView rv_Reference;
    LinearLayout ll_empty;
    /**
     * Numeric user id parsed from MyPrefs and sent by the Retrofit reference request started in
     * onResume.
     */
    int USER_ID;
    ProgressBar progressBar;
    RegiatrationNetworkCaller networkCaller;
    ImageView imgBack, profileimage;
    SessionManager sessionManager;
    SharedPreferences sharedPreferences;
    APIInterface RetroFetcher;
    ReferenceListAdapter adapter;
    /**
     * Current references. Each load replaces the list, and both button handlers read its size.
     */
    ArrayList<ReferenceModel> referenceModels = new ArrayList<>();
    /**
     * Request identifiers passed to networkCaller and handed back to Success, so one callback can
     * tell the reference reply (1001) from the PDF reply (1002).
     */
    private final int GetReferenceConstant = 1001;
    private final int GetPDFConstant = 1002;
    String UserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_list);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        initView();
        initVariables();
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // USER_ID must be stored as a decimal string, because parseInt throws on any other text,
        // including the empty default.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        Window window = getWindow();
        window.setNavigationBarColor(Color.parseColor("#36404C"));
        progressBar = findViewById(R.id.progressBar);
        imgBack = findViewById(R.id.imgBack);
        profileimage = findViewById(R.id.profileimage);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        profileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReferenceListActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initView() {
        txt_Prompt1 = findViewById(R.id.txt_Prompt);
        // The prompt, tip, step counter and progress bar are fixed for this screen. The counter
        // shows step 10 of 11, and the bar is set to 100.
        txt_Prompt1.setText(R.string.prompt7);

        txt_tip1 = findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.tip7);

        txt_processCount = findViewById(R.id.txt_processCount);
        txt_processCount.setText("10/11 References");

        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(100);

        rv_Reference = findViewById(R.id.rv_Reference);
        ll_empty = findViewById(R.id.ll_empty);

        btn_addNew = findViewById(R.id.btn_addNew);
        btn_addNew.setOnClickListener(v -> {
            // The limit is two: with one stored reference the add screen opens, and with two or
            // more a toast is shown instead.
            if (referenceModels.size() == 2 || referenceModels.size() > 2) {
                Toast.makeText(this, "You can add maximum 2 Reference's", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, ReferenceActivity.class);
                startActivity(intent);
            }
        });

        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(v -> {

            if (referenceModels != null && !referenceModels.isEmpty()) {
                // An empty list and a one-item list get different toasts. Only two or more
                // references open SignatureActivity.
                if (referenceModels.size() >= 2) {
                    Intent intent = new Intent(this, SignatureActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Please add at least two Reference's", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "Add Your Reference First", Toast.LENGTH_SHORT).show();
            }

        });
    }

    private void initVariables() {
        networkCaller = new RegiatrationNetworkCaller(this, this);
        // RetroFetcher is built from APIClient and used only by the networkCaller requests, while
        // getReference(int) builds its own client through StartRetrofit.
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        sessionManager = new SessionManager(this);
        HashMap<String, String> details = sessionManager.getUserDetails();
        // Session id as a string, used as created_by: the USER_ID that sign-in stores in MyPrefs.
        UserId = details.get("user_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the list whenever the user returns, for
        // example after adding one in ReferenceActivity.
        getReference(USER_ID);
    }

    /**
     * Toggles the empty-state view from the current list size, then attaches a new layout manager
     * and a new adapter over referenceModels. It must run after every reassignment of the list,
     * because the adapter holds the list it was given.
     */
    private void setNonEmptyAddress() {
        if (referenceModels.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_Reference.setLayoutManager(mLayoutManager);

        adapter = new ReferenceListAdapter(this, referenceModels);
        rv_Reference.setAdapter(adapter);
    }

    /**
     * Posts the user id in a userBody and handles the reply asynchronously on Retrofit's callback.
     * The progress bar is shown before the call and hidden in the success, "error" and failure
     * branches.
     */
    private void getReference(int userid) {
        progressBar.setVisibility(View.VISIBLE);
        // Create Retrofit instance
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        userBody body = new userBody(userid);
        Call<GetReferenceModel> call = apiService.getCVReference(body);
        call.enqueue(new Callback<GetReferenceModel>() {
            @Override
            public void onResponse(Call<GetReferenceModel> call, Response<GetReferenceModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();
                    // Status is matched exactly here ("success" or "error"), unlike the
                    // case-insensitive check in ExtractReferenceData.
                    if (status.equals("success")) {
                        // The reply's data replaces the whole list. setNonEmptyAddress then
                        // rebinds the view and updates the empty-state visibility.
                        referenceModels = (ArrayList<ReferenceModel>) response.body().getData();
                        adapter = new ReferenceListAdapter(ReferenceListActivity.this, referenceModels);
                        rv_Reference.setAdapter(adapter);
                        setNonEmptyAddress();
                        progressBar.setVisibility(View.GONE);
                    } else if (status.equals("error")) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(ReferenceListActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(ReferenceListActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetReferenceModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ReferenceListActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the session user id string as created_by through networkCaller, tagged with
     * GetReferenceConstant, so the reply arrives in Success and then ExtractReferenceData.
     */
    private void getReference() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("created_by", UserId);
        networkCaller.getReference(RetroFetcher, GetReferenceConstant, jsonObject);
    }

    /**
     * Same request shape as the reference call, but tagged with GetPDFConstant, so Success sends
     * the reply to ExtractPDFData.
     */
    private void getPDF() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("created_by", UserId);
        networkCaller.getPdf(RetroFetcher, GetPDFConstant, jsonObject);
    }

    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        // Identifiers other than the two constants fall through and are ignored.
        switch (Identifier) {
            case GetReferenceConstant:
                ExtractReferenceData(response);
                break;
            case GetPDFConstant:
                ExtractPDFData(response);
                break;
        }
    }

    private void ExtractReferenceData(Response<ResponseBody> response) {
        try {
            // Reads the raw body as text, which consumes the stream, and parses it as a JSON
            // object. A malformed body or a read error lands in the catch and leaves the list
            // unchanged.
            JSONObject JO = new JSONObject(response.body().string());
            if (JO.optString("status").equalsIgnoreCase("success")) {
                Log.d("TAG", "ExtractReferenceData: " + JO);
                // data is read back as a JSON string and then turned into
                // ArrayList<ReferenceModel> by Gson with a TypeToken, since the generic type
                // cannot be passed as a plain class.
                String dataJsonArray = JO.optString("data");
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<ReferenceModel>>() {
                }.getType();
                referenceModels = gson.fromJson(dataJsonArray, listType);
                setNonEmptyAddress();
            } else {
                Toast.makeText(this, JO.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractPDFData(Response<ResponseBody> response) {
        try {
            JSONObject JO = new JSONObject(response.body().string());
            if (JO.optString("status").equalsIgnoreCase("success")) {
                Log.d("TAG", "ExtractReferenceData: " + JO);
                String data = JO.optString("data");
                // The data value from a successful reply is shown as-is in a custom dialog.
                DialogView.showCustomDialog(this, data);
            } else {
                Toast.makeText(this, JO.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Error(Throwable t, int Identifier) {

    }
}
