package com.zenrezo.asman.ui.dialog;

import com.zenrezo.asman.R;
import com.zenrezo.asman.listener.DrugPrescriptionChangeListener;
import com.zenrezo.asman.object.PrescribedDrug;

/**
 * The tab of one patient (key: a DrugAdminOf name) in the prescribed drugs dialog: each edit
 * reports the whole entry, its drug_of being key.
 */
public class DrugAdministrationEntryDialog extends EntryFormFragment {

    private String key;
    private DrugPrescriptionChangeListener listener;

    /**
     * The asman code names the case; the entry does not need it.
     */
    public void setTag(String key, String asmanCode, DrugPrescriptionChangeListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    int[] getLabels() {
        return new int[]{R.string.prescribed_drug_type, R.string.prescribed_drug, R.string.prescribed_dose, R.string.prescribed_date};
    }

    @Override
    String[] getValues() {
        return new String[4];
    }

    @Override
    void onEdit(String[] texts) {
        PrescribedDrug drug = new PrescribedDrug();
        drug.setDrug_type_id(texts[0]);
        drug.setDrug_value(texts[1]);
        drug.setDose(texts[2]);
        drug.setPres_date(texts[3]);
        drug.setDrug_of(key);
        listener.onDataChange(key, drug);
    }
}
