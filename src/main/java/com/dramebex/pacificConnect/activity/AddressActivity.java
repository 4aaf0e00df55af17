/*
 * Lets a job seeker edit two addresses. Each has two text lines, a pincode, and a country, state
 * and district picked from server lists. On every resume it loads the saved address for the
 * signed-in user and fills both sets of fields and their ids. Tapping a country, state or district
 * field sends a lookup. networkCaller hands the reply to Success with the request's constant, the
 * reply is parsed into dialogListModels, and it is shown as a list. The list's tag string routes
 * the picked item into onDialogItemSelectedItem. Submit validates the second (per) set, posts both
 * sets by id, and on success opens the education list.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.ListDialogView;
import com.dramebex.pacificConnect.Utils.OnDialogItemClick;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.model.DialogListModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Acts as its own ResponseCarrier, so every network reply comes back through Success or Error, and
 * as the OnDialogItemClick target for every picker list.
 */
public class AddressActivity extends AppCompatActivity implements ResponseCarrier, View.OnClickListener, OnDialogItemClick {
    TextView txt_processCount, activity_name, txt_datepick,et_country,et_dist,et_state,et_perCountry,et_perState,et_perDist;
    AppCompatButton btn_submit;
    ProgressBar activeProgress;
    EditText edt_line1, edt_line2, et_pincode,edt_perLine1,edt_perLine2,et_perPinCode;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    ImageView profileimage, imgBack;
    SessionManager sessionManager;
    /**
     * Request identifiers passed to networkCaller and echoed back to Success. Country, state and
     * district each have two constants, one per address set, so the same endpoint's reply reaches
     * a different handler and fills the matching set.
     */
    private final int StateConstant = 1005;
    private final int DistrictConstant = 1006;
    private final int CountryConstant = 1007;
    private final int PermStateConstant = 1008;
    private final int PermDistrictConstant = 1009;
    private final int PermCountryConstant = 1010;
    private final int AddAddressConstant = 1011;
    private final int GetAddressConstant = 1012;
    /**
     * Ids of the chosen places; these, not the visible names, are what addAddress sends. They
     * start empty and are filled either by the loaded address or by a picker choice.
     */
    String CountryId = "",StateId  = "",DistrictId = "", Perm_countryId = "",Perm_stateId  = "",Perm_districtId  = "";
    /**
     * cv_id stays "0" when the activity starts with no extras; it is only forwarded to the
     * education screen after a successful save.
     */
    String UserId,cv_id="0";
    /**
     * Replaced wholesale by each lookup reply before its list is shown.
     */
    ArrayList<DialogListModel> dialogListModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cv_address);
        if (getIntent().getExtras() != null) {
            // Bundle.getString returns null when extras exist but hold no cv_id key, so cv_id can
            // end up null here.
            cv_id = getIntent().getExtras().getString("cv_id");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        imgBack=findViewById(R.id.imgBack);
        profileimage=findViewById(R.id.profileimage);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        profileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile screen and closes this one, so Back will not return here.
                Intent intent=new Intent(AddressActivity.this,JobseekerProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Order matters: inititem binds the views, then initVariables creates sessionManager and
        // networkCaller, and only then can UserId be read from the session.
        inititem();
        initVariables();
        UserId = (String) sessionManager.getUserDetails().get("user_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, so a successful fetch overwrites
        // anything typed but not yet submitted with the server's saved values.
        getAddress();
    }

    private void inititem() {
        activity_name = findViewById(R.id.activity_name);
        txt_processCount = findViewById(R.id.txt_processCount);
        // Fixed step label and progress value for this screen in the CV flow.
        txt_processCount.setText("02/09 Submit Address Details");
        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(30);
        txt_datepick = findViewById(R.id.txt_datepick);
        btn_submit = findViewById(R.id.btn_submit);
        edt_line1 = findViewById(R.id.edt_line1);
        edt_line2 = findViewById(R.id.edt_line2);
        et_pincode = findViewById(R.id.et_pincode);
        et_country = findViewById(R.id.et_country);
        et_state = findViewById(R.id.et_state);
        et_dist = findViewById(R.id.et_dist);

        edt_perLine1 = findViewById(R.id.edt_perLine1);
        edt_perLine2 = findViewById(R.id.edt_perLine2);
        et_perPinCode = findViewById(R.id.et_perPinCode);
        et_perCountry = findViewById(R.id.et_perCountry);
        et_perState = findViewById(R.id.et_perState);
        et_perDist = findViewById(R.id.et_perDist);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks stop at the first failing field, so only one error shows per tap. Only
                // the second set is validated; the first set's fields and ids are sent as they
                // are. Text equal to "null" in any case counts as empty, because org.json's
                // optString turns a JSON null from the loaded address into that word.
                if (edt_perLine1.getText().toString().isEmpty()) {
                    edt_perLine1.setError("Please Select");
                } else if (edt_perLine2.getText().toString().isEmpty()) {
                    edt_perLine2.setError("Please Select");
                } else if (et_perCountry.getText().toString().isEmpty()||et_perCountry.getText().toString().equalsIgnoreCase("null")) {
                    et_perCountry.setError("Please Select");
                } else if (et_perState.getText().toString().isEmpty()||et_perState.getText().toString().equalsIgnoreCase("null")) {
                    et_perState.setError("Please Select");
                } else if (et_perDist.getText().toString().isEmpty()||et_perDist.getText().toString().equalsIgnoreCase("null")) {
                    et_perDist.setError("Please Select");
                } else if (et_perPinCode.getText().toString().isEmpty()||et_perPinCode.getText().toString().equalsIgnoreCase("null")) {
                    et_perPinCode.setError("Please Select");
                } else {
                    addAddress();
                }
            }
        });

        et_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCountries();
            }
        });

        et_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever CountryId holds now; if no country has been chosen or loaded, the
                // request carries an empty countryid.
                getStates(CountryId);
            }
        });

        et_dist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise sends the current StateId, which is empty after a country change until
                // a state is picked.
                getDistrict(StateId);
            }
        });

        et_perCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCountriesPerm();
            }
        });

        et_perState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStatesPerm(Perm_countryId);
            }
        });

        et_perDist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDistrictPerm(Perm_stateId);
            }
        });

    }

    private void initVariables() {
        // Passing this as the carrier is what routes replies to Success and Error below.
        networkCaller = new RegiatrationNetworkCaller(AddressActivity.this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        sessionManager = new SessionManager(this);
    }

    private void getCountries() {
        JsonObject request = new JsonObject();
        // The country lookup sends an empty JSON body.
        networkCaller.getCountries(RetroFetcher, CountryConstant, request);
    }

    private void getStates(String countryid) {
        JsonObject request = new JsonObject();
        request.addProperty("countryid", countryid);
        networkCaller.getStates(RetroFetcher, StateConstant, request);
    }

    private void getDistrict(String stateId) {
        JsonObject request = new JsonObject();
        request.addProperty("stateid", stateId);
        networkCaller.getDistrict(RetroFetcher, DistrictConstant, request);
    }

    /**
     * Same endpoint as getCountries; only the constant differs, so the reply fills the second
     * set's fields.
     */
    private void getCountriesPerm() {
        JsonObject request = new JsonObject();
        networkCaller.getCountries(RetroFetcher, PermCountryConstant, request);
    }

    private void getStatesPerm(String countryid) {
        JsonObject request = new JsonObject();
        request.addProperty("countryid", countryid);
        networkCaller.getStates(RetroFetcher, PermStateConstant, request);
    }

    private void getDistrictPerm(String stateId) {
        JsonObject request = new JsonObject();
        request.addProperty("stateid", stateId);
        networkCaller.getDistrict(RetroFetcher, PermDistrictConstant, request);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        // Dispatches on the constant the request was sent with; an identifier not listed here is
        // ignored.
        switch (Identifier) {
            case StateConstant:
                ExtractStateData(response);
                break;
            case DistrictConstant:
                ExtractDistrictData(response);
                break;
            case CountryConstant:
                ExtractContryData(response);
                break;
            case PermStateConstant:
                ExtractPermStateData(response);
                break;
            case PermDistrictConstant:
                ExtractPermDistrictData(response);
                break;
            case PermCountryConstant:
                ExtractPermContryData(response);
                break;
            case AddAddressConstant:
                ExtractAddedAddressData(response);
                break;
            case GetAddressConstant:
                ExtractGetAddressData(response);
                break;
        }
    }

    @Override
    public void Error(Throwable throwable, int Identifier) {
        // Every failed request, whatever its identifier, gets the same generic toast; no field is
        // changed.
        Toast.makeText(AddressActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    private void ExtractContryData(Response<ResponseBody> response) {
        try {
            // The body can be read only once. It is parsed as JSON, and only a status of "success"
            // (any case) leads to the list.
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                // Reading "data" as a string and parsing it again works whether the server sends
                // an object or a string holding JSON.
                JSONObject data = new JSONObject(object.optString("data"));
                dialogListModels = new Gson().fromJson(data.optString("country"),
                        new TypeToken<ArrayList<DialogListModel>>() {
                        }.getType());
                // The title string doubles as the list type passed back to
                // onDialogItemSelectedItem, so it must match a case there exactly. Example:
                // "Country" reaches the first case.
                ListDialogView.showDialog(AddressActivity.this, "Country",
                        dialogListModels, AddressActivity.this);
            } else {
                // A non-success reply shows the server's message and no list.
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            // Malformed JSON or a read failure is only logged; no list appears and nothing tells
            // the user.
            e.printStackTrace();
        }
    }

    private void ExtractStateData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                // Same flow as the country reply, reading the array under "state".
                dialogListModels = new Gson().fromJson(data.optString("state"),
                        new TypeToken<ArrayList<DialogListModel>>() {
                        }.getType());
                ListDialogView.showDialog(AddressActivity.this, "State",
                        dialogListModels, AddressActivity.this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractDistrictData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                dialogListModels = new Gson().fromJson(data.optString("district"),
                        new TypeToken<ArrayList<DialogListModel>>() {
                        }.getType());
                // Lowercase "district" is the tag the selection switch expects; changing its case
                // would make picks do nothing.
                ListDialogView.showDialog(AddressActivity.this, "district",
                        dialogListModels, AddressActivity.this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractPermContryData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                dialogListModels = new Gson().fromJson(data.optString("country"),
                        new TypeToken<ArrayList<DialogListModel>>() {
                        }.getType());
                // The Per_ prefix makes a pick fill the second set and its ids instead of the
                // first.
                ListDialogView.showDialog(AddressActivity.this, "Per_country",
                        dialogListModels, AddressActivity.this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractPermStateData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                dialogListModels = new Gson().fromJson(data.optString("state"),
                        new TypeToken<ArrayList<DialogListModel>>() {
                        }.getType());
                ListDialogView.showDialog(AddressActivity.this, "Per_state",
                        dialogListModels, AddressActivity.this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractPermDistrictData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                dialogListModels = new Gson().fromJson(data.optString("district"),
                        new TypeToken<ArrayList<DialogListModel>>() {
                        }.getType());
                ListDialogView.showDialog(AddressActivity.this, "Per_district",
                        dialogListModels, AddressActivity.this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void getAddress() {
        JsonObject request = new JsonObject();
        // The saved address is looked up by the signed-in user's id read in onCreate.
        request.addProperty("created_by", UserId);
        // Unlike the lookups, this call also passes the activity as an extra argument.
        networkCaller.getAddress(RetroFetcher, GetAddressConstant, request, this);
    }

    private void ExtractGetAddressData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            // Logs the whole reply at error level under the tag "TAG".
            Log.e("TAG", "ExtractGetAddressData: "+object.toString() );
            if (object.optString("status").equalsIgnoreCase("success")) {
                // Only the first record of the data array is used. A missing or empty array throws
                // JSONException, which is caught below, so the form keeps its current values.
                JSONObject address = (JSONObject) object.getJSONArray("data").get(0);
                edt_line1.setText(address.optString("address"));
                edt_line2.setText(address.optString("address_two"));
                et_country.setText(address.optString("country"));
                et_state.setText(address.optString("state"));
                et_dist.setText(address.optString("district"));
                et_pincode.setText(address.optString("pincode"));
                // Loaded ids are kept so the user can submit again without picking country, state
                // and district anew.
                CountryId = address.optString("country_id");
                StateId = address.optString("state_id");
                DistrictId = address.optString("district_id");
                // The second set is read from keys ending in temp; its ids come from
                // country_tempid, state_tempid and district_tempid.
                edt_perLine1.setText(address.optString("address_temp"));
                edt_perLine2.setText(address.optString("address_twotemp"));
                et_perCountry.setText(address.optString("country_temp"));
                et_perState.setText(address.optString("state_temp"));
                et_perDist.setText(address.optString("district_temp"));
                et_perPinCode.setText(address.optString("pincode_temp"));
                Perm_countryId = address.optString("country_tempid");
                Perm_districtId = address.optString("district_tempid");
                Perm_stateId = address.optString("state_tempid");
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void addAddress() {
        // Both addresses go in one request keyed by created_by. The server receives ids for
        // country, state and district, while the lines and pincodes are taken straight from the
        // text fields.
        JsonObject request = new JsonObject();
        request.addProperty("created_by", UserId);
        request.addProperty("address", edt_line1.getText().toString());
        request.addProperty("address_two", edt_line2.getText().toString());
        request.addProperty("country", CountryId);
        request.addProperty("state", StateId);
        request.addProperty("district", DistrictId);
        request.addProperty("pincode", et_pincode.getText().toString());
        request.addProperty("address_temp", edt_perLine1.getText().toString());
        request.addProperty("address_twotemp", edt_perLine2.getText().toString());
        // The second set is sent under the _temp keys, matching the names it was loaded from in
        // ExtractGetAddressData.
        request.addProperty("country_temp", Perm_countryId);
        request.addProperty("state_temp", Perm_stateId);
        request.addProperty("district_temp", Perm_districtId);
        request.addProperty("pincode_temp", et_perPinCode.getText().toString());
        networkCaller.addAddress(RetroFetcher, AddAddressConstant, request);
    }

    private void ExtractAddedAddressData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            Log.e("TAG", "ExtractRegiserData: " + object.toString());
            if (object.optString("status").equalsIgnoreCase("success")) {
                // On success the education list opens with cv_id, and this activity stays on the
                // back stack. Any other status does nothing visible, and the reply is only logged.
                Intent i = new Intent(this,EducationListActivity.class);
                i.putExtra("cv_id", cv_id);
                startActivity(i);
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDialogItemSelectedItem(DialogListModel data, String listType, BottomSheetDialog dialog) {
        // The listType values are the titles passed to ListDialogView.showDialog in the Extract
        // methods. String switch is case-sensitive, and an unknown type leaves the dialog open.
        switch (listType) {
            case "Country":
                // Choosing a different country clears the state and district text and ids so
                // children of the old country are not submitted. Example: CountryId "3", pick id
                // "5", and both are reset. Picking id "3" again keeps them.
                if (!CountryId.equals(data.getId())) {
                    et_state.setText("");
                    et_dist.setText("");
                    StateId = "";
                    DistrictId = "";
                }
                et_country.setText(data.getName());
                CountryId = data.getId();
                dialog.dismiss();
                break;
            case "State":
                // Choosing a new state does not clear the district, so the old district and its id
                // remain until a district is picked again.
                et_state.setText(data.getName());
                StateId = data.getId();
                dialog.dismiss();
                break;
            case "district":
                et_dist.setText(data.getName());
                DistrictId = data.getId();
                dialog.dismiss();
                break;
            case "Per_country":
                // Same reset rule as the first set, applied to the second set's state and
                // district.
                if (!Perm_countryId.equals(data.getId())) {
                    et_perState.setText("");
                    et_perDist.setText("");
                    Perm_stateId = "";
                    Perm_districtId = "";
                }
                et_perCountry.setText(data.getName());
                Perm_countryId = data.getId();
                dialog.dismiss();
                break;
            case "Per_state":
                et_perState.setText(data.getName());
                Perm_stateId = data.getId();
                dialog.dismiss();
                break;
            case "Per_district":
                et_perDist.setText(data.getName());
                Perm_districtId = data.getId();
                // Each case dismisses the bottom sheet itself once its fields and ids are updated.
                dialog.dismiss();
                break;
        }
    }
}
