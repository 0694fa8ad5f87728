/*
 * Gathers a full set of local-database reference data in one object: users, roles, role-module
 * permissions, institutions, geographic areas, devices and their area mappings, languages,
 * modules, app categories and their items, system configurations and translations, plus an asset
 * version number. Most members are lists of the matching localDB data_model class. Several base
 * lists have a companion list of the localized I18n class. The object only stores and returns
 * references and does no parsing, validation or merging itself. Callers fill it through the
 * setters and read each part back separately.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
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

import java.util.List;

/**
 * Extends BaseDBModel but returns no table name, so it acts as a container for the per-table lists
 * rather than as a row of its own.
 */
public class ModelAssetsParser extends BaseDBModel
{

    /**
     * Same float type as Tablet's assetVersion, so the value can be passed to
     * Tablet.setAssetVersion without conversion. It stays 0 until set.
     */
    private float assetVersion;
    /**
     * Every list field starts as null and stays null until its setter runs. The getters return the
     * stored reference itself, so a caller that mutates a returned list changes this object's
     * contents.
     */
    private List<Users> users;
    /**
     * The i18n lists pair with their base lists only by class name. Nothing here links an i18n
     * entry to its base entry or checks that both lists are present.
     */
    private List<InstitutionsI18n> institutions_i18n;
    private List<ModulesI18n> modules_i18n;
    private List<GeoAreas> geo_areas;
    private List<UserRoles> user_roles;
    private List<AppCategoriesI18n> app_categories_i18n;
    private List<Institutions> institutions;
    private List<AppCategories> app_categories;
    private List<DeviceAreaMappings> device_area_mappings;
    private List<AppCategoryItemsI18n> app_category_items_i18n;
    private List<RolesI18n> roles_i18n;
    private List<Languages> languages;
    private List<SystemConfigurations> system_configurations;
    private List<AppCategoryItems> app_category_items;
    private List<Roles> roles;
    private List<GeoAreasI18n> geo_areas_i18n;
    private List<LanguagesI18n> languages_i18n;
    private List<RoleModulePermissions> role_module_permissions;
    private List<Modules> modules;
    private List<Translations> translations;

    /**
     * A single Devices object, kept apart from rsc_devices, which holds a list of the same type.
     * The two are set and read independently, and either may be null while the other is filled.
     */
    private Devices devices;

    private List<Devices> rsc_devices;
    /**
     * Declared after the other lists and read or written only through its own accessors; it is
     * also printed last by toString.
     */
    private List<InstitutionFrus> institution_frus;

    public float getAssetVersion() {
        return assetVersion;
    }

    public void setAssetVersion(float assetVersion) {
        this.assetVersion = assetVersion;
    }

    public List<Users> getUsers() {
        return users;
    }

    /**
     * Each setter stores the given list as it is and replaces any earlier list without merging.
     * Passing null clears the field, and an empty list is kept as empty rather than null.
     */
    public void setUsers(List<Users> users) {
        this.users = users;
    }

    public List<InstitutionsI18n> getInstitutions_i18n() {
        return institutions_i18n;
    }

    public void setInstitutions_i18n(List<InstitutionsI18n> institutions_i18n) {
        this.institutions_i18n = institutions_i18n;
    }

    public List<ModulesI18n> getModules_i18n() {
        return modules_i18n;
    }

    public void setModules_i18n(List<ModulesI18n> modules_i18n) {
        this.modules_i18n = modules_i18n;
    }

    public List<GeoAreas> getGeo_areas() {
        return geo_areas;
    }

    public void setGeo_areas(List<GeoAreas> geo_areas) {
        this.geo_areas = geo_areas;
    }

    public List<UserRoles> getUser_roles() {
        return user_roles;
    }

    public void setUser_roles(List<UserRoles> user_roles) {
        this.user_roles = user_roles;
    }

    public List<AppCategoriesI18n> getApp_categories_i18n() {
        return app_categories_i18n;
    }

    public void setApp_categories_i18n(List<AppCategoriesI18n> app_categories_i18n) {
        this.app_categories_i18n = app_categories_i18n;
    }

    public List<Institutions> getInstitutions() {
        return institutions;
    }

    public void setInstitutions(List<Institutions> institutions) {
        this.institutions = institutions;
    }

    public List<AppCategories> getApp_categories() {
        return app_categories;
    }

    public void setApp_categories(List<AppCategories> app_categories) {
        this.app_categories = app_categories;
    }

