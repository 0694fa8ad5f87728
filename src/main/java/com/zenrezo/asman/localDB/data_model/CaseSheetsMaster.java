package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table case_sheets_master: one row per case added on this tablet; its id is the case's
 * parent id.
 */
public class CaseSheetsMaster extends BaseDBModel {

    private int id;
    private String asman_code;
    private String asman_status;
    private String created;

    public int getId() {
        return id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public void setAsman_status(String asman_status) {
        this.asman_status = asman_status;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    @Override
    public String getTableName() {
        return "case_sheets_master";
    }
}
