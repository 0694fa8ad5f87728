package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table devices: one tablet, its code being the id DeviceIdentifier gives, or a remote
 * support centre when is_rsc is 1.
 */
public class Devices extends BaseDBModel {

    public enum DevicesFields {
        CODE
    }

    private int id;
    private String code;
    private int institution_id;
    private int geo_area_id;
    /**
     * Set for the rows that come as rsc_devices; those are the remote support centres.
     */
    private boolean is_rsc;

    public String getCode() {
        return code;
    }

    public int getInstitution_id() {
        return institution_id;
    }

    public int getGeo_area_id() {
        return geo_area_id;
    }

    public void setIs_rsc(boolean is_rsc) {
        this.is_rsc = is_rsc;
    }

    @Override
    public String getTableName() {
        return "devices";
    }
}
