/*
 * Serves Checklist 2 data online or from the local database, and stores form answers as CSF rows.
 * Reads check NetUtil first: when connected, the request runs on the io scheduler and is delivered
 * on the Android main thread; when offline, a result built from DataProvider tables is emitted at
 * once. Writes stamp each row with the current user id from App credentials and a yyyy-MM-dd
 * HH:mm:ss time. All writes here stay local, and failures are reported through the emitted value
 * or a logged message, not as Observable errors.
 */
package com.zenrezo.asman.mvp.checklist_2;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Checklist2Model implements IChecklist2Interacter.Model {
    /**
     * Log tag passed to Logger in every message from this class.
     */
    public static final String TAG = "Checklist2Model";

    /**
     * API call for getting checklist2 data
     *
     * @param user_token User token
     * @param caseModel  case
     * @return Observable<APIResult < Checklist2Records>>
     */
    @Override
    public Observable<APIResult<Checklist2Records>> getChecklist2Data(String user_token, Case caseModel) {
        // Connectivity is checked once, at call time; the offline branch never touches the
        // network.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().getCheckList2(user_token, caseModel.getAsman_code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            DataProvider dataProvider = DataProvider.getInstance();
            APIResult<Checklist2Records> apiResultModel = new APIResult<Checklist2Records>();
            apiResultModel.setData(null);
            apiResultModel.setSuccess(false);
            // The default offline result is failure with the no-data message; it is replaced only
            // when a local row exists.
            apiResultModel.setMessage(App.getContext().getResources().getString(R.string.no_data_available));

            Checklist2Records formModel = new Checklist2Records();
            // The offline lookup matches CASE_ID against the case's parent id, while the online
            // request uses the asman code.
            String clauseWhere = Checklist2Records.Checklist2RecordsFields.CASE_ID.name() + "='" + caseModel.getParent_id() + "'";
            List<Checklist2Records> dataList = dataProvider.getTableRecords(formModel, Checklist2Records.class, -1, clauseWhere, null);
            if (dataList != null && dataList.size() > 0) {
                // Only the first row is used; success becomes true, and the no-internet message
                // marks the data as cached.
                apiResultModel.setData(dataList.get(0));
                apiResultModel.setSuccess(true);
                apiResultModel.setMessage(App.getContext().getResources().getString(R.string.no_internet_available));
            }
            return Observable.just(apiResultModel);
        }
    }

    /**
     * insert update csf table
     *
     * @param caseId     case id
     * @param asman_code asman code
     * @param userId     user id
     * @param paramName  param name
     * @param paramValue param value
     * @return CSFChecklist2
     */
    @Override
    public Observable<CSFChecklist2> insertOrUpdateRecordCSFChecklist2Table(final int caseId, String asman_code, int userId, String paramName, String paramValue) {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime now = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();
        CSFChecklist2 csf = new CSFChecklist2();
        csf.setCase_id(caseId);
        csf.setAsman_code(asman_code);
        csf.setForm("Checklist 2");
        csf.setParam_name(paramName);
        csf.setParam_value(paramValue);
        // The creator id comes from the credentials, not from the userId argument; parseInt is
        // outside the try block, so a non-numeric id throws from this method.
        csf.setCreated_user_id(Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csf.setCreated(dtf.print(now));

        // Stays null if the write throws, so a failed write emits null instead of an error and
        // subscribers must handle a null item.
        CSFChecklist2 csfDummy = null;
        try {
            csfDummy = dataProvider.insert_or_update_csf_from_checklist_2(csf);
            Logger.log(TAG, "Inserted Or Updated Record CSFChecklist2 table " + csfDummy);
        } catch (Exception e) {
            Logger.log(TAG, "Exception on insert Or Update Record CSFChecklist2 table");
        }
        return Observable.just(csfDummy);
    }

    @Override
    public Observable<APIResult> insertIntoCSF(Case caseModel, BasicCaseSheetRecords param_name, String param_value) {
        DataProvider dataProvider = DataProvider.getInstance();
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        CSF csf_dummy = new CSF();
        csf_dummy.setCs_parent_id(caseModel.getParent_id());
        csf_dummy.setAsman_code(caseModel.getAsman_code());
        csf_dummy.setCase_id(caseModel.getId());
        csf_dummy.setParam_name(param_name.name().toLowerCase());
        csf_dummy.setParam_value(param_value);
        csf_dummy.setForm("CheckList 2");
        csf_dummy.setCreated(dtf.print(DateTime.now()));
        csf_dummy.setCreated_user_id(Integer.parseInt(App.getCredentials().getCurrentUserID()));

        APIResult result = new APIResult();
        result.setSuccess(false);

        try {
            // A null or empty active status defaults to LATENT; an unrecognised name makes valueOf
            // throw, which the catch below turns into a false success.
            dataProvider.insert_or_update_csf_from_admission_form(csf_dummy,
                    !TextUtils.isEmpty(caseModel.getActive_status()) ? AppConstants.ActiveStatus.valueOf(caseModel.getActive_status()) : AppConstants.ActiveStatus.LATENT);
            result.setSuccess(true);

            // Both return paths emit the same object, so success is true only when the local write
            // finished without an exception.
            return Observable.just(result);

        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        return Observable.just(result);

    }

    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String asmanCode, String caseId) {

        // Online, the high-risk ids are requested by asman code with the stored user token;
        // offline, the local table is read by caseId.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().getHighRisk(App.getCredentials().getUserToken(), asmanCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {

            APIResult<List<Integer>> apiResult = new APIResult<>();
            // Offline, the result is marked successful even when nothing matches, and data then
            // stays unset.
            apiResult.setSuccess(true);
            DataProvider dataProvider = DataProvider.getInstance();
            // sqlEscapeString quotes caseId and escapes any embedded quotes before it is placed in
            // the query.
            String sqlQuery = "SELECT * FROM " + new CaseHighriskProfiles().getTableName() + " WHERE " + CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID + "=" + DatabaseUtils.sqlEscapeString(caseId);
            List<CaseHighriskProfiles> dataList = dataProvider.getTableRecordsGeneric(CaseHighriskProfiles.class, sqlQuery);
            if (dataList != null && dataList.size() > 0) {
                List<Integer> tempList = new ArrayList<>();
                for (CaseHighriskProfiles riskProfiles : dataList) {
                    // Each profile's category item id is mapped through getNidFromCode, and the
                    // ids keep the order of the query rows.
                    tempList.add(dataProvider.getNidFromCode((riskProfiles.getApp_category_item_id())));
                }
                apiResult.setData(tempList);
            }
            return Observable.just(apiResult);
        }
    }
}
