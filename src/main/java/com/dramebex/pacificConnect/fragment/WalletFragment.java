/*
 * Drives the wallet screen: when the view is built, it reads the user id from "MyPrefs" and an
 * app_id argument, requests the cashback summary that fills the balance, cashback and referral
 * labels, and reports a notification id as read. The summary callback also caches the referral
 * count and amount in fields, and the referral bottom sheet reads those values later. Tapping the
 * history card opens a full-screen dialog and points the shared list, spinner and empty-view
 * fields at the dialog's views. It then fills that list with month groups whose nested adapters
 * draw each transaction.
 */
package com.dramebex.pacificConnect.fragment;

import android.content.Context;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.HelpActivity;
import com.dramebex.pacificConnect.activity.JobseekerProfileActivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.activity.WithdrawFundsActivity;
import com.dramebex.pacificConnect.adapter.ReferralCashbackAdapter;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.CashbackSummaryResponse;
import com.dramebex.pacificConnect.model.MonthlyTransaction;
import com.dramebex.pacificConnect.model.MyWalletBody;
import com.dramebex.pacificConnect.model.NotifReadModel;
import com.dramebex.pacificConnect.model.ReferEarnResponse;
import com.dramebex.pacificConnect.model.ReferralCashback;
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

/**
 * Network callbacks write straight into the view fields, so each response lands on whichever views
 * those fields point at when it arrives.
 */
