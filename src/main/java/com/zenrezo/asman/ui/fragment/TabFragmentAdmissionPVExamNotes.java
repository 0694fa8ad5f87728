package com.zenrezo.asman.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Admission tab 6, PV examinations: no case field belongs to it, so the page stays empty.
 */
public class TabFragmentAdmissionPVExamNotes extends Fragment {

    public static TabFragmentAdmissionPVExamNotes getInstance() {
        return new TabFragmentAdmissionPVExamNotes();
    }
}
