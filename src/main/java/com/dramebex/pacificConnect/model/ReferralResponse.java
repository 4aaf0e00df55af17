/*
 * Referral details reply: status and message, the user's own referral code, a referral link, a QR
 * code URL, share text, plan access and referral amounts for the basic and premium tiers. Each
 * getter returns its field unchanged.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class ReferralResponse {
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("myreferral_code")
    private String myReferralCode;

    @SerializedName("referral_link")
    private String referralLink;

    @SerializedName("qr_code_url")
    private String qrCodeUrl;

    @SerializedName("whatsapp_share_text")
    private String whatsappShareText;

    private String plan_access;

    /**
     * The amounts are Strings and must be parsed before they are compared or summed.
     */
    private String basic_referral_amount;
    private String premium_referral_amount;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMyReferralCode() {
        return myReferralCode;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getWhatsappShareText() {
        return whatsappShareText;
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
