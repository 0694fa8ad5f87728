/*
 * Connects the per-baby antibiotic dialog's view to AntibioticsBabyModel through a save action and
 * a read action that takes the baby number. Each action shows the progress bar and subscribes to
 * the model. In onNext or onError it hides the bar and calls the view's success or failure
 * callback. A save result may come from the local database alone or from the API, and both are
 * handled alike here.
 */
package com.zenrezo.asman.mvp.dialog_antibiotic_baby;

import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Subscriber;

public class AntibioticsBabyPresenter extends IAntibioticsBabyInteracter.Presenter {

    private static final String TAG = "AntibioticsBabyPresenter";

    public AntibioticsBabyPresenter(IAntibioticsBabyInteracter.View view) {
        // The model is fixed to AntibioticsBabyModel here.
        mView = view;
        mModel = new AntibioticsBabyModel();
    }

    @Override
    public void sendData(List<CaseFieldMonitorings> dataList) {
        mView.showProgressBar();
        // mModel.sendData performs the database write as it is called, before subscribe. Offline,
        // its result is then delivered during subscribe on this thread; online, it arrives later
        // on the main thread.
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
                                // An empty list or a database failure reaches the view as a
                                // failure, as a failed request to the API does through onError.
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
    public void getCaseFieldMonitoringData(String asmanCode, Integer caseId, Integer babyNumber) {
        mView.showProgressBar();
        addSubscribe(
                mModel.getCaseFieldMonitoringData(asmanCode, caseId, babyNumber)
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
                                // Success hands the list to the view without a null check, so an
                                // unmatched baby number read offline reaches it as null.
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
}
