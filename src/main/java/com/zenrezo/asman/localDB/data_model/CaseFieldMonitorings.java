/*
 * Row model for the case_field_monitorings table, holding one field code and its text value for a
 * case, with a serial number, a creator and creation and modification times as strings.
 * CaseFieldMonitoringsFields names the nine stored columns and then ten group codes, and each
 * group code has a nested enum of the same name listing its sub-keys. Through getTableName the
 * model tells its BaseDBModel parent which table it maps to.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class CaseFieldMonitorings extends BaseDBModel {

    /**
     * The first nine constants follow the declaration order of the private fields below. The ten
     * CASE_FLD_ constants after MODIFIED match no field and share their names with the nested
     * enums.
     */
    public enum CaseFieldMonitoringsFields {
        ID,
        CASE_ID,
        ASMAN_CODE,
        FIELD_CODE,
        FIELD_VALUE,
        SR_NO,
        CREATED_USER_ID,
        CREATED,
        MODIFIED,
        CASE_FLD_ANTC,
        CASE_FLD_ANBT,
        CASE_FLD_BABY1_ANBT,
        CASE_FLD_BABY2_ANBT,
        CASE_FLD_BABY3_ANBT,
        CASE_FLD_BABY4_ANBT,
        CASE_FLD_ANHV,
        CASE_FLD_BLTNF,
        CASE_FLD_IS,
        CASE_FLD_MGSO4;

    }

    /**
     * The nested enums are declared in the reverse order of the group codes in
     * CaseFieldMonitoringsFields, from CASE_FLD_MGSO4 back to CASE_FLD_ANTC.
     */
    public enum CASE_FLD_MGSO4 {
        MGSO4_DATETIME,
        MGSO4_DOSE_IMTXT,
        MGSO4_DOSE_IVTXT,
        MGSO4_DOSE_METHOD,
        MGSO4_DOSE_TYPE,
        MGSO4_SIDEEFF;

    }

    public enum CASE_FLD_IS {
        IS_DATETIME,
        IS_DOSE_INF,
        IS_DOSE_INJ,
        IS_METHOD,
        IS_STAGE;

    }


    public enum CASE_FLD_BLTNF {
        BLTNF_YESNO,
        BLTNF_WHUNIT,
        BLTNF_TYPE,
        BLTNF_STAGE,
        BLTNF_COUNIT;

    }

    public enum CASE_FLD_ANHV {
        ANHV_DATETIME,
        ANHV_DOSE_IVTXT,
        ANHV_DOSE_METHOD,
        ANHV_DOSE_ORTXT,
        ANHV_DRUG_NM,
        ANHV_SIDEEFF;

    }


    /**
     * Each of the four per-baby enums repeats the seven keys of CASE_FLD_ANBT with a prefix from
     * B1_ to B4_, so keeping the sets alike means editing all five.
     */
    public enum CASE_FLD_BABY4_ANBT {
        B4_ANBT_DATETIME,
        B4_ANBT_DOSE_IVTXT,
        B4_ANBT_DOSE_METHOD,
        B4_ANBT_DOSE_ORTXT,
        B4_ANBT_DRUG_NM,
        B4_ANBT_INTERNAL,
        B4_ANBT_SIDEEFF;

    }

    public enum CASE_FLD_BABY3_ANBT {
        B3_ANBT_DATETIME,
        B3_ANBT_DOSE_IVTXT,
        B3_ANBT_DOSE_METHOD,
        B3_ANBT_DOSE_ORTXT,
        B3_ANBT_DRUG_NM,
        B3_ANBT_INTERNAL,
        B3_ANBT_SIDEEFF;

    }

    public enum CASE_FLD_BABY2_ANBT {
        B2_ANBT_DATETIME,
        B2_ANBT_DOSE_IVTXT,
        B2_ANBT_DOSE_METHOD,
        B2_ANBT_DOSE_ORTXT,
        B2_ANBT_DRUG_NM,
        B2_ANBT_INTERNAL,
        B2_ANBT_SIDEEFF;

    }

    public enum CASE_FLD_BABY1_ANBT {
        B1_ANBT_DATETIME,
        B1_ANBT_DOSE_IVTXT,
        B1_ANBT_DOSE_METHOD,
        B1_ANBT_DOSE_ORTXT,
        B1_ANBT_DRUG_NM,
        B1_ANBT_INTERNAL,
        B1_ANBT_SIDEEFF;

    }


    public enum CASE_FLD_ANBT {
        ANBT_DATETIME,
        ANBT_DOSE_IVTXT,
        ANBT_DOSE_METHOD,
        ANBT_DOSE_ORTXT,
        ANBT_DRUG_NM,
        ANBT_INTERNAL,
        ANBT_SIDEEFF;

    }

    public enum CASE_FLD_ANTC {
        ANTC_DATETIME,
        ANTC_DOSE_INJ,
        ANTC_SIDEEFF;

    }




    /**
     * id is a primitive and reads 0 until set, while case_id and created_user_id are boxed and may
     * stay null.
     */
    private int id;
    private Integer case_id;
    private String asman_code;
    private String field_code;
    private String field_value;
    /**
     * sr_no is a primitive, so an unset serial number reads as 0 rather than null.
     */
    private int sr_no;
    private Integer created_user_id;
    private String created;
    private String modified;

    public CaseFieldMonitorings() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCase_id() {
        return case_id;
    }

    public void setCase_id(Integer case_id) {
        this.case_id = case_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getField_code() {
        return field_code;
    }

    public void setField_code(String field_code) {
        this.field_code = field_code;
    }

    public String getField_value() {
        return field_value;
    }

    public void setField_value(String field_value) {
        this.field_value = field_value;
    }

    public int getSr_no() {
        return sr_no;
    }

    public void setSr_no(int sr_no) {
        this.sr_no = sr_no;
    }

    public Integer getCreated_user_id() {
        return created_user_id;
    }

    public void setCreated_user_id(Integer created_user_id) {
        this.created_user_id = created_user_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    /**
     * Prints eight of the nine fields; created_user_id is left out.
     */
    @Override
    public String toString() {
        return "CaseFieldMonitorings{" +
                "id=" + id +
                ", case_id=" + case_id +
                ", asman_code='" + asman_code + '\'' +
                ", field_code='" + field_code + '\'' +
                ", field_value='" + field_value + '\'' +
                ", sr_no=" + sr_no +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                '}';
    }

    /**
     * Returns the same table name for every instance.
     */
    @Override
    public String getTableName() {
        return "case_field_monitorings";
    }
}
