package com.zenrezo.asman.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zenrezo.asman.R;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.PrescribedDrugEntryGroupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The case screen's LDA button opens the prescribed drugs of the mother and the baby; on
 * OK the mother's complete prescription reaches the case screen, the baby's incomplete one as null;
 * opened again, it hands on none of them.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescribedDrugsTest {

    @Test
    public void onlyCompletePrescriptionsReachTheCaseScreen() {
        CaseLifecycleActivity screen = UserSteps.openNewCase();
        screen.findViewById(R.id.btnLDA).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrescribedDrugEntryGroupDialog dialog = (PrescribedDrugEntryGroupDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        List<Fragment> tabs = dialog.getChildFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        String[] mother = {"Uterotonic", "Oxytocin", "10 IU", "16/12/2026"};
        for (int i = 0; i < mother.length; i++) {
            CaseSteps.enter(tabs.get(0), i, mother[i]);
        }
        CaseSteps.enter(tabs.get(1), 1, "Vitamin K");
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
        assertEquals("Prescribed drugs: [{\"drug_type_id\":\"Uterotonic\",\"drug_value\":\"Oxytocin\",\"drug_of\":\"M\",\"dose\":\"10 IU\","
                + "\"pres_date\":\"16/12/2026\"},null,null,null,null]", CaseSteps.lastLog());

        // Opened again, OK hands on nothing of the earlier entries.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnLDA).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PrescribedDrugEntryGroupDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.btnOk).performClick();
        assertEquals("Prescribed drugs: [null,null,null,null,null]", CaseSteps.lastLog());
    }
}
