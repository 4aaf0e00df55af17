/*
 * Callback contract for network calls: a Retrofit response or a thrown error, each tagged with the
 * caller's integer identifier.
 */
package com.dramebex.pacificConnect.NetworkStuff;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ResponseCarrier {

    public void Success(Response<ResponseBody> Response, int Identifier);
    public void Error(Throwable Response, int Identifier);

}
