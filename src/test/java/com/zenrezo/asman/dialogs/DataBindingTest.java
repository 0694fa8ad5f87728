/*
 * Inflates five layouts through DataBindingUtil with the app theme and sets a Language on the two
 * bindings that take one. It then idles the main looper so their queued binds run. By reflection
 * over each binding's public View fields, every view must be non-null and no binding may have
 * pending work. Three texts confirm that Language values reached the views.
 */
package com.zenrezo.asman.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.databinding.ActivityCaseLifeCycleBinding;
import com.zenrezo.asman.databinding.DialogFeedbackBinding;
import com.zenrezo.asman.language.Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Each of the five committed binding classes inflates its layout through DataBindingUtil
 * (which checks the root's "layout/<name>_0" tag) and finds every view it holds; the two that
 * show Language texts show them once the queued bind has run.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void theFiveBindingsInflateAndBindTheirLayouts() throws Exception {
        // The theme wrapper makes themed attributes in these layouts resolve against AppTheme
        // while they inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(App.getContext(), R.style.AppTheme));
        ActivityCaseLifeCycleBinding caseScreen = DataBindingUtil.inflate(inflater, R.layout.activity_case_life_cycle, null, false, null);
        DialogFeedbackBinding feedback = DataBindingUtil.inflate(inflater, R.layout.dialog_feedback, null, false, null);
        ViewDataBinding[] bindings = {caseScreen, feedback,
                DataBindingUtil.inflate(inflater, R.layout.dialog_antibiotics_vitals_input, null, false, null),
                DataBindingUtil.inflate(inflater, R.layout.dialog_antihypertensive_vitals_input, null, false, null),
                DataBindingUtil.inflate(inflater, R.layout.dialog_mgso4_corticosteroids_vitals_input, null, false, null)};
        caseScreen.setLanguage(new Language());
        feedback.setLanguage(new Language());
        // setLanguage only queues the bind. Idling the main looper runs it, so hasPendingBindings
        // is false below and the texts are set.
        shadowOf(Looper.getMainLooper()).idle();

        for (ViewDataBinding binding : bindings) {
            // getFields returns public fields, inherited ones included. The type check skips any
            // field that is not a View, so only view references have to be non-null.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
            assertFalse(binding.hasPendingBindings());
        }
        // These are the texts that a Language built with its no-argument constructor supplies to
        // the bound views.
        assertEquals("Call", caseScreen.btnButtonCall.getText().toString());
        assertEquals("LDA", caseScreen.btnLDA.getText().toString());
        assertEquals("E-ticketing", feedback.tvTitle.getText().toString());
    }
}
