package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table user_roles: a role held by a user.
 */
public class UserRoles extends BaseDBModel {

    private int id;
    private int user_id;
    private int role_id;

    @Override
    public String getTableName() {
        return "user_roles";
    }
}
