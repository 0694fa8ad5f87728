/*
 * Connects the case lifecycle view to its model: each public method asks the model for an RxJava
 * Observable, subscribes to it with an anonymous Subscriber, and turns that subscriber's callbacks
 * into calls on the view. The requests cover local writes to the CSF, case sheet and CSF discharge
 * tables, and server calls for case data, rule events, delivery time, high risk lists, referral
 * slip times, statistics and PDF downloads. The view and model are set once in the constructor,
 * and all callbacks share them. Every subscription is passed to addSubscribe. When a request shows
 * a progress bar, both onCompleted and onError hide it, because RxJava ends a stream with only one
 * of the two.
 */
package com.zenrezo.asman.mvp.case_lifecycle;

import android.app.Activity;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.Logger;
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

import rx.Subscriber;

public class CaseLifecyclePresenter extends ICaseLifecycleInteracter.Presenter {

    private static final String TAG = "CaseLifecyclePresenter";

    /**
     * Binds the given view and creates a new CaseLifecycleModel, so each presenter has its own
     * model. All later callbacks reach both through the inherited mView and mModel fields.
     */
    public CaseLifecyclePresenter(ICaseLifecycleInteracter.View view) {
        this.mView = view;
        this.mModel = new CaseLifecycleModel();
    }


    @Override
    public void insertRecordInCSFTable(Case myCase, String paramName, String paramValue) {
        // The view is told only of a failed local CSF write. Callers cannot wait on the result.
        addSubscribe(mModel.insertOrUpdateRecordCSFTable(myCase, paramName, paramValue).subscribe(new Subscriber<CSF>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.onFail(e.getMessage());
            }

            @Override
            public void onNext(CSF CSF) {
            }
        }));
    }

    @Override
    public void insertRecordIntoCaseSheet(CSF csf, AppConstants.ActiveStatus activeState) {
        // As with the CSF table write, the view is told only of a failure.
        addSubscribe(mModel.insertOrUpdateRecordIntoCaseSheet(csf, activeState).subscribe(new Subscriber<CSF>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.onFail(e.getMessage());
            }

            @Override
            public void onNext(CSF CSF) {
            }
        }));
    }

    @Override
    public void getCaseData(String userToken, String caseId) {
        // The progress bar is shown before subscribing rather than in onStart. Either terminal
        // callback hides it again.
        mView.showProgressBar();
        addSubscribe(mModel.getCaseData(userToken, caseId).subscribe(new Subscriber<APIResult<Case>>() {
            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideProgressBar();
                // The error is only logged with toString(). The view gets no failure callback
                // here, only the hidden progress bar.
                Logger.log(TAG, e.toString());
            }

            @Override
            public void onNext(APIResult<Case> result) {
                // The APIResult is passed on without checking it, so the view has to inspect its
                // success flag and data itself.
                mView.updateCaseData(result);
            }
        }));
    }

    @Override
    public void submitRuleEvents(String userToken, Case aCase, EnumSet<Alert> alerts, EnumSet<Notification> notifications, EnumSet<HighRisk> highRisks, HashMap<Alert, String> alertsComment, HashMap<Notification, String> notificationsComment, HashMap<HighRisk, String> highRisksComment, Rules.RulesTypes rulesType) {
        // The server reply is only logged; a failed request reaches the view.
        addSubscribe(mModel.submitRuleEvents(userToken, aCase, alerts, notifications, highRisks, alertsComment, notificationsComment, highRisksComment, rulesType).subscribe(new Subscriber<APIResult<CaseEvents>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.onFail(e.getMessage());
            }

            @Override
            public void onNext(APIResult<CaseEvents> caseEventsAPIResult) {
                Logger.log(TAG, caseEventsAPIResult.toString());
            }
        }));
    }

    /**
     * clickType is not sent to the model. It is only handed back to the view in the success and
     * error callbacks, which tells the view which click started the request.
     */
    @Override
    public void sendDeliveryTimeToServer(List<CSF> caseList, AppConstants.ClickListenerType clickType) {
        addSubscribe(mModel.sendDeliveryTimeToServer(caseList).subscribe(new Subscriber<APIResult<Dem>>() {
            @Override
            public void onStart() {
                // RxJava calls onStart before the Observable begins emitting, so the progress bar
                // appears only once the subscription is made.
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.sendDeliveryTimeToServerOnError(e.getMessage(), clickType);
            }

            @Override
            public void onNext(APIResult<Dem> demReturnBaby) {
                // A null or unsuccessful result falls through without a view callback, and
                // onCompleted still hides the bar. On success the view gets only the asman_code of
                // the returned Dem.
                if (demReturnBaby != null && demReturnBaby.isSuccess()) {
                    Logger.log(TAG, demReturnBaby.toString());
                    mView.sendDeliveryTimeToServerSuccess(demReturnBaby.getData().getAsman_code(), clickType);
                }
            }
        }));
    }

    /**
     * The print type is not sent to the model. It travels with the downloaded file to the view's
     * success callback.
     */
    @Override
    public void downloadCasePDF(Activity context, Case aCase, String casePdfRequestTime, AppConstants.PrintPDF type) {
        addSubscribe(mModel.downloadCasePDF(context, aCase, casePdfRequestTime).subscribe(new Subscriber<File>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideProgressBar();
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.downloadCasePDFFromServerOnError(e.getMessage());
            }

            @Override
            public void onNext(File casePdfFile) {
                // The file must be non-null and also exist on disk. If not, nothing is reported
                // and only the progress bar is hidden.
                if (casePdfFile != null && casePdfFile.exists()) {
                    Logger.log(TAG, casePdfFile.toString());
                    mView.downloadCasePDFFromServerSuccess(casePdfFile, type);
                }
            }
        }));
    }

    /**
     * Parameters come in the order caseId, then userToken, which is the reverse of getCaseData.
     */
    @Override
    public void getHighRisk(String caseId, String userToken) {
        mView.showProgressBar();
        addSubscribe(mModel.getHighRisk(caseId, userToken).subscribe(new Subscriber<APIResult<List<Integer>>>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged and the bar hidden, but no error message is passed to the
                // view.
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
            }

            @Override
            public void onNext(APIResult<List<Integer>> listAPIResult) {
                // Only a successful result with a non-empty list reaches the view. A failure, a
                // null list or an empty list (data = [], size 0) leaves the view as it was, apart
                // from the hidden progress bar.
                if (listAPIResult != null && listAPIResult.isSuccess()) {
                    Logger.log(TAG, listAPIResult.toString());
                    if (listAPIResult.getData() != null && listAPIResult.getData().size() > 0) {
                        mView.displayHighRiskOnSuccess(listAPIResult.getData());
                    }
                }
            }
        }));
    }

    /**
     * The user token comes from App's stored credentials rather than a parameter. The reply and
     * any error are only logged, and the view is never called.
     */
    @Override
    public void submitRuleEventsCSection(Case myCase, List<CaseEvents.Events> events) {
        addSubscribe(mModel.submitRuleEventsCSection(App.getCredentials().getUserToken(), myCase, events).subscribe(new Subscriber<APIResult<CaseEvents>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(APIResult<CaseEvents> result) {
                Logger.log(TAG, result.toString());
            }
        }));
    }

    @Override
    public void postReferralSlipFinishTime(Case myCase, String referralSlipTime) {
        addSubscribe(mModel.postReferralSlipFinishTime(myCase, referralSlipTime).subscribe(new Subscriber<APIResult>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                // The error reaches the view through onFail before the bar is hidden.
                mView.onFail(e.getMessage());
                mView.hideProgressBar();
            }

            @Override
            public void onNext(APIResult result) {
                // A reply whose isSuccess() is false gives no view callback, though onCompleted
                // still hides the bar.
                if (result.isSuccess()) {
                    mView.onReferralSlipFinishSuccess(result);
                }
            }
        }));
    }

    /**
     * Works like postReferralSlipFinishTime, but posts the cancel time and reports success through
     * onReferralSlipCancelSuccess.
     */
    @Override
    public void postReferralSlipCancelTime(Case myCase, String referralSlipTime) {
        addSubscribe(mModel.postReferralSlipCancelTime(myCase, referralSlipTime).subscribe(new Subscriber<APIResult>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                mView.onFail(e.getMessage());
                mView.hideProgressBar();
            }

            @Override
            public void onNext(APIResult result) {
                if (result.isSuccess()) {
                    mView.onReferralSlipCancelSuccess(result);
                }

            }
        }));
    }

    /**
     * Unlike the CSF and case sheet writes, this method reports both outcomes to the view through
     * its own success and error callbacks, and it logs no errors.
     */
    @Override
    public void insertRecordInCSFDischargeTable(int csfID, String userID, int sheetId, String fieldNameKey, String fieldValue) {
        addSubscribe(mModel.insertOrUpdateRecordCSFDischargeTable(csfID, userID, sheetId, fieldNameKey, fieldValue).subscribe(new Subscriber<CSFDischarge>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.insertRecordInCSFDischargeTableError(e.getMessage());
            }

            @Override
            public void onNext(CSFDischarge csfDischarge) {
                // Each emitted row logs its param_name and signals success. If the Observable
                // emitted several rows, the success callback would fire once per row.
                Logger.log(TAG, csfDischarge.getParam_name());
                mView.insertRecordInCSFDischargeTableSuccessfully();
            }
        }));
    }

    /**
     * Reuses the view's case PDF callbacks from downloadCasePDF. It passes null as the print type
     * where downloadCasePDF passes the caller's type, and the token comes from stored credentials.
     */
    @Override
    public void downloadReferalPDF(String formTime, String caseId) {
        addSubscribe(mModel.downloadReferralPDF(App.getCredentials().getUserToken(), formTime, caseId)
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgressBar();
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.downloadCasePDFFromServerOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(File casePdfFile) {
                        if (casePdfFile != null && casePdfFile.exists()) {
                            Logger.log(TAG, casePdfFile.toString());
                            mView.downloadCasePDFFromServerSuccess(casePdfFile, null);
                        }
                    }
                }));
    }

    /**
     * This overload takes a case id and a prepared event list instead of a Case and rule sets, and
     * reads the token from stored credentials. Unlike the other overload, it never calls the view,
     * not even on error.
     */
    @Override
    public void submitRuleEvents(String caseId, List<CaseEvents.Events> doctorIntervention) {
        addSubscribe(mModel.submitRuleEvents(App.getCredentials().getUserToken(), caseId, doctorIntervention).subscribe(
                new Subscriber<APIResult<CaseEvents>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onNext(APIResult<CaseEvents> caseEventsAPIResult) {
                        Logger.log(TAG, caseEventsAPIResult.toString());
                    }
                }
        ));

    }

    @Override
    public void getStatDataFromAPI(String csfNumber, String startDate, String endDate) {
        addSubscribe(mModel.getStatDataFromAPI(csfNumber, startDate, endDate).subscribe(new Subscriber<APIResult<StatData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.onFail(e.getMessage());
                mView.onGetStatDataFromAPIError(e.getMessage());
            }

            @Override
            public void onNext(APIResult<StatData> statDataAPIResult) {
                // Only non-null data is needed to count as success here; isSuccess() is not
                // checked. Otherwise the error callback gets the server message, or an empty
                // string when the result itself is null.
                if (statDataAPIResult != null && statDataAPIResult.getData() != null) {
                    Logger.log(TAG, statDataAPIResult.toString());
                    mView.onGetStatDataFromAPISuccess(statDataAPIResult);
                } else {
                    mView.onGetStatDataFromAPIError(statDataAPIResult != null ? statDataAPIResult.getMessage() : "");
                }
            }
        }));
    }
}
