/*
 * Gson maps the dashboard reply into this class. It holds a status and several display messages as
 * strings, a helpline number, and the unread notification count, also as a string. It also holds
 * one ProfileData object, two Job lists for walk-ins and vacancies, and a Slider list. Each
 * @SerializedName fixes the JSON key, so renaming a Java field does not change what it reads. A
 * key missing from the JSON leaves its field null.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("walkin_message")
    private String walkin_message;

    @SerializedName("vacancy_message")
    private String vacancy_message;

    @SerializedName("combined_message")
    private String combined_message;

    @SerializedName("welcome_message")
    private String welcome_message;

    @SerializedName("document_helpline_no")
    private String document_helpline_no;

    /**
     * This is a string, so callers must parse it before using it as a number, and null is possible
     * when the key is absent.
     */
    @SerializedName("unread_notification_count")
    private String unread_notification_count;

    /**
     * This is the only field whose Java name differs from its JSON key, profile_data.
     */
    @SerializedName("profile_data")
    private ProfileData profileData;

    @SerializedName("walkin_interviews")
    private List<Job> walkin_interviews;

    @SerializedName("job_vacancies")
    private List<Job> job_vacancies;

    @SerializedName("sliders")
    private List<Slider> sliders;

    // 🔁 Getters

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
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

    public String getWelcome_message() {
        return welcome_message;
    }

    public String getDocument_helpline_no() {
        return document_helpline_no;
    }

    public String getUnread_notification_count() {
        return unread_notification_count;
    }

    public List<Slider> getSliders() {
        return sliders;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public List<Job> getWalkin_interviews() {
        return walkin_interviews;
    }

    public List<Job> getJob_vacancies() {
        return job_vacancies;
    }

}
