/*
 * Carries the details for adding a bank account or UPI address for a user, set once through the
 * constructor; it has no getters, so only reflection, such as a serializer, can read its fields.
 */
package com.dramebex.pacificConnect.model;

public class AddBankAccountBody {
    private String env = "uat";
    private int userid;
    private String name;
    private String mobile;
    private String accountNo;
    private String ifsc = "";
    private String vpa;
    private String email = "";

    public AddBankAccountBody(
            int userid, String env, String name, String mobile,
            String accountNo, String ifsc, String vpa, String email) {
        this.userid = userid;
        // A null or empty env falls back to "uat", and any other value is kept as given. ifsc and
        // email take the passed value even when it is null, which replaces their "" initializers.
        this.env = env != null && !env.isEmpty() ? env : "uat";
        this.name = name;
        this.mobile = mobile;
        this.accountNo = accountNo;
        this.ifsc = ifsc;
        this.vpa = vpa;
        this.email = email;
    }
}
