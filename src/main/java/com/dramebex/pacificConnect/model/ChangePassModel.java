/*
 * Holds a mobile number, the old password and the new password, set once by the constructor; there
 * are no getters, so only reflection or code in this package reads them.
 */
package com.dramebex.pacificConnect.model;

public class ChangePassModel {
    String mobile_number;
    String old_password;
    String new_password;

    public ChangePassModel(String mobile_number,String old_password,String new_password) {
        this.mobile_number = mobile_number;
        this.old_password = old_password;
        this.new_password = new_password;
    }
}
