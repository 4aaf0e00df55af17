/*
 * Bottom-anchored filter dialog that lets the user pick a position, country, state and district
 * from server-supplied lists, then hands the chosen ids to the hosting context. Tapping a field
 * sends a request through the network caller, tagged with one of four integer constants. Success
 * routes each reply by that tag to an extractor that parses the list and opens a searchable list
 * dialog, with this object as the selection callback. onDialogItemSelectedItem stores the picked
 * name and id, and the OK button reports all four ids and closes. The state request sends the
 * stored country id and the district request the stored state id, so each expects its parent level
 * to be picked first.
 */
package com.dramebex.pacificConnect.Utils;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.DialogListModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class FilterBottomSheetDialog extends Dialog implements ResponseCarrier, OnDialogItemClick {
    TextView et_position, et_perCountry, et_perState, et_perDist;
    Context context;
    SessionManager sessionManager;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    ArrayList<DialogListModel> dialogListModels = new ArrayList<>();
    /**
     * Request tags passed to the network caller and received back in Success or Error; they must
     * stay distinct so each reply reaches its own extractor.
     */
    private final int CountryConstant = 1007;
    private final int StateConstant = 1005;
    private final int DistrictConstant = 1006;
    private final int PositionConstant = 1008;
    Button btn_ok;
    /**
     * Selected ids, empty until the user picks an entry; OK sends them as they are, so levels that
     * were never picked arrive as empty strings.
     */
    String CountryId = "", StateId = "", DistrictId = "", PositionId = "";
    OnBottomFilterClick onBottomFilterClick;

    public FilterBottomSheetDialog(Context context) {
        super(context, R.style.DialogSlideAnim);
        this.context = context;
        // The hosting context must implement OnBottomFilterClick, otherwise this cast throws
        // ClassCastException while the dialog is being built.
        onBottomFilterClick = (OnBottomFilterClick) context;
        setCancelable(true);
        // The content view must be set before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.layout_add_new_options);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        networkCaller = new RegiatrationNetworkCaller(context, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        sessionManager = new SessionManager(context);

        et_position = findViewById(R.id.et_position);
        et_position.setOnClickListener(v -> {
            getPosition();
        });

        et_perCountry = findViewById(R.id.et_perCountry);
        et_perCountry.setOnClickListener(v -> {
            getCountries();
        });

        et_perState = findViewById(R.id.et_perState);
        et_perState.setOnClickListener(v -> {
            getStates();
        });

        et_perDist = findViewById(R.id.et_perDist);
        et_perDist.setOnClickListener(v -> {
            getDistrictPerm();
        });

        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(v -> {

            // Reports whatever ids are currently held, empty ones included, and then closes the
            // dialog.
            onBottomFilterClick.onFilterClick(PositionId, CountryId, StateId, DistrictId);

            dismiss();

        });


    }

    private void getPosition() {
        JsonObject params = new JsonObject();
        networkCaller.getPosition(RetroFetcher, PositionConstant, params);
    }

    private void getCountries() {
        JsonObject params = new JsonObject();
        networkCaller.getCountries(RetroFetcher, CountryConstant, params);
    }

    private void getStates() {
        JsonObject params = new JsonObject();
        // Sends the stored country id, which is the empty string if no country has been picked
        // yet.
        params.addProperty("countryid", CountryId);
        networkCaller.getStates(RetroFetcher, StateConstant, params);
    }

    private void getDistrictPerm() {
        JsonObject params = new JsonObject();
        // Sends the stored state id; it is empty until a state is picked, and picking a new
        // country empties it again.
        params.addProperty("stateid", StateId);
        networkCaller.getDistrict(RetroFetcher, DistrictConstant, params);
    }

    @Override
    public void Success(Response<ResponseBody> Response, int Identifier) {
        // Routes each reply by the tag given when its request was made; a tag with no case is
        // ignored.
        switch (Identifier) {
            case StateConstant:
                ExtractStateData(Response);
                break;
            case DistrictConstant:
                ExtractDistrictData(Response);
                break;
            case CountryConstant:
                ExtractContryData(Response);
                break;
            case PositionConstant:
                ExtractPositionData(Response);
                break;
            default:

        }
    }

    @Override
    public void Error(Throwable Response, int Identifier) {
        // Every failure, whatever its tag, gets the same generic toast, and no field or id
        // changes.
        Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    private void ExtractPositionData(Response<ResponseBody> response) {
        JSONObject mainObject = null;
        try {
            // The body is read once as a string. The reply must be a JSON object whose status
            // equals "success" in any letter case, with a data field holding a JSON object whose
            // position entry is an array that Gson maps to DialogListModel items. Any other status
            // toasts the server's message; JSON or read errors are only printed, so nothing is
            // shown.
            mainObject = new JSONObject(response.body().string());
            if (mainObject.optString("status").equalsIgnoreCase("success")) {

                JSONObject dataObject = new JSONObject(mainObject.optString("data"));

                Gson gson = new Gson();
                // Replaces the shared list field; every extractor overwrites it with the latest
                // list fetched.
                dialogListModels = gson.fromJson(dataObject.optString("position"), new TypeToken< ArrayList < DialogListModel >>() {
                }.getType());


                // This title is also the Type handed back in onDialogItemSelectedItem, so it must
                // match a case there exactly.
                ListDialogView.showDialog(context, "Position", dialogListModels, this);
            } else
                Toast.makeText(context, mainObject.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractContryData(Response<ResponseBody> response) {
        JSONObject mainObject = null;
        try {
            // Same parsing as for positions, reading the country array from data.
            mainObject = new JSONObject(response.body().string());
            if (mainObject.optString("status").equalsIgnoreCase("success")) {

                JSONObject dataObject = new JSONObject(mainObject.optString("data"));

                Gson gson = new Gson();
                dialogListModels = gson.fromJson(dataObject.optString("country"), new TypeToken< ArrayList < DialogListModel >>() {
                }.getType());


                ListDialogView.showDialog(context, "Country", dialogListModels, this);
            } else
                Toast.makeText(context, mainObject.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractStateData(Response<ResponseBody> response) {
        JSONObject mainObject = null;
        try {
            // Same parsing as for positions, reading the state array from data.
            mainObject = new JSONObject(response.body().string());
            if (mainObject.optString("status").equalsIgnoreCase("success")) {

                JSONObject dataObject = new JSONObject(mainObject.optString("data"));

                Gson gson = new Gson();
                dialogListModels = gson.fromJson(dataObject.optString("state"), new TypeToken< ArrayList < DialogListModel >>() {
                }.getType());


                ListDialogView.showDialog(context, "State", dialogListModels, this);
            } else
                Toast.makeText(context, mainObject.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractDistrictData(Response<ResponseBody> response) {
        JSONObject mainObject = null;
        try {
            // Same parsing as for positions, reading the district array from data.
            mainObject = new JSONObject(response.body().string());
            if (mainObject.optString("status").equalsIgnoreCase("success")) {

                JSONObject dataObject = new JSONObject(mainObject.optString("data"));

                Gson gson = new Gson();
                dialogListModels = gson.fromJson(dataObject.optString("district"), new TypeToken< ArrayList < DialogListModel >>() {
                }.getType());


                // Lowercase title, to match the lowercase "district" case in
                // onDialogItemSelectedItem.
                ListDialogView.showDialog(context, "district", dialogListModels, this);
            } else
                Toast.makeText(context, mainObject.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDialogItemSelectedItem(DialogListModel data, String Type, BottomSheetDialog dialog) {
        // Type is the title the extractor gave the list dialog; a value with no case changes
        // nothing and leaves the sheet open.
        switch (Type) {
            case "Country":
                et_perCountry.setText(data.getName());
                CountryId = data.getId();
                // A new country clears the state and district, so no ids from the previous country
                // remain.
                et_perState.setText("");
                StateId = "";
                et_perDist.setText("");
                DistrictId = "";
                dialog.dismiss();
                break;

            case "State":
                et_perState.setText(data.getName());
                // Picking a state leaves any chosen district in place, unlike the country case.
                StateId = data.getId();
                dialog.dismiss();
                break;

            case "district":
                et_perDist.setText(data.getName());
                DistrictId = data.getId();
                dialog.dismiss();
                break;

            case "Position":
                et_position.setText(data.getName());
                PositionId = data.getId();
                dialog.dismiss();
                break;
        }
    }

    /**
     * Implemented by the hosting context, which receives the four ids, possibly empty, when OK is
     * tapped.
     */
    public interface OnBottomFilterClick {
        void onFilterClick(String Position, String Country, String State, String District);
    }
}
