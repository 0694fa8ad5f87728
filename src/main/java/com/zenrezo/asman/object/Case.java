package com.zenrezo.asman.object;

import java.io.Serializable;

/**
 * A maternal-care case: its identity and the admission fields. Field names are the param_name
 * values of the case's csf records, and the JSON keys of the server's case answer.
 */
public class Case implements Serializable {

    private int id;
    /**
     * The case_sheets_master id; local tables key the case on it.
     */
    private Integer parent_id;
    private String asman_code;
    /**
     * An AppConstants.ActiveStatus name, LATENT or ACTIVE; empty means LATENT.
     */
    private String active_status;
    /**
     * An AppConstants.CaseStage name; admission sets ADMISSION when empty.
     */
    private String case_stage;
    private String mob;
    private int doctor_id;
    private int nurse_id;
    /**
     * Ids of the other complications (app_category_items), each with a comma on both sides,
     * e.g. ",12,15,".
     */
    private String othr_comp;
    /**
     * Admission blood pressure min and max; null until entered.
     */
    private Integer adm_bpmn;
    private Integer adm_bpmx;
    private Float adm_temp;
    /**
     * The app_category_items id of the number of fetuses (FET_1..FET_4), as text.
     */
    private String no_fetus;
    /**
     * The FHS choice of fetus 1..4, an app_category_items id; with the FHS_2 item no FHR is needed.
     */
    private int fhs1;
    private int fhs2;
    private int fhs3;
    private int fhs4;
    /**
     * Admission fetal heart rate of fetus 1..4; null until entered.
     */
    private Integer adm_fhr1;
    private Integer adm_fhr2;
    private Integer adm_fhr3;
    private Integer adm_fhr4;
    /**
     * The MgSO4 dose type of dose column 1..5, an app_category_items id; null when empty.
     */
    private Integer is_case_stage_ds1;
    private Integer is_case_stage_ds2;
    private Integer is_case_stage_ds3;
    private Integer is_case_stage_ds4;
    private Integer is_case_stage_ds5;

    public int getId() {
        return id;
    }

    public Integer getParent_id() {
        return parent_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    public String getActive_status() {
        return active_status;
    }

    public String getCase_stage() {
        return case_stage;
    }

    public void setCase_stage(String case_stage) {
        this.case_stage = case_stage;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public int getNurse_id() {
        return nurse_id;
    }

    public void setNurse_id(int nurse_id) {
        this.nurse_id = nurse_id;
    }

    public String getOthr_comp() {
        return othr_comp;
    }

    public void setOthr_comp(String othr_comp) {
        this.othr_comp = othr_comp;
    }

    public Integer getAdm_bpmn() {
        return adm_bpmn;
    }

    public void setAdm_bpmn(Integer adm_bpmn) {
        this.adm_bpmn = adm_bpmn;
    }

    public Integer getAdm_bpmx() {
        return adm_bpmx;
    }

    public void setAdm_bpmx(Integer adm_bpmx) {
        this.adm_bpmx = adm_bpmx;
    }

    public Float getAdm_temp() {
        return adm_temp;
    }

    public void setAdm_temp(Float adm_temp) {
        this.adm_temp = adm_temp;
    }

    public String getNo_fetus() {
        return no_fetus;
    }

    public void setNo_fetus(String no_fetus) {
        this.no_fetus = no_fetus;
    }

    public int getFhs1() {
        return fhs1;
    }

    public void setFhs1(int fhs1) {
        this.fhs1 = fhs1;
    }

    public int getFhs2() {
        return fhs2;
    }

    public void setFhs2(int fhs2) {
        this.fhs2 = fhs2;
    }

    public int getFhs3() {
        return fhs3;
    }

    public void setFhs3(int fhs3) {
        this.fhs3 = fhs3;
    }

    public int getFhs4() {
        return fhs4;
    }

    public void setFhs4(int fhs4) {
        this.fhs4 = fhs4;
    }

    public Integer getAdm_fhr1() {
        return adm_fhr1;
    }

    public void setAdm_fhr1(Integer adm_fhr1) {
        this.adm_fhr1 = adm_fhr1;
    }

    public Integer getAdm_fhr2() {
        return adm_fhr2;
    }

    public void setAdm_fhr2(Integer adm_fhr2) {
        this.adm_fhr2 = adm_fhr2;
    }

    public Integer getAdm_fhr3() {
        return adm_fhr3;
    }

    public void setAdm_fhr3(Integer adm_fhr3) {
        this.adm_fhr3 = adm_fhr3;
    }

    public Integer getAdm_fhr4() {
        return adm_fhr4;
    }

    public void setAdm_fhr4(Integer adm_fhr4) {
        this.adm_fhr4 = adm_fhr4;
    }

    public void setIs_case_stage_ds1(Integer is_case_stage_ds1) {
        this.is_case_stage_ds1 = is_case_stage_ds1;
    }

    public void setIs_case_stage_ds2(Integer is_case_stage_ds2) {
        this.is_case_stage_ds2 = is_case_stage_ds2;
    }

    public void setIs_case_stage_ds3(Integer is_case_stage_ds3) {
        this.is_case_stage_ds3 = is_case_stage_ds3;
    }

    public void setIs_case_stage_ds4(Integer is_case_stage_ds4) {
        this.is_case_stage_ds4 = is_case_stage_ds4;
    }

    public void setIs_case_stage_ds5(Integer is_case_stage_ds5) {
        this.is_case_stage_ds5 = is_case_stage_ds5;
    }
}
