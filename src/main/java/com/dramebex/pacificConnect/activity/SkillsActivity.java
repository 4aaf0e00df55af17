/*
 * Builds the user's skill list as step seven of an eleven-step profile flow. Each onResume reads a
 * position id from SessionManager and posts the user id and position to getCVskills, which
 * replaces skillsModels and rebuilds the two-column grid adapter. The language field opens a
 * multi-select bottom sheet over that same skillsModels, and the chosen ids are posted to
 * addSkilll. A second path sends JsonObject requests through RegiatrationNetworkCaller, and its
 * replies come back to Success, where an integer identifier picks the parser; the position picker
 * uses this path and sets PositionId. Continue opens the hobbies step only when the grid shows two
 * or more rows.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.DialogView;
import com.dramebex.pacificConnect.Utils.ListDialogView;
import com.dramebex.pacificConnect.Utils.OnDialogItemClick;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.adapter.MultiItemSelectionAdapter;
import com.dramebex.pacificConnect.adapter.SelectedSkillsAdapter;
import com.dramebex.pacificConnect.model.DialogListModel;
import com.dramebex.pacificConnect.model.SkillSelectModel;
import com.dramebex.pacificConnect.model.SkillsModel;
import com.dramebex.pacificConnect.model.addSkillBody;
import com.dramebex.pacificConnect.model.skillUserBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ResponseCarrier so that RegiatrationNetworkCaller replies arrive in Success or Error,
 * and OnDialogItemClick so that a choice in the position list returns here.
 */
public class SkillsActivity extends AppCompatActivity implements ResponseCarrier, OnDialogItemClick {
    TextView txt_Prompt1, txt_tip1, txt_processCount;
    ProgressBar activeProgress;
    Button btn_continue;
    ImageView imgBack, profileimage;
    /**
     * Each request is tagged with one of these ids, and Success switches on the same tag to pick
     * the parser, so the values must stay distinct.
     */
    private final int MSkillConstant = 1001, AddSkillConstant = 1002, PositionConstant = 1003, GetPDFConstant = 1004;
    ProgressBar progressBar;
    SharedPreferences sharedPreferences;
    /**
     * UserId comes from SessionManager and is used by the JsonObject requests; PositionId is set
     * both by onResume from the session and by the position picker.
     */
    String UserId = "", PositionId = "";
    /**
     * Each load assigns a new list to this reference rather than filling it, so any adapter made
     * earlier keeps the old list; this is why every load also builds a new adapter.
     */
    ArrayList<SkillsModel> skillsModels = new ArrayList<>();

