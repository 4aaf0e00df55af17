package com.dramebex.pacificConnect.model;

/**
 * Reply of the KYC document uploads (addDoc.php, addRecruterkyc.php). Only message is read.
 */
public class KycUploadResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
