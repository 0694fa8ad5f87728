package com.zenrezo.asman.mvp.dialog_mgso4_corticosteroids;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.mvp.dialog_antibiotic.AntibioticsModel;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.util.NetUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the MgSO4 / corticosteroids dialog (field group CASE_FLD_MGSO4). Reads go to the API
 * when a connection is present and to the local DataProvider otherwise; doses are stored locally
 * and, when connected, sent to the API through the antibiotics model.
 */
public class MGSO4CorticosteroidsModel implements IMGSO4CorticosteroidsInteracter.Model {

    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> dataList) {
        APIResultDataInArray<CaseFieldMonitorings> apiResult = new APIResultDataInArray<>();
        // Stored locally first, through the antibiotics model's save, so an offline read finds them.
        APIResult saved = new AntibioticsModel().saveCaseFieldMonitoringToDB(dataList).toBlocking().single();
        if (!saved.isSuccess()) {
            apiResult.setMessage(saved.getMessage());
            return Observable.just(apiResult);
        }
        if (!NetUtil.isConnected(App.getContext())) {
            apiResult.setSuccess(true);
            apiResult.setMessage(App.getContext().getString(R.string.internet_not_available));
            return Observable.just(apiResult);
        }
        return new AntibioticsModel().sendData(dataList);
    }

    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(final String asmanCode, final Integer caseId) {
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().getCaseFieldMonitoringTableRecords(
                    App.getCredentials().getUserToken(),
                    asmanCode,
                    CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_MGSO4.name()
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Offline: read the locally stored records instead
        return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<CaseFieldMonitorings>>() {
            @Override
            public void call(Subscriber<? super APIResultDataInArray<CaseFieldMonitorings>> subscriber) {
                try {
                    APIResultDataInArray<CaseFieldMonitorings> apiResult = new APIResultDataInArray<>();
                    apiResult.setMessage(App.getContext().getString(R.string.internet_not_available));
                    // Only a positive caseId reads the database.
                    if (caseId != null && caseId > 0) {
                        apiResult.setData(DataProvider.getInstance().getCaseFieldMonitoringRecords(CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_MGSO4, caseId));
                        apiResult.setSuccess(true);
                    }
                    subscriber.onNext(apiResult);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
