/*
 * Lets the user build the language section of a profile by picking a language and a proficiency
 * level from server lists, adding up to four entries, deleting entries, and moving on to
 * SkillsActivity once at least two exist. Server traffic takes two paths. JsonObject requests go
 * through networkCaller with an integer identifier, and their replies come back into Success,
 * which routes them to an Extract parser. Typed Retrofit calls built from StartRetrofit load, add
 * and delete the user's entries. The list languageModels is shared by these paths and is replaced
 * whenever the entries are reloaded, and setNonEmptyLanguageList then wraps it in a new adapter. A
 * language must be chosen before a level, and both ids must be set before an add is sent.
 */
package com.dramebex.pacificConnect.activity;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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

public class LanguageSelectionActivit extends AppCompatActivity implements ResponseCarrier, OnDialogItemClick, LanguagesAdapter.OnItemClickForDelete {
    /**
     * Numeric user id parsed from MyPrefs in onCreate; it is the id passed to the typed load and
     * add calls.
     */
    int USER_ID;
    ImageView profileimage;
    /**
     * Request identifiers handed to networkCaller and returned to Success, which switches on them
     * to pick a parser, so each value must stay distinct.
     */
    private final int  LanguageConstant=1002,LanguageLevelConstant=1005,AddedLanguageConstant=1001,AddLanguageConstant=1003,DeleteLanguageConstant=1004;
    RecyclerView rv_Language;

