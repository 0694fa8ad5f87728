/*
 * Declares what the checklist 1 model offers as observables: its records and fields for a case,
 * one checklist row written per call from plain case and user values, a case field sent through
 * insertIntoCSF, and a list of high-risk integers. Each call returns an Observable, so nothing
 * runs until it is subscribed.
 */
package com.zenrezo.asman.mvp.checklist_1;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;

import java.util.List;

import rx.Observable;

/**
 * Contract of checklist 1: the Model's calls, which StaticChecklist1Activity subscribes to.
 */
public interface IChecklist1Interacter {

    interface Model extends BaseModel {
        Observable<APIResult<Checklist1Records>> getChecklist1Data(String userToken, Case caseModel);

        Observable<APIResult<Case>> getChecklist1Fields(String sessionKey, String asmanStatus, String caseCode);

        /**
         * Takes the case id, case code and user id as separate values rather than a Case object,
         * and names one field with its value.
         */
        Observable<CSFChecklist1> insertOrUpdateRecordCSFChecklist1Table(int caseId, String asman_code, int userId, String paramName, String paramValue);

        Observable<APIResult<Dem>> insertIntoCSF(Case caseModel, BasicCaseSheetRecords param_name, String param_value);

        /**
         * Takes asmanCode and caseId, whereas CaseLifecycleModel's getHighRisk takes caseId and a
         * user token.
         */
        Observable<APIResult<List<Integer>>> getHighRisk(String asmanCode, String caseId);
    }
}
