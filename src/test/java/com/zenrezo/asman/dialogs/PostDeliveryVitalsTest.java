package com.zenrezo.asman.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zenrezo.asman.R;
import com.zenrezo.asman.object.DialogBabyData;
import com.zenrezo.asman.object.DialogMotherData;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.PostDeliveryVitalsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * From the case screen's menu, the post-delivery vitals of the mother and the baby reach
 * the case screen on OK, and a new opening starts empty, whatever an earlier one was handed;
 * Cancel reaches it as a cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDeliveryVitalsTest {

    @Test
    public void theVitalsEnteredReachTheCaseScreen() {
        CaseLifecycleActivity screen = UserSteps.openNewCase();
        PostDeliveryVitalsDialog dialog = CaseSteps.tapMenuItem(screen, R.id.menu_post_delivery_vitals);
        List<Fragment> tabs = dialog.getChildFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        CaseSteps.enter(tabs.get(0), 2, "80");
        CaseSteps.enter(tabs.get(0), 3, "120");
        CaseSteps.enter(tabs.get(1), 0, "36.8");
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
        assertEquals("Post-delivery vitals: [{\"pd_bpmn\":\"80\",\"pd_bpmx\":\"120\"},{\"pd_temp\":\"36.8\"},null,null,null]", CaseSteps.lastLog());

        // Opened again, it starts empty: OK hands on nothing of the earlier entries.
        shadowOf(Looper.getMainLooper()).idle();
        CaseSteps.<PostDeliveryVitalsDialog>tapMenuItem(screen, R.id.menu_post_delivery_vitals).getDialog().findViewById(R.id.btnOk).performClick();
        assertEquals("Post-delivery vitals: [{},null,null,null,null]", CaseSteps.lastLog());

        shadowOf(Looper.getMainLooper()).idle();
        dialog = CaseSteps.tapMenuItem(screen, R.id.menu_post_delivery_vitals);
        dialog.getDialog().findViewById(R.id.btnCancel).performClick();
        assertEquals("Entry cancelled", CaseSteps.lastLog());

        // The data handed in replaces all of an earlier opening's, a missing mother's included.
        DialogMotherData mother = new DialogMotherData();
        mother.setPd_temp("37");
        DialogBabyData baby = new DialogBabyData();
        baby.setPd_temp("36.5");
        PostDeliveryVitalsDialog.setBabyData(3, mother, new DialogBabyData[]{baby, baby, baby}, screen);
        PostDeliveryVitalsDialog.setBabyData(1, null, new DialogBabyData[]{baby}, screen);
        shadowOf(Looper.getMainLooper()).idle();
        dialog = new PostDeliveryVitalsDialog();
        dialog.show(screen.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
        assertEquals("Post-delivery vitals: [null,{\"pd_temp\":\"36.5\"},null,null,null]", CaseSteps.lastLog());
    }
}
