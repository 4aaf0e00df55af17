package com.dramebex.pacificConnect.model;

/**
 * Reply of getCountries.php: the countries sit under data.country, in the same data shape as the
 * city search reply.
 */
public class CountryResponse {
    private String message;
    private GetTalukaResponseModel.Data data;

    public String getMessage() {
        return message;
    }

    public GetTalukaResponseModel.Data getData() {
        return data;
    }
}
