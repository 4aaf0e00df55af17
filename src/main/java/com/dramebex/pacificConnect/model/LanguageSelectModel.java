/*
 * Wraps a language list reply: status and message strings plus the list of LanguageModel entries.
 * The list stays null if the data key is absent.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class LanguageSelectModel {
    private String status;
    private String message;
    private List<LanguageModel> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LanguageModel> getData() {
        return data;
    }
}
