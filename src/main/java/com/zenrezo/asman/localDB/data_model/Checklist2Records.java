package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table checklist_2_records: the checklist 2 record of a case.
 */
public class Checklist2Records extends BaseDBModel {

    public enum Checklist2RecordsFields {
        CASE_ID
    }

    private int id;
    private int case_id;
    private String asman_code;
    private String created;

    @Override
    public String getTableName() {
        return "checklist_2_records";
    }
}
