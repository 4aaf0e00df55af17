package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Maps place/details/json reply. Only the address components of the result are read.
 */
public class PlaceDetailsResponse {
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class PlaceResult {
        @SerializedName("address_components")
        private List<AddressComponent> addressComponents;

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }
    }

    /**
     * Callers name the result type both Result and PlaceResult; Result is a PlaceResult, so either
     * name takes what getResult returns.
     */
    public static class Result extends PlaceResult {
    }

    public static class AddressComponent {
        @SerializedName("long_name")
        private String longName;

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
