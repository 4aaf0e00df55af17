/*
 * Builds one CV step from a subclass's resources and hooks. The subclass constructor passes
 * layout, text ids and the entry word, and onCreate binds them and wires the buttons. Each
 * onResume runs fetchEntries, which sends listCall, turns the reply into entries with entriesOf
 * and shows them through a fresh newAdapter. deleteEntry sends deleteCall and fetches again when
 * the reply reports success. The entries field is the shared state that the Add limit and the Next
 * check both read, so both act on the last fetched list.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.userBody;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The CV steps that list the saved entries of one section (CertificateActivity,
 * ProjectDetailsActivity, AwardExpActivity). Each gives its layout (the same views in each), its
 * texts, step and next screen, the calls that list and delete its entries and the adapter of its
 * rows; the screen itself is this class. The list is fetched on every resume. At most three
 * entries; Next needs at least one, Skip moves on without any.
 *
 * @param <L> the reply of the list call
 * @param <T> one entry of the list
 */
public abstract class CvSectionListActivity<L, T> extends AppCompatActivity {
    /**
     * Found in onCreate from ids that every subclass layout has to contain.
     */
    Button btnAdd, btnSkip, btn_submit;
    TextView txt_note, txt_Prompt1, txt_tip1, txt_processCount;
    ImageView imgBack, profileimage;
    ProgressBar activeProgress, progressBar;
    RecyclerView recyclerView;
    int user_id;
    /**
     * Starts empty, so Next refuses and Add is allowed until the first fetch succeeds; it is
     * replaced (never mutated here) by each successful fetch.
     */
    List<T> entries = new ArrayList<>();

    /**
     * Resource ids from the subclass; onCreate only reads them.
     */
    private final int layoutId, noteId, promptId, tipId;
    /** What the messages call one entry, e.g. "Award" ("You can add maximum 3 Awards."). */
    private final String entryName;

    /**
     * Subclasses pass their own resources here; every value is used first in onCreate.
     */
    protected CvSectionListActivity(int layoutId, int noteId, int promptId, int tipId, String entryName) {
        this.layoutId = layoutId;
        this.noteId = noteId;
        this.promptId = promptId;
        this.tipId = tipId;
        this.entryName = entryName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        // Pads the root by the system bar sizes so content is not drawn under them; returning the
        // insets leaves them for child views as well.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        SharedPreferences spf = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // USER_ID is stored as a decimal string by sign-in.
        user_id = Integer.parseInt(spf.getString("USER_ID", ""));

        txt_note = findViewById(R.id.txt_note);
        // setText with an int takes a string resource id, so noteId, promptId and tipId have to be
        // string resources.
        txt_note.setText(noteId);
        txt_Prompt1 = findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(promptId);
        txt_tip1 = findViewById(R.id.txt_tip);
        txt_tip1.setText(tipId);
        txt_processCount = findViewById(R.id.txt_processCount);
        txt_processCount.setText(getStepLabel());
        activeProgress = findViewById(R.id.activeProgress);
        // The value is put on the bar as it is; the subclass picks it on the bar's own scale.
        activeProgress.setProgress(getStepProgress());

        imgBack = findViewById(R.id.imgBack);
        profileimage = findViewById(R.id.profileimage);
        // Back only finishes, returning to whatever screen opened this step.
        imgBack.setOnClickListener(v -> finish());
        profileimage.setOnClickListener(v -> {
            startActivity(new Intent(this, JobseekerProfileActivity.class));
            // Finishes so this step is not left under the profile screen.
            finish();
        });

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recycler_view);
        // The layout manager is set once; each fetch only swaps the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        btnAdd = findViewById(R.id.btnAdd);
        btnSkip = findViewById(R.id.btnSkip);
        btn_submit = findViewById(R.id.btn_submit);

