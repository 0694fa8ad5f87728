/*
 * Opens one shared SQLCipher database for the app, copying a prebuilt file of the same name from
 * assets when no readable file is found at the context's database path. getInstance runs the setup
 * once: checkDatabase probes the file, copyDatabase fills it if needed, then the helper opens it
 * writable with the passphrase, which triggers onCreate or onUpgrade. copyDatabase clears the
 * static isRunUpgrade flag so that the upgrade steps are skipped for a freshly copied file, and
 * onUpgrade sets the flag back. The helper, handle and flag are static, so every caller of
 * getInstance shares them.
 */
package com.zenrezo.asman.localDB;

import android.content.Context;
import android.util.Log;

import com.zenrezo.asman.App;
import com.zenrezo.asman.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelperAssistant extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseHelperAssistant";
    /**
     * onUpgrade runs one step for each version above oldVersion. If this rises to 16 with no
     * matching step there, an upgraded file gets only the new version number.
     */
    private static final int DATABASE_VERSION = 15;//If any change in db structure than must update it's version

    private Context context;
    /**
     * Set once by initialize and then returned by getInstance on every later call.
     */
    private static DatabaseHelperAssistant instance = null;
    /**
     * The writable handle opened in initialize; it stays null until getInstance has run once.
     */
    private static SQLiteDatabase sqliteDb = null;
    /**
     * Passed to every open in this class: the read-only probe and the helper's readable and
     * writable opens.
     */
    private static final String PASSPHRASE = App.getDatabaseSecret();
    private static  String DB_PATH = "";
    private static  String DB_PATH_PREFIX = "/data/data/";
    private static  String DB_PATH_SUFFIX = "/databases/";

    public DatabaseHelperAssistant(Context context, String dbName, int version) {
        super(context, dbName, null, version);
        this.context = context;
        Logger.log(TAG, "Create or Open Database : "+dbName);
    }

    /**
     * Cleared by copyDatabase so that the onUpgrade after a copy runs no steps; onUpgrade sets it
     * back to true at its end.
     */
    private static  boolean isRunUpgrade = true;

    /**
     * Runs only while instance is null, so the context and dbName of later calls are ignored. A
     * failed copy is only logged; the helper then opens or creates the file anyway, and onCreate
     * adds no tables.
     */
    private static void initialize(Context context, String dbName){
        if(instance == null){
            if(!checkDatabase(context,dbName))
                try {
                    copyDatabase(context,dbName);
                }catch(Exception e){
                    Log.e(TAG, "Database does not exists and there is no copy of database in asset directory");
                }
            Logger.log(TAG, "Creating database instance ....");
            instance = new DatabaseHelperAssistant(context, dbName, DATABASE_VERSION);
            // Opening writable here is what triggers onCreate or onUpgrade, with the version
            // compared against DATABASE_VERSION.
            sqliteDb = instance.getWritableDatabase();
            Logger.log(TAG, "Database instance created!");
        }
    }

    public static final DatabaseHelperAssistant getInstance(Context context, String dbName){
        initialize(context,dbName);
        return instance;
    }


    /**
     * Streams the asset named dbName into the database path in 1024-byte chunks. An IOException,
     * such as a missing asset, leaves isRunUpgrade unchanged, because the flag is cleared only
     * after the copy completes.
     */
    private static void copyDatabase(Context context, String dbName) throws IOException{
        String outFileName = getDatabasePath(context, dbName);
        File f = context.getDatabasePath(dbName).getParentFile();
        // FileOutputStream does not create missing directories, so the databases folder is made
        // first.
        if(!f.exists()) f.mkdir();
        Logger.log(TAG, "Copying local database into : "+outFileName);
        // Both streams are closed whether or not the copy fails.
        try (InputStream myInput = context.getAssets().open(dbName);
             OutputStream myOutput = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
        Logger.log(TAG, "Database ("+dbName+") copied successfully!");

        isRunUpgrade = false;
    }

    /**
     * Reports whether the file opens read-only with the passphrase. checkDB is assigned only when
     * openDatabase returns, so a SQLiteException leaves it null and gives false; other exception
     * types are not caught and reach the caller.
     */
    private static boolean checkDatabase(Context context, String dbName){
        SQLiteDatabase checkDB = null;
        try {
            String dbPath = getDatabasePath(context, dbName);
            Logger.log(TAG, "Trying to conntect to : "+dbPath);
            checkDB = SQLiteDatabase.openDatabase(dbPath, PASSPHRASE, null, SQLiteDatabase.OPEN_READONLY);
            Logger.log(TAG, "Database "+dbName+" found!");
            checkDB.close();
        }catch(SQLiteException e){
            Logger.log(TAG, "Database "+dbName+" does not exists!");
        }
        return checkDB == null ? false : true;
    }

    /**
     * Also overwrites the static DB_PATH with the context's path for dbName, the file that the
     * helper opens.
     */
    private static String getDatabasePath(Context context, String dbName){
        DB_PATH = context.getDatabasePath(dbName).getPath();
        return DB_PATH;
    }

    /**
     * Returns the shared handle opened in initialize rather than opening again.
     */
    public SQLiteDatabase getDatabase(){
        return sqliteDb;
    }

    /**
     * These instance wrappers use the context given to this helper's constructor.
     */
    public void copyDatabase(String dbName)throws IOException{
        copyDatabase(context, dbName);
    }

    public boolean checkDatabase(String dbName){
        return checkDatabase(context, dbName);
    }

    public String getDatabasePath(String dbName){
        return getDatabasePath(context, dbName);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        Logger.log(TAG, "OnCreate :: Called ");
    }

    /**
     * The steps are cumulative. For oldVersion 12, the checks for 13, 14 and 15 pass and three
     * steps run in order; for oldVersion 5, all ten run. When isRunUpgrade is false, no step runs,
     * yet the helper still records the new version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Logger.log(TAG, "OnCreate :: Upgrade ");
        if(isRunUpgrade) {
            // Any exception stops the remaining steps and is thrown on, so the helper rolls the
            // upgrade back and does not record newVersion: the steps run again at the next open.
            try {
                if (oldVersion < 6) {
                    OnUPGradeDB.oldVerson6(database);
                }

                if (oldVersion < 7) {
                    OnUPGradeDB.oldVerson7(database);
                }

                if (oldVersion < 8) {
                    OnUPGradeDB.oldVerson8(database);
                }

                if (oldVersion < 9) {
                    OnUPGradeDB.oldVerson9(database);
                }

                if (oldVersion < 10) {
                    OnUPGradeDB.oldVerson10(database);
                }

                if (oldVersion < 11) {
                    OnUPGradeDB.oldVerson11(database);
                }

                if (oldVersion < 12) {
                    OnUPGradeDB.oldVerson12(database);
                }

                if (oldVersion < 13) {
                    OnUPGradeDB.oldVerson13(database);
                }

                if (oldVersion < 14) {
                    OnUPGradeDB.oldVerson14(database);
                }

                if (oldVersion < 15) {
                    OnUPGradeDB.oldVerson15(database);
                }

            }catch (Exception e){
                Logger.log(TAG, "OnCreate :: Upgrade Failed " + e.getMessage(), Logger.LogType.ERROR);
                throw new SQLiteException(e.getMessage());
            }
        }
        // The flag is reset whether or not the steps ran, so only the first upgrade after a copy
        // is skipped.
        isRunUpgrade = true;
    }

    /**
     * Both overrides supply PASSPHRASE, so callers of this helper open the database without
     * passing it.
     */
    public SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase(PASSPHRASE);
    }

    public SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase(PASSPHRASE);
    }
}
