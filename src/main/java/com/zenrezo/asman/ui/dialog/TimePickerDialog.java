/*
 * Wraps a platform TimePicker in an alert dialog. The picker's change listener reports each
 * change, and OK reads the picker's current hour and minute and reports them. Both paths go
 * through format, which turns the 24-hour input into 12-hour English text.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenrezo.asman.listener.SetTime;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

/**
 * Picks a time, starting at now: each change goes to setTime.onTimeChange and OK to
 * setTime.onSetTime, both as "hh:mm a" text in English, e.g. "02:30 PM".
 */
@SuppressLint("ValidFragment")
public class TimePickerDialog extends DialogFragment {

    private final Context context;
    private final SetTime setTime;

    public TimePickerDialog(Context context, SetTime setTime) {
        this.context = context;
        this.setTime = setTime;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final TimePicker timePicker = new TimePicker(context);
        // The picker starts at the current time by default, so no initial time is set.
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> setTime.onTimeChange(view, format(hourOfDay, minute)));
        return new AlertDialog.Builder(context)
                .setView(timePicker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setTime.onSetTime(timePicker, format(timePicker.getCurrentHour(), timePicker.getCurrentMinute())))
                .create();
    }

    private static String format(int hourOfDay, int minute) {
        // Hour 0, minute 5 prints "12:05 AM", and hour 13, minute 0 prints "01:00 PM".
        return DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.ENGLISH).print(new LocalTime(hourOfDay, minute));
    }
}
