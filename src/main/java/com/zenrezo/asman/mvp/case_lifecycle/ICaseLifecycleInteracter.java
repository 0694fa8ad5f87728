/*
 * Declares the contract for the case lifecycle screen. View receives results and progress signals,
 * Presenter accepts the requests the screen makes, and Model returns an RxJava Observable for each
 * request. Presenter is an abstract class bound to View and Model through BasePresenter's type
 * parameters. Every Presenter request has a Model counterpart, but their signatures differ. Some
 * Presenter methods take a click or print type that the Model lacks. Some Model methods take a
 * user token that the matching Presenter method does not.
 */
package com.zenrezo.asman.mvp.case_lifecycle;

import android.app.Activity;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface ICaseLifecycleInteracter {

    /**
     * Implemented by the screen. Apart from getCase and executeClinicalRules, its methods are
     * result or progress callbacks.
     */
    interface View extends BaseView {
        void updateCaseData(APIResult<Case> result);

        <T> void executeClinicalRules(OnRuleEventListener listener, Rules.RulesTypes rulesType, T o);

        Case getCase();

        void showProgressBar();

        void hideProgressBar();

        /**
         * Receives only the asman code from the returned Dem, together with the click type the
         * presenter was given.
         */
        void sendDeliveryTimeToServerSuccess(String asmanCode, AppConstants.ClickListenerType type);

        void sendDeliveryTimeToServerOnError(String message,AppConstants.ClickListenerType clickType);

        void insertRecordInCSFDischargeTableError(String message);

        void insertRecordInCSFDischargeTableSuccessfully();

        /**
         * type is null when the file comes from the referral PDF download rather than the case PDF
         * download.
         */
        void downloadCasePDFFromServerSuccess(File casePdfFile, AppConstants.PrintPDF type);

        void downloadCasePDFFromServerOnError(String message);

        /**
         * The presenter calls this only with a non-empty list.
         */
        void displayHighRiskOnSuccess(List<Integer> data);

        void displayHighRiskOnError(String message);


        /**
         * Used for referral slip errors, failed field writes and rule submissions, and for stat
         * data errors, where it precedes onGetStatDataFromAPIError.
         */
        void onFail(String message);

        void onReferralSlipFinishSuccess(APIResult result);

        void onReferralSlipCancelSuccess(APIResult result);

        void onGetStatDataFromAPISuccess(APIResult<StatData> statDataAPIResult);

        void onGetStatDataFromAPIError(String msg);
    }

    /**
     * Abstract, so the concrete presenter supplies every request. The View and Model type
     * arguments tie it to the two contracts in this interface.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void insertRecordInCSFTable(Case myCase, String paramName, String paramValue);

        public abstract void insertRecordIntoCaseSheet(CSF csf, AppConstants.ActiveStatus activeState);

        public abstract void getCaseData(String userToken, String caseId);

        public abstract void submitRuleEvents(String userToken, Case aCase, EnumSet<Alert> alerts, EnumSet<Notification> notifications, EnumSet<HighRisk> highRisks, HashMap<Alert, String> alertsComment, HashMap<Notification, String> notificationsComment, HashMap<HighRisk, String> highRisksComment, Rules.RulesTypes rulesType);

        public abstract void sendDeliveryTimeToServer(List<CSF> caseList, AppConstants.ClickListenerType clickType);

        public abstract void downloadCasePDF(Activity context, Case aCase, String casePdfRequestTime, AppConstants.PrintPDF type);

        /**
         * Takes caseId before userToken, the reverse of getCaseData. Both are Strings, so swapped
         * arguments still compile.
         */
        public abstract void getHighRisk(String caseId, String userToken);

        public abstract void submitRuleEventsCSection(Case myCase, List<CaseEvents.Events> events);

        public abstract void postReferralSlipFinishTime(Case myCase, String referralSlipTime);

        public abstract void postReferralSlipCancelTime(Case myCase, String referralSlipTime);

        public abstract void insertRecordInCSFDischargeTable(int csfID, String userID, int sheetId, String fieldNameKey, String fieldValue);

        public abstract void downloadReferalPDF(String formTime, String caseId);

        /**
         * Overloads the rule-set submitRuleEvents. Java picks between them by argument types, here
         * a case id String and an event list.
         */
        public abstract void submitRuleEvents(String caseId, List<CaseEvents.Events> doctorIntervention);

        public abstract void getStatDataFromAPI(String csfUniqueId, String fromDate, String toDate);
    }

    /**
     * Each request comes back as an Observable, which the presenter subscribes to with its own
     * callbacks.
     */
    interface Model extends BaseModel {
        Observable<CSF> insertOrUpdateRecordCSFTable(Case myCase, String paramName, String paramValue);

        Observable<CSF> insertOrUpdateRecordIntoCaseSheet(CSF csf, AppConstants.ActiveStatus activeState);

        Observable<APIResult<Case>> getCaseData(String userToken, String caseId);

        Observable<APIResult<CaseEvents>> submitRuleEvents(String userToken, Case aCase, EnumSet<Alert> alerts, EnumSet<Notification> notifications, EnumSet<HighRisk> highRisks, HashMap<Alert, String> alertsComment, HashMap<Notification, String> notificationsComment, HashMap<HighRisk, String> highRisksComment, Rules.RulesTypes rulesType);

        /**
         * Takes a list of CSF rows and emits a Dem result, whose asman code the presenter
         * forwards.
         */
        Observable<APIResult<Dem>> sendDeliveryTimeToServer(List<CSF> caseTemp);

        /**
         * Needs an Activity, unlike downloadReferralPDF, and emits the downloaded File.
         */
        Observable<File> downloadCasePDF(Activity context, Case aCase, String casePdfRequestTime);

        Observable<APIResult<List<Integer>>> getHighRisk(String caseId, String userToken);

        Observable<APIResult<CaseEvents>> submitRuleEventsCSection(String userToken, Case myCase, List<CaseEvents.Events> events);

        /**
         * Emits a raw APIResult, so the presenter reads only isSuccess() before passing it on.
         */
        Observable<APIResult> postReferralSlipFinishTime(Case myCase, String referralSlipTime);

        Observable<APIResult> postReferralSlipCancelTime(Case myCase, String referralSlipTime);

        Observable<CSFDischarge> insertOrUpdateRecordCSFDischargeTable(int csfID, String userID, int sheetId, String fieldNameKey, String fieldValue);

        Observable<File> downloadReferralPDF(String userToken, String formTime, String caseId);

        Observable<APIResult<CaseEvents>> submitRuleEvents(String userToken, String caseId, List<CaseEvents.Events> events);

        Observable<APIResult<StatData>> getStatDataFromAPI(String csfUniqueId, String fromDate, String toDate);
    }
}
