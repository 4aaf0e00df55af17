package com.dramebex.pacificConnect.NetworkStuff;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the PHP backend.
 */
public class StartRetrofit {

    /** Base URL of the backend's scripts (ends in "/"); it points at this machine's backend. */
    public static String BASE_URL = "http://127.0.0.1:8085/webservices/";

    /** Base URL of the Google Maps web API calls made through model/GooglePlacesAPI. */
    public static String MAPS_BASE_URL = "http://127.0.0.1:8085/maps/api/";

    public StartRetrofit() {
    }

    public static Retrofit start() {
        return build(30);
    }

    /** Same backend with longer time-outs, used by the sign-up and profile calls. */
    public static Retrofit start2() {
        return build(60);
    }

    static Retrofit build(int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
