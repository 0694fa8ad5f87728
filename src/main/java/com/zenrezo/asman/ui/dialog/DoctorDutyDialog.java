/*
 * Builds a platform alert with the localized doctor-on-duty title and an OK button that only
 * closes it. The alert has no message or other content.
 */
package com.zenrezo.asman.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

/**
 * The doctor on duty dialog: a plain dialog with its title.
 */
public class DoctorDutyDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Language language = new Language();
        // A null click listener on OK leaves the default behaviour, which closes the dialog.
        return new AlertDialog.Builder(getContext())
                .setTitle(language.getText(R.string.doctor_on_duty))
                .setPositiveButton(language.getText(R.string.ok), null)
                .create();
    }
}
