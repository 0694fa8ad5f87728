/*
 * Binds the case screen's layout, reads the case from the intent and drives a
 * CaseLifecyclePresenter, whose results come back through the View callbacks below. The field
 * aCase is the shared state: it is set from the intent at creation, replaced in updateCaseData
 * when the server's copy arrives, and read by every button action, menu dialog and rule run. The
 * referral button posts a finish time, and only its success callback asks for the slip PDF, with
 * that same time. Sync sends the unsent case sheet records, and their success reloads the case
 * from the server.
 */
package com.zenrezo.asman.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ActivityCaseLifeCycleBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DrugPrescriptionChangeListener;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.case_lifecycle.CaseLifecycleModel;
import com.zenrezo.asman.mvp.case_lifecycle.CaseLifecyclePresenter;
import com.zenrezo.asman.mvp.case_lifecycle.ICaseLifecycleInteracter;
import com.zenrezo.asman.mvp.dialog_antibiotic.AntibioticsModel;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.DialogBabyData;
import com.zenrezo.asman.object.DialogMotherData;
import com.zenrezo.asman.object.OnPostDeliveryDataListener;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.ui.adapter.FragmentViewPagerAdapter;
import com.zenrezo.asman.ui.dialog.AntibioticsDialog;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;
import com.zenrezo.asman.ui.dialog.MGSO4CorticosteroidsDialog;
import com.zenrezo.asman.ui.dialog.PostDeliveryVitalsDialog;
import com.zenrezo.asman.ui.dialog.PrescribedDrugEntryGroupDialog;
import com.zenrezo.asman.ui.fragment.PatientAdmissionFragment;
import com.zenrezo.asman.util.GeneralUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The case screen: the case (the "CASE_DATA" extra, refreshed from the server) in tabs, and the
 * case's actions on the right panel. The case dialogs hang from the toolbar menu.
 */
