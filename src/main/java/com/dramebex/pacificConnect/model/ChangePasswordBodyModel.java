/*
 * Bundles a mobile number, an OTP and a new password. Unlike ChangePassModel it takes the OTP in
 * place of the old password and exposes getters. There are no setters, so the values come only
 * from the constructor.
 */
package com.dramebex.pacificConnect.model;

public class ChangePasswordBodyModel {
    String mobile_number;
    String otp;
    String new_password;

    public ChangePasswordBodyModel(String mobile_number, String otp, String new_password) {
        this.mobile_number = mobile_number;
        this.otp = otp;
        this.new_password = new_password;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getOtp() {
        return otp;
    }

    public String getNew_password() {
        return new_password;
    }
}
