/*
 * Shows the user's current subscription and a list of plans fetched from the server, and receives
 * Razorpay payment callbacks. onCreate reads the numeric user id from the "MyPrefs" preferences
 * and binds the views. It then starts two independent asynchronous Retrofit requests: one fills
 * the current-plan header, the other replaces jobType_list and rebuilds the RecyclerView adapter.
 * The inner SubscriptionAdapter draws each plan card and, from its button, opens CheckoutActivity
 * with that plan's details. While binding, the adapter also copies the stored mobile number and
 * user id into this activity's fields, and onPaymentSuccess later forwards user_id to
 * PaymentSuccessActivity.
 */
package com.dramebex.pacificConnect.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.model.GetJobVacanyData;
import com.dramebex.pacificConnect.model.SubscriptionBodyModel;
import com.dramebex.pacificConnect.model.checkSubscriptionModel;
import com.dramebex.pacificConnect.model.getDataModel;
import com.dramebex.pacificConnect.model.subscriptonModel;
import com.dramebex.pacificConnect.model.user_idBody;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpgradeActivity extends AppCompatActivity implements PaymentResultWithDataListener {

    LinearLayout layout;
    /**
     * Amount forwarded as the "amount_paid" extra when a payment succeeds.
     */
    private int amountvalue;
    ImageView profileImg;
    TextView tvStatus, tvValidTill, tvCurrentPlan;
    SharedPreferences sharedPreferences;
    TextView txtViewTitle;
    /**
     * Forwarded as the "plan_id" extra when a payment succeeds.
     */
    public int plan_id;
    /**
     * Both start empty and are overwritten from preferences by the adapter's onBindViewHolder, so
     * they become null if those preference keys are absent.
     */
    String user_id ="",mobileNo = "";
    Context context;
    ImageView imgBack;
    private RecyclerView recyclerView;
    /**
     * Plans shown by the list; it starts empty, so the first adapter shows no rows, and the plans
     * response replaces the whole list object.
     */
    List<subscriptonModel.subtype> jobType_list = new ArrayList<>();
    private ArrayList<GetJobVacanyData> jobList;
    /**
     * Taken from the "profiletype" extra (0 when there are no extras), sent in the plans request
     * body and passed on to CheckoutActivity.
     */
    int profileType;
    /**
     * Numeric form of the stored id, used only for the subscription status request.
     */
    int USER_ID;
    /**
     * Same preferences file name that the adapter reads with a literal "MyPrefs".
     */
    private static final String PREFS = "MyPrefs";
    private static final String KEY_USER_ID = "USER_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_upgrade);
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // view is padded by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        sharedPreferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Expects the stored id to be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException for the empty default.
        USER_ID = Integer.parseInt(sharedPreferences.getString(KEY_USER_ID,""));

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color));
        // Only warns; both requests below still start, and a failed status request shows its own
        // toast in onFailure.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is absent.
            profileType = extras.getInt("profiletype");
        }
        Log.d("profileType", String.valueOf(profileType));
        /*Initialize View*/
        layout = findViewById(R.id.layout);
        tvStatus = findViewById(R.id.tvStatus);
        tvValidTill = findViewById(R.id.tvValidTill);
        tvCurrentPlan = findViewById(R.id.tvCurrentPlan);
        imgBack = findViewById(R.id.imgBack);
        txtViewTitle = findViewById(R.id.txtViewTitle);
        recyclerView = findViewById(R.id.getSubscriptionRCV);

        // Attaches an adapter over the still-empty list so the RecyclerView has one before plans
        // arrive; the plans callback calls this again with the fetched list.
        setJobTypeAdapter();
        jobList = new ArrayList<>();
        txtViewTitle.setText("Subscription Plans");
        context = this;

        profileImg = findViewById(R.id.profileImg);
        profileImg.setVisibility(View.GONE);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The two requests run concurrently, and their callbacks run on the main thread in either
        // order; each one updates different views.
        checkUsersubscription(USER_ID);
        getSubscriptionData();
    }

    /**
     * Posts the user id and fills the header only when the response status is the string "true"; a
     * network failure shows the throwable's message as a toast.
     */
    private void checkUsersubscription(int user_id) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        user_idBody userIdBody = new user_idBody(user_id);
        Call<checkSubscriptionModel> checkSubscriptionModelCall = apiInterface.checkUsersubscriptionPlan(userIdBody);
        checkSubscriptionModelCall.enqueue(new Callback<checkSubscriptionModel>() {
            @Override
            public void onResponse(Call<checkSubscriptionModel> call, Response<checkSubscriptionModel> response) {
                checkSubscriptionModel res = response.body();
                String status = res.getStatus();
                if (status.equals("true")) {
                    tvCurrentPlan.setText("Current Plan: " + res.getPlan_name());
                    tvValidTill.setText("Valid Till: " + res.getValid_to());

                    String subscriptionStatus = res.getSubscription_status();
                    // subscription_status is compared case-insensitively: "active" gets the active
                    // badge, and "expired" gets the expired badge plus a fixed tint on the outer
                    // layout. Any other value leaves the badge as laid out.
                    if ("active".equalsIgnoreCase(subscriptionStatus)) {
                        tvStatus.setText("Active");
                        tvStatus.setBackgroundResource(R.drawable.bg_status_active);
                    } else if ("expired".equalsIgnoreCase(subscriptionStatus)) {
                        tvStatus.setText("Expired");
                        tvStatus.setBackgroundResource(R.drawable.bg_status_expired);
                        layout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFE0E0")));
                    }
                }
            }

            @Override
            public void onFailure(Call<checkSubscriptionModel> call, Throwable t) {
                Toast.makeText(UpgradeActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts profileType and, on a response, replaces jobType_list with the returned data, logs
     * each plan's name and features, and rebuilds the adapter. A failed request does nothing, so
     * the list stays as it was.
     */
    private void getSubscriptionData() {

        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);

        // Create the request body object
        SubscriptionBodyModel requestBody = new SubscriptionBodyModel(profileType);
        Call<subscriptonModel> call = apiInterface.getSubscriptionPlans(requestBody);
        call.enqueue(new Callback<subscriptonModel>() {
            @Override
            public void onResponse(Call<subscriptonModel> call, Response<subscriptonModel> response) {
                subscriptonModel subscriptionResponse = response.body();
                jobType_list = subscriptionResponse.getData();

                Log.d("SubscriptionPlans", "Items: " + jobType_list.size());

                for (subscriptonModel.subtype plan : jobType_list) {
                    Log.d("Plan", "Name: " + plan.getPlan_name());
                    Log.d("Features", "Features: " + plan.getFeatures());
                }

                // A new adapter is needed because the old one holds the previous list object, not
                // the field.
                setJobTypeAdapter();
            }

            @Override
            public void onFailure(Call<subscriptonModel> call, Throwable t) {

            }
        });
    }

    /**
     * Each call builds a fresh adapter and vertical LinearLayoutManager over whatever list
     * jobType_list currently references.
     */
    private void setJobTypeAdapter() {
        SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(jobType_list, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(subscriptionAdapter);
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Log.d("PaymentIntent", "user_id: " + user_id);
        Log.d("PaymentIntent", "plan_id: " + plan_id);
        Log.d("PaymentIntent", "amount_paid: " + amountvalue);
        Log.d("PaymentIntent", "payment_id: " + paymentData.getPaymentId());

        Intent i = new Intent(context, PaymentSuccessActivity.class);
        i.putExtra("user_id", user_id);
        i.putExtra("plan_id", plan_id);
        i.putExtra("amount_paid", amountvalue);
        i.putExtra("payment_id", paymentData.getPaymentId());
        startActivity(i);
        finish();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Toast.makeText(this, "Payment Failed: " + s, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Keeps the list given at construction; keyId receives the Razorpay key id fetched by
     * getRzpKey.
     */
    public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.shiftViewHolder> {
        List<subscriptonModel.subtype> jobTypes = new ArrayList<>();
        Context context;
        String keyId = "";

        public SubscriptionAdapter(List<subscriptonModel.subtype> jobTypes, Context context) {
            this.context = context;
            this.jobTypes = jobTypes;
        }

        @NonNull
        @Override
        public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_xml, parent, false);
            return new shiftViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull shiftViewHolder holder, @SuppressLint("RecyclerView") int position) {
            subscriptonModel.subtype item = jobTypes.get(position);
            item.getId();

            // Runs on every bind and writes into the outer activity's fields, so after binding,
            // user_id and mobileNo hold the stored strings.
            SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", MODE_PRIVATE);
            mobileNo = sharedPreferences.getString("mobile_no", null);
            user_id = sharedPreferences.getString("USER_ID", null);
            // Starts one credentials request per bound row, and each response overwrites keyId.
            getRzpKey();

            holder.textView.setText(item.getPlan_name());
            holder.txtvalidity.setText(item.getValidity_months());

            // The amount is appended as returned, e.g. a final amount of 499 gives "Subscribe Now
            // @ ₹499".
            holder.btnpayment.setText("Subscribe Now @ ₹" + item.getFinal_amount());

            List<String> features = item.getFeatures();
            // Example: features ["A","B"] build "• A\n• B\n", and trim drops the final newline; a
            // null or empty list leaves the text untouched.
            if (features != null && !features.isEmpty()) {
                StringBuilder feature_string = new StringBuilder();
                for (String f : features) {
                    feature_string.append("• ").append(f).append("\n"); // Bullet point
                }
                holder.txtfeatures.setText(feature_string.toString().trim());
            }

            // premium_status is compared with the string "true"; both branches set visibility
            // because holders are reused across rows.
            if (item.getPremium_status().equals("true")) {
                holder.tagRecommended.setVisibility(View.VISIBLE);
            } else {
                holder.tagRecommended.setVisibility(View.GONE);
            }

            // The listener captures this row's item. putStringArrayListExtra needs an ArrayList,
            // so the features are copied into one.
            holder.btnpayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CheckoutActivity.class);
                    intent.putExtra("planId", item.getId());
                    intent.putExtra("planname", item.getPlan_name());
                    intent.putExtra("validity", item.getValidity_months());
                    intent.putExtra("amount", item.getFinal_amount());
                    intent.putExtra("profileType",profileType);
                    intent.putStringArrayListExtra("feature", new ArrayList<>(item.getFeatures()));
                    startActivity(intent);
                }
            });
        }

        /**
         * Fetches the API credentials and keeps only the key id in keyId; an HTTP error or a
         * network failure is shown as a toast through the adapter's context.
         */
        private void getRzpKey() {
            StartRetrofit startRetrofit = new StartRetrofit();
            APIInterface apiInterface = startRetrofit.start().create(APIInterface.class);
            Call<getDataModel> call = apiInterface.getApiCredentials();
            call.enqueue(new Callback<getDataModel>() {
                @Override
                public void onResponse(@NonNull Call<getDataModel> call, @NonNull Response<getDataModel> response) {
                    if (response.isSuccessful()) {
                        getDataModel apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getData() != null) {
                            keyId = apiResponse.getData().getKey_id();
                            String keySecret = apiResponse.getData().getKey_secret();
                        }
                    } else {
                        Toast.makeText(context, "Error: " + response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<getDataModel> call, @NonNull Throwable t) {
                    Toast.makeText(context, "Failure: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count follows the list passed to the constructor.
            return jobTypes.size();
        }

        /**
         * Looks up the row's views once per inflated item, so binding does not repeat
         * findViewById.
         */
        public class shiftViewHolder extends RecyclerView.ViewHolder {
            TextView textView, txtvalidity, txtjobpostlimit,  tagRecommended,txtAmount, txtfeatures;
            Button btnpayment;
            CardView cardView;
            LinearLayout linear_layout;

            public shiftViewHolder(@NonNull View itemView) {
                super(itemView);
                txtfeatures = itemView.findViewById(R.id.txtfeatures);
                tagRecommended = itemView.findViewById(R.id.tagRecommended);
                textView = itemView.findViewById(R.id.tvPlanTitle);
                txtvalidity = itemView.findViewById(R.id.tvPlanDetails);
                txtjobpostlimit = itemView.findViewById(R.id.tvJobposting);
                txtAmount = itemView.findViewById(R.id.txtAmount);
                btnpayment = itemView.findViewById(R.id.btnSubscribe);
                cardView = itemView.findViewById(R.id.cardView);
                linear_layout = itemView.findViewById(R.id.linear_layout);
            }
        }
    }
}
