package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * One month header with its transactions, built on the client from the wallet's month map.
 */
public class MonthlyTransaction {
    private String month;
    private List<Transaction> transactions;

    public MonthlyTransaction(String month, List<Transaction> transactions) {
        this.month = month;
        this.transactions = transactions;
    }

    public String getMonth() {
        return month;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
