/*
 * One help question with its id, question text and WhatsApp text. The id is a String here, unlike
 * the int id in HelpCategory.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class HelpQuestion {

    @SerializedName("id")
    private String id;

    @SerializedName("question")
    private String question;

    @SerializedName("whatsapp_text")
    private String whatsappText;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getWhatsappText() {
        return whatsappText;
    }
}
