/*
 * Carries an interview schedule for one application: the date and time as strings with no format
 * check here, an interview type id, and the id of whoever set it. All five fields are set in the
 * constructor and exposed only through getters, so an instance cannot change after creation.
 */
package com.dramebex.pacificConnect.model;

public class updatescheduleInterview {

    private int application_id;
    private String interview_date;
    private String interview_time;
    private int interview_type_id;
    private int updated_by;

    public updatescheduleInterview(int application_id, String interview_date, String interview_time, int interview_type_id, int updated_by) {
        this.application_id = application_id;
        this.interview_date = interview_date;
        this.interview_time = interview_time;
        this.interview_type_id = interview_type_id;
        this.updated_by = updated_by;
    }

    public int getApplication_id() {
        return application_id;
    }

    public String getInterview_date() {
        return interview_date;
    }

    public String getInterview_time() {
        return interview_time;
    }

    public int getInterview_type_id() {
        return interview_type_id;
    }

    public int getUpdated_by() {
        return updated_by;
    }
}
