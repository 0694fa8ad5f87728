/*
 * Serves Checklist 1 data online or from the local database, and records form answers as CSF rows.
 * When NetUtil reports a connection, requests go through ApiEngine on the io scheduler and are
 * delivered on the Android main thread. When offline, an APIResult is built from DataProvider
 * tables and emitted at once with Observable.just. Each write stamps the row with the current user
 * id from App credentials and a yyyy-MM-dd HH:mm:ss time. insertIntoCSF always saves locally
 * first, then sends the record to the server only for a case whose parent id is not positive.
 */
package com.zenrezo.asman.mvp.checklist_1;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Checklist1Model implements IChecklist1Interacter.Model {

    /**
     * Log tag passed to Logger in every message from this class.
     */
    public static final String TAG = "Checklist1Model";

    /**
     * API call for getting checklist1 data
     *
     * @param userToken User token
     * @param caseModel case
     * @return Observable<APIResult < Checklist1Records>>
     */
    @Override
    public Observable<APIResult<Checklist1Records>> getChecklist1Data(String userToken, Case caseModel) {

        // Connectivity is checked once, when the method is called, not when the returned
        // Observable is subscribed.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().getCheckList1(userToken, caseModel.getAsman_code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The default offline result is failure with the no-data message; it changes only if a
            // local row is found.
            DataProvider dataProvider = DataProvider.getInstance();
            APIResult<Checklist1Records> apiResultModel = new APIResult<Checklist1Records>();
            apiResultModel.setData(null);
            apiResultModel.setSuccess(false);
            apiResultModel.setMessage(App.getContext().getResources().getString(R.string.no_data_available));

            Checklist1Records formModel = new Checklist1Records();
            // The offline lookup matches CASE_ID against the case's parent id, while the online
            // call uses the asman code.
            String clauseWhere = Checklist1Records.Checklist1RecordsFields.CASE_ID.name() + "='" + caseModel.getParent_id() + "'";
            List<Checklist1Records> dataList = dataProvider.getTableRecords(formModel, Checklist1Records.class, -1, clauseWhere, null);
            if (dataList != null && dataList.size() > 0) {
                // Only the first matching row is used; success becomes true, but the message
                // switches to the no-internet string, which tells the caller the data is cached.
                apiResultModel.setData(dataList.get(0));
                apiResultModel.setSuccess(true);
                apiResultModel.setMessage(App.getContext().getResources().getString(R.string.no_internet_available));
            }
            return Observable.just(apiResultModel);
        }

    }

    /**
     * Has no offline branch: it always calls the server, so it fails through the Observable when
     * there is no network.
     */
    @Override
    public Observable<APIResult<Case>> getChecklist1Fields(String sessionKey, String asmanStatus, String caseCode) {
        return ApiEngine.getInstance().getApiService().getCheckList1Fields(sessionKey, asmanStatus, caseCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * insert update csf table
     *
     * @param caseId     case id
     * @param asman_code asman code
     * @param userId     user id
     * @param paramName  param name
     * @param paramValue param value
     * @return CSFChecklist1
     */
    @Override
    public Observable<CSFChecklist1> insertOrUpdateRecordCSFChecklist1Table(final int caseId, String asman_code, int userId, String paramName, String paramValue) {

        // Timestamps are formatted in the device's default time zone with a 24-hour clock.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime now = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();
        CSFChecklist1 csf = new CSFChecklist1();
        csf.setCase_id(caseId);
        csf.setAsman_code(asman_code);
        csf.setForm("Checklist 1");
        csf.setParam_name(paramName);
        csf.setParam_value(paramValue);
        // The creator id comes from the stored credentials; Integer.parseInt sits outside the try
        // block, so a non-numeric id throws from this method directly instead of being emitted as
        // an error.
        csf.setCreated_user_id(Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csf.setCreated(dtf.print(now));

        try {
            // If the write throws, the error is emitted instead of the unsaved object.
            csf = dataProvider.insert_or_update_csf_from_checklist_1(csf);
            Logger.log(TAG, "Inserted Or Updated Record CSFChecklist1 table " + csf);
        } catch (Exception e) {
            Logger.log(TAG, "Exception on insert Or Update Record CSFChecklist1 table");
            return Observable.error(e);
        }
        // Emits the object returned by DataProvider, not the one built above.
        return Observable.just(csf);

    }

    /**
     * Maps the enum constant to a lowercase parameter name, so a constant named FOO_BAR is stored
     * as foo_bar, then writes it through the admission-form CSF routine.
     */
    @Override
    public Observable<APIResult<Dem>> insertIntoCSF(Case caseModel, BasicCaseSheetRecords param_name, String param_value) {
        DataProvider dataProvider = DataProvider.getInstance();
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        CSF csf_dummy = new CSF();
        csf_dummy.setCs_parent_id(caseModel.getParent_id());
        csf_dummy.setAsman_code(caseModel.getAsman_code());
        csf_dummy.setCase_id(caseModel.getId());
        csf_dummy.setParam_name(param_name.name().toLowerCase());
        csf_dummy.setParam_value(param_value);
        csf_dummy.setForm("CheckList 1");
        csf_dummy.setCreated(dtf.print(DateTime.now()));
        csf_dummy.setCreated_user_id(Integer.parseInt(App.getCredentials().getCurrentUserID()));

        APIResult<Dem> result = new APIResult<>();
        result.setSuccess(false);

        try {
            // A null or empty active status defaults to LATENT; an unknown name makes valueOf
            // throw IllegalArgumentException, which is caught here and leaves success false.
            dataProvider.insert_or_update_csf_from_admission_form(csf_dummy,
                    !TextUtils.isEmpty(caseModel.getActive_status()) ? AppConstants.ActiveStatus.valueOf(caseModel.getActive_status()) : AppConstants.ActiveStatus.LATENT);
            result.setSuccess(true);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }

        // csfToObject works on a list, so the single record is wrapped in one.
        List<CSF> dummyList = new ArrayList<>();
        dummyList.add(csf_dummy);

        // A positive parent id ends here with the local result only. For zero or a negative id,
        // the local result is discarded and the server's response is emitted instead, even if the
        // local write failed.
        if (csf_dummy.getCs_parent_id() > 0) {
            return Observable.just(result);
        }

        RequestBody csfRecord = RequestBody.create(
                MediaType.parse("application/json"),
                DataProvider.csfToObject(dummyList).toString()
        );

        // Posts the record as a JSON body, authenticated with the stored user token and keyed by
        // the case's asman code.
        return ApiEngine.getInstance()
                .getApiService()
                .sendCSFTableRecords(App.getCredentials().getUserToken(),
                        caseModel.getAsman_code(),
                        csfRecord
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * api call for getting high risk
     *
     * @param asmanCode asman code
     * @param caseId    case id
     * @return APIResult<List < Integer>>
     */
    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String asmanCode, String caseId) {
        // Online, the high-risk ids are requested by asman code; offline, the local table is
        // queried by caseId.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().getHighRisk(App.getCredentials().getUserToken(), asmanCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {

            // The offline result reports success even when no rows match; in that case data is
            // left unset.
            APIResult<List<Integer>> apiResult = new APIResult<>();
            apiResult.setSuccess(true);
            DataProvider dataProvider = DataProvider.getInstance();
            // sqlEscapeString wraps caseId in quotes and escapes embedded quotes.
            String sqlQuery = "SELECT * FROM " + new CaseHighriskProfiles().getTableName() + " WHERE " + CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID + "=" + DatabaseUtils.sqlEscapeString(caseId);
            List<CaseHighriskProfiles> dataList = dataProvider.getTableRecordsGeneric(CaseHighriskProfiles.class, sqlQuery);
            if (dataList != null && dataList.size() > 0) {
                List<Integer> tempList = new ArrayList<>();
                for (CaseHighriskProfiles riskProfiles : dataList) {
                    // Each profile's category item id is converted with getNidFromCode, and the
                    // output keeps the order of the query rows.
                    tempList.add(dataProvider.getNidFromCode((riskProfiles.getApp_category_item_id())));
                }
                apiResult.setData(tempList);
            }
            return Observable.just(apiResult);
        }
    }
}
