/*
 * Carries an int user id, a beneficiary id as a string, and a reason. Gson writes them under the
 * keys userid, beneficiary_id and reason, whatever the Java field names are.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class DeleteBeneficiaryBody {

    @SerializedName("userid")
    private int userid;

    @SerializedName("beneficiary_id")
    private String beneficiaryId;

    @SerializedName("reason")
    private String reason;

    public DeleteBeneficiaryBody(int userid, String beneficiaryId, String reason) {
        this.userid = userid;
        this.beneficiaryId = beneficiaryId;
        this.reason = reason;
    }
}
