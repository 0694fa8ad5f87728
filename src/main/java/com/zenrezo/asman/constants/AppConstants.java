/*
 * Gathers the app's fixed constants, its enums, and its tunable settings. Most settings are read
 * from SystemConfigurations rows in the local database while the class is initialised, through
 * getConfiguration. Static fields are set in textual order the first time any member of
 * AppConstants is touched, so DataProvider and its configuration table must be ready by then. A
 * field with no fallback whose row is missing passes null to Integer.valueOf, which throws
 * NumberFormatException and fails class initialisation. Fields with a fallback use their literal
 * default instead.
 */
package com.zenrezo.asman.constants;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;

import java.util.Objects;

/*
   All contants used in the APP
*/

public class AppConstants {

    /**
     * Read once from App at class load, so later changes to the value in App are not seen here.
     */
    public static final String USERNAME= App.getAPIUserName();
    /**
     * Encodes the password bytes in the platform default charset. The DEFAULT flag wraps long
     * output and adds a trailing newline, so the encoded string ends with a line break.
     */
    public static final String PASSWORD = Base64.encodeToString(App.getAPIUserPassword().getBytes(), Base64.DEFAULT);

    /**
     * Holds a dotted package-style identifier, the same form as SAFE_DELIVERY_APP_URL and
     * GAMING_BODHI below.
     */
    public static final String E_LEARNING = "org.jhpiego.training";
    /**
     * Same pattern as DISPLAY_DATE_FORMAT: day, month, then four-digit year.
     */
    public static final String DATE_FORMAT = "dd/MM/yyyy";

    /**
     * getConfiguration matches each constant's name() exactly and case-sensitively against the
     * code column of SystemConfigurations. Renaming or misspelling a constant makes its lookup
     * return null.
     */
    public enum Configuration {