        btnAdd.setOnClickListener(v -> {
            // Checks the last fetched count: with 3 entries and entryName "Award" the toast reads
            // "You can add maximum 3 Awards."; with 2 the form opens.
            if (entries.size() >= 3) {
                Toast.makeText(this, "You can add maximum 3 " + entryName + "s.", Toast.LENGTH_SHORT).show();
            } else {
                openAddForm();
            }
        });
        // Skip needs no entries.
        btnSkip.setOnClickListener(v -> openNextStep());
        btn_submit.setOnClickListener(v -> {
            // Until a fetch returns at least one entry, Next only shows the toast.
            if (entries.isEmpty()) {
                Toast.makeText(this, "Please add at least one " + entryName, Toast.LENGTH_SHORT).show();
            } else {
                openNextStep();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume shows entries saved in the add form as soon as the user comes
        // back.
        fetchEntries();
    }

    /** The step label of the toolbar, e.g. "09/11 Awards". */
    protected abstract String getStepLabel();

    /**
     * Value given to activeProgress in onCreate.
     */
    protected abstract int getStepProgress();

    /**
     * Called only while fewer than three entries are listed.
     */
    protected abstract void openAddForm();

    /**
     * Called by Skip at any time and by Next once at least one entry is listed.
     */
    protected abstract void openNextStep();

    /**
     * Built fresh for each fetch from a new APIInterface and a userBody holding user_id.
     */
    protected abstract Call<L> listCall(APIInterface apiInterface, userBody body);

    /** The entries of a list reply; null (a false status or a missing list) means none yet. */
    protected abstract List<T> entriesOf(L reply);

    /** The delete call for a body {userid, id}. */
    protected abstract Call<ResponseBody> deleteCall(APIInterface apiInterface, JsonObject body);

    /**
     * Receives the very list kept in entries; called once per successful fetch.
     */
    protected abstract RecyclerView.Adapter<?> newAdapter(List<T> entries);

    /**
     * Shows the spinner until the list call answers either way.
     */
    void fetchEntries() {
        progressBar.setVisibility(View.VISIBLE);
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<L> call = listCall(apiInterface, new userBody(user_id));
        call.enqueue(new Callback<L>() {
            @Override
            public void onResponse(Call<L> call, Response<L> response) {
                progressBar.setVisibility(View.GONE);
                // On an error status or empty body the old entries and adapter stay in place.
                if (response.isSuccessful() && response.body() != null) {
                    List<T> list = entriesOf(response.body());
                    // A null from entriesOf becomes an empty list, so entries is never null and
                    // the count checks hold: a false-status reply leaves no rows and Next asks for
                    // an entry.
                    entries = list != null ? list : new ArrayList<>();
                    // A new adapter replaces the old one instead of updating it in place.
                    recyclerView.setAdapter(newAdapter(entries));
                } else {
                    // Locale.ROOT lowercases the same on every device, so "Award" gives "Failed to
                    // fetch awards".
                    Toast.makeText(CvSectionListActivity.this,
                            "Failed to fetch " + entryName.toLowerCase(Locale.ROOT) + "s", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<L> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(CvSectionListActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends {userid, id}; the reply is {status, message}. The list is fetched again on success.
     */
    void deleteEntry(int id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", user_id);
        jsonObject.addProperty("id", id);
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        Call<ResponseBody> call = deleteCall(apiInterface, jsonObject);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // The body can be read only once; text that is not JSON throws and ends in
                        // the catch below.
                        JSONObject object = new JSONObject(response.body().string());
                        String status = object.optString("status");
                        // The message is shown whatever the status; a reply without one gives an
                        // empty toast, as optString returns "".
                        Toast.makeText(CvSectionListActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                        // "true" or "success" in any case counts as done; any other status, or
                        // none, leaves the list as it is.
                        if ("true".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status)) {
                            fetchEntries();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(CvSectionListActivity.this, "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // HTTP error or empty body: nothing is fetched again.
                    Toast.makeText(CvSectionListActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(CvSectionListActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A row of the award and certificate lists (item_award and item_certification hold the same views). */
    static class EntryRowHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by the subclass adapters; findViewById gives null for any id the row layout
         * lacks.
         */
        TextView compType, projectname, textMonthandYear, textRoles, textcity, textposition;
        ImageView imgDelete;

        EntryRowHolder(View itemView) {
            super(itemView);
            compType = itemView.findViewById(R.id.compType);
            projectname = itemView.findViewById(R.id.projectname);
            textMonthandYear = itemView.findViewById(R.id.textMonthandYear);
            textRoles = itemView.findViewById(R.id.textRoles);
            textcity = itemView.findViewById(R.id.textcity);
            textposition = itemView.findViewById(R.id.textposition);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
