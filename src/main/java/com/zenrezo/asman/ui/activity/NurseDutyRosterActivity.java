package com.zenrezo.asman.ui.activity;

import com.zenrezo.asman.R;

/**
 * Nurse duty roster: a plain drawer screen with its title.
 */
public class NurseDutyRosterActivity extends HomeActivity {

    @Override
    protected int getTitleId() {
        return R.string.nurse_duty_roster;
    }
}
