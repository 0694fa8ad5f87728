package com.zenrezo.asman;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.Settings;

import com.zenrezo.asman.localDB.DataProvider;

import java.util.function.BooleanSupplier;

import standin.ApiServer;

/**
 * What the tests share: this tablet's id (the seeded devices row), the API stand-in started in
 * process, and waiting for results that cross threads.
 */
public final class TestSupport {

    public static final String DEVICE_ID = "5f3c2a7d9e1b4c60";
    private static ApiServer server;

    /**
     * Gives the device the id of its seeded devices row. Call it before the app first reads the
     * credentials.
     */
    public static void useDeviceId() {
        Settings.Secure.putString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /**
     * Starts the stand-in on a free port (once per JVM) and points the API_BASE_URL configuration
     * row at it, before anything builds the API client.
     */
    public static void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
        }
        SQLiteDatabase database = SQLiteDatabase.openDatabase(
                App.getContext().getDatabasePath(DataProvider.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        database.execSQL("UPDATE system_configurations SET key_value = ? WHERE code = ?",
                new Object[]{"http://127.0.0.1:" + server.getPort() + "/v2/api/", "API_BASE_URL"});
        database.close();
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
