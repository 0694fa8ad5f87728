/*
 * Row model for the case_io_forms table, recording intake and output entries for a case. Each
 * entry holds an intake time, a description code, a volume and a total, then an output description
 * code or free text, a volume and a total, plus timestamps and a sync flag. It implements
 * Serializable, so instances can be written by Java serialization, as when they are put in an
 * Android Intent or Bundle.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.io.Serializable;

public class IntakeOutput extends BaseDBModel implements Serializable {

    /**
     * Fifteen constants, in the same order as the fifteen fields below.
     */
    public enum IntakeOutputFields{
            ID,
            CASE_ID,
            ASMAN_CODE,
            IO_CODE,
            INTAKE_DATETIME,
            INTAKE_DESC,
            INTAKE_VOL,
            INTAKE_TOTAL,
            OUTPUT_DESC,
            OUTPUT_DESC_OTHER,
            OUTPUT_VOL,
            OUTPUT_TOTAL,
            CREATED,
            MODIFIED,
            IS_SYNC
       }

    private int id;
    private Integer case_id;
    private String asman_code;
    private String io_code;
    private String intake_datetime;
    /**
     * Both description fields are Integer codes and may be null; the free-text alternative for
     * output is held in output_desc_other.
     */
    private Integer intake_desc;
    /**
     * Volumes and totals are boxed Float, so an unrecorded amount can be null rather than 0;
     * unboxing a null one into a float throws NullPointerException.
     */
    private Float intake_vol;
    private Float intake_total;
    private Integer output_desc;
    private String output_desc_other;
    private Float output_vol;
    private Float output_total;
    private String created;
    private String modified;
    /**
     * False for a new instance; its getter follows bean naming as isIs_sync.
     */
    private boolean is_sync;

    public IntakeOutput() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCase_id() {
        return case_id;
    }

    public void setCase_id(Integer case_id) {
        this.case_id = case_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getIntake_datetime() {
        return intake_datetime;
    }

    public void setIntake_datetime(String intake_datetime) {
        this.intake_datetime = intake_datetime;
    }

    public Integer getIntake_desc() {
        return intake_desc;
    }

    public void setIntake_desc(Integer intake_desc) {
        this.intake_desc = intake_desc;
    }

    public Float getIntake_vol() {
        return intake_vol;
    }

    public void setIntake_vol(Float intake_vol) {
        this.intake_vol = intake_vol;
    }

    public Float getIntake_total() {
        return intake_total;
    }

    public void setIntake_total(Float intake_total) {
        this.intake_total = intake_total;
    }

    public Integer getOutput_desc() {
        return output_desc;
    }

    public void setOutput_desc(Integer output_desc) {
        this.output_desc = output_desc;
    }

    public Float getOutput_vol() {
        return output_vol;
    }

    public void setOutput_vol(Float output_vol) {
        this.output_vol = output_vol;
    }

    public Float getOutput_total() {
        return output_total;
    }

    public void setOutput_total(Float output_total) {
        this.output_total = output_total;
    }

    public String getIo_code() {
        return io_code;
    }

    public void setIo_code(String io_code) {
        this.io_code = io_code;
    }

    public String getOutput_desc_other() {
        return output_desc_other;
    }

    public void setOutput_desc_other(String output_desc_other) {
        this.output_desc_other = output_desc_other;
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

    public boolean isIs_sync() {
        return is_sync;
    }

    public void setIs_sync(boolean is_sync) {
        this.is_sync = is_sync;
    }

    /**
     * Returns the same table name whatever the instance holds.
     */
    @Override
    public String getTableName() {
        return "case_io_forms";
    }
}
