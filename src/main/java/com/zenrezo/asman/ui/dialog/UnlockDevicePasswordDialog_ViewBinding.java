/*
 * Binds the cancel button, unlock button and password field from the layout. The dialog sets its
 * own click handling, so no listeners are attached or removed here. unbind nulls the three fields
 * and throws if the bindings were already cleared.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class UnlockDevicePasswordDialog_ViewBinding implements Unbinder {
    private UnlockDevicePasswordDialog target;

    @UiThread
    public UnlockDevicePasswordDialog_ViewBinding(UnlockDevicePasswordDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not of the
        // expected type.
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnSet = Utils.findRequiredViewAsType(source, R.id.btnSet, "field 'btnSet'", Button.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnlockDevicePasswordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.btnSet = null;
        target.edtPassword = null;
    }
}
