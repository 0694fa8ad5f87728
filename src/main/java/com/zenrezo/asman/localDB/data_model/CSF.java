package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.io.Serializable;

/**
 * Maps table csf: one field of a case sheet, stored as param_name (a Case field name, e.g.
 * is_case_stage_ds1) and its param_value as text. is_sync stays 0 until the record reaches the
 * server.
 */
public class CSF extends BaseDBModel implements Serializable {

    /**
     * One entry per column, in the same order as the fields below; the cache data screen shows
     * them as its column headers.
     */
    public enum CSFFields {
        ID,
        CASE_ID,
        CS_PARENT_ID,
        ASMAN_CODE,
        FORM,
        PARAM_NAME,
        PARAM_VALUE,
        CREATED_USER_ID,
        CREATED,
        IS_SYNC
    }

    private int id;
    private int case_id;
    /**
     * Boxed like Case.getParent_id, which fills it.
     */
    private Integer cs_parent_id;
    private String asman_code;
    private String form;
    private String param_name;
    private String param_value;
    private int created_user_id;
    private String created;
    private boolean is_sync;

    public int getId() {
        return id;
    }

    public void setCase_id(int case_id) {
        this.case_id = case_id;
    }

    public Integer getCs_parent_id() {
        return cs_parent_id;
    }

    public void setCs_parent_id(Integer cs_parent_id) {
        this.cs_parent_id = cs_parent_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setParam_name(String param_name) {
        this.param_name = param_name;
    }

    public String getParam_value() {
        return param_value;
    }

    public void setParam_value(String param_value) {
        this.param_value = param_value;
    }

    public void setCreated_user_id(int created_user_id) {
        this.created_user_id = created_user_id;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    @Override
    public String getTableName() {
        return "csf";
    }
}
