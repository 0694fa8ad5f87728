package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.io.Serializable;

/**
 * Maps table csf_checklist_1: one answer of checklist 1 for a case, as param_name and
 * param_value.
 */
public class CSFChecklist1 extends BaseDBModel implements Serializable {

    /**
     * One entry per column, in the same order as the fields below; the cache data screen shows
     * them as its column headers.
     */
    public enum CSFChecklist1Fields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        FORM,
        PARAM_NAME,
        PARAM_VALUE,
        CREATED_USER_ID,
        CREATED
    }

    private int id;
    private int case_id;
    private String asman_code;
    private String form;
    private String param_name;
    private String param_value;
    private int created_user_id;
    private String created;

    public void setCase_id(int case_id) {
        this.case_id = case_id;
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
        return "csf_checklist_1";
    }
}
