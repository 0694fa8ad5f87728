package com.zenrezo.asman.listener;

import android.widget.TimePicker;

/**
 * Receives the time of TimePickerDialog as "hh:mm a" text in English, e.g. "02:30 PM": each change
 * of the picker, and the time set.
 */
public interface SetTime {
    void onSetTime(TimePicker timePicker, String time);

    void onTimeChange(TimePicker timePicker, String time);
}
