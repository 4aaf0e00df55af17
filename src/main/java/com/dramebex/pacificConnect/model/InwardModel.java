/*
 * Mutable record for one inward stock entry: date, godown, gate, stack location, division,
 * product, batch and quantities, each with a getter and setter. Every field is a String, ids and
 * quantities included, so numeric use needs parsing that handles null or non-numeric text. Several
 * values are held twice, as a name and an id: godown_name and godown_id, gate_number and
 * gate_numberid, stack_location and stack_locationid, division and divisionid, product and
 * productid. Each setter updates only its own field, so a caller that changes one value must set
 * its partner too.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InwardModel {

    /**
     * Every field carries Expose, so a Gson instance that excludes unexposed fields still reads
     * and writes all sixteen of them.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("godown_name")
    private String godown_name;
    @Expose
    @SerializedName("godown_id")
    private String godown_id;
    @Expose
    @SerializedName("gate_numberid")
    private String gate_numberid;
    @Expose
    @SerializedName("stack_locationid")
    private String stack_locationid;
    @Expose
    @SerializedName("divisionid")
    private String divisionid;
    /**
     * dispatch_prod_qty, inward_prod_qty and stock_qty are separate values. Nothing here derives
     * one from another, so stock_qty holds whatever was last received or set.
     */
    @Expose
    @SerializedName("dispatch_prod_qty")
    private String dispatch_prod_qty;
    @Expose
    @SerializedName("productid")
    private String productid;
    @Expose
    @SerializedName("gate_number")
    private String gate_number;

    @Expose
    @SerializedName("division")
    private String division;

    // getting
    public String getStack_locationid() {
        return stack_locationid;
    }

    // setting
    public void setStack_locationid(String stack_locationid) {
        this.stack_locationid = stack_locationid;
    }

    // getting
    public String getDivisionid() {
        return divisionid;
    }
    public String getDispatch_prod_qty() {
        return dispatch_prod_qty;
    }

    // setting
    public void setDivisionid(String divisionid) {
        this.divisionid = divisionid;
    }

    // setting
    public void setDispatch_prod_qty(String dispatch_prod_qty) {
        this.dispatch_prod_qty = dispatch_prod_qty;
    }

    // getting
    public String getGate_numberid() {
        return gate_numberid;
    }

    // getting
    public String getGodown_id() {
        return godown_id;
    }

    // setting
    public void setGate_numberid(String gate_numberid) {
        this.gate_numberid = gate_numberid;
    }

    // setting
    public void setGodown_id(String godown_id) {
        this.godown_id = godown_id;
    }


    /**
     * Declared after some accessors; Gson matches fields by their SerializedName, so position in
     * the class does not matter.
     */
    @Expose
    @SerializedName("stack_location")
    private String stack_location;

    @Expose
    @SerializedName("product")
    private String product;

    @Expose
    @SerializedName("inward_prod_qty")
    private String inward_prod_qty;

    @Expose
    @SerializedName("batch_no")
    private String batch_no;

    @Expose
    @SerializedName("stock_qty")
    private String stock_qty;

    // getting
    public String getStock_qty() {
        return stock_qty;
    }

    // setting
    public void setStock_qty(String stock_qty) {
        this.stock_qty = stock_qty;
    }

    // getting
    public String getBatch_no() {
        return batch_no;
    }

    // setting
    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    // getting
    public String getProductid() {
        return productid;
    }

    // setting
    public void setProductid(String productid) {
        this.productid = productid;
    }
    // getting
    public String getInward_prod_qty() {
        return inward_prod_qty;
    }

    // setting
    public void setInward_prod_qty(String inward_prod_qty) {
        this.inward_prod_qty = inward_prod_qty;
    }

    // getting
    public String getProduct() {
        return product;
    }
    // setting
    public void setProduct(String product) {
        this.product = product;
    }
    // getting
    public String getGate_number() {
        return gate_number;
    }

    // setting
    public void setGate_number(String gate_number) {
        this.gate_number = gate_number;
    }
    public String getId() {
        return id;
    }

    /**
     * The id is a String, so comparing two entries' ids needs equals, not ==.
     */
    public void setId(String id) {
        this.id = id;
    }
    // getting
    public String getDate() {
        return date;
    }

    // setting
    public void setDate(String date) {
        this.date = date;
    }

    // getting
    public String getGodown_name() {
        return godown_name;
    }

    // setting
    public void setGodown_name(String godown_name) {
        this.godown_name = godown_name;
    }

    // getting
    public String getDivision() {
        return division;
    }

    // setting
    public void setDivision(String division) {
        this.division = division;
    }

    // getting
    public String getStack_location() {
        return stack_location;
    }

    // setting
    public void setStack_location(String stack_location) {
        this.stack_location = stack_location;
    }
}
