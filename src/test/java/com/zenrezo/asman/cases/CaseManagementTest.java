/*
 * Checks that new cases get codes made of the device id plus a running count, and that the case
 * list opened from the drawer shows them newest first. Two cases are created, then list item i is
 * clicked and the started intent followed. Item 0 must open the case ending -2 and item 1 the case
 * ending -1, which is what 2 - i gives.
 */
package com.zenrezo.asman.cases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the drawer, two new cases are added through the presenter, each opened in the case
 * screen; the list then holds both, newest first, and opens each again.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseManagementTest {

    @Test
    public void addsAndOpensNewCases() {
        assertEquals(TestSupport.DEVICE_ID + "-1", UserSteps.openNewCase().getCase().getAsman_code());
        assertEquals(TestSupport.DEVICE_ID + "-2", UserSteps.openNewCase().getCase().getAsman_code());

        CaseManagementActivity cases = UserSteps.follow(UserSteps.tapDrawerItem(UserSteps.openHome(), R.id.menu_case_management), CaseManagementActivity.class);
        ListView list = cases.findViewById(R.id.lvCases);
        assertEquals(2, list.getCount());
        for (int i = 0; i < 2; i++) {
            // getView builds the row that performItemClick needs. The position is also passed as
            // the id.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            assertEquals(TestSupport.DEVICE_ID + "-" + (2 - i), UserSteps.follow(shadowOf(cases).getNextStartedActivity(), CaseLifecycleActivity.class).getCase().getAsman_code());
        }
    }
}
