/*
 * Declares the contract for the antibiotic dialog. It lists the callbacks the view must handle,
 * the three observable-returning operations the model provides, and the abstract presenter that
 * binds a view and model through BasePresenter. The presenter methods mirror the model methods one
 * for one: the presenter subscribes and forwards the results to the view.
 */
package com.zenrezo.asman.mvp.dialog_antibiotic;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

public interface IAntibioticsInteracter {

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();
        void onSendingDataSuccess(String message);
        void onSendingDataFail(String message);
        /**
         * Receives the record list from a successful read; when offline it comes from the local
         * database and may be empty.
         */
        void onGetCaseFieldMonitoringDataSuccess(List<CaseFieldMonitorings> fields);
        void onGetCaseFieldMonitoringDataError(String message);
    }

    interface Model extends BaseModel {
        Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> dataList);
        Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(String asmanCode, Integer caseId);
        Observable<APIResult> saveCaseFieldMonitoringToDB(List<CaseFieldMonitorings> fields);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendData(List<CaseFieldMonitorings> dataList);
        public abstract void getCaseFieldMonitoringData(String asmanCode, Integer caseId);
        public abstract void saveCaseFieldMonitoringToDB(List<CaseFieldMonitorings> fields);
    }
}
