package com.zenrezo.asman.listener;

import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * Receives the date picked in DatePickerDialog.
 */
public interface SetDate {
    void onSetDate(DatePicker view, DateTime date);
}
