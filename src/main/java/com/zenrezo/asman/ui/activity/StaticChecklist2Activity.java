package com.zenrezo.asman.ui.activity;

import android.os.Bundle;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.mvp.checklist_2.Checklist2Model;

/**
 * Checklist 2 of the case, opened by the case screen's Checklist button: its checklist record
 * (from the server, or offline from the local database) and its high risks.
 */
public class StaticChecklist2Activity extends StaticChecklistActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(new Language().getText(R.string.checklist_2));
        Checklist2Model checklist2Model = new Checklist2Model();
        show(checklist2Model.getChecklist2Data(App.getCredentials().getUserToken(), aCase));
        // As in checklist 1: the asman code goes to the server, the case id to the local lookup.
        show(checklist2Model.getHighRisk(aCase.getAsman_code(), String.valueOf(aCase.getParent_id())));
    }
}
