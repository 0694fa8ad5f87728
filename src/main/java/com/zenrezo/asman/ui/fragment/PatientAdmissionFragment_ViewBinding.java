/*
 * Binds a PatientAdmissionFragment's tab column, pager and three buttons from the inflated view,
 * and routes taps on all three buttons to the fragment's one OnClick, which tells them apart by
 * the tapped view. The constructor needs the inflated layout as source. unbind undoes every field
 * assignment and every listener, and may be called only once.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.zenrezo.asman.util.vertical_tab_view.VerticalTabLayout;

/**
 * Wires the fragment's views and click handler to the inflated layout. Each lookup throws if the
 * id is missing from the layout or the view has a different type.
 */
public class PatientAdmissionFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's view fields; once unbind sets it to null, the
     * bindings count as cleared.
     */
    private PatientAdmissionFragment target;

    /**
     * The button views are kept apart from the fragment's fields, so unbind can still remove their
     * click listeners after it has nulled those fields.
     */
    private View btnNextView;
    private View btnPreviousView;
    private View btnFinishView;

    @UiThread
    public PatientAdmissionFragment_ViewBinding(final PatientAdmissionFragment target, View source) {
        this.target = target;

        View view;
        target.tlPatientAdmissionTabs = Utils.findRequiredViewAsType(source, R.id.tlPatientAdmissionTabs, "field 'tlPatientAdmissionTabs'", VerticalTabLayout.class);
        target.vpPatientAdmission = Utils.findRequiredViewAsType(source, R.id.vpPatientAdmission, "field 'vpPatientAdmission'", ViewPager.class);
        // The view is fetched untyped because the same view fills the btnNext field and also takes
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'OnClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        // The debouncing listener ignores further taps until the main thread re-enables it, so a
        // double tap cannot reach OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'OnClick'");
        target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", Button.class);
        btnPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'OnClick'");
        target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", Button.class);
        btnFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PatientAdmissionFragment target = this.target;
        // Unbinding a second time is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second call fails at the null check above.
        this.target = null;

        target.tlPatientAdmissionTabs = null;
        target.vpPatientAdmission = null;
        target.btnNext = null;
        target.btnPrevious = null;
        target.btnFinish = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listeners, which capture target.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnPreviousView.setOnClickListener(null);
        btnPreviousView = null;
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;
    }
}
