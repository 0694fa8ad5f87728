package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

import java.io.Serializable;

/**
 * Maps table case_monitorings: one monitoring value of a case, as param_name and param_value;
 * its enum is named after the table, not the class.
 */
public class CaseMonitoringData extends BaseDBModel implements Serializable {

    /**
     * One entry per column, in the same order as the fields below; the cache data screen shows
     * them as its column headers.
     */
    public enum CaseMonitoringsFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        PARAM_NAME,
        PARAM_VALUE,
        CREATED_USER_ID,
        CREATED
    }

    private int id;
    private int case_id;
    private String asman_code;
    private String param_name;
    private String param_value;
    private int created_user_id;
    private String created;

    @Override
    public String getTableName() {
        return "case_monitorings";
    }
}
