/*
 * Chooses among four per-baby antibiotic field codes, treating a null baby number as baby 1.
 * Saving copies the records into the database type and stores them before any network work, then
 * returns either a local success or the observable from AntibioticsModel.sendData. Reads call the
 * API only when connected and the baby number is 1 to 4; every other case reads the local database
 * by case id. A failed local write comes back as success false, while an exception during a local
 * read arrives through onError.
 */
package com.zenrezo.asman.mvp.dialog_antibiotic_baby;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSFCaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.dialog_antibiotic.AntibioticsModel;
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

/**
 * Model for the per-baby antibiotic dialog. Records are written to the local database (and, when
 * connected, sent to the API), and reads pick the field code matching the baby number.
 */
public class AntibioticsBabyModel implements IAntibioticsBabyInteracter.Model {

    public static final String TAG = "AntibioticsBabyModel";
    /**
     * Wraps a string as an OkHttp request body with media type text/plain.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }


    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> dataList) {
        // The result starts as a failure, so a null or empty list, or a failed database write,
        // returns success false; an empty list gives a null message.
        APIResultDataInArray<CaseFieldMonitorings> apiResult = new APIResultDataInArray<>();
        apiResult.setSuccess(false);
        if (dataList != null && dataList.size() > 0) {
            // Antibiotic data is saved to the local database
            DataProvider dp = DataProvider.getInstance();
            try {
                List<CSFCaseFieldMonitorings> fields = new ArrayList<>();
                // The copy loop and the insert run when sendData is called, on the caller's
                // thread, not when the observable is subscribed.
                for (CaseFieldMonitorings field : dataList){
                    CSFCaseFieldMonitorings dbField = new CSFCaseFieldMonitorings();

                    dbField.setId(field.getId());
                    dbField.setCase_id(field.getCase_id());
                    dbField.setAsman_code(field.getAsman_code());
                    dbField.setField_code(field.getField_code());
                    dbField.setField_value(field.getField_value());
                    dbField.setSr_no(field.getSr_no());
                    dbField.setCreated(field.getCreated());
                    dbField.setModified(field.getModified());

                    fields.add(dbField);
                }

                // The local write comes before the API call, so the records are already stored
                // whatever the request returns; an exception in the write skips the API call
                // entirely.
                dp.insertUpdateCSFCaseFieldMonitoring(fields);
                // Online, the stored records are also sent to the API.
                if (NetUtil.isConnected(App.getContext())) {
                    // The API observable replaces the local result, so on a connected device the
                    // reported success depends only on the server's reply;
                    // AntibioticsModel.sendData makes no connectivity check of its own.
                    return new AntibioticsModel().sendData(dataList);
                }
                apiResult.setSuccess(true);
                return Observable.just(apiResult);
            } catch (Exception ex) {
                apiResult.setMessage(ex.getMessage());
                Logger.log(TAG,ex.getMessage());
            }
        }

        return Observable.just(apiResult);
    }

    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(final String code, final Integer caseId, final Integer babyNumber) {
        // Connectivity is checked once, when the observable is built.
        if (NetUtil.isConnected(App.getContext())) {
            // The null check comes first so that unboxing a null Integer in the comparisons cannot
            // throw; Integer == int compares by value.
            if (babyNumber == null || babyNumber == 1) {
                return ApiEngine.getInstance().getApiService().getCaseFieldMonitoringTableRecords(
                        App.getCredentials().getUserToken(),
                        code,
                        CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BABY1_ANBT.name()
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else if (babyNumber == 2) {
                return ApiEngine.getInstance().getApiService().getCaseFieldMonitoringTableRecords(
                        App.getCredentials().getUserToken(),
                        code,
                        CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BABY2_ANBT.name()
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else if (babyNumber == 3) {
                return ApiEngine.getInstance().getApiService().getCaseFieldMonitoringTableRecords(
                        App.getCredentials().getUserToken(),
                        code,
                        CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BABY3_ANBT.name()
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else if (babyNumber == 4) {
                return ApiEngine.getInstance().getApiService().getCaseFieldMonitoringTableRecords(
                        App.getCredentials().getUserToken(),
                        code,
                        CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BABY4_ANBT.name()
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        }

        // Offline (or unknown baby number): read the locally stored records instead
        return  Observable.create(new Observable.OnSubscribe<APIResultDataInArray<CaseFieldMonitorings>>() {
            @Override
            public void call(Subscriber<? super APIResultDataInArray<CaseFieldMonitorings>> subscriber) {
                subscriber.onStart();
                try {
                    DataProvider dp = DataProvider.getInstance();
                    APIResultDataInArray<CaseFieldMonitorings> apiResult = new APIResultDataInArray<>();
                    // With a positive case id the read reports success even when the baby number
                    // matches no branch. For example, babyNumber 5 with caseId 7 leaves fields
                    // null and returns success true with null data.
                    if (caseId != null && caseId > 0) {
                        List<CaseFieldMonitorings> fields = null;
                        if (babyNumber == null || babyNumber == 1){
                            fields = dp.getCaseFieldMonitoringRecords(CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BABY1_ANBT, caseId);
                        }else if (babyNumber == 2){
                            fields = dp.getCaseFieldMonitoringRecords(CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BABY2_ANBT, caseId);
                        }else if (babyNumber == 3){
                            fields = dp.getCaseFieldMonitoringRecords(CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BABY3_ANBT, caseId);
                        }else if (babyNumber == 4){
                            fields = dp.getCaseFieldMonitoringRecords(CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BABY4_ANBT, caseId);
                        }

                        apiResult.setData(fields);
                        apiResult.setSuccess(true);
                        // The offline message is set on success too, but the presenter forwards
                        // only the data in that case.
                        apiResult.setMessage(App.getContext().getString(R.string.internet_not_available));
                        subscriber.onNext(apiResult);
                    } else {
                        // Without a positive case id, such as null or 0, the result is success
                        // false with no data, which the presenter shows as an error.
                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.internet_not_available));
                        subscriber.onNext(apiResult);
                    }
                } catch (Exception ex) {
                    // An exception from the database read is passed to onError.
                    subscriber.onError(ex);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
