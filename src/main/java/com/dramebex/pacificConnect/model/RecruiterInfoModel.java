/*
 * Recruiter info reply: a text status and a nested RecruiterData with id, organization, contact
 * number, address and contact person. Both levels have setters, and the nested class is static, so
 * instances can be built and filled in code without a parent object.
 */
package com.dramebex.pacificConnect.model;

public class RecruiterInfoModel {

    private String status;

    private RecruiterData data;

    // Getters and Setters
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RecruiterData getData() {
        return data;
    }

    public void setData(RecruiterData data) {
        this.data = data;
    }

    /**
     * Prints the status and data fields. The data part comes from RecruiterData's toString, which
     * is not overridden, so it shows the class name and hash code. A null field prints as null.
     */
    @Override
    public String toString() {
        return "RecruiterInfoModel{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }

    // Inner class for recruiter data
    public static class RecruiterData {

        private int recruiter_id;

        private String organization_name;

        /**
         * Its accessors keep the contact_no spelling, unlike the camel-case accessors of the other
         * fields.
         */
        private String contact_no;

        private String address;
        private String contact_person_name;

        // Getters and Setters
        public int getRecruiterId() {
            return recruiter_id;
        }

        public void setRecruiterId(int recruiter_id) {
            this.recruiter_id = recruiter_id;
        }

        public String getOrganizationName() {
            return organization_name;
        }

        public void setOrganizationName(String organization_name) {
            this.organization_name = organization_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactPersonName() {
            return contact_person_name;
        }

        public void setContactPersonName(String contact_person_name) {
            this.contact_person_name = contact_person_name;
        }

        public String getContact_no() {
            return contact_no;
        }

        public void setContact_no(String contact_no) {
            this.contact_no = contact_no;
        }
    }
}
