/*
 * Holds the reply to a payout processing call: a top-level status, message and ids, the list of
 * payout requests that were submitted, and a nested provider Response. Only payout_status,
 * merchantRefId, request and response have getters here. status, message, payout_id, pid and
 * httpCode have no accessor in this class.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class ProcessPayoutResponse {

    private boolean status; // true/false

    private String message;

    private int payout_id;

    private String merchantRefId;

    private int pid;

    private int httpCode;

    private String payout_status;

    /**
     * This is a list, so one reply can report several payout requests. It stays null if it is
     * never populated.
     */
    private List<Request> request;

    private Response response;

    public String getPayout_status() {
        return payout_status;
    }

    public String getMerchantRefId() {
        return merchantRefId;
    }

    public List<Request> getRequest() {
        return request;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * One submitted payout entry. Its amount is an int, so it holds no fractional part.
     */
    public static class Request {

        private int amount;

        private String merchantRefId;

        private String beneficiaryAccountNumber;

        private String beneficiaryIfscCode;

        private String beneficiaryMobile;

        private String beneficiaryName;

        private String purpose;

        public int getAmount() {
            return amount;
        }

        public String getMerchantRefId() {
            return merchantRefId;
        }

        public String getBeneficiaryAccountNumber() {
            return beneficiaryAccountNumber;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }
    }

    /**
     * This status is an int, unlike the boolean status of the outer class. Its error details sit
     * in the Data list.
     */
    public static class Response {

        private List<Data> data;

        private String msg;

        private int status;
    }

    public static class Data {

        private String error;
    }
}
