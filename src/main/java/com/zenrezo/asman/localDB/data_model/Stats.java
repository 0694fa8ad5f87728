/*
 * Row model for the stats table, holding counts for a geographic area and an institution: intra
 * partum cases, with latent and active counts kept beside them, and post delivery, post partum,
 * pending, high risk, referrals in and out and a total. It also holds creation and modification
 * times as strings. StatsFields names fifteen columns, while the class has eighteen fields. Counts
 * are int and read 0 until set.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class Stats extends BaseDBModel {

    private int id;
    private int geo_area_id;
    private int institution_id;
    private int intra_partum;
    private int post_delivery;
    private int post_partum;
    /**
     * intrapartum, postdelivery and postpartum are separate fields from the underscored
     * intra_partum, post_delivery and post_partum, and StatsFields has no constants for them.
     */
    private int intrapartum;
    private int postdelivery;
    private int postpartum;
    /**
     * StatsFields has a PENDING_CASES constant but none named PENDING.
     */
    private int pending;
    private int high_risk;
    private String created;
    private String modified;
    /**
     * The latent and active counts are stored beside intra_partum; nothing in this class checks
     * that they add up to it.
     */
    private int intra_partum_latent;
    private int intra_partum_active;
    private int refer_in;
    private int refer_out;
    /**
     * total_cases is stored as set through its setter and is not computed from the other counts.
     */
    private int total_cases;

    /**
     * Apart from the three missing names and PENDING_CASES standing where pending's name would be,
     * the constants follow the field declaration order.
     */
    public enum StatsFields {
        ID, GEO_AREA_ID,
        INSTITUTION_ID,
        INTRA_PARTUM,
        POST_DELIVERY,
        POST_PARTUM,
        PENDING_CASES,
        HIGH_RISK,
        CREATED,
        MODIFIED,
        INTRA_PARTUM_LATENT,
        INTRA_PARTUM_ACTIVE,
        REFER_IN,
        REFER_OUT,
        TOTAL_CASES
    }


    public Stats() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGeo_area_id() {
        return geo_area_id;
    }

    public void setGeo_area_id(int geo_area_id) {
        this.geo_area_id = geo_area_id;
    }

    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public int getIntra_partum() {
        return intra_partum;
    }

    public void setIntra_partum(int intra_partum) {
        this.intra_partum = intra_partum;
    }

    public int getPost_delivery() {
        return post_delivery;
    }

    public void setPost_delivery(int post_delivery) {
        this.post_delivery = post_delivery;
    }

    public int getPost_partum() {
        return post_partum;
    }

    public void setPost_partum(int post_partum) {
        this.post_partum = post_partum;
    }

    public int getHigh_risk() {
        return high_risk;
    }

    public void setHigh_risk(int high_risk) {
        this.high_risk = high_risk;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public int getIntrapartum() {
        return intrapartum;
    }

    public void setIntrapartum(int intrapartum) {
        this.intrapartum = intrapartum;
    }

    public int getPostdelivery() {
        return postdelivery;
    }

    public void setPostdelivery(int postdelivery) {
        this.postdelivery = postdelivery;
    }

    public int getPostpartum() {
        return postpartum;
    }

    public void setPostpartum(int postpartum) {
        this.postpartum = postpartum;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getIntra_partum_latent() {
        return intra_partum_latent;
    }

    public void setIntra_partum_latent(int intra_partum_latent) {
        this.intra_partum_latent = intra_partum_latent;
    }

    public int getIntra_partum_active() {
        return intra_partum_active;
    }

    public void setIntra_partum_active(int intra_partum_active) {
        this.intra_partum_active = intra_partum_active;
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

    public int getTotal_cases() {
        return total_cases;
    }

    public void setTotal_cases(int total_cases) {
        this.total_cases = total_cases;
    }

    /**
     * Prints all eighteen fields, so both the underscored and the unseparated count fields show
     * up.
     */
    @Override
    public String toString() {
        return "Stats{" +
                "id=" + id +
                ", geo_area_id=" + geo_area_id +
                ", institution_id=" + institution_id +
                ", intra_partum=" + intra_partum +
                ", post_delivery=" + post_delivery +
                ", post_partum=" + post_partum +
                ", intrapartum=" + intrapartum +
                ", postdelivery=" + postdelivery +
                ", postpartum=" + postpartum +
                ", pending=" + pending +
                ", high_risk=" + high_risk +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", intra_partum_latent=" + intra_partum_latent +
                ", intra_partum_active=" + intra_partum_active +
                ", refer_in=" + refer_in +
                ", refer_out=" + refer_out +
                ", total_cases=" + total_cases +
                '}';
    }

    /**
     * Returns the same table name for every instance.
     */
    @Override
    public String getTableName() {
        return "stats";
    }
}
