package com.zenrezo.asman.localDB.data_model;

/**
 * Maps table csf_checklist_3: one answer of checklist 3 for a case, in the columns of
 * CSFChecklist1.
 */
public class CSFChecklist3 extends CSFChecklist1 {

    /**
     * One entry per column, as CSFChecklist1Fields; the cache data screen shows them as its column
     * headers.
     */
    public enum CSFChecklist3Fields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        FORM,
        PARAM_NAME,
        PARAM_VALUE,
        CREATED_USER_ID,
        CREATED
    }

    @Override
    public String getTableName() {
        return "csf_checklist_3";
    }
}
