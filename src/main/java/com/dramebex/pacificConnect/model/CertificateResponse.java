/*
 * Pairs a boolean status with a list of Certificate entries. Both can only be filled by
 * reflection, so the list stays null when the source omits it.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class CertificateResponse {
    private boolean status;
    private List<Certificate> certificates;

    public boolean isStatus() {
        return status;
    }

    public List<Certificate> getCertificates() {
        return certificates;
    }
}
