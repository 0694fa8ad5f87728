/*
 * Wraps the platform date picker in a fragment. It opens at today's date, and each pick becomes a
 * Joda DateTime at midnight that is passed to setDate.onSetDate.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenrezo.asman.listener.SetDate;

import org.joda.time.DateTime;

/**
 * Picks a date, starting at today, and hands it to setDate as a DateTime at midnight.
 */
@SuppressLint("ValidFragment")
public class DatePickerDialog extends DialogFragment {

    private final Context context;
    private final SetDate setDate;

    public DatePickerDialog(Context context, SetDate setDate) {
        this.context = context;
        this.setDate = setDate;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DateTime today = new DateTime();
        // The platform picker counts months from 0 and Joda counts from 1. The month is lowered by
        // one going in and raised by one coming out, so March is 2 for the picker and 3 for Joda.
        return new android.app.DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> setDate.onSetDate(view, new DateTime(year, month + 1, dayOfMonth, 0, 0)),
                today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth());
    }
}
