package com.zenrezo.asman.logger;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * AsmanAlert: tells the user something, either in a dialog or in a bar on the screen of a view.
 */
public class AsmanAlert {

    public static void showAlertDialog(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Shows the message in a bar at the bottom of the window that holds anchor.
     */
    public static void showAlert(View anchor, String message) {
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }
}
