/*
 * Lets the user record a new outward dispatch entry or edit a saved one. On create, five list
 * requests (godown, division, gate number, product, stack location) go out through the network
 * caller. Each reply comes back to Success with the integer identifier that was sent, is parsed
 * into parallel name and id lists, and is bound to a spinner. Every list reply or list error bumps
 * a counter, and in edit mode the fifth one fetches the saved entry, which then selects the
 * spinners by id. Submit checks connectivity and every field, then posts the chosen ids and text;
 * a success reply closes the screen and opens MainActivity.
 */
package com.dramebex.pacificConnect.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.model.InwardModel;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements ResponseCarrier so the network caller built in initVariable can hand every reply back
 * through Success or Error on this activity.
 */
public class OutwardLog extends AppCompatActivity implements ResponseCarrier , View.OnClickListener {

    AppCompatSpinner spinner_godown,spinner_gate_number,spinner_division,spinner_stack_location,spinner_product;
    TextView txt_datepick,activity_name,txt_today;
    EditText edt_batchno,edt_qty;
    AppCompatButton btn_submit;
    RegiatrationNetworkCaller networkCaller;
    /**
     * Start empty, then are overwritten by the spinner listeners (placeholder position gives "0")
     * or directly by setNonEmptyLogs in edit mode; saveOutwardLog sends whatever they hold at
     * submit time.
     */
    String godownId = "",divisionId = "",gateNoId = "",stackLocationId = "",productId = "";
    SessionManager sessionManager;
    APIInterface RetroFetcher;
    String UserId;
    ProgressDialog progressBar,progressBar2;
    int year, month, day;
    /**
     * "0" means a new entry; any other value read from the intent puts the screen in edit mode and
     * is sent as-is in both the detail request and the save request.
     */
    String editid = "0";
    /**
     * Counts list replies whether they succeeded, failed to parse or failed in transport, so edit
     * mode still proceeds when one list is missing; only reaching exactly 5 triggers the detail
     * fetch.
     */
    private int listsLoaded = 0;
    DatePickerDialog datePickerDialog;


    /**
     * Each request passes one of these identifiers and gets it echoed back to Success or Error,
     * which is how a reply is routed to its parser; values must stay distinct and constant to
     * serve as switch case labels.
     */
    private final int GetGodownConstant = 1001;
    private final int GetDivisionConstant = 1002;
    private final int GetGateNoConstant = 1003;
    private final int GetStackLocationConstant = 1004;
    private final int GetProductConstant = 1005;
    private final int AddOutwardLogConstant = 1006;
    private final int GetOutwardLogConstant = 1007;

