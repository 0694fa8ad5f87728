/*
 * Opens the e-ticket dialog from the drawer with the test server running. It checks the sizes of
 * both spinners and the alert that an empty submit shows. It also fills every field, including the
 * other-issue field that appears for issue type 5, and takes a screenshot. After the help dialog
 * opens, two submits are needed: the first one's refused call fetches the token, and the second
 * one closes the dialog and shows the confirmation alert.
 */
package com.zenrezo.asman.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The e-ticket dialog from the drawer: its lists, the first check's alert, the other-issue
 * field, a screenshot, the help, and a ticket sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    @Test
    public void sendsATicket() throws Exception {
        TestSupport.startServer();
        HomeActivity home = UserSteps.openHome();
        UserSteps.tapDrawerItem(home, R.id.menu_e_ticketing);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((FeedbackDialog) home.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        Spinner issueType = dialog.findViewById(R.id.spnIssueType);
        Spinner severity = dialog.findViewById(R.id.spnSeverity);
        assertEquals(6, issueType.getCount());
        assertEquals(4, severity.getCount());

        // Submit with no name shows the first check's alert.
        dialog.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserSteps.shows(dialog.getWindow().getDecorView(), "Please enter your name"));

        ((EditText) dialog.findViewById(R.id.edtFeedbackName)).setText("Asha");
        ((EditText) dialog.findViewById(R.id.edtFeedbackEmail)).setText("asha@example.org");
        // Issue type 5, the last of the six, shows the other-issue field once the selection is
        // handled on the main looper.
        issueType.setSelection(5);
        severity.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linearLayoutOtherIssue).getVisibility());
        ((EditText) dialog.findViewById(R.id.edtOtherIssue)).setText("Tablet charger");
        ((EditText) dialog.findViewById(R.id.edtFeedbackComment)).setText("The charger is broken.");
        dialog.findViewById(R.id.btnScreenshot).performClick();
        // The screenshot button must put an image into the preview.
        assertNotNull(((ImageView) dialog.findViewById(R.id.imgScreenshot)).getDrawable());

        dialog.findViewById(R.id.ivHelp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Help opens as a separate fragment with its own tag, leaving the ticket dialog in place.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("Context Sensitive Help Dialog") instanceof ContextSensitiveHelpDialog);

        // The first call of a fresh start is refused (401) and fetches the token; the user submits again.
        dialog.findViewById(R.id.btnSubmit).performClick();
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The dialog closes only after the server accepts the ticket, so the alert read next is
        // the confirmation.
        TestSupport.idleUntil(() -> !dialog.isShowing());
        assertEquals("Your ticket has been submitted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
