/*
 * Shows the signed-in user's internship records on the screen labelled step 05 of 11, loads them
 * from the server and lists them in a RecyclerView whose rows can each be deleted.
 * fetchUserInternships runs in onCreate and again in every onResume. It posts the stored user id
 * and, when a response arrives with a true status and records, attaches a new InternshipAdapter
 * built over the returned list. That list object is shared, so when the adapter removes a deleted
 * row from it, the size checks behind the add and submit buttons see the change without a new
 * fetch. Adding opens AddInternshipActivity while fewer than three records exist, and submit and
 * skip both lead on to ProjectDetailsActivity.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.dramebex.pacificConnect.model.Internship;
import com.dramebex.pacificConnect.model.InternshipResponse;
import com.dramebex.pacificConnect.model.userBody;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InternshipActivity extends AppCompatActivity {
    Button btnAdd,btn_submit,btnSkip;
    TextView txt_tip1,txt_processCount,txt_Prompt1,txt_note;
    int user_id;ImageView imgBack,profileimage;
    ProgressBar activeProgress;
    private RecyclerView recyclerView;
    /**
     * Recreated on each fetch that returns records, and it holds the very same list object as
     * internshipArrayList rather than a copy.
     */
    private InternshipAdapter internshipAdapter;
    /**
     * Starts empty and is replaced by the list from each successful fetch. It becomes null if the
     * response carries no list, which is why both button handlers test for null first.
     */
    private List<Internship> internshipArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internship);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars, and returns the insets unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Change navigation bar color
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        SharedPreferences spf=getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // With no USER_ID saved, the empty-string default makes parseInt throw
        // NumberFormatException, so an id must be stored before this screen opens.
        user_id=Integer.parseInt(spf.getString("USER_ID", ""));

        txt_note=findViewById(R.id.txt_note);
        txt_note.setText(R.string.skiptextInternship);

        txt_Prompt1 = findViewById(R.id.txt_Prompt);
        txt_Prompt1.setText(R.string.fresherprompt5);


        txt_tip1 = findViewById(R.id.txt_tip);
        txt_tip1.setText(R.string.freshertip5);

        txt_processCount = findViewById(R.id.txt_processCount);
        // Step label and progress value are fixed for this screen, not computed from how many
        // records exist.
        txt_processCount.setText("05/11 Internship Trainings");

        activeProgress = findViewById(R.id.activeProgress);
        activeProgress.setProgress(50);  // Set initial progress

        imgBack = findViewById(R.id.imgBack);
        profileimage = findViewById(R.id.profileimage);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Finishes this activity after opening the profile, so Back from the profile does not
        // return here, unlike the skip and submit paths which keep it on the stack.
        profileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InternshipActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });

        btnAdd = findViewById(R.id.btnAdd);
        btnSkip = findViewById(R.id.btnSkip);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        btn_submit=findViewById(R.id.btn_submit);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the add screen only while the list holds 0 to 2 records, so 3 or more
                // shows the toast instead. After adding, onResume refetches and the new record
                // appears.
                if(internshipArrayList != null&&(internshipArrayList.size()==3||internshipArrayList.size()>3)){
                    Toast.makeText(InternshipActivity.this,"Please add at least three Internship Records",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent(InternshipActivity.this, AddInternshipActivity.class);
                    startActivity(intent);
                }
            }
        });

        btnSkip.setOnClickListener(v -> {
            startActivity(new Intent(InternshipActivity.this, ProjectDetailsActivity.class));
        });

        btn_submit.setOnClickListener(view -> {
            // Submitting needs at least one record on the server-backed list, and a null list is
            // treated the same as an empty one.
            if (internshipArrayList == null || internshipArrayList.isEmpty()) {
                Toast.makeText(this, "Please add at least One Internship Records", Toast.LENGTH_SHORT).show();
            } else {
                if (internshipArrayList.size() >= 1) {
                    startActivity(new Intent(InternshipActivity.this, ProjectDetailsActivity.class));
                } else {
                    Toast.makeText(this, "Please add at least three Internship Records", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fetchUserInternships();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refetches whenever the screen returns to the foreground, which picks up records saved in
        // AddInternshipActivity.
        fetchUserInternships();
    }

    private void fetchUserInternships() {
        new StartRetrofit();
        // Builds an APIInterface proxy from the Retrofit instance returned by
        // StartRetrofit.start(); the request is sent asynchronously by enqueue below.
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        userBody emptyBody = new userBody(user_id);
        Call<InternshipResponse> call = apiInterface.getCVintership(emptyBody);

        call.enqueue(new Callback<InternshipResponse>() {
            @Override
            public void onResponse(Call<InternshipResponse> call, Response<InternshipResponse> response) {
                // Records are shown only when the HTTP call succeeded, a body was parsed and its
                // status flag is true. Any of these failing gives the generic failure toast.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {

                    // The field is reassigned before the empty check, so an empty or null result
                    // still updates what the add and submit buttons see.
                    internshipArrayList = response.body().getInternships();
                    if (internshipArrayList != null && !internshipArrayList.isEmpty()) {
                        internshipAdapter = new InternshipAdapter(InternshipActivity.this, internshipArrayList);
                        recyclerView.setAdapter(internshipAdapter);
                    } else {
                        Toast.makeText(InternshipActivity.this, "No internships found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(InternshipActivity.this, "Failed to fetch internships", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<InternshipResponse> call, Throwable t) {
                Toast.makeText(InternshipActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inner class so row delete handlers can read the activity's user_id. It binds one Internship
     * per row and deletes rows on the server and then locally from the shared list.
     */
    public class InternshipAdapter extends RecyclerView.Adapter<InternshipAdapter.ViewHolder> {

        private Context context;
        private List<Internship> projectList;


        // Constructor to pass data
        public InternshipAdapter(Context context, List<Internship> projectList) {
            this.context = context;
            this.projectList = projectList;
        }

        @NonNull
        @Override
        public InternshipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflate the item layout
            View view = LayoutInflater.from(context).inflate(R.layout.item_internship, parent, false);
            return new InternshipAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InternshipAdapter.ViewHolder holder, int position) {

            Internship ip = projectList.get(position);

                // Java string concatenation turns a null field into the text null, so a missing
                // value shows as, for example, City: null.
                holder.projectName.setText("Organisation : "+ip.getOrganisationName());
                holder.textinfo.setText("Position: "+ip.getPosition());
                 holder.textcity.setText("City: "+ip.getcity());

            String bullet = "\u2022 ";

            String title = "Roles:\n";
            String roles1 = bullet + ip.getRoles1();
            String roles2 = bullet +ip.getRoles2();
            String roles3 = bullet + ip.getRoles3();

            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Bold "Roles:"
            SpannableString boldTitle = new SpannableString(title);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold style on the title characters only, so text
            // appended after it stays regular.
            boldTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, boldTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(boldTitle);

            // Append roles with line breaks
            builder.append(bullet).append(ip.getRoles1()).append("\n");
            builder.append(bullet).append(ip.getRoles2()).append("\n");
            builder.append(bullet).append(ip.getRoles3());

            holder.textRoles.setText(builder);


            String title1 = "Period: ";
            // Period text joins the two month fields with " to ", giving From to To in the order
            // the fields are read.
            String period =ip.getFrom_month()+" to "+ip.getTo_month();

            SpannableStringBuilder builder5 = new SpannableStringBuilder();

            SpannableString boldTitle1 = new SpannableString(title1);
            boldTitle1.setSpan(new StyleSpan(Typeface.BOLD), 0, boldTitle1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder5.append(boldTitle1);
            builder5.append(period);
            holder.textMonthandYear.setText(builder5);


            // A new listener replaces the old one on every bind, because recycled holders show
            // different records over time.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using the bind-time position
                    // parameter, which goes stale after earlier rows are removed. NO_POSITION
                    // means the holder is detached or mid-removal, so the click is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The record is captured before the request so the callback can find it again
                    // even if the list shifts while the call is pending.
                    Internship itemToDelete = projectList.get(pos);

                    JsonObject jsonObject = new JsonObject();
                    // The delete request names both the owner and the record id.
                    jsonObject.addProperty("userid", user_id);
                    jsonObject.addProperty("id", itemToDelete.getId());

                    new StartRetrofit();
                    APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
                    Call<ResponseBody> call = apiInterface.deleteCVInternship(jsonObject);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Retrofit delivers these callbacks on the main thread on Android,
                            // which lets the toasts and adapter notifications run directly here.
                            if (response.isSuccessful() && response.body() != null) {
                                try {
                                    // The raw body can be read only once, so it is turned into a
                                    // string and parsed as JSON here.
                                    String resString = response.body().string();
                                    JSONObject jsonObject = new JSONObject(resString);
                                    boolean status = jsonObject.getBoolean("status");
                                    String message = jsonObject.getString("message");
                                    if (status) {
                                        // Looks the record up again instead of reusing pos,
                                        // because another delete may have removed earlier rows
                                        // first. For example, in a list of three where the item at
                                        // 1 is deleted, idx is 1 and two items remain.
                                        int idx = projectList.indexOf(itemToDelete);
                                        if (idx != -1) {
                                            projectList.remove(idx);
                                            // Removing from projectList also shrinks the
                                            // activity's internshipArrayList, since both names
                                            // refer to one list.
                                            notifyItemRemoved(idx);
                                            // Rebinds every row from idx onward. The count
                                            // projectList.size() is at least the number of remaining
                                            // rows after idx, so all shifted rows are covered.
                                            notifyItemRangeChanged(idx, projectList.size());
                                        }
                                        // Shows the server's own message for both outcomes; only a
                                        // true status removes the row.
                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(context, "Parsing error", Toast.LENGTH_SHORT).show();}
                            }
                            else
                            {
                                Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the live list size, so removals done in the delete callback are reflected
            // right away.
            return projectList.size();
        }

        /**
         * Looks up each row's views once per inflation so onBindViewHolder can reuse them when the
         * row is recycled.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textcity,projectName, textinfo,textRoles,textMonthandYear;
            ImageView imgDelete;
            public ViewHolder(View itemView) {
                super(itemView);

                textcity=itemView.findViewById(R.id.textcity);
                projectName = itemView.findViewById(R.id.projectname);
                textinfo = itemView.findViewById(R.id.textposition);
                textRoles = itemView.findViewById(R.id.textRoles);
                textMonthandYear = itemView.findViewById(R.id.textMonthandYear);
                imgDelete=itemView.findViewById(R.id.imgDelete);
                imgDelete= itemView.findViewById(R.id.imgDelete);
            }
        }
    }

}
