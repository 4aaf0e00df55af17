/*
 * Runs the wallet withdrawal screen: it reads the user and profile ids and the cached balance from
 * shared preferences, then loads the user's payout accounts and stored PAN from the backend and
 * shows the accounts in a selectable list. A withdrawal tap runs local checks on the amount, PAN,
 * account list, balance and chosen account, and only then does createPayout send the payout
 * request and, on success, open the status screen. The account list object is held by both the
 * activity and UpiAdapter, so rows deleted in the adapter are also gone from the list the withdraw
 * checks read. Transaction history opens in a full-screen dialog whose views are stored in fields
 * that fetchWalletTransactions fills, grouped by month through TransactionGroupAdapter and
 * TransactionAdapter.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.AddBeneficiary;
import com.dramebex.pacificConnect.model.DeleteBeneficiaryBody;
import com.dramebex.pacificConnect.model.DeleteBeneficiaryResponse;
import com.dramebex.pacificConnect.model.MinimumAmount;
import com.dramebex.pacificConnect.model.MonthlyTransaction;
import com.dramebex.pacificConnect.model.MyWalletBody;
import com.dramebex.pacificConnect.model.PanRequest;
import com.dramebex.pacificConnect.model.PanResponse;
import com.dramebex.pacificConnect.model.Profileid_Request;
import com.dramebex.pacificConnect.model.Tips;
import com.dramebex.pacificConnect.model.Transaction;
import com.dramebex.pacificConnect.model.UpiItem;
import com.dramebex.pacificConnect.model.UpiResponse;
import com.dramebex.pacificConnect.model.WalletResponse;
import com.dramebex.pacificConnect.model.WithdrawResponse;
import com.dramebex.pacificConnect.model.Withdrawal;
import com.dramebex.pacificConnect.model.addPayoutRequest;
import com.dramebex.pacificConnect.model.user_idBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Activity that owns every view on the screen; the Retrofit callbacks below are delivered on the
 * main thread, which is why they can write straight into these fields and views.
 */
