/*
 * Binds the dialog's pager, tab strip and two buttons to their views in the inflated layout, and
 * sends clicks on both buttons to the dialog's single onClick, which tells them apart by view id.
 * unbind reverses this once: it clears the target's fields and both click listeners, and a second
 * call throws.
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

public class PostDeliveryVitalsDialog_ViewBinding implements Unbinder {
    private PostDeliveryVitalsDialog target;

    /**
     * The button views are kept so unbind can remove the click listeners set here.
     */
    private View btnCancelView;
    private View btnOkView;

    @UiThread
    public PostDeliveryVitalsDialog_ViewBinding(final PostDeliveryVitalsDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout must contain all four views.
        target.vpPostDeliveryVital = Utils.findRequiredViewAsType(source, R.id.vpPostDeliveryVital, "field 'vpPostDeliveryVital'", ViewPager.class);
        target.tlPostDeliveryVital = Utils.findRequiredViewAsType(source, R.id.tlPostDeliveryVital, "field 'tlPostDeliveryVital'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap on either button yields one onClick.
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
        PostDeliveryVitalsDialog target = this.target;
        // Clearing this.target first makes the method single-use: a repeat call finds null and
        // throws.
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
