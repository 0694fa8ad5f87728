/*
 * Adds MgSO4 doses through the dialog opened from the case screen's menu, first online and then
 * with no active network, and reads them back from the dialog's table on each reopening. The test
 * server has to be running before the case opens, and the token has to be present before any dose
 * is saved. The helpers share one layout: the children of llDataMother are ListViews, one per dose
 * column. Cells are read only after the dialog's loading bar hides, so they hold fetched data. A
 * final Sync is checked by querying the server directly.
 */
package com.zenrezo.asman.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.MGSO4CorticosteroidsDialog;

import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/**
 * From the case screen's menu, a MgSO4 dose is added (once refused without side effects)
 * and is in the table again when the dialog opens again: online from the server, offline from the
 * tablet; a dose added offline reaches the server through the case screen's Sync.
 */
@RunWith(RobolectricTestRunner.class)
public class MgSO4DialogTest {

    @Test
    public void aDoseIsThereAgainOnlineAndOffline() throws Exception {
        TestSupport.startServer();
        CaseLifecycleActivity screen = UserSteps.openNewCase();
        // Loading the case is the first server call: refused (401), it fetches the token.
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);
        // The expected date cell of a dose added now, in the day/month/year form the table shows.
        String today = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH).print(System.currentTimeMillis());

        // Column 0 is the first dose column; tapping its date cell opens the entry form as the
        // latest dialog.
        Dialog form = tapColumn(open(screen), 0);
        ((Spinner) form.findViewById(R.id.spnCaseStage)).setSelection(1);
        // Lets the stage selection take effect before the method radio is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioGroup) form.findViewById(R.id.rgMethodOfDose)).getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.edtDosageForDoseForInj)).setText("4 g");
        // The side effects are still empty, so this OK is refused with an error on that field and
        // nothing is saved.
        form.findViewById(R.id.btnOk).performClick();
        assertEquals("Please enter the side effects", ((EditText) form.findViewById(R.id.edtSideEffect)).getError().toString());
        ((EditText) form.findViewById(R.id.edtSideEffect)).setText("None");
        form.findViewById(R.id.btnOk).performClick();
        MGSO4CorticosteroidsDialog dialog = (MGSO4CorticosteroidsDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        // The dose is saved to the server; dismissing before the loading bar hides could cut that
        // call short.
        TestSupport.idleUntil(() -> dialog.getDialog().findViewById(R.id.pbLoading).getVisibility() != View.VISIBLE);
        dialog.dismiss();

        // Trace of the expected text: date, "Loading dose", "IM", IM dose "4 g", IV dose "-"
        // (empty), side effects "None".
        assertEquals(today + " Loading dose IM 4 g - None", column(open(screen), 0));

        // The current network info is kept so it can be restored; null makes the app see no
        // network, so this dose is stored on the tablet.
        ConnectivityManager connectivity = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        form = tapColumn(open(screen), 1);
        ((Spinner) form.findViewById(R.id.spnCaseStage)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioGroup) form.findViewById(R.id.rgMethodOfDose)).getChildAt(1).performClick();
        ((EditText) form.findViewById(R.id.edtDosageForDoseForInf)).setText("1 g/h");
        ((EditText) form.findViewById(R.id.edtSideEffect)).setText("Flushing");
        // With no network there is no server call to wait for, so the dialog is dismissed at once.
        form.findViewById(R.id.btnOk).performClick();
        ((MGSO4CorticosteroidsDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog")).dismiss();

        // Still offline, both columns must now come from the tablet.
        MGSO4CorticosteroidsDialog reopened = open(screen);
        assertEquals(today + " Loading dose IM 4 g - None", column(reopened, 0));
        assertEquals(today + " Maintenance dose IV - 1 g/h Flushing", column(reopened, 1));
        reopened.dismiss();

        // Back online, Sync sends the dose added offline.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        screen.findViewById(R.id.btnSync).performClick();
        // Polls the server itself for the case's MgSO4 records until the offline dose's "1 g/h"
        // appears there.
        TestSupport.idleUntil(() -> ApiEngine.getInstance().getApiService().getCaseFieldMonitoringTableRecords(App.getCredentials().getUserToken(),
                screen.getCase().getAsman_code(), "CASE_FLD_MGSO4").toBlocking().single().getData().toString().contains("1 g/h"));
        // Back online, the reopened table reads column 1 from the server.
        assertEquals(today + " Maintenance dose IV - 1 g/h Flushing", column(open(screen), 1));
    }

    /**
     * Waits for the loading bar to hide so the table is filled before callers read or tap it.
     */
    private static MGSO4CorticosteroidsDialog open(CaseLifecycleActivity screen) throws InterruptedException {
        MGSO4CorticosteroidsDialog dialog = CaseSteps.tapMenuItem(screen, R.id.menu_mgso4);
        TestSupport.idleUntil(() -> dialog.getDialog().findViewById(R.id.pbLoading).getVisibility() != View.VISIBLE);
        return dialog;
    }

    private static Dialog tapColumn(MGSO4CorticosteroidsDialog dialog, int column) {
        ListView cells = (ListView) ((LinearLayout) dialog.getDialog().findViewById(R.id.llDataMother)).getChildAt(column);
        // Row 1 is the date cell just below the header; clicking it opens the entry form for that
        // column.
        cells.performItemClick(cells, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The column's cells below its header but the time: date, dose type, method, IM dose, IV dose
     * and side effects; "-" is an empty cell.
     */
    private static String column(MGSO4CorticosteroidsDialog dialog, int column) {
        ListView cells = (ListView) ((LinearLayout) dialog.getDialog().findViewById(R.id.llDataMother)).getChildAt(column);
        // Item 0 is the header and item 2 the time, which is skipped; items 1 and 3 to 7 give six
        // cells joined by spaces.
        StringBuilder text = new StringBuilder(((Data) cells.getAdapter().getItem(1)).getContent());
        for (int row = 3; row < 8; row++) {
            text.append(" ").append(((Data) cells.getAdapter().getItem(row)).getContent());
        }
        return text.toString();
    }
}
