/*
 * Part of the stand-in for the Places SDK for Android (com.google.android.libraries.places); see
 * Places. The PlacesClient that asks the Maps web API stand-in (place/autocomplete/json at
 * StartRetrofit.MAPS_BASE_URL) through OkHttp.
 */
package com.google.android.libraries.places.api;

import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds the autocomplete URL on the calling thread and runs the HTTP request on a shared pool of
 * daemon threads, so the returned Task completes later. fetch() turns an HTTP failure, an I/O
 * error or an unparsable body into an ApiException. Each prediction object in the reply is then
 * turned into an AutocompletePrediction along with its matched offsets.
 */
final class WebPlacesClient implements PlacesClient {

    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "places-client");
        thread.setDaemon(true);
        return thread;
    });

    private final String apiKey;

    WebPlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        final HttpUrl url = autocompleteUrl(request);
        return Tasks.call(EXECUTOR, () -> fetch(url));
    }

    /**
     * Only the request's query and countries reach the URL. The real Places SDK also applies the
     * request's session token, location bias and type filter, which this stub ignores.
     */
    private HttpUrl autocompleteUrl(FindAutocompletePredictionsRequest request) {
        HttpUrl base = HttpUrl.get(StartRetrofit.MAPS_BASE_URL);
        HttpUrl.Builder url = base.newBuilder()
                .addPathSegments("place/autocomplete/json")
                .addQueryParameter("input", request.getQuery() != null ? request.getQuery() : "")
                .addQueryParameter("key", apiKey);
        if (!request.getCountries().isEmpty()) {
            StringBuilder components = new StringBuilder();
            for (String country : request.getCountries()) {
                if (components.length() > 0) {
                    components.append('|');
                }
                components.append("country:").append(country);
            }
            url.addQueryParameter("components", components.toString());
        }
        return url.build();
    }

    private static FindAutocompletePredictionsResponse fetch(HttpUrl url) throws ApiException {
        JsonObject reply;
        try (Response response = HTTP.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new ApiException(new Status(CommonStatusCodes.ERROR, "HTTP " + response.code()));
            }
            reply = JsonParser.parseString(body.string()).getAsJsonObject();
        } catch (IOException e) {
            throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
        } catch (RuntimeException e) {
            throw new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, "Unreadable reply: " + e.getMessage()));
        }

        String status = text(reply, "status");
        if (!"OK".equals(status) && !"ZERO_RESULTS".equals(status)) {
            String message = text(reply, "error_message");
            throw new ApiException(new Status(CommonStatusCodes.ERROR,
                    status + (message != null ? ": " + message : "")));
        }

        List<AutocompletePrediction> predictions = new ArrayList<>();
        JsonElement list = reply.get("predictions");
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject item = element.getAsJsonObject();
                AutocompletePrediction.Builder prediction = AutocompletePrediction.builder(text(item, "place_id"))
                        .setFullText(text(item, "description"));
                JsonElement matched = item.get("matched_substrings");
                if (matched != null && matched.isJsonArray()) {
                    for (JsonElement m : (JsonArray) matched) {
                        if (m.isJsonObject() && m.getAsJsonObject().has("offset") && m.getAsJsonObject().has("length")) {
                            prediction.addMatch(m.getAsJsonObject().get("offset").getAsInt(),
                                    m.getAsJsonObject().get("length").getAsInt());
                        }
                    }
                }
                predictions.add(prediction.build());
            }
        }
        return FindAutocompletePredictionsResponse.newInstance(predictions);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
