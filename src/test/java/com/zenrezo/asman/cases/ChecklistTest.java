/*
 * Seeds checklist answers on the server, opens checklist 1 directly and checklist 2 through the
 * case screen's button, and checks the text each one shows. It then inserts rows into the local
 * tables, clears the network and checks that both screens fall back to those rows. Loading
 * finishes off the main thread, so each check waits until tvChecklist has more than a given number
 * of lines. Checklist 1 waits for more lines than checklist 2 because it also shows the case's
 * fields.
 */
package com.zenrezo.asman.cases;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.mvp.case_lifecycle.CaseLifecycleModel;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.StaticChecklist1Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Checklist 1 (as admission's Finish opens it) and checklist 2 (the case screen's Checklist
 * button) load the case's checklist record and high risks, checklist 1 also its fields: from the
 * server, and offline from the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    @Test
    public void checklistsLoadTheCaseOnlineAndOffline() throws Exception {
        TestSupport.startServer();
        CaseLifecycleActivity screen = UserSteps.openNewCase();
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);
        Case aCase = screen.getCase();
        // An answer of each checklist has reached the server.
        for (String form : new String[]{"CheckList 1", "CheckList 2"}) {
            // The same mob field is built once for each checklist and tagged with that checklist's
            // form name.
            CSF csf = CaseLifecycleModel.toCSF(aCase, "mob", "9876543210");
            csf.setForm(form);
            // The blocking call makes the server hold both answers before either checklist opens.
            ApiEngine.getInstance().getApiService().sendCSFTableRecords(App.getCredentials().getUserToken(), aCase.getAsman_code(),
                    RequestBody.create(MediaType.parse("application/json"), DataProvider.csfToObject(Collections.singletonList(csf)).toString()))
                    .toBlocking().first();
        }

        // Online, the text must hold the server's record as JSON after the form name, the mob
        // value sent above, and an empty high-risk list, since no risk was sent.
        String shown = shown(openChecklist1(aCase), 3);
        assertTrue(shown, shown.contains("CheckList 1: {\"id\":"));
        assertTrue(shown, shown.contains("\"mob\":\"9876543210\""));
        assertTrue(shown, shown.contains("High risks: []"));
        screen.findViewById(R.id.btnChecklist).performClick();
        shown = shown(UserSteps.follow(shadowOf(screen).getNextStartedActivity(), StaticChecklist2Activity.class), 2);
        assertTrue(shown, shown.contains("CheckList 2: {\"id\":"));
        assertTrue(shown, shown.contains("High risks: []"));

        // Offline the records and high risks come from the local tables, keyed by the case's parent id.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(App.getContext().getDatabasePath(DataProvider.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Local rows are linked to the case by its parent id and asman code. The ids 7 and 8 let
        // the offline assertions tell which table each checklist read.
        Object[] caseRow = {aCase.getParent_id(), aCase.getAsman_code()};
        database.execSQL("INSERT INTO checklist_1_records (id, case_id, asman_code) VALUES (7, ?, ?)", caseRow);
        database.execSQL("INSERT INTO checklist_2_records (id, case_id, asman_code) VALUES (8, ?, ?)", caseRow);
        // The risk is stored by its code, but the screen lists its numeric id, so the expected
        // list is built below from getNidFromCode("OC_19").
        database.execSQL("INSERT INTO case_highrisk_profiles (case_id, asman_code, app_category_item_id) VALUES (?, ?, 'OC_19')", caseRow);
        database.close();
        // Clearing the active network info makes the app treat the device as offline for the rest
        // of the test.
        shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String risks = "[" + DataProvider.getInstance().getNidFromCode("OC_19") + "]";
        shown = shown(openChecklist1(aCase), 3);
        assertTrue(shown, shown.contains("No internet: local data shown: {\"id\":7,"));
        assertTrue(shown, shown.contains(risks));
        screen.findViewById(R.id.btnChecklist).performClick();
        shown = shown(UserSteps.follow(shadowOf(screen).getNextStartedActivity(), StaticChecklist2Activity.class), 2);
        assertTrue(shown, shown.contains("No internet: local data shown: {\"id\":8,"));
        assertTrue(shown, shown.contains(risks));
    }

    /**
     * Opens checklist 1 as admission's Finish does.
     */
    private static Activity openChecklist1(Case aCase) {
        // The case goes in the CASE_DATA extra, the same key admission's Finish puts it under.
        return Robolectric.buildActivity(StaticChecklist1Activity.class,
                new Intent(App.getContext(), StaticChecklist1Activity.class).putExtra("CASE_DATA", aCase)).setup().get();
    }

    /**
     * The checklist's text once it holds this many lines.
     */
    private static String shown(Activity checklist, int lines) throws InterruptedException {
        TextView text = checklist.findViewById(R.id.tvChecklist);
        TestSupport.idleUntil(() -> text.getText().toString().split("\n", -1).length > lines);
        return text.getText().toString();
    }
}
