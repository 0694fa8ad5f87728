package com.zenrezo.asman.cases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;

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
        HomeActivity home = UserSteps.openHome();
        CaseManagementActivity cases = UserSteps.follow(UserSteps.tapDrawerItem(home, R.id.menu_case_management), CaseManagementActivity.class);
        cases.findViewById(R.id.btnAddCase).performClick();
        Intent opened = shadowOf(cases).getNextStartedActivity();
        assertEquals(TestSupport.DEVICE_ID + "-1", ((Case) opened.getSerializableExtra("CASE_DATA")).getAsman_code());
        CaseLifecycleActivity screen = UserSteps.follow(opened, CaseLifecycleActivity.class);
        assertEquals(TestSupport.DEVICE_ID + "-1", screen.getCase().getAsman_code());

        cases = UserSteps.follow(UserSteps.tapDrawerItem(home, R.id.menu_case_management), CaseManagementActivity.class);
        ListView list = cases.findViewById(R.id.lvCases);
        assertEquals(1, list.getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(TestSupport.DEVICE_ID + "-1", ((Case) shadowOf(cases).getNextStartedActivity().getSerializableExtra("CASE_DATA")).getAsman_code());
    }
}
