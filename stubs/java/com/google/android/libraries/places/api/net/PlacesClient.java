/*
 * Stand-in for PlacesClient of the Places SDK for Android (com.google.android.libraries.places),
 * whose server can't be had here. Places.createClient gives one; see Places for where it gets
 * its answers.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {

    /**
     * Looks up place suggestions for the request. The task's listeners added without an executor
     * run on the main thread.
     */
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);
}
