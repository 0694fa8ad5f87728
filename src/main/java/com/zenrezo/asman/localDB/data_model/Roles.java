package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table roles: a user role.
 */
public class Roles extends BaseDBModel {

    private int id;
    private String code;

    @Override
    public String getTableName() {
        return "roles";
    }
}
