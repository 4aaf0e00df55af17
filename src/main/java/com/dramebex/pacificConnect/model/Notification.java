package com.dramebex.pacificConnect.model;

/**
 * The ids and the listing type are Strings because the screens they are passed to read them with
 * getString. readstatus 0 means unread.
 */
public class Notification {
    private String id;
    private String title;
    private String msg;
    private String datetime;
    private int readstatus;
    private String type;
    private String application_id;
    private String job_id;
    private String job_listing_type;
    private String useridfrom;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getReadstatus() {
        return readstatus;
    }

    public String getType() {
        return type;
    }

    public String getApplication_id() {
        return application_id;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getJob_listing_type() {
        return job_listing_type;
    }

    public String getUseridfrom() {
        return useridfrom;
    }
}
