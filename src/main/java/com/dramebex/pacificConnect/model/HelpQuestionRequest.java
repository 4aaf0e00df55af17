/*
 * Request body of two ints, profile type and category id, fixed at construction with no getters or
 * setters.
 */
package com.dramebex.pacificConnect.model;

public class HelpQuestionRequest {
    private int profile_type;
    private int category_id;

    public HelpQuestionRequest(
            int profile_type,
            int category_id
    ) {
        this.profile_type = profile_type;
        this.category_id = category_id;
    }
}
