/*
 * Declares the MgSO4 / corticosteroids dialog's three parts. The presenter's two calls mirror the
 * model's: sending monitoring records, and reading those of a case. The view has a success and an
 * error callback for each call, plus a progress bar and a separate message area that can be shown
 * and hidden on their own. BasePresenter is typed by this View and Model.
 */
package com.zenrezo.asman.mvp.dialog_mgso4_corticosteroids;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

/**
 * Contract that ties together the View, Model and Presenter of the MgSO4 / corticosteroids dialog.
 */
public interface IMGSO4CorticosteroidsInteracter {

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();
        void onSendingDataSuccess(String message);
        void onSendingDataFail(String message);
        /**
         * Receives the records of a case as a list; a failure instead goes to
         * onGetCaseFieldMonitoringDataError with a message.
         */
        void onGetCaseFieldMonitoringDataSuccess(List<CaseFieldMonitorings> fields);
        void onGetCaseFieldMonitoringDataError(String message);
    }

    interface Model extends BaseModel {
        /**
         * Stores the records locally and, when connected, sends them to the server.
         */
        Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> dataList);
        /**
         * Both calls return APIResultDataInArray, which carries its data as an array of records
         * rather than as a single value. caseId is a boxed Integer.
         */
        Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(String asmanCode, Integer caseId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendData(List<CaseFieldMonitorings> dataList);
        public abstract void getCaseFieldMonitoringData(String asmanCode, Integer caseId);
    }
}
