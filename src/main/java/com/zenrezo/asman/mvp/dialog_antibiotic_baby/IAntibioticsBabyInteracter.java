/*
 * Declares the contract for the per-baby antibiotic dialog: view callbacks, a model with a save
 * and a read operation, and an abstract presenter bound to both through BasePresenter. It has no
 * separate database-save operation, because the model's sendData performs the local write itself.
 */
package com.zenrezo.asman.mvp.dialog_antibiotic_baby;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

public interface IAntibioticsBabyInteracter {

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();
        void onSendingDataSuccess(String message);
        void onSendingDataFail(String message);
        void onGetCaseFieldMonitoringDataSuccess(List<CaseFieldMonitorings> fields);
        void onGetCaseFieldMonitoringDataError(String message);
    }

    interface Model extends BaseModel {
        Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> dataList);
        /**
         * babyNumber selects which per-baby field code is read, and null is treated as baby 1.
         */
        Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(String asmanCode, Integer caseId, Integer babyNumber);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendData(List<CaseFieldMonitorings> dataList);
        public abstract void getCaseFieldMonitoringData(String asmanCode, Integer caseId, Integer babyNumber);
    }
}
