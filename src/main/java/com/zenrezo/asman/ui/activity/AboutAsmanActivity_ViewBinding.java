/*
 * Connects AboutAsmanActivity's view fields to the views in its layout, and later disconnects
 * them, as a Butterknife Unbinder. Construction finds each view by id under a root view and writes
 * it into the activity's field. unbind writes null to the same fields. The layout must be in place
 * before construction, and unbind may run only once.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Binds AboutAsmanActivity's toolbar, texts and progress views. The version link's click is set by
 * the activity itself, so nothing here listens.
 */
public class AboutAsmanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private AboutAsmanActivity target;

  /**
   * Must run after the activity's content view is set, or the first required lookup throws.
   */
  @UiThread
  public AboutAsmanActivity_ViewBinding(AboutAsmanActivity target) {
    // Uses the decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched; the one-argument constructor passes the
   * decor view.
   */
  @UiThread
  public AboutAsmanActivity_ViewBinding(AboutAsmanActivity target, View source) {
    this.target = target;

    // The findRequired calls throw if the id is absent, so the layout must contain every bound id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // If the id is missing or the view is of the wrong class, the quoted string names the field in
    // the exception message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.textVersionHeading = Utils.findRequiredViewAsType(source, R.id.textVersionHeading, "field 'textVersionHeading'", TextView.class);
    target.tvTabIDNumber = Utils.findRequiredViewAsType(source, R.id.tvTabIDNumber, "field 'tvTabIDNumber'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvServiceURL = Utils.findRequiredViewAsType(source, R.id.tvServiceURL, "field 'tvServiceURL'", TextView.class);
    target.tvServiceVersion = Utils.findRequiredViewAsType(source, R.id.tvServiceVersion, "field 'tvServiceVersion'", TextView.class);
    target.tvGoal_point1 = Utils.findRequiredViewAsType(source, R.id.tvGoal_point1, "field 'tvGoal_point1'", TextView.class);
    target.tvGoal_point2 = Utils.findRequiredViewAsType(source, R.id.tvGoal_point2, "field 'tvGoal_point2'", TextView.class);
    target.tvGoal_point3 = Utils.findRequiredViewAsType(source, R.id.tvGoal_point3, "field 'tvGoal_point3'", TextView.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvDisclaimer, "field 'tvDisclaimer'", TextView.class);
    // Found without a type check because the field is declared as a plain View.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    // The view is checked as a ProgressBar, so a view of another type under this id throws instead
    // of binding.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvServiceURLHeading = Utils.findRequiredViewAsType(source, R.id.tvServiceURLHeading, "field 'tvServiceURLHeading'", TextView.class);
    target.tvServiceVersionHeading = Utils.findRequiredViewAsType(source, R.id.tvServiceVersionHeading, "field 'tvServiceVersionHeading'", TextView.class);
    target.tvBackground = Utils.findRequiredViewAsType(source, R.id.tvBackground, "field 'tvBackground'", TextView.class);
    target.tvBackground1 = Utils.findRequiredViewAsType(source, R.id.tvBackground1, "field 'tvBackground1'", TextView.class);
    target.tvBackground2 = Utils.findRequiredViewAsType(source, R.id.tvBackground2, "field 'tvBackground2'", TextView.class);
    target.tvTabID = Utils.findRequiredViewAsType(source, R.id.tvTabID, "field 'tvTabID'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
    target.tvDisclaimerHeading = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHeading, "field 'tvDisclaimerHeading'", TextView.class);
    target.tvWhatsNew = Utils.findRequiredViewAsType(source, R.id.tvWhatsNew, "field 'tvWhatsNew'", TextView.class);
  }

  /**
   * Single use. target is cleared first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AboutAsmanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity with no references to the views. A field bound in the
    // constructor needs a matching line here.
    target.toolbar = null;
    target.tvTitle = null;
    target.textVersionHeading = null;
    target.tvTabIDNumber = null;
    target.tvVersion = null;
    target.tvServiceURL = null;
    target.tvServiceVersion = null;
    target.tvGoal_point1 = null;
    target.tvGoal_point2 = null;
    target.tvGoal_point3 = null;
    target.tvDisclaimer = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.tvServiceURLHeading = null;
    target.tvServiceVersionHeading = null;
    target.tvBackground = null;
    target.tvBackground1 = null;
    target.tvBackground2 = null;
    target.tvTabID = null;
    target.tvGoal = null;
    target.tvDisclaimerHeading = null;
    target.tvWhatsNew = null;
  }
}
