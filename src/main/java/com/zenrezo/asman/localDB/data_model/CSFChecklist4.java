package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.io.Serializable;

/**
 * Maps table csf_checklist_4: one answer of checklist 4 for a case, as param_name and
 * param_value.
 */
public class CSFChecklist4 extends BaseDBModel implements Serializable {

    /**
     * One entry per column, in the same order as the fields below; the cache data screen shows
     * them as its column headers.
     */
    public enum CSFChecklist4Fields {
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

    @Override
    public String getTableName() {
        return "csf_checklist_4";
    }
}
