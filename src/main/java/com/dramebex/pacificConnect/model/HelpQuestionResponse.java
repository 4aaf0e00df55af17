package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getHelpQuestions.php, the same shape as HelpCategoryResponse with HelpQuestion items.
 */
public class HelpQuestionResponse {
    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<HelpQuestion> data;

    public boolean isStatus() {
        return status;
    }

    public List<HelpQuestion> getData() {
        return data;
    }
}
