package com.zenrezo.asman.object;

/**
 * The server's answer to posted case sheet records: the asman code of the case they were stored
 * under.
 */
public class Dem {

    private String asman_code;

    public String getAsman_code() {
        return asman_code;
    }
}
