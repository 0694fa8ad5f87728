package com.zenrezo.asman.ui.activity;

import android.os.Bundle;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.mvp.checklist_1.Checklist1Model;

/**
 * Checklist 1 of the case: its checklist record (from the server, or offline from the local
 * database), its checklist fields and its high risks.
 */
public class StaticChecklist1Activity extends StaticChecklistActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(new Language().getText(R.string.checklist_1));
        Checklist1Model checklist1Model = new Checklist1Model();
        String userToken = App.getCredentials().getUserToken();
        show(checklist1Model.getChecklist1Data(userToken, aCase));
        show(checklist1Model.getChecklist1Fields(userToken, aCase.getCase_stage(), aCase.getAsman_code()));
        // Online the first argument is sent as the case's asman code; offline the second is
        // matched with the case id of the local high-risk rows.
        show(checklist1Model.getHighRisk(aCase.getAsman_code(), String.valueOf(aCase.getParent_id())));
    }
}
