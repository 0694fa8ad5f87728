package com.zenrezo.asman.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;

import org.robolectric.Robolectric;

/**
 * The steps a user takes in the screen tests: open the app on Home, tap a drawer item, go to the
 * screen it started.
 */
public final class UserSteps {

    public static HomeActivity openHome() {
        TestSupport.useDeviceId();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Taps the drawer item and returns the activity intent it started, or null.
     */
    public static Intent tapDrawerItem(Activity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T follow(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * From Home, adds a new case on the Case management screen and opens it.
     */
    public static CaseLifecycleActivity openNewCase() {
        CaseManagementActivity cases = follow(tapDrawerItem(openHome(), R.id.menu_case_management), CaseManagementActivity.class);
        cases.findViewById(R.id.btnAddCase).performClick();
        return follow(shadowOf(cases).getNextStartedActivity(), CaseLifecycleActivity.class);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String cells(TableRow row) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            text.append(i > 0 ? " " : "").append(((TextView) row.getChildAt(i)).getText());
        }
        return text.toString();
    }

    /**
     * Whether a TextView in the view's tree shows the text.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
