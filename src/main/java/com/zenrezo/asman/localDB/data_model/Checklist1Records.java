package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table checklist_1_records: the checklist 1 record of a case.
 */
public class Checklist1Records extends BaseDBModel {

    public enum Checklist1RecordsFields {
        CASE_ID
    }

    private int id;
    private int case_id;
    private String asman_code;
    private String created;

    @Override
    public String getTableName() {
        return "checklist_1_records";
    }
}
