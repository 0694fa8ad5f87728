package com.zenrezo.asman.dialogs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;

import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The steps in the case dialogs: the dialogs of the case screen's toolbar menu, the fields of the
 * entry tabs, and what the case screen logs of the entries it is handed.
 */
final class CaseSteps {

    /**
     * Taps the menu item and returns the dialog it shows.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tapMenuItem(CaseLifecycleActivity screen, int itemId) {
        shadowOf(screen).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) screen.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /**
     * Types the text into the tab's field at index.
     */
    static void enter(Fragment tab, int index, String text) {
        ((TextInputLayout) ((ViewGroup) tab.getView()).getChildAt(index)).getEditText().setText(text);
    }

    static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CaseLifecycleActivity");
        return logs.get(logs.size() - 1).msg;
    }
}