    /**
     * Each name list runs parallel to its id list: the name at index i belongs to the id at index
     * i, and index 0 always holds the "Select ..." placeholder paired with id "0".
     */
    private ArrayList<String> godown = new ArrayList<>();
    private ArrayList<String> godown_id = new ArrayList<>();
    private ArrayList<String> division = new ArrayList<>();
    private ArrayList<String> division_id = new ArrayList<>();
    private ArrayList<String> product = new ArrayList<>();
    private ArrayList<String> product_id = new ArrayList<>();
    private ArrayList<String> stack_location = new ArrayList<>();
    private ArrayList<String> stack_location_id = new ArrayList<>();
    private ArrayList<String> gate_number = new ArrayList<>();
    private ArrayList<String> gate_number_id = new ArrayList<>();
    /**
     * Holds the entries parsed from the detail reply; setNonEmptyLogs applies each in turn, so
     * when several come back the last one's values are what remain on screen.
     */
    ArrayList<InwardModel> inwardModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outward_log);

        initView();
        initVariable();

        if(getIntent().getExtras() != null)
        {
            editid = getIntent().getExtras().getString("editid");
        }

        // The session's user id, sent with every save as "userid".
        UserId = (String) sessionManager.getUserDetails().get("user_id");

        final Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, hence the +1, and nothing is zero-padded: day 7 with
        // month index 0 gives "7-1-" followed by the year.
        String cd = day +"-"+(month+1)+"-"+year;
        // Both views start at today; txt_datepick is the one submitted and can later be changed by
        // the picker or replaced by the saved entry's date.
        txt_datepick.setText(cd);
        txt_today.setText(cd);

        txt_datepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datepicker();
            }
        });

        activity_name.setText("Outward Log");

        // All five list requests go out at once and may answer in any order, which is why
        // completion is tracked by the counter in onListLoaded rather than by call order.
        getGodown();
        getDivision();
        getGateNo();
        getProducts();
        getStackLocation();
        // The dialog shown here is dismissed by ExtractOutwardDetailsData or, if the detail
        // request fails, by Error.
        if(!editid.equals("0")) {
            progressBar2 = new ProgressDialog(OutwardLog.this);
            progressBar2.setCancelable(true);
            progressBar2.setMessage("Please Wait Loading ...");
            progressBar2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar2.show();

            // the saved log is requested in onListLoaded once all five spinner lists have loaded
        }


        spinner_godown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Spinner positions map to ids by position, since both lists share the same order.
                // Setting a new adapter selects position 0, which lands here and resets the id to
                // the placeholder's "0".
                godownId = godown_id.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_stack_location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                stackLocationId = stack_location_id.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_division.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                divisionId = division_id.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_gate_number.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                gateNoId = gate_number_id.get(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_product.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                productId = product_id.get(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Submit only runs the checks; validate decides whether anything is sent.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validate();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Checks connectivity first, then each spinner's displayed text against its placeholder in
     * screen order, then quantity and batch number, stopping at the first missing field with a
     * toast; only when every check passes is saveOutwardLog called.
     */
    public void validate() throws ParseException {

        if(isNetworkConnected()) {

            if (spinner_godown.getSelectedItem().toString().equals("Select Godown")) {
                Toast.makeText(OutwardLog.this, "Select Godown", Toast.LENGTH_SHORT).show();
            } else if (spinner_gate_number.getSelectedItem().toString().equals("Select Gate Number")) {
                Toast.makeText(OutwardLog.this, "Select Gate Number", Toast.LENGTH_SHORT).show();
            } else if (spinner_division.getSelectedItem().toString().equals("Select Division")) {
                Toast.makeText(OutwardLog.this, "Select Division", Toast.LENGTH_SHORT).show();
            } else if (spinner_stack_location.getSelectedItem().toString().equals("Select Stack Location")) {
                Toast.makeText(OutwardLog.this, "Select Stack Location", Toast.LENGTH_SHORT).show();
            } else if (spinner_product.getSelectedItem().toString().equals("Select Product")) {
                Toast.makeText(OutwardLog.this, "Select Product", Toast.LENGTH_SHORT).show();
            } else if (edt_qty.getText().toString().isEmpty()) {
                Toast.makeText(OutwardLog.this, "Enter Dispatch Quantity", Toast.LENGTH_SHORT).show();
            } else if (edt_batchno.getText().toString().isEmpty()) {
                Toast.makeText(OutwardLog.this, "Enter Batch No", Toast.LENGTH_SHORT).show();
            } else {

                saveOutwardLog();

            }
        }
        else
        {
            Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
        }

    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // False when there is no active network at all, so the caller shows the offline toast
        // instead of sending.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * The request carries only editid; the reply is handled by ExtractOutwardDetailsData through
     * the GetOutwardLogConstant case.
     */
    private void getOutwardLogDetails()
    {
        JsonObject request = new JsonObject();
        request.addProperty("editid",editid);

        networkCaller.getOutwardLogDetails(RetroFetcher,GetOutwardLogConstant,request);

    }

    /**
     * Called once per list reply, success or failure; with replies in any order the fifth call
     * alone starts the detail fetch, and because the test is equality any later call cannot start
     * it twice.
     */
    private void onListLoaded() {
        listsLoaded++;
        if (listsLoaded == 5 && !editid.equals("0")) {
            getOutwardLogDetails();
        }
    }

    /**
     * A fresh dialog is created on each save and dismissed in ExtractOutwardData or, on transport
     * failure, in Error.
     */
    private void saveOutwardLog()
    {
        progressBar = new ProgressDialog(OutwardLog.this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Please Wait Loading ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.show();

        JsonObject request = new JsonObject();
        request.addProperty("userid",UserId);
        request.addProperty("editid",editid);
        // The date goes out exactly as displayed, in the unpadded day-month-year form built in
        // onCreate or the picker.
        request.addProperty("date_of_prod",txt_datepick.getText().toString());
        // The spinner selections are sent as ids rather than display names, so each id field must
        // match its spinner, which the selection listeners and setNonEmptyLogs maintain.
        request.addProperty("godown_name",godownId);
        request.addProperty("gate_number",gateNoId);
        request.addProperty("division",divisionId);
        request.addProperty("stack_locaton",stackLocationId);
        request.addProperty("product",productId);
        request.addProperty("dispatch_prod_qty",edt_qty.getText().toString());
        request.addProperty("batch_no",edt_batchno.getText().toString());

        networkCaller.addOutwardLog(RetroFetcher,AddOutwardLogConstant,request);

    }

    /**
     * The picker always opens on today rather than on the date currently shown; these locals
     * shadow the fields of the same names, which stay unchanged.
     */
    public void datepicker() {
        Calendar cal = Calendar.getInstance();

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this,R.style.MyDatePickerDialogTheme,  new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // set day of month , month and year value in the text view
                String cd = dayOfMonth + "-" + (month + 1) + "-" + year;
                txt_datepick.setText(cd);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Like the other list requests, sends an empty JSON body; only the identifier tells the reply
     * apart.
     */
    private void getStackLocation()
    {
        JsonObject request = new JsonObject();

        networkCaller.getStackLocation(RetroFetcher,GetStackLocationConstant,request);

    }

    private void getProducts()
    {
        JsonObject request = new JsonObject();

        networkCaller.getProducts(RetroFetcher,GetProductConstant,request);

    }

    private void getGateNo()
    {
        JsonObject request = new JsonObject();

        networkCaller.getGateNo(RetroFetcher,GetGateNoConstant,request);

    }

    private void getDivision()
    {
        JsonObject request = new JsonObject();

        networkCaller.getDivision(RetroFetcher,GetDivisionConstant,request);

    }

    private void initView() {
        activity_name = (TextView) findViewById(R.id.activity_name);
        spinner_godown = (AppCompatSpinner) findViewById(R.id.spinner_godown);
        spinner_gate_number = (AppCompatSpinner) findViewById(R.id.spinner_gate_number);
        spinner_division = (AppCompatSpinner) findViewById(R.id.spinner_division);
        spinner_stack_location = (AppCompatSpinner) findViewById(R.id.spinner_stack_location);
        spinner_product = (AppCompatSpinner) findViewById(R.id.spinner_product);
        txt_datepick = (TextView) findViewById(R.id.txt_datepick);
        txt_today = (TextView) findViewById(R.id.txt_today);
        edt_batchno = (EditText) findViewById(R.id.edt_batchno);
        edt_qty = (EditText) findViewById(R.id.edt_qty);

        btn_submit = (AppCompatButton) findViewById(R.id.btn_submit);

    }

    private void initVariable() {
        sessionManager = new SessionManager<>(this);
        // The activity is passed twice: once as the context and once as the ResponseCarrier that
        // receives the replies.
        networkCaller = new RegiatrationNetworkCaller(this, this);

        // One Retrofit service instance, built from the APIInterface declarations, is shared by
        // every request this screen makes.
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
    }

    private void getGodown() {
        JsonObject request = new JsonObject();
        networkCaller.getGodown(RetroFetcher, GetGodownConstant, request);
    }

    /**
     * Routes each successful reply to its parser by the identifier given when the request was
     * made; an identifier outside these seven is ignored.
     */
    @Override
    public void Success(Response<ResponseBody> Response, int Identifier) {
        switch (Identifier) {
            case GetGodownConstant:
                ExtractGodownData(Response);
                break;
            case GetDivisionConstant:
                ExtractDivisionData(Response);
                break;
            case GetProductConstant:
                ExtractProductData(Response);
                break;
            case GetGateNoConstant:
                ExtractGateNoData(Response);
                break;
            case GetStackLocationConstant:
                ExtractStackData(Response);
                break;
            case AddOutwardLogConstant:
                ExtractOutwardData(Response);
                break;
            case GetOutwardLogConstant:
                ExtractOutwardDetailsData(Response);
        }
    }

    /**
     * Reads "status"; on success the "data" value is taken as text and parsed again into an
     * object, and its "outward" array is turned by Gson into InwardModel entries that
     * setNonEmptyLogs applies. The loading dialog is dismissed on success, on a non-success status
     * and on a parse error.
     */
    private void ExtractOutwardDetailsData(Response<ResponseBody> response) {

        try {

            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                Gson gson = new Gson();
                String wrapper = (data.optString("outward"));
                inwardModels = gson.fromJson(  wrapper,  new TypeToken<ArrayList<InwardModel>>() {}.getType()  );
                setNonEmptyLogs();
            } else {
                Toast.makeText(OutwardLog.this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
            progressBar2.dismiss();
        }
        catch (JSONException | IOException e) {
            e.printStackTrace();
            progressBar2.dismiss();
        }

    }

    /**
     * Applies each saved entry to the form: text fields first, then each spinner is moved to the
     * position of the saved id in its id list, found by indexOf.
     */
    private void setNonEmptyLogs()
    {
        for (int i=0;i<inwardModels.size();i++)
        {
            txt_datepick.setText(inwardModels.get(i).getDate());
            edt_qty.setText(inwardModels.get(i).getDispatch_prod_qty());
            edt_batchno.setText(inwardModels.get(i).getBatch_no());

            if(inwardModels.size() != 0) {

                // Positions are found by id, not by name, so this only works once the matching
                // list has arrived. The log is requested only after all five lists have loaded.
                int godownPosition = godown_id.indexOf(inwardModels.get(i).getGodown_id());
                spinner_godown.setSelection(godownPosition);
                // The id is also assigned directly so it holds the saved value without depending
                // on when the selection listener runs.
                godownId = inwardModels.get(i).getGodown_id();

                int gatePosition = gate_number_id.indexOf(inwardModels.get(i).getGate_numberid());
                spinner_gate_number.setSelection(gatePosition);
                gateNoId = inwardModels.get(i).getGate_numberid();

                int divPosition = division_id.indexOf(inwardModels.get(i).getDivisionid());
                spinner_division.setSelection(divPosition);
                divisionId = inwardModels.get(i).getDivisionid();

                int stackPosition = stack_location_id.indexOf(inwardModels.get(i).getStack_locationid());
                spinner_stack_location.setSelection(stackPosition);
                stackLocationId = inwardModels.get(i).getStack_locationid();

                int prodPosition = product_id.indexOf(inwardModels.get(i).getProductid());
                spinner_product.setSelection(prodPosition);
                productId = inwardModels.get(i).getProductid();

            }

            // Set inside the loop, so an empty result leaves the button text unchanged.
            btn_submit.setText("Update");
        }
    }

    /**
     * A failed save or detail request dismisses its own dialog; a failed list request is counted
     * as loaded so edit mode can still reach the detail fetch. Every failure ends with the same
     * toast.
     */
    @Override
    public void Error(Throwable Response, int Identifier) {
        if (Identifier == AddOutwardLogConstant && progressBar != null) {
            progressBar.dismiss();
        } else if (Identifier == GetOutwardLogConstant && progressBar2 != null) {
            progressBar2.dismiss();
        } else if (Identifier != AddOutwardLogConstant && Identifier != GetOutwardLogConstant) {
            onListLoaded();
        }
        Toast.makeText(OutwardLog.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds both godown lists from scratch: clear, add the placeholder pair, then append each
     * entry's name and id. With two entries in the reply the lists end at size 3, and spinner
     * position 2 maps to the second entry's id. A non-success status leaves the lists and the
     * spinner as they were, and the reply counts toward onListLoaded in every case.
     */
    private void ExtractGodownData(Response<ResponseBody> response) {

        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                godown.clear();
                godown_id.clear();
                godown.add("Select Godown");
                godown_id.add("0");
                // getJSONArray throws when the key is absent; the catch below then leaves the
                // lists holding only what was added so far, and no adapter is set.
                JSONArray state_master = data.getJSONArray("godown");
                for (int p = 0; p < state_master.length(); p++) {
                    JSONObject jsonObject = state_master.getJSONObject(p);
                    godown.add(jsonObject.getString("name"));
                    godown_id.add(jsonObject.getString("id"));
                }
                setNonEmptyGodownList();
            } else {
                Toast.makeText(OutwardLog.this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        onListLoaded();
    }

    /**
     * The adapter wraps the godown list itself; setting it resets the spinner to position 0, whose
     * listener call sets godownId back to "0".
     */
    private void setNonEmptyGodownList()
    {
        ArrayAdapter monthlist = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, godown);
        monthlist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_godown.setAdapter(monthlist);

    }

    /**
     * Same rebuild as the godown parser, reading names and ids from the "division" array.
     */
    private void ExtractDivisionData(Response<ResponseBody> response) {

        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                division.clear();
                division_id.clear();
                division.add("Select Division");
                division_id.add("0");
                JSONArray state_master = data.getJSONArray("division");
                for (int p = 0; p < state_master.length(); p++) {
                    JSONObject jsonObject = state_master.getJSONObject(p);
                    division.add(jsonObject.getString("name"));
                    division_id.add(jsonObject.getString("id"));
                }
                setNonEmptydivisionList();
            } else {
                Toast.makeText(OutwardLog.this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        onListLoaded();

    }

    private void setNonEmptydivisionList()
    {
        ArrayAdapter monthlist = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, division);
        monthlist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_division.setAdapter(monthlist);

    }

    /**
     * Same rebuild pattern, reading from the "products" array.
     */
    private void ExtractProductData(Response<ResponseBody> response) {

        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                product.clear();
                product_id.clear();
                product.add("Select Product");
                product_id.add("0");
                JSONArray state_master = data.getJSONArray("products");
                for (int p = 0; p < state_master.length(); p++) {
                    JSONObject jsonObject = state_master.getJSONObject(p);
                    product.add(jsonObject.getString("name"));
                    product_id.add(jsonObject.getString("id"));
                }
                setNonEmptyproductList();
            } else {
                Toast.makeText(OutwardLog.this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        onListLoaded();

    }

    private void setNonEmptyproductList()
    {
        ArrayAdapter monthlist = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, product);
        monthlist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_product.setAdapter(monthlist);

    }

    /**
     * Same rebuild pattern, but the "gate_no" array's display text comes from each entry's
     * "gate_no" field rather than "name".
     */
    private void ExtractGateNoData(Response<ResponseBody> response) {

        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                gate_number.clear();
                gate_number_id.clear();
                gate_number.add("Select Gate Number");
                gate_number_id.add("0");
                JSONArray state_master = data.getJSONArray("gate_no");
                for (int p = 0; p < state_master.length(); p++) {
                    JSONObject jsonObject = state_master.getJSONObject(p);
                    gate_number.add(jsonObject.getString("gate_no"));
                    gate_number_id.add(jsonObject.getString("id"));
                }
                setNonEmptygate_numberList();
            } else {
                Toast.makeText(OutwardLog.this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        onListLoaded();

    }

    private void setNonEmptygate_numberList()
    {
        ArrayAdapter monthlist = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, gate_number);
        monthlist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_gate_number.setAdapter(monthlist);

    }

    /**
     * Same rebuild pattern, with the display text taken from each entry's "stack_location" field.
     */
    private void ExtractStackData(Response<ResponseBody> response) {

        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                stack_location.clear();
                stack_location_id.clear();
                stack_location.add("Select Stack Location");
                stack_location_id.add("0");
                JSONArray state_master = data.getJSONArray("stack_location");
                for (int p = 0; p < state_master.length(); p++) {
                    JSONObject jsonObject = state_master.getJSONObject(p);
                    stack_location.add(jsonObject.getString("stack_location"));
                    stack_location_id.add(jsonObject.getString("id"));
                }
                setNonEmptystack_locationList();
            } else {
                Toast.makeText(OutwardLog.this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        onListLoaded();

    }

    private void setNonEmptystack_locationList()
    {
        ArrayAdapter monthlist = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, stack_location);
        monthlist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_stack_location.setAdapter(monthlist);

    }

    /**
     * On success the server's message is shown, this screen is finished and MainActivity is
     * started; on a non-success status the screen stays open with the message so the user can
     * correct and resubmit. The dialog is dismissed on every path, and a parse error adds a toast
     * with the exception text.
     */
    private void ExtractOutwardData(Response<ResponseBody> response) {

        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                Toast.makeText(OutwardLog.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                finish();
                Intent i = new Intent(OutwardLog.this, MainActivity.class);
                startActivity(i);
            } else {
                Toast.makeText(OutwardLog.this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
            progressBar.dismiss();
        }
        catch (JSONException | IOException e) {
            e.printStackTrace();
            progressBar.dismiss();
            Toast.makeText(this, "Could not read the server reply: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Required by View.OnClickListener but empty; the click handlers in onCreate are separate
     * anonymous listeners.
     */
    @Override
    public void onClick(View view) {

    }
}
