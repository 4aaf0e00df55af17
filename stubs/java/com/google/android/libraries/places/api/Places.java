/*
 * Stand-in for Places of the Places SDK for Android (com.google.android.libraries.places), whose
 * server can't be had here. initialize() keeps the API key; createClient() gives a PlacesClient
 * that answers from the Maps web API stand-in: it calls place/autocomplete/json under
 * com.dramebex.pacificConnect.NetworkStuff.StartRetrofit.MAPS_BASE_URL (read at each call) with
 * the query as input, the key and the countries as components=country:XX|..., and turns the
 * reply's predictions into AutocompletePrediction objects. The call runs on a background thread
 * and completes a real com.google.android.gms.tasks Task (listeners without an executor run on
 * the main thread); a failed call or a reply whose status is neither OK nor ZERO_RESULTS fails
 * the task with an ApiException.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Places must be initialized with an API key");
        }
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first");
        }
        return new WebPlacesClient(apiKey);
    }
}
