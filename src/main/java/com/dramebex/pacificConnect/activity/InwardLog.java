/*
 * Records or updates one inward stock entry. onCreate fires five lookup requests through
 * RegiatrationNetworkCaller. Each reply reaches Success, which refills a name list and an id list
 * and attaches a spinner adapter. Every lookup reply or failure advances lookupsLoaded, and once
 * it reaches five in edit mode the saved entry is requested, so its ids are matched against loaded
 * lists. The spinner listeners copy each selection's id into the five *Id fields, which validate
 * checks before saveInwardLog posts them. The save and details calls go straight through the
 * Retrofit interface via send, which routes their replies back into the same Success and Error
 * handlers.
 */
package com.dramebex.pacificConnect.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.databinding.ActivityInwardLogBinding;
import com.dramebex.pacificConnect.model.InwardModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for recording goods received into a godown, the inward twin of OutwardLog: the same five
 * lookups fill the spinners (each backed by a list of names and a parallel list of ids, index 0
 * being the placeholder with id "0"). Extra "editid" (from InwardAdapter) loads a saved entry
 * (getInwardLogDetails.php) to update it; without it, a new entry is saved (addInwardLog.php).
 */
public class InwardLog extends AppCompatActivity implements ResponseCarrier {

    ActivityInwardLogBinding binding;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    String UserId;
    /**
     * "0" means a new entry, and any other value switches the screen to edit mode. It is sent
     * unchanged in every save request.
     */
    String editid = "0";
    /**
     * These hold the id of each spinner's current selection. "0" is the placeholder's id, and
     * validate refuses to save while any of them is still "0".
     */
    String godownId = "0", divisionId = "0", gateNoId = "0", stackLocationId = "0", productId = "0";
    /**
     * progressBar covers the save and progressBar2 the edit-mode load. Each is dismissed by its
     * own reply or failure, which Error tells apart by identifier.
     */
    ProgressDialog progressBar, progressBar2;
    /** Lookups answered so far; a saved entry is applied once all five lists are in. */
    int lookupsLoaded = 0;

    /**
     * Request identifiers are passed to each call and echoed back to Success and Error. They must
     * stay distinct because both handlers route on them.
     */
    private final int GetGodownConstant = 1001;
    private final int GetDivisionConstant = 1002;
    private final int GetGateNoConstant = 1003;
    private final int GetStackLocationConstant = 1004;
    private final int GetProductConstant = 1005;
    private final int AddInwardLogConstant = 1006;
    private final int GetInwardLogConstant = 1007;
    /**
     * Must equal the number of lookup requests issued in onCreate. Otherwise the count in
     * lookupLoaded would never reach it, or would reach it before every list was in.
     */
    private static final int LOOKUP_COUNT = 5;

    /**
     * Each name list is parallel to its *_id list, so spinner position i maps to ids.get(i). For
     * example, position 2 is the second server row, because position 0 is the placeholder.
     */
    private final ArrayList<String> godown = new ArrayList<>();
    private final ArrayList<String> godown_id = new ArrayList<>();
    private final ArrayList<String> division = new ArrayList<>();
    private final ArrayList<String> division_id = new ArrayList<>();
    private final ArrayList<String> product = new ArrayList<>();
    private final ArrayList<String> product_id = new ArrayList<>();
    private final ArrayList<String> stack_location = new ArrayList<>();
    private final ArrayList<String> stack_location_id = new ArrayList<>();
    private final ArrayList<String> gate_number = new ArrayList<>();
    private final ArrayList<String> gate_number_id = new ArrayList<>();
    /**
     * Filled from the details reply. setSavedLog uses only the first element.
     */
    ArrayList<InwardModel> inwardModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInwardLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Inward Log");

        networkCaller = new RegiatrationNetworkCaller(this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        UserId = prefs.getString("USER_ID", "");

        // A missing or empty extra leaves editid at "0", so the screen opens as a blank new entry.
        String extra = getIntent().getStringExtra("editid");
        if (extra != null && !extra.isEmpty()) {
            editid = extra;
        }

        // Calendar months are zero-based, hence the +1: day 5 of month index 2 becomes "5-3-"
        // followed by the year.
        Calendar cal = Calendar.getInstance();
        // day-month-year without zero padding, as OutwardLog writes it
        String cd = cal.get(Calendar.DAY_OF_MONTH) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.YEAR);
        binding.txtDatepick.setText(cd);
        // txtToday keeps the current date. txtDatepick can be changed by the picker, and its text
        // is what the save sends.
        binding.txtToday.setText(cd);
        binding.txtDatepick.setOnClickListener(view -> datepicker());

