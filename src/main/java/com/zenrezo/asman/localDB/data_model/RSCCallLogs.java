package com.zenrezo.asman.localDB.data_model;

import java.io.Serializable;

/**
 * One call between this tablet (device_code) and a remote support centre (rsc_code), as the
 * server answers it; no local table holds it. Lists of it travel as a Serializable extra.
 */
public class RSCCallLogs implements Serializable {

    /**
     * One entry per field, in the same order as the fields below; the call log screen shows them as
     * its column headers.
     */
    public enum RSCCallLogFeilds {
        ID,
        DEVICE_CODE,
        RSC_CODE,
        CALL_START,
        CALL_END,
        DURATION
    }

    private int id;
    private String device_code;
    private String rsc_code;
    private String call_start;
    private String call_end;
    /**
     * In seconds.
     */
    private int duration;
}
