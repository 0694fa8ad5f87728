package com.zenrezo.asman;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.InstitutionsI18n;
import com.zenrezo.asman.localDB.data_model.Users;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.service.AssetsDownloadService;
import com.zenrezo.asman.service.ConnectivityReceiver;
import com.zenrezo.asman.util.DeviceIdentifier;

/**
 * App: the application. It opens the local database first, since AppConstants reads its
 * configuration from there, and keeps the tablet's credentials in SharedPreferences.
 */
public class App extends Application {

    public static final String TAG = App.class.getSimpleName();
    private static final String DATABASE_SECRET = "asman-local-db";

    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        DataProvider.getInstance();
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        new AssetsDownloadService().startService(this);
    }

    public static Context getContext() {
        return context;
    }

    public static void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    private static SharedPreferences getPreferences() {
        return context.getSharedPreferences(AppConstants.TABLET_CREDENTIALS, MODE_PRIVATE);
    }

    /**
     * A fresh copy on every call: changes reach other readers only through setCredentials. The
     * first call signs in (see signIn).
     */
    public static Tablet getCredentials() {
        if (!getPreferences().contains(AppConstants.TABLET_CREDENTIALS)) {
            setCredentials(signIn());
        }
        return new Gson().fromJson(getPreferences().getString(AppConstants.TABLET_CREDENTIALS, null), Tablet.class);
    }

    public static void setCredentials(Tablet tablet) {
        getPreferences().edit().putString(AppConstants.TABLET_CREDENTIALS, new Gson().toJson(tablet)).apply();
    }

    /**
     * Stand-in for the sign-in, which this app does not hold: the credentials come from the local
     * data, i.e. this device's devices row (area and institute), its institution's name and the
     * API user as the current user. The token comes later, through NetworkInterceptor.
     */
    private static Tablet signIn() {
        DataProvider dataProvider = DataProvider.getInstance();
        Tablet tablet = Tablet.newInstance();
        for (Devices device : dataProvider.getTableRecordsGeneric(Devices.class,
                "SELECT * FROM devices WHERE code = ?", DeviceIdentifier.getDeviceID())) {
            tablet.setAreaId(String.valueOf(device.getGeo_area_id()));
            tablet.setInstituteId(String.valueOf(device.getInstitution_id()));
            for (InstitutionsI18n institution : dataProvider.getTableRecordsGeneric(InstitutionsI18n.class,
                    "SELECT * FROM institutions_i18n WHERE foreign_key = ? AND language = ?",
                    String.valueOf(device.getInstitution_id()), tablet.getAppLanguage().name())) {
                tablet.setHealthCenterName(institution.getName());
            }
        }
        for (Users user : dataProvider.getTableRecordsGeneric(Users.class, "SELECT * FROM users WHERE username = ?", getAPIUserName())) {
            tablet.setCurrentUserID(String.valueOf(user.getId()));
            tablet.setCurrentUser(user.getName());
        }
        return tablet;
    }

    public static String getAPIUserName() {
        return AppConstants.getConfiguration(AppConstants.Configuration.API_USERNAME);
    }

    public static String getAPIUserPassword() {
        return AppConstants.getConfiguration(AppConstants.Configuration.API_PASSWORD);
    }

    public static String getDatabaseSecret() {
        return DATABASE_SECRET;
    }
}
