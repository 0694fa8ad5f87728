/*
 * Connects MGSO4CorticosteroidsDialog's view fields to the views of its inflated layout, and sets
 * them back to null on unbind. The constructor requires every listed id to exist under source with
 * the given type; unbind clears the same fields and throws if the bindings were already cleared.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class MGSO4CorticosteroidsDialog_ViewBinding implements Unbinder {
    private MGSO4CorticosteroidsDialog target;

    @UiThread
    public MGSO4CorticosteroidsDialog_ViewBinding(MGSO4CorticosteroidsDialog target, View source) {
        this.target=target;

        // clMessageView is fetched as a plain View, without the type check the other lookups get.
        target.clMessageView = Utils.findRequiredView(source,R.id.clMessageView,"field 'clMessageView'");
        target.pbLoading = Utils.findRequiredViewAsType(source,R.id.pbLoading,"field 'pbLoading'", ProgressBar.class);
        target.lvFirstColumnMother = Utils.findRequiredViewAsType(source,R.id.lvFirstColumnMother,"field 'lvFirstColumnMother'", ListView.class);
        target.tvMotherTab = Utils.findRequiredViewAsType(source,R.id.tvMotherTab,"field 'tvMotherTab'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source,R.id.btnCancel,"field 'btnCancel'", Button.class);
        target.llDataMother = Utils.findRequiredViewAsType(source,R.id.llDataMother,"field 'llDataMother'", LinearLayout.class);
        target.tviShowMessage = Utils.findRequiredViewAsType(source,R.id.tviShowMessage,"field 'tviShowMessage'",TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source,R.id.scrollView,"field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MGSO4CorticosteroidsDialog target=this.target;
        // A null target means unbind has already run, so a second call throws
        // IllegalStateException.
        if(target==null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target=null;

            target.clMessageView = null;
            target.pbLoading = null;
            target.lvFirstColumnMother = null;
            target.tvMotherTab = null;
            target.btnCancel = null;
            target.llDataMother = null;
            target.tviShowMessage = null;
            target.scrollView = null;
        }
    }
}
