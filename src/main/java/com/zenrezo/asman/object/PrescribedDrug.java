package com.zenrezo.asman.object;

/**
 * One drug prescribed to the mother or a baby (drug_of, a DrugAdminOf name: M, B1..B4). Every
 * value is kept as entered text; an entry is complete when all five are set.
 */
public class PrescribedDrug {

    private String drug_type_id;
    private String drug_value;
    private String drug_of;
    private String dose;
    private String pres_date;

    public String getDrug_type_id() {
        return drug_type_id;
    }

    public void setDrug_type_id(String drug_type_id) {
        this.drug_type_id = drug_type_id;
    }

    public String getDrug_value() {
        return drug_value;
    }

    public void setDrug_value(String drug_value) {
        this.drug_value = drug_value;
    }

    public String getDrug_of() {
        return drug_of;
    }

    public void setDrug_of(String drug_of) {
        this.drug_of = drug_of;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getPres_date() {
        return pres_date;
    }

    public void setPres_date(String pres_date) {
        this.pres_date = pres_date;
    }
}
