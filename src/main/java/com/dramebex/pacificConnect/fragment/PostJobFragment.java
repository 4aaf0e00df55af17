/*
 * Shows a recruiter's two ways to post, premium walk-in interviews and standard job vacancies, and
 * sends each tap to a screen chosen by a subscription check on the server. onCreateView reads the
 * user and profile ids from shared preferences, wires the buttons, and calls getRecruiterData to
 * fill the posted/limit counters. Each post button sends the same checkUsersubscription request.
 * From the dialog flags in the reply, it opens either the upgrade screen or the matching posting
 * screen. All replies arrive asynchronously, and every message goes through safeToast, so nothing
 * is shown once the fragment is detached.
 */
package com.dramebex.pacificConnect.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.activity.GetJobVacanyListActivity;
import com.dramebex.pacificConnect.activity.GetWalkInListActivity;
import com.dramebex.pacificConnect.activity.PostJobVacancyActivity;
import com.dramebex.pacificConnect.activity.PostWalkinInterviewActivity;
import com.dramebex.pacificConnect.activity.RecruiterDashBoardActivity;
import com.dramebex.pacificConnect.activity.RecruiterUpgradeUiActivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.user_idBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PostJobFragment extends Fragment {
    ImageView imgBack,profileImg;
    TextView txtViewTitle,txtPremiumJobData,txtStandardJobData;
    Button layoutHighPriorityJobs,layoutStandardJobs,btn_view_high,btn_view_standard;

    SharedPreferences sharedPreferences;
    /**
     * Both ids are parsed once in onCreateView and fall back to 0 when the stored text is missing
     * or not a number. USER_ID goes into every subscription request, while profileid is passed to
     * the two list screens.
     */
    int profileid,USER_ID;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post, container, false);

        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        sharedPreferences = getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Both ids are stored as strings, so an absent key yields the empty default. That case is
        // mapped to 0 below instead of being passed to parseInt, which would throw on it.
        String userIdStr = sharedPreferences.getString("USER_ID", "");
        String profileidStr = sharedPreferences.getString("profileid", "");
        try {
            // For example "42" becomes 42, "" becomes 0 without parsing, and "abc" throws
            // NumberFormatException, which is caught to give 0.
            USER_ID = userIdStr.isEmpty() ? 0 : Integer.parseInt(userIdStr);
        } catch (NumberFormatException e) {
            USER_ID = 0;
        }
        try {
            profileid = profileidStr.isEmpty() ? 0 : Integer.parseInt(profileidStr);
        } catch (NumberFormatException e) {
            profileid = 0;
        }

        Window window = getActivity().getWindow();
        // This colours the navigation bar of the host activity's window, so it applies to the
        // whole activity, not only this fragment.
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));

        // This only warns: the listeners and the first request below still run offline, and that
        // request's onFailure then reports the error.
        if (!Connectivity.isConnected(getContext())) {
            safeToast("No internet connection");
        }

        TextView txtFeatures = view.findViewById(R.id.textFeatures);
        String features = "<font color='#3663C0'>✓</font> Premium Listing<br>" +
                "<font color='#3663C0'>✓</font> Highlighted Company Logo<br>" +
                "<font color='#3663C0'>✓</font> Membership Badge Display<br>" +
                "<font color='#3663C0'>✓</font> KYC Verified Tag<br>" +
                "<font color='#3663C0'>✓</font> Google Maps Interview Location<br>" +
                "<font color='#3663C0'>✓</font> Detailed Job Vacancy Format<br>" +
                "<font color='#3663C0'>✓</font> Custom Job Description<br>" +
                "<font color='#3663C0'>✓</font> Perfect for All Levels, Bulk and Urgent Hiring";
        // Html.fromHtml turns the font tags into coloured check marks and each br into a line
        // break.
        txtFeatures.setText(Html.fromHtml(features));

        TextView textStandardFeatures = view.findViewById(R.id.textStandardFeatures);
        String standardFeatures = "<font color='#3663C0'>✓</font> Free Job Posting<br>" +
                "<font color='#3663C0'>✓</font> General Listing<br>" +
                "<font color='#3663C0'>✓</font> Reach Across All Job Categories<br>" +
                "<font color='#3663C0'>✓</font> Simple Job Vacancy Format<br>" +
                "<font color='#3663C0'>✓</font> Max 2 Active Job<br>" +
                "<font color='#3663C0'>✓</font> Ideal for Entry-Level and Non-Urgent Hiring";
        textStandardFeatures.setText(Html.fromHtml(standardFeatures));

        txtPremiumJobData=view.findViewById(R.id.txtPremiumJobData);
        txtStandardJobData=view.findViewById(R.id.txtStandardJobData);

        btn_view_high=view.findViewById(R.id.btn_view_high);
        btn_view_standard=view.findViewById(R.id.btn_view_standard);

        layoutHighPriorityJobs=view.findViewById(R.id.layoutHighPriorityJobs);
        layoutStandardJobs=view.findViewById(R.id.layoutStandardJobs);

        txtViewTitle=view.findViewById(R.id.txtViewTitle);
        txtViewTitle.setText("Post Jobs");

        imgBack=view.findViewById(R.id.imgBack);
        profileImg=view.findViewById(R.id.profileImg);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back starts the dashboard fresh and finishes the host activity, rather than
                // popping a back stack.
                Intent intent=new Intent(getContext(), RecruiterDashBoardActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        profileImg.setOnClickListener(v -> {
            if (!isAdded()) return; // Fragment detached hai to return

            Fragment newFragment = new RecuriterProfileFragment();

            // Check karein ki flFragment exist karta hai ya nahi
            if (requireActivity().findViewById(R.id.flFragment) != null) {
                // Adding the replacement to the back stack lets the system Back button return to
                // this fragment.
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.flFragment, newFragment)
                        .addToBackStack(null)
                        .commit();
            } else {
                Log.e("PostJobFragment", "flFragment not found in Activity");
            }
        });

        layoutHighPriorityJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting is gated by the server: the click only starts an async check, and the
                // posting or upgrade screen opens later from its callback.
                checkRecruiterSubscription(USER_ID);
            }
        });

        layoutStandardJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkRecruiterSubscriptionStandard(USER_ID);
            }
        });



        btn_view_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1=new Intent(getActivity(), GetWalkInListActivity.class);
                // profileid travels as an int extra, 0 when none was stored.
                intent1.putExtra("profileid",profileid);
                startActivity(intent1);
            }
        });

        btn_view_standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2=new Intent(getActivity(), GetJobVacanyListActivity.class);
                intent2.putExtra("profileid",profileid);
                startActivity(intent2);
            }
        });


        // Requested here so the counters fill as soon as the view exists. The view is returned
        // before the reply arrives, so the counters appear later.
        getRecruiterData(USER_ID);



        return view;
    }

    /**
     * Sends the user id to checkUsersubscription. On a successful reply with a body, it shows each
     * counter as posted/limit (remaining Left); for example walkin_posted 1, limit 3 and remaining
     * 2 give "1/3 (2 Left)". A limit of 0 hides that counter instead of showing it. An HTTP error
     * or empty body shows "Failed to load data", and a network failure logs the throwable's
     * message and shows "API Call Failed".
     */
    private void getRecruiterData(int userid) {

        StartRetrofit startRetrofit = new StartRetrofit();
        Retrofit retrofit = startRetrofit.start();
        APIInterface apiService = retrofit.create(APIInterface.class);
        //Start call to api
        user_idBody ub=new user_idBody(userid);
        Call<ApiResponse> call =  apiService.checkUsersubscription(ub);
        //enqueue the call using a callback
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Handle the success response

                // Extract the data from the response
                ApiResponse model = response.body();

                // Check if the response is successful
                if (response.isSuccessful() && response.body() != null) {
                    // Parse the response body
                    int walkinLimit = model.getWalkin_limit();
                    int vacancyLimit = model.getVacancy_limit();

                    if (walkinLimit == 0) {
                        txtPremiumJobData.setVisibility(View.GONE);
                    } else {
                        txtPremiumJobData.setVisibility(View.VISIBLE);
                        txtPremiumJobData.setText(model.getWalkin_posted() + "/" + walkinLimit +
                                " (" + model.getWalkin_remaining() + " Left)");
                    }

                    if (vacancyLimit == 0) {
                        txtStandardJobData.setVisibility(View.GONE);
                    } else {
                        txtStandardJobData.setVisibility(View.VISIBLE);
                        txtStandardJobData.setText(model.getVacancy_posted() + "/" + vacancyLimit +
                                " (" + model.getVacancy_remaining() + " Left)");
                    }
                } else {
                    safeToast("Failed to load data");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Handle the request failure (like network issues)
                Log.e("RetrofitError", "Error: " + t.getMessage());
                safeToast("API Call Failed");
            }
        });
    }
    /**
     * Shows a short toast only while the fragment is attached, because requireActivity and
     * requireContext throw once it is detached, which can happen before a network callback
     * arrives. The toast is posted to the UI thread so any caller can use it. Otherwise the
     * message is only logged as a warning.
     */
    private void safeToast(String msg) {
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
            });
        } else {
            Log.w("PostJobFragment", "Fragment not attached. Skip toast: " + msg);
        }
    }

    /**
     * Sends the same request as getRecruiterData and decides which screen the standard post button
     * opens. It also rewrites the standard counter from the reply, with a leading dash and without
     * the zero-limit hiding, e.g. "— 2/2(0 Left)". Only when neither vacancy flag is "true" does
     * PostJobVacancyActivity open.
     */
    private void checkRecruiterSubscriptionStandard(int userid) {

        StartRetrofit startRetrofit = new StartRetrofit();
        Retrofit retrofit = startRetrofit.start();
        APIInterface apiService = retrofit.create(APIInterface.class);
        //Start call to api
        user_idBody ub=new user_idBody(userid);
        Call<ApiResponse> call =  apiService.checkUsersubscription(ub);
        //enqueue the call using a callback
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Handle the success response

                // Extract the data from the response
                ApiResponse model = response.body();

                // Check if the response is successful
                if (response.isSuccessful() && response.body() != null) {
                    // Parse the response body
                    model.getStatus();
                    model.getMessage();
                    String postmessage = model.getPost_limit_message();
                    String vacancy_limit_dialog = model.getVacancy_limit_dialog();
                    String vacancy_upgrade_dialog = model.getVacancy_upgrade_dialog();

                    // Update UI with parsed data

                    txtStandardJobData.setText("— "+model.getVacancy_posted()+"/"+model.getVacancy_limit()+"("+model.getVacancy_remaining()+" Left)");

                    // Order matters: the limit flag is checked before the upgrade flag, so when
                    // both are "true" the limit screen with the server's message is the one shown.
                    if ("true".equals(vacancy_limit_dialog)) {
                        Intent intent1=new Intent(getContext(), RecruiterUpgradeUiActivity.class);
                        // joblimit true together with the server's post limit message separates
                        // this case from the plain upgrade prompt below, which sends false and an
                        // empty message.
                        intent1.putExtra("joblimit",true);
                        intent1.putExtra("message",postmessage);
                        startActivity(intent1);

                    } else if ("true".equals(vacancy_upgrade_dialog)) {
                        Intent intent1=new Intent(getContext(), RecruiterUpgradeUiActivity.class);
                        intent1.putExtra("joblimit",false);
                        intent1.putExtra("message","");
                        startActivity(intent1);

                    } else {
                        Intent intent=new Intent(getContext(), PostJobVacancyActivity.class);
                        startActivity(intent);
                    }
                } else {
                    safeToast("Failed to load data");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Handle the request failure (like network issues)
                Log.e("RetrofitError", "Error: " + t.getMessage());
                safeToast("API Call Failed");
            }
        });
    }
    /**
     * Walk-in version of checkRecruiterSubscriptionStandard: the same request and the same
     * limit-then-upgrade order, but decided by walkin_limit_dialog and walkin_upgrade_dialog.
     * PostWalkinInterviewActivity opens when neither flag is "true". Unlike the standard path, it
     * leaves the counter text unchanged.
     */
    private void checkRecruiterSubscription(int userid) {

        StartRetrofit startRetrofit = new StartRetrofit();
        Retrofit retrofit = startRetrofit.start();
        APIInterface apiService = retrofit.create(APIInterface.class);
        //Start call to api
        user_idBody ub=new user_idBody(userid);
        Call<ApiResponse> call =  apiService.checkUsersubscription(ub);
        //enqueue the call using a callback
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Handle the success response

                // Extract the data from the response
                ApiResponse model = response.body();

                // Check if the response is successful
                if (response.isSuccessful() && response.body() != null) {
                    // Parse the response body
                    model.getStatus();
                    model.getMessage();
                    String postmessage = model.getPost_limit_message();
                    String walkin_limit_dialog = model.getWalkin_limit_dialog();
                    String walkin_upgrade_dialog = model.getWalkin_upgrade_dialog();

                    // With the literal on the left, a null flag does not throw; null or any value
                    // other than "true" falls through to the next branch.
                    if ("true".equals(walkin_limit_dialog)) {
                        Intent intent1=new Intent(getContext(), RecruiterUpgradeUiActivity.class);
                        intent1.putExtra("joblimit",true);
                        intent1.putExtra("message",postmessage);
                        startActivity(intent1);
                    } else if ("true".equals(walkin_upgrade_dialog)) {
                        Intent intent1=new Intent(getContext(), RecruiterUpgradeUiActivity.class);
                        intent1.putExtra("joblimit",false);
                        intent1.putExtra("message","");
                        startActivity(intent1);

                    } else {
                        Intent intent=new Intent(getContext(), PostWalkinInterviewActivity.class);
                        startActivity(intent);
                    }
                } else {
                    safeToast("Failed to load data");

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Handle the request failure (like network issues)
                Log.e("RetrofitError", "Error: " + t.getMessage());
                safeToast("API Call Failed");
            }
        });
    }


}
