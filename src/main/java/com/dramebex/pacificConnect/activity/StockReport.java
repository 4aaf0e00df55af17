/*
 * Loads the stock rows for the user id saved as USER_ID once, when the screen is created, and
 * shows them in a vertical list. onCreate reads that id from the MyPrefs preferences and calls
 * getStockReport, which shows a spinner and posts the id as userid through StatusListLoader. The
 * loader's callback keeps a non-null list in stockModels and then calls showList in every case.
 * showList switches between the empty-record text and the list and attaches a new StockAdapter.
 */
package com.dramebex.pacificConnect.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.adapter.StockAdapter;
import com.dramebex.pacificConnect.databinding.ActivityStockReportBinding;
import com.dramebex.pacificConnect.model.InwardModel;

import java.util.ArrayList;

/**
 * Stock per product (inward, dispatched and in stock) from getStockReport.php, shown read-only
 * through StockAdapter.
 */
public class StockReport extends AppCompatActivity implements StockAdapter.ItemClick {

    ActivityStockReportBinding binding;
    StockAdapter adapter;
    APIInterface RetroFetcher;
    String UserId;
    ProgressDialog progressBar;
    /**
     * Starts empty so that a failed first load still leaves a list for showList, which then shows
     * the empty-record text.
     */
    ArrayList<InwardModel> stockModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Stock Report");
        binding.rcvVisit.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // With no saved USER_ID the empty default is sent as userid.
        UserId = prefs.getString("USER_ID", "");
        getStockReport();
    }

    private void getStockReport() {
        progressBar = new ProgressDialog(this);
        // Dismissing the dialog with Back does not cancel the request, so a later reply still
        // fills the list.
        progressBar.setCancelable(true);
        progressBar.setMessage("Please Wait Loading ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.show();

        JsonObject bodyobj = new JsonObject();
        bodyobj.addProperty("userid", UserId);
        // The reply is {"status":"success","data":{"log":[...]}}, one row per product with product,
        // inward_prod_qty, dispatch_prod_qty and stock_qty.
        StatusListLoader.load(this, RetroFetcher.getStockReport(bodyobj), "log",
                new TypeToken<ArrayList<InwardModel>>() {
                }, () -> progressBar.dismiss(), list -> {
                    // A null list means the loader has already shown its error toast, so the rows
                    // from the earlier load are kept.
                    if (list != null) {
                        stockModels = list;
                    }
                    // Runs on failure too, so the empty-record state is set even when no load has
                    // succeeded.
                    showList();
                });
    }

    private void showList() {
        if (stockModels.isEmpty()) {
            binding.txtRecord.setVisibility(View.VISIBLE);
            binding.rcvVisit.setVisibility(View.GONE);
        } else {
            binding.txtRecord.setVisibility(View.GONE);
            binding.rcvVisit.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every load, with this as both context and click listener and
        // the type "stock" passed through to StockAdapter.
        adapter = new StockAdapter(this, stockModels, this, "stock");
        binding.rcvVisit.setAdapter(adapter);
    }

    @Override
    public void ItemClick(InwardModel item, String type) {
        // The stock rows are read-only; StockAdapter binds no tap.
    }
}
