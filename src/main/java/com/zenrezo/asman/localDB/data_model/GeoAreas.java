package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table geo_areas: an area, inside its parent area (parent_id 0 for none).
 */
public class GeoAreas extends BaseDBModel {

    private int id;
    private int parent_id;
    private String code;

    @Override
    public String getTableName() {
        return "geo_areas";
    }
}
