/*
 * Binds the feedback dialog layout's views to typed fields and fills ten of its labels and buttons
 * with text translated by a Language object. The static inflate and bind methods build the object
 * from a view tree. The constructor maps each view to its slot, tags the root and marks the object
 * dirty. setLanguage sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the object's lock, then writes the texts. Only the language is settable
 * through setVariable; callers drive every other view through the public fields.
 */
package com.zenrezo.asman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

/**
 * Holds one final field per view in the layout plus the current language. The constructor assigns
 * the view fields once and nothing reassigns them.
 */
public class DialogFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 12 to 37 cover 26 id-only views, and with slots 0 to 11 they fill the 38 entries
        // passed to mapBindings.
        sViewsWithIds.put(R.id.clMessageView, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ivHelp, 14);
        sViewsWithIds.put(R.id.tviHelpYou, 15);
        sViewsWithIds.put(R.id.linearLayoutName, 16);
        sViewsWithIds.put(R.id.edtFeedbackName, 17);
        sViewsWithIds.put(R.id.linearLayoutEmail, 18);
        sViewsWithIds.put(R.id.edtFeedbackEmail, 19);
        sViewsWithIds.put(R.id.linearLayoutMobile, 20);
        sViewsWithIds.put(R.id.edtFeedbackMobile, 21);
        sViewsWithIds.put(R.id.linearLayoutIssueType, 22);
        sViewsWithIds.put(R.id.tviIssueType, 23);
        sViewsWithIds.put(R.id.spnIssueType, 24);
        sViewsWithIds.put(R.id.linearLayoutOtherIssue, 25);
        sViewsWithIds.put(R.id.tviOtherIssue, 26);
        sViewsWithIds.put(R.id.edtOtherIssue, 27);
        sViewsWithIds.put(R.id.linearLayoutSeverity, 28);
        sViewsWithIds.put(R.id.tviSeverity, 29);
        sViewsWithIds.put(R.id.spnSeverity, 30);
        sViewsWithIds.put(R.id.tviHint, 31);
        sViewsWithIds.put(R.id.linearLayoutComment, 32);
        sViewsWithIds.put(R.id.edtFeedbackComment, 33);
        sViewsWithIds.put(R.id.linearLayoutMaxLength, 34);
        sViewsWithIds.put(R.id.imgScreenshot, 35);
        sViewsWithIds.put(R.id.linearLayoutScreenShot, 36);
        sViewsWithIds.put(R.id.pbLoading, 37);
    }
    // views
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnScreenshot;
    @NonNull
    public final Button btnSubmit;
    /**
     * This is the only nullable view field, and it is typed as a plain View, so callers must allow
     * null and get no widget-specific methods.
     */
    @Nullable
    public final android.view.View clMessageView;
    @NonNull
    public final android.widget.EditText edtFeedbackComment;
    @NonNull
    public final android.widget.EditText edtFeedbackEmail;
    @NonNull
    public final android.widget.EditText edtFeedbackMobile;
    @NonNull
    public final android.widget.EditText edtFeedbackName;
    @NonNull
    public final android.widget.EditText edtOtherIssue;
    @NonNull
    public final android.widget.ImageView imgScreenshot;
    @NonNull
    public final ImageButton ivHelp;
    @NonNull
    public final LinearLayout linearLayoutComment;
    @NonNull
    public final LinearLayout linearLayoutEmail;
    @NonNull
    public final LinearLayout linearLayoutIssueType;
    @NonNull
    public final LinearLayout linearLayoutMaxLength;
    @NonNull
    public final LinearLayout linearLayoutMobile;
    @NonNull
    public final LinearLayout linearLayoutName;
    @NonNull
    public final LinearLayout linearLayoutOtherIssue;
    @NonNull
    public final LinearLayout linearLayoutScreenShot;
    @NonNull
    public final LinearLayout linearLayoutSeverity;
    /**
     * The root card at slot 0 and the RelativeLayout at slot 11 have no ids, so they are kept
     * private and only their tags are cleared.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final Spinner spnIssueType;
    @NonNull
    public final Spinner spnSeverity;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tviFeedbackComment;
    @NonNull
    public final TextView tviFeedbackEmail;
    @NonNull
    public final TextView tviFeedbackMobile;
    @NonNull
    public final TextView tviFeedbackName;
    @NonNull
    public final TextView tviFeedbackScreenShot;
    @NonNull
    public final TextView tviHelpDesk;
    @NonNull
    public final TextView tviHelpYou;
    @NonNull
    public final TextView tviHint;
    @NonNull
    public final TextView tviIssueType;
    @NonNull
    public final TextView tviOtherIssue;
    @NonNull
    public final TextView tviSeverity;
    // variables
    @Nullable
    private Language mLanguage;

    /**
     * The root must carry this layout's tag, which bind checks. mapBindings walks the tree once
     * and returns 38 slots. The super argument 0 registers no observable fields.
     */
    public DialogFeedbackBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[9];
        // Clearing the tags on the views found by tag removes the layout markers once mapping is
        // done.
        this.btnCancel.setTag(null);
        this.btnScreenshot = (Button) bindings[8];
        this.btnScreenshot.setTag(null);
        this.btnSubmit = (Button) bindings[10];
        this.btnSubmit.setTag(null);
        this.clMessageView = (android.view.View) bindings[12];
        this.edtFeedbackComment = (android.widget.EditText) bindings[33];
        this.edtFeedbackEmail = (android.widget.EditText) bindings[19];
        this.edtFeedbackMobile = (android.widget.EditText) bindings[21];
        this.edtFeedbackName = (android.widget.EditText) bindings[17];
        this.edtOtherIssue = (android.widget.EditText) bindings[27];
        this.imgScreenshot = (android.widget.ImageView) bindings[35];
        this.ivHelp = (ImageButton) bindings[14];
        this.linearLayoutComment = (LinearLayout) bindings[32];
        this.linearLayoutEmail = (LinearLayout) bindings[18];
        this.linearLayoutIssueType = (LinearLayout) bindings[22];
        this.linearLayoutMaxLength = (LinearLayout) bindings[34];
        this.linearLayoutMobile = (LinearLayout) bindings[20];
        this.linearLayoutName = (LinearLayout) bindings[16];
        this.linearLayoutOtherIssue = (LinearLayout) bindings[25];
        this.linearLayoutScreenShot = (LinearLayout) bindings[36];
        this.linearLayoutSeverity = (LinearLayout) bindings[28];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.pbLoading = (ProgressBar) bindings[37];
        this.spnIssueType = (Spinner) bindings[24];
        this.spnSeverity = (Spinner) bindings[30];
        this.toolbar = (Toolbar) bindings[13];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tviFeedbackComment = (TextView) bindings[6];
        this.tviFeedbackComment.setTag(null);
        this.tviFeedbackEmail = (TextView) bindings[4];
        this.tviFeedbackEmail.setTag(null);
        this.tviFeedbackMobile = (TextView) bindings[5];
        this.tviFeedbackMobile.setTag(null);
        this.tviFeedbackName = (TextView) bindings[3];
        this.tviFeedbackName.setTag(null);
        this.tviFeedbackScreenShot = (TextView) bindings[7];
        this.tviFeedbackScreenShot.setTag(null);
        this.tviHelpDesk = (TextView) bindings[2];
        this.tviHelpDesk.setTag(null);
        this.tviHelpYou = (TextView) bindings[15];
        this.tviHint = (TextView) bindings[31];
        this.tviIssueType = (TextView) bindings[23];
        this.tviOtherIssue = (TextView) bindings[26];
        this.tviSeverity = (TextView) bindings[29];
        // Stores this binding on the root so later lookups on that view can return it.
        setRootTag(root);
        // Sets a dirty bit so the texts are written on the first rebind, even if setLanguage is
        // never called.
        invalidateAll();
    }

    /**
     * This overwrites the flags rather than ORing them, leaving only flag 1. That still passes the
     * 0x3 test in executeBindings: 0x2 & 0x3 = 2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The constructor leaves 0x2 set, so a fresh object
     * reports pending work until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, which feeds setLanguage; any other id returns false and changes
     * nothing. A non-null value that is not a Language makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then ORs in flag 0 under the lock so any bit already set is kept. It
     * notifies listeners of property 2 and schedules executeBindings through requestRebind.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * No observable fields are registered, so this always reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock. A setLanguage that arrives while the views
     * are being written sets a fresh bit and causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageGetTextTviFeedbackCommentAndroidStringComment = null;
        java.lang.String languageGetTextTviFeedbackScreenShotAndroidStringScreenshot = null;
        java.lang.String languageGetTextBtnCancelAndroidStringCancel = null;
        java.lang.String languageGetTextTviFeedbackNameAndroidStringName = null;
        java.lang.String languageGetTextTviFeedbackMobileAndroidStringMobileNo = null;
        java.lang.String languageGetTextTviHelpDeskAndroidStringHelpdesk = null;
        java.lang.String languageGetTextTvTitleAndroidStringETicketing = null;
        java.lang.String languageGetTextBtnScreenshotAndroidStringTakeScreenshot = null;
        java.lang.String languageGetTextBtnSubmitAndroidStringSubmit = null;
        java.lang.String languageGetTextTviFeedbackEmailAndroidStringEmail = null;
        // Reads the field once into a local so all ten lookups use the same language even if
        // setLanguage runs meanwhile.
        com.zenrezo.asman.language.Language language = mLanguage;

        // Either bit passes this test: 0x1 after setLanguage, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null language the ten locals stay null and are written as null below.
                if (language != null) {
                    // translate the label texts through the current language
                    languageGetTextTviFeedbackCommentAndroidStringComment = language.getText(tviFeedbackComment.getResources().getString(R.string.comment));
                    languageGetTextTviFeedbackScreenShotAndroidStringScreenshot = language.getText(tviFeedbackScreenShot.getResources().getString(R.string.screenshot));
                    languageGetTextBtnCancelAndroidStringCancel = language.getText(btnCancel.getResources().getString(R.string.cancel));
                    languageGetTextTviFeedbackNameAndroidStringName = language.getText(tviFeedbackName.getResources().getString(R.string.name));
                    languageGetTextTviFeedbackMobileAndroidStringMobileNo = language.getText(tviFeedbackMobile.getResources().getString(R.string.mobile_no));
                    languageGetTextTviHelpDeskAndroidStringHelpdesk = language.getText(tviHelpDesk.getResources().getString(R.string.helpdesk));
                    languageGetTextTvTitleAndroidStringETicketing = language.getText(tvTitle.getResources().getString(R.string.e_ticketing));
                    languageGetTextBtnScreenshotAndroidStringTakeScreenshot = language.getText(btnScreenshot.getResources().getString(R.string.takeScreenshot));
                    languageGetTextBtnSubmitAndroidStringSubmit = language.getText(btnSubmit.getResources().getString(R.string.submit));
                    languageGetTextTviFeedbackEmailAndroidStringEmail = language.getText(tviFeedbackEmail.getResources().getString(R.string.email));
                }
        }
        // Uses the same test as the block above, so the texts are written exactly when they were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these ten views are written; the other fields, such as the inputs and spinners,
            // are left for callers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, languageGetTextBtnCancelAndroidStringCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScreenshot, languageGetTextBtnScreenshotAndroidStringTakeScreenshot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, languageGetTextBtnSubmitAndroidStringSubmit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, languageGetTextTvTitleAndroidStringETicketing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviFeedbackComment, languageGetTextTviFeedbackCommentAndroidStringComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviFeedbackEmail, languageGetTextTviFeedbackEmailAndroidStringEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviFeedbackMobile, languageGetTextTviFeedbackMobileAndroidStringMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviFeedbackName, languageGetTextTviFeedbackNameAndroidStringName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviFeedbackScreenShot, languageGetTextTviFeedbackScreenShotAndroidStringScreenshot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviHelpDesk, languageGetTextTviHelpDeskAndroidStringHelpdesk);
        }
    }

    /**
     * Uses the default binding component; every inflate overload ends with the dialog_feedback
     * layout.
     */
    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast
        // matches this layout.
        return (DialogFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root's tag is
        // checked.
        return bind(inflater.inflate(R.layout.dialog_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException that includes the tag it found when the view lacks this layout's
     * marker tag. Views from another layout fail here, and so does a root that was already bound,
     * because the constructor clears its tag.
     */
    @NonNull
    public static DialogFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFeedbackBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
