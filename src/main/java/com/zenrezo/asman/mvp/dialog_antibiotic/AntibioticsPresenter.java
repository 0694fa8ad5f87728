/*
 * Connects the antibiotic dialog's view to AntibioticsModel. Each action shows the progress bar,
 * subscribes to the model's observable, and in onNext or onError hides the progress bar and
 * reports the outcome to the view. A result with success false and an RxJava error both end in the
 * view's failure or error callback. Every subscription is handed to addSubscribe from the base
 * presenter, and the view and model live in the inherited mView and mModel set by the constructor.
 */
package com.zenrezo.asman.mvp.dialog_antibiotic;

import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Subscriber;

public class AntibioticsPresenter extends IAntibioticsInteracter.Presenter {

    private static final String TAG = "AntibioticsPresenter";

    /**
     * The model is always created here, so this presenter is bound to AntibioticsModel.
     */
    public AntibioticsPresenter(IAntibioticsInteracter.View view) {
        mView = view;
        mModel = new AntibioticsModel();
    }

    @Override
    public void sendData(List<CaseFieldMonitorings> dataList) {
        // The progress bar is shown before subscribing; onNext and onError each hide it, while
        // onCompleted does nothing.
        mView.showProgressBar();
        addSubscribe(
                mModel.sendData(dataList)
                        .subscribe(new Subscriber<APIResultDataInArray<CaseFieldMonitorings>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                                mView.hideProgressBar();
                                mView.onSendingDataFail(e.getMessage());
                            }

                            @Override
                            public void onNext(APIResultDataInArray<CaseFieldMonitorings> apiResult) {
                                mView.hideProgressBar();
                                // A result with success false reaches the view as a failure, as a
                                // failed request does through onError.
                                if (apiResult != null && apiResult.isSuccess()) {
                                    Logger.log(TAG, apiResult.toString());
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
                                // On success the record list goes to the view without a null
                                // check; on failure the message goes instead, such as the offline
                                // text when no positive case id was given.
                                if (apiCaseFields != null) {
                                    Logger.log(TAG, apiCaseFields.toString());
                                    if (apiCaseFields.isSuccess()) {
                                        mView.onGetCaseFieldMonitoringDataSuccess(apiCaseFields.getData());
                                    } else {
                                        mView.onGetCaseFieldMonitoringDataError(apiCaseFields.getMessage());
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * The model reports failures as success false rather than onError; onNext hands them to the
     * view as a failure.
     */
    @Override
    public void saveCaseFieldMonitoringToDB(List<CaseFieldMonitorings> fields) {
        mView.showProgressBar();
        // The model has already written to the database by the time it returns this observable,
        // and the result is delivered during subscribe on the calling thread.
        addSubscribe(mModel.saveCaseFieldMonitoringToDB(fields)
                .subscribe(new Subscriber<APIResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error here only logs and hides the progress bar; the view gets no
                        // failure callback.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult result) {
                        mView.hideProgressBar();
                        // Success sends the view nothing beyond hiding the progress bar. Only a
                        // failure calls back, reusing onSendingDataFail with the exception message
                        // set by the model.
                        if (!result.isSuccess()) {
                            mView.onSendingDataFail(result.getMessage());
                        }
                    }
                })
        );
    }
}
