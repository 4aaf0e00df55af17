/*
 * Wraps an autocomplete reply and exposes the list stored under the predictions key. The list is
 * null if that key is absent.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceAutocompleteResponse {
    @SerializedName("predictions")
    private List<Prediction> predictions;

    public List<Prediction> getPredictions() {
        return predictions;
    }
}
