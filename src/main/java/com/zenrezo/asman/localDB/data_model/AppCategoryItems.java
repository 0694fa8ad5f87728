package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table app_category_items: one choice of a category (app_category_id). code is unique, e.g.
 * ETICKET_5, and DataProvider.getNidFromCode gives this row's id for it.
 */
public class AppCategoryItems extends BaseDBModel {

    private int id;
    private int app_category_id;
    private String code;

    @Override
    public String getTableName() {
        return "app_category_items";
    }
}
