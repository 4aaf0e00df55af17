/*
 * Read-only Gson model holding a title and three string lists bound from the keys bank_account,
 * upi and example; a list stays null when its key is absent from the JSON.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddBeneficiary {

    @SerializedName("title")
    private String title;

    @SerializedName("bank_account")
    private List<String> bankAccount;

    @SerializedName("upi")
    private List<String> upi;

    @SerializedName("example")
    private List<String> example;

    public String getTitle() {
        return title;
    }

    public List<String> getBankAccount() {
        return bankAccount;
    }

    public List<String> getUpi() {
        return upi;
    }

    public List<String> getExample() {
        return example;
    }
}
