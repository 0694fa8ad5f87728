package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table case_sheets: one case held on this tablet, as the case list shows it; parent_id is
 * its case_sheets_master id.
 */
public class CaseSheets extends BaseDBModel {

    private int id;
    private Integer parent_id;
    private String asman_code;
    /**
     * An AppConstants.ActiveStatus name, LATENT or ACTIVE.
     */
    private String active_status;
    private String created;

    public int getId() {
        return id;
    }

    public Integer getParent_id() {
        return parent_id;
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

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    @Override
    public String getTableName() {
        return "case_sheets";
    }
}
