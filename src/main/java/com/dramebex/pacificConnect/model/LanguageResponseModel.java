package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Master language list. data is null when absent; ids are Strings.
 */
public class LanguageResponseModel {
    private List<Language> data;

    public List<Language> getData() {
        return data;
    }

    public static class Language {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
