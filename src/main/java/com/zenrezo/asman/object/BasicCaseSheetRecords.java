package com.zenrezo.asman.object;

/**
 * Case sheet fields; a constant's name() lowercased is the param_name of its csf record and the
 * name of its Case field, e.g. IS_CASE_STAGE_DS1 gives "is_case_stage_ds1".
 */
public enum BasicCaseSheetRecords {
    IS_CASE_STAGE_DS1,
    IS_CASE_STAGE_DS2,
    IS_CASE_STAGE_DS3,
    IS_CASE_STAGE_DS4,
    IS_CASE_STAGE_DS5
}
