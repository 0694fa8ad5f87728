/*
 * Builds the abdominal examination tab in code. It has a radio group for the number of fetuses,
 * taken from the NO_OF_FETUS category items, and four rows; each row has an FHS radio group built
 * from the FHS items and a numeric FHR field. Each control is first filled from the case, and then
 * writes each change to its case field and stores it by name. Choosing the fetus count also runs
 * showFetuses again, so the visible rows follow the count. The loop fixes the number of rows at
 * four, whatever the count items hold.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;

import java.util.List;

/**
 * Admission tab 5, abdominal examination: the number of fetuses, then the FHS and FHR of each
 * fetus; a fetus's row shows once the number chosen includes it.
 */
public class TabFragmentAdmissionAbdominalExamNotes extends AdmissionTabFragment {

    public static TabFragmentAdmissionAbdominalExamNotes getInstance() {
        return new TabFragmentAdmissionAbdominalExamNotes();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_admission_abdominal_exam_notes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Language language = new Language();
        DataProvider dataProvider = DataProvider.getInstance();
        // Loaded once and reused for all four rows, so each FHS group offers the same choices with
        // the same ids.
        List<AppCategoryItemsI18n> fhsItems = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.FHS, App.getCredentials().getAppLanguage());
        RadioGroup rgNoOfFetus = view.findViewById(R.id.rgNoOfFetus);
        LinearLayout llFetuses = view.findViewById(R.id.llFetuses);
        for (AppCategoryItemsI18n item : dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.NO_OF_FETUS, App.getCredentials().getAppLanguage())) {
            // Each button's id is the item's foreign key, so the id handed to the listener is the
            // value stored as no_fetus.
            addChoice(rgNoOfFetus, item.getForeign_key(), item.getContent());
        }
        // Index i holds the controls of fetus i + 1. The arrays let the four rows be wired below
        // to fhs1 to fhs4 and adm_fhr1 to adm_fhr4.
        RadioGroup[] rgFhs = new RadioGroup[4];
        EditText[] edtFhr = new EditText[4];
        for (int i = 0; i < 4; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(getContext());
            // A row is labelled with its number i + 1, e.g. the second row shows the fhs text
            // followed by 2.
            label.setText(language.getText(R.string.fhs) + " " + (i + 1));
            row.addView(label);
            // Each row has its own group, so the FHS choice of one fetus does not uncheck the
            // choice of another.
            rgFhs[i] = new RadioGroup(getContext());
            rgFhs[i].setOrientation(LinearLayout.HORIZONTAL);
            for (AppCategoryItemsI18n item : fhsItems) {
                addChoice(rgFhs[i], item.getForeign_key(), item.getContent());
            }
            row.addView(rgFhs[i]);
            // In a TextInputLayout, the hint stays as the field's label once a number is filled in.
            TextInputLayout field = new TextInputLayout(getContext());
            edtFhr[i] = new TextInputEditText(field.getContext());
            edtFhr[i].setHint(language.getText(R.string.fhr) + " " + (i + 1));
            edtFhr[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            field.addView(edtFhr[i]);
            // Zero width with weight 1 lets the FHR field take the room left by the label and the
            // FHS buttons.
            row.addView(field, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            llFetuses.addView(row);
        }
        choose(rgNoOfFetus, getCase().getNo_fetus(), id -> {
            // id + "" turns the id into the text form the case keeps, e.g. 12 becomes "12", while
            // store receives the id itself.
            getCase().setNo_fetus(id + "");
            store("no_fetus", id);
            showFetuses(rgNoOfFetus, llFetuses);
        });
        // choose checks the saved count before it sets its listener, so that listener does not run
        // during setup. This call applies the saved count to the rows; with no count saved, every
        // row is hidden.
        showFetuses(rgNoOfFetus, llFetuses);
        choose(rgFhs[0], getCase().getFhs1(), id -> {
            getCase().setFhs1(id);
            store("fhs1", id);
        });
        choose(rgFhs[1], getCase().getFhs2(), id -> {
            getCase().setFhs2(id);
            store("fhs2", id);
        });
        choose(rgFhs[2], getCase().getFhs3(), id -> {
            getCase().setFhs3(id);
            store("fhs3", id);
        });
        choose(rgFhs[3], getCase().getFhs4(), id -> {
            getCase().setFhs4(id);
            store("fhs4", id);
        });
        edit(edtFhr[0], getCase().getAdm_fhr1(), text -> {
            // wholeNumber turns empty text into null, which store writes as "", and turns "140"
            // into 140.
            getCase().setAdm_fhr1(wholeNumber(text));
            store("adm_fhr1", getCase().getAdm_fhr1());
        });
        edit(edtFhr[1], getCase().getAdm_fhr2(), text -> {
            getCase().setAdm_fhr2(wholeNumber(text));
            store("adm_fhr2", getCase().getAdm_fhr2());
        });
        edit(edtFhr[2], getCase().getAdm_fhr3(), text -> {
            getCase().setAdm_fhr3(wholeNumber(text));
            store("adm_fhr3", getCase().getAdm_fhr3());
        });
        edit(edtFhr[3], getCase().getAdm_fhr4(), text -> {
            getCase().setAdm_fhr4(wholeNumber(text));
            store("adm_fhr4", getCase().getAdm_fhr4());
        });
    }

    /**
     * Shows the rows of as many fetuses as the number chosen: the chosen button's place in the
     * group, 1 to 4, and none before a choice.
     */
    private static void showFetuses(RadioGroup rgNoOfFetus, LinearLayout llFetuses) {
        // With no button checked, indexOfChild returns -1 and the count is 0. With the third
        // button checked, the count is 3 and rows 0 to 2 show. The count comes from the button's
        // place in the group, not from the item's key.
        int count = rgNoOfFetus.indexOfChild(rgNoOfFetus.findViewById(rgNoOfFetus.getCheckedRadioButtonId())) + 1;
        for (int i = 0; i < llFetuses.getChildCount(); i++) {
            // GONE rather than INVISIBLE, so hidden rows take no space in the layout.
            llFetuses.getChildAt(i).setVisibility(i < count ? View.VISIBLE : View.GONE);
        }
    }
}
