package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table case_sheets: one case held on this tablet, read as a Case; parent_id is its
 * case_sheets_master id. active_status stays empty, which counts as LATENT, until the case's fields
 * are stored.
 */
public class CaseSheets extends BaseDBModel {

    private int id;
    private Integer parent_id;
    private String asman_code;

    public int getId() {
        return id;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    @Override
    public String getTableName() {
        return "case_sheets";
    }
}