    ArrayList<SkillsModel> AddedSkillsModels = new ArrayList<>();
    /**
     * Filled by ExtractPositionData and handed to the list dialog.
     */
    ArrayList<DialogListModel> PositionList = new ArrayList<>();
    RecyclerView rv_Skills;
    TextView txtLanguage, txtJobPosition;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    SessionManager sessionManager;
    /**
     * Numeric user id, read from prefs and used in the Retrofit request bodies.
     */
    int USER_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skills);
        // Pads the root view by the system bar insets so the content does not sit under the status
        // or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // initView only wires click listeners, and sessionManager is first needed in onResume,
        // which the lifecycle runs after onCreate finishes.
        initView();
        initVariables();


        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);



        // The id is stored in prefs as a string, so it is parsed here; it must be a decimal
        // integer string.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));

        rv_Skills = findViewById(R.id.rv_Skills);
        // The layout manager is set here so that the grid already has one when onResume attaches
        // the first adapter.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_Skills.setLayoutManager(staggeredGridLayoutManager);


        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        progressBar = findViewById(R.id.progressBar);

        imgBack = findViewById(R.id.imgBack);
        profileimage = findViewById(R.id.profileimage);


        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Finishing this screen after opening the profile means that Back from the profile does
        // not return here.
        profileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SkillsActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });


    }

    /**
     * Builds the objects for the JsonObject request path; the caller receives this activity as
     * both of its arguments.
     */
    private void initVariables() {
        networkCaller = new RegiatrationNetworkCaller(this, this);
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        sessionManager = new SessionManager(this);
        // The session map value is cast to String, so it must be stored as a String.
        UserId = (String) sessionManager.getUserDetails().get("user_id");
    }


    /**
     * Rebinds the grid to the current skillsModels after ExtractMSkillData has replaced the list.
     */
    private void setNonEmptyData() {

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_Skills.setLayoutManager(staggeredGridLayoutManager);

        adapter = new SelectedSkillsAdapter(this, skillsModels);
        rv_Skills.setAdapter(adapter);

    }


    private void initView() {

        txt_Prompt1 = (TextView) findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.prompt6);
        txt_tip1 = (TextView) findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.tip6);
        txt_processCount = (TextView) findViewById(R.id.txt_processCount);
        // Fixed header text for this step; the bar value 80 is set alongside it.
        txt_processCount.setText("07/11 Skills");
        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(80);


        txtLanguage = findViewById(R.id.txtLanguage);
        txtLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        txtJobPosition = findViewById(R.id.txtJobPosition);

        txtJobPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPosition();
            }
        });


        btn_continue = (Button) findViewById(R.id.btn_continue);

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires at least two of the user's skills, the rows the grid shows (the list
                // loaded from the server also holds the position's skills not picked).
                if (adapter != null && adapter.getItemCount() > 0) {
                    // Check if the list has at least two items
                    if (adapter.getItemCount() >= 2) {
                        Intent intent = new Intent(SkillsActivity.this, HobbiesExpActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(SkillsActivity.this, "Please add at least two Skills", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // List is empty or null
                    Toast.makeText(SkillsActivity.this, "Add Your Skills First", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reloads on every return to the foreground. PositionId is read again from the session, so a
     * position picked in the dialog is replaced here.
     */
    @Override
    protected void onResume() {
        super.onResume();
         PositionId = sessionManager.getPositonId();
        Log.d("PositionId", "onResume: "+PositionId);
        getSkillList(USER_ID, PositionId);
    }

    /**
     * Stays null until the first load or reset; the Continue check treats null as no skills.
     */
    SelectedSkillsAdapter adapter;

    /**
     * Opens a sheet listing the current skillsModels for multi-select. In this method the local
     * adapter and button shadow the fields of the same name.
     */
    public void showDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_skills_selection, null);
        bottomSheetDialog.setContentView(bottomSheetView);

//        Open the sheet fully expanded
        View parentLayout = (View) bottomSheetView.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parentLayout);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The peek height equals the screen height, so the collapsed state also fills the screen
        // instead of resting part way down.
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);


        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recycler_view);
        Button btn_continue = bottomSheetDialog.findViewById(R.id.btn_continue);
        MultiItemSelectionAdapter adapter = new MultiItemSelectionAdapter(this, skillsModels);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        btn_continue.setOnClickListener(view -> {
            if (adapter.getSelectedItems().isEmpty()) {
                Toast.makeText(SkillsActivity.this, "Please Select Skill's", Toast.LENGTH_SHORT).show();
                return;
            }

            // Join the selected items with commas
            String selectedIds = adapter.getSelectedItems().stream()
                    .map(String::valueOf)
                    .collect(Collectors.joining(","));

            // The request runs asynchronously, so the sheet closes without waiting for the
            // server's reply.
            addSkill(USER_ID,selectedIds);


            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }


    /**
     * Empties the list before the request. If a grid adapter already exists, a new one is attached
     * over the empty list, so stale rows disappear while the request is loading.
     */
    private void getSkillList(int userid, String position) {
        skillsModels.clear();
        if (adapter != null) {
            adapter = new SelectedSkillsAdapter(this, skillsModels);
            rv_Skills.setAdapter(adapter);
        }
        // Each success, error and failure branch of the callback hides the spinner again.
        progressBar.setVisibility(View.VISIBLE);

        // Create an instance of StartRetrofit
        StartRetrofit startRetrofit = new StartRetrofit();

        // Initialize ApiService using the retrofit instance from StartRetrofit
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        // Create the request body
        skillUserBody body = new skillUserBody(userid,position);

        // Call the API with the request body
        Call<SkillSelectModel> call = apiService.getCVskills(body);

        // Retrofit on Android delivers these callbacks on the main thread, so they can update
        // views directly.
        call.enqueue(new Callback<SkillSelectModel>() {
            @Override
            public void onResponse(Call<SkillSelectModel> call, Response<SkillSelectModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();

                    // Status is matched case-sensitively against "success" and "error"; any other
                    // value changes nothing, including the spinner.
                    if (status.equals("success")) {
                        // The cast needs getData to return an ArrayList. The new list then gets a
                        // fresh adapter, because the old adapter still holds the previous list.
                        skillsModels = (ArrayList<SkillsModel>) response.body().getData();
                        adapter = new SelectedSkillsAdapter(SkillsActivity.this, skillsModels);
                        rv_Skills.setAdapter(adapter);
                        progressBar.setVisibility(View.GONE);
                        Log.d("skills_size", "All: " + skillsModels.size());

                        adapter.notifyDataSetChanged();
                    } else if (status.equals("error")) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(SkillsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(SkillsActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SkillSelectModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SkillsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads skills through the JsonObject path using the string UserId. The reply reaches
     * ExtractMSkillData through Success with MSkillConstant.
     */
    private void getMskillList() {
        JsonObject request = new JsonObject();
        request.addProperty("userid", UserId);
        request.addProperty("position", PositionId);
        networkCaller.getskills(RetroFetcher, MSkillConstant, request, this);

    }
    /**
     * Sends the comma-joined ids. On success it calls getSkillList again so that the grid shows
     * the server's updated list; the server's message is shown for both success and error.
     */
    private void addSkill(int userid,String skills) {
        // Create an instance of StartRetrofit
        StartRetrofit startRetrofit = new StartRetrofit();

        // Initialize ApiService using the retrofit instance from StartRetrofit
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        // Create the request body
        addSkillBody body = new addSkillBody(userid,skills);

        // Call the API with the request body
        Call<SkillSelectModel> call = apiService.addSkilll(body);

        call.enqueue(new Callback<SkillSelectModel>() {
            @Override
            public void onResponse(Call<SkillSelectModel> call, Response<SkillSelectModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();

                    if (status.equals("success")) {
                        getSkillList(USER_ID, PositionId);
                        Toast.makeText(SkillsActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    } else if (status.equals("error")) {
                        Toast.makeText(SkillsActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SkillsActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SkillSelectModel> call, Throwable t) {
                Toast.makeText(SkillsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This overload sends the ids as a JSON array, for example [3,7] becomes "skills":[3,7]; the
     * reply goes to ExtractAddSkillData.
     */
    private void addSkill(List<Integer> selectedItems) {
        Gson gson = new Gson();
        JsonArray jsonArray = gson.toJsonTree(selectedItems).getAsJsonArray();
        JsonObject request = new JsonObject();
        request.addProperty("userid", UserId);
        request.add("skills", jsonArray);

        networkCaller.addSkill(RetroFetcher, AddSkillConstant, request, this);
    }
    /**
     * Sends an empty body; ExtractPositionData parses the reply and opens the picker.
     */
    private void getPosition() {
        JsonObject request = new JsonObject();
        networkCaller.getPosition(RetroFetcher, PositionConstant, request);
    }

    /**
     * Identifiers that match no case are ignored.
     */
    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        switch (Identifier) {
            case MSkillConstant:
                ExtractMSkillData(response);
                break;
            case AddSkillConstant:
                ExtractAddSkillData(response);
                break;
            case PositionConstant:
                ExtractPositionData(response);
                break;
            case GetPDFConstant:
                ExtractPDFData(response);
                break;
        }
    }


    /**
     * Shows the same toast for every request identifier.
     */
    @Override
    public void Error(Throwable Response, int Identifier) {
        Toast.makeText(this, "Error: " + Response.getMessage(), Toast.LENGTH_SHORT).show();
    }
    int selectedSkillCount = 0;
    /**
     * The body string is parsed as JSON and its status is compared case-insensitively. "data"
     * holds an array's JSON text, which Gson turns into the new list. Parse and read errors are
     * only printed.
     */
    private void ExtractMSkillData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            Log.e("TAG", "ExtractMSkillData: "+object );
            if (object.optString("status").equalsIgnoreCase("success")) {
                skillsModels = new Gson().fromJson(object.optString("data"), new TypeToken<ArrayList<SkillsModel>>() {
                }.getType());

                // The loop variable shadows the field of the same name, so inside the loop it
                // refers to a single row.
                for (SkillsModel skillsModels : skillsModels){
                    if (skillsModels.isIs_selected()){
                        selectedSkillCount++;
                    }
                }

                setNonEmptyData();
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success it reloads through getMskillList, the JsonObject path, rather than through
     * getSkillList.
     */
    private void ExtractAddSkillData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            Log.e("TAG", "ExtractMSkillData: "+object );
            if (object.optString("status").equalsIgnoreCase("success")) {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
                getMskillList();
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();

        }
    }

    private void ExtractPositionData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                // Expects a shape such as {"data":{"position":[...]}}. optString returns the text
                // of "data" whether it arrives as an object or as a string, and it is then parsed
                // again.
                JSONObject data = new JSONObject(object.optString("data"));
                PositionList = new Gson().fromJson(data.optString("position"), new TypeToken<ArrayList<DialogListModel>>() {
                }.getType());
                // The list type "Position" must match the case label in onDialogItemSelectedItem.
                ListDialogView.showDialog(this, "Position", PositionList, this);
            } else {
                Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the "Position" list type is handled. The choice is kept in PositionId and the label but
     * not written to the session, so onResume replaces it.
     */
    @Override
    public void onDialogItemSelectedItem(DialogListModel data, String listType, BottomSheetDialog dialog) {
        switch (listType) {
            case "Position":
                txtJobPosition.setText(data.getName());
                PositionId = data.getId();
                dialog.dismiss();
                break;
        }
    }
    /**
     * On success, the "data" text is shown in a custom dialog.
     */
    private void ExtractPDFData(Response<ResponseBody> response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                Log.d("TAG", "ExtractReferenceData: "+object );
                String data= object.optString("data");
                DialogView.showCustomDialog(this, data);
            }else {
                Toast.makeText(this,  object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }

    }

}
