/*
 * Puts one record into the local csf table, opens the cache data screen from the drawer and clicks
 * each of its eight rows. Every click must start an activity whose "header" extra lists the field
 * enum's names in order. Only the CSF row is followed into the table screen, to check the record
 * it shows. Then about ten thousand rows are added, and the intent for the CSF table must still
 * parcel to less than 1 MB, so records cannot travel inside it.
 */
package com.zenrezo.asman.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.zenrezo.asman.R;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.ui.activity.CacheDataActivity;
import com.zenrezo.asman.ui.activity.CacheDataTablesActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row of the cache data screen opens its local table's records under its field names.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheDataTest {

    @Test
    public void eachRowOpensItsTablesRecords() {
        HomeActivity home = UserSteps.openHome();
        // Writes straight to the app's database file; it is closed before the screen opens so the
        // app reads the committed row.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(home.getDatabasePath(DataProvider.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        database.execSQL("INSERT INTO csf (id, case_id, asman_code, param_name, param_value) VALUES (?, ?, ?, ?, ?)",
                new Object[]{7, 3, "ASM-0003", "adm_temp", "98"});
        database.close();
        CacheDataActivity cache = UserSteps.follow(UserSteps.tapDrawerItem(home, R.id.menu_cache), CacheDataActivity.class);

        // Each entry pairs a row's view id with the values of the field enum that names its
        // table's columns.
        Object[][] rows = {{R.id.relativeLayoutCSF, CSF.CSFFields.values()},
                {R.id.relativeLayoutCSFChecklist1, CSFChecklist1.CSFChecklist1Fields.values()},
                {R.id.relativeLayoutCSFChecklist2, CSFChecklist2.CSFChecklist2Fields.values()},
                {R.id.relativeLayoutCSFChecklist3, CSFChecklist3.CSFChecklist3Fields.values()},
                {R.id.relativeLayoutCSFChecklist4, CSFChecklist4.CSFChecklist4Fields.values()},
                {R.id.relativeLayoutCSFDeliveryNote, CSFDeliveryNote.CSFDeliveryNoteFields.values()},
                {R.id.relativeLayoutCSFDischargeNote, CSFDischarge.CSFDischargeFields.values()},
                {R.id.relativeLayoutCaseMonitoring, CaseMonitoringData.CaseMonitoringsFields.values()}};
        for (Object[] row : rows) {
            cache.findViewById((int) row[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> names = new ArrayList<>();
            // The names are taken in enum order, so the header extra must list the columns in that
            // same order.
            for (Enum<?> field : (Enum<?>[]) row[1]) {
                names.add(field.name());
            }
            Intent started = shadowOf(cache).getNextStartedActivity();
            assertEquals(names, started.getSerializableExtra("header"));
            if (row[0].equals(R.id.relativeLayoutCSF)) {
                TableLayout table = UserSteps.follow(started, CacheDataTablesActivity.class).findViewById(R.id.tlRecords);
                // One header row plus the single record inserted with id 7, case 3 and code
                // ASM-0003.
                assertEquals(2, table.getChildCount());
                assertTrue(UserSteps.cells((TableRow) table.getChildAt(1)).startsWith("7 3  ASM-0003  adm_temp 98"));
            }
        }

        // A table of many records opens too: they stay out of the intent, which the binder
        // limits to 1 MB.
        database = SQLiteDatabase.openDatabase(home.getDatabasePath(DataProvider.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Ids 8 to 9999 add 9992 rows, committed together in one transaction.
        database.beginTransaction();
        for (int id = 8; id < 10000; id++) {
            database.execSQL("INSERT INTO csf (id, case_id, asman_code, param_name, param_value) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{id, id, "ASM-" + id, "adm_temp", "98"});
        }
        database.setTransactionSuccessful();
        database.endTransaction();
        database.close();
        cache.findViewById(R.id.relativeLayoutCSF).performClick();
        Parcel intent = Parcel.obtain();
        shadowOf(cache).getNextStartedActivity().writeToParcel(intent, 0);
        // The message shows the actual parcel size when the check fails.
        assertTrue(String.valueOf(intent.dataSize()), intent.dataSize() < 1024 * 1024);
    }
}
