/*
 * Shows one check box per OTHER_COMPLICATIONS category item and keeps othr_comp as the
 * comma-wrapped list of the checked item keys. A box starts checked when its key, wrapped in
 * commas, is in the saved value. Any toggle rebuilds the whole value from the state of every box,
 * sets it on the case and stores it.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;

/**
 * Admission tab 2, obstetric and medical history: the other complications, any number of them.
 */
public class TabFragmentAdmissionOandMHistory extends AdmissionTabFragment {

    public static TabFragmentAdmissionOandMHistory getInstance() {
        return new TabFragmentAdmissionOandMHistory();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_admission_oandmhistory, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LinearLayout llOtherComplications = view.findViewById(R.id.llOtherComplications);
        String othrComp = getCase().getOthr_comp();
        for (AppCategoryItemsI18n item : DataProvider.getInstance().getGategoryItems(
                AppCategories.AppCategoryKeys.OTHER_COMPLICATIONS, App.getCredentials().getAppLanguage())) {
            CheckBox checkBox = new CheckBox(getContext());
            // The tag carries the item key, so the listener can rebuild the list from the boxes
            // alone.
            checkBox.setTag(item.getForeign_key());
            checkBox.setText(item.getContent());
            // Wrapping the key in commas stops one key from matching inside another, e.g. key 1
            // does not match ",19,21,".
            checkBox.setChecked(othrComp != null && othrComp.contains("," + item.getForeign_key() + ","));
            // setChecked above runs before this listener is set, so the starting state triggers no
            // store.
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                // The ids checked, each with a comma on both sides, e.g. ",19,21,"; "" for none.
                StringBuilder ids = new StringBuilder(",");
                for (int i = 0; i < llOtherComplications.getChildCount(); i++) {
                    CheckBox child = (CheckBox) llOtherComplications.getChildAt(i);
                    if (child.isChecked()) {
                        ids.append(child.getTag()).append(",");
                    }
                }
                // A builder holding only the leading comma means nothing is checked, so a length
                // of 1 gives "".
                String value = ids.length() > 1 ? ids.toString() : "";
                getCase().setOthr_comp(value);
                store("othr_comp", value);
            });
            llOtherComplications.addView(checkBox);
        }
    }
}