public class CaseLifecycleActivity extends BaseActivity<CaseLifecyclePresenter> implements ICaseLifecycleInteracter.View,
        OnPostDeliveryDataListener, DrugPrescriptionChangeListener {

    private static final String TAG = "CaseLifecycleActivity";

    private ActivityCaseLifeCycleBinding binding;
    private Case aCase;
    /**
     * One Language instance serves the layout binding, the tab name, the C-section event comment
     * and the high-risk subtitle.
     */
    private Language language;
    /**
     * The referral slip time last posted, which the referral PDF is asked for with.
     */
    private String referralSlipTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated view is kept in a local because the feedback dialog is built with it.
        View view = getLayoutInflater().inflate(R.layout.activity_case_life_cycle, null);
        binding = ActivityCaseLifeCycleBinding.bind(view);
        setContentView(view);
        language = new Language();
        binding.setLanguage(language);
        // A Case must be in the intent under AppConstants.CASE; without it aCase is null and the
        // next line throws.
        aCase = (Case) getIntent().getSerializableExtra(AppConstants.CASE);
        binding.toolbar.setTitle(aCase.getAsman_code());
        setSupportActionBar(binding.toolbar);

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
        adapter.setData(Collections.singletonList(PatientAdmissionFragment.getInstance()));
        adapter.setName(Collections.singletonList(language.getText(R.string.admission)));
        binding.vpLandingPage.setAdapter(adapter);
        binding.tlLandingPage.setupWithViewPager(binding.vpLandingPage);

        // The print time is taken at the moment of the tap, and the file arrives in
        // downloadCasePDFFromServerSuccess.
        binding.btnPrint.setOnClickListener(v -> mPresenter.downloadCasePDF(this, aCase, CaseLifecycleModel.now(), AppConstants.PrintPDF.CASE));
        binding.btnButtonReferral.setOnClickListener(v -> {
            // The time is stored before posting so that onReferralSlipFinishSuccess asks for the
            // PDF with the same value; a second tap before that success replaces it.
            referralSlipTime = CaseLifecycleModel.now();
            mPresenter.postReferralSlipFinishTime(aCase, referralSlipTime);
        });
        binding.btnCSection.setOnClickListener(v -> {
            // The C-section decision, made now, is the event.
            CaseEvents.Events event = new CaseEvents().new Events();
            event.setCase_id(aCase.getId());
            event.setAsman_code(aCase.getAsman_code());
            event.setComment(language.getText(R.string.c_section));
            event.setCreated(CaseLifecycleModel.now());
            // The single event is sent as a one-element list.
            mPresenter.submitRuleEventsCSection(aCase, Collections.singletonList(event));
        });
        // The checklist gets aCase as it is now, which is the server's copy once updateCaseData
        // has run.
        binding.btnChecklist.setOnClickListener(v -> startActivity(new Intent(this, StaticChecklist2Activity.class).putExtra(AppConstants.CASE, aCase)));
        binding.btnSync.setOnClickListener(v -> {
            List<CSF> unsent = DataProvider.getInstance().getUnsentCsf(aCase);
            // With nothing unsent no request is made.
            if (!unsent.isEmpty()) {
                // Success lands in sendDeliveryTimeToServerSuccess, which reads the case again;
                // failure shows an alert.
                mPresenter.sendDeliveryTimeToServer(unsent, null);
            }
            // The case dialogs' records: the server keeps one copy of each, so one it holds is only
            // sent again.
            List<CaseFieldMonitorings> monitorings = DataProvider.getInstance().getCaseFieldMonitoringRecords(aCase.getParent_id());
            if (!monitorings.isEmpty()) {
                // A successful send is ignored; an error's message is shown through onFail.
                new AntibioticsModel().sendData(monitorings).subscribe(result -> { }, error -> onFail(error.getMessage()));
            }
        });
        binding.btnLDA.setOnClickListener(v -> {
            // The dialog's data is set by a static call on its class before the instance is
            // created and shown; this activity is passed along and implements onSubmit and
            // onCancel.
            PrescribedDrugEntryGroupDialog.setData(getBabyCount(), aCase.getAsman_code(), this);
            new PrescribedDrugEntryGroupDialog().show(getSupportFragmentManager(), "dialog");
        });
        binding.fabFeedback.setOnClickListener(v -> new FeedbackDialog(view).show(getSupportFragmentManager(), "dialog"));

        // Both requests start at creation; their answers come back in updateCaseData and in the
        // displayHighRisk callbacks.
        mPresenter.getCaseData(App.getCredentials().getUserToken(), aCase.getAsman_code());
        mPresenter.getHighRisk(aCase.getAsman_code(), App.getCredentials().getUserToken());
    }

    @Override
    protected CaseLifecyclePresenter onCreatePresenter() {
        return new CaseLifecyclePresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.case_dialogs, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DialogFragment dialog;
        // Each handled item builds its own dialog: the mother's antibiotics pass null, each baby's
        // pass its number from 1 to 4; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_mgso4:
                dialog = new MGSO4CorticosteroidsDialog(aCase);
                break;
            case R.id.menu_antibiotics_mother:
                dialog = new AntibioticsDialog(aCase, null);
                break;
            case R.id.menu_antibiotics_baby_1:
                dialog = new AntibioticsDialog(aCase, 1);
                break;
            case R.id.menu_antibiotics_baby_2:
                dialog = new AntibioticsDialog(aCase, 2);
                break;
            case R.id.menu_antibiotics_baby_3:
                dialog = new AntibioticsDialog(aCase, 3);
                break;
            case R.id.menu_antibiotics_baby_4:
                dialog = new AntibioticsDialog(aCase, 4);
                break;
            case R.id.menu_post_delivery_vitals:
                // The vitals dialog starts from empty mother data and a four-slot baby array whose
                // slots are all null.
                PostDeliveryVitalsDialog.setBabyData(getBabyCount(), new DialogMotherData(), new DialogBabyData[4], this);
                dialog = new PostDeliveryVitalsDialog();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        dialog.show(getSupportFragmentManager(), "dialog");
        return true;
    }

    /**
     * The case's number of babies: its number of fetuses (the FET_n item it holds), else 1.
     */
    private int getBabyCount() {
        // Counts are tried from 4 down to 2, comparing the local id of the FET_n code, as a
        // string, with the case's fetus value; if FET_4 does not match and FET_3 does, the result
        // is 3. FET_1 is never looked up, so no match, including a null fetus value, gives 1.
        for (int n = 4; n > 1; n--) {
            if (String.valueOf(DataProvider.getInstance().getNidFromCode("FET_" + n)).equals(aCase.getNo_fetus())) {
                return n;
            }
        }
        return 1;
    }

    @Override
    public Case getCase() {
        return aCase;
    }

    public boolean isReadModeOnly() {
        return App.getCredentials().isReadModeOnly();
    }

    /**
     * Stores a field of the case (param_name is the Case field's name) in the case sheet.
     */
    public void insertIntoCSF(String paramName, String paramValue) {
        // A null or empty active status falls back to LATENT; a status with no matching enum name
        // makes valueOf throw IllegalArgumentException.
        mPresenter.insertRecordIntoCaseSheet(CaseLifecycleModel.toCSF(aCase, paramName, paramValue),
                !TextUtils.isEmpty(aCase.getActive_status()) ? AppConstants.ActiveStatus.valueOf(aCase.getActive_status()) : AppConstants.ActiveStatus.LATENT);
    }

    /**
     * Evaluates the rules of rulesType over the case, sends their outcome to the server and hands
     * it to the listener. o is more input for the rules; admission gives none.
     */
    @Override
    public <T> void executeClinicalRules(OnRuleEventListener listener, Rules.RulesTypes rulesType, T o) {
        // The Rules constructor does the evaluation; its lists and message lists are then read as
        // fields.
        Rules rules = new Rules(rulesType, aCase);
        mPresenter.submitRuleEvents(App.getCredentials().getUserToken(), aCase, rules.alerts, rules.notifications, rules.highRisks,
                rules.alertMessages, rules.notificationMessages, rules.highRiskMessages, rulesType);
        // The listener gets the outcome at once, without waiting for the server's answer.
        listener.onReceiveEvent(rules.alerts, rules.notifications, rules.highRisks, rules.alertMessages, rules.notificationMessages, rules.highRiskMessages);
    }

    /**
     * The server's copy of the case takes its place, with the fields not yet sent from this tablet
     * laid over it.
     */
    @Override
    public void updateCaseData(APIResult<Case> result) {
        // A failed result or one without data leaves the current case in place.
        if (result.isSuccess() && result.getData() != null) {
            // Later button taps and dialogs use the new object; the intent's copy is no longer
            // read.
            aCase = DataProvider.getInstance().readCaseFields(result.getData(), true);
        }
    }

    @Override
    public void showProgressBar() {
        binding.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so nothing around it shifts.
        binding.pbLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * The records reached the server: the case is read again from there.
     */
    @Override
    public void sendDeliveryTimeToServerSuccess(String asmanCode, AppConstants.ClickListenerType type) {
        // The case is read again with the code the callback brings, not aCase's.
        mPresenter.getCaseData(App.getCredentials().getUserToken(), asmanCode);
    }

    @Override
    public void sendDeliveryTimeToServerOnError(String message, AppConstants.ClickListenerType clickType) {
        AsmanAlert.showAlertDialog(this, message);
    }

    @Override
    public void insertRecordInCSFDischargeTableError(String message) {
        AsmanAlert.showAlertDialog(this, message);
    }

    @Override
    public void insertRecordInCSFDischargeTableSuccessfully() {
        Logger.log(TAG, "Discharge record stored");
    }

    /**
     * Opens the PDF (the case's, or with no type the referral slip) in a PDF viewer.
     */
    @Override
    public void downloadCasePDFFromServerSuccess(File casePdfFile, AppConstants.PrintPDF type) {
        // The file is opened the same way whatever the type.
        GeneralUtils.openPdf(this, casePdfFile);
    }

    @Override
    public void downloadCasePDFFromServerOnError(String message) {
        AsmanAlert.showAlertDialog(this, message);
    }

    /**
     * The toolbar notes that the case has high risks.
     */
    @Override
    public void displayHighRiskOnSuccess(List<Integer> data) {
        // The subtitle is set on any success, whatever the list holds.
        binding.toolbar.setSubtitle(language.getText(R.string.high_risk));
    }

    @Override
    public void displayHighRiskOnError(String message) {
        Logger.log(TAG, message, Logger.LogType.ERROR);
    }

    @Override
    public void onFail(String message) {
        AsmanAlert.showAlertDialog(this, message);
    }

    /**
     * The slip's finish time is stored: the referral slip PDF follows.
     */
    @Override
    public void onReferralSlipFinishSuccess(APIResult result) {
        // referralSlipTime is the value stored when the referral button was tapped.
        mPresenter.downloadReferalPDF(referralSlipTime, aCase.getAsman_code());
    }

    @Override
    public void onReferralSlipCancelSuccess(APIResult result) {
        Logger.log(TAG, result.getMessage());
    }

    @Override
    public void onGetStatDataFromAPISuccess(APIResult<StatData> statDataAPIResult) {
        Logger.log(TAG, statDataAPIResult.getMessage());
    }

    @Override
    public void onGetStatDataFromAPIError(String msg) {
        Logger.log(TAG, msg, Logger.LogType.ERROR);
    }

    /**
     * The post-delivery vitals or the prescribed drugs entered are kept in the log.
     */
    @Override
    public void onSubmit(DialogMotherData motherData, DialogBabyData babyData1, DialogBabyData babyData2, DialogBabyData babyData3, DialogBabyData babyData4) {
        // The five entries go out as one JSON list; a baby with no data appears as null.
        Logger.log(TAG, "Post-delivery vitals: " + new Gson().toJson(Arrays.asList(motherData, babyData1, babyData2, babyData3, babyData4)));
    }

    @Override
    public void onSubmit(PrescribedDrug motherDrug, PrescribedDrug babyDrug1, PrescribedDrug babyDrug2, PrescribedDrug babyDrug3, PrescribedDrug babyDrug4) {
        Logger.log(TAG, "Prescribed drugs: " + new Gson().toJson(Arrays.asList(motherDrug, babyDrug1, babyDrug2, babyDrug3, babyDrug4)));
    }

    @Override
    public void onCancel() {
        Logger.log(TAG, "Entry cancelled");
    }

    @Override
    public <T> void onDataChange(String key, T data) {
    }
}
