package com.zenrezo.asman.ui.activity;

import com.zenrezo.asman.R;

/**
 * My dashboard: a plain drawer screen with its title.
 */
public class MyDashboardActivity extends HomeActivity {

    @Override
    protected int getTitleId() {
        return R.string.my_dashboard;
    }
}
