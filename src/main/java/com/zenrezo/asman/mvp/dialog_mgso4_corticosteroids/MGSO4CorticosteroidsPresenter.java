/*
 * Turns the model's MgSO4 results into view calls. Each request shows the progress bar and
 * subscribes to the model's Observable. On the result or an error it hides the bar and calls the
 * view's success or failure method. A result with success false is not an error: it arrives in
 * onNext, and its message goes to the failure callback.
 */
package com.zenrezo.asman.mvp.dialog_mgso4_corticosteroids;

import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Subscriber;

/**
 * Presenter for the MgSO4 / corticosteroids dialog. Each subscription is handed to addSubscribe,
 * and mView and mModel come from BasePresenter.
 */
public class MGSO4CorticosteroidsPresenter extends IMGSO4CorticosteroidsInteracter.Presenter {

    private static final String TAG = "MGSO4CorticosteroidsPresenter";

    /**
     * Sets the inherited mView and mModel. Both must be set before either request method runs,
     * because each request calls mView at once.
     */
    public MGSO4CorticosteroidsPresenter(IMGSO4CorticosteroidsInteracter.View view) {
        mView = view;
        mModel = new MGSO4CorticosteroidsModel();
    }

    @Override
    public void sendData(List<CaseFieldMonitorings> dataList) {
        mView.showProgressBar();
        addSubscribe(
                mModel.sendData(dataList)
                        .subscribe(new Subscriber<APIResultDataInArray<CaseFieldMonitorings>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // e.getMessage() can be null, and that null is then passed to both
                                // the log and the view.
                                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                                mView.hideProgressBar();
                                mView.onSendingDataFail(e.getMessage());
                            }

                            @Override
                            public void onNext(APIResultDataInArray<CaseFieldMonitorings> apiResult) {
                                // The bar is hidden before the check, so a null result still
                                // clears it but reaches no callback.
                                mView.hideProgressBar();
                                if (apiResult != null && apiResult.isSuccess()) {
                                    // Offline, the model saves locally and returns success with
                                    // the no-internet message, so the view shows that text as a
                                    // success.
                                    mView.onSendingDataSuccess(apiResult.getMessage());
                                } else if (apiResult != null) {
                                    mView.onSendingDataFail(apiResult.getMessage());
                                }
                            }
                        })
        );
    }

    @Override
    public void getCaseFieldMonitoringData(String asmanCode, Integer caseId) {
        mView.showProgressBar();
        addSubscribe(
                mModel.getCaseFieldMonitoringData(asmanCode, caseId)
                        .subscribe(new Subscriber<APIResultDataInArray<CaseFieldMonitorings>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                                mView.hideProgressBar();
                                mView.onGetCaseFieldMonitoringDataError(e.getMessage());
                            }

                            @Override
                            public void onNext(APIResultDataInArray<CaseFieldMonitorings> apiCaseFields) {
                                mView.hideProgressBar();
                                // Offline with a null or non-positive caseId, the model leaves
                                // success false. This branch then fails, and the view gets the
                                // no-internet message as an error.
                                if (apiCaseFields != null && apiCaseFields.isSuccess()) {
                                    // Only the list is passed on; the message of a successful
                                    // result is dropped.
                                    mView.onGetCaseFieldMonitoringDataSuccess(apiCaseFields.getData());
                                } else if (apiCaseFields != null) {
                                    mView.onGetCaseFieldMonitoringDataError(apiCaseFields.getMessage());
                                }
                            }
                        })
        );
    }
}
