/*
 * Sets the eleven TextView fields of a navigation header holder to views found by id under a given
 * source view, and later sets them all back to null. The constructor must run with the header's
 * inflated view before the holder's fields are read; unbind ends the pairing, leaving the holder's
 * fields null and this binding without a target.
 */
package com.zenrezo.asman.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Binds the drawer header's texts to BaseActivityWithNavigation.NavigationHeaderViewHolder. The
 * '$' in the name is the nested class's binary name, which ButterKnife looks up.
 */
public class BaseActivityWithNavigation$NavigationHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as cleared, which is what
   * unbind checks.
   */
  private BaseActivityWithNavigation.NavigationHeaderViewHolder target;

  @UiThread
  public BaseActivityWithNavigation$NavigationHeaderViewHolder_ViewBinding(
      BaseActivityWithNavigation.NavigationHeaderViewHolder target, View source) {
    this.target = target;

    // The findRequired calls throw if the id is absent, so the header layout must contain every
    // bound id.
    target.tviHealthCenterName = Utils.findRequiredViewAsType(source, R.id.tviHealthCenterName, "field 'tviHealthCenterName'", TextView.class);
    // Each lookup also casts to TextView; the quoted string names the field in the error raised
    // when the id is missing or the view has another type.
    target.tvTIntrapartum = Utils.findRequiredViewAsType(source, R.id.tvTIntrapartum, "field 'tvTIntrapartum'", TextView.class);
    target.tviGovernmentName = Utils.findRequiredViewAsType(source, R.id.tviGovernmentName, "field 'tviGovernmentName'", TextView.class);
    target.tvTPostPartum = Utils.findRequiredViewAsType(source, R.id.tvTPostPartum, "field 'tvTPostPartum'", TextView.class);
    target.tvTPostDelivery = Utils.findRequiredViewAsType(source, R.id.tvTPostDelivery, "field 'tvTPostDelivery'", TextView.class);
    target.tvTHighRisk = Utils.findRequiredViewAsType(source, R.id.tvTHighRisk, "field 'tvTHighRisk'", TextView.class);
    target.tviTitleNHM = Utils.findRequiredViewAsType(source, R.id.tviTitleNHM, "field 'tviTitleNHM'", TextView.class);
    target.tvTIntrapartumLabel = Utils.findRequiredViewAsType(source, R.id.tvTIntrapartumLabel, "field 'tvTIntrapartumLabel'", TextView.class);
    target.tvTPostPartumLabel = Utils.findRequiredViewAsType(source, R.id.tvTPostPartumLabel, "field 'tvTPostPartumLabel'", TextView.class);
    target.tvTPostDeliveryLabel = Utils.findRequiredViewAsType(source, R.id.tvTPostDeliveryLabel, "field 'tvTPostDeliveryLabel'", TextView.class);
    target.tvTHighRiskLabel = Utils.findRequiredViewAsType(source, R.id.tvTHighRiskLabel, "field 'tvTHighRiskLabel'", TextView.class);
  }

  /**
   * Single use. target is cleared first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the holder's fields can still be cleared below after this.target is
    // nulled.
    BaseActivityWithNavigation.NavigationHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's view references lets the header views be freed even if the holder
    // outlives them.
    target.tviHealthCenterName = null;
    target.tvTIntrapartum = null;
    target.tviGovernmentName = null;
    target.tvTPostPartum = null;
    target.tvTPostDelivery = null;
    target.tvTHighRisk = null;
    target.tviTitleNHM = null;
    target.tvTIntrapartumLabel = null;
    target.tvTPostPartumLabel = null;
    target.tvTPostDeliveryLabel = null;
    target.tvTHighRiskLabel = null;
  }
}
