/*
 * Taps each drawer item from the home screen and checks what it leads to. The six screen items are
 * followed, and each target must show its toolbar title and carry the drawer too. About and the
 * cache screen are checked only by the class their intent names, and two items must show a
 * fragment tagged "dialog". For items that open other apps, the shadow package manager registers
 * activities, so tapping gives their component when present and null when not. With activity
 * checks on, the FAQ shows an alert because no PDF viewer exists, and Help opens the manual once a
 * viewer is registered.
 */
package com.zenrezo.asman.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.zenrezo.asman.R;
import com.zenrezo.asman.ui.activity.AboutAsmanActivity;
import com.zenrezo.asman.ui.activity.CacheDataActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.MyDashboardActivity;
import com.zenrezo.asman.ui.activity.NurseDutyRosterActivity;
import com.zenrezo.asman.ui.activity.RegisterAndReportsActivity;
import com.zenrezo.asman.ui.activity.SettingsActivity;
import com.zenrezo.asman.ui.dialog.DoctorDutyDialog;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Each drawer item opens its target.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void eachItemOpensItsTarget() {
        HomeActivity home = UserSteps.openHome();

        // Each entry is the item's id, the activity it must start and the title its toolbar must
        // show.
        Object[][] screens = {{R.id.menu_home, HomeActivity.class, "Home"},
                {R.id.menu_case_management, CaseManagementActivity.class, "Case management"},
                {R.id.menu_dashboard, MyDashboardActivity.class, "My dashboard"},
                {R.id.menu_register_and_reports, RegisterAndReportsActivity.class, "Register & reports"},
                {R.id.menu_nurse_duty_roster, NurseDutyRosterActivity.class, "Nurse duty roster"},
                {R.id.menu_settings, SettingsActivity.class, "Settings"}};
        for (Object[] screen : screens) {
            Activity target = UserSteps.follow(UserSteps.tapDrawerItem(home, (int) screen[0]), (Class<Activity>) screen[1]);
            assertEquals(screen[2], ((Toolbar) target.findViewById(R.id.toolbar)).getTitle());
            assertNotNull(target.findViewById(R.id.navigation_view));
        }
        // Only the target class is checked; these intents are not followed.
        assertEquals(AboutAsmanActivity.class.getName(), UserSteps.tapDrawerItem(home, R.id.menu_about).getComponent().getClassName());
        assertEquals(CacheDataActivity.class.getName(), UserSteps.tapDrawerItem(home, R.id.menu_cache).getComponent().getClassName());

        // Idling commits the fragment transaction, so the dialog can be found by its tag.
        UserSteps.tapDrawerItem(home, R.id.menu_doctor_on_duty);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("dialog") instanceof DoctorDutyDialog);
        UserSteps.tapDrawerItem(home, R.id.menu_e_ticketing);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("dialog") instanceof FeedbackDialog);

        // The other apps open when installed, and nothing happens when not.
        ShadowPackageManager packageManager = shadowOf(home.getPackageManager());
        // A launcher entry for the training app is registered, so that item's intent names this
        // component.
        ComponentName training = new ComponentName("org.jhpiego.training", "org.jhpiego.training.Main");
        packageManager.addActivityIfNotPresent(training);
        packageManager.addIntentFilterForActivity(training, launcherFilter());
        assertEquals(training, UserSteps.tapDrawerItem(home, R.id.menu_training_module).getComponent());
        // Nothing is registered for these two apps, so tapping starts nothing.
        assertNull(UserSteps.tapDrawerItem(home, R.id.menu_game));
        assertNull(UserSteps.tapDrawerItem(home, R.id.menu_report));

        // With no PDF viewer, the FAQ shows the alert; with one, Help opens the manual in it.
        shadowOf(home.getApplication()).checkActivities(true);
        assertNull(UserSteps.tapDrawerItem(home, R.id.menu_faq));
        assertEquals("No PDF Viewer Installed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.Viewer");
        packageManager.addActivityIfNotPresent(viewer);
        packageManager.addIntentFilterForActivity(viewer, pdfFilter());
        Intent manual = UserSteps.tapDrawerItem(home, R.id.menu_help);
        assertEquals("application/pdf", manual.getType());
        // The manual is handed over as a content URI from the app's file provider, not as a file
        // path.
        assertEquals("content://com.zenrezo.asman.fileprovider/cache/usermanual.pdf", manual.getData().toString());
        // The viewer may read it.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, manual.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Gives the registered activity the MAIN/LAUNCHER filter that a launcher entry has.
     */
    private static IntentFilter launcherFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    /**
     * The type passed here is fixed and valid, so the checked exception is only rethrown
     * unchecked; DEFAULT is needed because implicit intents passed to startActivity carry that
     * category.
     */
    private static IntentFilter pdfFilter() {
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW, "application/pdf");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            return filter;
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
    }
}
