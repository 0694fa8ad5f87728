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
 * Job 10: from the drawer, a new case is added and opened in the case screen; the list then holds
 * it and opens it again.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseManagementTest {

    @Test
    public void addsAndOpensANewCase() {
        CaseLifecycleActivity screen = UserSteps.openNewCase();
        String code = TestSupport.DEVICE_ID + "-1";
        assertEquals(code, screen.getCase().getAsman_code());

        CaseManagementActivity cases = UserSteps.follow(UserSteps.tapDrawerItem(UserSteps.openHome(), R.id.menu_case_management), CaseManagementActivity.class);
        ListView list = cases.findViewById(R.id.lvCases);
        assertEquals(1, list.getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(code, UserSteps.follow(shadowOf(cases).getNextStartedActivity(), CaseLifecycleActivity.class).getCase().getAsman_code());
    }
}
