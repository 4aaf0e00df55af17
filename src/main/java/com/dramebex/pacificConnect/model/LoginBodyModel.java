/*
 * Login request body carrying mobile number, password, FCM token and referral code, all set once
 * through the constructor.
 */
package com.dramebex.pacificConnect.model;

public class LoginBodyModel {

    /**
     * The fields are package-private with no setters, so other classes in this package can still
     * change them directly.
     */
    String mobile_no;
    String password;
    String fcm_token;
    String referralcode;

    public LoginBodyModel(String mobile_no, String password, String fcm_token, String referralcode) {
        this.mobile_no = mobile_no;
        this.password = password;
        this.fcm_token = fcm_token;
        this.referralcode = referralcode;
    }

    public String getreferralcode() {
        return referralcode;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getPassword() {
        return password;
    }

    public String getFcm_token() {
        return fcm_token;
    }




}
