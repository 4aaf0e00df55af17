/*
 * Reply with a status, a message and a data object holding the signature URL and the resume date.
 * All fields are public and read directly, with no getters.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class SignatureResponse {
    public boolean status;
    public String message;
    public SignatureData data;

    public class SignatureData {
        @SerializedName("signature")
        public String signatureUrl;

        @SerializedName("resume_date")
        public String resumeDate;
    }
}
