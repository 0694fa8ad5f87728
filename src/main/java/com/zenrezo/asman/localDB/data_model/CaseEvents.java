package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One rule event of a case, an app_category_items code with its comment, as the server takes it;
 * the app keeps no case_events table. object.CaseEvents.Events extends this class, and Gson writes
 * these field names as the keys of each event.
 */
public class CaseEvents extends BaseDBModel {

    private int id;
    private int case_id;
    private String asman_code;
    private String app_category_item_code;
    private String comment;
    private String created;

    public void setCase_id(int case_id) {
        this.case_id = case_id;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public void setApp_category_item_code(String app_category_item_code) {
        this.app_category_item_code = app_category_item_code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    @Override
    public String getTableName() {
        return "case_events";
    }
}
