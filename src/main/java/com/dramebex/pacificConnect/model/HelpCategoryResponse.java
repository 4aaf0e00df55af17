/*
 * Reply listing help categories, with a status flag and a WhatsApp helpline string read from the
 * key whatsapp_helpline.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpCategoryResponse {
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Left null, not empty, when the data key is absent, so check it before iterating.
     */
    @SerializedName("data")
    private List<HelpCategory> data;

    @SerializedName("whatsapp_helpline")
    private String whatsappHelpline;

    public boolean isStatus() {
        return status;
    }

    public List<HelpCategory> getData() {
        return data;
    }

    public String getWhatsappHelpline() {
        return whatsappHelpline;
    }
}
