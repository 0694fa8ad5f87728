/*
 * Defines the model-view-presenter contract for case management. Model methods return RxJava
 * Observables for server calls, local table writes and PDF downloads. The abstract Presenter
 * extends BasePresenter bound to this View and Model, and mostly mirrors the Model operations as
 * void methods, so an implementation subscribes to the Model Observable and reports through the
 * View. The View mostly declares success and error callbacks in pairs, plus progress-bar and
 * dialog toggles around the work.
 */
package com.zenrezo.asman.mvp.case_management;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface ICaseManagementInteracter {
    /**
     * Every operation returns an Observable, so nothing runs until a caller subscribes, and
     * results or failures reach the subscriber through that stream.
     */
    interface Model extends BaseModel {
        Observable<APIResult<StatData>> getStatDataFromAPI(String sessionKey, String statName, String caseCode);

        Observable<File> downloadCasePDF(String sessionKey, String caseCode);

        Observable<APIResult<Dem>> sendCSFDataToServer(List<CSF> csf);

        Observable<File> downloadReferralPDF(String sessionKey, String referralCode, String isNasheba);

        /**
         * Returns the stored CaseSheetsMaster row; the two boolean flags are passed through to
         * whatever implementation decides between an insert and an update.
         */
        Observable<CaseSheetsMaster> insertRecordInCaseSheetMasterTable(String sessionKey, String asman_status, String caseCode, boolean isUpdate, boolean updateFromServer);

        Observable<CSF> insertOrUpdateRecordCSFTable(Case caseModel, String paramName, String paramValue);

        Observable<APIResult<Case>> getCaseDataFromAPI(CaseSheets caseSheets);

        Observable<APIResult<CaseEvents>> submitRuleEvents(CaseSheets caseSheets, List<CaseEvents.Events> eventList);
    }

    /**
     * Callbacks the presenter invokes with results; error variants receive a display message
     * rather than an exception.
     */
    interface View extends BaseView {
        void onFail(String msg);

        void showProgressBar();

        void hideProgressBar();

        void showDialog();

        void hideDialog();

        void onSendCSFDataSuccess(String success_msg);

        void onSendCSFDataError(String msg);

        void onCaseRecordInsertSuccessfully(CaseSheetsMaster caseSheetsMaster);

        void onCaseRecordInsertionError(String msg);

        void onGetStatDataFromAPISuccess(APIResult<StatData> apiResult);

        void onGetStatDataFromAPIError(String msg);

        void downloadCasePDFFromServerSuccess(File file);

        void downloadCasePDFFromServerOnError(String msg);

        void insertRecordInCSFTableSuccessfully();

        void insertRecordInCSFTableError(String msg);

        void getCaseDataFromApiSuccess(Case aCase);

    }

    /**
     * Presenter methods are fire-and-forget; outcomes are delivered only through the attached View
     * callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getStatDataFromAPI(String sessionKey, String statName, String caseCode);

        public abstract void getCaseDataFromAPI(CaseSheets caseSheets);

        public abstract void sendCSFDataToServer(List<CSF> csf);

        public abstract void downloadCasePDF(String sessionKey, String caseCode);

        /**
         * Unlike Model.downloadReferralPDF, this takes only a session key and a referral code URL,
         * with no isNasheba argument.
         */
        public abstract void downloadreferalPDF(String sessionKey, String referralCodeUrl);

        public abstract void insertRecordInCaseSheetMasterTable(String sessionKey, String asmanStatus, String caseCode, boolean isUpdate, boolean updateFromServer);

        /**
         * Takes a Case object despite the parameter name, matching
         * Model.insertOrUpdateRecordCSFTable.
         */
        public abstract void insertRecordInCSFTable(Case caseSheets, String paramName, String paramValue);

        public abstract void submitRuleEvents(CaseSheets caseSheets, List<CaseEvents.Events> eventList);
    }
}
