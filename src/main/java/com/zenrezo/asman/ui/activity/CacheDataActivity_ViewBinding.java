/*
 * Connects CacheDataActivity to its layout for ButterKnife. The constructor finds the toolbar and
 * the eight table rows in the source view and assigns the toolbar to the activity's field. It
 * gives each row a debouncing listener that forwards the tapped view to the activity's click
 * method, which tells the rows apart by id. The binding keeps the target and each row view, and
 * unbind uses them to remove every listener and clear the references. A second unbind throws,
 * because the first one sets target to null.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class CacheDataActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CacheDataActivity target;

  /**
   * Each row view is kept so that unbind can remove its listener later.
   */
  private View relativeLayoutCSFView;

  private View relativeLayoutCSFChecklist1View;

  private View relativeLayoutCSFChecklist2View;

  private View relativeLayoutCSFChecklist3View;

  private View relativeLayoutCSFChecklist4View;

  private View relativeLayoutCSFDeliveryNoteView;

  private View relativeLayoutCSFDischargeNoteView;

  private View relativeLayoutCaseMonitoringView;

  @UiThread
  public CacheDataActivity_ViewBinding(CacheDataActivity target) {
    // Uses the window's decor view as the source, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheDataActivity_ViewBinding(final CacheDataActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the "toolbar" field if the id is missing or the view is not a
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string names the bound method and appears in the error if the row is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSF, "method 'click'");
    relativeLayoutCSFView = view;
    // DebouncingOnClickListener ignores clicks that arrive too quickly after an accepted one, so a
    // double tap opens the table screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, whose id selects the table in click.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFChecklist1, "method 'click'");
    relativeLayoutCSFChecklist1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFChecklist2, "method 'click'");
    relativeLayoutCSFChecklist2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFChecklist3, "method 'click'");
    relativeLayoutCSFChecklist3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFChecklist4, "method 'click'");
    relativeLayoutCSFChecklist4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFDeliveryNote, "method 'click'");
    relativeLayoutCSFDeliveryNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFDischargeNote, "method 'click'");
    relativeLayoutCSFDischargeNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCaseMonitoring, "method 'click'");
    relativeLayoutCaseMonitoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a repeated call hits the check above.
    this.target = null;

    target.toolbar = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // row view.
    relativeLayoutCSFView.setOnClickListener(null);
    relativeLayoutCSFView = null;
    relativeLayoutCSFChecklist1View.setOnClickListener(null);
    relativeLayoutCSFChecklist1View = null;
    relativeLayoutCSFChecklist2View.setOnClickListener(null);
    relativeLayoutCSFChecklist2View = null;
    relativeLayoutCSFChecklist3View.setOnClickListener(null);
    relativeLayoutCSFChecklist3View = null;
    relativeLayoutCSFChecklist4View.setOnClickListener(null);
    relativeLayoutCSFChecklist4View = null;
    relativeLayoutCSFDeliveryNoteView.setOnClickListener(null);
    relativeLayoutCSFDeliveryNoteView = null;
    relativeLayoutCSFDischargeNoteView.setOnClickListener(null);
    relativeLayoutCSFDischargeNoteView = null;
    relativeLayoutCaseMonitoringView.setOnClickListener(null);
    relativeLayoutCaseMonitoringView = null;
  }
}
