package com.dramebex.pacificConnect.NetworkStuff;

import retrofit2.Retrofit;

/**
 * Retrofit client for the raw (ResponseBody) calls of RegiatrationNetworkCaller.
 */
public class APIClient {

    public static Retrofit StringClient() {
        return StartRetrofit.start();
    }
}
