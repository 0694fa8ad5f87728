package com.zenrezo.asman.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivityWithNavigation;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.case_management.CaseManagementPresenter;
import com.zenrezo.asman.mvp.case_management.ICaseManagementInteracter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;

import java.io.File;

/**
 * Case management: the cases held on this tablet, newest first, each opening in the case screen,
 * and a new case, added here and opened at once.
 */
public class CaseManagementActivity extends BaseActivityWithNavigation<CaseManagementPresenter> implements ICaseManagementInteracter.View {

    private static final String TAG = "CaseManagementActivity";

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
        // A new case: no status or code yet, neither an update nor from the server.
        btnAddCase.setOnClickListener(v -> mPresenter.insertRecordInCaseSheetMasterTable(App.getCredentials().getUserToken(), null, null, false, false));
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
    protected CaseManagementPresenter onCreatePresenter() {
        return new CaseManagementPresenter(this);
    }

    @Override
    public void onFail(String msg) {
        AsmanAlert.showAlertDialog(this, msg);
    }

    /**
     * This screen has no dialog of its own: its requests show the progress bar.
     */
    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void onSendCSFDataSuccess(String success_msg) {
        Logger.log(TAG, success_msg);
    }

    @Override
    public void onSendCSFDataError(String msg) {
        AsmanAlert.showAlertDialog(this, msg);
    }

    /**
     * The new case opens in the case screen.
     */
    @Override
    public void onCaseRecordInsertSuccessfully(CaseSheetsMaster caseSheetsMaster) {
        openCase(DataProvider.getInstance().getCase(caseSheetsMaster.getId()));
    }

    @Override
    public void onCaseRecordInsertionError(String msg) {
        AsmanAlert.showAlertDialog(this, msg);
    }

    @Override
    public void onGetStatDataFromAPISuccess(APIResult<StatData> apiResult) {
        Logger.log(TAG, apiResult.getMessage());
    }

    @Override
    public void onGetStatDataFromAPIError(String msg) {
        AsmanAlert.showAlertDialog(this, msg);
    }

    /**
     * Opens the PDF (the case's or the referral slip) in a PDF viewer.
     */
    @Override
    public void downloadCasePDFFromServerSuccess(File file) {
        GeneralUtils.openPdf(this, file);
    }

    @Override
    public void downloadCasePDFFromServerOnError(String msg) {
        AsmanAlert.showAlertDialog(this, msg);
    }

    @Override
    public void insertRecordInCSFTableSuccessfully() {
        Logger.log(TAG, "CSF record stored");
    }

    @Override
    public void insertRecordInCSFTableError(String msg) {
        AsmanAlert.showAlertDialog(this, msg);
    }

    @Override
    public void getCaseDataFromApiSuccess(Case aCase) {
        Logger.log(TAG, aCase.getAsman_code());
    }
}
