package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table languages_i18n: the name of one languages row (foreign_key) in one language, stored as
 * the Language.AppLanguage name, e.g. ENGLISH.
 */
public class LanguagesI18n extends BaseDBModel {

    private int id;
    private int foreign_key;
    private String language;
    private String name;

    @Override
    public String getTableName() {
        return "languages_i18n";
    }
}
