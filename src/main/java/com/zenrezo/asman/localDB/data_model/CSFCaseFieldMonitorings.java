/*
 * Holds one csf_case_field_monitorings row, which callers fill only through its setters, since the
 * class has no getters; getTableName names the table the row belongs to.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table csf_case_field_monitorings: a CaseFieldMonitorings record as the case sheet keeps
 * it, copied field by field; created_user_id is not copied.
 */
public class CSFCaseFieldMonitorings extends BaseDBModel {

    private int id;
    /**
     * Boxed, so unlike the int fields it stays null when setCase_id is never called or is passed
     * null.
     */
    private Integer case_id;
    private String asman_code;
    private String field_code;
    private String field_value;
    private int sr_no;
    /**
     * created and modified are kept as plain strings; nothing here checks or formats them as
     * dates.
     */
    private String created;
    private String modified;

    public void setId(int id) {
        this.id = id;
    }

    public void setCase_id(Integer case_id) {
        this.case_id = case_id;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public void setField_code(String field_code) {
        this.field_code = field_code;
    }

    public void setField_value(String field_value) {
        this.field_value = field_value;
    }

    public void setSr_no(int sr_no) {
        this.sr_no = sr_no;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    @Override
    public String getTableName() {
        return "csf_case_field_monitorings";
    }
}
