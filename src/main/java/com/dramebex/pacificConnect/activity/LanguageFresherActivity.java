/*
 * Lets the user build a list of languages with proficiency levels and sends each addition or
 * deletion to the server. Language and level options come through networkCaller, whose answers
 * return via Success keyed by an identifier, are parsed into dialog lists and are picked in a
 * bottom sheet that sets languageId and levelId. The add button checks those ids and the row
 * limit, shows the row at once, then posts it with Retrofit. languageModels is the list shared
 * with the adapter, and it is reloaded from the server by getAddedLanguages(USER_ID) on every
 * resume and after each add or delete. Submitting needs at least two rows and opens
 * AddHobbiesActivity.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.dramebex.pacificConnect.adapter.LanguagesAdapter;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.DialogListModel;
import com.dramebex.pacificConnect.model.IdRequestModel;
import com.dramebex.pacificConnect.model.LanguageModel;
import com.dramebex.pacificConnect.model.LanguageSelectModel;
import com.dramebex.pacificConnect.model.addEducationResponse;
import com.dramebex.pacificConnect.model.addLanguageModel;
import com.dramebex.pacificConnect.model.userBody;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Three callbacks meet here: ResponseCarrier receives networkCaller answers tagged with an
 * identifier, OnDialogItemClick receives the option picked in the bottom sheet, and
 * OnItemClickForDelete receives delete taps from adapter rows.
 */
public class LanguageFresherActivity extends AppCompatActivity implements ResponseCarrier, OnDialogItemClick, LanguagesAdapter.OnItemClickForDelete {

