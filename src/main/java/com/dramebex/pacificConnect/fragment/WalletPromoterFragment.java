/*
 * Runs the promoter's wallet screen. On creation it reads the user id from "MyPrefs", wires the
 * toolbar and tiles, and requests the balance summary, keeping its referral count and total in
 * fields. A tap on the referral tile fetches the referred users and opens a full-screen bottom
 * sheet that reads those two fields. A tap on transaction history opens a full-screen dialog,
 * fetches the wallet transactions and groups them by month key into TransactionGroupAdapter, which
 * nests one TransactionAdapter for each month. Withdraw hands the shown balance and the profile
 * type to WithdrawFundsActivity through "profile_prefs", and an "app_id" argument other than "0"
 * marks that notification read on the server.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.dramebex.pacificConnect.activity.PromoterDashboardActivity;
import com.dramebex.pacificConnect.activity.PromoterProfileActivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.activity.WithdrawFundsActivity;
import com.dramebex.pacificConnect.adapter.ReferralCashbackAdapter;
import com.dramebex.pacificConnect.databinding.FragmentWalletBinding;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.CashbackSummaryResponse;
import com.dramebex.pacificConnect.model.MonthlyTransaction;
import com.dramebex.pacificConnect.model.MyWalletBody;
import com.dramebex.pacificConnect.model.NotifReadModel;
import com.dramebex.pacificConnect.model.ReferEarnResponse;
import com.dramebex.pacificConnect.model.ReferralCashback;
import com.dramebex.pacificConnect.model.Transaction;
import com.dramebex.pacificConnect.model.WalletResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The promoter's wallet (profile type 3), on the wallet layout of WalletFragment: balance,
 * cashback and referral tiles from getWalletbalance, the transaction history and referral list in
 * dialogs, withdraw and upgrade. Its TransactionGroupAdapter is static, so PromoterHomeFragment
 * uses it for its own history dialog.
 */
public class WalletPromoterFragment extends Fragment {

    /**
     * Sent as the "profiletype" extra to UpgradeActivity and stored as "profileType" for
     * WithdrawFundsActivity.
     */
    private static final int PROFILE_TYPE_PROMOTER = 3;

    private FragmentWalletBinding binding;
    private String user_id;
    /**
     * Filled by the summary reply and read by showReferralDialog. If the referral list opens
     * before the summary arrives, these are still 0 and null, and the total then shows "₹0.00".
     */
    private int dtotalReferal;
    private String dtotalEarned;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Null when no id is stored; it is passed unchanged into MyWalletBody for every request.
        user_id = sharedPreferences.getString("USER_ID", null);
        // "0" means the screen was not opened for a notification, so nothing is marked read.
        String appId = "0";
        if (getArguments() != null) {
            appId = getArguments().getString("app_id", "0");
        }

