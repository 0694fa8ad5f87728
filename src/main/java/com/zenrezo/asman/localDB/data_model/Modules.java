package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table modules: a part of the app that role_module_permissions grants.
 */
public class Modules extends BaseDBModel {

    private int id;
    private String code;

    @Override
    public String getTableName() {
        return "modules";
    }
}
