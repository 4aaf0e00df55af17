/*
 * Loads the signed-in user's outward log once, when the screen is created, and shows it as a
 * vertical list, or shows the record text when there is nothing to list. onCreate wires the views,
 * builds the API client and reads USER_ID from the "MyPrefs" preferences, then calls
 * getOutwardLogReport. That method's completion callback stores the returned list in outwardModels
 * and calls showList, which chooses the visible view and attaches an InwardAdapter in "outward"
 * mode. The progress dialog is closed by a separate callback that is also handed to
 * StatusListLoader.
 */
package com.dramebex.pacificConnect.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.adapter.InwardAdapter;
import com.dramebex.pacificConnect.model.InwardModel;

import java.util.ArrayList;

/**
 * Shows the signed-in user's outward (dispatch) log as a list from getOutwardLogReport.php, the
 * outward twin of InwardLogReport. A tapped entry opens OutwardLog to edit it (InwardAdapter does
 * that for the "outward" type).
 */
public class OutwardLogReport extends AppCompatActivity implements InwardAdapter.ItemClick {

    RecyclerView rcv_visit;
    TextView txt_record, activity_name;
    AppCompatImageView img_back;
    InwardAdapter adapter;
    APIInterface RetroFetcher;
    String UserId;
    ProgressDialog progressBar;
    /**
     * Starts as an empty list rather than null, so showList can call isEmpty even when the load
     * returns no list.
     */
    ArrayList<InwardModel> outwardModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outward_report);
        txt_record = findViewById(R.id.txt_record);
        rcv_visit = findViewById(R.id.rcv_visit);
        activity_name = findViewById(R.id.activity_name);
        img_back = findViewById(R.id.img_back);
        activity_name.setText("Outward Log Report");
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(view -> finish());
        rcv_visit.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The empty default means a user with no stored id is sent as "userid":"" rather than
        // skipped.
        UserId = prefs.getString("USER_ID", "");
        getOutwardLogReport();
    }

    private void getOutwardLogReport() {
        // A new dialog is made on each call. Because it is cancelable, Back can close it while the
        // request is still running.
        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Please Wait Loading ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.show();

        JsonObject bodyobj = new JsonObject();
        bodyobj.addProperty("userid", UserId);
        // The reply is {"status":"success","data":{"log":[InwardModel]}}, as the inward report's.
        StatusListLoader.load(this, RetroFetcher.getOutwardLogReport(bodyobj), "log",
                new TypeToken<ArrayList<InwardModel>>() {
                }, () -> progressBar.dismiss(), list -> {
                    // A null list keeps the previous list, which is empty on the first load.
                    // showList still runs, so the record text appears instead of the screen
                    // failing.
                    if (list != null) {
                        outwardModels = list;
                    }
                    showList();
                });
    }

    private void showList() {
        if (outwardModels.isEmpty()) {
            txt_record.setVisibility(View.VISIBLE);
            rcv_visit.setVisibility(View.GONE);
        } else {
            txt_record.setVisibility(View.GONE);
            rcv_visit.setVisibility(View.VISIBLE);
        }
        // The adapter is rebuilt on every call rather than notified of changes. The "outward" type
        // is what makes InwardAdapter treat the rows as outward entries.
        adapter = new InwardAdapter(this, outwardModels, this, "outward");
        rcv_visit.setAdapter(adapter);
    }

    @Override
    public void ItemClick(InwardModel source, String method) {
        // InwardAdapter opens OutwardLog itself when an entry is tapped.
    }
}
