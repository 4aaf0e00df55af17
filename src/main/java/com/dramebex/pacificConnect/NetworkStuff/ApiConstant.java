/*
 * Holds string keys naming server operations, such as placing, picking or dropping orders and
 * fetching pricing, home or vendor data.
 */
package com.dramebex.pacificConnect.NetworkStuff;

public class ApiConstant {



    public static final String PLACE_ORDER = "place_order";
    public static final String GET_PRICING = "get_pricing";
    public static final String GET_HOME = "homepage_data";
    public static final String PICK_ORDER = "pick_order";
    public static final String DROP_ORDER = "drop_order";
    public static final String GET_VENDOR_DETAILS = "get_vendor_details";

}
