/*
 * Holds one post-delivery entry as strings: pd_code, pd_v, pd_t and pd_s, plus created_by and
 * modified_by. The nested enum lists field codes. Nothing in this class ties pd_code to those
 * constants, so any matching between them happens outside it.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;

public class PostDelivery extends BaseDBModel
{
    /**
     * Constants mostly pair a name with the same name plus _t, such as pd_blee and pd_blee_t. The
     * exceptions: pd_bpmn and pd_bpmx share pd_bp_t, pd_still1, pd_still2 and pd_mdeath have no _t
     * partner, and pd_delv1_t and pd_delv2_t have no base name. Each constant's name() returns
     * exactly its lowercase text.
     */
    public enum PostDeliveryFields
    {
        pd_blee,
        pd_blee_t,
        pd_uter,
        pd_uter_t,
        pd_bpmn,
        pd_bpmx,
        pd_bp_t,
        pd_temp,
        pd_temp_t,
        pd_temp1,
        pd_temp1_t,
        pd_feed1,
        pd_feed1_t,
        pd_temp2,
        pd_temp2_t,
        pd_feed2,
        pd_feed2_t,
        pd_still1,
        pd_still2,
        pd_mdeath,
        pd_delv1_t,
        pd_delv2_t,
        pd_puls,
        pd_puls_t,
        pd_resp1,
        pd_resp1_t,
        pd_resp2,
        pd_resp2_t
    }

    private String pd_code;
    private String pd_v;
    private String pd_t;
    private String pd_s;
    private String created_by;
    private String modified_by;

    public String getPd_code() {
        return pd_code;
    }

    public void setPd_code(String pd_code) {
        this.pd_code = pd_code;
    }

    public String getPd_v() {
        return pd_v;
    }

    public void setPd_v(String pd_v) {
        this.pd_v = pd_v;
    }

    public String getPd_t() {
        return pd_t;
    }

    public void setPd_t(String pd_t) {
        this.pd_t = pd_t;
    }

    public String getPd_s() {
        return pd_s;
    }

    public void setPd_s(String pd_s) {
        this.pd_s = pd_s;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    @Override
    public String toString() {
        return "PostDelivery{" +
                "pd_code='" + pd_code + '\'' +
                ", pd_v='" + pd_v + '\'' +
                ", pd_t='" + pd_t + '\'' +
                ", pd_s='" + pd_s + '\'' +
                ", created_by='" + created_by + '\'' +
                ", modified_by='" + modified_by + '\'' +
                '}';
    }

    /**
     * Returns null, so this BaseDBModel names no table of its own.
     */
    @Override
    public String getTableName() {
        return null;
    }
}
