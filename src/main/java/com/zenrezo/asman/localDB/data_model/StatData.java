/*
 * Row model for the institute_cases table, holding counts for an institution and area: intra
 * partum, post partum, post delivery, pending and high risk, plus referrals in and out. Every
 * field is an int, so no count is ever null and each reads 0 until set.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class StatData extends BaseDBModel {
    private int id;

    private int institution_id;
    private int area_id;
    private int intra_partum;
    private int post_partum;
    private int post_delivery;
    private int pending;
    private int high_risk;
    private int refer_in;
    private int refer_out;


    /**
     * Ten constants matching the ten fields in declaration order; the enum is named after the
     * table, not the class.
     */
    public enum InstituteCasesFields {
        ID, INSTITUTION_ID,
        AREA_ID,
        INTRA_PARTUM,
        POST_PARTUM,
        POST_DELIVERY,
        PENDING,
        HIGH_RISK,
        REFER_IN,
        REFER_OUT;

    }

    /**
     * Leaves every count at 0; values come in through the setters.
     */
    public StatData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getIntra_partum() {
        return intra_partum;
    }

    public void setIntra_partum(int intra_partum) {
        this.intra_partum = intra_partum;
    }

    public int getPost_partum() {
        return post_partum;
    }

    public void setPost_partum(int post_partum) {
        this.post_partum = post_partum;
    }

    public int getPost_delivery() {
        return post_delivery;
    }

    public void setPost_delivery(int post_delivery) {
        this.post_delivery = post_delivery;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getHigh_risk() {
        return high_risk;
    }

    public void setHigh_risk(int high_risk) {
        this.high_risk = high_risk;
    }

    public int getRefer_in() {
        return refer_in;
    }

    public void setRefer_in(int refer_in) {
        this.refer_in = refer_in;
    }

    public int getRefer_out() {
        return refer_out;
    }

    public void setRefer_out(int refer_out) {
        this.refer_out = refer_out;
    }

    /**
     * Prints all ten fields.
     */
    @Override
    public String toString() {
        return "StatData{" +
                "id=" + id +
                ", institution_id=" + institution_id +
                ", area_id=" + area_id +
                ", intra_partum=" + intra_partum +
                ", post_partum=" + post_partum +
                ", post_delivery=" + post_delivery +
                ", pending=" + pending +
                ", high_risk=" + high_risk +
                ", refer_in=" + refer_in +
                ", refer_out=" + refer_out +
                '}';
    }

    /**
     * Returns institute_cases, a name unlike the class name StatData.
     */
    @Override
    public String getTableName() {
        return "institute_cases";
    }
}
