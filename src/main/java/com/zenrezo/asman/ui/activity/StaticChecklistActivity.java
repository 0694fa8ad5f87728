package com.zenrezo.asman.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * The base of the static checklist screens: a toolbar over a text listing what the screen loaded
 * for the case it received under "CASE_DATA", a line per answer. The checklists' items are not
 * part of these screens.
 */
public abstract class StaticChecklistActivity extends BaseActivity {

    protected Case aCase;
    private TextView tvChecklist;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_checklist);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvChecklist = findViewById(R.id.tvChecklist);
        aCase = (Case) getIntent().getSerializableExtra("CASE_DATA");
    }

    /**
     * Adds the answer's line when it comes: its message, if any, and its data as JSON; or the
     * error.
     */
    protected <T extends APIResult<?>> void show(Observable<T> answer) {
        subscriptions.add(answer.subscribe(result -> showLine((TextUtils.isEmpty(result.getMessage()) ? "" : result.getMessage() + ": ")
                        + new Gson().toJson(result.getData())),
                error -> showLine(error.getMessage())));
    }

    protected void showLine(String line) {
        tvChecklist.append(line + "\n");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.clear();
    }

    /**
     * No presenter: the screens subscribe to their checklist model themselves.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
