/*
 * Lists the locally cached tables and opens a viewer for whichever one the user taps. Each row id
 * selects one table model: click loads every record of that table from DataProvider and builds the
 * column header from the names of the model's Fields enum constants. Both are then passed to
 * CacheDataTablesActivity, the records through a static field and the header as an intent extra.
 * The screen has no presenter, since onCreatePresenter returns null.
 */
package com.zenrezo.asman.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;

import java.util.ArrayList;

public class CacheDataActivity extends BaseActivity {
    Language language;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_data);

        ButterKnife.bind(this);

        language = new Language();

        initViews();
    }

    private void initViews() {
        // The title text comes from Language, like other texts in the app.
        toolbar.setTitle(language.getText(R.string.cache_data));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    /**
     * The eight row ids are bound to this one method, and the switch below tells them apart by id.
     */
    @OnClick({R.id.relativeLayoutCSF, R.id.relativeLayoutCSFChecklist1, R.id.relativeLayoutCSFChecklist2,
            R.id.relativeLayoutCSFChecklist3, R.id.relativeLayoutCSFChecklist4, R.id.relativeLayoutCSFDeliveryNote,
            R.id.relativeLayoutCSFDischargeNote, R.id.relativeLayoutCaseMonitoring})
    public void click(View view) {
        // Stays null for an id not handled below, in which case no screen is opened.
        ArrayList data = null;

        // An ArrayList is Serializable, so putExtra stores the header through the Serializable
        // overload.
        ArrayList header = new ArrayList();

        switch (view.getId()) {
            case R.id.relativeLayoutCSF: {
                // Every case casts the returned list to ArrayList so that it can be assigned to
                // the shared data variable.
                data = (ArrayList<CSF>) DataProvider.getInstance().getTableRecords(new CSF(), CSF.class);

                // values() returns the constants in declaration order, so the header columns
                // follow the enum's order.
                for (CSF.CSFFields csfHeader : CSF.CSFFields.values()) {
                    header.add(csfHeader.name());
                }
            }
            break;
            case R.id.relativeLayoutCSFChecklist1: {
                data = (ArrayList<CSFChecklist1>) DataProvider.getInstance().getTableRecords(new CSFChecklist1(), CSFChecklist1.class);

                for (CSFChecklist1.CSFChecklist1Fields csfChecklist1Data : CSFChecklist1.CSFChecklist1Fields.values()) {
                    header.add(csfChecklist1Data.name());
                }
            }
            break;
            case R.id.relativeLayoutCSFChecklist2: {
                data = (ArrayList<CSFChecklist2>) DataProvider.getInstance().getTableRecords(new CSFChecklist2(), CSFChecklist2.class);

                for (CSFChecklist2.CSFChecklist2Fields csfChecklist2Data : CSFChecklist2.CSFChecklist2Fields.values()) {
                    header.add(csfChecklist2Data.name());
                }
            }
            break;
            case R.id.relativeLayoutCSFChecklist3: {
                data = (ArrayList<CSFChecklist3>) DataProvider.getInstance().getTableRecords(new CSFChecklist3(), CSFChecklist3.class);

                for (CSFChecklist3.CSFChecklist3Fields csfChecklist3Data : CSFChecklist3.CSFChecklist3Fields.values()) {
                    header.add(csfChecklist3Data.name());
                }

            }
            break;
            case R.id.relativeLayoutCSFChecklist4: {
                data = (ArrayList<CSFChecklist4>) DataProvider.getInstance().getTableRecords(new CSFChecklist4(), CSFChecklist4.class);

                for (CSFChecklist4.CSFChecklist4Fields csfChecklist4Data : CSFChecklist4.CSFChecklist4Fields.values()) {
                    header.add(csfChecklist4Data.name());
                }

            }
            break;
            case R.id.relativeLayoutCSFDeliveryNote: {
                data = (ArrayList<CSFDeliveryNote>) DataProvider.getInstance().getTableRecords(new CSFDeliveryNote(), CSFDeliveryNote.class);

                for (CSFDeliveryNote.CSFDeliveryNoteFields csfDeliveryNoteData : CSFDeliveryNote.CSFDeliveryNoteFields.values()) {
                    header.add(csfDeliveryNoteData.name());
                }

            }
            break;
            case R.id.relativeLayoutCSFDischargeNote: {
                data = (ArrayList<CSFDischarge>) DataProvider.getInstance().getTableRecords(new CSFDischarge(), CSFDischarge.class);

                for (CSFDischarge.CSFDischargeFields csfDischargeNoteData : CSFDischarge.CSFDischargeFields.values()) {
                    header.add(csfDischargeNoteData.name());
                }

            }
            break;
            case R.id.relativeLayoutCaseMonitoring: {
                data = (ArrayList<CaseMonitoringData>) DataProvider.getInstance().getTableRecords(new CaseMonitoringData(), CaseMonitoringData.class);

                for (CaseMonitoringData.CaseMonitoringsFields getCaseMonitoringData : CaseMonitoringData.CaseMonitoringsFields.values()) {
                    header.add(getCaseMonitoringData.name());
                }

            }
            break;
        }
        // An empty list is not null, so the table screen opens even when the table has no rows.
        if (data != null) {
            Intent intent = new Intent(this, CacheDataTablesActivity.class);

            // The records are handed over in memory, as a large table would not fit in an
            // intent; the header names travel as a Serializable extra.
            CacheDataTablesActivity.records = data;
            intent.putExtra("header", header);

            // CLEAR_TOP brings an existing table screen to the top and drops any activities above
            // it, instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
