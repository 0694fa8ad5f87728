package com.zenrezo.asman.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;

/**
 * The base of the admission tabs that edit the case: each change is set on the case that the host
 * CaseLifecycleActivity holds, and stored through its insertIntoCSF under the field's name.
 */
abstract class AdmissionTabFragment extends Fragment {

    interface OnChange<T> {
        void onChange(T value);
    }

    Case getCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }

    /**
     * A null value is stored as "".
     */
    void store(String paramName, Object value) {
        ((CaseLifecycleActivity) getActivity()).insertIntoCSF(paramName, value != null ? value.toString() : "");
    }

    /**
     * Shows value, then hands each edit's text to onChange. It keeps no saved state: a tab shows
     * what the case holds, and only the user's edits are stored.
     */
    static void edit(EditText editText, Object value, final OnChange<String> onChange) {
        editText.setText(value != null ? value.toString() : "");
        editText.setSaveEnabled(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChange.onChange(s.toString());
            }
        });
    }

    /**
     * Adds a radio button whose view id is the choice's id (a user or category item id). It keeps
     * no saved state: a tab shows what the case holds.
     */
    static void addChoice(RadioGroup group, int id, String text) {
        RadioButton radioButton = new RadioButton(group.getContext());
        radioButton.setId(id);
        radioButton.setText(text);
        radioButton.setSaveEnabled(false);
        group.addView(radioButton);
    }

    /**
     * Checks the choice whose id, as text, equals checked (an id or its text), if any; then hands
     * each choice made to onChange.
     */
    static void choose(RadioGroup group, Object checked, final OnChange<Integer> onChange) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (String.valueOf(group.getChildAt(i).getId()).equals(String.valueOf(checked))) {
                group.check(group.getChildAt(i).getId());
            }
        }
        group.setOnCheckedChangeListener((radioGroup, id) -> onChange.onChange(id));
    }

    /**
     * The number typed, or null for none.
     */
    static Float number(String text) {
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The whole number typed, or null for none.
     */
    static Integer wholeNumber(String text) {
        Float number = number(text);
        return number != null ? number.intValue() : null;
    }
}
