/*
 * Retrofit interface for place autocomplete, place details and geocoding. Each method returns an
 * unexecuted Call, and its relative path is joined to the Retrofit base URL.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GooglePlacesAPI {

    @GET("place/autocomplete/json")
    Call<PlaceAutocompleteResponse> getPlaceSuggestions(
            @Query("input") String input,
            @Query("key") String apiKey,
            @Query("components") String country,
            @Query("types") String types
    );
    @GET("place/details/json")
    Call<PlaceDetailsResponse> getPlaceDetails(
            @Query("place_id") String placeId,
            @Query("key") String apiKey
    );

    @GET("geocode/json")
    Call<GeocodeResponse> getGeocode(
            @Query("address") String address,
            @Query("key") String apiKey
    );

    /**
     * Overloads getPlaceDetails on the same path, told apart by the extra fields argument, and
     * returns an untyped JsonObject.
     */
    @GET("place/details/json")
    Call<JsonObject> getPlaceDetails(
            @Query("place_id") String placeId,
            @Query("fields") String fields,
            @Query("key") String apiKey
    );

}
