package com.zenrezo.asman.util;

import android.provider.Settings;

import com.zenrezo.asman.App;

/**
 * DeviceIdentifier: this tablet's id, the one its devices row carries as code.
 */
public class DeviceIdentifier {

    public static String getDeviceID() {
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