    /**
     * These identifiers go out with each networkCaller request and come back in Success, which
     * routes the body to its parser. As switch case labels they must stay distinct, or the class
     * will not compile.
     */
    private final int LanguageConstant = 1002;
    private final int LanguageLevelConstant = 1005;
    private final int AddedLanguageConstant = 1001;
    private final int AddLanguageConstant = 1003;
    private final int DeleteLanguageConstant = 1004;
    /**
     * UserId comes from the session and is sent as "created_by" in JsonObject requests. USER_ID
     * comes from SharedPreferences and is sent in the Retrofit request models.
     */
    SessionManager sessionManager;
    String UserId;
    TextView txt_Prompt1,txt_tip1,txt_processCount,txtLanguage,txtLevel;
    Button btn_addNew, btn_submit;
    ProgressBar activeProgress;
    LanguagesAdapter adapter;
    LinearLayout ll_empty;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    /**
     * This is the list handed to LanguagesAdapter. Every change to it is followed by a notify call
     * or by setNonEmptyLanguageList so the adapter redraws.
     */
    ArrayList<LanguageModel> languageModels = new ArrayList<>();
    ArrayList<DialogListModel> LanguageList = new ArrayList<>();
    ArrayList<DialogListModel> LevelList = new ArrayList<>();
    /**
     * An empty string means nothing is chosen yet. onDialogItemSelectedItem sets these ids, a
     * successful add resets them, and getLevel and the add button check them before doing
     * anything.
     */
    String languageId = "", levelId = "";
    int USER_ID;
    SharedPreferences sharedPreferences;
    RecyclerView rv_Language;
    ImageView imgBack, profileimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_fresher);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        networkCaller = new RegiatrationNetworkCaller(this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);

        sessionManager = new SessionManager(this);

        UserId = (String) sessionManager.getUserDetails().get("user_id");
        initView();
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
         // The stored "USER_ID" must be a decimal integer string. Integer.parseInt throws
         // NumberFormatException for anything else, and onCreate then fails.
         USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", "")); // "" = default value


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

        profileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting the profile screen removes this screen from the back
                // stack, so going back skips it.
                Intent intent = new Intent(LanguageFresherActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                finish();


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the saved languages every time the screen returns to the foreground, including
        // right after onCreate, so the list matches the server after the user comes back from
        // another screen.
        getAddedLanguages(USER_ID);
    }

    private void initView() {
        rv_Language = findViewById(R.id.rv_Language);
        ll_empty = findViewById(R.id.ll_empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_Language.setLayoutManager(layoutManager);
        adapter = new LanguagesAdapter(this, languageModels,this);
        rv_Language.setAdapter(adapter);
        txt_Prompt1 = findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.prompt5);
        txt_tip1 = findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.tip5);
        txt_processCount = findViewById(R.id.txt_processCount);
        // The step label and the progress value are fixed here and are not computed from the list.
        txt_processCount.setText("07/11 Languages");
        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(70);

        txtLanguage = findViewById(R.id.txtLanguage);
        // Each tap fetches the options from the server again. The dialog opens only when the
        // answer arrives, in ExtractLanguageData.
        txtLanguage.setOnClickListener(view -> getLanguages());
        txtLevel = findViewById(R.id.txtLevel);
        txtLevel.setOnClickListener(view -> getLevel());

        btn_addNew = findViewById(R.id.btn_addNew);
        btn_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First check if language and level are selected
                if (languageId.equalsIgnoreCase("")) {
                    Toast.makeText(LanguageFresherActivity.this, "Select Language First", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (levelId.equalsIgnoreCase("")) {
                    Toast.makeText(LanguageFresherActivity.this, "Select Language Level First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Check limit first (maximum 4 languages)
                if (languageModels.size() >= 4) {
                    Toast.makeText(LanguageFresherActivity.this, "You can add maximum 4 Language's", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Check if this language is already in the list
                String language = txtLanguage.getText().toString().trim();
                String level = txtLevel.getText().toString().trim();
                LanguageModel newLang = new LanguageModel("0", language);
                newLang.setLevel(level);
                Log.d("LANG_CHECK", "Checking: " + newLang + " Level: " + level);
                if (languageModels.contains(newLang)) {
                    Toast.makeText(LanguageFresherActivity.this, "Language already added", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The row is shown before the server answers and carries id "0". On success,
                // getAddedLanguages(USER_ID) replaces it with the server's list. On failure the
                // list is reloaded from the server, which drops it.
                languageModels.add(newLang);
                if (adapter != null && languageModels != null) {
                    adapter.notifyItemInserted(languageModels.size() - 1);
                }
                // The arguments are the id "0", the user id, the chosen language id and the chosen
                // level id, in the order addLanguageModel's constructor takes them.
                AddLanguages("0",USER_ID,languageId,levelId);
            }
        });

        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row count is checked, including a row still waiting for the server.
                // With one row the toast asks for two; with two or more AddHobbiesActivity starts
                // while this screen stays on the back stack.
                if (languageModels == null || languageModels.isEmpty()) {
                    Toast.makeText(LanguageFresherActivity.this, "Add Your Language First", Toast.LENGTH_SHORT).show();
                } else if (languageModels.size() < 2) {
                    Toast.makeText(LanguageFresherActivity.this, "Please add at least two Languages", Toast.LENGTH_SHORT).show();

                } else {
                    startActivity(new Intent(LanguageFresherActivity.this, AddHobbiesActivity.class));

                }
            }
        });
    }

    private void getLevel() {
        // Levels can be fetched only after a language is picked. The request body is an empty JSON
        // object, and the answer is routed by LanguageLevelConstant to ExtractLanguageLevelData.
        if (!languageId.equalsIgnoreCase("")) {
            JsonObject jsonObject = new JsonObject();
            networkCaller.getMProficiency_list(RetroFetcher, LanguageLevelConstant, jsonObject);
        } else {
            Toast.makeText(this, "Please Select Language First", Toast.LENGTH_SHORT).show();
        }
    }

    private void getLanguages() {
        JsonObject jsonObject = new JsonObject();
        networkCaller.getLanguage(RetroFetcher, LanguageConstant, jsonObject);
    }

    private void getAddedLanguages(int userid) {
        // Clearing first and refreshing the view shows the empty placeholder while the request
        // runs. If the request fails or the server answers with an error, the list stays empty.
        languageModels.clear();
        setNonEmptyLanguageList();
        StartRetrofit RC = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        userBody request = new userBody(userid);
        Call<LanguageSelectModel> call = api.getCVlanguage(request);
        call.enqueue(new Callback<LanguageSelectModel>() {
            @Override
            public void onResponse(Call<LanguageSelectModel> call, Response<LanguageSelectModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();
                    // Only a "success" status replaces the list, and a null "data" leaves it
                    // empty. An "error" status only shows the message, and any other status leaves
                    // the list cleared.
                    if (status.equals("success")) {
                        languageModels.clear();
                        if (response.body().getData() != null) {
                            languageModels.addAll(response.body().getData());
                        }
                        setNonEmptyLanguageList();
                    }
                    else if (status.equals("error")) {
                        Toast.makeText(LanguageFresherActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(LanguageFresherActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LanguageSelectModel> call, Throwable t) {
                Toast.makeText(LanguageFresherActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This overload loads saved languages through networkCaller, sending "created_by" as the
     * session user id. The answer arrives in Success under AddedLanguageConstant and is parsed by
     * ExtractAddedLanguageData. The delete and add parsers call it.
     */
    private void getAddedLanguages() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("created_by", UserId);
        networkCaller.getAddedLanguage(RetroFetcher, AddedLanguageConstant, jsonObject);
    }

    /**
     * Posts one language row through Retrofit. Every outcome, including a transport failure, ends
     * in getAddedLanguages(USER_ID), so the row shown early is always replaced by the server's
     * list.
     */
    private void AddLanguages(String Id, int userId, String institute, String qualification) {
        try {

            addLanguageModel request = new addLanguageModel(Id, userId, institute, qualification);

            StartRetrofit RC = new StartRetrofit();
            APIInterface api = StartRetrofit.start().create(APIInterface.class);

            Call<addEducationResponse> call = api.addlanguage(request);
            call.enqueue(new Callback<addEducationResponse>() {
                @Override
                public void onResponse(Call<addEducationResponse> call, Response<addEducationResponse> response) {

                    if (response.isSuccessful() && response.body() != null) {
                        String status = response.body().getStatus();
                        String message = response.body().getMessage();

                        if (status.equals("success")) {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // After a confirmed add, the chosen names and ids are cleared so the
                            // next add needs fresh picks from both dialogs.
                            getAddedLanguages(USER_ID);
                            txtLanguage.setText("");
                            txtLevel.setText("");
                            languageId = "";
                            levelId = "";

                        } else {
                            Toast.makeText(getApplicationContext(), "Update failed: " + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            getAddedLanguages(USER_ID);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Failed to update profile", Toast.LENGTH_SHORT).show();
                        getAddedLanguages(USER_ID);
                    }
                }

                @Override
                public void onFailure(Call<addEducationResponse> call, Throwable t) {
                    // An IOException means the request did not complete over the network. Other
                    // throwables, such as a body that cannot be parsed, get the second message.
                    if (t instanceof java.io.IOException) {
                        Toast.makeText(LanguageFresherActivity.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(LanguageFresherActivity.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    getAddedLanguages(USER_ID);
                }
            });
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This networkCaller variant posts "created_by", "language" and "level" as a JSON object. Its
     * answer is routed by AddLanguageConstant to ExtractAddLanguageData.
     */
    private void AddLanguages() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("created_by", UserId);
        jsonObject.addProperty("language", languageId);
        jsonObject.addProperty("level", levelId);
        networkCaller.AddLanguage(RetroFetcher, AddLanguageConstant, jsonObject);
    }

    @Override
    public void Success(Response<ResponseBody> Response, int Identifier) {
        switch (Identifier) {
            case LanguageConstant:
                ExtractLanguageData(Response);
                break;
            case LanguageLevelConstant:
                ExtractLanguageLevelData(Response);
                break;
            case AddLanguageConstant:
                ExtractAddLanguageData(Response);
                break;
            case DeleteLanguageConstant:
                ExtractDeleteLanguageData(Response);
                break;
            case AddedLanguageConstant:
                ExtractAddedLanguageData(Response);
                break;
        }
    }

    private void ExtractDeleteLanguageData(Response<ResponseBody> Response) {
        try {
            // The body is read once with string(). A parse or read failure is only printed to the
            // log, and the user sees nothing.
            JSONObject jsonObject = new JSONObject(Response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                // After a confirmed delete on this path, the list is reloaded through the
                // networkCaller overload rather than the Retrofit one.
                getAddedLanguages();

            } else {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractAddLanguageData(Response<ResponseBody> Response) {
        try {
            // On success the name and level views are cleared and the list is reloaded. languageId
            // and levelId are not reset here.
            JSONObject jsonObject = new JSONObject(Response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                txtLanguage.setText("");
                txtLevel.setText("");
                getAddedLanguages();
            } else {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Error(Throwable Response, int Identifier) {

    }

    private void ExtractAddedLanguageData(Response<ResponseBody> Response) {
        try {
            JSONObject jsonObject = new JSONObject(Response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                // Replaces the field with a new list parsed by Gson from the "data" string, then
                // refreshes the placeholder and the adapter.
                languageModels = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<ArrayList<LanguageModel>>() {
                }.getType());
                setNonEmptyLanguageList();
            } else {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    private void ExtractLanguageLevelData(Response<ResponseBody> Response) {
        try {
            JSONObject jsonObject = new JSONObject(Response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                // Replaces LevelList with the parsed options and opens the picker. The title
                // "Level" is the same string onDialogItemSelectedItem switches on.
                LevelList = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<ArrayList<DialogListModel>>() {
                }.getType());
                ListDialogView.showDialog(LanguageFresherActivity.this, "Level", LevelList, LanguageFresherActivity.this);
            } else {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the placeholder only when the list has no rows, then redraws the whole adapter,
     * because callers replace or clear the list wholesale.
     */
    private void setNonEmptyLanguageList() {
        if (languageModels.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void ExtractLanguageData(Response<ResponseBody> Response) {
        try {
            JSONObject jsonObject = new JSONObject(Response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                // Replaces LanguageList with the parsed options and opens the picker titled
                // "Language", the string that onDialogItemSelectedItem switches on.
                LanguageList = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<ArrayList<DialogListModel>>() {
                }.getType());
                ListDialogView.showDialog(LanguageFresherActivity.this, "Language", LanguageList, LanguageFresherActivity.this);
            } else {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDialogItemSelectedItem(DialogListModel data, String listType, BottomSheetDialog bottomSheetDialog) {
        // Stores both the shown name and the id for the picked option, then closes the sheet.
        // Picking a new language does not clear a level chosen earlier. Any other list type is
        // ignored and leaves the sheet open.
        switch (listType) {
            case "Language":
                txtLanguage.setText(data.getName());
                languageId = data.getId();
                bottomSheetDialog.dismiss();
                break;
            case "Level":
                txtLevel.setText(data.getName());
                levelId = data.getId();
                bottomSheetDialog.dismiss();
                break;
        }
    }

    @Override
    public void deleteSelectedLanguage(int position, int id) {
        deleteLanguagesRecord(id);
        Log.d("Delete", "Position: " + position + ", ID: " + id);
    }
    /**
     * Removes a row locally. notifyItemRangeChanged rebinds the rows after it so their positions
     * stay current. For example, removing position 1 of three rows rebinds the rows from position
     * 1 on.
     */
    public void deleteItem(int position) {
        languageModels.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, languageModels.size());
    }

    /**
     * Posts the id to the delete endpoint. A "success" status reloads the list, an "error" status
     * shows the server message, and a transport failure shows nothing.
     */
    private void deleteLanguagesRecord(int id) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        IdRequestModel request = new IdRequestModel(id);
        Call<ApiResponse> call = api.deleteCVlanguage(request);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();

                    if (status.equals("success")) {
                        Toast.makeText(LanguageFresherActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                        getAddedLanguages(USER_ID);
                    } else if (status.equals("error")) {
                        Toast.makeText(LanguageFresherActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LanguageFresherActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

}
