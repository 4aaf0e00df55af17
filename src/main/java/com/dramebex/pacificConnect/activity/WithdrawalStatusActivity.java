/*
 * Shows the outcome of a withdrawal passed in by the launching Intent, and offers a full-screen
 * wallet history on demand. onCreate reads the stored user id and the Intent extras, fills and
 * shows the success panel only when the "status" extra is true, and wires the header and buttons.
 * The wallet button inflates a dialog whose views are kept in activity fields, then
 * fetchWalletTransactions posts the user id through Retrofit. On reply it turns the month-keyed
 * map into a two-level list: TransactionGroupAdapter gives one row per month, and each row hosts a
 * TransactionAdapter for that month's entries.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.MonthlyTransaction;
import com.dramebex.pacificConnect.model.MyWalletBody;
import com.dramebex.pacificConnect.model.ProcessPayoutBody;
import com.dramebex.pacificConnect.model.ProcessPayoutResponse;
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

public class WithdrawalStatusActivity extends AppCompatActivity {
    /**
     * Kept across activity recreation through the "api_called" key, written in onSaveInstanceState
     * and read back in onCreate.
     */
    private boolean isPayoutApiCalled = false;

    FrameLayout layoutLoader;
    LinearLayout layoutSuccess,layoutPending, layoutFailed;
    ImageView profileImg;
    // ---------- XML Views ----------
    TextView txtAmount, txtBeneficiary, txtReferenceId,texttransfer;
    ImageView ivBack, imgnoRecord;
    AppCompatButton backbtn, walletbtn;
    LinearLayout emptyView;
    ProgressBar progressbar;
    private RecyclerView recyclerView;
    SharedPreferences sharedPreferences;
    /**
     * Parsed from the "USER_ID" string preference; 0 when the key is absent or empty, and sent as
     * text in the wallet request.
     */
    int USER_ID;
    /**
     * Extra key and value that onBackPressed puts on the dashboard Intent so it opens on the
     * wallet fragment.
     */
    public static final String EXTRA_OPEN_FRAGMENT = "open_fragment";
    public static final String FRAGMENT_WALLET = "wallet";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_withdrawal_status);
        // EdgeToEdge lets content draw behind the status and navigation bars, so the root view is
        // padded by their insets to keep its children clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
         sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        String userIdStr = sharedPreferences.getString("USER_ID", "");
        // getString returns the "" default when the key is missing, which lands in the else
        // branch; a stored value that is not numeric makes parseInt throw NumberFormatException
        // here.
        if (userIdStr != null && !userIdStr.isEmpty()) {
            USER_ID = Integer.parseInt(userIdStr);
        } else {
            USER_ID = 0;
        }
        texttransfer = findViewById(R.id.texttransfer);
        layoutLoader = findViewById(R.id.layoutLoader);
        layoutSuccess = findViewById(R.id.layoutSuccess);
        layoutPending = findViewById(R.id.layoutPending);
        layoutFailed = findViewById(R.id.layoutFailed);
        profileImg = findViewById(R.id.profileImg);
        txtAmount = findViewById(R.id.txtAmount);
        txtBeneficiary = findViewById(R.id.txtBeneficiary);
        txtReferenceId = findViewById(R.id.txtReferenceId);
        ivBack = findViewById(R.id.ivBack);
        backbtn=findViewById(R.id.backbtn);
        walletbtn=findViewById(R.id.walletbtn);

        if (savedInstanceState != null) {
            isPayoutApiCalled = savedInstanceState.getBoolean("api_called", false);
        }
        int payoutId = getIntent().getIntExtra("payoutId", 0);
        String message=getIntent().getStringExtra("message");
        String referenceId=getIntent().getStringExtra("referenceId");
        String beneficiaryName=getIntent().getStringExtra("beneficiaryName");
        // Defaults to false when the extra is absent, which leaves every status panel hidden after
        // the reset below.
        boolean status=getIntent().getBooleanExtra("status",false);
        String amount=getIntent().getStringExtra("amount");

        Log.d("INTENT_DEBUG", "status=" + status);
        Log.d("INTENT_DEBUG", "amount=" + amount);
        Log.d("INTENT_DEBUG", "beneficiary=" + beneficiaryName);
        Log.d("INTENT_DEBUG", "ref=" + referenceId);
        // All three panels are hidden first so at most one of them ends up visible.
        layoutSuccess.setVisibility(View.GONE);
        layoutPending.setVisibility(View.GONE);
        layoutFailed.setVisibility(View.GONE);

        // Only a true status is rendered from the extras. String concatenation turns a missing
        // amount into "₹null", and an amount of "500" shows as "₹500".
        if (status) {

            layoutSuccess.setVisibility(View.VISIBLE);

            txtAmount.setText("₹" + amount);
            txtBeneficiary.setText(beneficiaryName);
            txtReferenceId.setText(referenceId);
            texttransfer.setText(message);
        }
        // The profile screen is started and this activity finished, so going back from the profile
        // does not return here.
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawalStatusActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });
      // Routed through onBackPressed so the header arrow gets the same dashboard redirect as the
      // system back action.
      ivBack.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onBackPressed();
          }
      });

        // Same route as the header arrow: the button also ends on the dashboard wallet fragment.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onBackPressed();
            }
        });

        // Each tap builds a new dialog and sends a new wallet request.
        walletbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTransactionHistory();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("api_called", isPayoutApiCalled);
    }



    // ================= API CALL =================
    private void callProcessPayoutApi(int payoutId) {
        showLoader();

        APIInterface apiService =
                new StartRetrofit().start().create(APIInterface.class);

        ProcessPayoutBody body = new ProcessPayoutBody(payoutId);

        apiService.processPayoutRequest(body)
                .enqueue(new Callback<ProcessPayoutResponse>() {

                    @Override
                    public void onResponse(
                            Call<ProcessPayoutResponse> call,
                            Response<ProcessPayoutResponse> response
                    ) {
                        hideLoader();

                        if (response.isSuccessful() && response.body() != null) {
                            updateUI(response.body());
                        } else {
                            showFailed("Invalid response");
                        }

                    }

                    @Override
                    public void onFailure(
                            Call<ProcessPayoutResponse> call,
                            Throwable t
                    ) {
                        showFailed("Network error");
                        hideLoader();
                    }
                });
    }

    // ================= LOADER CONTROL =================
    private void showLoader() {
        layoutLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Also called from onPause, so the loader overlay is not left showing when the screen goes to
     * the background.
     */
    private void hideLoader() {
        layoutLoader.setVisibility(View.GONE);
    }

    // ================= UI UPDATE =================
    private void updateUI(ProcessPayoutResponse res) {

        // Loader already hidden before calling this method

        layoutSuccess.setVisibility(View.GONE);
        layoutPending.setVisibility(View.GONE);
        layoutFailed.setVisibility(View.GONE);

        // ===== Decide status =====
        if ("success".equalsIgnoreCase(res.getPayout_status())) {

            layoutSuccess.setVisibility(View.VISIBLE);

        } else if ("pending".equalsIgnoreCase(res.getPayout_status())) {

            layoutPending.setVisibility(View.VISIBLE);

        } else {

            layoutFailed.setVisibility(View.VISIBLE);

        }

        // ===== Fill in request details, if any =====
        if (res.getRequest() != null && !res.getRequest().isEmpty()) {
            ProcessPayoutResponse.Request req = res.getRequest().get(0);
            txtAmount.setText("₹" + req.getAmount());
            txtBeneficiary.setText(req.getBeneficiaryName());
            txtReferenceId.setText(req.getMerchantRefId());

            texttransfer.setText("Funds transferred to your :"+req.getBeneficiaryName());

        }
    }


    private void showFailed(String message) {

        hideLoader();

        layoutSuccess.setVisibility(View.GONE);
        layoutPending.setVisibility(View.GONE);
        layoutFailed.setVisibility(View.VISIBLE);

        if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflated with a null parent because the dialog supplies its own; the XML root's layout size
     * is therefore not applied, which is why the window is sized explicitly below.
     */
    public void loadTransactionHistory() {

        AlertDialog.Builder builder = new AlertDialog.Builder(WithdrawalStatusActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.transaction_history, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // The full-screen size and white background are applied in the show listener, once the
        // dialog window is showing.
        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        });

        // Set before show as well so the window is white from its first frame. getWindow is called
        // without a null check here, unlike in the listener.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.show();

        ImageView imgBack = dialogView.findViewById(R.id.imgBack);
        // progressbar, emptyView and recyclerView are activity fields read by the fetch callback.
        // Opening the dialog again replaces them, so a reply to an earlier request updates the
        // newest dialog's views.
        progressbar = dialogView.findViewById(R.id.progressbar);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        emptyView = dialogView.findViewById(R.id.emptyView);
        imgnoRecord = dialogView.findViewById(R.id.imgnoRecord);
        recyclerView = dialogView.findViewById(R.id.rcvMywallet);

        // Vertical, not reversed: month groups appear top to bottom in the order they were added
        // to the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // With no stored id this sends "0".
        fetchWalletTransactions(String.valueOf(USER_ID));
    }
    /**
     * Shows the progress bar, then posts the user id; Retrofit on Android runs the callback on the
     * main thread, so it can touch the dialog views directly.
     */
    private void fetchWalletTransactions(String userid) {

        progressbar.setVisibility(View.VISIBLE);
        APIInterface apiService = new StartRetrofit().start().create(APIInterface.class);
        MyWalletBody body = new MyWalletBody(userid);
        Call<WalletResponse> call = apiService.getMyWallet(body);
        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    WalletResponse wallet = response.body();
                    progressbar.setVisibility(View.GONE);

                    // A null or empty transaction map shows the empty view and never sets an
                    // adapter, so the list stays blank.
                    if (wallet.getTransactions() == null || wallet.getTransactions().isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    else {
                        WalletResponse response1 = response.body();

                        // Group transactions by month for the outer list
                        List<MonthlyTransaction> groupedList = new ArrayList<>();

                        Map<String, List<Transaction>> transactionMap = response.body().getTransactions();

                        // One group per map entry, in the map's iteration order. For example,
                        // entries "M1" with three transactions and "M2" with one give two month
                        // rows whose inner lists hold three rows and one row.
                        for (Map.Entry<String, List<Transaction>> entry : transactionMap.entrySet()) {
                            groupedList.add(new MonthlyTransaction(entry.getKey(), entry.getValue()));
                        }

                        TransactionGroupAdapter adapter = new TransactionGroupAdapter(groupedList);
                        recyclerView.setAdapter(adapter);
                        progressbar.setVisibility(View.GONE);

                    }

                } else {
                    // A non-2xx status or an empty body is treated the same as having no
                    // transactions.
                    progressbar.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                // A network or conversion failure only hides the progress bar; neither the list
                // nor the empty view is shown, and the user sees no message.
                Log.e("API Error", "Failed to fetch data", t);
                progressbar.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Outer list adapter: each item is a month header plus a nested list of that month's
     * transactions.
     */
    public class TransactionGroupAdapter
            extends RecyclerView.Adapter<TransactionGroupAdapter.GroupViewHolder> {

        private List<MonthlyTransaction> groupList;

        public TransactionGroupAdapter(List<MonthlyTransaction> groupList) {
            this.groupList = groupList;
        }

        @NonNull
        @Override
        public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_month_group, parent, false);

            return new GroupViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {

            MonthlyTransaction group = groupList.get(position);

            holder.txtMonth.setText(group.getMonth());

            // A fresh inner adapter is made on every bind, so a recycled holder always shows the
            // month now bound to it and not the one it held before.
            TransactionAdapter adapter =
                    new TransactionAdapter(group.getTransactions());

            holder.innerRecyclerView.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return groupList.size();
        }

        public class GroupViewHolder extends RecyclerView.ViewHolder {

            TextView txtMonth;
            RecyclerView innerRecyclerView;

            /**
             * The inner layout manager is set once when the holder is created and reused for every
             * month bound into it.
             */
            public GroupViewHolder(@NonNull View itemView) {
                super(itemView);

                txtMonth = itemView.findViewById(R.id.txtMonth);

                innerRecyclerView = itemView.findViewById(R.id.recyclerTransactions);
                innerRecyclerView.setLayoutManager(
                        new LinearLayoutManager(itemView.getContext())
                );
            }
        }
    }

    /**
     * Inner list adapter that renders one wallet transaction per row: remark, formatted time and a
     * signed, coloured amount.
     */
    public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

        private List<Transaction> transactionList;

        public TransactionAdapter(List<Transaction> transactionList) {
            this.transactionList = transactionList;
        }

        @NonNull
        @Override
        public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mywallet_xml, parent, false);
            return new TransactionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
            Transaction t = transactionList.get(position);

            holder.txtRemark.setText(t.getRemark());
            // The input is a 24-hour timestamp; the output has the day, a short month name, the
            // year and a 12-hour time with an AM/PM marker. Both formatters use the default locale
            // and are rebuilt on each bind.
            String inputPattern = "yyyy-MM-dd HH:mm:ss";
            String outputPattern = "dd MMM yyyy, h:mm a";

            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            try {
                // Parse the input date string
                Date date = inputFormat.parse(t.getTransactionDatetime());

                // Format the date to desired output format
                String formattedDate = outputFormat.format(date);

                // Set the formatted date to TextView
                holder.txtDate.setText(formattedDate);

            } catch (ParseException e) {
                // When the date string cannot be parsed, the raw string is shown instead.
                e.printStackTrace();
                holder.txtDate.setText(t.getTransactionDatetime());
            }

            // Type 2 is a debit, everything else a credit
            if (t.getTransactionType() == 2) {
                // For an amount of 250 with type 2 the row reads "- ₹250" in dark red; any other
                // type reads "+ ₹250" in dark green.
                holder.txtAmount.setText("- ₹" + t.getAmount());
                holder.txtAmount.setTextColor(
                        holder.itemView.getResources().getColor(android.R.color.holo_red_dark));
            } else {
                holder.txtAmount.setText("+ ₹" + t.getAmount());
                holder.txtAmount.setTextColor(
                        holder.itemView.getResources().getColor(android.R.color.holo_green_dark));
            }
        }

        @Override
        public int getItemCount() {
            return transactionList.size();
        }

        public class TransactionViewHolder extends RecyclerView.ViewHolder {

            TextView txtRemark, txtAmount, txtDate;

            public TransactionViewHolder(@NonNull View itemView) {
                super(itemView);

                // The remark is shown in the view with id txtTitle.
                txtRemark = itemView.findViewById(R.id.txtTitle);
                txtAmount = itemView.findViewById(R.id.txtAmount);
                txtDate = itemView.findViewById(R.id.txtDate);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loader overlay whenever the screen leaves the foreground.
        hideLoader();
    }

    // Back always returns to the dashboard with the wallet fragment open
    @Override
    public void onBackPressed() {
// super.onBackPressed finishes this activity by default before the dashboard is started.
super.onBackPressed();
        Intent intent = new Intent(WithdrawalStatusActivity.this, DashBoardActivity.class);
        intent.putExtra(EXTRA_OPEN_FRAGMENT, FRAGMENT_WALLET);
        // CLEAR_TOP with SINGLE_TOP reuses an existing dashboard in the task and removes the
        // activities above it. If that dashboard is already on top, it gets the Intent through
        // onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
        finish();
    }
}
