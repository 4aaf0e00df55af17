package com.dramebex.pacificConnect.model;

import java.io.Serializable;

/**
 * The "subscription_details" object of a candidate or promoter profile. Nothing reads its members;
 * it is Serializable because CandidateData is passed as a Serializable extra.
 */
public class SubscriptionDetails implements Serializable {
}