        TOKEN_EXPIRY,
        API_USERNAME,
        API_PASSWORD,
        API_BASE_URL,
        IP_INTERVAL_FHR,
        IP_INTERVAL_BP,
        IP_INTERVAL_CONT,
        IP_INTERVAL_DILA,
        IP_INTERVAL_TEMP,
        IP_INTERVAL_PLUSE,
        IP_INTERVAL_FHR_HR,
        IP_INTERVAL_FHR_LATENT,
        IP_INTERVAL_BP_HR,
        IP_INTERVAL_CONT_HR,
        IP_INTERVAL_DILA_HR,
        IP_INTERVAL_TEMP_HR,
        IP_INTERVAL_PLUSE_HR,
        PAGE_LENGTH,
        LOWER_DUE_LIMIT,
        UPPER_DUE_LIMIT,
        IP_INTERVAL_MOULDING,
        IP_INTERVAL_MOULDING_HR,
        IP_INTERVAL_DES_HEAD,
        IP_INTERVAL_DES_HEAD_HR,
        IP_INTERVAL_IV_FLUID,
        IP_INTERVAL_IV_FLUID_HR,
        IP_INTERVAL_AMNIOTIC,
        APP_CSF_UPLOAD_INTERVAL,
        APP_ASSETS_DWN_INTERVAL,
        APP_CMF_DWN_INTERVAL,
        MAX_MULTIPLE_PRINTS,
        IP_INTERVAL_AMNIOTIC_HR,

    }

//    DEAFULT CONFIGURATION
//    =====================
    public static final int TOKEN_EXPIRY = Integer.valueOf(getConfiguration(Configuration.TOKEN_EXPIRY) != null ? Objects.requireNonNull(getConfiguration(Configuration.TOKEN_EXPIRY)) : "604800");
    /**
     * Kept as a raw String with no parsing, so it is simply null when no row exists, with no
     * exception.
     */
    public static final String API_USERNAME  = getConfiguration(Configuration.API_USERNAME);
    /**
     * This field and the others without a default need their row to exist and hold a plain decimal
     * integer. Otherwise Integer.valueOf throws during class initialisation.
     */
    public static final int IP_INTERVAL_FHR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_FHR));
    public static final int IP_INTERVAL_BP = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_BP));
    public static final int IP_INTERVAL_CONT = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_CONT));
    public static final int IP_INTERVAL_DILA = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_DILA));
    public static final int IP_INTERVAL_TEMP = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_TEMP));
    public static final int IP_INTERVAL_PLUSE = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_PLUSE));
    public static final int IP_INTERVAL_FHR_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_FHR_HR));
    /**
     * Falls back to "60" when the row is absent. The ternary calls getConfiguration twice, so the
     * table is scanned twice.
     */
    public static final int IP_INTERVAL_FHR_LATENT = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_FHR_LATENT) != null ? getConfiguration(Configuration.IP_INTERVAL_FHR_LATENT) : "60");
    public static final int IP_INTERVAL_BP_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_BP_HR));
    public static final int IP_INTERVAL_CONT_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_CONT_HR));
    public static final int IP_INTERVAL_DILA_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_DILA_HR));
    public static final int IP_INTERVAL_TEMP_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_TEMP_HR));
    public static final int IP_INTERVAL_PLUSE_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_PLUSE_HR));
    public static final int PAGE_LENGTH = Integer.valueOf(getConfiguration(Configuration.PAGE_LENGTH));
    public static final int LOWER_DUE_LIMIT = Integer.valueOf(getConfiguration(Configuration.LOWER_DUE_LIMIT));
    public static final int UPPER_DUE_LIMIT = Integer.valueOf(getConfiguration(Configuration.UPPER_DUE_LIMIT));
    public static final int IP_INTERVAL_MOULDING = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_MOULDING));
    public static final int IP_INTERVAL_MOULDING_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_MOULDING_HR));
    public static final int IP_INTERVAL_DES_HEAD = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_DES_HEAD));
    public static final int IP_INTERVAL_DES_HEAD_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_DES_HEAD_HR));
    public static final int IP_INTERVAL_IV_FLUID = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_IV_FLUID));
    public static final int IP_INTERVAL_IV_FLUID_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_IV_FLUID_HR));
    public static final int IP_INTERVAL_AMNIOTIC = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_AMNIOTIC));
    public static final int IP_INTERVAL_AMNIOTIC_HR = Integer.valueOf(getConfiguration(Configuration.IP_INTERVAL_AMNIOTIC_HR));
    /**
     * The stored value is taken as seconds and multiplied by 1000. For example, the default "5"
     * becomes 5000 ms.
     */
    public static final long APP_CSF_UPLOAD_INTERVAL = (Long.valueOf(getConfiguration(Configuration.APP_CSF_UPLOAD_INTERVAL) != null ? getConfiguration(Configuration.APP_CSF_UPLOAD_INTERVAL) : "5")) * 1000;
    /**
     * The stored value is taken as minutes and multiplied by 60000. The default "1440" becomes
     * 86,400,000 ms, which is one day.
     */
    public static final long APP_ASSETS_DWN_INTERVAL = (Long.valueOf(getConfiguration(Configuration.APP_ASSETS_DWN_INTERVAL) != null ? getConfiguration(Configuration.APP_ASSETS_DWN_INTERVAL) : "1440")) * 60000;
    /**
     * Reads the APP_CMF_DWN_INTERVAL row, not a key named after this field, and converts seconds
     * to ms. The default "5" gives 5000 ms.
     */
    public static final long HOT_UPDATES_INTERVAL = (Long.valueOf(getConfiguration(Configuration.APP_CMF_DWN_INTERVAL) != null ? getConfiguration(Configuration.APP_CMF_DWN_INTERVAL) : "5")) * 1000;
    /**
     * Plain count with no unit conversion. It defaults to 10 when the row is absent.
     */
    public static final int MAX_MULTIPLE_PRINTS = (Integer.valueOf(getConfiguration(Configuration.MAX_MULTIPLE_PRINTS) != null ? getConfiguration(Configuration.MAX_MULTIPLE_PRINTS) : "10"));