        // The toolbar is an id-less include of the wallet layout, so its views are looked up.
        TextView txtViewTitle = root.findViewById(R.id.txtViewTitle);
        ImageView imgBack = root.findViewById(R.id.imgBack);
        ImageView profileImg = root.findViewById(R.id.profileImg);
        // Each lookup is null-checked, so a layout without one of these views simply skips its
        // setup.
        if (txtViewTitle != null) {
            txtViewTitle.setText("My Wallet");
        }
        if (imgBack != null) {
            imgBack.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), PromoterDashboardActivity.class));
                // Finishing the hosting activity removes it from the back stack after moving to
                // the dashboard.
                requireActivity().finish();
            });
        }
        if (profileImg != null) {
            profileImg.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), PromoterProfileActivity.class));
                requireActivity().finish();
            });
        }
        // The help screen knows only the job seeker's and the recruiter's way back.
        binding.TVhelp.setVisibility(View.GONE);

        // Only warns; the requests below are still sent without a connection.
        if (!Connectivity.isConnected(getContext())) {
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        binding.rcvMywallet.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rcvMywallet.setItemAnimator(new DefaultItemAnimator());

        binding.TransactionHistory.setOnClickListener(v -> loadTransactionHistory());
        binding.cardViewreferalList.setOnClickListener(v -> fetchReferralCashback(user_id));
        binding.withdrawfunds.setOnClickListener(v -> {
            // Takes the balance tile's text exactly as displayed, for example "₹250" once the
            // summary has loaded, or "0" while the text is still empty.
            String walletBalance = binding.txtwalletbalance.getText() != null
                    ? binding.txtwalletbalance.getText().toString().trim() : "";
            if (walletBalance.isEmpty()) {
                walletBalance = "0";
            }
            // WithdrawFundsActivity reads these, and sends Back to the promoter dashboard for
            // profile type 3.
            requireContext().getApplicationContext()
                    .getSharedPreferences("profile_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("profileType", PROFILE_TYPE_PROMOTER)
                    .putString("wallet_balance", walletBalance)
                    .commit();
            startActivity(new Intent(getContext(), WithdrawFundsActivity.class));
        });
        binding.btnUpgrade.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), UpgradeActivity.class);
            intent.putExtra("profiletype", PROFILE_TYPE_PROMOTER);
            startActivity(intent);
        });

        // Besides the tiles, this reply decides whether the free-plan tips are shown.
        fetchReferralSummary(user_id);
        // Only a notification (through Redirectactivity) brings an id to mark read.
        if (!"0".equals(appId)) {
            try {
                // An id that is not a number is logged and skipped; no request is sent for it.
                markNotificationRead(Integer.parseInt(appId));
            } catch (NumberFormatException e) {
                Log.e("WalletPromoterFragment", "Invalid app_id: " + appId);
            }
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The outcome is only logged and nothing on screen changes; the callback captures the id for
     * the log line.
     */
    private void markNotificationRead(int id) {
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        api.updatenotification(new NotifReadModel(id)).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (!response.isSuccessful()) {
                    Log.e("WalletPromoterFragment", "Failed to mark notification " + id);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    private void fetchReferralSummary(String userid) {
        // The loader stays visible until a callback runs; onFailure hides it without any message.
        binding.layoutLoader.setVisibility(View.VISIBLE);
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getWalletbalance(new MyWalletBody(userid)).enqueue(new Callback<CashbackSummaryResponse>() {
            @Override
            public void onResponse(Call<CashbackSummaryResponse> call, Response<CashbackSummaryResponse> response) {
                // The binding is null after onDestroyView, so a reply that arrives late is
                // dropped.
                if (binding == null) return;
                binding.layoutLoader.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    CashbackSummaryResponse data = response.body();
                    binding.txtwalletbalance.setText("₹" + data.getWallet_balance());
                    binding.txtCashback.setText("₹" + data.getTotal_cashback_earned());
                    // The same count is shown here and kept in dtotalReferal for the referral
                    // sheet.
                    binding.txtReferconverted.setText(String.valueOf(data.getTotal_referrals()));
                    dtotalReferal = data.getTotal_referrals();
                    // Kept as a string; showReferralDialog parses it into the formatted total.
                    dtotalEarned = data.getTotal_referral_amount();
                    // The tips show what a paid plan would earn per referral.
                    if ("free".equals(data.getPlan_access())) {
                        binding.layoutFreePlan.setVisibility(View.VISIBLE);
                        binding.tvTip2.setText("₹" + data.getBasic_referral_amount() + " / Referral");
                        binding.tvTip3.setText("₹" + data.getPremium_referral_amount() + " / Referral");
                    } else {
                        binding.layoutFreePlan.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CashbackSummaryResponse> call, Throwable t) {
                if (binding != null) {
                    binding.layoutLoader.setVisibility(View.GONE);
                }
            }
        });
    }

    private void fetchReferralCashback(String userid) {
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getReferralCashback(new MyWalletBody(userid)).enqueue(new Callback<ReferEarnResponse>() {
            @Override
            public void onResponse(Call<ReferEarnResponse> call, Response<ReferEarnResponse> response) {
                // The toast text comes from response.message(), which is the HTTP reason phrase of
                // the reply.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    // showReferralDialog does its own isAdded check, so a reply that arrives after
                    // detach opens nothing.
                    showReferralDialog(response.body().getData());
                } else if (isAdded()) {
                    Toast.makeText(getContext(), "Failed: " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReferEarnResponse> call, Throwable t) {
                // A failure is only logged; no sheet and no toast appear.
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Full-screen sheet with the referral totals and the referred users, as in WalletFragment.
     */
    private void showReferralDialog(List<ReferralCashback> cashbackList) {
        // Guards a reply that arrives after the fragment has left its activity, since
        // requireActivity below would throw.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogThemee);
        // Inflated with no parent; the sheet provides the layout parameters once the view is set
        // as its content.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_referral_cashback, null);

        TextView tvTotalReferrals = view.findViewById(R.id.tvTotalReferrals);
        TextView tvTotalEarned = view.findViewById(R.id.tvTotalEarned);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewReferral);
        ImageView imgBack = view.findViewById(R.id.imgBack);
        LinearLayout emptyView = view.findViewById(R.id.emptyView);

        imgBack.setOnClickListener(v -> dialog.dismiss());
        tvTotalReferrals.setText(String.valueOf(dtotalReferal));
        // A null list is treated as empty, and the adapter below still gets a non-null list.
        boolean empty = cashbackList == null || cashbackList.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        try {
            // For example, "125.5" shows as "₹125.50". A null total makes parseDouble throw
            // NullPointerException and a non-numeric one NumberFormatException; both fall to
            // "₹0.00".
            tvTotalEarned.setText(String.format("₹%.2f", Double.parseDouble(dtotalEarned)));
        } catch (Exception e) {
            tvTotalEarned.setText("₹0.00");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(new ReferralCashbackAdapter(requireActivity(),
                empty ? new ArrayList<>() : cashbackList));
        dialog.setContentView(view);

        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            // The sheet is stretched to full height and opened expanded. setSkipCollapsed makes a
            // downward drag hide it instead of stopping at the collapsed height.
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
            Window window = d.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, and the
                // status bar is made transparent over it.
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        });
        dialog.show();
    }

    /**
     * Full-screen white dialog with the transactions grouped by month.
     */
    private void loadTransactionHistory() {
        View dialogView = getLayoutInflater().inflate(R.layout.transaction_history, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogView).create();
        // The window is sized in the show listener, so the full-screen layout and white background
        // apply when the dialog appears.
        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        });
        // The dialog is shown before the request starts, so the progress bar below is visible
        // while the request runs.
        dialog.show();

        ImageView imgBack = dialogView.findViewById(R.id.imgBack);
        ProgressBar progressbar = dialogView.findViewById(R.id.progressbar);
        LinearLayout emptyView = dialogView.findViewById(R.id.emptyView);
        RecyclerView recyclerView = dialogView.findViewById(R.id.rcvMywallet);
        imgBack.setOnClickListener(v -> dialog.dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        progressbar.setVisibility(View.VISIBLE);
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getMyWallet(new MyWalletBody(user_id)).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                // The callback holds the dialog's views, not the fragment binding, so it still
                // runs after the dialog is dismissed or the fragment's view is gone.
                progressbar.setVisibility(View.GONE);
                // An HTTP error or an empty body leaves the dialog blank, without the empty view.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                Map<String, List<Transaction>> transactionMap = response.body().getTransactions();
                if (transactionMap == null || transactionMap.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                // One group per month key, in the map's order.
                List<MonthlyTransaction> groupedList = new ArrayList<>();
                for (Map.Entry<String, List<Transaction>> entry : transactionMap.entrySet()) {
                    // Each month's list is passed as it is; TransactionAdapter replaces a null
                    // list with an empty one.
                    groupedList.add(new MonthlyTransaction(entry.getKey(), entry.getValue()));
                }
                recyclerView.setAdapter(new TransactionGroupAdapter(groupedList));
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                Log.e("API Error", "Failed to fetch data", t);
                // On failure the empty view is not shown either, only the spinner is hidden.
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * One row per transaction. Type 2 is a debit (red, "- ₹"); every other type a credit (green,
     * "+ ₹").
     */
    public static class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

        /**
         * Never null after construction, so getItemCount and onBindViewHolder need no check.
         */
        private final List<Transaction> transactionList;

        public TransactionAdapter(List<Transaction> transactionList) {
            this.transactionList = transactionList != null ? transactionList : new ArrayList<>();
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
            holder.txtRemark.setText(t.getRemark());
            holder.txtDate.setText(t.getTransactionDatetime());
            // An amount of 500 with type 2 shows "- ₹500" with the ic_withdraw_pending icon; any
            // other type shows "+ ₹500" with ic_withdraw_success.
            if (t.getTransactionType() == 2) {
                holder.txtAmount.setText("- ₹" + t.getAmount());
                holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(android.R.color.holo_red_dark));
                holder.imgStatus.setImageResource(R.drawable.ic_withdraw_pending);
            } else {
                holder.txtAmount.setText("+ ₹" + t.getAmount());
                holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(android.R.color.holo_green_dark));
                holder.imgStatus.setImageResource(R.drawable.ic_withdraw_success);
            }
        }

        @Override
        public int getItemCount() {
            return transactionList.size();
        }

        static class TransactionViewHolder extends RecyclerView.ViewHolder {
            TextView txtRemark, txtAmount, txtDate;
            ImageView imgStatus;

            TransactionViewHolder(View itemView) {
                super(itemView);
                // The remark goes into the view with id txtTitle.
                txtRemark = itemView.findViewById(R.id.txtTitle);
                txtAmount = itemView.findViewById(R.id.txtAmount);
                txtDate = itemView.findViewById(R.id.txtDate);
                imgStatus = itemView.findViewById(R.id.imgStatus);
            }
        }
    }

    /**
     * One row per month with its own inner list of transactions.
     */
    public static class TransactionGroupAdapter extends RecyclerView.Adapter<TransactionGroupAdapter.GroupViewHolder> {

        /**
         * Callers must pass a non-null list, because getItemCount reads its size directly.
         */
        private final List<MonthlyTransaction> groupList;

        public TransactionGroupAdapter(List<MonthlyTransaction> groupList) {
            this.groupList = groupList;
        }

        @NonNull
        @Override
        public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_group, parent, false);
            return new GroupViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
            MonthlyTransaction group = groupList.get(position);
            holder.txtMonth.setText(group.getMonth());
            // A new inner adapter is set on every bind, so a recycled row shows the transactions
            // of its new month.
            holder.innerRecyclerView.setAdapter(new TransactionAdapter(group.getTransactions()));
        }

        @Override
        public int getItemCount() {
            return groupList.size();
        }

        static class GroupViewHolder extends RecyclerView.ViewHolder {
            TextView txtMonth;
            RecyclerView innerRecyclerView;

            GroupViewHolder(View itemView) {
                super(itemView);
                txtMonth = itemView.findViewById(R.id.txtMonth);
                innerRecyclerView = itemView.findViewById(R.id.recyclerTransactions);
                // The inner layout manager is set once per holder and kept across binds.
                innerRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            }
        }
    }
}
