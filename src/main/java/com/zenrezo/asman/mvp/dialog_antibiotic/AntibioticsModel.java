/*
 * Supplies the antibiotic dialog's presenter with case field monitoring records as RxJava
 * observables. When the device is connected it reaches the API, and otherwise it reads the local
 * database. Reads use the CASE_FLD_ANBT field code: the online read filters by the code string and
 * the offline read by the case id, so each path ignores the other's key. Network results are
 * subscribed on the IO scheduler and observed on the Android main thread, so subscribers receive
 * them there. The database save runs at call time and reports a failure through success false, not
 * onError.
 */
package com.zenrezo.asman.mvp.dialog_antibiotic;

import com.google.gson.Gson;
import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSFCaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AntibioticsModel implements IAntibioticsInteracter.Model {

    public static final String TAG = "AntibioticsModel";
    /**
     * Wraps a string as an OkHttp request body with media type text/plain.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }


    /**
     * Sends the records to the API, which keeps one copy of each per case, field code and sr_no.
     * Nothing is stored here; a failed request comes back through onError.
     */
    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> dataList) {
        // The whole list is serialised by Gson into a single application/json body and sent with
        // the user's token; unlike the read below, no connectivity check is made here.
        return ApiEngine.getInstance().getApiService().sendCaseFieldMonitoringRecords(
                App.getCredentials().getUserToken(),
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(dataList))
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(final String asmanCode, final Integer caseId) {
        // Connectivity is checked once, when the observable is built, not when it is subscribed,
        // so the chosen path stays fixed for that observable.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().getCaseFieldMonitoringTableRecords(
                    App.getCredentials().getUserToken(),
                    asmanCode,
                    CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_ANBT.name()
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline: read the locally stored records instead
            return  Observable.create(new Observable.OnSubscribe<APIResultDataInArray<CaseFieldMonitorings>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<CaseFieldMonitorings>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dp = DataProvider.getInstance();
                        APIResultDataInArray<CaseFieldMonitorings> apiResult = new APIResultDataInArray<>();
                        // Without a positive case id there is nothing to look up locally, so the
                        // result is success false. For example, caseId 0 or null gives null data
                        // with the offline message, which the presenter passes to the view as an
                        // error.
                        if (caseId != null && caseId > 0) {
                            apiResult.setData(dp.getCaseFieldMonitoringRecords(CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_ANBT, caseId));
                            apiResult.setSuccess(true);
                            // The offline message is attached even on success, but the presenter's
                            // success branch forwards only the data.
                            apiResult.setMessage(App.getContext().getString(R.string.internet_not_available));
                            subscriber.onNext(apiResult);
                        } else {
                            apiResult.setData(null);
                            apiResult.setSuccess(false);
                            apiResult.setMessage(App.getContext().getString(R.string.internet_not_available));
                            subscriber.onNext(apiResult);
                        }
                    } catch (Exception ex) {
                        subscriber.onError(ex);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<APIResult> saveCaseFieldMonitoringToDB(List<CaseFieldMonitorings> fields) {
        // Everything below runs when this method is called, on the caller's thread, before any
        // subscription; Observable.just only replays the finished result.
        DataProvider dp = DataProvider.getInstance();
        APIResult<CaseFieldMonitorings> apiResult = new APIResult<>();
        apiResult.setSuccess(false);
        try {
            final List<CSFCaseFieldMonitorings> saveFields = new ArrayList<>();
            // Each API record is copied field by field into the database type; a null list throws
            // here and is reported like any other failure.
            for (CaseFieldMonitorings record : fields) {
                CSFCaseFieldMonitorings dbRecord = new CSFCaseFieldMonitorings();
                dbRecord.setId(record.getId());
                dbRecord.setCase_id(record.getCase_id());
                dbRecord.setAsman_code(record.getAsman_code());
                dbRecord.setField_code(record.getField_code());
                dbRecord.setField_value(record.getField_value());
                dbRecord.setSr_no(record.getSr_no());
                dbRecord.setCreated(record.getCreated());
                dbRecord.setModified(record.getModified());
                saveFields.add(dbRecord);
            }
            // All records are written in one call after the loop, so an exception while copying
            // stores none of them.
            dp.insertUpdateCSFCaseFieldMonitoring(saveFields);
            apiResult.setSuccess(true);
            return Observable.just(apiResult);
        } catch (Exception ex) {
            // The exception message becomes the result's message and is logged, so no exception
            // reaches the subscriber.
            apiResult.setMessage(ex.getMessage());
            Logger.log(TAG, ex.getMessage());
            return Observable.just(apiResult);
        }

    }
}
