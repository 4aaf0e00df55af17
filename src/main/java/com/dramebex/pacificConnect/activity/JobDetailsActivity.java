/*
 * Shows the details of one walk-in job vacancy. onCreate pads the root view for the system bars,
 * binds the text views, and wires the back icon. It then reads walkin_id from the launching intent
 * and passes it to getJobDetails. That method posts the id through Retrofit; on a successful
 * response it fills each view from the response's data object, and on failure it logs and shows a
 * toast.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.JobDetailsBodyModel;
import com.dramebex.pacificConnect.model.JobDetailsResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobDetailsActivity extends AppCompatActivity {
    TextView textViewApply;
    LinearLayout btn_login;
    TextView job_name, company_name, salary_range, experience, address, gender, qualification, contact_person, city;
    ImageView jobDescriptionbtnback;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_job_details);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars once edge-to-edge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Stored so the anonymous Retrofit callback can reach the activity, since inside it "this"
        // refers to the callback.
        context = JobDetailsActivity.this;
        textViewApply = findViewById(R.id.textViewApply);
        btn_login = findViewById(R.id.btn_login);
        job_name = findViewById(R.id.job_name);
        company_name = findViewById(R.id.company_name);
        salary_range = findViewById(R.id.salary_range);
        experience = findViewById(R.id.experience);
        address = findViewById(R.id.address);
        gender = findViewById(R.id.gender);
        qualification = findViewById(R.id.qualification);
        contact_person = findViewById(R.id.contact_person);
        city = findViewById(R.id.city);
        jobDescriptionbtnback = findViewById(R.id.jobDescriptionbtnback);
        jobDescriptionbtnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new dashboard activity instead of finishing, so this screen stays on
                // the back stack beneath it.
                Intent intent = new Intent(JobDetailsActivity.this, RecruiterDashBoardActivity.class);
                startActivity(intent);
            }
        });
        // Defaults to -1 when the extra is absent. That value is still sent to the server
        // unchanged.
        int walkinId = getIntent().getIntExtra("walkin_id", -1);
        Log.d("ViewDetailsActivity", "Received walkin_id: " + walkinId);

        getJobDetails(walkinId);
    }

    private void getJobDetails(int walkinId) {

        // A fresh Retrofit instance and API proxy are built on every call through start2.
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = startRetrofit.start2().create(APIInterface.class);

        JobDetailsBodyModel jobDetailsBodyModel = new JobDetailsBodyModel(walkinId);
        Call<JobDetailsResponseModel> call = apiInterface.getSinglejobvacany(jobDetailsBodyModel);
        // Logs the resolved request URL before the call is queued.
        Log.d("msg", "#############" + " url: " + call.request().url());

        // Runs the call off the main thread. Retrofit on Android delivers the callbacks on the
        // main thread, so the views can be set directly.
        call.enqueue(new Callback<JobDetailsResponseModel>() {
            @Override
            public void onResponse(Call<JobDetailsResponseModel> call, Response<JobDetailsResponseModel> response) {

                // The body is read before the status check. For a non-2xx response it is null, and
                // the isSuccessful guard keeps it from being dereferenced; nothing is shown in
                // that case.
                JobDetailsResponseModel TGetLvVhModels = response.body();
                if (response.isSuccessful()) {
                    job_name.setText(TGetLvVhModels.getData().getJob_position());
                    company_name.setText(TGetLvVhModels.getData().getCompany_name());
                    contact_person.setText(TGetLvVhModels.getData().getContact_person());
                    qualification.setText(TGetLvVhModels.getData().getQualification());
                    gender.setText(TGetLvVhModels.getData().getGender());
                    // Joins the locality and city with a bare comma, for example "Sector 5" and
                    // "Pune" give "Sector 5,Pune".
                    city.setText(TGetLvVhModels.getData().getLocality() + "," + TGetLvVhModels.getData().getCity());
                    address.setText(TGetLvVhModels.getData().getInterview_address());
                    // Salary bounds 10000 and 15000 display as "10000 to 15000".
                    salary_range.setText(TGetLvVhModels.getData().getSalary_from() + " to " + TGetLvVhModels.getData().getSalary_to());
                    // Experience bounds 1 and 3 display as "1-3Experience in It", with no space
                    // before the label.
                    experience.setText(TGetLvVhModels.getData().getExperience_from() + "-" + TGetLvVhModels.getData().getExperience_to() + "Experience in It");
                }
            }

            @Override
            public void onFailure(Call<JobDetailsResponseModel> call, Throwable t) {
                // Reached on network or conversion failure. The fields keep their layout defaults.
                Log.e("ViewDetailsActivity", "Failed to load job details", t);
                Toast.makeText(context, "Could not load job details", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
