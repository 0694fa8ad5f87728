/*
 * Binds the case life-cycle screen's views to a Language object so that seven action buttons show
 * translated labels. A caller gets an instance from inflate or bind. The constructor collects the
 * layout's views into fields and marks every value dirty. setLanguage records a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the bits, and when the Language bit or the
 * full-invalidate bit is set it looks up each button's string resource, passes it through
 * Language.getText and sets the result as the button text. Setters and executeBindings share the
 * dirty bits under a lock on the binding itself.
 */
package com.zenrezo.asman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.Case;

public class ActivityCaseLifeCycleBinding extends ViewDataBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 16 of the array that mapBindings fills. Slot 0 is the root and
     * slots 1 to 10 are views the layout tags for binding, which is why only those views get
     * setTag(null) in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clMessageView, 11);
        sViewsWithIds.put(R.id.fabFeedback, 12);
        sViewsWithIds.put(R.id.tlLandingPage, 13);
        sViewsWithIds.put(R.id.vpLandingPage, 14);
        sViewsWithIds.put(R.id.right_panel, 15);
        sViewsWithIds.put(R.id.pbLoading, 16);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnButtonCall;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnButtonReferral;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCSection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnChecklist;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLDA;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPrint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSync;
    /**
     * It is annotated nullable and typed only as View, so code that uses it must allow slot 11 to
     * be empty.
     */
    @Nullable
    public final android.view.View clMessageView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFeedback;
    /**
     * Private slot 0 view; callers reach the root through the base class getRoot.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Private slot 10 view; it is untagged in the constructor but not exposed.
     */
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.LinearLayout rightPanel;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlLandingPage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpLandingPage;
    // variables
    @Nullable
    private Language mLanguage;
    /**
     * Stored by setCaseData and returned by getCaseData; executeBindings never reads it.
     */
    @Nullable
    private Case mCaseData;

    /**
     * Passing 0 to super registers no observable fields. mapBindings walks the view tree once and
     * fills 17 slots, numbered 0 to 16, and each field is cast from its slot. Changing a view's
     * type in the layout therefore fails here with ClassCastException.
     */
    public ActivityCaseLifeCycleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appbar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appbar.setTag(null);
        this.btnButtonCall = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.btnButtonCall.setTag(null);
        this.btnButtonReferral = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.btnButtonReferral.setTag(null);
        this.btnCSection = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.btnCSection.setTag(null);
        this.btnChecklist = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.btnChecklist.setTag(null);
        this.btnLDA = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.btnLDA.setTag(null);
        this.btnPrint = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.btnPrint.setTag(null);
        this.btnSync = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.btnSync.setTag(null);
        this.clMessageView = (android.view.View) bindings[11];
        this.fabFeedback = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[16];
        this.rightPanel = (android.widget.LinearLayout) bindings[15];
        this.tlLandingPage = (com.google.android.material.tabs.TabLayout) bindings[13];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.toolbar.setTag(null);
        this.vpLandingPage = (androidx.viewpager.widget.ViewPager) bindings[14];
        // Links the root view back to this binding. invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with 0x4 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed, so a pending Language bit is replaced by 0x4.
     * Nothing is lost, because 0x4 alone passes the 0x5 mask in executeBindings and refreshes
     * every button label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, from a setter or invalidateAll until
     * executeBindings clears them. There are no child bindings to consult.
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
     * Routes numeric ids: 2 goes to setLanguage and 1 goes to setCaseData. Each uses an unchecked
     * cast that throws ClassCastException on a wrong type. Any other id returns false so the
     * caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else if (1 == variableId) {
            setCaseData((Case) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners of property 2 and requests
     * a rebind. The labels change later, in executeBindings, not here. Passing null is accepted,
     * and the next pass then gives the buttons null text.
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
    public void setCaseData(@Nullable Case CaseData) {
        this.mCaseData = CaseData;
    }
    @Nullable
    public Case getCaseData() {
        return mCaseData;
    }

    /**
     * No observable fields are registered, so there is never a change to react to and the method
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a setter that runs during the pass sets
     * fresh bits and triggers another pass instead of being lost. The 0x5 mask covers 0x1
     * (Language) and 0x4 (full invalidate). For example, 0x4 & 0x5 = 4 and 0x1 & 0x5 = 1 both
     * refresh the labels, while 0x2 & 0x5 = 0 changes nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every stage below uses the same Language, even if setLanguage
        // runs meanwhile.
        Language Language = mLanguage;

        // Every value starts as null, so when the guards fail, the setText calls at the end
        // receive null.
        java.lang.String btnCSectionString = null;
        android.content.res.Resources btnPrintResources = null;
        java.lang.String btnChecklistString = null;
        java.lang.String btnButtonCallString = null;
        java.lang.String btnButtonReferralString = null;
        android.content.res.Resources btnChecklistResources = null;
        android.content.res.Resources btnLDAResources = null;
        android.content.res.Resources btnButtonCallResources = null;
        android.content.res.Resources btnButtonReferralResources = null;
        java.lang.String btnSyncString = null;
        android.content.res.Resources btnCSectionResources = null;
        android.content.res.Resources btnSyncResources = null;
        java.lang.String btnLDAString = null;
        java.lang.String btnPrintString = null;
        java.lang.String btnLDAText = null;
        java.lang.String btnButtonReferralText = null;
        java.lang.String btnButtonCallText = null;
        java.lang.String btnPrintText = null;
        java.lang.String btnSyncText = null;
        java.lang.String btnCSectionText = null;
        java.lang.String btnChecklistText = null;

        // texts stay null while no language is set
        if ((dirtyFlags & 0x5L) != 0 && Language != null) {
            // read btnChecklist.getResources()
            btnChecklistResources = btnChecklist.getResources();
            // read btnButtonCall.getResources()
            btnButtonCallResources = btnButtonCall.getResources();
            // read btnButtonReferral.getResources()
            btnButtonReferralResources = btnButtonReferral.getResources();
            // read btnLDA.getResources()
            btnLDAResources = btnLDA.getResources();
            // read btnSync.getResources()
            btnSyncResources = btnSync.getResources();
            // read btnCSection.getResources()
            btnCSectionResources = btnCSection.getResources();
            // read btnPrint.getResources()
            btnPrintResources = btnPrint.getResources();
        }

        // Each stage uses the values of the stage before it, so the order must stay resources,
        // then resource strings, then translations. All three share one condition, so no stage
        // reads a null left by a skipped earlier stage.
        if ((dirtyFlags & 0x5L) != 0 && Language != null) {
            // read btnChecklist.getResources().getString(R.string.checklist)
            btnChecklistString = btnChecklistResources.getString(R.string.checklist);
            // read btnButtonCall.getResources().getString(R.string.call)
            btnButtonCallString = btnButtonCallResources.getString(R.string.call);
            // read btnButtonReferral.getResources().getString(R.string.reffer)
            btnButtonReferralString = btnButtonReferralResources.getString(R.string.reffer);
            // read btnLDA.getResources().getString(R.string.lda)
            btnLDAString = btnLDAResources.getString(R.string.lda);
            // read btnSync.getResources().getString(R.string.sync_icon)
            btnSyncString = btnSyncResources.getString(R.string.sync_icon);
            // read btnCSection.getResources().getString(R.string.c_section)
            btnCSectionString = btnCSectionResources.getString(R.string.c_section);
            // read btnPrint.getResources().getString(R.string.print)
            btnPrintString = btnPrintResources.getString(R.string.print);
        }
        // Each button's own resource string is the key passed to Language.getText. For example,
        // btnButtonCall's label is getText applied to its R.string.call string.
        if ((dirtyFlags & 0x5L) != 0 && Language != null) {
            // read Language.getText(btnButtonCall.getResources().getString(R.string.call))
            btnButtonCallText = Language.getText(btnButtonCallString);
            // read Language.getText(btnButtonReferral.getResources().getString(R.string.reffer))
            btnButtonReferralText = Language.getText(btnButtonReferralString);
            // read Language.getText(btnLDA.getResources().getString(R.string.lda))
            btnLDAText = Language.getText(btnLDAString);
            // read Language.getText(btnSync.getResources().getString(R.string.sync_icon))
            btnSyncText = Language.getText(btnSyncString);
            // read Language.getText(btnCSection.getResources().getString(R.string.c_section))
            btnCSectionText = Language.getText(btnCSectionString);
            // read Language.getText(btnPrint.getResources().getString(R.string.print))
            btnPrintText = Language.getText(btnPrintString);
            // read Language.getText(btnChecklist.getResources().getString(R.string.checklist))
            btnChecklistText = Language.getText(btnChecklistString);
        }
        // Uses only the dirty-bit test, not the Language check, so an invalidated pass with no
        // Language still calls setText on all seven buttons, each with null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.btnButtonCall, btnButtonCallText);
            TextViewBindingAdapter.setText(this.btnButtonReferral, btnButtonReferralText);
            TextViewBindingAdapter.setText(this.btnCSection, btnCSectionText);
            TextViewBindingAdapter.setText(this.btnChecklist, btnChecklistText);
            TextViewBindingAdapter.setText(this.btnLDA, btnLDAText);
            TextViewBindingAdapter.setText(this.btnPrint, btnPrintText);
            TextViewBindingAdapter.setText(this.btnSync, btnSyncText);
        }
    }

    /**
     * Delegates to the four-argument form with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityCaseLifeCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root and returns this binding. With attachToRoot
     * true, the view is also added to root.
     */
    @NonNull
    public static ActivityCaseLifeCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCaseLifeCycleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_case_life_cycle,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned root is detached until the caller adds it.
     */
    @NonNull
    public static ActivityCaseLifeCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_case_life_cycle, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCaseLifeCycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's root tag string, and otherwise throws a
     * RuntimeException that quotes the actual tag. The constructor clears the root tag, so calling
     * bind a second time on the same view also throws.
     */
    @NonNull
    public static ActivityCaseLifeCycleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_case_life_cycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCaseLifeCycleBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Language
        flag 1 (0x2L): CaseData
        flag 2 (0x4L): null
    flag mapping end*/
}
