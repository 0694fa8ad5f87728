package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table device_area_mappings: an area that a device serves.
 */
public class DeviceAreaMappings extends BaseDBModel {

    private int id;
    private int device_id;
    private int geo_area_id;

    @Override
    public String getTableName() {
        return "device_area_mappings";
    }
}
