package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

/**
 * The four hobby slots of getCVhobbies.php, under the same keys HobbyRequest sends.
 */
public class HobbiesData {

    @SerializedName("hobby1")
    private String hobby1;

    @SerializedName("hobby2")
    private String hobby2;

    @SerializedName("hobby3")
    private String hobby3;

    @SerializedName("hobby4")
    private String hobby4;

    public String getHobby1() { return hobby1; }
    public String getHobby2() { return hobby2; }
    public String getHobby3() { return hobby3; }
    public String getHobby4() { return hobby4; }
}
