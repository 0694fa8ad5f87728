package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table institutions: a health institution in a geo area; its name is in institutions_i18n.
 */
public class Institutions extends BaseDBModel {

    private int id;
    private int geo_area_id;
    private String code;

    @Override
    public String getTableName() {
        return "institutions";
    }
}
