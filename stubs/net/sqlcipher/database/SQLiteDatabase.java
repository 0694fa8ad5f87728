/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase, whose native library does not
 * load on the JVM. It hands every call on to android.database.sqlite; the passphrase is accepted
 * and not used.
 */
package net.sqlcipher.database;

import android.database.Cursor;

public class SQLiteDatabase {

    public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;

    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Android opens lazily, so the version is read here: a file that is not a database fails the
     * open, as it does with SQLCipher.
     */
    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        android.database.sqlite.SQLiteDatabase database = null;
        try {
            database = android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags);
            database.getVersion();
            return new SQLiteDatabase(database);
        } catch (android.database.sqlite.SQLiteException e) {
            if (database != null) {
                database.close();
            }
            throw new SQLiteException(e.getMessage());
        }
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void close() {
        database.close();
    }
}
