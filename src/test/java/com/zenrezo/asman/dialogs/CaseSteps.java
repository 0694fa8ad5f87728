package com.zenrezo.asman.dialogs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zenrezo.asman.R;
import com.zenrezo.asman.ui.UserSteps;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;

/**
 * The steps to the case dialogs: a new case added in Case management and opened, and the dialogs of
 * its toolbar menu.
 */
final class CaseSteps {

    static CaseLifecycleActivity openNewCase() {
        CaseManagementActivity cases = UserSteps.follow(UserSteps.tapDrawerItem(UserSteps.openHome(), R.id.menu_case_management), CaseManagementActivity.class);
        cases.findViewById(R.id.btnAddCase).performClick();
        return UserSteps.follow(shadowOf(cases).getNextStartedActivity(), CaseLifecycleActivity.class);
    }

    /**
     * Taps the menu item and returns the dialog it shows.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tapMenuItem(CaseLifecycleActivity screen, int itemId) {
        shadowOf(screen).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) screen.getSupportFragmentManager().findFragmentByTag("dialog");
    }
}