        // The listeners are attached now, but the adapters arrive later from extractList, so each
        // spinner shows nothing until its lookup answers.
        bindSpinner(binding.spinnerGodown, godown, godown_id, 0);
        bindSpinner(binding.spinnerGateNumber, gate_number, gate_number_id, 1);
        bindSpinner(binding.spinnerDivision, division, division_id, 2);
        bindSpinner(binding.spinnerStackLocation, stack_location, stack_location_id, 3);
        bindSpinner(binding.spinnerProduct, product, product_id, 4);

        // The loading dialog opens only in edit mode. extractDetails closes it, or Error does when
        // the details request fails.
        if (!editid.equals("0")) {
            progressBar2 = new ProgressDialog(this);
            progressBar2.setCancelable(true);
            progressBar2.setMessage("Please Wait Loading ...");
            progressBar2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar2.show();
        }

        // The five lookups run at once and may answer in any order. Each reply is routed by its
        // identifier and counted in lookupLoaded, so the call order here does not matter.
        networkCaller.getGodown(RetroFetcher, GetGodownConstant, new JsonObject());
        networkCaller.getDivision(RetroFetcher, GetDivisionConstant, new JsonObject());
        networkCaller.getGateNo(RetroFetcher, GetGateNoConstant, new JsonObject());
        networkCaller.getProducts(RetroFetcher, GetProductConstant, new JsonObject());
        networkCaller.getStackLocation(RetroFetcher, GetStackLocationConstant, new JsonObject());

