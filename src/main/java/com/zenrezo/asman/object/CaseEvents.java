/*
 * Collects the outcome data for one case and turns it into a JSON string with Gson through
 * getJSON: an admission finish time and flag, a list of Events rows, notification entries and one
 * high-risk record. The notification and high-risk setters take maps keyed by the Notification and
 * HighRisk enums and convert them into the nested NotificationEvents and HighriskEvents shapes.
 * What is serialized is that converted form, not the maps. Gson reads the fields directly, so the
 * getters play no part in the JSON.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CaseEvents implements BaseModel
{
    /**
     * Tag passed to Logger when getJSON logs the serialized text.
     */
    private static final String TAG = "CaseEvents";

    /**
     * Row type for the events list; it reuses the local-database CaseEvents model and returns its
     * parent's table name unchanged.
     */
    public class Events extends com.zenrezo.asman.localDB.data_model.CaseEvents {
        @Override
        public String getTableName() {
            return super.getTableName();
        }
    }

    /**
     * Shape of one notification entry as built by setNotification: the rule number taken from the
     * map value and a one-element list holding the enum constant's name.
     */
    public class NotificationEvents
    {
        private String clinical_rule_no;
        private List<String> app_category_item_code;

        public String getClinical_rule_no() {
            return clinical_rule_no;
        }

        public void setClinical_rule_no(String clinical_rule_no) {
            this.clinical_rule_no = clinical_rule_no;
        }


        public List<String> getApp_category_item_code() {
            return app_category_item_code;
        }

        public void setApp_category_item_code(List<String> app_category_item_code) {
            this.app_category_item_code = app_category_item_code;
        }

        @Override
        public String toString() {
            return "NotificationEvents{" +
                    "clinical_rule_no='" + clinical_rule_no + '\'' +
                    ", app_category_item_code=" + app_category_item_code +
                    '}';
        }
    }

    /**
     * Record built by setHighrisk. Unlike the other BaseDBModel classes in this package, it names
     * a table of its own, case_highrisk_profiles.
     */
    public class HighriskEvents extends BaseDBModel
    {

        private List<String> app_category_item_code;
        private String asman_code;
        private int case_id;

        private int id;
        private boolean is_sync;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCase_id(int case_id) {
            this.case_id = case_id;
        }

        public int getCase_id() {
            return case_id;
        }

        public String getAsman_code() {
            return asman_code;
        }

        public void setAsman_code(String asman_code) {
            this.asman_code = asman_code;
        }

        public List<String> getApp_category_item_code() {
            return app_category_item_code;
        }

        public void setApp_category_item_code(List<String> app_category_item_code) {
            this.app_category_item_code = app_category_item_code;
        }

        public boolean isIs_sync() {
            return is_sync;
        }

        public void setIs_sync(boolean is_sync) {
            this.is_sync = is_sync;
        }

        /**
         * Prints only the item codes; asman_code, case_id, id and is_sync are left out.
         */
        @Override
        public String toString() {
            return "HighriskEvents{" +
                    "app_category_item_code=" + app_category_item_code +
                    '}';
        }

        @Override
        public String getTableName() {
            return "case_highrisk_profiles";
        }
    }

    private String adm_finish_time;
    private List<Events> events;
    private List<NotificationEvents> notification;
    private HighriskEvents highrisk;
    private boolean is_adm_finished;


    public String getAdm_finish_time() {
        return adm_finish_time;
    }

    public void setAdm_finish_time(String adm_finish_time) {
        this.adm_finish_time = adm_finish_time;
    }

    public List<Events> getEvents() {
        return events;
    }

    public void setEvents(List<Events> events) {
        this.events = events;
    }

    public List<NotificationEvents> getNotification() {
        return notification;
    }

    /**
     * Each map key becomes one NotificationEvents entry, so the getter returns the converted list
     * rather than the map. Example: a map holding constant K mapped to "7" yields one entry with
     * item codes ["K"] and rule number "7". The earlier list is replaced, not appended to. An
     * empty map gives an empty list, and a null map throws NullPointerException at keySet. Entry
     * order follows the map's iteration order.
     */
    public void setNotification(Map<Notification,String> notification) {
        Set<Notification> notifications_set = notification.keySet();
        List<NotificationEvents> list = new ArrayList<>();
        for(Notification notificationKey: notifications_set)
        {
            NotificationEvents cs = new NotificationEvents();
            // Arrays.asList returns a fixed-size list, so adding codes to this entry later throws
            // UnsupportedOperationException.
            cs.setApp_category_item_code(Arrays.asList(notificationKey.name()));
            cs.setClinical_rule_no(notification.get(notificationKey));
            list.add(cs);
        }
        this.notification = list;
    }

    public HighriskEvents getHighrisk() {
        return highrisk;
    }

    /**
     * Replaces any earlier record with a fresh HighriskEvents whose only set field is the list of
     * key names. The map values are ignored, and asman_code, case_id, id and is_sync stay at their
     * defaults (null, 0, 0, false). Example: keys A and B give item codes ["A", "B"] in map
     * iteration order. A null map throws NullPointerException.
     */
    public void setHighrisk(Map<HighRisk,String> highrisk) {
        Set<HighRisk> highRisk_set = highrisk.keySet();
        this.highrisk = new HighriskEvents();
        List<String> list = new ArrayList<>();
        for(HighRisk highRiskKey: highRisk_set)
        {
            list.add(highRiskKey.name());
        }
        this.highrisk.setApp_category_item_code(list);
    }

    public boolean isIs_adm_finished() {
        return is_adm_finished;
    }

    public void setIs_adm_finished(boolean is_adm_finished) {
        this.is_adm_finished = is_adm_finished;
    }

    @Override
    public String toString() {
        return "CaseEvents{" +
                "adm_finish_time='" + adm_finish_time + '\'' +
                ", events=" + events +
                ", notification=" + notification +
                ", highrisk=" + highrisk +
                ", is_adm_finished='" + is_adm_finished + '\'' +
                '}';
    }


    /**
     * Serializes twice, once for the log and once for the return value; both give the same text
     * while no field changes in between. The nested lists and the record appear as nested JSON,
     * and Gson's default settings omit null fields.
     */
    public String getJSON() {
        Logger.log(TAG,new Gson().toJson(this));
        return new Gson().toJson(this);
    }
}
