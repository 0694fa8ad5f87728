package com.zenrezo.asman.ui.activity;

import com.zenrezo.asman.R;

/**
 * Register and reports: a plain drawer screen with its title.
 */
public class RegisterAndReportsActivity extends HomeActivity {

    @Override
    protected int getTitleId() {
        return R.string.register_reports;
    }
}
