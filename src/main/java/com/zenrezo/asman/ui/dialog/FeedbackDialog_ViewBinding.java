/*
 * Connects FeedbackDialog's annotated view fields to the views of its inflated layout, and
 * disconnects them again. The constructor looks up each id under the given source view and assigns
 * it to the matching field; unbind sets every one of those fields back to null and can run only
 * once per binding. The field-to-id mapping here must match the @BindView annotations in
 * FeedbackDialog, which is why btnClose is looked up by R.id.btnCancel.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * As an Unbinder, this is what ButterKnife.bind returns for a FeedbackDialog.
 */
public class FeedbackDialog_ViewBinding implements Unbinder {
    /**
     * Holds the bound dialog until unbind; null afterwards marks the bindings as already cleared.
     */
    private FeedbackDialog target;

    /**
     * Must run on the UI thread, after the layout has been inflated into source.
     */
    @UiThread
    public FeedbackDialog_ViewBinding(FeedbackDialog target, View source) {
        this.target=target;

        // findRequiredViewAsType fails with an exception if the id is missing under source or the
        // view has a different type; the quoted field name appears in that error.
        target.btnScreenshot = Utils.findRequiredViewAsType(source,R.id.btnScreenshot,"field 'btnScreenshot'", Button.class);
        // The field named btnClose is bound to the view with id btnCancel.
        target.btnClose = Utils.findRequiredViewAsType(source,R.id.btnCancel,"field 'btnClose'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source,R.id.btnSubmit,"field 'btnSubmit'", Button.class);
        target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tvTitle,"field 'tvTitle'", TextView.class);
        target.ivHelp = Utils.findRequiredViewAsType(source,R.id.ivHelp,"field 'ivHelp'", ImageButton.class);
        target.tviHelpDesk = Utils.findRequiredViewAsType(source,R.id.tviHelpDesk,"field 'tviHelpDesk'", TextView.class);
        target.tviHelpYou = Utils.findRequiredViewAsType(source,R.id.tviHelpYou,"field 'tviHelpYou'", TextView.class);
        target.tviFeedbackComment = Utils.findRequiredViewAsType(source,R.id.tviFeedbackComment,"field 'tviFeedbackComment'", TextView.class);
        target.tviFeedbackScreenShot = Utils.findRequiredViewAsType(source,R.id.tviFeedbackScreenShot,"field 'tviFeedbackScreenShot'", TextView.class);
        target.tviFeedbackName = Utils.findRequiredViewAsType(source,R.id.tviFeedbackName,"field 'tviFeedbackName'", TextView.class);
        target.tviFeedbackEmail = Utils.findRequiredViewAsType(source,R.id.tviFeedbackEmail,"field 'tviFeedbackEmail'", TextView.class);
        target.tviFeedbackMobile = Utils.findRequiredViewAsType(source,R.id.tviFeedbackMobile,"field 'tviFeedbackMobile'", TextView.class);
        target.tviIssueType = Utils.findRequiredViewAsType(source,R.id.tviIssueType,"field 'tviIssueType'", TextView.class);
        target.tviOtherIssue = Utils.findRequiredViewAsType(source,R.id.tviOtherIssue,"field 'tviOtherIssue'", TextView.class);
        target.tviSeverity = Utils.findRequiredViewAsType(source,R.id.tviSeverity,"field 'tviSeverity'", TextView.class);
        target.linearLayoutOtherIssue = Utils.findRequiredViewAsType(source,R.id.linearLayoutOtherIssue,"field 'linearLayoutOtherIssue'", LinearLayout.class);
        target.imgScreenshot = Utils.findRequiredViewAsType(source,R.id.imgScreenshot,"field 'imgScreenshot'", ImageView.class);
        // clMessageView is declared as a plain View, so it needs a lookup without a type cast.
        target.clMessageView = Utils.findRequiredView(source,R.id.clMessageView,"field 'clMessageView'");
        target.pbLoading = Utils.findRequiredViewAsType(source,R.id.pbLoading,"field 'pbLoading'", ProgressBar.class);
        target.edtFeedbackName = Utils.findRequiredViewAsType(source,R.id.edtFeedbackName,"field 'edtFeedbackName'", EditText.class);
        target.edtFeedbackEmail = Utils.findRequiredViewAsType(source,R.id.edtFeedbackEmail,"field 'edtFeedbackEmail'", EditText.class);
        target.edtFeedbackMobile = Utils.findRequiredViewAsType(source,R.id.edtFeedbackMobile,"field 'edtFeedbackMobile'", EditText.class);
        target.edtFeedbackComment = Utils.findRequiredViewAsType(source,R.id.edtFeedbackComment,"field 'edtFeedbackComment'", EditText.class);
        target.edtOtherIssue = Utils.findRequiredViewAsType(source,R.id.edtOtherIssue,"field 'edtOtherIssue'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,"field 'toolbar'", Toolbar.class);
        target.spnIssueType = Utils.findRequiredViewAsType(source,R.id.spnIssueType,"field 'spnIssueType'",AppCompatSpinner.class);
        target.spnSeverity = Utils.findRequiredViewAsType(source,R.id.spnSeverity,"field 'spnSeverity'",AppCompatSpinner.class);
    }

    /**
     * Subclasses that override this must call super so these fields are cleared too.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeedbackDialog target=this.target;
        // A second call throws rather than passing silently, because target was set to null by the
        // first call.
        if(target==null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            // Dropping the reference first lets the dialog be released even while its fields are
            // still being cleared.
            this.target=null;

            // Clearing every field drops the dialog's references to the view tree; the dialog must
            // not touch these fields afterward.
            target.btnScreenshot = null;
            target.btnClose = null;
            target.btnSubmit = null;
            target.tvTitle = null;
            target.ivHelp = null;
            target.tviHelpDesk = null;
            target.tviHelpYou = null;
            target.tviFeedbackComment = null;
            target.tviFeedbackScreenShot = null;
            target.tviFeedbackName = null;
            target.tviFeedbackEmail = null;
            target.tviFeedbackMobile = null;
            target.tviIssueType = null;
            target.tviOtherIssue = null;
            target.tviSeverity = null;
            target.linearLayoutOtherIssue = null;
            target.imgScreenshot = null;
            target.clMessageView = null;
            target.pbLoading = null;
            target.edtFeedbackName = null;
            target.edtFeedbackEmail = null;
            target.edtFeedbackMobile = null;
            target.edtFeedbackComment = null;
            target.edtOtherIssue = null;
            target.toolbar = null;
            target.spnIssueType = null;
            target.spnSeverity = null;
        }
    }
}
