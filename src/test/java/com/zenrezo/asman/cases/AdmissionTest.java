package com.zenrezo.asman.cases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.StaticChecklist1Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Admission, the case screen's first tab, of a new case: Finish shows the first missing
 * field's alert; with the tabs filled it opens checklist 1, or checklist 3 for complication OC_20;
 * after a Sync, tabs visited again leave nothing unsent; offline, the rules' outcome that can't be
 * sent is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTest {

    @Test
    public void finishChecksTheCaseThenOpensItsChecklist() throws Exception {
        TestSupport.startServer();
        CaseLifecycleActivity screen = UserSteps.openNewCase();
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);
        DataProvider dataProvider = DataProvider.getInstance();

        assertEquals("Please enter the mobile number", finish(screen));

        ((EditText) screen.findViewById(R.id.edtMobile)).setText("9876543210");
        ((RadioGroup) screen.findViewById(R.id.rgDoctor)).check(2);
        ((RadioGroup) screen.findViewById(R.id.rgNurse)).check(3);
        showTab(screen, 3);
        ((EditText) screen.findViewById(R.id.edtBpMin)).setText("80");
        ((EditText) screen.findViewById(R.id.edtBpMax)).setText("120");
        ((EditText) screen.findViewById(R.id.edtTemperature)).setText("37.2");
        showTab(screen, 4);
        ((RadioGroup) screen.findViewById(R.id.rgNoOfFetus)).check(dataProvider.getNidFromCode("FET_1"));
        // The first fetus's row: label, FHS choices, FHR. With a heart sound the FHR is needed.
        RadioGroup fhs1 = (RadioGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.llFetuses)).getChildAt(0)).getChildAt(1);
        fhs1.check(dataProvider.getNidFromCode("FHS_1"));
        assertEquals("Please enter the FHR", finish(screen));

        fhs1.check(dataProvider.getNidFromCode("FHS_2"));
        finish(screen);
        Intent checklist = shadowOf(screen).getNextStartedActivity();
        assertEquals(StaticChecklist1Activity.class.getName(), checklist.getComponent().getClassName());
        assertEquals("9876543210", ((Case) checklist.getSerializableExtra("CASE_DATA")).getMob());

        showTab(screen, 1);
        ((ViewGroup) screen.findViewById(R.id.llOtherComplications)).getChildAt(2).performClick();
        finish(screen);
        checklist = shadowOf(screen).getNextStartedActivity();
        assertEquals(StaticChecklist3Activity.class.getName(), checklist.getComponent().getClassName());
        // Each field went to the case's stored fields as it was entered.
        Case stored = dataProvider.getCases().get(0);
        assertEquals("," + dataProvider.getNidFromCode("OC_20") + ",", stored.getOthr_comp());
        assertEquals(Integer.valueOf(120), stored.getAdm_bpmx());

        // After a Sync, tabs visited again leave nothing unsent.
        screen.findViewById(R.id.btnSync).performClick();
        TestSupport.idleUntil(() -> dataProvider.getUnsentCsf(screen.getCase()).isEmpty());
        showTab(screen, 5);
        showTab(screen, 0);
        showTab(screen, 3);
        assertEquals(0, dataProvider.getUnsentCsf(screen.getCase()).size());

        // Offline the rules' outcome can't reach the server, and the case screen says so.
        shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        finish(screen);
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("HTTP 504 Unsatisfiable Request (only-if-cached)", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Taps Finish and returns the alert it shows, if any.
     */
    private static String finish(CaseLifecycleActivity screen) {
        ShadowAlertDialog.reset();
        screen.findViewById(R.id.btnFinish).performClick();
        String alert = ShadowAlertDialog.getLatestAlertDialog() != null ? shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString() : null;
        shadowOf(Looper.getMainLooper()).idle();
        return alert;
    }

    private static void showTab(CaseLifecycleActivity screen, int tab) {
        ((ViewGroup) screen.findViewById(R.id.tlPatientAdmissionTabs)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
