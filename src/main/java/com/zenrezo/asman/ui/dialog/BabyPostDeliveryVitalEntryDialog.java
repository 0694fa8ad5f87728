package com.zenrezo.asman.ui.dialog;

import com.zenrezo.asman.R;
import com.zenrezo.asman.listener.DataChangeListener;
import com.zenrezo.asman.object.DialogBabyData;

/**
 * A baby's tab of the post-delivery vitals dialog: each edit reports the whole entry under key.
 */
public class BabyPostDeliveryVitalEntryDialog extends EntryFormFragment {

    private String key;
    private DialogBabyData data;
    private DataChangeListener listener;

    /**
     * data, when not null, fills the fields first.
     */
    public void setTag(String key, DialogBabyData data, DataChangeListener listener) {
        this.key = key;
        this.data = data;
        this.listener = listener;
    }

    @Override
    int[] getLabels() {
        return new int[]{R.string.temperature, R.string.pd_feeding, R.string.pd_respiration};
    }

    @Override
    String[] getValues() {
        return data == null ? new String[3] : new String[]{data.getPd_temp(), data.getPd_feed(), data.getPd_resp()};
    }

    @Override
    void onEdit(String[] texts) {
        data = new DialogBabyData();
        data.setPd_temp(texts[0]);
        data.setPd_feed(texts[1]);
        data.setPd_resp(texts[2]);
        listener.onDataChange(key, data);
    }
}
