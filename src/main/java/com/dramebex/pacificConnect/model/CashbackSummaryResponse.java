/*
 * Summary of a user's wallet and referral earnings: a status flag, the wallet balance, totals for
 * cashback and referral amounts, a referral count, plan access, and basic and premium referral
 * amounts. Money values are Strings, so parse them before arithmetic; total_referrals is the only
 * numeric field.
 */
package com.dramebex.pacificConnect.model;

public class CashbackSummaryResponse {
    private boolean status;
    private String wallet_balance;
    private String total_cashback_earned;
    private String total_referral_amount;
    private int total_referrals;
    private String plan_access;
    private String basic_referral_amount;
    private String premium_referral_amount;

    public boolean isStatus() {
        return status;
    }

    public String getWallet_balance() {
        return wallet_balance;
    }

    public String getTotal_cashback_earned() {
        return total_cashback_earned;
    }

    public int getTotal_referrals() {
        return total_referrals;
    }

    public String getTotal_referral_amount() {
        return total_referral_amount;
    }

    public String getPlan_access() {
        return plan_access;
    }

    public String getBasic_referral_amount() {
        return basic_referral_amount;
    }

    public String getPremium_referral_amount() {
        return premium_referral_amount;
    }
}
