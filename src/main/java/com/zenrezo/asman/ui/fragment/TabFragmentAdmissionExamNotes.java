/*
 * Fills the general examination fields from the case and writes each edit back, each stored under
 * its field name. Blood pressures are kept as whole numbers and temperature as a decimal. Text
 * that is empty or not a number sets the field to null, which is stored as "".
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrezo.asman.R;

/**
 * Admission tab 4, general examination: blood pressure min and max, and temperature.
 */
public class TabFragmentAdmissionExamNotes extends AdmissionTabFragment {

    public static TabFragmentAdmissionExamNotes getInstance() {
        return new TabFragmentAdmissionExamNotes();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_admission_examnotes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        edit(view.findViewById(R.id.edtBpMin), getCase().getAdm_bpmn(), text -> {
            getCase().setAdm_bpmn(wholeNumber(text));
            store("adm_bpmn", getCase().getAdm_bpmn());
        });
        edit(view.findViewById(R.id.edtBpMax), getCase().getAdm_bpmx(), text -> {
            getCase().setAdm_bpmx(wholeNumber(text));
            store("adm_bpmx", getCase().getAdm_bpmx());
        });
        edit(view.findViewById(R.id.edtTemperature), getCase().getAdm_temp(), text -> {
            // number keeps the fraction, e.g. "37.5" gives 37.5, where wholeNumber would cut it to
            // 37.
            getCase().setAdm_temp(number(text));
            store("adm_temp", getCase().getAdm_temp());
        });
    }
}
