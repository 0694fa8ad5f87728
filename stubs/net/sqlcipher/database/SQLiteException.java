/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteException: the stand-in SQLiteDatabase
 * throws it where android.database.sqlite fails to open a file.
 */
package net.sqlcipher.database;

public class SQLiteException extends RuntimeException {

    public SQLiteException(String message) {
        super(message);
    }
}
