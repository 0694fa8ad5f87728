package com.zenrezo.asman.listener;

import com.zenrezo.asman.object.DialogBabyData;
import com.zenrezo.asman.object.DialogMotherData;

/**
 * Receives a post-delivery vitals tab's data, under the tab's key, each time it is edited.
 */
public interface DataChangeListener {
    void onDataChange(String key, DialogMotherData data);

    void onDataChange(String key, DialogBabyData data);
}
