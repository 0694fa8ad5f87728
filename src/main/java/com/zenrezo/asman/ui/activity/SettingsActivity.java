/*
 * A drawer screen with one button that opens UnlockDevicePasswordDialog, passing this activity
 * twice: as the screen and as the UnlockDevice callback. The dialog's outcome comes back to
 * onUnlockSuccess or onUnlockFail, and both only write to the log.
 */
package com.zenrezo.asman.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivityWithNavigation;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.ui.dialog.UnlockDevicePasswordDialog;

/**
 * Settings: a drawer screen whose one entry opens the device unlock dialog.
 */
public class SettingsActivity extends BaseActivityWithNavigation implements UnlockDevicePasswordDialog.UnlockDevice {
    public static String TAG = SettingsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Language language = new Language();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(language.getText(R.string.settings));
        setSupportActionBar(toolbar);
        // The drawer toggle shows its button in this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Button btnUnlockDevice = findViewById(R.id.btnUnlockDevice);
        btnUnlockDevice.setText(language.getText(R.string.unlock_device));
        btnUnlockDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, shown under the tag "dialog".
                new UnlockDevicePasswordDialog(SettingsActivity.this, SettingsActivity.this)
                        .show(getSupportFragmentManager(), "dialog");
            }
        });
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onUnlockSuccess() {
        Logger.log(TAG, "Device unlocked");
    }

    @Override
    public void onUnlockFail(String message) {
        // A failure's message goes only to the log; the user sees no alert from this screen.
        Logger.log(TAG, message);
    }
}
