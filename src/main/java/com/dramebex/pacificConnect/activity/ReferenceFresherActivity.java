/*
 * Shows the user's saved CV references as step "10/11" of the CV flow and decides whether the user
 * may move on to the signature step. Every onResume reloads the list from getCVReference for the
 * USER_ID stored in MyPrefs. Because of this, coming back from ReferenceActivity after adding a
 * reference shows the new entry. The loaded referenceModels drives both buttons: adding is refused
 * once two references exist, and continuing requires at least two. The profile icon opens the
 * profile screen and closes this one.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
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

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.adapter.ReferenceListAdapter;
import com.dramebex.pacificConnect.model.GetReferenceModel;
import com.dramebex.pacificConnect.model.ReferenceModel;
import com.dramebex.pacificConnect.model.userBody;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferenceFresherActivity extends AppCompatActivity {
    TextView txt_note,txt_Prompt1,txt_tip1,txt_processCount;
    ProgressBar activeProgress;
    /**
     * Replaced by the server's list on each successful load. It starts empty so that the button
     * checks work before the first reply arrives.
     */
    ArrayList<ReferenceModel> referenceModels = new ArrayList<>();
    RecyclerView rv_Reference;
    Button btn_submit,btn_addNew;
    ReferenceListAdapter adapter;
    LinearLayout ll_empty;
    APIInterface RetroFetcher;
    int USER_ID;
    String UserId ;
    RegiatrationNetworkCaller networkCaller;
    SessionManager sessionManager;
    private final int GetReferenceConstant = 1001;
    private final int GetPDFConstant = 1002;
    SharedPreferences sharedPreferences;
    ProgressBar progressBar;
    ImageView imgBack,profileimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_fresher);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        initView();
        initVariables();
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Requires a numeric USER_ID string in MyPrefs. A missing key yields an empty string,
        // which makes Integer.parseInt throw.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        // progressBar must be found here, in onCreate, because onResume's first getReference shows
        // it right after onCreate returns.
        progressBar = findViewById(R.id.progressBar);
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
                Intent intent = new Intent(ReferenceFresherActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initView() {
        txt_note = findViewById(R.id.txt_note);
        txt_note.setText(R.string.skiptextRef);
        txt_Prompt1 = findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.prompt7);
        txt_tip1 = findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.tip7);
        txt_processCount = findViewById(R.id.txt_processCount);
        txt_processCount.setText("10/11 Reference");
        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(100);
        rv_Reference = findViewById(R.id.rv_Reference);
        ll_empty = findViewById(R.id.ll_empty);
        btn_addNew = findViewById(R.id.btn_addNew);
        btn_addNew.setOnClickListener(v -> {
            // Cap of two: once referenceModels holds two or more items, the add screen is not
            // opened.
            if(referenceModels.size() >= 2) {
                Toast.makeText(this, "You can add maximum 2 Reference's", Toast.LENGTH_SHORT).show();
            }
            else {
                // Started with no extras, so ReferenceActivity opens in add mode.
                startActivity(new Intent(this, ReferenceActivity.class));
            }
        });

        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(v -> {
            // Zero references and exactly one reference each get their own message. Two or more
            // continue, and this screen stays open underneath.
            if (referenceModels == null || referenceModels.isEmpty()) {
                Toast.makeText(this, "Add Your Reference First", Toast.LENGTH_SHORT).show();
            }
            else if (referenceModels.size() >= 2) {
                // Navigate to SignatureActivity only if at least two references exist
                startActivity(new Intent(this, SignatureActivity.class));
            } else {
                Toast.makeText(this, "Please add at least two Reference's", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initVariables() {
        sessionManager=new SessionManager(this);
        HashMap<String,String> userCredentials=sessionManager.getUserDetails();
        UserId=userCredentials.get("user_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so changes made in
        // ReferenceActivity appear once it finishes.
        getReference(USER_ID);
    }

    /**
     * Shows the empty-state view only when referenceModels is empty. It then rebuilds the vertical
     * layout manager and the adapter from the current list.
     */
    private void setNonEmptyAddress(){
        if (referenceModels.isEmpty()){
            ll_empty.setVisibility(View.VISIBLE);
        }
        else{
            ll_empty.setVisibility(View.GONE);
        }
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rv_Reference.setLayoutManager(layoutManager);
        adapter=new ReferenceListAdapter(this, referenceModels);
        rv_Reference.setAdapter(adapter);
    }

    /**
     * Shows the progress bar and posts the user id in a userBody. On status "success" the returned
     * data replaces referenceModels and the list is redrawn. On status "error" the server's
     * message is shown as a toast.
     */
    private void getReference(int userid) {
        progressBar.setVisibility(View.VISIBLE);
        StartRetrofit retrofitstarter = new StartRetrofit();
        APIInterface apiService = retrofitstarter.start().create(APIInterface.class);
        userBody body = new userBody(userid);
        Call<GetReferenceModel> call = apiService.getCVReference(body);
        call.enqueue(new Callback<GetReferenceModel>() {
            @Override
            public void onResponse(Call<GetReferenceModel> call, Response<GetReferenceModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();
                    if (status.equals("success")) {
                        // Casting to ArrayList throws ClassCastException if getData returns any
                        // other List type.
                        referenceModels = (ArrayList<ReferenceModel>) response.body().getData();
                        // setNonEmptyAddress replaces this adapter straight after, and also
                        // updates the empty-state view.
                        adapter = new ReferenceListAdapter(ReferenceFresherActivity.this, referenceModels);
                        rv_Reference.setAdapter(adapter);
                        setNonEmptyAddress();
                        progressBar.setVisibility(View.GONE);
                    } else if (status.equals("error")) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(ReferenceFresherActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(ReferenceFresherActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetReferenceModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ReferenceFresherActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
