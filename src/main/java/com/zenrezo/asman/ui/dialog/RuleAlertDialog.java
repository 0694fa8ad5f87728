package com.zenrezo.asman.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.Case;

/**
 * Shows the message built from a clinical rules outcome under a title, with an OK button. The
 * listener hears when the dialog goes away, however it is closed.
 */
public class RuleAlertDialog extends DialogFragment {

    private String title;
    private Spanned message;
    private OnClick listener;

    public interface OnClick {
        void onDismissDialog();
    }

    public static RuleAlertDialog getInstance(Context context) {
        return new RuleAlertDialog();
    }

    /**
     * aCase and note are taken as callers pass them; this dialog shows only the title and the
     * message.
     */
    public RuleAlertDialog setData(String title, Spanned message, Case aCase, String note, OnClick listener) {
        this.title = title;
        this.message = message;
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(new Language().getText(R.string.ok), null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissDialog();
        }
    }
}
