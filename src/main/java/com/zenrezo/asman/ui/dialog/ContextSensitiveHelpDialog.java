package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

/**
 * The help of one module (an AppConstants.ContextHelpModule name): a plain dialog naming it. The
 * lint suppression covers the constructor that takes the module.
 */
@SuppressLint("ValidFragment")
public class ContextSensitiveHelpDialog extends DialogFragment {

    private final String moduleName;

    public ContextSensitiveHelpDialog(String moduleName) {
        this.moduleName = moduleName;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Language language = new Language();
        return new AlertDialog.Builder(getContext())
                .setTitle(language.getText(R.string.help_and_feedback))
                .setMessage(moduleName)
                .setPositiveButton(language.getText(R.string.ok), null)
                .create();
    }
}
