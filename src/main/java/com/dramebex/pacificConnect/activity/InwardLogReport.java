/*
 * Shows the logged-in user's inward log as a vertical list fetched from the server. onCreate binds
 * the views, builds the network caller, the Retrofit interface and the session, reads the user id,
 * then shows a spinner and sends {"userid": id} through the caller, tagged with GetLeadConstant.
 * The caller reports back through Success or Error. Success routes this tag to ExtractOrderData,
 * which parses the body, replaces InwardModels, and rebuilds the adapter while switching between
 * the list and the empty-record text. The progress dialog is created before the request is sent,
 * so it exists by the time either callback dismisses it.
 */
package com.dramebex.pacificConnect.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.adapter.InwardAdapter;
import com.dramebex.pacificConnect.model.InwardModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class InwardLogReport extends AppCompatActivity implements ResponseCarrier, InwardAdapter.ItemClick {
    RecyclerView rcv_visit;
    TextView txt_record,activity_name;
    InwardAdapter adapter;
    LinearLayoutManager layoutManager;
    SessionManager session;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    String UserId;
    /**
     * Request tag that lets Success tell this response apart from others. It must match the value
     * passed in getInwardLogReport.
     */
    private final int GetLeadConstant = 1003;
String team_user_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inward_report);
        inititem();

        // The session is created here, so this call has to run before the user id is read from it
        // on the next lines.
        initVariables();
        activity_name.setText("Inward Log Report");
        // The id comes from the session's user details map and is sent to the server under the key
        // "userid".
        UserId =(String) session.getUserDetails().get("user_id");
        getInwardLogReport();
    }
    private void inititem() {
        txt_record = findViewById(R.id.txt_record);

        rcv_visit = findViewById(R.id.rcv_visit);



        activity_name = findViewById(R.id.activity_name);
    }
    /**
     * Holds the last parsed log. Each successful response replaces it wholesale instead of
     * appending to it.
     */
    ArrayList<InwardModel> InwardModels = new ArrayList<>();
    private void initVariables() {
        networkCaller = new RegiatrationNetworkCaller(this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        session = new SessionManager(this);

    }
    ProgressDialog progressBar;
    private void getInwardLogReport() {

        // Kept in a field so that the Success and Error paths can dismiss it. Because it is
        // cancelable, the user can close it while the request is still running.
        progressBar=new ProgressDialog(this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Please Wait Loading ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.show();

        JsonObject bodyobj = new JsonObject();
        bodyobj.addProperty("userid", UserId);


        networkCaller.getInwardLogReport(RetroFetcher, GetLeadConstant,bodyobj);

    }

    @Override
    public void Success(Response<ResponseBody> Response, int Identifier) {
        // Only GetLeadConstant is handled. Any other identifier leaves the dialog and the list
        // untouched.
        switch (Identifier) {
            case GetLeadConstant:
                ExtractOrderData(Response);
                break;

        }

    }

    private void ExtractOrderData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            // Matching ignores case. A missing status gives an empty string, which falls through
            // to the server-message toast.
            if (object.optString("status").equalsIgnoreCase("success")) {
                // "data" is read back as JSON text and parsed again. Its "log" array is then
                // mapped to InwardModel objects by Gson, for example
                // {"status":"success","data":{"log":[{...},{...}]}} gives two models.
                JSONObject obj = new JSONObject(object.optString("data"));
                InwardModels = new Gson().fromJson(obj.optString("log"),
                        new TypeToken<ArrayList<InwardModel>>() {
                        }.getType());
                // A missing "log" reaches Gson as an empty string, and Gson returns null for that.
                // Replacing it with an empty list lets the size check show the no-record text
                // instead.
                if (InwardModels == null) {
                    InwardModels = new ArrayList<>();
                }
                setNonEmptyVisitorlist();
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
            progressBar.dismiss();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            progressBar.dismiss();
            Toast.makeText(this, "Unable to load inward log", Toast.LENGTH_SHORT).show();
        }
    }

    private void setNonEmptyVisitorlist() {
        // An empty list shows txt_record and hides the list. Otherwise the reverse happens.
        if (InwardModels.size() == 0) {
            txt_record.setVisibility(View.VISIBLE);
            txt_record.setVisibility(View.VISIBLE);
            rcv_visit.setVisibility(View.GONE);
        } else {
            txt_record.setVisibility(View.GONE);
            rcv_visit.setVisibility(View.VISIBLE);
        }

        // A new layout manager and adapter are built on every call, so the view always shows the
        // current InwardModels. The adapter gets this activity as its click listener and the
        // "inward" mode string.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcv_visit.setLayoutManager(layoutManager);
        adapter = new InwardAdapter(this, InwardModels,this ,"inward");
        rcv_visit.setAdapter(adapter);


    }

    @Override
    public void Error(Throwable Response, int Identifier) {
        // Guards against the case where the dialog has not been created yet.
        if (progressBar != null) {
            progressBar.dismiss();
        }
        Toast.makeText(this, "Unable to load inward log", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ItemClick(InwardModel source, String method) {

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow behaves the same as the system back action.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
