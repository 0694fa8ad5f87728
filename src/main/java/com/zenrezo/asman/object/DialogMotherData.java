/*
 * Carries the mother's vitals from the post-delivery dialog to OnPostDeliveryDataListener.onSubmit
 * as six plain strings, with no parsing, checks or defaults.
 */
package com.zenrezo.asman.object;

/**
 * The mother's post-delivery vitals as entered, each kept as text and named like its
 * PostDelivery.PostDeliveryFields entry: bleeding, uterus, blood pressure min/max, temperature,
 * pulse.
 */
public class DialogMotherData {

    private String pd_blee;
    private String pd_uter;
    /**
     * Min and max are stored apart, as entered. Nothing here checks that they are numbers or that
     * min is below max.
     */
    private String pd_bpmn;
    private String pd_bpmx;
    private String pd_temp;
    private String pd_puls;

    public String getPd_blee() {
        return pd_blee;
    }

    public void setPd_blee(String pd_blee) {
        this.pd_blee = pd_blee;
    }

    public String getPd_uter() {
        return pd_uter;
    }

    public void setPd_uter(String pd_uter) {
        this.pd_uter = pd_uter;
    }

    public String getPd_bpmn() {
        return pd_bpmn;
    }

    public void setPd_bpmn(String pd_bpmn) {
        this.pd_bpmn = pd_bpmn;
    }

    public String getPd_bpmx() {
        return pd_bpmx;
    }

    public void setPd_bpmx(String pd_bpmx) {
        this.pd_bpmx = pd_bpmx;
    }

    public String getPd_temp() {
        return pd_temp;
    }

    public void setPd_temp(String pd_temp) {
        this.pd_temp = pd_temp;
    }

    public String getPd_puls() {
        return pd_puls;
    }

    public void setPd_puls(String pd_puls) {
        this.pd_puls = pd_puls;
    }
}
