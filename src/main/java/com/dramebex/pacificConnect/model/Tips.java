/*
 * Groups three tip blocks that Gson reads from withdrawal, minimum_amount and add_beneficiary.
 * Each getter returns its block, or null when that key was absent.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class Tips {

    @SerializedName("withdrawal")
    private Withdrawal withdrawal;

    @SerializedName("minimum_amount")
    private MinimumAmount minimumAmount;

    @SerializedName("add_beneficiary")
    private AddBeneficiary addBeneficiary;

    public MinimumAmount getMinimumAmount() {
        return minimumAmount;
    }

    public Withdrawal getWithdrawal() {
        return withdrawal;
    }

    public AddBeneficiary getAddBeneficiary() {
        return addBeneficiary;
    }
}
