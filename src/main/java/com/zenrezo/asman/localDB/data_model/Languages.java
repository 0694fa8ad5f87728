package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table languages: code is a Language.AppLanguage name, e.g. ENGLISH.
 */
public class Languages extends BaseDBModel {

    private int id;
    private String code;

    @Override
    public String getTableName() {
        return "languages";
    }
}
