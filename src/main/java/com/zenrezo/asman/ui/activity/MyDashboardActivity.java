package com.zenrezo.asman.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivityWithNavigation;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;

/**
 * My dashboard: a plain drawer screen with its title.
 */
public class MyDashboardActivity extends BaseActivityWithNavigation {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_screen);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(new Language().getText(R.string.my_dashboard));
        // The drawer toggle shows its button in this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }
}
