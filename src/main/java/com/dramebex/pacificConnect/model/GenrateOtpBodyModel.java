/*
 * Pairs a mobile number with a purpose string, both fixed in the constructor and exposed by
 * getters only.
 */
package com.dramebex.pacificConnect.model;

public class GenrateOtpBodyModel {
    String mobile_number;
    String purpose;

    public GenrateOtpBodyModel(String mobile_number, String purpose) {
        this.mobile_number = mobile_number;
        this.purpose = purpose;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getPurpose() {
        return purpose;
    }
}
