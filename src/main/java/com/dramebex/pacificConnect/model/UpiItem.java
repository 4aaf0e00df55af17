/*
 * Describes one payout account record read from JSON by Gson. Each field is bound to a snake_case
 * key through @SerializedName, and with no explicit constructor or setters the values come only
 * from Gson's reflection and are then read through getters.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class UpiItem {
    /**
     * The annotations map keys such as account_no and beneficiary_id onto camelCase field names,
     * so renaming a field does not change the key that is read.
     */
    @SerializedName("id")             private int id;
    @SerializedName("userid")         private int userid;
    @SerializedName("name")           private String name;
    @SerializedName("mobile")         private String mobile;
    @SerializedName("account_no")     private String accountNo;
    @SerializedName("ifsc")           private String ifsc;
    @SerializedName("vpa")            private String vpa;
    @SerializedName("ac_type")        private int acType;
    @SerializedName("beneficiary_id") private String beneficiaryId;
    /**
     * is_verified and status arrive as ints rather than booleans, so callers test numeric values;
     * a missing key leaves the default 0.
     */
    @SerializedName("is_verified")    private int isVerified;
    @SerializedName("status")         private int status;
    @SerializedName("created_at")     private String createdAt;
    @SerializedName("ac_type_name")   private String acTypeName;

    public int getId() { return id; }
    public int getUserid() { return userid; }
    public String getName() { return name; }
    public String getMobile() { return mobile; }
    public String getAccountNo() { return accountNo; }
    public String getIfsc() { return ifsc; }
    public String getVpa() { return vpa; }
    public int getAcType() { return acType; }
    public String getBeneficiaryId() { return beneficiaryId; }
    public int getIsVerified() { return isVerified; }
    public int getStatus() { return status; }
    public String getCreatedAt() { return createdAt; }
    public String getAcTypeName() { return acTypeName; }
}
