/*
 * Overwrites the local reference tables with the lists of a parsed asset download, one table at a
 * time in a fixed order, and reports success as a boolean. The devices table is fed from two asset
 * parts, merged by getDevices, which marks the support-centre rows. The first exception ends the
 * sequence, so this call leaves the tables after it untouched.
 */
package com.zenrezo.asman.util;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoriesI18n;
import com.zenrezo.asman.localDB.data_model.AppCategoryItems;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.DeviceAreaMappings;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.GeoAreasI18n;
import com.zenrezo.asman.localDB.data_model.InstitutionFrus;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.localDB.data_model.InstitutionsI18n;
import com.zenrezo.asman.localDB.data_model.Languages;
import com.zenrezo.asman.localDB.data_model.LanguagesI18n;
import com.zenrezo.asman.localDB.data_model.Modules;
import com.zenrezo.asman.localDB.data_model.ModulesI18n;
import com.zenrezo.asman.localDB.data_model.RoleModulePermissions;
import com.zenrezo.asman.localDB.data_model.Roles;
import com.zenrezo.asman.localDB.data_model.RolesI18n;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;
import com.zenrezo.asman.localDB.data_model.Translations;
import com.zenrezo.asman.localDB.data_model.UserRoles;
import com.zenrezo.asman.localDB.data_model.Users;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.ModelAssetsParser;

import java.util.ArrayList;
import java.util.List;

/**
 * ReplaceLocalDatabase: puts downloaded assets in place of the local reference tables. Each list
 * that the assets hold replaces its whole table; a list that is absent leaves its table as it is.
 */
public class ReplaceLocalDatabase {

    public static final String TAG = ReplaceLocalDatabase.class.getSimpleName();

    /**
     * True when every present list was written; the first failure stops and gives false.
     */
    public static boolean replaceLocalDatabase(ModelAssetsParser assets, DataProvider dataProvider) {
        try {
            // Each call pairs a new, empty instance of the row type with that type's list from the
            // assets.
            dataProvider.replaceTableRecords(new Users(), assets.getUsers());
            dataProvider.replaceTableRecords(new InstitutionsI18n(), assets.getInstitutions_i18n());
            dataProvider.replaceTableRecords(new ModulesI18n(), assets.getModules_i18n());
            dataProvider.replaceTableRecords(new GeoAreas(), assets.getGeo_areas());
            dataProvider.replaceTableRecords(new UserRoles(), assets.getUser_roles());
            dataProvider.replaceTableRecords(new AppCategoriesI18n(), assets.getApp_categories_i18n());
            dataProvider.replaceTableRecords(new Institutions(), assets.getInstitutions());
            dataProvider.replaceTableRecords(new AppCategories(), assets.getApp_categories());
            dataProvider.replaceTableRecords(new DeviceAreaMappings(), assets.getDevice_area_mappings());
            dataProvider.replaceTableRecords(new AppCategoryItemsI18n(), assets.getApp_category_items_i18n());
            dataProvider.replaceTableRecords(new RolesI18n(), assets.getRoles_i18n());
            dataProvider.replaceTableRecords(new Languages(), assets.getLanguages());
            dataProvider.replaceTableRecords(new SystemConfigurations(), assets.getSystem_configurations());
            dataProvider.replaceTableRecords(new AppCategoryItems(), assets.getApp_category_items());
            dataProvider.replaceTableRecords(new Roles(), assets.getRoles());
            dataProvider.replaceTableRecords(new GeoAreasI18n(), assets.getGeo_areas_i18n());
            dataProvider.replaceTableRecords(new LanguagesI18n(), assets.getLanguages_i18n());
            dataProvider.replaceTableRecords(new RoleModulePermissions(), assets.getRole_module_permissions());
            dataProvider.replaceTableRecords(new Modules(), assets.getModules());
            dataProvider.replaceTableRecords(new Translations(), assets.getTranslations());
            dataProvider.replaceTableRecords(new InstitutionFrus(), assets.getInstitution_frus());
            // Devices come last and go through getDevices, which merges the tablet's row and the
            // support centres' rows into one list.
            dataProvider.replaceTableRecords(new Devices(), getDevices(assets));
            return true;
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * The devices table holds this tablet's row and the remote support centres' rows.
     */
    private static List<Devices> getDevices(ModelAssetsParser assets) {
        // Returning null when both parts are absent keeps the devices table as it is, instead of
        // emptying it with an empty list.
        if (assets.getDevices() == null && assets.getRsc_devices() == null) {
            return null;
        }
        List<Devices> devices = new ArrayList<>();
        // The tablet's own row comes as a single object, not a list, and goes first.
        if (assets.getDevices() != null) {
            devices.add(assets.getDevices());
        }
        if (assets.getRsc_devices() != null) {
            for (Devices rscDevice : assets.getRsc_devices()) {
                // setIs_rsc marks each support-centre row, so it can be told apart from the
                // tablet's row once they share the table. E.g. the tablet's row plus two
                // support-centre rows gives three rows, two of them marked.
                rscDevice.setIs_rsc(true);
                devices.add(rscDevice);
            }
        }
        // If only one of the two parts is present, the list holds only the tablet's row or only
        // the support-centre rows.
        return devices;
    }
}
