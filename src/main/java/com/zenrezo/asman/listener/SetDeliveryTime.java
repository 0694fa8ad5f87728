/*
 * The callback has the same shape as the CaseSheets variant but takes a Case object; gender may be
 * null and the other values arrive as text.
 */
package com.zenrezo.asman.listener;

import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.object.Case;

public interface SetDeliveryTime {
    void onSetDeliveryTime(Case caseObject, int position, TimePicker timePicker, DatePicker datePicker, String delTime, @Nullable AppConstants.GENDER gender, String babyWeight, String headCircmm);
}
