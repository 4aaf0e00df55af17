/*
 * Reply to a recruiter lookup: a text status and a data object with recruiter id, organization
 * name, address and contact person. Camel-case getters expose the snake_case fields.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class RecruiterDetailsResponse {
        private String status;

        @SerializedName("data")
        private RecruiterData data;

        public String getStatus() {
            return status;
        }

        public RecruiterData getData() {
            return data;
        }

        /**
         * This is a non-static inner class, so every instance belongs to an enclosing
         * RecruiterDetailsResponse and cannot be created without one.
         */
        public class RecruiterData {

            private int recruiter_id;

            private String organization_name;

            private String address;

            private String contact_person_name;


            // Getters
            public int getRecruiterId() {
                return recruiter_id;
            }
            public String getOrganizationName() {
                return organization_name;
            }
            public String getAddress() {
                return address;
            }
            public String getContactPersonName() {
                return contact_person_name;
            }

        }}
