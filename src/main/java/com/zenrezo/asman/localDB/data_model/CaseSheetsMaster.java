package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table case_sheets_master: one row per case added on this tablet; its id is the case's
 * parent id.
 */
public class CaseSheetsMaster extends BaseDBModel {

    private int id;
    private String created;

    public int getId() {
        return id;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    @Override
    public String getTableName() {
        return "case_sheets_master";
    }
}
