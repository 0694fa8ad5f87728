package com.zenrezo.asman.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.zenrezo.asman.R;
import com.zenrezo.asman.ui.activity.SettingsActivity;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Settings' entry opens the unlock dialog, which stays when the screen is remade; an empty
 * or wrong key shows its error, the right key unlocks and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockDeviceTest {

    @Test
    public void onlyTheRightKeyUnlocks() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class,
                UserSteps.tapDrawerItem(UserSteps.openHome(), R.id.menu_settings)).setup();
        screen.get().findViewById(R.id.btnUnlockDevice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The system remakes the screen, as on a rotation: the dialog comes back with it.
        SettingsActivity settings = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        UnlockDevicePasswordDialog dialog = (UnlockDevicePasswordDialog) settings.getSupportFragmentManager().findFragmentByTag("dialog");
        EditText password = dialog.getDialog().findViewById(R.id.edtPassword);

        dialog.getDialog().findViewById(R.id.btnSet).performClick();
        assertEquals("Please enter the device unlock key", password.getError().toString());
        password.setText("1234");
        dialog.getDialog().findViewById(R.id.btnSet).performClick();
        assertEquals("Wrong device unlock key", password.getError().toString());

        password.setText("<UNLOCK_PASS_KEY>");
        dialog.getDialog().findViewById(R.id.btnSet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals("Device unlocked", ShadowLog.getLogsForTag(SettingsActivity.TAG).get(0).msg);
    }
}
