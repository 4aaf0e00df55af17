/*
 * Represents a user's language entry with id, owner userid, language name and level, serialized
 * under the annotated keys. Equality and hashing ignore id and userid and compare only the
 * trimmed, lower-cased language and level.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("level")
    @Expose
    private String level;

    public LanguageModel(String id, String language) {
        this.id = id;
        this.language = language;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * The created_by accessors read and write the userid field, so this value is sent under the
     * key userid.
     */
    public String getCreated_by() {
        return userid;
    }
    public void setCreated_by(String created_by) {
        this.userid = created_by;
    }
    public String getLanguage() {
        return language;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    public String getLevel() {
        return level;
    }
    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LanguageModel)) return false;
        LanguageModel other = (LanguageModel) obj;

        // Null becomes "", and spaces and case are dropped. So (" English ", "Fluent") equals
        // ("english", "FLUENT"), and a null level matches "".
        String thisLang = language != null ? language.trim().toLowerCase() : "";
        String otherLang = other.language != null ? other.language.trim().toLowerCase() : "";
        String thisLevel = level != null ? level.trim().toLowerCase() : "";
        String otherLevel = other.level != null ? other.level.trim().toLowerCase() : "";

        return thisLang.equals(otherLang) && thisLevel.equals(otherLevel);
    }

    @Override
    public int hashCode() {
        String lang = language != null ? language.trim().toLowerCase() : "";
        String lvl = level != null ? level.trim().toLowerCase() : "";
        // Hashes the joined normalized strings, so equal objects always hash alike. Unequal pairs
        // such as ("ab","c") and ("a","bc") simply collide.
        return (lang + lvl).hashCode();
    }

}
