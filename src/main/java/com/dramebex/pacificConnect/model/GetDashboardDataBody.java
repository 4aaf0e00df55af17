/*
 * Holds a user id, a profile type, a city and a locality. City and locality are declared at the
 * bottom, which changes nothing because field order does not affect how the constructor assigns
 * them.
 */
package com.dramebex.pacificConnect.model;

public class GetDashboardDataBody {
    private int userid;
    private String profile_type;
    public GetDashboardDataBody(int userId, String profileType , String city,String locality) {
        this.userid = userId;
        this.profile_type = profileType;
        this.city = city;
        this.locality = locality;
    }

    public int getUserId() {
        return userid;
    }

    /**
     * Parses the text into the int field: "42" stores 42, while null, blank or non-numeric text
     * throws NumberFormatException and leaves userid unchanged.
     */
    public void setUserId(String userId) {
        this.userid = Integer.parseInt(userId);
    }

    public String getProfileType() {
        return profile_type;
    }

    public void setProfileType(String profileType) {
        this.profile_type = profileType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    private String city;
    private String locality;

}
