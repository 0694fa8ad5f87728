/*
 * Keeps state for the current device and user: login identity and bearer token, language choices,
 * area or institute assignment, permissions, asset version and a list of PrintData. A shared
 * object lives in the static tablet field, which only setTablet fills. getInstance and newInstance
 * otherwise hand out new objects with English as the language and an empty print list. Several
 * getters derive their result instead of returning the stored field.
 */
package com.zenrezo.asman.object;

import android.text.TextUtils;

import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.LinkedList;

public class Tablet implements Serializable
{
    /**
     * Static, so it is not written out when a Tablet is serialized, and deserializing one does not
     * set it.
     */
    private static Tablet tablet;

    public enum AreaType
    {
        INSTITUTES,
        AREAS,
    }

    /**
     * Private, so new objects come only from getInstance or newInstance. Setting English and an
     * empty LinkedList here means getAppLanguage and getPrintData start out non-null.
     */
    private Tablet() {
        this.appLanguage = Language.AppLanguage.ENGLISH;
        this.printData = new LinkedList<>();
    }

    public enum UserPermission {
        READ,
        READ_WRITE,
        READ_WRITE_DELETE;
    }

    /**
     * When nothing has been stored, each call builds a new Tablet without storing it. Two calls
     * then return different objects, and changes to one are not seen through the other until
     * setTablet stores one.
     */
    public static Tablet getInstance()
    {
        if(tablet == null)
        {
            return new Tablet();
        }

        return tablet;
    }

    public static Tablet newInstance()
    {
        return new Tablet();
    }

    private LinkedList<PrintData> printData;

    /**
     * Returns the shared field as it is, which is null until setTablet runs, unlike getInstance,
     * which never returns null.
     */
    public static Tablet getTablet() {
        return tablet;
    }

    public static void setTablet(Tablet tablet) {
        Tablet.tablet = tablet;
    }

    private boolean isFru;
    private String districtID;
    private String currentUserID;
    private String currentUser;
    private String deviceID;
    private Language.AppLanguage appLanguage;
    private UserPermission userPermission;
    private String userToken;
    private String areaId, instituteId;
    private String healthCenterName;
    private boolean isReadModeOnly;
    private String lastUpdateAssetsDateTime;
    private boolean isArea;
    private String helpLangCode;
    private float assetVersion;

    public boolean isFru() {
        return isFru;
    }

    public void setFru(boolean fru) {
        isFru = fru;
    }

    public String getDistrictID() {
        return districtID;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Ignores the field set by setDeviceID and always asks DeviceIdentifier, so setDeviceID has no
     * effect on this result.
     */
    public String getDeviceID() {
        return DeviceIdentifier.getDeviceID();
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public Language.AppLanguage getAppLanguage() {
        // Falls back to English when the field is null, for example after setAppLanguage(null).
        if(this.appLanguage == null)
            return Language.AppLanguage.ENGLISH;
        return appLanguage;
    }

    public void setAppLanguage(Language.AppLanguage appLanguage) {
        this.appLanguage = appLanguage;
    }

    public UserPermission getUserPermission() {
        return userPermission;
    }

    public void setUserPermission(UserPermission userPermission) {
        this.userPermission = userPermission;
    }

    public String getUserToken() {
        return userToken;
    }

    /**
     * Stores the value with a "Bearer " prefix: token abc is stored as "Bearer abc". A null token
     * becomes the string "Bearer null", and a value that already has the prefix ends up with it
     * twice.
     */
    public void setUserToken(String token) {
        this.userToken = "Bearer " + token;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }

    public String getHealthCenterName() {
        return healthCenterName;
    }

    public void setHealthCenterName(String healthCenterName) {
        this.healthCenterName = healthCenterName;
    }

    public boolean isReadModeOnly() {
        return isReadModeOnly;
    }

    public void setReadModeOnly(boolean readModeOnly) {
        isReadModeOnly = readModeOnly;
    }

    /**
     * Derived from instituteId, not from the isArea field: true when instituteId is null or
     * exactly "0", so "12" gives false. The value given to setArea is never read here.
     */
    public boolean isArea() {
        return (this.instituteId == null || this.instituteId.equals("0"));
    }

    public void setArea(boolean area) {
        isArea = area;
    }

    public String getLastUpdateAssetsDateTime() {
        return lastUpdateAssetsDateTime;
    }

    public void setLastUpdateAssetsDateTime(String lastUpdateAssetsDateTime) {
        this.lastUpdateAssetsDateTime = lastUpdateAssetsDateTime;
    }

    public LinkedList<PrintData> getPrintData() {
        return printData;
    }

    public void setPrintData(LinkedList<PrintData> printData) {
        this.printData = printData;
    }

    public String getHelpLangCode() {
        // Returns "en" when the stored code is null or empty.
        return !TextUtils.isEmpty(helpLangCode) ? helpLangCode : "en";
    }

    public void setHelpLangCode(String helpLangCode) {
        this.helpLangCode = helpLangCode;
    }

    public float getAssetVersion() {
        return assetVersion;
    }

    public void setAssetVersion(float assetVersion) {
        this.assetVersion = assetVersion;
    }

    /**
     * Gson writes the instance fields only, so the static shared object is left out. The deviceID
     * field appears as stored, not as the value that getDeviceID returns.
     */
    @Override
    public String toString() {
        return  new Gson().toJson(this);
    }
}
