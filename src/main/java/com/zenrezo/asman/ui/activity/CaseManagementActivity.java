package com.zenrezo.asman.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivityWithNavigation;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.adapter.GenericAdapter;

/**
 * Case management: the cases held on this tablet, newest first, each opening in the case screen,
 * and a new case, added here and opened at once.
 */
public class CaseManagementActivity extends BaseActivityWithNavigation {

    private ListView lvCases;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_management);

        Language language = new Language();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(language.getText(R.string.case_management));
        // The drawer toggle shows its button in this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Button btnAddCase = findViewById(R.id.btnAddCase);
        btnAddCase.setText(language.getText(R.string.add_case));
        btnAddCase.setOnClickListener(v -> openCase(DataProvider.getInstance().addCase()));
        lvCases = findViewById(R.id.lvCases);
        lvCases.setOnItemClickListener((parent, view, position, id) -> openCase((Case) parent.getItemAtPosition(position)));
    }

    /**
     * The list is read again each time the screen shows, so a case added or changed meanwhile is
     * shown as it is stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lvCases.setAdapter(new GenericAdapter<Case>(this, DataProvider.getInstance().getCases()) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, Case item) {
                TextView row = (TextView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false));
                row.setText(item.getAsman_code());
                return row;
            }
        });
    }

    private void openCase(Case aCase) {
        startActivity(new Intent(this, CaseLifecycleActivity.class).putExtra(AppConstants.CASE, aCase));
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }
}
