package com.zenrezo.asman.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivityWithNavigation;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;

/**
 * Home: the launcher screen, a plain drawer screen. The drawer leads to every other screen. The
 * other plain drawer screens are this screen under their own title.
 */
public class HomeActivity extends BaseActivityWithNavigation {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_screen);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(new Language().getText(getTitleId()));
        // The drawer toggle shows its button in this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected int getTitleId() {
        return R.string.home;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }
}
