package com.zenrezo.asman.object;

/**
 * Receives the post-delivery vitals dialog's outcome; a baby not entered arrives as null.
 */
public interface OnPostDeliveryDataListener {

    void onCancel();

    void onSubmit(DialogMotherData motherData, DialogBabyData babyData1, DialogBabyData babyData2, DialogBabyData babyData3, DialogBabyData babyData4);
}
