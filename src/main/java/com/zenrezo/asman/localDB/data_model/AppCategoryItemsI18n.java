package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table app_category_items_i18n: the text (content) of one app_category_items row
 * (foreign_key) in one language, stored as the Language.AppLanguage name, e.g. ENGLISH. Screens
 * use foreign_key as the item's id, the same id DataProvider.getNidFromCode gives for its code.
 */
public class AppCategoryItemsI18n extends BaseDBModel {

    private int id;
    private int foreign_key;
    private String language;
    private String content;
    /**
     * True for the item that stands for "other", whose text the user types in.
     */
    private boolean is_other;

    public AppCategoryItemsI18n() {
    }

    /**
     * For rows built in code, such as a spinner's placeholder, which carry the same value in both.
     */
    public AppCategoryItemsI18n(int id, int foreign_key, String content) {
        this.id = id;
        this.foreign_key = foreign_key;
        this.content = content;
    }

    public int getForeign_key() {
        return foreign_key;
    }

    public void setForeign_key(int foreign_key) {
        this.foreign_key = foreign_key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIs_other() {
        return is_other;
    }

    @Override
    public String getTableName() {
        return "app_category_items_i18n";
    }
}
