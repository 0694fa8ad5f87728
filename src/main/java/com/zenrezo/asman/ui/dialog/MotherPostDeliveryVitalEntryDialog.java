/*
 * Fills the mother's post-delivery vitals tab and reports each edit. The base form draws one field
 * per label, and getValues prefills those fields from data. onEdit then builds a new
 * DialogMotherData from all six texts and passes it with key to the listener.
 */
package com.zenrezo.asman.ui.dialog;

import com.zenrezo.asman.R;
import com.zenrezo.asman.listener.DataChangeListener;
import com.zenrezo.asman.object.DialogMotherData;

/**
 * The mother's tab of the post-delivery vitals dialog: each edit reports the whole entry under key.
 */
public class MotherPostDeliveryVitalEntryDialog extends EntryFormFragment {

    private String key;
    private DialogMotherData data;
    private DataChangeListener listener;

    /**
     * data, when not null, fills the fields first.
     */
    public void setTag(String key, DialogMotherData data, DataChangeListener listener) {
        this.key = key;
        this.data = data;
        this.listener = listener;
    }

    @Override
    int[] getLabels() {
        // The order of these labels fixes the array index each value uses in getValues and onEdit,
        // so all three must change together.
        return new int[]{R.string.pd_bleeding, R.string.pd_uterus, R.string.bp_min, R.string.bp_max, R.string.temperature, R.string.pd_pulse};
    }

    @Override
    String[] getValues() {
        return data == null ? new String[6]
                : new String[]{data.getPd_blee(), data.getPd_uter(), data.getPd_bpmn(), data.getPd_bpmx(), data.getPd_temp(), data.getPd_puls()};
    }

    @Override
    void onEdit(String[] texts) {
        // A fresh object is built on each edit, so fields that are not on the form are not carried
        // over from the prefilled data. setTag must run before any edit, or listener is null here.
        data = new DialogMotherData();
        data.setPd_blee(texts[0]);
        data.setPd_uter(texts[1]);
        data.setPd_bpmn(texts[2]);
        data.setPd_bpmx(texts[3]);
        data.setPd_temp(texts[4]);
        data.setPd_puls(texts[5]);
        listener.onDataChange(key, data);
    }
}
