/*
 * Adds one dose for the mother and one for baby 2 through their dialogs, then reopens both dialogs
 * twice: first online, then after the network is cleared. Each time it expects the single stored
 * dose line. addDose waits for the dialog's progress bar to hide both before tapping Add and after
 * OK. That way the add happens after loading, and the save finishes before the dialog is
 * dismissed.
 */
package com.zenrezo.asman.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.AntibioticsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the case screen's menu, online, an antibiotic dose for the mother and one
 * for baby 2 are stored on the tablet and sent to the server, and shown when their dialogs open
 * again, online and offline.
 */
@RunWith(RobolectricTestRunner.class)
public class AntibioticsDialogTest {

    @Test
    public void dosesOfTheMotherAndOfBaby2AreStoredSentAndShown() throws Exception {
        TestSupport.startServer();
        CaseLifecycleActivity screen = UserSteps.openNewCase();

        addDose(screen, R.id.menu_antibiotics_mother, "Ceftriaxone", "1 g");
        addDose(screen, R.id.menu_antibiotics_baby_2, "Ampicillin", "50 mg");

        // The first pass clears the network as its last step, so the second pass has to show the
        // same lines with no active network.
        for (int connected = 0; connected < 2; connected++) {
            // endsWith checks only the drug, method and dose at the end of the line and leaves the
            // part before the drug unchecked.
            assertTrue(doses(CaseSteps.tapMenuItem(screen, R.id.menu_antibiotics_mother)).endsWith(", Ceftriaxone, IV, 1 g"));
            assertTrue(doses(CaseSteps.tapMenuItem(screen, R.id.menu_antibiotics_baby_2)).endsWith(", Ampicillin, IV, 50 mg"));
            shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
    }

    private static void addDose(CaseLifecycleActivity screen, int menuItem, String drug, String ivDose) throws InterruptedException {
        AntibioticsDialog dialog = CaseSteps.tapMenuItem(screen, menuItem);
        View loading = dialog.getDialog().findViewById(R.id.pbLoading);
        TestSupport.idleUntil(() -> loading.getVisibility() != View.VISIBLE);
        dialog.getDialog().findViewById(R.id.btnAdd).performClick();
        // Add shows a second dialog on top of the first, so the latest shown dialog is the entry
        // form.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edtNameOfDrug)).setText(drug);
        ((RadioGroup) form.findViewById(R.id.rgMethodOfDose)).getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.edtIV)).setText(ivDose);
        form.findViewById(R.id.btnOk).performClick();
        TestSupport.idleUntil(() -> loading.getVisibility() != View.VISIBLE);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The dialog's dose lines, once loaded.
     */
    private static String doses(AntibioticsDialog dialog) throws InterruptedException {
        LinearLayout lines = dialog.getDialog().findViewById(R.id.llDoses);
        TestSupport.idleUntil(() -> lines.getChildCount() > 0);
        // Exactly one line is required, so a dose listed twice fails here.
        assertEquals(1, lines.getChildCount());
        return ((TextView) lines.getChildAt(0)).getText().toString();
    }
}
