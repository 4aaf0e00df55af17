package com.dramebex.pacificConnect.model;

/**
 * Reply type of getTransactionlist (getTransactionlist.php). That call has no caller, so no member
 * is read.
 */
public class SubscriptionResponse {
}