public class WalletFragment extends Fragment {
    /**
     * Starts as the screen's rcvMywallet list, but loadTransactionHistory reassigns it to the
     * dialog's list with the same id, so later adapter writes go to the dialog.
     */
    private RecyclerView recyclerView;
    /**
     * Backing list that setJobTypeAdapter hands to MyWalletAdapter; the adapter keeps the
     * reference rather than a copy.
     */
    private List<Transaction> jobType_list=new ArrayList<>();
    TextView txtViewTitle,TVhelp,txtwalletbalance,txtCashback,txtReferconverted,tvTip2,tvTip3;
    ImageView imgBack,profileImg,imgnoRecord;
    FrameLayout layoutLoader;
    AppCompatButton withdrawfunds;
    CardView TransactionHistory,cardViewreferalList;
    /**
     * progressbar, emptyView and imgnoRecord are assigned only in loadTransactionHistory from the
     * history dialog's layout, and fetchWalletTransactions writes through them, so it has to run
     * after that assignment.
     */
    ProgressBar progressbar;
    LinearLayout emptyView,layoutFreePlan;
    private String user_id;
    /**
     * Kept as a string and parsed with Integer.parseInt before the notification call, so it must
     * hold a decimal integer; with no arguments it stays "0".
     */
    String appId;
    /**
     * Referral count and amount cached from the summary response; until that response succeeds
     * they stay 0 and null, which the referral sheet shows as 0 and ₹0.00.
     */
    int dtotalReferal;
    String dtotalEarned;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);

        // Initialize views
        txtViewTitle = view.findViewById(R.id.txtViewTitle);
        txtViewTitle.setText("My Wallet");
        imgBack = view.findViewById(R.id.imgBack);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // getString returns null when no USER_ID was saved, and that value becomes the user id in
        // every MyWalletBody built by the fetch methods below.
        user_id = sharedPreferences.getString("USER_ID", null);
        appId = "0";
        if (getArguments() != null) {
            // The two-argument Bundle.getString returns "0" when the key is missing or maps to
            // null, so appId is never null after this.
            appId = getArguments().getString("app_id","0");

        }
        layoutLoader=view .findViewById(R.id.layoutLoader);
        TVhelp= view.findViewById(R.id.TVhelp);
        layoutFreePlan= view.findViewById(R.id.layoutFreePlan);
        txtwalletbalance= view.findViewById(R.id.txtwalletbalance);
        withdrawfunds=view.findViewById(R.id.withdrawfunds);
        txtCashback= view.findViewById(R.id.txtCashback);
        txtReferconverted=view.findViewById(R.id.txtReferconverted);
        recyclerView = view.findViewById(R.id.rcvMywallet);
        tvTip2=view.findViewById(R.id.tvTip2);
        tvTip3=view.findViewById(R.id.tvTip3);

         TransactionHistory= view .findViewById(R.id.TransactionHistory);
         cardViewreferalList= view .findViewById(R.id.cardViewreferalList);
        // Only warns; the summary and notification requests below are still queued, and their own
        // failure callbacks deal with the offline case.
        if (!Connectivity.isConnected(getContext()))
        {
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        TransactionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog and sends a new transaction request, so the history
                // is always fetched fresh.
                loadTransactionHistory();
            }
        });
        profileImg = view.findViewById(R.id.profileImg);
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), JobseekerProfileActivity.class);
                startActivity(intent);
                // Finishing the host activity removes this screen from the back stack, so leaving
                // the profile does not come back here.
                getActivity().finish();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back does not pop the stack: it starts a new dashboard and then finishes the
                // host activity.
                Intent intent = new Intent(getContext(), DashBoardActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        TVhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HelpActivity.class);
                // The same profiletype value 2 is sent to UpgradeActivity and stored for
                // WithdrawFundsActivity, so all three destinations receive one consistent value.
                intent.putExtra("profiletype", 2);
                startActivity(intent);
            }
        });
        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        // Configures the screen's own list; loadTransactionHistory later gives the dialog's list
        // the same vertical layout after replacing the field.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        withdrawfunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to "0" only when the label is empty. The label text carries the ₹
                // prefix added by the summary callback, so a balance of 250 is passed on as
                // "₹250", not "250".
                String walletBalance = "0";
                if (txtwalletbalance.getText() != null) {
                    walletBalance = txtwalletbalance.getText().toString().trim();
                }
                if (walletBalance.isEmpty()) {
                    walletBalance = "0";
                }

                Log.d("WithdrawFunds", "Wallet balance: " + walletBalance);

                Intent intent = new Intent(getContext(), WithdrawFundsActivity.class);
                // The balance and profile type travel through the "profile_prefs" file; the intent
                // itself carries no extras.
                SharedPreferences sharedPrefs = requireContext().getApplicationContext().getSharedPreferences("profile_prefs", Context.MODE_PRIVATE);


                // commit writes synchronously before returning, so both values are stored before
                // startActivity launches the next screen; apply would write in the background.
                sharedPrefs.edit()
                        .putInt("profileType", 2)        // store profile type

                        .putString("wallet_balance", walletBalance)
                        .commit();

                startActivity(intent);
            }
        });
        Button btnUpgrade = view.findViewById(R.id.btnUpgrade);

        // The button lives in the screen's free-plan area, which the summary callback reveals only
        // for the "free" plan.
        btnUpgrade.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), UpgradeActivity.class);
            intent.putExtra("profiletype", 2);
            startActivity(intent);

        });

        cardViewreferalList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is fetched on every tap, but the totals shown with it come from the
                // cached summary fields, not from this request.
                fetchReferralCashback(user_id);
            }
        });
        // Both requests are queued without waiting for each other; the referral sheet's totals
        // depend on this summary call having completed first.
        fetchReferralSummary(user_id);
        // Integer.parseInt throws NumberFormatException for any app_id that is not a decimal
        // integer, for example "12a", and that exception would leave onCreateView.
        marknotifasRead(Integer.parseInt(appId));

        return view;
    }
    /**
     * The loader covers the screen only while the summary request is pending; fetchReferralSummary
     * shows it and each of its three outcomes hides it.
     */
    private void showLoader() {
        layoutLoader.setVisibility(View.VISIBLE);}
    private void hideLoader() {
        layoutLoader.setVisibility(View.GONE);}
    /**
     * Sends the id wrapped in NotifReadModel. Only an HTTP error or an empty body produces a
     * toast; transport failures go only to the log.
     */
    private void marknotifasRead(int id) {

        StartRetrofit retro = new StartRetrofit();
        APIInterface api =
                StartRetrofit.start().create(APIInterface.class);
        NotifReadModel model_resp = new NotifReadModel(id);
        Call<ApiResponse> listCall = api.updatenotification(model_resp);
        listCall.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse model=response.body();
                if (response.isSuccessful() && response.body() != null) {

                    String status = model.getStatus();
                    String message = model.getMessage();
                    if (status.equals("true")) {


                    } else {


                    }
                } else {
                    Toast.makeText(getContext(), "Failed to mark notif", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });}


    private void fetchReferralCashback(String userid) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);

        MyWalletBody request = new MyWalletBody(userid);
        Call<ReferEarnResponse> call = apiService.getReferralCashback(request);

        call.enqueue(new Callback<ReferEarnResponse>() {
            @Override
            public void onResponse(Call<ReferEarnResponse> call, Response<ReferEarnResponse> response) {
                // Three checks must all pass: HTTP success, a body, and the body's own status
                // flag. A false flag on an HTTP 200 reaches the toast, whose response.message() is
                // the HTTP reason phrase, not the server's text.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    List<ReferralCashback> referralList = response.body().getData();

                    // Uses the cached summary totals, so if the summary never succeeded the sheet
                    // shows 0 referrals and ₹0.00 beside the fetched list.
                    showReferralDialog(referralList,dtotalReferal,dtotalEarned);
                } else {

                    Toast.makeText(getContext(), "Failed: " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReferEarnResponse> call, Throwable t) {
            }
        });
    }

    private void showReferralDialog(List<ReferralCashback> cashbackList, int dtotalReferal, String dtotalEarned) {

        // The request is asynchronous, so the fragment may have detached by the time it returns;
        // without this check requireActivity below would throw IllegalStateException.
        if (!isAdded() || getActivity() == null) {
            Log.w("WalletFragment", "Fragment not attached, skipping dialog");
            return;
        }

        // The dialog and its inflated view are built fresh on every call, so nothing from an
        // earlier sheet carries over.
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogThemee);

        View view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.dialog_referral_cashback, null);

        TextView tvTotalReferrals = view.findViewById(R.id.tvTotalReferrals);
        TextView tvTotalEarned = view.findViewById(R.id.tvTotalEarned);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewReferral);
        ImageView imgBack = view.findViewById(R.id.imgBack);
        LinearLayout emptyView = view.findViewById(R.id.emptyView);

        imgBack.setOnClickListener(v -> dialog.dismiss());

        // ===== SET DATA =====
        tvTotalReferrals.setText(String.valueOf(dtotalReferal));

        // A null or empty list shows the empty view instead of the list; the adapter below is
        // attached either way.
        if (cashbackList == null || cashbackList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        try {
            // Parses the cached amount; for example "1250.5" becomes "₹1250.50". A null throws
            // NullPointerException and text like "abc" throws NumberFormatException, and both are
            // caught to show ₹0.00. String.format uses the default locale, so the decimal
            // separator can differ by device.
            double total = Double.parseDouble(dtotalEarned);
            tvTotalEarned.setText(String.format("₹%.2f", total));
        } catch (Exception e) {
            tvTotalEarned.setText("₹0.00");
        }

        // ===== RECYCLER =====
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // A null list is swapped for an empty one so the adapter always receives a non-null list.
        recyclerView.setAdapter(new ReferralCashbackAdapter(
                requireActivity(),
                cashbackList == null ? new ArrayList<>() : cashbackList
        ));

        // Sizing waits for the show listener because Material's design_bottom_sheet container is
        // looked up from the shown dialog, not from the inflated view.
        dialog.setContentView(view);

        // ===== FULL SCREEN =====
        dialog.setOnShowListener(dialogInterface -> {

            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            FrameLayout bottomSheet =
                    d.findViewById(com.google.android.material.R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                // Stretching the sheet container to the parent height together with STATE_EXPANDED
                // makes it open at full height. setSkipCollapsed makes a downward drag hide the
                // sheet instead of stopping at the collapsed peek height.
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                BottomSheetBehavior<View> behavior =
                        BottomSheetBehavior.from(bottomSheet);

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }

            if (d.getWindow() != null) {
                Window window = d.getWindow();

                // Forces the dialog window itself to fill the screen, matching the stretched sheet
                // inside it.
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );

                // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the normal screen bounds, and
                // the transparent status bar lets the sheet show through behind it.
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                );

                window.setStatusBarColor(Color.TRANSPARENT);
            }
        });

        dialog.show();
    }
    /**
     * Must find the dialog's views before fetchWalletTransactions runs, because that method writes
     * through the progressbar, emptyView and recyclerView fields assigned here. After this, the
     * screen's own list can no longer be reached through the recyclerView field.
     */
    public void loadTransactionHistory() {
        // Create AlertDialog with custom layout
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.transaction_history, null);
        builder.setView(dialogView);

        // Create the AlertDialog instance so setOnShowListener can reference it
        AlertDialog dialog = builder.create();

        // Set the listener to customize the dialog size after it's shown
        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        });

        // Make dialog background white
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Showing before the findViewById calls works because dialogView was inflated above and
        // its child views exist whether or not the dialog is on screen.
        dialog.show();

        // Close button
        ImageView imgBack = dialogView.findViewById(R.id.imgBack);
        // Overwrites the shared fields with this dialog's views; a second history dialog replaces
        // the first dialog's references in the same way.
        progressbar = dialogView.findViewById(R.id.progressbar);
        imgBack.setOnClickListener(v -> dialog.dismiss());

        // Setup RecyclerView, layouts, adapters etc.
        emptyView = dialogView.findViewById(R.id.emptyView);
        imgnoRecord = dialogView.findViewById(R.id.imgnoRecord);
        // Same id as the screen's list, but looked up in dialogView, so it resolves to the
        // dialog's copy.
        recyclerView = dialogView.findViewById(R.id.rcvMywallet);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Fetch transactions
        fetchWalletTransactions(user_id);
    }
    private void fetchReferralSummary(String userid) {

        // Stays visible until one of the three outcomes below hides it: a usable body, an HTTP
        // error or empty body, or a transport failure.
        showLoader();
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);

        MyWalletBody request = new MyWalletBody(userid);
        Call<CashbackSummaryResponse> call = apiService.getWalletbalance(request);

        call.enqueue(new Callback<CashbackSummaryResponse>() {
            @Override
            public void onResponse(Call<CashbackSummaryResponse> call, Response<CashbackSummaryResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    hideLoader();
                    CashbackSummaryResponse data = response.body();

                    // Amounts are shown as ₹ followed by the server's value unchanged; for example
                    // wallet_balance 250 gives "₹250". The withdraw button later copies this exact
                    // label text.
                    txtwalletbalance.setText("₹"+data.getWallet_balance());
                    txtCashback.setText("₹"+data.getTotal_cashback_earned());
                    txtReferconverted.setText(String.valueOf(data.getTotal_referrals()));
                    // Cached for showReferralDialog, which runs later from the referral card's own
                    // request.
                    dtotalReferal=data.getTotal_referrals();
                    dtotalEarned=data.getTotal_referral_amount();

                    // Only a "free" plan reveals the tips with the per-referral amounts; for any
                    // other value layoutFreePlan keeps the visibility the layout gives it.
                    if (data.getPlan_access().equals("free")) {
                        layoutFreePlan.setVisibility(View.VISIBLE);
                        tvTip2.setText("₹"+data.getBasic_referral_amount()+" / Referral");
                        tvTip3.setText("₹"+data.getPremium_referral_amount()+" / Referral");
                    }
                } else {
                    hideLoader();
                    // The fragment may have detached while the call was pending, and Toast needs a
                    // non-null context.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CashbackSummaryResponse> call, Throwable t) {
                // A transport failure only clears the loader; the labels keep their layout text.
                hideLoader();
            }
        });
    }


    /**
     * Builds its own tvTip2 and tvTip3 from the inflated tip layout, hiding the fields of the same
     * names. For example, basicamt "49" reads "Basic Plan: Rs.49 per referral".
     */
    private void showTipDialog(String basicamt, String premiumamt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // Inflate custom layout
        View view = getLayoutInflater().inflate(R.layout.tip_dialog, null);

        // Update tips with the plan amounts
        TextView tvTip2 = view.findViewById(R.id.tvTip2);
        tvTip2.setText("Basic Plan: Rs."+basicamt+" per referral");

        TextView tvTip3 = view.findViewById(R.id.tvTip3);
        tvTip3.setText("Premium Plan: Rs."+premiumamt+" per referral");

        // Handle upgrade button
        Button btnUpgrade = view.findViewById(R.id.btnUpgrade);

        // Unlike the free-plan button on the screen, this one leaves the tip dialog open when it
        // starts UpgradeActivity.
        btnUpgrade.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), UpgradeActivity.class);
            intent.putExtra("profiletype", 2);
            startActivity(intent);

        });

        // Set the view to builder
        builder.setView(view);

        // Create dialog
        AlertDialog dialog = builder.create();

        // Make background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Finally show dialog
        dialog.show();
    }

    /**
     * Runs only after loadTransactionHistory has pointed progressbar, emptyView and recyclerView
     * at the dialog, and sends the user_id read in onCreateView.
     */
    private void fetchWalletTransactions(String userid) {


        progressbar.setVisibility(View.VISIBLE);
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);

        MyWalletBody request = new MyWalletBody(userid);
        Call<WalletResponse> call = apiService.getMyWallet(request);

        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {

                if (response.isSuccessful() && response.body() != null) {

                    WalletResponse wallet = response.body();
                    progressbar.setVisibility(View.GONE);
                    // A null or empty map shows the empty view. Otherwise each map key becomes one
                    // month header that holds that key's transaction list.
                    if (wallet.getTransactions() == null || wallet.getTransactions().isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        WalletResponse model = response.body();
                        List<MonthlyTransaction> groupedList = new ArrayList<>();

                        Map<String, List<Transaction>> transactionMap = response.body().getTransactions();

                        // Groups follow the map's iteration order and are not sorted here; a map
                        // with two keys yields two group rows in whatever order entrySet returns
                        // them.
                        for (Map.Entry<String, List<Transaction>> entry : transactionMap.entrySet()) {
                            groupedList.add(new MonthlyTransaction(entry.getKey(), entry.getValue()));
                        }

                        // One outer adapter is built per response; each group row builds its own
                        // inner TransactionAdapter when bound.
                        TransactionGroupAdapter adapter = new TransactionGroupAdapter(groupedList);
                        recyclerView.setAdapter(adapter);
                        progressbar.setVisibility(View.GONE);


                    }
                } else {
                    // An HTTP error or missing body shows the empty view, the same as an empty
                    // result.
                    progressbar.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                Log.e("API Error", "Failed to fetch data", t);
                // A transport failure hides the spinner but does not show the empty view, so the
                // dialog stays blank apart from its header.
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Writes to whatever recyclerView currently refers to. After loadTransactionHistory has run,
     * that is the dialog's list. When the transaction map is missing or empty, only the two
     * balance labels are updated.
     */
    private void fetchWalletDetails(String userid) {

        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = startRetrofit.start().create(APIInterface.class);

        MyWalletBody request = new MyWalletBody(userid);
        Call<WalletResponse> call = apiService.getMyWallet(request);

        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {

                // A non-success status or a missing body leaves both labels and the list
                // untouched, and no message is shown.
                if (response.isSuccessful() && response.body() != null) {

                    WalletResponse wallet = response.body();

                    if (wallet.getTransactions() == null || wallet.getTransactions().isEmpty()) {
                        WalletResponse model = response.body();
                        txtwalletbalance.setText(  "₹"+model.getWalletBalance());
                        txtCashback.setText("₹"+  model.getTotalCashbackEarned());

                    } else {
                        WalletResponse model = response.body();
                        txtwalletbalance.setText("₹"+model.getWalletBalance());
                        txtCashback.setText("₹"+ model.getTotalCashbackEarned());
                        List<MonthlyTransaction> groupedList = new ArrayList<>();

                        Map<String, List<Transaction>> transactionMap = response.body().getTransactions();

                        // Groups are built the same way as in fetchWalletTransactions: one
                        // MonthlyTransaction per map key, in the map's iteration order.
                        for (Map.Entry<String, List<Transaction>> entry : transactionMap.entrySet()) {
                            groupedList.add(new MonthlyTransaction(entry.getKey(), entry.getValue()));
                        }

                        TransactionGroupAdapter adapter = new TransactionGroupAdapter(groupedList);
                        recyclerView.setAdapter(adapter);


                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                Log.e("API Error", "Failed to fetch data", t);
            }
        });
    }
    /**
     * Draws one month's transactions inside a group row; TransactionGroupAdapter creates a new
     * instance on every bind.
     */
    public  class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

        private List<Transaction> transactionList;

        public TransactionAdapter(List<Transaction> transactionList) {
            this.transactionList = transactionList;
        }

        @Override
        public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mywallet_xml, parent, false);
            return new TransactionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TransactionViewHolder holder, int position) {
            Transaction t = transactionList.get(position);

            // Remark and date text are shown as received; no date reformatting happens in this
            // adapter.
            holder.txtRemark.setText(t.getRemark());
            holder.txtDate.setText(t.getTransactionDatetime());

            // Amount with color
            if (t.getTransactionType() == 2 ) { // 2 = debit, else credit
                // Debit
                holder.txtAmount.setText("- ₹" + t.getAmount());
                // Type 2 is shown as a red debit and every other type as a green credit. For
                // example, amount 500 with type 2 reads "- ₹500" in red, and with type 1 reads "+
                // ₹500" in green.
                holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(android.R.color.holo_red_dark));
            } else {
                // Credit
                holder.txtAmount.setText("+ ₹" + t.getAmount());
                holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(android.R.color.holo_green_dark));
            }

            // Set status icon
            if (t.getTransactionType() == 1) {
                // Type 1 gets the success icon and type 2 the pending icon; for any other type
                // this bind sets no image at all.
                holder.imgStatus.setImageResource(R.drawable.ic_withdraw_success);
            } else if (t.getTransactionType() == 2) {
                holder.imgStatus.setImageResource(R.drawable.ic_withdraw_pending);
            }
        }

        @Override
        public int getItemCount() {
            return transactionList.size();
        }

        public class TransactionViewHolder extends RecyclerView.ViewHolder {
            TextView txtRemark, txtAmount, txtDate;
            ImageView imgStatus;

            public TransactionViewHolder(View itemView) {
                super(itemView);
                txtRemark = itemView.findViewById(R.id.txtTitle); // txtTitle in your XML
                txtAmount = itemView.findViewById(R.id.txtAmount);
                txtDate = itemView.findViewById(R.id.txtDate);
                imgStatus = itemView.findViewById(R.id.imgStatus);
            }
        }
    }

    /**
     * Outer list with one row per month key; each row hosts a nested RecyclerView of that month's
     * transactions.
     */
    public class TransactionGroupAdapter extends RecyclerView.Adapter<TransactionGroupAdapter.GroupViewHolder> {

        private List<MonthlyTransaction> groupList;

        public TransactionGroupAdapter(List<MonthlyTransaction> groupList) {
            this.groupList = groupList;
        }

        @Override
        public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_group, parent, false);
            return new GroupViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GroupViewHolder holder, int position) {
            MonthlyTransaction group = groupList.get(position);
            // Header text is the raw map key passed through MonthlyTransaction.
            holder.txtMonth.setText(group.getMonth());

            // Inner RecyclerView for transactions
            TransactionAdapter adapter = new TransactionAdapter(group.getTransactions());
            // A new inner adapter on every bind replaces the one from the row's previous month, so
            // a reused row never shows another month's transactions.
            holder.innerRecyclerView.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return groupList.size();
        }

        public class GroupViewHolder extends RecyclerView.ViewHolder {
            TextView txtMonth;
            RecyclerView innerRecyclerView;

            public GroupViewHolder(View itemView) {
                super(itemView);
                txtMonth = itemView.findViewById(R.id.txtMonth);
                innerRecyclerView = itemView.findViewById(R.id.recyclerTransactions);

                // Set once when the holder is created rather than on each bind, since holders are
                // reused and the inner list needs only one layout manager.
                innerRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            }
        }
    }
    /**
     * Binds jobType_list through MyWalletAdapter to whatever recyclerView currently refers to, and
     * also replaces that list's layout manager and animator.
     */
    private void setJobTypeAdapter() {

        MyWalletAdapter orderAdapter = new MyWalletAdapter(jobType_list,getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(orderAdapter);
    }
    /**
     * Flat transaction list using the same mywallet_xml row as TransactionAdapter, but without the
     * status icon.
     */
    public class MyWalletAdapter extends RecyclerView.Adapter<MyWalletAdapter.shiftViewHolder>{
        List<Transaction> jobTypes= new ArrayList<>();
        Context context;
        public MyWalletAdapter(List<Transaction> myJobs, Context context) {
            this.context=context;
            this.jobTypes=myJobs;
        }

        @Override
        public shiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mywallet_xml, parent, false);
            return new shiftViewHolder(view);
        }

        @Override
        public void onBindViewHolder(shiftViewHolder holder, int position) {
            // Rows come straight from the list passed in, by position, with no grouping or
            // sorting.
            Transaction item = jobTypes.get(position);
            holder.txtTitle.setText(item.getRemark());
            holder.txtDate.setText(item.getTransactionDatetime());


            String inputPattern  = "yyyy-MM-dd HH:mm:ss";
            String outputPattern = "dd MMM yyyy, h:mm a";

            SimpleDateFormat inputFormat  = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            try {
                Date date = inputFormat.parse(item.getTransactionDatetime());
                String formattedDate = outputFormat.format(date);
                holder.txtDate.setText(item.getTransactionDatetime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (item.getTransactionType() == 2) {
                // Debit
                holder.txtAmount.setText("- ₹" + item.getAmount());
                // Same sign and colour rule as TransactionAdapter: type 2 is red with "- ₹", and
                // every other type is green with "+ ₹".
                holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(android.R.color.holo_red_dark));
            } else {
                // Credit
                holder.txtAmount.setText("+ ₹" + item.getAmount());
                holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(android.R.color.holo_green_dark));
            }

        }

        @Override
        public int getItemCount() {
            // The size follows the shared list reference, so changes made to that list show up
            // only after the adapter is notified.
            return jobTypes.size();
        }
        public class shiftViewHolder extends RecyclerView.ViewHolder{

            TextView txtTitle,txtDate,txtAmount;
            /**
             * Binds only the three text views; the imgStatus view in the same row layout is left
             * as inflated.
             */
            public shiftViewHolder(View itemView) {
                super(itemView);
                txtTitle= itemView .findViewById(R.id.txtTitle);

                txtDate= itemView .findViewById(R.id.txtDate);
                txtAmount= itemView .findViewById(R.id.txtAmount);
            }
        }
    }

}
