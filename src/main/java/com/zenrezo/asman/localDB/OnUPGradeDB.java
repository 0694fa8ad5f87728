package com.zenrezo.asman.localDB;

import com.zenrezo.asman.App;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.InputStream;
import java.util.Scanner;

/**
 * OnUPGradeDB: the steps that bring a database file of an older version up to the current one.
 * Steps 6 to 14 change nothing; step 15 adds every table of the shipped schema that the file
 * lacks.
 */
public class OnUPGradeDB {

    private static final String SCHEMA_ASSET = "schema.sql";

    public static void oldVerson6(SQLiteDatabase database) {
    }

    public static void oldVerson7(SQLiteDatabase database) {
    }

    public static void oldVerson8(SQLiteDatabase database) {
    }

    public static void oldVerson9(SQLiteDatabase database) {
    }

    public static void oldVerson10(SQLiteDatabase database) {
    }

    public static void oldVerson11(SQLiteDatabase database) {
    }

    public static void oldVerson12(SQLiteDatabase database) {
    }

    public static void oldVerson13(SQLiteDatabase database) {
    }

    public static void oldVerson14(SQLiteDatabase database) {
    }

    /**
     * The schema's statements all read CREATE TABLE IF NOT EXISTS, so tables already there keep
     * their rows.
     */
    public static void oldVerson15(SQLiteDatabase database) throws Exception {
        try (InputStream stream = App.getContext().getAssets().open(SCHEMA_ASSET)) {
            for (String statement : new Scanner(stream, "UTF-8").useDelimiter("\\A").next().split(";")) {
                if (!statement.trim().isEmpty()) {
                    database.execSQL(statement);
                }
            }
        }
    }
}
