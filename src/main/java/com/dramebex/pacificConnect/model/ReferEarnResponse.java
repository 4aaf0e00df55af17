/*
 * Holds a status flag and message plus the referral cashback entries in data. The list stays null
 * when it is not populated.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class ReferEarnResponse {
    private boolean status;
    private String message;
    private List<ReferralCashback> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ReferralCashback> getData() {
        return data;
    }
}
