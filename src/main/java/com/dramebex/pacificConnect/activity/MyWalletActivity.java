/*
 * Shows the signed-in user's wallet balance, cashback and transaction list. It reads the stored
 * user id, posts it to the wallet endpoint through Retrofit, and fills the balance and cashback
 * views when the reply arrives. The reply's month-keyed transaction groups are merged into one
 * flat list, which the inner adapter shows in a vertical RecyclerView. Control runs from onCreate
 * to fetchWalletDetails, then to the asynchronous callback, then to setJobTypeAdapter. The
 * callback and the adapter share the same jobType_list instance.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.model.MyWalletBody;
import com.dramebex.pacificConnect.model.Transaction;
import com.dramebex.pacificConnect.model.WalletResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWalletActivity extends AppCompatActivity {

    /**
     * Read from "MyPrefs" under "USER_ID". It is null if nothing was stored, and is then sent to
     * the server as it is.
     */
    private String user_id;
    /**
     * Flattened transactions from every month group. The adapter holds this same list object
     * rather than a copy, so clearing or refilling it changes what the adapter reads.
     */
    private List<Transaction> jobType_list = new ArrayList<>();
    private RecyclerView recyclerView;
    TextView txtMonth,txtwalletbalance,txtCashback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_my_wallet);
        // Pads the root view by the system bar insets. Without this, edge-to-edge mode would draw
        // content behind the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("USER_ID", null);
        txtMonth=findViewById(R.id.txtMonth);
        txtwalletbalance=findViewById(R.id.txtwalletbalance);
        txtCashback=findViewById(R.id.txtCashback);
        recyclerView = (RecyclerView) findViewById(R.id.rcvMywallet);
        // The views must be looked up before this call, because the response callback writes into
        // them.
        fetchWalletDetails(user_id);
    }
    /**
     * Builds the API service, wraps the id in a MyWalletBody and enqueues the call asynchronously.
     * The callback runs on the main thread, so it can touch views directly. A non-2xx reply or an
     * empty body leaves the screen unchanged, and a network failure is only logged.
     */
    private void fetchWalletDetails(String userid) {

        // Create an instance of the API
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);
        MyWalletBody myWalletBody=new MyWalletBody(userid);

        // Call the API
        Call<WalletResponse> call = apiService.getMyWallet(myWalletBody);

        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    WalletResponse walletResponse = response.body();

                    // Update UI with wallet balance and cashback earned
                    txtwalletbalance.setText("₹" + walletResponse.getWalletBalance());
                    txtCashback.setText("₹" + walletResponse.getTotalCashbackEarned());// Access transactions
                    // When there are no transactions, the balances are already shown but the list
                    // and adapter are left as they were.
                    if (walletResponse.getTransactions() == null) return;
                    for (Map.Entry<String, List<Transaction>> entry : walletResponse.getTransactions().entrySet()) {
                        String month = entry.getKey();
                        Log.d("Transactions", "Month: " + month);

                    }
                    // Clearing first means a repeated response replaces the rows instead of adding
                    // duplicates.
                    jobType_list.clear();

                    // Months are merged without headers, in the map's iteration order. For
                    // example, one month with 3 transactions and another with 2 give 5 rows in a
                    // row.
                    for (Map.Entry<String, List<Transaction>> entry : walletResponse.getTransactions().entrySet()) {
                        jobType_list.addAll(entry.getValue());


                    }
                    setJobTypeAdapter();
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                // Log the failure
                Log.e("API Error", "Failed to fetch data", t);
            }
        });
    }

    /**
     * Installs a vertical linear layout, the default animator and a new adapter over jobType_list
     * each time it is called.
     */
    private void setJobTypeAdapter() {
        MyWalletAdapter jobTypeAdapter = new MyWalletAdapter(jobType_list, MyWalletActivity.this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MyWalletActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(jobTypeAdapter);
    }
    /**
     * Binds one Transaction per row into the mywallet_xml layout. It reads the list it was given
     * by reference.
     */
    public class MyWalletAdapter extends RecyclerView.Adapter<MyWalletAdapter.shiftViewHolder> {
        List<Transaction> jobTypes = new ArrayList<>();
        Context context;

        public MyWalletAdapter(List<Transaction> jobTypes, Context context) {
            this.context = context;
            this.jobTypes = jobTypes;
        }

        @NonNull
        @Override
        public MyWalletAdapter.shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mywallet_xml, parent, false);
            return new shiftViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyWalletAdapter.shiftViewHolder holder, int position) {
            Transaction transaction = jobTypes.get(position);
            holder.txtTitle.setText(transaction.getRemark());
            // Define your input and output date format patterns
            String inputPattern = "yyyy-MM-dd HH:mm:ss";
            // Both formatters use the default locale and are created on every bind. The output
            // swaps the 24-hour "HH" for a 12-hour "h" with an AM/PM marker, so hour 14 shows as 2
            // with PM, and the month shows as an abbreviated name.
            String outputPattern = "dd MMM yyyy, h:mm a";

            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            // If parsing fails, the raw date string is shown instead.
            try {
                // Parse the input date string to a Date object
                Date date = inputFormat.parse(transaction.getTransactionDatetime());

                // Format the Date object to the output format
                String formattedDate = outputFormat.format(date);

                // Set the formatted date to your TextView
                holder.txtDate.setText(formattedDate);

            } catch (ParseException e) {
                e.printStackTrace();
                holder.txtDate.setText(transaction.getTransactionDatetime());
            }
            // Only type 2 gets a minus sign and red text; every other type value gets a plus sign
            // and green. For example, amount 50 with type 2 shows "- ₹50", and with type 1 shows
            // "+ ₹50".
            if (transaction.getTransactionType() == 2) {
                holder.txtAmount.setText("- ₹" + transaction.getAmount()); // Append negative sign
                holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(android.R.color.holo_red_dark)); // Set text color to red
            } else {
                holder.txtAmount.setText("+ ₹" + transaction.getAmount()); // Append positive sign
                holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(android.R.color.holo_green_dark)); // Set text color to green
            }

        }

        @Override
        public int getItemCount() {

            return jobTypes.size();
        }

        /**
         * Looks up the three row views once per inflated row, so rebinding does not search the
         * layout again.
         */
        public class shiftViewHolder extends RecyclerView.ViewHolder {
            TextView txtTitle,txtDate,txtAmount;

            public shiftViewHolder(View view) {
                super(view);
                txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                txtDate = (TextView) view.findViewById(R.id.txtDate);
                txtAmount = (TextView) view.findViewById(R.id.txtAmount);

            }
        }
    }
}
