package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.PrescribedDrug;

/**
 * Receives prescribed drugs: a tab's entry under its DrugAdminOf key each time it is edited, and
 * the dialog's outcome, where a drug not entered, or not complete, arrives as null.
 */
public interface DrugPrescriptionChangeListener {
    <T> void onDataChange(String key, T data);

    void onCancel();

    void onSubmit(PrescribedDrug motherDrug, PrescribedDrug babyDrug1, PrescribedDrug babyDrug2, PrescribedDrug babyDrug3, PrescribedDrug babyDrug4);
}
