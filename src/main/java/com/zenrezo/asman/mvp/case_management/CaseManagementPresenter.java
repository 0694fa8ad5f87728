/*
 * Drives the case management screen: each method starts one model call and turns its outcome into
 * view callbacks. Most calls show a progress bar in onStart and hide it in onCompleted or onError.
 * The stats request, the CSF row insert and submitRuleEvents show no bar, and submitRuleEvents
 * only logs a reply. Both PDF downloads share one subscriber built by pdfSubscriber, so they
 * report to the same success and error callbacks.
 */
package com.zenrezo.asman.mvp.case_management;

import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;

import java.io.File;
import java.util.List;

import rx.Subscriber;

/**
 * Presenter for the case management screen. Each request is subscribed through addSubscribe, and
 * its outcome is routed back to mView through the ICaseManagementInteracter.View callbacks.
 */
public class CaseManagementPresenter extends ICaseManagementInteracter.Presenter {

    private static final String TAG = "CaseManagementPresenter";

    public CaseManagementPresenter(ICaseManagementInteracter.View view) {
        this.mView = view;
        this.mModel = new CaseManagementModel();
    }

    @Override
    public void getStatDataFromAPI(String sessionKey, String statName, String caseCode) {
        // No progress bar is shown for stats, so onCompleted has nothing to hide.
        addSubscribe(mModel.getStatDataFromAPI(sessionKey, statName, caseCode).subscribe(new Subscriber<APIResult<StatData>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.onGetStatDataFromAPIError(e.getMessage());
            }

            @Override
            public void onNext(APIResult<StatData> statDataAPIResult) {
                // Success here means non-null data, not isSuccess. A null result reports an empty
                // message: for example, a null reply gives onGetStatDataFromAPIError(""), while a
                // reply with null data passes on its own message.
                if (statDataAPIResult != null && statDataAPIResult.getData() != null) {
                    mView.onGetStatDataFromAPISuccess(statDataAPIResult);
                } else {
                    mView.onGetStatDataFromAPIError(statDataAPIResult != null ? statDataAPIResult.getMessage() : "");
                }
            }
        }));
    }

    @Override
    public void getCaseDataFromAPI(CaseSheets caseSheets) {
        addSubscribe(mModel.getCaseDataFromAPI(caseSheets).subscribe(new Subscriber<APIResult<Case>>() {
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
                mView.onFail(e.getMessage());
            }

            @Override
            public void onNext(APIResult<Case> result) {
                // Both checks must pass: a successful result with null data is still reported
                // through onFail, with the result's message.
                if (result.isSuccess() && result.getData() != null) {
                    mView.getCaseDataFromApiSuccess(result.getData());
                } else {
                    mView.onFail(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void sendCSFDataToServer(List<CSF> csf) {
        // The model marks the rows sent before this subscriber sees a successful result.
        addSubscribe(mModel.sendCSFDataToServer(csf).subscribe(new Subscriber<APIResult<Dem>>() {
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
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.onSendCSFDataError(e.getMessage());
            }

            @Override
            public void onNext(APIResult<Dem> result) {
                // On success the server's message, not the rows, goes to the view.
                if (result.isSuccess()) {
                    mView.onSendCSFDataSuccess(result.getMessage());
                } else {
                    mView.onSendCSFDataError(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void downloadCasePDF(String sessionKey, String caseCode) {
        // The model ignores sessionKey for the case PDF, and the request time is the moment of
        // subscription.
        addSubscribe(mModel.downloadCasePDF(sessionKey, caseCode).subscribe(pdfSubscriber()));
    }

    @Override
    public void downloadreferalPDF(String sessionKey, String referralCodeUrl) {
        // The contract leaves isNasheba to this presenter: the text of the boolean false.
        addSubscribe(mModel.downloadReferralPDF(sessionKey, referralCodeUrl, "false").subscribe(pdfSubscriber()));
    }

    @Override
    public void insertRecordInCaseSheetMasterTable(String sessionKey, String asmanStatus, String caseCode, boolean isUpdate, boolean updateFromServer) {
        // The model returns the row made by DataProvider.addCase; onNext hands that row to the
        // view.
        addSubscribe(mModel.insertRecordInCaseSheetMasterTable(sessionKey, asmanStatus, caseCode, isUpdate, updateFromServer).subscribe(new Subscriber<CaseSheetsMaster>() {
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
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.onCaseRecordInsertionError(e.getMessage());
            }

            @Override
            public void onNext(CaseSheetsMaster caseSheetsMaster) {
                mView.onCaseRecordInsertSuccessfully(caseSheetsMaster);
            }
        }));
    }

    @Override
    public void insertRecordInCSFTable(Case caseSheets, String paramName, String paramValue) {
        // No progress bar is shown. The view is told only that the write succeeded or failed, and
        // the stored row is not passed on.
        addSubscribe(mModel.insertOrUpdateRecordCSFTable(caseSheets, paramName, paramValue).subscribe(new Subscriber<CSF>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.insertRecordInCSFTableError(e.getMessage());
            }

            @Override
            public void onNext(CSF csf) {
                mView.insertRecordInCSFTableSuccessfully();
            }
        }));
    }

    @Override
    public void submitRuleEvents(CaseSheets caseSheets, List<CaseEvents.Events> eventList) {
        // The server reply is only logged; a failure reaches the view.
        addSubscribe(mModel.submitRuleEvents(caseSheets, eventList).subscribe(new Subscriber<APIResult<CaseEvents>>() {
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
                // Logger.log with two arguments writes at debug level, so a reply that reports
                // failure is only logged and never reaches the view.
                Logger.log(TAG, caseEventsAPIResult.toString());
            }
        }));
    }

    /**
     * The case and referral PDFs alike: a file that exists on disk is opened by the view.
     */
    private Subscriber<File> pdfSubscriber() {
        return new Subscriber<File>() {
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
                // Failures of both the case PDF and the referral PDF come through this one error
                // callback.
                mView.hideProgressBar();
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.downloadCasePDFFromServerOnError(e.getMessage());
            }

            @Override
            public void onNext(File pdfFile) {
                // A null or missing file produces no callback at all, and onCompleted still hides
                // the bar.
                if (pdfFile != null && pdfFile.exists()) {
                    mView.downloadCasePDFFromServerSuccess(pdfFile);
                }
            }
        };
    }
}
