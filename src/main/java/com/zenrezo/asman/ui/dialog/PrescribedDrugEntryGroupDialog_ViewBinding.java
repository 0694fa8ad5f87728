/*
 * Binds the group dialog's pager, tab strip and two buttons from its layout, and forwards clicks
 * on both buttons to onClick, which switches on the view id. unbind clears the fields and both
 * listeners, and it throws if called a second time.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.tabs.TabLayout;

public class PrescribedDrugEntryGroupDialog_ViewBinding implements Unbinder {
    private PrescribedDrugEntryGroupDialog target;

    /**
     * These views are held only so unbind can detach the listeners set in the constructor.
     */
    private View btnCancelView;
    private View btnOkView;

    @UiThread
    public PrescribedDrugEntryGroupDialog_ViewBinding(final PrescribedDrugEntryGroupDialog target, View source) {
        this.target = target;

        View view;
        // Any missing id or wrong view type makes these lookups throw, so the shared vitals layout
        // must provide all four views.
        target.vpPostDeliveryVital = Utils.findRequiredViewAsType(source, R.id.vpPostDeliveryVital, "field 'vpPostDeliveryVital'", ViewPager.class);
        target.tlPostDeliveryVital = Utils.findRequiredViewAsType(source, R.id.tlPostDeliveryVital, "field 'tlPostDeliveryVital'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // The debouncing listener drops clicks until the next main-thread pass, so a double tap on
        // OK submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrescribedDrugEntryGroupDialog target = this.target;
        // Nulling target right after this check makes a second unbind throw instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPostDeliveryVital = null;
        target.tlPostDeliveryVital = null;
        target.btnCancel = null;
        target.btnOk = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
