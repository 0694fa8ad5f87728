/*
 * Carries one named parameter value together with the case, institution and asman_code it belongs
 * to and a created stamp, all kept as strings. It is a plain value holder with no logic beyond its
 * accessors.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;

public class HotUpdates extends BaseDBModel
{
    private String param_name;
    /**
     * Kept as a String here, while HighriskEvents in CaseEvents stores case_id as an int, so
     * values moving between the two need conversion.
     */
    private String case_id;
    private String institution_id;
    private String param_value;


    private String asman_code;
    private String created;

    public String getParam_value() {
        return param_value;
    }

    public void setParam_value(String param_value) {
        this.param_value = param_value;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getParam_name() {
        return param_name;
    }

    public void setParam_name(String param_name) {
        this.param_name = param_name;
    }

    public String getCase_id() {
        return case_id;
    }

    public void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    public String getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(String institution_id) {
        this.institution_id = institution_id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    /**
     * Lists the fields in a different order from their declaration, starting with param_value.
     */
    @Override
    public String toString() {
        return "HotUpdates{" +
                "param_value='" + param_value + '\'' +
                ", created='" + created + '\'' +
                ", param_name='" + param_name + '\'' +
                ", case_id='" + case_id + '\'' +
                ", institution_id='" + institution_id + '\'' +
                ", asman_code='" + asman_code + '\'' +
                '}';
    }

    /**
     * Returns null, whereas HighriskEvents returns a real table name, so code asking this
     * BaseDBModel for its table gets none.
     */
    @Override
    public String getTableName() {
        return null;
    }
}
