package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table app_categories: a named list of choices; its items are in app_category_items and
 * their texts in app_category_items_i18n.
 */
public class AppCategories extends BaseDBModel {

    /**
     * Categories that screens look up by key; each name() equals an app_categories code.
     */
    public enum AppCategoryKeys {
        ETICKET,
        SEVERITY,
        MGSO4_DOSETYPES,
        MGSO4_METHODS,
        NO_OF_FETUS,
        FHS,
        OTHER_COMPLICATIONS
    }

    private int id;
    private String code;

    @Override
    public String getTableName() {
        return "app_categories";
    }
}
