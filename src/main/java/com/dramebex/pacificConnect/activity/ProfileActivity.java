/*
 * Lets the user choose a job profile and a position from server-supplied lists, write a
 * description and submit them as one step of a CV flow. Existing details are loaded once through
 * Retrofit in onResume. Taps on the profile and position fields send requests through
 * networkCaller; the replies come back to Success tagged with the request identifier, are parsed,
 * and are shown in a ListDialogView bottom sheet whose pick returns to onDialogItemSelectedItem.
 * The activity holds the chosen ids in ProfileId and PositionId, and also stores them in
 * sessionManager. Submitting posts them with USER_ID and then opens the next screen, chosen by
 * ProfileId.
 */
package com.dramebex.pacificConnect.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.Utils.ListDialogView;
import com.dramebex.pacificConnect.Utils.OnDialogItemClick;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.model.CVProfileResponse;
import com.dramebex.pacificConnect.model.DialogListModel;
import com.dramebex.pacificConnect.model.addEducationResponse;
import com.dramebex.pacificConnect.model.addProfileTypeModel;
import com.dramebex.pacificConnect.model.profileResponse;
import com.dramebex.pacificConnect.model.userBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements ResponseCarrier, View.OnClickListener, OnDialogItemClick {
    SessionManager sessionManager;
    profileResponse profileResponse;
    SharedPreferences sharedPreferences;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    TextView txt_tip1, txt_Prompt1, txt_processCount;
    ProgressBar activeProgress, progressBar, progressBarDesc;
    ImageView imgBack;
    ImageView profileimage;
    AppCompatButton btn_submit;
    String cv_id = "0";
    /**
     * Ids of the current profile and position picks. They start empty and are filled by a dialog
     * pick, by getProfileDetails(int) or by ExtractProfileDetailsData. An empty ProfileId blocks
     * submit.
     */
    String ProfileId = "", PositionId = "";
    TextView et_position, et_profile;
    EditText edt_profile_desc;
    TextView txt_datepick;
    String UserId;
    /**
     * Numeric user id parsed from the "USER_ID" preference in onCreate. It is sent by the submit
     * call and the details load.
     */
    int USER_ID;
    ProgressDialog progressDialog;

    ArrayList<DialogListModel> ProfileList = new ArrayList<>();
    ArrayList<DialogListModel> PositionList = new ArrayList<>();
    /**
     * These identifiers are passed to networkCaller and handed back to Success and Error to route
     * each reply, so every value must stay distinct.
     */
    private final int PositionConstant = 1002;
    private final int ProfileConstant = 1001;
    private final int WorkExperienceConstant = 1003;
    private final int ProfileDetailsConstant = 1004;
    /**
     * Set only after a successful HTTP response in getProfileDetails(int), even when its data list
     * is empty.
     */
    private boolean profileLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cv_experienc);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        String userIdString = sharedPreferences.getString("USER_ID", "");
        USER_ID = Integer.parseInt(userIdString);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        imgBack = findViewById(R.id.imgBack);
        profileimage = findViewById(R.id.profileimage);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Finishing after the start means Back from the jobseeker profile screen does not return
        // here.
        profileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfileActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // sessionManager is created in initVariables, so the session lookup below must run after
        // it. The listeners set in inititem use networkCaller only when tapped, which is after
        // onCreate has finished.
        inititem();
        initVariables();
        UserId = (String) sessionManager.getUserDetails().get("user_id");

    }

    private void inititem() {
        progressBarDesc = findViewById(R.id.progressBarDesc);
        txt_Prompt1 = findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.prompt3);
        txt_tip1 = findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.tip3);
        progressBar = findViewById(R.id.progressBar);
        txt_processCount = findViewById(R.id.txt_processCount);
        // The step label and the progress value of 30 are fixed for this screen.
        txt_processCount.setText("03/11 Job Profile");
        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(30);
        txt_datepick = findViewById(R.id.txt_datepick);
        btn_submit = findViewById(R.id.btn_submit);
        et_profile = findViewById(R.id.et_profile);
        et_position = findViewById(R.id.et_position);
        edt_profile_desc = findViewById(R.id.edt_profile_desc);
        // Tapping the description forces focus, a visible cursor and the soft keyboard.
        edt_profile_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_profile_desc.requestFocus();
                edt_profile_desc.setCursorVisible(true); // Allow cursor to blink
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt_profile_desc, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the profile and the description are checked here, so PositionId can still
                // be sent as an empty string.
                if (ProfileId.equalsIgnoreCase("")) {
                    Toast.makeText(ProfileActivity.this, "Select Profile", Toast.LENGTH_SHORT).show();
                } else if (edt_profile_desc.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(ProfileActivity.this, "Please Add Profile Description", Toast.LENGTH_SHORT).show();
                } else {
                    String desc=edt_profile_desc.getText().toString();
                    // ProfileId is passed as the exp_type argument of the request model.
                    addWorkExperience(USER_ID, PositionId, ProfileId,desc);
                }
            }
        });

        et_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProfile();

            }
        });

        et_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPosition();
            }
        });
    }

    private void initVariables() {
        // This activity is both the context and the ResponseCarrier, so every networkCaller result
        // arrives in Success or Error.
        networkCaller = new RegiatrationNetworkCaller(this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        sessionManager = new SessionManager<>(this);
    }

    /**
     * No spinner is shown for this request. The reply goes to ExtractPositionData.
     */
    private void getPosition() {
        JsonObject Request = new JsonObject();
        networkCaller.getPosition(RetroFetcher, PositionConstant, Request);
    }

    /**
     * progressBarDesc stays visible until ExtractProfileData or Error hides it.
     */
    private void getProfile() {
        progressBarDesc.setVisibility(View.VISIBLE);
        JsonObject Request = new JsonObject();
        networkCaller.getProfile(RetroFetcher, ProfileConstant, Request);
    }

    /**
     * The dialog is created once on first use and reused on later calls. It cannot be cancelled by
     * the user.
     */
    private void showPleaseWaitDialog(Context context) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    private void hidePleaseWaitDialog() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Posts the picks through a StartRetrofit client and not through networkCaller, so the reply
     * is handled in this callback and never reaches Success. The activity is not finished
     * afterwards, so Back returns to this screen.
     */
    private void addWorkExperience(int userid, String PositionId, String exp_type, String profile_desc) {
        progressBar.setVisibility(View.VISIBLE);
        try {
            addProfileTypeModel addProfileTypeModel = new addProfileTypeModel(userid, PositionId, exp_type, profile_desc);
            new StartRetrofit();
            APIInterface api = StartRetrofit.start().create(APIInterface.class);
            Call<addEducationResponse> call = api.addProfiletypee(addProfileTypeModel);

            call.enqueue(new Callback<addEducationResponse>() {
                @Override
                public void onResponse(Call<addEducationResponse> call, Response<addEducationResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        String status = response.body().getStatus();
                        String message = response.body().getMessage();
                        // For a "success" status, ProfileId "1" leads to CertificateActivity and
                        // any other id leads to WorkExperienceListActivity.
                        if (status.equals("success")) {
                            progressBar.setVisibility(View.GONE);
                            // Navigate to the next activity
                            if (ProfileId.equalsIgnoreCase("1")){
                                Intent i = new Intent(ProfileActivity.this, CertificateActivity.class);
                                startActivity(i);

                            }else {
                                Intent i = new Intent(ProfileActivity.this, WorkExperienceListActivity.class);
                                startActivity(i);
                            }

                        } else {
                            // A non-success status still opens WorkExperienceListActivity and also
                            // shows the server message.
                            Intent i = new Intent(ProfileActivity.this, WorkExperienceListActivity.class);
                            startActivity(i);
                            progressBar.setVisibility(View.GONE);

                            Toast.makeText(getApplicationContext(), "Update failed: " + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);

                        Toast.makeText(getApplicationContext(), "Failed to update profile", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<addEducationResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);

                    // IOException means a network problem
                    if (t instanceof IOException) {
                        Toast.makeText(ProfileActivity.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
                    } else {
                        // If it's a different error (e.g., parsing issue)
                        Toast.makeText(ProfileActivity.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * JSON version of the submit, sent through networkCaller so the reply reaches
     * ExtractWorkExperienceData. It sends the session string UserId, not the numeric USER_ID.
     */
    private void addWorkExperience() {
        JsonObject Request = new JsonObject();
        Request.addProperty("created_by", UserId);
        Request.addProperty("profiletype", ProfileId);
        Request.addProperty("position", PositionId);
        Request.addProperty("exp_description", edt_profile_desc.getText().toString());
        networkCaller.addProfiletype(RetroFetcher, WorkExperienceConstant, Request);
    }


    /**
     * Every view here gets its own inline listener, so this interface method is left empty.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void Success(retrofit2.Response<ResponseBody> Response, int Identifier) {
        // Identifiers not listed here are ignored.
        switch (Identifier) {
            case ProfileConstant:
                ExtractProfileData(Response);
                break;
            case PositionConstant:
                ExtractPositionData(Response);
                break;
            case WorkExperienceConstant:
                ExtractWorkExperienceData(Response);
                break;
            case ProfileDetailsConstant:
                ExtractProfileDetailsData(Response);
                break;
        }
    }

    private void ExtractPositionData(retrofit2.Response<ResponseBody> response) {
        try {
            // The body stream is read once with string(). "data" is re-parsed from optString, so
            // it is accepted either as a nested object or as a string holding JSON. A missing
            // "data" yields "", which throws a JSONException and is caught below.
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                // The whole list is replaced on each reply, not appended to.
                PositionList = new Gson().fromJson(data.optString("position"), new TypeToken<ArrayList<DialogListModel>>() {
                }.getType());
                // The "Position" title is also the listType matched in onDialogItemSelectedItem,
                // so the two strings must stay identical.
                ListDialogView.showDialog(this, "Position", PositionList, this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            // Parse and read errors are only logged. The user sees no message and no dialog opens.
            e.printStackTrace();
        }
    }

    private void ExtractProfileData(retrofit2.Response<ResponseBody> response) {
        // The spinner is hidden before parsing, so it also goes away when parsing fails.
        progressBarDesc.setVisibility(View.GONE);
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                Log.d("TAG", "ExtractProfile: " + object);
                JSONObject data = new JSONObject(object.optString("data"));
                ProfileList = new Gson().fromJson(data.optString("profile"), new TypeToken<ArrayList<DialogListModel>>() {
                }.getType());
                ListDialogView.showDialog(this, "Profile", ProfileList, this);
                // This stores the ProfileId held when the list arrives, which comes from an
                // earlier pick or load and not from the dialog just opened.
                sessionManager.setProfileId(ProfileId);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractWorkExperienceData(retrofit2.Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                // Both ids are saved to the session before navigating. ProfileId "1" leads to
                // LanguageSelectionActivit here, while the Retrofit submit sends "1" to
                // CertificateActivity.
                sessionManager.setPositionId(PositionId);
                sessionManager.setProfileId(ProfileId);
                if (ProfileId.equalsIgnoreCase("1")) {
                    Intent i = new Intent(this, LanguageSelectionActivit.class);
                    startActivity(i);

                } else {
                    Intent i = new Intent(this, WorkExperienceListActivity.class);
                    startActivity(i);
                }
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Error(Throwable Response, int Identifier) {
        // Only the profile and position requests get handling. Failures of the other identifiers
        // pass without any visible effect.
        if (Identifier == ProfileConstant) {
            progressBarDesc.setVisibility(View.GONE);
        } else if (Identifier == PositionConstant) {
            Toast.makeText(ProfileActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDialogItemSelectedItem(DialogListModel data, String listType, BottomSheetDialog dialog) {
        // These case labels must match the titles given to ListDialogView.showDialog.
        switch (listType) {
            case "Profile":
                et_profile.setText(data.getName());
                edt_profile_desc.setText("");
                // The description is cleared at once and then refilled from the chosen item after
                // 1000 ms on the main thread. The spinner is shown again here and the same
                // runnable hides it, so it is the only place that spinner goes away after a
                // selection.
                progressBarDesc.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBarDesc.setVisibility(View.GONE);
                        edt_profile_desc.setText(data.getDesc());
                    }
                }, 1000);
                // ProfileId changes at once even though the description is refilled 1000 ms later.
                // A submit within that gap sees an empty description and is rejected. Two quick
                // picks post two runnables, and they run in order, so the later pick's description
                // stays.
                ProfileId = data.getId();
                dialog.dismiss();
                break;
            case "Position":
                et_position.setText(data.getName());
                PositionId = data.getId();
                // The position id goes to the session as soon as it is picked, while the profile
                // id is saved only in the list and submit handlers.
                sessionManager.setPositionId(PositionId);
                Log.d("TAG", "onDialogItemSelectedItem: " + PositionId);

                dialog.dismiss();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground until one load has succeeded, so later
        // returns keep anything typed or picked but not yet submitted.
        if (!profileLoaded) getProfileDetails(USER_ID);
    }

    /**
     * Loads saved details for the user and fills the fields from the first entry of the returned
     * list only. A non-successful HTTP response leaves profileLoaded false with no message, so the
     * next onResume tries again.
     */
    private void getProfileDetails(int userid) {
        progressBar.setVisibility(View.VISIBLE);
        new StartRetrofit();

        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        userBody bodyData = new userBody(userid);
        Call<profileResponse> call = apiService.getProfiletypee(bodyData);

        call.enqueue(new Callback<profileResponse>() {
            @Override
            public void onResponse(@NonNull Call<profileResponse> call, @NonNull Response<profileResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    profileLoaded = true;
                    List<CVProfileResponse> dataList = response.body().getData();
                    if (dataList != null && !dataList.isEmpty()) {
                        CVProfileResponse data = dataList.get(0);
                        et_position.setText(data.getPosition());
                        // The session receives the raw position id, while the field below holds
                        // its safeParseInt form.
                        sessionManager.setPositionId(data.getPosition_id());
                        Log.d("TAG", "onDataFetched: " + data.getPosition_id());
                        et_profile.setText(data.getProfiletype());
                        edt_profile_desc.setText(data.getExp_description());
                        // Ids are normalised through safeParseInt. For example "12" stays "12",
                        // while a null or "abc" id becomes "0", which passes the empty check on
                        // submit.
                        PositionId = String.valueOf(safeParseInt(data.getPosition_id()));
                        ProfileId = String.valueOf(safeParseInt(data.getProfiletype_id()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<profileResponse> call, @NonNull Throwable t) {
                Log.e("ContentValues", "API Call Failed", t);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ProfileActivity.this, "Network Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns 0 for null, blank or non-numeric input. Only the blank check trims. For example " 5"
     * is not blank, Integer.parseInt(" 5") throws, and the result is 0.
     */
    public int safeParseInt(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0; // default for a missing value
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0; // fallback in case of invalid format
        }
    }

    /**
     * Sends a fixed userid of "24" through networkCaller. The reply reaches
     * ExtractProfileDetailsData through ProfileDetailsConstant.
     */
    private void getProfileDetails() {
        JsonObject Request = new JsonObject();
        Request.addProperty("userid", "24");
        networkCaller.getProfiletype(RetroFetcher, ProfileDetailsConstant, Request, this);
    }

    /**
     * Fills the fields from the first element of the "data" array. If "data" is not an array or is
     * empty, a JSONException is thrown and only logged. Missing keys come back from optString as
     * "", so the ids can become empty here, unlike the "0" given by getProfileDetails(int).
     */
    private void ExtractProfileDetailsData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            Log.e("TAG", "ExtractRegiserData: " + object.toString());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONArray array = object.getJSONArray("data");
                JSONObject address = (JSONObject) array.get(0);
                et_profile.setText(address.optString("profiletype"));
                et_position.setText(address.optString("position"));
                edt_profile_desc.setText(address.optString("exp_description"));
                ProfileId = address.optString("profiletype_id");
                PositionId = address.optString("position_id");
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
}
