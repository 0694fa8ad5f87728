/*
 * Drives one new case through Print, Referral and Sync on the case screen and checks what each one
 * produces. The server is started first and the token wait follows, so later taps run with
 * credentials. Print is tapped twice: first with activity checking on and no viewer registered, to
 * get the alert, then after a matching viewer is registered, to get the intent. Sync's result is
 * checked by reading the case back from the server through the same API client.
 */
package com.zenrezo.asman.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;

/**
 * The case screen of a new case: Print and Referral open their PDFs in a PDF viewer (an
 * alert when there is none), and Sync sends the case's fields, which the server's case data then
 * holds.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseLifecycleTest {

    @Test
    public void printsRefersAndSyncsTheCase() throws Exception {
        TestSupport.startServer();
        CaseLifecycleActivity screen = UserSteps.openNewCase();
        String code = screen.getCase().getAsman_code();
        // Loading the case is the first server call of a fresh start: refused (401), it fetches the token.
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);

        // With activity checking on, starting an activity that nothing resolves fails as it would
        // on a device instead of being recorded, so this first Print finds no viewer.
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.findViewById(R.id.btnPrint).performClick();
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("No PDF Viewer Installed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        ShadowPackageManager packageManager = shadowOf(screen.getPackageManager());
        // The registered activity only has to match what Print starts: ACTION_VIEW for
        // application/pdf with the DEFAULT category, which implicit intents carry.
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.Viewer");
        packageManager.addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW, "application/pdf");
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        packageManager.addIntentFilterForActivity(viewer, pdf);
        screen.findViewById(R.id.btnPrint).performClick();
        // The PDF is shared as a content URI under the cache path and named from the case's code.
        // The next assertion reads the same file from getCacheDir() and checks its header.
        assertEquals("content://com.zenrezo.asman.fileprovider/cache/case_" + code + ".pdf", nextStarted(screen).getData().toString());
        assertTrue(new String(Files.readAllBytes(new File(screen.getCacheDir(), "case_" + code + ".pdf").toPath())).startsWith("%PDF-1.4"));
        screen.findViewById(R.id.btnButtonReferral).performClick();
        assertEquals("content://com.zenrezo.asman.fileprovider/cache/referral_" + code + ".pdf", nextStarted(screen).getData().toString());

        ((EditText) screen.findViewById(R.id.edtMobile)).setText("9876543210");
        screen.findViewById(R.id.btnSync).performClick();
        // Once no CSF of the case is unsent, Sync's upload has finished, so the server is asked
        // for the case only after that.
        TestSupport.idleUntil(() -> DataProvider.getInstance().getUnsentCsf(screen.getCase()).isEmpty());
        assertEquals("9876543210", ApiEngine.getInstance().getApiService().getCaseData(App.getCredentials().getUserToken(), code)
                .toBlocking().first().getData().getMob());
    }

    /**
     * peek leaves the intent queued. Waiting for it first and only then taking it keeps a start
     * that is still pending from coming back as null.
     */
    private static Intent nextStarted(CaseLifecycleActivity screen) throws InterruptedException {
        TestSupport.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }
}
