package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getSubscriptionplans.php. data is null when absent.
 */
public class subscriptonModel {
    private List<subtype> data;

    public List<subtype> getData() {
        return data;
    }

    /**
     * One plan. id, validity_months and final_amount are Strings: they travel on as String extras
     * and Checkout parses the amount. premium_status is compared with "true".
     */
    public static class subtype {
        private String id;
        private String plan_name;
        private String validity_months;
        private String final_amount;
        private String premium_status;
        private List<String> features;

        public String getId() {
            return id;
        }

        public String getPlan_name() {
            return plan_name;
        }

        public String getValidity_months() {
            return validity_months;
        }

        public String getFinal_amount() {
            return final_amount;
        }

        public String getPremium_status() {
            return premium_status;
        }

        public List<String> getFeatures() {
            return features;
        }
    }
}