        binding.btnSubmit.setOnClickListener(view -> validate());
    }

    /** Keeps the selected id of a spinner (which: 0 godown, 1 gate, 2 division, 3 stack, 4 product). */
    private void bindSpinner(AppCompatSpinner spinner, ArrayList<String> names, ArrayList<String> ids, int which) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // An out-of-range position maps to "0", the same as the placeholder, so a list
                // that is out of step with its adapter cannot throw here.
                String id = position >= 0 && position < ids.size() ? ids.get(position) : "0";
                // which picks the field to write, since all five spinners share this one listener
                // body.
                switch (which) {
                    case 0: godownId = id; break;
                    case 1: gateNoId = id; break;
                    case 2: divisionId = id; break;
                    case 3: stackLocationId = id; break;
                    // default catches 4 and any other value, so an unexpected index writes
                    // productId.
                    default: productId = id; break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. Quantity and
     * batch are only tested for being blank after trimming: "  " fails, while any text passes.
     */
    private void validate() {
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
        } else if (godownId.equals("0")) {
            Toast.makeText(this, "Select Godown", Toast.LENGTH_SHORT).show();
        } else if (gateNoId.equals("0")) {
            Toast.makeText(this, "Select Gate Number", Toast.LENGTH_SHORT).show();
        } else if (divisionId.equals("0")) {
            Toast.makeText(this, "Select Division", Toast.LENGTH_SHORT).show();
        } else if (stackLocationId.equals("0")) {
            Toast.makeText(this, "Select Stack Location", Toast.LENGTH_SHORT).show();
        } else if (productId.equals("0")) {
            Toast.makeText(this, "Select Product", Toast.LENGTH_SHORT).show();
        } else if (binding.edtQty.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Enter Inward Quantity", Toast.LENGTH_SHORT).show();
        } else if (binding.edtBatchno.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Enter Batch No", Toast.LENGTH_SHORT).show();
        } else {
            saveInwardLog();
        }
    }

    private void saveInwardLog() {
        // A new dialog is made on every save. The reply or failure dismisses the latest one
        // through the progressBar field.
        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Please Wait Loading ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.show();

        // The same keys as OutwardLog's save (ids sent under the *_name keys, and
        // "stack_locaton" as that form spells it), with the inward quantity.
        JsonObject request = new JsonObject();
        request.addProperty("userid", UserId);
        // "0" for a new entry, or the loaded entry's id in edit mode. This is the only value here
        // that separates an add from an update.
        request.addProperty("editid", editid);
        // The date is sent in the display format, day-month-year without zero padding.
        request.addProperty("date_of_prod", binding.txtDatepick.getText().toString());
        request.addProperty("godown_name", godownId);
        request.addProperty("gate_number", gateNoId);
        request.addProperty("division", divisionId);
        request.addProperty("stack_locaton", stackLocationId);
        request.addProperty("product", productId);
        request.addProperty("inward_prod_qty", binding.edtQty.getText().toString().trim());
        request.addProperty("batch_no", binding.edtBatchno.getText().toString().trim());

        // RegiatrationNetworkCaller has no method for the two inward scripts
        send(RetroFetcher.addInwardLog(request), AddInwardLogConstant);
    }

    /**
     * Called only from lookupLoaded once all five lists have answered, so select can find the
     * saved ids in them.
     */
    private void getInwardLogDetails() {
        JsonObject request = new JsonObject();
        request.addProperty("editid", editid);
        send(RetroFetcher.getInwardLogDetails(request), GetInwardLogConstant);
    }

    /**
     * Wraps a raw Retrofit call so its reply passes through the same Success and Error dispatch as
     * the lookups made by RegiatrationNetworkCaller.
     */
    private void send(Call<ResponseBody> call, final int identifier) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Success(response, identifier);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Error(t, identifier);
            }
        });
    }

    /**
     * The dialog opens on today's date, not on the date in the field. The chosen date overwrites
     * txtDatepick in the same format onCreate uses.
     */
    public void datepicker() {
        Calendar cal = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
                (datePicker, year, month, dayOfMonth) ->
                        binding.txtDatepick.setText(dayOfMonth + "-" + (month + 1) + "-" + year),
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        // Identifiers not listed here are ignored.
        switch (Identifier) {
            case GetGodownConstant:
                extractList(response, "godown", "name", godown, godown_id, "Select Godown", binding.spinnerGodown);
                break;
            case GetDivisionConstant:
                extractList(response, "division", "name", division, division_id, "Select Division", binding.spinnerDivision);
                break;
            case GetProductConstant:
                extractList(response, "products", "name", product, product_id, "Select Product", binding.spinnerProduct);
                break;
            case GetGateNoConstant:
                // For gate numbers and stack locations, the display text sits in a field named
                // like the array, not in "name".
                extractList(response, "gate_no", "gate_no", gate_number, gate_number_id, "Select Gate Number", binding.spinnerGateNumber);
                break;
            case GetStackLocationConstant:
                extractList(response, "stack_location", "stack_location", stack_location, stack_location_id,
                        "Select Stack Location", binding.spinnerStackLocation);
                break;
            case AddInwardLogConstant:
                extractSave(response);
                break;
            case GetInwardLogConstant:
                extractDetails(response);
                break;
        }
    }

    @Override
    public void Error(Throwable t, int Identifier) {
        // A save failure dismisses the save dialog, and a details failure dismisses the load
        // dialog. A failed lookup still counts toward the five, so edit mode goes on to request
        // details even if one list is missing.
        if (Identifier == AddInwardLogConstant && progressBar != null) {
            progressBar.dismiss();
        } else if (Identifier == GetInwardLogConstant && progressBar2 != null) {
            progressBar2.dismiss();
        } else if (Identifier != AddInwardLogConstant && Identifier != GetInwardLogConstant) {
            lookupLoaded();
        }
        // The toast shows for every kind of failure.
        Toast.makeText(this, "Network Failure: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** A lookup reply: {"status":"success","data":{"<arrayKey>":[{"id":..,"<nameKey>":..}]}}. */
    private void extractList(Response<ResponseBody> response, String arrayKey, String nameKey,
                             ArrayList<String> names, ArrayList<String> ids, String placeholder,
                             AppCompatSpinner spinner) {
        // Any missing body or parse error is caught here and only logged. The spinner then keeps
        // whatever adapter it had before.
        try {
            JSONObject object = read(response);
            // The status comparison ignores case, so "Success" passes. A missing status reads as
            // "" and shows the server message instead.
            if (object.optString("status").equalsIgnoreCase("success")) {
                // optString turns "data" into text whether it arrives as a nested object or a
                // string, and the text is parsed again here.
                JSONObject data = new JSONObject(object.optString("data"));
                // The lists are cleared before refilling, so a repeated reply does not duplicate
                // rows. The placeholder always lands at position 0 with id "0".
                names.clear();
                ids.clear();
                names.add(placeholder);
                ids.add("0");
                // A row missing the name key or "id" makes getString throw. The lists are then
                // left partly refilled, and no new adapter is set.
                JSONArray array = data.getJSONArray(arrayKey);
                for (int p = 0; p < array.length(); p++) {
                    JSONObject item = array.getJSONObject(p);
                    names.add(item.getString(nameKey));
                    ids.add(item.getString("id"));
                }
                // The adapter is backed by the names list itself.
                ArrayAdapter<String> list = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
                list.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(list);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        // Counted whatever the outcome, including a parse error or a non-success status, so edit
        // mode does not wait forever on one bad list.
        lookupLoaded();
    }

    /** The reply's JSON; a reply without a body (an HTTP error) reads as a failure. */
    private JSONObject read(Response<ResponseBody> response) throws IOException, JSONException {
        // Retrofit leaves body() null for an unsuccessful HTTP reply, so for example a 404 turns
        // into IOException "HTTP 404" and is handled like a parse failure.
        if (response.body() == null) {
            throw new IOException("HTTP " + response.code());
        }
        return new JSONObject(response.body().string());
    }

    private void lookupLoaded() {
        // The comparison uses ==, so details are requested once, exactly when the fifth answer
        // arrives in edit mode.
        lookupsLoaded++;
        if (lookupsLoaded == LOOKUP_COUNT && !editid.equals("0")) {
            getInwardLogDetails();
        }
    }

    /** A saved entry: {"status":"success","data":{"inward":[InwardModel]}}. */
    private void extractDetails(Response<ResponseBody> response) {
        try {
            JSONObject object = read(response);
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                // Gson reads the "inward" array into models. A missing key yields "", for which
                // Gson returns null, and the next line turns that into an empty list.
                ArrayList<InwardModel> list = new Gson().fromJson(data.optString("inward"),
                        new TypeToken<ArrayList<InwardModel>>() {
                        }.getType());
                inwardModels = list != null ? list : new ArrayList<>();
                setSavedLog();
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        // The load dialog is dismissed in every case, including parse errors and non-success
        // replies.
        if (progressBar2 != null) {
            progressBar2.dismiss();
        }
    }

    /** Copies the saved entry into the form; a save then updates it. */
    private void setSavedLog() {
        // With no rows, the form stays blank, but editid remains set, so a later save still sends
        // the edit id.
        if (inwardModels.isEmpty()) {
            return;
        }
        InwardModel log = inwardModels.get(0);
        binding.txtDatepick.setText(log.getDate());
        binding.edtQty.setText(log.getInward_prod_qty());
        binding.edtBatchno.setText(log.getBatch_no());
        // Each id field is set from the match result rather than left to the spinner listener. An
        // id not found in its list gives "0", so validate then asks for that field.
        godownId = select(binding.spinnerGodown, godown_id, log.getGodown_id());
        gateNoId = select(binding.spinnerGateNumber, gate_number_id, log.getGate_numberid());
        divisionId = select(binding.spinnerDivision, division_id, log.getDivisionid());
        stackLocationId = select(binding.spinnerStackLocation, stack_location_id, log.getStack_locationid());
        productId = select(binding.spinnerProduct, product_id, log.getProductid());
        binding.btnSubmit.setText("Update");
    }

    private String select(AppCompatSpinner spinner, ArrayList<String> ids, String id) {
        // indexOf compares with equals, so ids must match as exact strings: "7" does not match
        // "07".
        int position = ids.indexOf(id);
        if (position < 0) {
            return "0";
        }
        spinner.setSelection(position);
        return id;
    }

    private void extractSave(Response<ResponseBody> response) {
        try {
            JSONObject object = read(response);
            // The server message is shown for success and failure alike.
            Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            if (object.optString("status").equalsIgnoreCase("success")) {
                // as OutwardLog: the form closes and the logs home opens
                finish();
                startActivity(new Intent(this, MainActivity.class));
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            // On a parse failure the form stays open, so the entry can be sent again.
            Toast.makeText(this, "Could not read the server reply: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed whether or not the form has already finished.
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }
}
