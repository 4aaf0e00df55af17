/*
 * Payload for adding a UPI address for a user; its field names are already snake_case, so a
 * field-name-based serializer emits them unchanged.
 */
package com.dramebex.pacificConnect.model;

public class AddUpiBody {
    private int user_id;
    private String name;
    private String contact_number;
    private String vpa_address;

    public AddUpiBody(int user_id, String name, String contact_number, String vpa_address) {
        this.user_id = user_id;
        this.name = name;
        this.contact_number = contact_number;
        this.vpa_address = vpa_address;
    }
}
