package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table system_configurations: one setting, its code an AppConstants.Configuration name.
 */
public class SystemConfigurations extends BaseDBModel {

    private int id;
    private String code;
    private String key_value;

    public String getCode() {
        return code;
    }

    public String getKey_value() {
        return key_value;
    }

    @Override
    public String getTableName() {
        return "system_configurations";
    }
}
