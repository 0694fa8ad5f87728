package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table users: a user of an institution; username is the login name, e.g. the API user.
 */
public class Users extends BaseDBModel {

    private int id;
    private int institution_id;
    private String username;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTableName() {
        return "users";
    }
}
