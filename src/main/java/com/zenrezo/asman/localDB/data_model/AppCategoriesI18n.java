package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table app_categories_i18n: the name of one app_categories row (foreign_key) in one language, stored as
 * the Language.AppLanguage name, e.g. ENGLISH.
 */
public class AppCategoriesI18n extends BaseDBModel {

    private int id;
    private int foreign_key;
    private String language;
    private String name;

    @Override
    public String getTableName() {
        return "app_categories_i18n";
    }
}