    public List<DeviceAreaMappings> getDevice_area_mappings() {
        return device_area_mappings;
    }

    public void setDevice_area_mappings(List<DeviceAreaMappings> device_area_mappings) {
        this.device_area_mappings = device_area_mappings;
    }

    public List<AppCategoryItemsI18n> getApp_category_items_i18n() {
        return app_category_items_i18n;
    }

    public void setApp_category_items_i18n(List<AppCategoryItemsI18n> app_category_items_i18n) {
        this.app_category_items_i18n = app_category_items_i18n;
    }

    public List<RolesI18n> getRoles_i18n() {
        return roles_i18n;
    }

    public void setRoles_i18n(List<RolesI18n> roles_i18n) {
        this.roles_i18n = roles_i18n;
    }

    public List<Languages> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Languages> languages) {
        this.languages = languages;
    }

    public List<SystemConfigurations> getSystem_configurations() {
        return system_configurations;
    }

    public void setSystem_configurations(List<SystemConfigurations> system_configurations) {
        this.system_configurations = system_configurations;
    }

    public List<AppCategoryItems> getApp_category_items() {
        return app_category_items;
    }

    public void setApp_category_items(List<AppCategoryItems> app_category_items) {
        this.app_category_items = app_category_items;
    }

    public List<Roles> getRoles() {
        return roles;
    }

    public void setRoles(List<Roles> roles) {
        this.roles = roles;
    }

    public List<GeoAreasI18n> getGeo_areas_i18n() {
        return geo_areas_i18n;
    }

    public void setGeo_areas_i18n(List<GeoAreasI18n> geo_areas_i18n) {
        this.geo_areas_i18n = geo_areas_i18n;
    }

    public List<LanguagesI18n> getLanguages_i18n() {
        return languages_i18n;
    }

    public void setLanguages_i18n(List<LanguagesI18n> languages_i18n) {
        this.languages_i18n = languages_i18n;
    }

    public List<RoleModulePermissions> getRole_module_permissions() {
        return role_module_permissions;
    }

    public void setRole_module_permissions(List<RoleModulePermissions> role_module_permissions) {
        this.role_module_permissions = role_module_permissions;
    }

    public List<Modules> getModules() {
        return modules;
    }

    public void setModules(List<Modules> modules) {
        this.modules = modules;
    }

    public List<Translations> getTranslations() {
        return translations;
    }

    public void setTranslations(List<Translations> translations) {
        this.translations = translations;
    }

    public Devices getDevices() {
        return devices;
    }

    public void setDevices(Devices devices) {
        this.devices = devices;
    }

    public List<Devices> getRsc_devices() {
        return rsc_devices;
    }

    public void setRsc_devices(List<Devices> rsc_devices) {
        this.rsc_devices = rsc_devices;
    }

    public List<InstitutionFrus> getInstitution_frus() {
        return institution_frus;
    }

    public void setInstitution_frus(List<InstitutionFrus> institution_frus) {
        this.institution_frus = institution_frus;
    }

    /**
     * Omits assetVersion, and prints devices, rsc_devices and device_area_mappings in different
     * positions from their declaration. Each element's own toString is inlined, so the result
     * grows with the size of every list.
     */
    @Override
    public String toString() {
        return "ModelAssetsParser{" +
                "users=" + users +
                ", institutions_i18n=" + institutions_i18n +
                ", modules_i18n=" + modules_i18n +
                ", geo_areas=" + geo_areas +
                ", user_roles=" + user_roles +
                ", app_categories_i18n=" + app_categories_i18n +
                ", institutions=" + institutions +
                ", app_categories=" + app_categories +
                ", app_category_items_i18n=" + app_category_items_i18n +
                ", roles_i18n=" + roles_i18n +
                ", languages=" + languages +
                ", system_configurations=" + system_configurations +
                ", app_category_items=" + app_category_items +
                ", roles=" + roles +
                ", geo_areas_i18n=" + geo_areas_i18n +
                ", languages_i18n=" + languages_i18n +
                ", role_module_permissions=" + role_module_permissions +
                ", modules=" + modules +
                ", devices=" + devices +
                ", rsc_devices=" + rsc_devices +
                ", device_area_mappings=" + device_area_mappings +
                ", translations=" + translations +
                ", institution_frus=" + institution_frus +
                '}';
    }

    /**
     * Returns null even though the class extends BaseDBModel, so this aggregate names no table of
     * its own.
     */
    @Override
    public String getTableName() {
        return null;
    }
}
