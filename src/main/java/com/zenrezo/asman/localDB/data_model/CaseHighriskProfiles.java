package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table case_highrisk_profiles, the table object.CaseEvents.HighriskEvents names: one high
 * risk of a case, read when the checklists are offline.
 */
public class CaseHighriskProfiles extends BaseDBModel {

    public enum CaseHighriskProfilesFields {
        CASE_ID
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
