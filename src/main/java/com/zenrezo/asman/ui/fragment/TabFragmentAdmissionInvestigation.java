package com.zenrezo.asman.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Admission tab 3, investigations: no case field belongs to it, so the page stays empty.
 */
public class TabFragmentAdmissionInvestigation extends Fragment {

    public static TabFragmentAdmissionInvestigation getInstance() {
        return new TabFragmentAdmissionInvestigation();
    }
}
