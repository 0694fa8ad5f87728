package com.zenrezo.asman.mvp.case_management;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.mvp.case_lifecycle.CaseLifecycleModel;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;

import java.io.File;
import java.util.List;

import rx.Observable;

/**
 * The case management's work: a new case in the local database, and the rest done by
 * CaseLifecycleModel, which reads the user token from the stored credentials (only the referral
 * PDF takes sessionKey). Local writes run when subscribed.
 */
public class CaseManagementModel implements ICaseManagementInteracter.Model {

    private final CaseLifecycleModel caseLifecycleModel = new CaseLifecycleModel();

    /**
     * The stats of the case caseCode, over all its records; statName names nothing more.
     */
    @Override
    public Observable<APIResult<StatData>> getStatDataFromAPI(String sessionKey, String statName, String caseCode) {
        return caseLifecycleModel.getStatDataFromAPI(caseCode, null, null);
    }

    @Override
    public Observable<File> downloadCasePDF(String sessionKey, String caseCode) {
        Case aCase = new Case();
        aCase.setAsman_code(caseCode);
        return caseLifecycleModel.downloadCasePDF(null, aCase, CaseLifecycleModel.now());
    }

    @Override
    public Observable<APIResult<Dem>> sendCSFDataToServer(List<CSF> csf) {
        return caseLifecycleModel.sendDeliveryTimeToServer(csf);
    }

    /**
     * The slip of the case referralCode, with no form time; the server's referral slip takes no
     * isNasheba, so it is not sent.
     */
    @Override
    public Observable<File> downloadReferralPDF(String sessionKey, String referralCode, String isNasheba) {
        // CaseLifecycleModel takes user token, form time and case code, in that order.
        return caseLifecycleModel.downloadReferralPDF(sessionKey, null, referralCode);
    }

    /**
     * Adds a new case as DataProvider.addCase does, which gives it its code and an empty status:
     * only a new case (both flags false) is stored here, so the arguments are not read.
     */
    @Override
    public Observable<CaseSheetsMaster> insertRecordInCaseSheetMasterTable(String sessionKey, String asman_status, String caseCode, boolean isUpdate, boolean updateFromServer) {
        return Observable.fromCallable(() -> DataProvider.getInstance().addCase());
    }

    @Override
    public Observable<CSF> insertOrUpdateRecordCSFTable(Case caseModel, String paramName, String paramValue) {
        return caseLifecycleModel.insertOrUpdateRecordCSFTable(caseModel, paramName, paramValue);
    }

    @Override
    public Observable<APIResult<Case>> getCaseDataFromAPI(CaseSheets caseSheets) {
        return caseLifecycleModel.getCaseData(App.getCredentials().getUserToken(), caseSheets.getAsman_code());
    }

    @Override
    public Observable<APIResult<CaseEvents>> submitRuleEvents(CaseSheets caseSheets, List<CaseEvents.Events> eventList) {
        return caseLifecycleModel.submitRuleEvents(App.getCredentials().getUserToken(), caseSheets.getAsman_code(), eventList);
    }
}
