package com.dramebex.pacificConnect.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.ReferralCashback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReferralCashbackAdapter extends RecyclerView.Adapter<ReferralCashbackAdapter.ViewHolder> {

    private Context context;
    private List<ReferralCashback> cashbackList;

    // Constructor
    public ReferralCashbackAdapter(Context context, List<ReferralCashback> cashbackList) {
        this.context = context;
        this.cashbackList = cashbackList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate item layout
        View view = LayoutInflater.from(context).inflate(R.layout.item_referral_cashback, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReferralCashback item = cashbackList.get(position);

        // The amount is appended as getAmount returns it, with no rounding or digit grouping.
        holder.amountText.setText("\u20b9" + item.getAmount());
        holder.remarkText.setText(item.getRemark());
        holder.referredText.setText("Referred: " + capitalize(item.getReferredName()));
        holder.timeText.setText(formatDate(item.getCreatedAt()));
    }

    @Override
    public int getItemCount() {
        return cashbackList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView amountText, remarkText, referredText, timeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.tvAmount);
            remarkText = itemView.findViewById(R.id.tvRemark);
            referredText = itemView.findViewById(R.id.tvReferredName);
            timeText = itemView.findViewById(R.id.tvTime);
        }
    }

    // Capitalize Name (First letter caps)
    private String capitalize(String input) {
        if (input == null) return "";
        // The split is on single spaces, so runs of spaces leave empty parts, which are skipped;
        // "rAHUL  kumar" becomes "Rahul Kumar".
        String[] parts = input.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String word : parts) {
            if (word.isEmpty()) continue;
            sb.append(Character.toUpperCase(word.charAt(0)))
                    .append(word.substring(1).toLowerCase())
                    .append(" ");
        }
        // trim drops the space added after the last word.
        return sb.toString().trim();
    }

    // Format Date
    private String formatDate(String input) {
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = inputFormat.parse(input);

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy, hh:mm a", Locale.getDefault());
            return outputFormat.format(date);
        } catch (Exception e) {
            return input; // fallback
        }
    }
}
