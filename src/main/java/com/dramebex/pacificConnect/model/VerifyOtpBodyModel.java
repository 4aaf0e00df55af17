/*
 * Carries a mobile number, an OTP and a purpose for OTP verification; the fields are
 * package-private and set by the constructor.
 */
package com.dramebex.pacificConnect.model;

public class VerifyOtpBodyModel {
    String mobile_number;
    String otp;
    String purpose;

    public VerifyOtpBodyModel(String mobile_number, String otp, String purpose) {
        this.mobile_number = mobile_number;
        this.otp = otp;
        this.purpose = purpose;
    }

    /**
     * Getters cover only the number and the purpose; otp has none.
     */
    public String getMobile_number() {
        return mobile_number;
    }

    public String getPurpose() {
        return purpose;
    }
}
