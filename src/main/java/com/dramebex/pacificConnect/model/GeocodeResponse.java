/*
 * Maps the geocoding reply onto nested lists that follow its JSON layout. @SerializedName ties
 * each field to its key, so the Java names can differ from the JSON. Any absent list stays null.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Maps geocode/json reply. Only the address components of each result are read.
 */
public class GeocodeResponse {
    @SerializedName("results")
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    public static class Result {
        @SerializedName("address_components")
        private List<AddressComponent> addressComponents;

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }
    }

    public static class AddressComponent {
        @SerializedName("long_name")
        private String longName;

        /**
         * Each component can carry several type tags, so callers pick a component by checking
         * whether this list contains the tag they want.
         */
        @SerializedName("types")
        private List<String> types;

        public String getLongName() {
            return longName;
        }

        public List<String> getTypes() {
            return types;
        }
    }
}
