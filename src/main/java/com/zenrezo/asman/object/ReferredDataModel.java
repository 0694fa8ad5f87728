/*
 * Holds seven string fields for one referral row: pname, p_age, mobile, main_complaints, ref_time,
 * add_referral and view_referral. It extends no base class and has no table name or toString, so
 * it is a plain holder set and read through its accessors.
 */
package com.zenrezo.asman.object;

public class ReferredDataModel {
    private String pname;
    /**
     * Kept as a String, so no numeric range is enforced, and any text, including empty or null, is
     * accepted.
     */
    private String p_age;
    private String mobile;
    private String main_complaints;
    private String ref_time;
    private String add_referral;
    private String view_referral;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getP_age() {
        return p_age;
    }

    public void setP_age(String p_age) {
        this.p_age = p_age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMain_complaints() {
        return main_complaints;
    }

    public void setMain_complaints(String main_complaints) {
        this.main_complaints = main_complaints;
    }

    public String getRef_time() {
        return ref_time;
    }

    public void setRef_time(String ref_time) {
        this.ref_time = ref_time;
    }

    public String getAdd_referral() {
        return add_referral;
    }

    public void setAdd_referral(String add_referral) {
        this.add_referral = add_referral;
    }

    public String getView_referral() {
        return view_referral;
    }

    public void setView_referral(String view_referral) {
        this.view_referral = view_referral;
    }
}
