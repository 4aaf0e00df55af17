/*
 * Holds a display status and an update status as ints, each with a getter and a setter.
 */
package com.dramebex.pacificConnect.model;

    public class GetJobStatusModel {
        private int update_status;
        private int display_status;

        /**
         * The arguments come display first and update second, the reverse of the field order.
         * Swapping them still compiles because both are int.
         */
        public GetJobStatusModel(int display_status,int update_status) {
            this.update_status = update_status;
            this.display_status = display_status;
        }

        public int getDisplay_status() {
            return display_status;
        }

        public void setDisplay_status(int display_status) {
            this.display_status = display_status;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }
    }
