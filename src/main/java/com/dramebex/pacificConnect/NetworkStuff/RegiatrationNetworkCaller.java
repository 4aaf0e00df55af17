/*
 * Wraps each backend call in a method that takes an APIInterface built by the caller, a request
 * code and a JSON body, asks the interface for the matching Call and hands it to send. send
 * enqueues the call asynchronously and routes the outcome to the ResponseCarrier given at
 * construction, tagged with the same identifier. Every HTTP reply goes to Success, whatever its
 * status code. Failures where no reply arrived go to Error. One carrier serves all requests of an
 * instance, so callers tell replies apart only by identifier, and replies may arrive in any order.
 */
package com.dramebex.pacificConnect.NetworkStuff;

import android.content.Context;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the raw JSON requests of the CV, address and logs screens and hands each reply to the
 * caller's ResponseCarrier with the request code (Identifier) it was given.
 */
public class RegiatrationNetworkCaller {

    /**
     * The single receiver for every reply of this instance. Callers that run several requests
     * through one instance must give each request a distinct identifier to match replies.
     */
    private final ResponseCarrier responseCarrier;

    /**
     * The carrier must be non-null, because both callbacks in send call it without a check.
     */
    public RegiatrationNetworkCaller(Context context, ResponseCarrier responseCarrier) {
        this.responseCarrier = responseCarrier;
    }

    /**
     * identifier is final so the anonymous callback can capture it. A Retrofit Call can run only
     * once, so every public method builds a fresh Call from the interface before passing it here.
     */
    private void send(Call<ResponseBody> call, final int identifier) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit calls onResponse for any HTTP status, including 4xx and 5xx. Success
                // receivers must check response.isSuccessful() and read the raw ResponseBody
                // themselves; that body can be read only once.
                responseCarrier.Success(response, identifier);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when no HTTP reply came back, for example on a timeout or no connection.
                // The throwable is passed on as it is.
                responseCarrier.Error(t, identifier);
            }
        });
    }

    /**
     * Every public method below follows this pattern: the request JSON goes unchanged to the
     * interface method of matching name, and send routes the reply with the given identifier.
     */
    public void getPosition(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getPosition(request), identifier);
    }

    public void getCountries(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getCountries(request), identifier);
    }

    public void getStates(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getStates(request), identifier);
    }

    public void getDistrict(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getDistrict(request), identifier);
    }

    public void getProfile(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getProfile(request), identifier);
    }

    public void addProfiletype(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.addProfiletype(request), identifier);
    }

    public void addAddress(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.addAddress(request), identifier);
    }

    public void addReference(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.addReference(request), identifier);
    }

    public void getReference(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getReference(request), identifier);
    }

    public void getPdf(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getPdf(request), identifier);
    }

    public void getmasterroles(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getmasterroles(request), identifier);
    }

    public void getVacancyList(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getVacancyList(request), identifier);
    }

    public void getWalkinList(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getWalkinList(request), identifier);
    }

    public void getMProficiency_list(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getMProficiency_list(request), identifier);
    }

    public void getLanguage(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getLanguage(request), identifier);
    }

    public void getAddedLanguage(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getAddedLanguage(request), identifier);
    }

    /**
     * Delegates to getAddLanguage on the interface, not to a method named AddLanguage.
     */
    public void AddLanguage(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getAddLanguage(request), identifier);
    }

    public void deleteLanguage(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.deleteLanguage(request), identifier);
    }

    public void getDegrees(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getDegrees(request), identifier);
    }

    public void getUniversity(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getUniversity(request), identifier);
    }

    public void getYear(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getYear(request), identifier);
    }

    public void getStream(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getStream(request), identifier);
    }

    public void addQualification(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.addQualification(request), identifier);
    }

    /**
     * The interface method here is getWorkexp, with a lower-case e.
     */
    public void getWorkExp(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getWorkexp(request), identifier);
    }

    public void getInwardLogReport(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getInwardLogReport(request), identifier);
    }

    public void getOutwardLogDetails(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getOutwardLogDetails(request), identifier);
    }

    public void addOutwardLog(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.addOutwardLog(request), identifier);
    }

    public void getStackLocation(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getStackLocation(request), identifier);
    }

    public void getProducts(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getProducts(request), identifier);
    }

    public void getGateNo(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getGateNo(request), identifier);
    }

    public void getDivision(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getDivision(request), identifier);
    }

    public void getGodown(APIInterface apiInterface, int identifier, JsonObject request) {
        send(apiInterface.getGodown(request), identifier);
    }

    /**
     * This method and the three after it take an extra Context argument, but they build and send
     * the call exactly like the methods above.
     */
    public void getProfiletype(APIInterface apiInterface, int identifier, JsonObject request, Context context) {
        send(apiInterface.getProfiletype(request), identifier);
    }

    public void getAddress(APIInterface apiInterface, int identifier, JsonObject request, Context context) {
        send(apiInterface.getAddress(request), identifier);
    }

    public void getskills(APIInterface apiInterface, int identifier, JsonObject request, Context context) {
        send(apiInterface.getskills(request), identifier);
    }

    public void addSkill(APIInterface apiInterface, int identifier, JsonObject request, Context context) {
        send(apiInterface.addSkill(request), identifier);
    }
}
