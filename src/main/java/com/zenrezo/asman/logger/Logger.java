package com.zenrezo.asman.logger;

import android.util.Log;

/**
 * Logger: writes the app's messages to the Android log. A null message is logged as "null".
 */
public class Logger {

    public enum LogType {
        ERROR
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message, LogType type) {
        Log.e(tag, String.valueOf(message));
    }
}