//    ====================================================================================================
//    APIs CONSTANTS
//    ====================================================================================================
    public static final int VALIDATION_ERROR_CODE = 500;
    /**
     * Matches the HTTP 401 status code.
     */
    public static final int TOKEN_EXPIRY_CODE = 401;

    // Looks up the stored system configuration value for the given code; null if none matches.
    public static String getConfiguration(@NonNull AppConstants.Configuration key) {

        // Loads every configuration record on each call and scans it linearly, so each field above
        // costs a full table read. If codes are duplicated, the first record in returned order
        // wins.
        for(SystemConfigurations systemConfiguration: DataProvider.getInstance().getTableRecords(new SystemConfigurations(), SystemConfigurations.class)){
            if(key.name().equals(systemConfiguration.getCode())) return systemConfiguration.getKey_value();
        }
        return null;
    }

    public static final String DISPLAY_DATE_FORMAT =  "dd/MM/yyyy";
    public static final String DISPLAY_TIME_FORMAT = "hh:mm a";
    /**
     * Uses a 24-hour clock (HH), unlike the display patterns, which use a 12-hour clock (hh) with
     * an AM/PM marker (a).
     */
    public static final String DATA_TIME_FORMATTER = "yyyy-MM-dd HH:mm:ss";
    public static final String DISPLAY_DATA_TIME_FORMATTER = "dd/MM/yyyy hh:mm a";
    /**
     * Puts the time before the date. For example, 03:45 PM 07 Jan.
     */
    public static final String DISPLAY_DATE_WITH_MONTH_FORMAT = "hh:mm a dd MMM";
    public static final String DISPLAY_DATE_FORMAT_SHORT = "dd MMM";
    public static final String TABLET_CREDENTIALS = "ASMAN_TABLET_DATA";

    public static final String DATA_ADD_CASE = "DATA_ADD_CASE";
    /**
     * 13000 ms, which is 13 seconds.
     */
    public static final long ADD_NEW_CASE_DATA_INTERVAL = 13000;
    public static final String CASE = "CASE_DATA";
    public static final String CALLING_DATA = "calling_data";
    public static final String FINISH_INCOMING_CALL = "finish_incoming_call";
    public static final int CASE_MANAGEMENT_REFRESH_SCREEN = 90;
    /**
     * 12 h × 60 min × 60 s × 1000 = 43,200,000 ms. The int product fits, then widens to long.
     */
    public static final long DOWNLOADED_PDF_DELETE_INTERVAL = 12 * 60 * 60 * 1000;
    /**
     * 2 h × 60 × 60 × 1000 = 7,200,000 ms.
     */
    public static final long CASE_SHEET_MASTER_DELETE_INTERVAL_TIME = 2 * 60 * 60 * 1000;
    public static final String SAFE_DELIVERY_APP_URL = "dk.maternity.safedelivery";
    public static final String GAMING_BODHI = "com.bodhihealthedu.asmanmchgame";
    public static final int SPLASH_TIME = 2700;
    /**
     * Both "|" and "{" are regular-expression metacharacters, so splitting on these separators
     * with String.split needs Pattern.quote.
     */
    public static final String SEPRATOR = "||";
    public static final String SEPRATOR_FOR_CSF = "{}";
    /**
     * 30000 ms, which is 30 seconds. EDIT_TEXT_INPUT_TIME_MILLI below is 1 second.
     */
    public static final int CASE_MANAGEMENTS_VITAL_REFRESH_TIME = 30000;
    public static final int EDIT_TEXT_INPUT_TIME_MILLI = 1000;
    /**
     * A count of minutes, not milliseconds, unlike most intervals in this class.
     */
    public static final int DISABLE_FHR_FHS_FEOTAL_AFTER_MINUTES_ELAPSED = 20;
    public static final String BUILD_FLAVOUR_MP = "madhya_pradesh";
    public static final String BUILD_FLAVOUR_RJ = "rajasthan";
    /**
     * Evaluates to "AppConstants".
     */
    public static final String TAG = AppConstants.class.getSimpleName();
    public static final String SINCH_HOST_NAME = "clientapi.sinch.com";

    public enum DataUpdateType{
        ITEM_ADDED,
        ADDED_FORCE_REFRESH_FROM_START,
        ITEM_UPDATE
    }

    public enum GENDER{

        MALE,
        FEMALE,
        AMBIGUOUS
    }
    public enum ReferralClickOperation{

        ADD_CASE,
        VIEW_REFERRAL_SLIP,
        PRINT,
        CANCEL_REFERAL,
        VIEW_CASE_SHEET
    }

    public enum CaseStage {
        ADMISSION,
        INTRAPARTUM,
        POST_DELIVERY,
        POSTPARTUM,
        PENDING,
        DISCHARGED,
        POST_DELIVERY_RO,
        POSTPARTUM_RO
    }

    public enum ReferType {
        IN,
        OUT
    }

    public enum Action{
        ACTIVE,
        STOP,
        HOLD
    }

    /**
     * CHECKLIST1 to CHECKLIST4 also exist in CheckList and ContextHelpModule. These are separate
     * enum types, so their values never compare equal across types; only their name() strings
     * match.
     */
    public enum PrintPDF {
        CASE,
        CHECKLIST1,
        DELIVERY,
        DISCHARGE,
        PARTOGRAM,
        CHECKLIST2,
        CHECKLIST3,
        CHECKLIST4,
        REFER,
        JSSY_CLAIM,
        ADMISSION,
        BIRTH_REPORT
    }

    public enum DrugAdminOf {
        M,
        B1,
        B2,
        B3,
        B4
    }

    public enum PeriodOfTime {
        MORNING,
        EVENING
    }

    /**
     * Values of these enums are only as stable as their names. Any lookup by name() or valueOf
     * fails if a constant is renamed.
     */
    public enum RULE_GROUP{

        PMH,
        OC,
        POH,
        OTHER
    }

    public enum CheckList{

        CHECKLIST1,
        CHECKLIST2,
        CHECKLIST3,
        CHECKLIST4
    }

    public enum ClickListenerType{

        CERVIX,
        DELIVERY_TIME,
        DELIVERY_TIME_LAST_CHILD,
        DISCHARGE_TYPE
    }

    public enum ActiveStatus{
        LATENT,
        ACTIVE
    }

    public enum TabletUser{
        RSC,
        MANAGER
    }

    public enum NotificationType{
        CLEAR_CACHE,
        RESTART_APP,
        EXECUTE_DATABASE_QUERY,
        GET_BACKUP
    }

    /**
     * Holds 31 constants. Some mirror CaseStage names (PENDING, POSTPARTUM, INTRAPARTUM) but are
     * distinct values of a separate type.
     */
    public enum ContextHelpModule{

        CASE_MANAGEMENT,
        HOME,
        E_TICKETING,
        ADMISSION,
        PARTOGRAPH,
        DELIVERY,
        POST_DELIVERY,
        PNC,
        DISCHARGE,
        EVENTS,
        DASHBOARD,
        REPORT_REGISTER,
        PV_EXAMINATION,
        ABDOMINAL_EXAMINATION,
        GENERAL_EXAMINATION,
        INVESTIGATION,
        O_M_HISTORY,
        PROFILE,
        CASE_SHEET,
        PENDING,
        POSTPARTUM,
        INTRAPARTUM,
        P_DELIVERY,
        CHECKLIST1,
        CHECKLIST2,
        CHECKLIST3,
        CHECKLIST4,
        REFERRAL_SLIP,
        REFERRAL_IO,
        REFER_IN,
        REFER_OUT

    }

    /**
     * Declares three filter scopes. As with the other enums, a string converts to one of these
     * only through valueOf with an exact, case-sensitive name.
     */
    public enum FilterType{

        STATE_USER,
        DISTRICT_USER,
        HEALTH_INSTITUTE

    }
}
