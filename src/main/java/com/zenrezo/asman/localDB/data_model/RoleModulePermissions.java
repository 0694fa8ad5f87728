package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table role_module_permissions: what a role may do in a module, a Tablet.UserPermission
 * name such as READ.
 */
public class RoleModulePermissions extends BaseDBModel {

    private int id;
    private int role_id;
    private int module_id;
    private String permission;

    @Override
    public String getTableName() {
        return "role_module_permissions";
    }
}
