/*
 * Request body that carries one payout id, fixed when the object is built.
 */
package com.dramebex.pacificConnect.model;

public class ProcessPayoutBody {
    private int payout_id;

    public ProcessPayoutBody(int payout_id) {
        this.payout_id = payout_id;
    }
}
