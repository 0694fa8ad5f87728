package com.zenrezo.asman.localDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/**
 * The first start copies the shipped database, and AppConstants reads its configuration
 * rows; a file of an older version gets the tables it lacks; a file that is not a database is
 * replaced by the shipped one.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    @Test
    public void firstStartCopiesTheShippedDatabaseAndAppConstantsReadsIt() {
        assertTrue(App.getContext().getDatabasePath(DataProvider.DATABASE_NAME).exists());
        assertEquals(30, AppConstants.IP_INTERVAL_FHR);
    }

    @Test
    public void anOlderFileGetsTheTablesItLacks() {
        File file = App.getContext().getDatabasePath("old.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.setVersion(5);
        old.close();

        new DatabaseHelperAssistant(App.getContext(), "old.db", 15).getWritableDatabase().close();

        SQLiteDatabase upgraded = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(15, upgraded.getVersion());
        assertEquals(1, DatabaseUtils.longForQuery(upgraded, "SELECT count(*) FROM sqlite_master WHERE name = ?", new String[]{"csf"}));
    }

    @Test
    public void aScribbledFileIsReplacedByTheShippedDatabaseAtStart() throws Exception {
        File file = App.getContext().getDatabasePath(DataProvider.DATABASE_NAME);
        Files.write(file.toPath(), "scribbled".getBytes());
        // The start again: the helper is made anew, and checks the file first.
        ReflectionHelpers.setStaticField(DatabaseHelperAssistant.class, "instance", null);
        DatabaseHelperAssistant.getInstance(App.getContext(), DataProvider.DATABASE_NAME);

        SQLiteDatabase shipped = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.longForQuery(shipped, "SELECT count(*) FROM sqlite_master WHERE name = ?", new String[]{"csf"}));
    }
}
