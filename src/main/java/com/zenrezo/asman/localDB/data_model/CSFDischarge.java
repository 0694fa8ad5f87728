package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.io.Serializable;

/**
 * Maps table csf_discharge: one field of a discharge sheet (sheet_id) of a case, as param_name
 * and param_value.
 */
public class CSFDischarge extends BaseDBModel implements Serializable {

    /**
     * One entry per column, in the same order as the fields below; the cache data screen shows
     * them as its column headers.
     */
    public enum CSFDischargeFields {
        ID,
        CASE_ID,
        SHEET_ID,
        PARAM_NAME,
        PARAM_VALUE,
        CREATED_USER_ID,
        CREATED
    }

    private int id;
    private int case_id;
    private int sheet_id;
    private String param_name;
    private String param_value;
    private int created_user_id;
    private String created;

    public void setCase_id(int case_id) {
        this.case_id = case_id;
    }

    public void setSheet_id(int sheet_id) {
        this.sheet_id = sheet_id;
    }

    public String getParam_name() {
        return param_name;
    }

    public void setParam_name(String param_name) {
        this.param_name = param_name;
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
        return "csf_discharge";
    }
}
