package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table institutions_i18n: the name of one institutions row (foreign_key) in one language,
 * stored as the Language.AppLanguage name, e.g. ENGLISH.
 */
public class InstitutionsI18n extends BaseDBModel {

    private int id;
    private int foreign_key;
    private String language;
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String getTableName() {
        return "institutions_i18n";
    }
}
