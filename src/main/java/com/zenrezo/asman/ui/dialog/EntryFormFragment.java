package com.zenrezo.asman.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrezo.asman.language.Language;

/**
 * A tab of the entry dialogs: one text field per label, which stays in sight when the field is
 * filled, and after every edit onEdit gets the texts of all fields in label order, an empty field
 * as null.
 */
abstract class EntryFormFragment extends Fragment {

    abstract int[] getLabels();

    /**
     * The fields' first texts, in label order; null entries leave a field empty.
     */
    abstract String[] getValues();

    abstract void onEdit(String[] texts);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Language language = new Language();
        final LinearLayout form = new LinearLayout(getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String[] texts = new String[form.getChildCount()];
                for (int i = 0; i < texts.length; i++) {
                    String text = ((TextInputLayout) form.getChildAt(i)).getEditText().getText().toString().trim();
                    texts[i] = text.isEmpty() ? null : text;
                }
                onEdit(texts);
            }
        };
        int[] labels = getLabels();
        String[] values = getValues();
        for (int i = 0; i < labels.length; i++) {
            TextInputLayout field = new TextInputLayout(getContext());
            EditText editText = new TextInputEditText(field.getContext());
            editText.setHint(language.getText(labels[i]));
            editText.setText(values[i]);
            editText.addTextChangedListener(watcher);
            field.addView(editText);
            form.addView(field);
        }
        return form;
    }
}
