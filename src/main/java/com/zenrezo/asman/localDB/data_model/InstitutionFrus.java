package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Maps table institution_frus: links an institution to the first referral unit it refers to.
 */
public class InstitutionFrus extends BaseDBModel {

    private int id;
    private int institution_id;
    private int fru_institution_id;

    @Override
    public String getTableName() {
        return "institution_frus";
    }
}
