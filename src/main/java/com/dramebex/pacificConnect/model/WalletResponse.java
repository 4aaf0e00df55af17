/*
 * Wallet summary read by Gson: a success flag, the balance and the total cashback as strings, and
 * the transactions grouped in a map from a string key to a list of Transaction.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class WalletResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("wallet_balance")
    private String walletBalance;

    @SerializedName("total_cashback_earned")
    private String totalCashbackEarned;

    /**
     * Gson fills this from a JSON object: each property name becomes a key in document order,
     * mapped to its parsed array.
     */
    @SerializedName("transactions")
    private Map<String, List<Transaction>> transactions;

    public boolean isSuccess() { return success; }
    public String getWalletBalance() { return walletBalance; }
    public String getTotalCashbackEarned() { return totalCashbackEarned; }
    public Map<String, List<Transaction>> getTransactions() { return transactions; }
}
