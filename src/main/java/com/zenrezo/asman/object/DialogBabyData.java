package com.zenrezo.asman.object;

/**
 * One baby's post-delivery vitals as entered, each kept as text and named like its
 * PostDelivery.PostDeliveryFields entry without the baby number: temperature, feeding,
 * respiration.
 */
public class DialogBabyData {

    private String pd_temp;
    private String pd_feed;
    private String pd_resp;

    public String getPd_temp() {
        return pd_temp;
    }

    public void setPd_temp(String pd_temp) {
        this.pd_temp = pd_temp;
    }

    public String getPd_feed() {
        return pd_feed;
    }

    public void setPd_feed(String pd_feed) {
        this.pd_feed = pd_feed;
    }

    public String getPd_resp() {
        return pd_resp;
    }

    public void setPd_resp(String pd_resp) {
        this.pd_resp = pd_resp;
    }
}
