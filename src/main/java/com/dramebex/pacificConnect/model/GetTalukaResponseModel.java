package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getCitys.php: the cities sit under data.taluka. The same Data shape carries the
 * country list of getCountries.php (see CountryResponse).
 */
public class GetTalukaResponseModel {
    private String message;
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Taluka> taluka;
        private List<Country> country;

        public List<Taluka> getTaluka() {
            return taluka;
        }

        public List<Country> getCountry() {
            return country;
        }

        /**
         * id is a numeric String; callers parse it or pass it on as text.
         */
        public static class Taluka {
            private String id;
            private String city;
            private String details;

            public String getId() {
                return id;
            }

            public String getCity() {
                return city;
            }

            public String getDetails() {
                return details;
            }
        }

        public static class Country {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
