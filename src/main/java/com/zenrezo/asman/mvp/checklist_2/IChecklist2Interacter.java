/*
 * Declares the checklist 2 model's observables: its records for a case, one checklist row written
 * per call, a case field sent through insertIntoCSF, and a list of high-risk integers. It has no
 * call that fetches fields, unlike checklist 1.
 */
package com.zenrezo.asman.mvp.checklist_2;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Observable;

/**
 * Contract of checklist 2: the Model's calls, which StaticChecklist2Activity subscribes to.
 */
public interface IChecklist2Interacter {

    interface Model extends BaseModel {
        Observable<APIResult<Checklist2Records>> getChecklist2Data(String user_token, Case caseModel);

        Observable<CSFChecklist2> insertOrUpdateRecordCSFChecklist2Table(int caseId, String asman_code, int userId, String paramName, String paramValue);

        /**
         * Returns a raw APIResult, while checklist 1's insertIntoCSF returns APIResult<Dem>, so
         * callers here get no typed data.
         */
        Observable<APIResult> insertIntoCSF(Case caseModel, BasicCaseSheetRecords param_name, String param_value);

        Observable<APIResult<List<Integer>>> getHighRisk(String asmanCode, String caseId);
    }
}
