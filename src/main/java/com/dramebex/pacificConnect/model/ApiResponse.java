/*
 * Shared response model for many endpoints: job lists, transactions, pagination, plan and
 * posting-limit figures, dialog texts and slider items all sit in one class. Each call fills only
 * the keys its JSON carries. Gson leaves any absent object field null and any absent int at 0, so
 * callers must check lists and message strings for null before use. Only getters exist.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse {
    /**
     * data, tdata and pagination have no annotations, so they bind to JSON keys with exactly these
     * names.
     */
    private List<JobItem> data;
    private List<TransactionModel> tdata;
    private Pagination pagination;
    /**
     * status is a String here, unlike the boolean status in other responses, so compare it as
     * text.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("subscription_status")
    private String subscription_status;
    @SerializedName("jobseeker_upgrade_cv_dialog")
    private String jobseeker_upgrade_cv_dialog;
    @SerializedName("plan_access")
    private String plan_access;
    @SerializedName("can_update")
    private String can_update;
    @SerializedName("time_remaining")
    private String time_remaining;

    @SerializedName("post_limit_message")
    private String post_limit_message;
    @SerializedName("walkin_limit_dialog")
    private String walkin_limit_dialog;
    @SerializedName("walkin_upgrade_dialog")
    private String walkin_upgrade_dialog;

    @SerializedName("vacancy_limit_dialog")
    private String vacancy_limit_dialog;
    @SerializedName("vacancy_upgrade_dialog")
    private String vacancy_upgrade_dialog;

    /**
     * The limits are plain ints, so a missing key reads as 0 and cannot be told apart from a real
     * zero.
     */
    @SerializedName("walkin_limit")
    private int walkin_limit;
    @SerializedName("vacancy_limit")
    private int vacancy_limit;

    @SerializedName("walkin_message")
    private String walkin_message;
    @SerializedName("vacancy_message")
    private String vacancy_message;

    @SerializedName("combined_message")
    private String combined_message;

    /**
     * The unread count arrives as a String and needs parsing before any arithmetic.
     */
    @SerializedName("unread_notification_count")
    private String unread_notification_count;

    /**
     * Posted and remaining counts for each listing kind. Nothing here checks that posted plus
     * remaining matches walkin_limit or vacancy_limit.
     */
    @SerializedName("walkin_posted")
    private int walkin_posted;

    @SerializedName("walkin_remaining")
    private int walkin_remaining;

    @SerializedName("vacancy_posted")
    private int vacancy_posted;

    @SerializedName("vacancy_remaining")
    private int vacancy_remaining;


    /**
     * Returns the job list, or null when the response had no data key.
     */
    public List<JobItem> getData() {
        return data;
    }

    public List<TransactionModel> getTdata() {
        return tdata;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getSubscription_status() {
        return subscription_status;
    }

    public String getJobseeker_upgrade_cv_dialog() {
        return jobseeker_upgrade_cv_dialog;
    }

    public String getPlan_access() {
        return plan_access;
    }

    public String getCan_update() {
        return can_update;
    }

    public String getTime_remaining() {
        return time_remaining;
    }

    public String getPost_limit_message() {
        return post_limit_message;
    }

    public String getWalkin_limit_dialog() {
        return walkin_limit_dialog;
    }

    public String getWalkin_upgrade_dialog() {
        return walkin_upgrade_dialog;
    }

    public String getVacancy_limit_dialog() {
        return vacancy_limit_dialog;
    }

    public String getVacancy_upgrade_dialog() {
        return vacancy_upgrade_dialog;
    }

    public int getWalkin_limit() {
        return walkin_limit;
    }

    public int getVacancy_limit() {
        return vacancy_limit;
    }

    public String getWalkin_message() {
        return walkin_message;
    }

    public String getVacancy_message() {
        return vacancy_message;
    }

    public String getCombined_message() {
        return combined_message;
    }

    public String getUnread_notification_count() {
        return unread_notification_count;
    }

    /**
     * These fields are declared after the getters, but Gson still binds them, because field order
     * does not affect mapping.
     */
    @SerializedName("job_vacancies")
    private List<JobVacancy> job_vacancies;

    @SerializedName("walkin_interviews")
    private List<WalkinIntModel> walkin_interviews;

    @SerializedName("sliders")
    private List<SliderItem> sliders;

    public List<JobVacancy> getJob_vacancies() {
        return job_vacancies;
    }

    public List<WalkinIntModel> getWalkin_interviews() {
        return walkin_interviews;
    }

    public List<SliderItem> getSliders() {
        return sliders;
    }

    public int getWalkin_posted() {
        return walkin_posted;
    }

    public int getWalkin_remaining() {
        return walkin_remaining;
    }

    public int getVacancy_posted() {
        return vacancy_posted;
    }

    public int getVacancy_remaining() {
        return vacancy_remaining;
    }
}
