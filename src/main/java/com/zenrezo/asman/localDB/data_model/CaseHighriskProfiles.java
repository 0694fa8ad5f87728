package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table case_highrisk_profiles, shared with object.CaseEvents.HighriskEvents: one high risk
 * of a case.
 */
public class CaseHighriskProfiles extends BaseDBModel {

    /**
     * One entry per column, in the same order as the fields below.
     */
    public enum CaseHighriskProfilesFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        APP_CATEGORY_ITEM_ID
    }

    private int id;
    private int case_id;
    private String asman_code;
    /**
     * Holds an app_category_items code, despite the name; getNidFromCode turns it into the item's
     * id.
     */
    private String app_category_item_id;

    public String getApp_category_item_id() {
        return app_category_item_id;
    }

    @Override
    public String getTableName() {
        return "case_highrisk_profiles";
    }
}
