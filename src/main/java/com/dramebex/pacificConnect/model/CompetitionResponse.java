/*
 * Holds a boolean status, a message and a list of RewardResponse items under the key data; the
 * list stays null if the source leaves it out.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class CompetitionResponse {
    private boolean status;
    private String message;
    private List<RewardResponse> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<RewardResponse> getData() {
        return data;
    }
}