public class WithdrawFundsActivity extends AppCompatActivity {
    TextView txtWalletBalance, withdrawalTipsText, minimumAmountText, tvTransactionHistory;
    TextView adnewUpi;
    LinearLayout emptyView;
    /**
     * Balance text as cached in profile_prefs, in the same form the wallet screen shows it (for
     * example "₹0"); empty when nothing is cached.
     */
    String walletbalance;
    EditText edtAmount;
    ImageView profileImg;
    ImageView imgBack, imgnoRecord;
    /**
     * Both ids come from MyPrefs in onCreate and fall back to 0 when the stored string is missing
     * or empty.
     */
    int ProfileId;
    int USER_ID;
    RecyclerView recycler_view;
    SharedPreferences sharedPreferences;
    MaterialButton btn_withdraw;
    int profileType;
    FrameLayout layoutLoader;
    /**
     * Stays null until fetchUpiIds gets a successful response; the withdraw handler's empty-list
     * check runs first, so it does not reach this adapter while upiItems is still the initial
     * empty list.
     */
    UpiAdapter adapter;
    /**
     * Starts as an empty list and is replaced by the server's list in fetchUpiIds; the adapter is
     * built on this same object, so removals in UpiAdapter show up here too.
     */
    List<UpiItem> upiItems;
    /**
     * These dialog views are reassigned each time loadTransactionHistory opens a dialog, so
     * fetchWalletTransactions always writes into the most recently opened one.
     */
    ProgressBar progressbar;
    private RecyclerView recyclerView;
    EditText edtPanNum;
    /**
     * Tips from the last successful accounts response, forwarded to the add-account screen.
     */
    private Tips addBeneficiaryTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_withdraw_funds);
        // Pads the root view by the system bar insets so content drawn edge to edge stays clear of
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply padding to all four sides
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String userIdStr = sharedPreferences.getString("USER_ID", "");
        String profileIdStr = sharedPreferences.getString("PROFILE_ID", "");

        // parseInt needs a decimal integer here; only a missing or empty value takes the 0 branch,
        // so the stored string must hold digits only.
        if (userIdStr != null && !userIdStr.isEmpty()) {
            USER_ID = Integer.parseInt(userIdStr);
        } else {
            USER_ID = 0; // default value
        }

        if (profileIdStr != null && !profileIdStr.isEmpty()) {
            ProfileId = Integer.parseInt(profileIdStr);
        } else {
            ProfileId = 0; // default value
        }
        // Fetch profileType and wallet balance from the profile preferences
        SharedPreferences prefs = getApplicationContext()
                .getSharedPreferences("profile_prefs", Context.MODE_PRIVATE);

        // profileType decides where the back button goes (3 opens the promoter dashboard) and is
        // also sent with the PAN lookup.
        profileType = prefs.getInt("profileType", 0);
        walletbalance = prefs.getString("wallet_balance", "");
        Log.d("PROFILE_DEBUG", "profileType = " + profileType);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        upiItems = new ArrayList<>();
        layoutLoader = findViewById(R.id.layoutLoader);
        withdrawalTipsText = findViewById(R.id.withdrawalTipsText);
        minimumAmountText = findViewById(R.id.minimumAmountText);
        edtPanNum = findViewById(R.id.edtPanNum);
        edtAmount = findViewById(R.id.edtAmount);
        btn_withdraw = findViewById(R.id.btn_withdraw);
        txtWalletBalance = findViewById(R.id.txtWalletBalance);
        imgBack = findViewById(R.id.imgBack);
        adnewUpi = findViewById(R.id.adnewUpi);
        profileImg = findViewById(R.id.profileImg);
        tvTransactionHistory = findViewById(R.id.tvTransactionHistory);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // Shows the cached balance at once; nothing on this screen fetches a fresh balance.
        txtWalletBalance.setText(walletbalance);
        edtPanNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation fires only when the text is exactly 10 characters long, the length
                // the pattern needs, so partial input is never flagged. Text set by getpan also
                // passes through here, so a loaded PAN is checked the same way.
                if (s.length() == 10) {
                    String pan = s.toString();
                    if (!isValidPan(pan)) {
                        edtPanNum.setError("Invalid PAN number");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WithdrawFundsActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                // finish removes this screen from the back stack, so leaving the profile screen
                // does not return here.
                finish();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches finish this activity after starting the dashboard, so back always
                // replaces this screen instead of stacking a new dashboard on top of it.
                if (profileType == 3) {
                    // Is Promoter
                    Intent i = new Intent(WithdrawFundsActivity.this, PromoterDashboardActivity.class);
                    startActivity(i);
                } else {
                    // Other Profile Types
                    Intent i = new Intent(WithdrawFundsActivity.this, DashBoardActivity.class);
                    startActivity(i);
                }
                finish();
            }
        });
        adnewUpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the tips stored by fetchUpiIds, which are set only after a successful
                // accounts response. Before that the add screen opens without tips.
                Intent intent = new Intent(WithdrawFundsActivity.this, AddupiActivity.class);
                if (addBeneficiaryTips != null && addBeneficiaryTips.getAddBeneficiary() != null) {
                    AddBeneficiary addBeneficiary = addBeneficiaryTips.getAddBeneficiary();
                    // Copied into new ArrayLists because the intent extra takes an ArrayList; the
                    // add screen reads these under the BANK_TIPS, UPI_TIPS and TITLE keys.
                    intent.putStringArrayListExtra("BANK_TIPS", new ArrayList<>(addBeneficiary.getBankAccount()));
                    intent.putStringArrayListExtra("UPI_TIPS", new ArrayList<>(addBeneficiary.getUpi()));
                    intent.putExtra("TITLE", addBeneficiary.getTitle());
                }
                startActivity(intent);
            }
        });
        tvTransactionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTransactionHistory();
            }
        });
        btn_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1. Validate Amount
                if (edtAmount.getText().toString().trim().isEmpty()) {
                    Toast.makeText(WithdrawFundsActivity.this, "Please enter withdrawal amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 2. Validate PAN
                if (edtPanNum.getText().toString().trim().isEmpty()) {
                    Toast.makeText(WithdrawFundsActivity.this, "Please enter PAN Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 3. Validate Payout UPI list
                if (upiItems == null || upiItems.isEmpty()) {
                    Toast.makeText(WithdrawFundsActivity.this, "Please add Account to withdraw", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 4. Check Wallet Balance (stored as the wallet screen shows it, e.g. "₹0")
                if ("0".equals(walletbalance.replace("₹", "").trim())) {
                    Toast.makeText(WithdrawFundsActivity.this, "You don't have balance to withdraw", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 5. Validate selected UPI from adapter
                UpiItem selectedItem = adapter.getSelectedItem();
                if (selectedItem == null) {
                    Toast.makeText(WithdrawFundsActivity.this, "Please select a Account first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An account with isVerified 0 is shown with the pending tag and cannot receive a
                // payout; any other value passes.
                if (selectedItem.getIsVerified() == 0) {
                    Toast.makeText(WithdrawFundsActivity.this, "Choose different beneficiary", Toast.LENGTH_SHORT).show();
                    return;
                }
                String beneficiaryId = selectedItem.getBeneficiaryId();
                createPayout(USER_ID, beneficiaryId);
            }
        });
        // Both requests start only after every view and listener above is bound, because their
        // callbacks write into edtPanNum, recycler_view and the tips text views.
        fetchUpiIds(USER_ID);
        getpan(ProfileId, profileType);
    }

    private void showLoader() {
        layoutLoader.setVisibility(View.VISIBLE);
    }

    private void hideLoader() {
        layoutLoader.setVisibility(View.GONE);
    }

    /**
     * Accepts exactly five uppercase letters, four digits and one uppercase letter, for example
     * "ABCDE1234F"; lowercase letters or any other length fail, and null is rejected before
     * matching.
     */
    private boolean isValidPan(String pan) {
        String PAN_PATTERN = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
        return pan != null && pan.matches(PAN_PATTERN);
    }

    /**
     * Opens the history as a full-screen white dialog and loads its content asynchronously.
     */
    public void loadTransactionHistory() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.transaction_history, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Layout size is applied in the show listener because the window's size can be reset while
        // the dialog is being shown; the background is set here as well as before show.
        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                );
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.show();
        ImageView imgBack = dialogView.findViewById(R.id.imgBack);
        // These fields must be assigned before fetchWalletTransactions runs, since it turns the
        // progress bar on straight away and its callback uses emptyView and recyclerView.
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        fetchWalletTransactions(String.valueOf(USER_ID));
    }

    /**
     * Sends the user id as a string body and turns the response's month-keyed map into one
     * MonthlyTransaction per key for TransactionGroupAdapter.
     */
    private void fetchWalletTransactions(String userid) {
        progressbar.setVisibility(View.VISIBLE);

        StartRetrofit start = new StartRetrofit();
        Retrofit retrofit = start.start();
        APIInterface apiService = retrofit.create(APIInterface.class);
        MyWalletBody body = new MyWalletBody(userid);
        Call<WalletResponse> call = apiService.getMyWallet(body);
        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    WalletResponse wallet = response.body();
                    progressbar.setVisibility(View.GONE); // stop loader

                    // Check empty condition
                    if (wallet.getTransactions() == null || wallet.getTransactions().isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        WalletResponse walletResult = response.body();
                        // PARSE MAP -> LIST<MonthlyTransaction>
                        List<MonthlyTransaction> groupedList = new ArrayList<>();
                        Map<String, List<Transaction>> transactionMap = response.body().getTransactions();
                        // Groups appear in whatever order the map's entry set yields them; nothing
                        // here sorts the months.
                        for (Map.Entry<String, List<Transaction>> entry : transactionMap.entrySet()) {
                            groupedList.add(new MonthlyTransaction(entry.getKey(), entry.getValue()));
                        }
                        // Set adapter with Map grouped data
                         TransactionGroupAdapter adapter = new TransactionGroupAdapter(groupedList);
                        recyclerView.setAdapter(adapter);
                        progressbar.setVisibility(View.GONE);
                    }

                } else {
                    progressbar.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                Log.e("API Error", "Failed to fetch data", t);
                progressbar.setVisibility(View.GONE); // stop loader on fail
            }
        });
    }


    //---------------------------------------------------------- createPayout --------------------------------------------------------------
    private void createPayout(int userid, String beneficiaryId) {
        // Turns the typed text into whole rupees: for "₹500.00" the currency sign is removed, the
        // text trimmed and ".00" dropped, giving 500. Input such as "12.5" or "abc" throws
        // NumberFormatException and ends with a toast before any request is sent.
        int balance;
        try {
            balance = Integer.parseInt(edtAmount.getText().toString().replace("₹", "").trim().replaceAll("\\.00", ""));
        } catch (NumberFormatException e) {
            Toast.makeText(WithdrawFundsActivity.this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled before the request so repeated taps cannot queue several payouts; every path
        // that does not leave the screen turns it back on.
        btn_withdraw.setEnabled(false);
        // Each request carries the fixed remark "Wallet Withdraw" and the fixed transfer mode
        // "IMPS" along with the parsed amount and chosen account.
        addPayoutRequest request = new addPayoutRequest(userid, balance, beneficiaryId, "Wallet Withdraw", "IMPS");
        StartRetrofit start = new StartRetrofit();
        Retrofit retrofit = start.start();
        APIInterface apiService = retrofit.create(APIInterface.class);
        Call<WithdrawResponse> call = apiService.addPayoutrequest(request);
        call.enqueue(new Callback<WithdrawResponse>() {
            @Override
            public void onResponse(Call<WithdrawResponse> call, Response<WithdrawResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    if (response.isSuccessful() && response.body() != null) {
                        WithdrawResponse res = response.body();
                        String message = res.getMessage();
                        // A successful HTTP reply can still carry status false, for example when
                        // the server rejects the payout; its message is then shown as a toast and
                        // the button is turned back on.
                        if (res.isStatus()) {
                            // The status screen receives the payout details as extras, with the
                            // amount sent as a string; finish keeps back navigation from returning
                            // to the filled-in form.
                            Intent intent = new Intent(WithdrawFundsActivity.this, WithdrawalStatusActivity.class);
                            intent.putExtra("status", res.isStatus());
                            intent.putExtra("message", res.getMessage());
                            intent.putExtra("beneficiaryName", res.getBeneficiaryName());
                            intent.putExtra("referenceId", res.getMerchantRefId());
                            intent.putExtra("amount", String.valueOf(res.getAmount()));
                            intent.putExtra("payoutId", res.getPayoutId());
                            startActivity(intent);
                            finish();
                        }else{
                            btn_withdraw.setEnabled(true);
                            Toast.makeText(WithdrawFundsActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    btn_withdraw.setEnabled(true);
                    // An HTTP error code, or a body that could not be read, ends here with the
                    // code shown to the user.
                    Toast.makeText(WithdrawFundsActivity.this, "Server error: " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<WithdrawResponse> call, Throwable t) {
                t.printStackTrace();
                btn_withdraw.setEnabled(true);
                Toast.makeText(WithdrawFundsActivity.this, "Withdrawal request failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ---------------------------------------------------dialog------------------------------------------------------------------
    public void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_info, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        tvMessage.setText(msg);
        Button btnRenew = dialogView.findViewById(R.id.btnRenew);
        btnRenew.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Asks the backend for the PAN stored for this profile id and type; a found PAN fills
     * edtPanNum, which also runs the PAN TextWatcher.
     */
    private void getpan(int profid, int profileType) {
        Log.d("profileid", String.valueOf(profid));
        Profileid_Request request = new Profileid_Request(profid, profileType);
        StartRetrofit start = new StartRetrofit();
        Retrofit retrofit = start.start();
        APIInterface apiService = retrofit.create(APIInterface.class);
        apiService.getPan(request).enqueue(new Callback<PanResponse>() {
            @Override
            public void onResponse(Call<PanResponse> call, Response<PanResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    PanResponse panResponse = response.body();
                    // Status false means the server has no PAN to return, and its message is
                    // shown; the field is left as the user typed it.
                    if (panResponse.isStatus()) {
                        edtPanNum.setText(panResponse.getPan_no());
                    } else {
                        Toast.makeText(WithdrawFundsActivity.this, panResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WithdrawFundsActivity.this, "Error: " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PanResponse> call, Throwable t) {
                Toast.makeText(WithdrawFundsActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the profile id, type and PAN number to the update endpoint and only logs the raw
     * response text or the error code.
     */
    private void updatePan(int profid, int proftype, String panNo) {
        PanRequest request = new PanRequest(profid, proftype, panNo);
        StartRetrofit start = new StartRetrofit();
        Retrofit retrofit = start.start();
        APIInterface apiService = retrofit.create(APIInterface.class);
        Call<ResponseBody> call = apiService.updatePAN(request);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String responseString = response.body().string();
                        Log.d("PanresponseResponse", responseString);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("PanError", "Failed: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    //-------------------------------------------------beneficiary-----------------------------------
    private void fetchUpiIds(int userid) {
        // The loader is shown before the request and hidden on every outcome, including
        // non-success responses and network failures.
        showLoader();
        // Get all payout accounts from backend
        StartRetrofit start = new StartRetrofit();
        Retrofit retrofit = start.start();
        APIInterface apiService = retrofit.create(APIInterface.class);
        user_idBody body = new user_idBody(userid);
        Call<UpiResponse> call = apiService.getUserPayoutAccounts(body);
        call.enqueue(new Callback<UpiResponse>() {
            @Override
            public void onResponse(Call<UpiResponse> call, Response<UpiResponse> response) {
                // Success needs an HTTP success, a body and status true; any other reply leaves
                // the list, tips and adapter as they were.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    hideLoader();
                    upiItems = response.body().getData();
                    addBeneficiaryTips = response.body().getTips();
                    if (response.body().getTips() != null && response.body().getTips().getMinimumAmount() != null) {
                        MinimumAmount min = response.body().getTips().getMinimumAmount();
                        // Builds three blocks separated by blank lines: title, message, then
                        // example.
                        String text = min.getTitle() + "\n\n" + min.getMessage() + "\n\n" + min.getExample();
                        minimumAmountText.setText(text);
                    }
                    if (response.body().getTips() != null && response.body().getTips().getWithdrawal() != null) {
                        Withdrawal withdrawal = response.body().getTips().getWithdrawal();
                        // Builds the title, a blank line, one bullet line per point, then the
                        // example after an extra line break when it is not empty; for title "T",
                        // points "a" and "b" and example "e" the text is "T\n\n• a\n• b\n\ne".
                        StringBuilder builder = new StringBuilder();
                        builder.append(withdrawal.getTitle()).append("\n\n");

                        if (withdrawal.getPoints() != null) {
                            for (String point : withdrawal.getPoints()) {
                                builder.append("• ").append(point).append("\n");
                            }
                        }

                        if (withdrawal.getExample() != null && !withdrawal.getExample().isEmpty()) {
                            builder.append("\n").append(withdrawal.getExample());
                        }

                        withdrawalTipsText.setText(builder.toString());
                    }
                    // A new adapter is made for each successful fetch, so any earlier selection is
                    // dropped and the selection index starts again at -1.
                    adapter = new UpiAdapter(upiItems);
                    recycler_view.setAdapter(adapter);

                } else {
                    hideLoader();
                }
            }

            @Override
            public void onFailure(Call<UpiResponse> call, Throwable t) {
                hideLoader();
                Toast.makeText(WithdrawFundsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //----------------------------------------------------------- UPI Adapter------------------------------------------------------------
    public class UpiAdapter extends RecyclerView.Adapter<UpiAdapter.UpiViewHolder> {

        private List<UpiItem> upiList;
        /**
         * -1 equals RecyclerView.NO_POSITION and means no account is selected.
         */
        private int selectedPosition = -1;

        public UpiAdapter(List<UpiItem> upiList) {
            this.upiList = upiList;
        }

        @NonNull
        @Override
        public UpiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_upi, parent, false);
            return new UpiViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull UpiViewHolder holder, int position) {
            // Held in an AtomicReference so the click listeners below can replace the item with
            // the row's current entry even though their captured variable must stay effectively
            // final.
            AtomicReference<UpiItem> item = new AtomicReference<>(upiList.get(position));
            // Cleared first because holders are reused; when the account type is neither UPI nor
            // BANK, neither branch below sets the text, and the old text would otherwise remain.
            holder.txtUpiDetails.setText(null);
            // isVerified 1 shows the active tag and any other value shows the pending tag, so
            // exactly one tag is visible on each row.
            if (item.get().getIsVerified() == 1) {
                holder.layoutActiveTag.setVisibility(View.VISIBLE);
                holder.layoutPendingTag.setVisibility(View.GONE);
            } else {
                holder.layoutPendingTag.setVisibility(View.VISIBLE);
                holder.layoutActiveTag.setVisibility(View.GONE);
            }

            // UPI rows show the name and VPA, BANK rows the name and account number; the sub-line
            // shows the type name in both cases.
            if (item.get().getAcTypeName().equals("UPI")) {
                holder.txtUpiDetails.setText("Name: " + item.get().getName() + "\n" + "Upi Name: " + item.get().getVpa());
                holder.txtUpiSubDetails.setText("Account Type: " + item.get().getAcTypeName());
            }
            if (item.get().getAcTypeName().equals("BANK")) {
                holder.txtUpiDetails.setText("Name: " + item.get().getName() + "\n" + "Account Number: " + item.get().getAccountNo());
                holder.txtUpiSubDetails.setText("Account Type: " + item.get().getAcTypeName());
            }
            // The radio state is set from selectedPosition on every bind, so after a notify call
            // only the selected row appears checked.
            holder.txtUpiid.setChecked(position == selectedPosition);
            holder.txtUpiid.setOnClickListener(v -> {
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickedPos = holder.getBindingAdapterPosition();
                    if (clickedPos == RecyclerView.NO_POSITION) return;

                    int oldPos = selectedPosition;
                    selectedPosition = clickedPos;

                    if (oldPos != RecyclerView.NO_POSITION) {
                        notifyItemChanged(oldPos);
                    }
                    notifyItemChanged(selectedPosition);
                    selectedPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("DELETE_DEBUG", "beneficiaryId = " + item.get().getBeneficiaryId());

                    int pos = holder.getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // The row's current entry is read again at tap time, since rows may have
                    // shifted since this holder was bound, and a missing or empty beneficiary id
                    // stops here before any dialog appears.
                    item.set(upiList.get(pos));
                    if (item.get().getBeneficiaryId() == null || item.get().getBeneficiaryId().isEmpty()) {
                        Toast.makeText(v.getContext(), "Invalid beneficiary id", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Delete Beneficiary")
                            .setMessage("Are you sure you want to delete this beneficiary?")
                            .setCancelable(false)
                            .setPositiveButton("Delete", (dialog, which) -> {
                                DeleteBeneficiaryBody body = new DeleteBeneficiaryBody(USER_ID, item.get().getBeneficiaryId(), "deleted by user");
                                StartRetrofit start = new StartRetrofit();
                                Retrofit retrofit = start.start();
                                APIInterface apiService = retrofit.create(APIInterface.class);
                                // The target is captured before the request so the later lookup
                                // finds the same account even if positions change while the call
                                // is in flight.
                                UpiItem target = item.get();
                                apiService.deleteBeneficiary(body).enqueue(new Callback<DeleteBeneficiaryResponse>() {
                                    @Override
                                    public void onResponse(Call<DeleteBeneficiaryResponse> call, Response<DeleteBeneficiaryResponse> response) {
                                        if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                                            Toast.makeText(v.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            // The row is looked up again, as the list may have
                                            // changed since the tap. Only the local list changes
                                            // here; the list is not fetched again.
                                            int current = upiList.indexOf(target);
                                            if (current == -1) return;
                                            upiList.remove(current);
                                            notifyItemRemoved(current);
                                            // Keeps the selection on the same account after
                                            // removal: with row 3 selected and row 1 deleted, the
                                            // selection moves to 2; deleting the selected row
                                            // clears the selection, and deleting a later row
                                            // changes nothing.
                                            if (current < selectedPosition) {
                                                selectedPosition--;
                                            } else if (current == selectedPosition) {
                                                selectedPosition = RecyclerView.NO_POSITION;
                                            }
                                        } else {
                                            Toast.makeText(v.getContext(), "Delete failed", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<DeleteBeneficiaryResponse> call, Throwable t) {
                                        Toast.makeText(v.getContext(), "Network error", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            })
                            .setNegativeButton("Cancel", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return upiList.size();
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Returns null when nothing is selected or when the index points past the end of the list.
         */
        public UpiItem getSelectedItem() {
            if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition < upiList.size()) {
                return upiList.get(selectedPosition);
            }
            return null;
        }

        class UpiViewHolder extends RecyclerView.ViewHolder {
            TextView txtUpiDetails, txtUpiSubDetails;
            MaterialRadioButton txtUpiid;
            View rootLayout;
            ImageView imgDelete;
            LinearLayout layoutActiveTag, layoutPendingTag;

            public UpiViewHolder(@NonNull View itemView) {
                super(itemView);
                rootLayout = itemView.findViewById(R.id.rootLayout);
                txtUpiDetails = itemView.findViewById(R.id.txtUpiDetails);
                txtUpiSubDetails = itemView.findViewById(R.id.txtUpiSubDetails);
                txtUpiid = itemView.findViewById(R.id.txtUpiid);
                imgDelete = itemView.findViewById(R.id.imgDelete);
                layoutActiveTag = itemView.findViewById(R.id.layoutActiveTag);
                layoutPendingTag = itemView.findViewById(R.id.layoutPendingTag);
            }
        }
    }

    //----------------------------------------------------------- transaction Adapter------------------------------------------------------------
    public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
        private List<Transaction> transactionList;
        public TransactionAdapter(List<Transaction> transactionList) {
            this.transactionList = transactionList;
        }
        @NonNull
        @Override
        public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mywallet_xml, parent, false);
            return new TransactionViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
            Transaction t = transactionList.get(position);
            // A null remark is shown as "N/A".
            holder.txtRemark.setText(t.getRemark() != null ? t.getRemark() : "N/A");
            String date = t.getTransactionDatetime();
            // The date is hidden when it is null, blank or the literal text "null", so rows
            // without a date take no space.
            if (date == null || date.trim().isEmpty() || date.equalsIgnoreCase("null")) {
                holder.txtDate.setText("");
                holder.txtDate.setVisibility(View.GONE);
            } else {
                holder.txtDate.setVisibility(View.VISIBLE);
                holder.txtDate.setText(date);
            }
            // Type 2 is shown as a red debit with a minus sign; every other type is shown as a
            // green credit with a plus sign.
            if (t.getTransactionType() == 2) {
                holder.txtAmount.setText("- ₹" + t.getAmount());
                holder.txtAmount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), android.R.color.holo_red_dark));
            } else {
                holder.txtAmount.setText("+ ₹" + t.getAmount());
                holder.txtAmount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), android.R.color.holo_green_dark));
            }

            // Cleared first so a reused holder does not keep the icon of an earlier row; type 1
            // shows the success icon, type 2 the pending icon and other types hide the icon.
            holder.imgStatus.setImageDrawable(null);
            int type = t.getTransactionType();
            if (type == 1) {
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.imgStatus.setImageDrawable(
                        AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_withdraw_success)
                );
            }
            else if (type == 2) {
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.imgStatus.setImageDrawable(
                        AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_withdraw_pending)
                );
            } else {
                holder.imgStatus.setVisibility(View.GONE);
            }
        }
        @Override
        public int getItemCount() {
            return transactionList.size();
        }
        public class TransactionViewHolder extends RecyclerView.ViewHolder {
            TextView txtRemark, txtAmount, txtDate;
            ImageView imgStatus;
            public TransactionViewHolder(@NonNull View itemView) {
                super(itemView);
                txtRemark = itemView.findViewById(R.id.txtTitle);
                txtAmount = itemView.findViewById(R.id.txtAmount);
                txtDate = itemView.findViewById(R.id.txtDate);
                imgStatus = itemView.findViewById(R.id.imgStatus);
            }
        }
    }

    //----------------------------------------------------transaction Gorup Adapter-----------------------------------
    public class TransactionGroupAdapter extends RecyclerView.Adapter<TransactionGroupAdapter.GroupViewHolder> {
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

            // Inner Adapter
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

            public GroupViewHolder(@NonNull View itemView) {
                super(itemView);
                txtMonth = itemView.findViewById(R.id.txtMonth);
                innerRecyclerView = itemView.findViewById(R.id.recyclerTransactions);
                // The layout manager is set once per holder; binds only swap the inner adapter.
                innerRecyclerView.setLayoutManager(
                        new LinearLayoutManager(itemView.getContext())
                );
            }
        }
    }

}
