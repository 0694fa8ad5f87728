package com.zenrezo.asman.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the records of the "data" extra, or else of records, as a table: the "header" names as the
 * first row, then one row per record with the value of each header's field, its name matched
 * whatever the case.
 */
public class CacheDataTablesActivity extends BaseActivity {

    /**
     * A local table's records, handed over here and not in the intent, whose size the binder
     * limits. They are gone if the process was ended, and the screen then closes.
     */
    public static List<?> records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<?> data = getIntent().hasExtra("data") ? (List<?>) getIntent().getSerializableExtra("data") : records;
        if (data == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_cache_data_tables);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(new Language().getText(R.string.cache_data));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<String> header = (List<String>) getIntent().getSerializableExtra("header");
        TableLayout tlRecords = findViewById(R.id.tlRecords);
        tlRecords.addView(tableRow(header, Typeface.BOLD));
        for (Object record : data) {
            List<String> values = new ArrayList<>();
            for (String name : header) {
                Object value = fieldValue(record, name);
                values.add(value != null ? value.toString() : "");
            }
            tlRecords.addView(tableRow(values, Typeface.NORMAL));
        }
    }

    private TableRow tableRow(List<String> cells, int style) {
        TableRow tableRow = new TableRow(this);
        for (String cell : cells) {
            TextView textView = new TextView(this);
            textView.setPadding(16, 8, 16, 8);
            textView.setTypeface(null, style);
            textView.setText(cell);
            tableRow.addView(textView);
        }
        return tableRow;
    }

    /**
     * The value of the record's field called name, whatever its case, or null when it has none.
     */
    private static Object fieldValue(Object record, String name) {
        for (Class<?> c = record.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equalsIgnoreCase(name)) {
                    field.setAccessible(true);
                    try {
                        return field.get(record);
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * No presenter. The records come with the intent.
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
