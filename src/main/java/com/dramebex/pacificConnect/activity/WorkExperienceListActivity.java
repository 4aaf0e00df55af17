/*
 * Shows the signed-in user's work experience records in a list and lets the user move on only once
 * there are enough of them. onCreate reads the numeric user id from the MyPrefs preferences, wires
 * the back and profile buttons, then runs initVariables and initView. Each onResume reloads the
 * records through a Retrofit call whose callback replaces experienceModels and rebuilds the list
 * through setNonEmptyVisitorlist. The add button opens the editor only while fewer than three
 * records exist, and the submit button needs at least two. A second loading path, through the
 * ResponseCarrier callbacks, parses a raw JSON body into the same list.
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.ResponseCarrier;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.adapter.WorkExperienceAdapter;
import com.dramebex.pacificConnect.model.WorkExpResponse;
import com.dramebex.pacificConnect.model.WorkExperienceModel;
import com.dramebex.pacificConnect.model.userBody;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkExperienceListActivity extends AppCompatActivity implements ResponseCarrier {
    /**
     * Holds the records currently shown. Each load replaces the whole list object rather than
     * changing it, and the click handlers read this field when tapped, so they always see the
     * latest load. The null checks in the handlers treat a null list like an empty one.
     */
    ArrayList<WorkExperienceModel> experienceModels=new ArrayList<>();
    WorkExperienceAdapter adapter;
    TextView txt_Prompt1;
    TextView txt_tip1;
    RecyclerView rv_Experience;
    LinearLayout ll_empty;
    TextView txt_processCount;
    ProgressBar activeProgress;
    ProgressBar progressBar;
    RegiatrationNetworkCaller networkCaller;
    APIInterface RetroFetcher;
    String UserId;
    SessionManager sessionManager;
    Button btn_addNew,btn_submit;
    ImageView imgBack,profileimage;
    SharedPreferences sharedPreferences;

    int USER_ID;
    /**
     * Request identifier handed to the network caller and matched in Success, so the reply goes to
     * ExtractWorkExpData.
     */
    private final int GetWorkExpDetails = 1006;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience_list);
        // Pads the root view by the system bar insets so content is not drawn under the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        sharedPreferences =   getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // The id is stored as a string. A missing value falls back to the empty string, which
        // Integer.parseInt rejects with NumberFormatException, so this screen needs a numeric
        // USER_ID saved beforehand.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID",""));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));


          // Must be looked up here because getWorkExp, first called from onResume, shows and hides
          // it, and onCreate always runs before onResume.
          progressBar = findViewById(R.id.progressBar);

        imgBack =  findViewById(R.id.imgBack);
        profileimage =  findViewById(R.id.profileimage);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        profileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkExperienceListActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                // Finishing after opening the profile keeps this screen out of the back stack.
                finish();
            }
        });

        initVariables();
        initView();

    }

    private void initVariables() {
        networkCaller=new RegiatrationNetworkCaller(this,this);
        RetroFetcher=APIClient.StringClient().create(APIInterface.class);
        sessionManager=new SessionManager<>(this);
        UserId = (String) sessionManager.getUserDetails().get("user_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes records saved in WorkExperienceActivity appear when the
        // user comes back to this screen.
        getWorkExp(USER_ID);
    }

    private void initView() {
        txt_Prompt1 = findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.prompt4);
        txt_tip1 = findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.tip4);
        rv_Experience=findViewById(R.id.rv_Experience);
        ll_empty =findViewById(R.id.ll_empty);
        txt_processCount = findViewById(R.id.txt_processCount);
        txt_processCount.setText("04/11 Work Experience");
        activeProgress=findViewById(R.id.activeProgress);
        activeProgress.setProgress(50);
        btn_addNew=findViewById(R.id.btn_addNew);
        btn_addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three or more records block adding. For example, with 2 records the editor
                // opens, and with 3 a toast appears. A null list lets the editor open.
                if(experienceModels!=null &&(experienceModels.size()==3 || experienceModels.size() > 3)){
                    Toast.makeText(WorkExperienceListActivity.this, "You can add maximum 3 experience's", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(WorkExperienceListActivity.this,WorkExperienceActivity.class));
                }

            }
        });
        btn_submit=findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gives three outcomes. A null or empty list shows the first toast. Exactly one
                // record shows the second toast. Two or more open the certificate screen, so a
                // list of size 1 takes the inner else branch.
                if(experienceModels!=null && !experienceModels.isEmpty()){
                    if (experienceModels.size() >= 2){
                        startActivity(new Intent(WorkExperienceListActivity.this, CertificateExpActivity.class));
                    } else {
                        Toast.makeText(WorkExperienceListActivity.this, "Please add at least two Experience Records", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WorkExperienceListActivity.this, "Add Your Work Experience First", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }



    /**
     * Toggles the empty-state layout and then builds a fresh vertical layout manager and adapter
     * over experienceModels. The adapter gets the list reference when it is constructed, so this
     * must run after each load replaces the list, or the view would keep showing the old list
     * object.
     */
    private void setNonEmptyVisitorlist() {
        if(experienceModels!=null && !experienceModels.isEmpty()){
            ll_empty.setVisibility(View.GONE);
        }
        else {
            ll_empty.setVisibility(View.VISIBLE);
        }

        RecyclerView.LayoutManager layoutManager =  new LinearLayoutManager(WorkExperienceListActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_Experience.setLayoutManager(layoutManager);
        adapter =new WorkExperienceAdapter(this,experienceModels);
        rv_Experience.setAdapter(adapter);
    }


    /**
     * Posts the user id wrapped in a userBody. On Android, Retrofit's enqueue runs the callbacks
     * on the main thread, which is why they can touch the views directly.
     */
    private void getWorkExp(int userid) {
        progressBar.setVisibility(View.VISIBLE);

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start().create(APIInterface.class);

        // Pass object to match JSON body format
        userBody body = new userBody(userid);

        Call<WorkExpResponse> call = api.getWorkexperience(body);
        call.enqueue(new Callback<WorkExpResponse>() {
            @Override
            public void onResponse(Call<WorkExpResponse> call, Response<WorkExpResponse> response) {
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    // Replaces the list reference. The adapter set just below and the one built
                    // again in setNonEmptyVisitorlist both receive this new list.
                    experienceModels = (ArrayList<WorkExperienceModel>) response.body().getData();

                    adapter = new WorkExperienceAdapter(WorkExperienceListActivity.this, experienceModels);
                    rv_Experience.setAdapter(adapter);
                    setNonEmptyVisitorlist();

                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(WorkExperienceListActivity.this, "No data found", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<WorkExpResponse> call, Throwable t) {

                progressBar.setVisibility(View.GONE);
                // On a transport failure the old list stays on screen and only the throwable's
                // message is shown.
                Toast.makeText(WorkExperienceListActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }
    private  void getWorkexp(){
        JsonObject request=new JsonObject();
        request.addProperty("userid","24");
        networkCaller.getWorkExp(RetroFetcher,GetWorkExpDetails,request);
    }

    @Override
    public void Success(Response<ResponseBody> response, int Identifier) {
        switch(Identifier) {

           case GetWorkExpDetails:
               ExtractWorkExpData(response);
               break;
               default:
                   break;
       }

    }

    @Override
    public void Error(Throwable Response, int Identifier) {

    }

    /**
     * Reads the body once, because ResponseBody.string consumes the stream. Only when the status
     * field equals "success", ignoring case, does optString turn the data field into JSON text,
     * which Gson parses into a list of WorkExperienceModel before the view is refreshed. A read or
     * parse error is printed and leaves the current list unchanged.
     */
    private void ExtractWorkExpData(Response<ResponseBody> response) {
        try {
            JSONObject JSOBJ = new JSONObject(response.body().string());

            Log.e("TAG", "ExtractWorkExpData: "+JSOBJ.toString() );

            if (JSOBJ.optString("status").equalsIgnoreCase("success")){

               experienceModels= new Gson().fromJson(JSOBJ.optString("data"),
                       new TypeToken<ArrayList<WorkExperienceModel>>() {
                       }.getType());

               setNonEmptyVisitorlist();
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
}
