package com.zenrezo.asman.ui.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

/**
 * Checklist 3, opened by admission's Finish when the case has the OC_20 complication: it shows the
 * case.
 */
public class StaticChecklist3Activity extends StaticChecklistActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(new Language().getText(R.string.checklist_3));
        showLine(new Gson().toJson(aCase));
    }
}