    ImageView imgBack;
    TextView txt_Prompt1,txt_tip1,txt_processCount;;
    TextView txtLanguage, txtLevel;
    Button btn_addNew,btn_submit;
    LinearLayout ll_empty;
    /**
     * Rows shown in rv_Language. Reloads swap in a new list object instead of refilling this one,
     * so any adapter built over the old object no longer sees it; the add cap and the submit check
     * both count this list.
     */
    ArrayList<LanguageModel> languageModels=new ArrayList<>();
    ArrayList<DialogListModel> LanguageList=new ArrayList<>();
    ArrayList<DialogListModel> LevelList=new ArrayList<>();
    /**
     * Server ids of the current dialog picks; an empty string means nothing is chosen. They are
     * set in onDialogItemSelectedItem and reset after a successful typed add.
     */
    String languageId="",levelId="";
    ProgressBar activeProgress;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    SessionManager sessionManager;
    String  UserId;
    LanguagesAdapter adapter;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        networkCaller = new RegiatrationNetworkCaller(this, this);
        // String-response Retrofit service that is handed to every networkCaller request below.
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        sessionManager = new SessionManager<>(this);
        // String id from the session (MyPrefs USER_ID), sent as "created_by" by the JsonObject
        // requests. The typed Retrofit calls parse the same USER_ID as an int.
        UserId = (String) sessionManager.getUserDetails().get("user_id");
        // initView only binds views and listeners. The first load runs from onResume, which comes
        // after onCreate, so USER_ID has been parsed by the time it is used.
        initView();
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // parseInt needs the stored USER_ID to be a decimal integer string; a missing key gives ""
        // and parseInt then throws NumberFormatException.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID",""));
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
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
                // Opens the profile screen and finishes this one, so going back from the profile
                // does not return here.
                Intent i =new Intent(LanguageSelectionActivit.this, JobseekerProfileActivity.class);
                startActivity(i);
                finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate and each return from
        // SkillsActivity, so the list follows the server.
        getAddedLanguages(USER_ID);
    }

    private void initView() {
        rv_Language=findViewById(R.id.rv_Language);
        ll_empty=findViewById(R.id.ll_empty);
        txt_Prompt1=findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.prompt5);
        txt_tip1=findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.tip5);
        txt_processCount=findViewById(R.id.txt_processCount);
        // Fixed step label and progress value for this step of the profile flow.
        txt_processCount.setText("06/11 Languages");
        activeProgress=findViewById(R.id.activeProgress);
        activeProgress.setProgress(60);
        txtLanguage=findViewById(R.id.txtLanguage);
        txtLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the language list on each tap; the dialog opens only when the reply
                // reaches ExtractLanguageData.
                getLanguages();
            }
        });
        txtLevel=findViewById(R.id.txtLevel);
        txtLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLevel refuses with a toast until a language has been picked.
                getLevel();
            }
        });
        btn_addNew=findViewById(R.id.btn_addNew);
       btn_addNew.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The checks run in order: language, then level, then the cap, so the first missing
               // piece is the one reported.
               if (languageId.equalsIgnoreCase("")){
                   Toast.makeText(LanguageSelectionActivit.this, "Select Language First", Toast.LENGTH_SHORT).show();
                   return;
               }
               if (levelId.equalsIgnoreCase("")){
               Toast.makeText(LanguageSelectionActivit.this, "Select Language Level First", Toast.LENGTH_SHORT).show();
                   return;
               }
               // Caps the list at four entries: a size of 4 or more blocks the add. For example,
               // with 3 rows the add goes ahead, and with 4 it shows this toast.
               if(languageModels.size()==4 || languageModels.size()>4){
                   Toast.makeText(LanguageSelectionActivit.this, "You can add maximum 4 Language's", Toast.LENGTH_SHORT).show();
               }else{
                   String language1 = txtLanguage.getText().toString().trim();
                   String level = txtLevel.getText().toString().trim();

                   // Create a temporary model with all fields set
                   LanguageModel newLang = new LanguageModel("0", language1);
                   newLang.setLevel(level); // Set the level

                   Log.d("LANG_CHECK", "Checking: " + newLang+" Level: "+level);

                   // contains compares through LanguageModel's equals, so what counts as a
                   // duplicate depends on how that type defines equality for the "0" id, name and
                   // level.
                   if (!languageModels.contains(newLang)) {
                       // The entry appears at once, before the server confirms it. A successful
                       // add reloads the list from the server. On failure the list is reloaded
                       // from the server too, which drops it.
                       languageModels.add(newLang);
                       if (adapter != null && languageModels != null) {
                           // When no adapter exists yet, the row is not drawn now and appears only
                           // after the reload rebuilds the adapter.
                           adapter.notifyItemInserted(languageModels.size() - 1);
                       }
                       // Sends "0" as the record id together with the selected server ids, not the
                       // displayed text.
                       AddLanguages("0", USER_ID, languageId, levelId);
                   } else {
                       Toast.makeText(LanguageSelectionActivit.this, "Language already added", Toast.LENGTH_SHORT).show();
                   }
        }}
       });
        btn_submit=findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit counts the local list, which can include an added row the server has not
                // confirmed yet.
                if (languageModels == null || languageModels.isEmpty()) {
                    Toast.makeText(LanguageSelectionActivit.this, "Add Your Language First", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Requires at least two entries. With one row the toast is shown; with two or more
                // SkillsActivity opens, and this screen stays on the back stack.
                if (languageModels.size() >= 2) {
                    startActivity(new Intent(LanguageSelectionActivit.this, SkillsActivity.class));
                } else {
                    Toast.makeText(LanguageSelectionActivit.this, "Please add at least two Languages", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getLevel() {
        // The level request body is an empty JsonObject. The reply comes back through Success
        // under LanguageLevelConstant.
        if (!languageId.equalsIgnoreCase("")){
            JsonObject request = new JsonObject();
            networkCaller.getMProficiency_list(RetroFetcher, LanguageLevelConstant, request);
        }else {
            Toast.makeText(this, "Please Select Language First", Toast.LENGTH_SHORT).show();
        }
    }

    private void getLanguages() {
        // Empty request body; the reply comes back through Success under LanguageConstant and ends
        // in ExtractLanguageData.
        JsonObject request = new JsonObject();
        networkCaller.getLanguage(RetroFetcher, LanguageConstant, request);
    }
    /**
     * Clears the list and tells the adapter at once, so old rows vanish while loading. It then
     * posts the user id and, on success, installs the server list. On an error status, an
     * unsuccessful reply or a failure, the list stays empty.
     */
    private void getAddedLanguages(int userid) {
        languageModels.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        userBody body = new userBody(userid);

        Call<LanguageSelectModel> call = apiService.getCVlanguage(body);

        call.enqueue(new Callback<LanguageSelectModel>() {
            @Override
            public void onResponse(Call<LanguageSelectModel> call, final Response<LanguageSelectModel> response) {

                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();

                    if (status.equals("success")) {
                        // Replaces the list reference; the old adapter still holds the cleared old
                        // list, which is why setNonEmptyLanguageList builds a new adapter.
                        languageModels = (ArrayList<LanguageModel>) response.body().getData();
                        setNonEmptyLanguageList();

                    } else if (status.equals("error")) {
                        Toast.makeText(LanguageSelectionActivit.this, ""+message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LanguageSelectionActivit.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<LanguageSelectModel> call, Throwable t) {
                String errorMessage = "Error: " + t.getMessage();
                Toast.makeText(LanguageSelectionActivit.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * JsonObject variant: sends created_by as the string UserId through networkCaller, and the
     * reply reaches ExtractAddedLanguageData by way of Success.
     */
    private void getAddedLanguages() {
        JsonObject request = new JsonObject();
        request.addProperty("created_by", UserId);
        networkCaller.getAddedLanguage(RetroFetcher, AddedLanguageConstant, request);
    }

    /**
     * Packs record id, numeric user, language id and level id into addLanguageModel and posts it.
     * Every outcome — success, error status, unsuccessful reply or transport failure — ends in a
     * reload from the server.
     */
    private void AddLanguages(String language_id, int user_id, String language, String level) {
try {
    addLanguageModel languageRequest = new addLanguageModel(
            language_id,
            user_id,
            language,
            level
    );

    StartRetrofit startRetrofit = new StartRetrofit();
    APIInterface api = StartRetrofit.start().create(APIInterface.class);

    Call<addEducationResponse> call = api.addlanguage(languageRequest);
    call.enqueue(new Callback<addEducationResponse>() {
        @Override
        public void onResponse(Call<addEducationResponse> call, Response<addEducationResponse> response) {
            if (response.isSuccessful() && response.body() != null) {
                String status = response.body().getStatus();
                String message = response.body().getMessage();

                if (status.equals("success")) {
                    Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // Reloads so that list rows carry server-assigned ids, which delete needs. The
                    // text fields are cleared, and languageId and levelId are reset.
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
            // Retrofit reports a request that could not be sent or read as an IOException; other
            // throwables, such as a body that could not be converted, fall to the second branch.
            if (t instanceof IOException) {
                Toast.makeText(LanguageSelectionActivit.this, "Network error. Please check your connection.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LanguageSelectionActivit.this, "Conversion issue: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
            getAddedLanguages(USER_ID);
        }
    });

} catch (NumberFormatException e) {
    Toast.makeText(this, "Invalid number format. Please check company size and year.", Toast.LENGTH_SHORT).show();
}
    }

    /**
     * JsonObject add: posts created_by and the selected language and level ids, and the reply goes
     * through Success under AddLanguageConstant to ExtractAddLanguageData.
     */
    private void AddLanguages() {
        JsonObject request = new JsonObject();
        request.addProperty("created_by", UserId);
        request.addProperty("language", languageId);
        request.addProperty("level", levelId);
        networkCaller.AddLanguage(RetroFetcher, AddLanguageConstant, request);
    }

    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        // Dispatches on the identifier given when the request was made; an identifier not listed
        // here is ignored.
        switch (Identifier) {
            case LanguageConstant:
                ExtractLanguageData(response);
                break;
            case LanguageLevelConstant:
                ExtractLanguageLevelData(response);
                break;
            case AddedLanguageConstant:
                ExtractAddedLanguageData(response);
                break;
           case AddLanguageConstant:
                ExtractAddLanguageData(response);
                break;
            case DeleteLanguageConstant:
                ExtractDeleteLanguageData(response);
        }
    }
    /**
     * Reads the body string once and checks status without regard to case. On success it reloads
     * through the JsonObject path; JSON or read errors are only printed, so the user sees nothing.
     */
    private void ExtractDeleteLanguageData(Response<ResponseBody> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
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

    /**
     * On success it shows the server message, clears both text fields and reloads through the
     * JsonObject path; otherwise it shows the message only.
     */
    private void ExtractAddLanguageData(Response<ResponseBody> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body().string());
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

    /**
     * Gson reads the data field as a JSON array string. The TypeToken is needed because the list's
     * element type is erased at runtime. The result replaces languageModels before the adapter is
     * rebuilt.
     */
    private void ExtractAddedLanguageData(Response<ResponseBody> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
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

    /**
     * Replaces LevelList and opens a bottom sheet titled "Level". That title is also the listType
     * switched on in onDialogItemSelectedItem, so the two strings must match.
     */
    private void ExtractLanguageLevelData(Response<ResponseBody> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                LevelList = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<ArrayList<DialogListModel>>() {
                }.getType());
                ListDialogView.showDialog(this, "Level", LevelList,this);
            } else {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the empty placeholder, then installs a new LinearLayoutManager and a new adapter
     * over the current list, so each reload rebuilds the view. Passing this as the listener sends
     * row deletes to deleteSelectedLanguage.
     */
    private void setNonEmptyLanguageList() {
        if (languageModels.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_Language.setLayoutManager(layoutManager);
       adapter=new LanguagesAdapter(this, languageModels,this);
       rv_Language.setAdapter(adapter);
    }

    private void ExtractLanguageData(Response<ResponseBody> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body().string());
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                LanguageList = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<ArrayList<DialogListModel>>() {
                }.getType());
                // "Language" is both the sheet title and the key matched in
                // onDialogItemSelectedItem.
                ListDialogView.showDialog(this, "Language", LanguageList, this);
            } else {
                Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDialogItemSelectedItem(DialogListModel data, String listType, BottomSheetDialog dialog) {
        switch (listType) {
            case "Language":
                txtLanguage.setText(data.getName());
                languageId = data.getId();
                dialog.dismiss();
                break;
            case "Level":
                txtLevel.setText(data.getName());
                levelId = data.getId();
                dialog.dismiss();
                break;
        }
    }



    @Override
    public void deleteSelectedLanguage(int position, int id) {
            // Sends the server delete with the record id, then removes the row locally without
            // waiting, so the screen updates at once.
            deleteLanguagesRecord(id);
        deleteItem(position);
        Log.d("Delete", "Position: " + position + ", ID: " + id);


    }

    /**
     * position must be a valid index into the list, or remove throws IndexOutOfBoundsException.
     * After removal the rows from position onward are rebound, so their positions move down by
     * one; for example, removing index 1 of 3 shifts the old index 2 to 1.
     */
    public void deleteItem(int position) {
        languageModels.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, languageModels.size());
    }
    /**
     * Posts the record id; on success it reloads through getAddedLanguages(USER_ID), which
     * rebuilds the list from the server.
     */
    private void deleteLanguagesRecord(int id) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        IdRequestModel body = new IdRequestModel(id);

        Call<ApiResponse> call = apiService.deleteCVlanguage(body);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, final Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();

                    if (status.equals("success")) {
                        Toast.makeText(LanguageSelectionActivit.this, ""+message, Toast.LENGTH_SHORT).show();
                        getAddedLanguages(USER_ID);

                    } else if (status.equals("error")) {
                        Toast.makeText(LanguageSelectionActivit.this, ""+message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LanguageSelectionActivit.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }


            // A failed delete is reported. The row is already gone locally and returns on the
            // next reload.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(LanguageSelectionActivit.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void DeleteLanguages(String id) {
        // JsonObject delete keyed "id" as a string; the reply goes through Success under
        // DeleteLanguageConstant to ExtractDeleteLanguageData.
        JsonObject request = new JsonObject();
        request.addProperty("id", id);
        networkCaller.deleteLanguage(RetroFetcher, DeleteLanguageConstant, request);
    }
}
