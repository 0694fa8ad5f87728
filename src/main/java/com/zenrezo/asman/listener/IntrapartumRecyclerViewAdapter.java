/*
 * Declares one callback that receives a CaseSheets row, its list position, the time and date
 * pickers, delivery time text, an optional gender, and weight and head text.
 */
package com.zenrezo.asman.listener;

import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CaseSheets;

public interface IntrapartumRecyclerViewAdapter {
    void onSetDeliveryTime(CaseSheets caseSheet, int position, TimePicker timePicker, DatePicker datePicker, String delTime, @Nullable AppConstants.GENDER gender, String babyWeight, String headCircmm);
}
