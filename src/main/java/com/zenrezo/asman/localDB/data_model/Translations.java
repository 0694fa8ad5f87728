package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table translations: the text of one label code in one language.
 */
public class Translations extends BaseDBModel {

    private int id;
    private String language;
    private String code;
    private String content;

    @Override
    public String getTableName() {
        return "translations";
    }
}
