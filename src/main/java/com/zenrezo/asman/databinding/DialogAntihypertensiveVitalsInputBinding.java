/*
 * Collects the views of a dose-entry dialog into public fields so calling code can read inputs and
 * wire buttons directly. The views are date, time and drug-name fields, a method radio group with
 * IV and oral inputs, a side-effect field, and cancel and ok buttons. Unlike the antibiotics
 * dialog binding, it has no case-stage spinner or side-effect card. The constructor fills 21 slots
 * and queues one pass. executeBindings only clears the dirty bits, and a stored Language affects
 * no view.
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

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class DialogAntihypertensiveVitalsInputBinding extends ViewDataBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to slots 1 to 20. Slot 0 is the root, the only tagged view, so every
     * other field is located by id through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tvToolbarHeading, 2);
        sViewsWithIds.put(R.id.tvDateOfDose, 3);
        sViewsWithIds.put(R.id.edtDateOfDose, 4);
        sViewsWithIds.put(R.id.tvTimeOfDose, 5);
        sViewsWithIds.put(R.id.edtTimeOfDose, 6);
        sViewsWithIds.put(R.id.tvNameOfDrug, 7);
        sViewsWithIds.put(R.id.edtNameOfDrug, 8);
        sViewsWithIds.put(R.id.tviMethodOfDose, 9);
        sViewsWithIds.put(R.id.rgMethodOfDose, 10);
        sViewsWithIds.put(R.id.cardViewIV, 11);
        sViewsWithIds.put(R.id.tviIV, 12);
        sViewsWithIds.put(R.id.edtIV, 13);
        sViewsWithIds.put(R.id.cardViewORAL, 14);
        sViewsWithIds.put(R.id.tviORAL, 15);
        sViewsWithIds.put(R.id.edtORAL, 16);
        sViewsWithIds.put(R.id.tviSideEffect, 17);
        sViewsWithIds.put(R.id.edtSideEffect, 18);
        sViewsWithIds.put(R.id.btnCancel, 19);
        sViewsWithIds.put(R.id.btnOk, 20);
    }
    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewIV;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewORAL;
    @NonNull
    public final android.widget.EditText edtDateOfDose;
    @NonNull
    public final android.widget.EditText edtIV;
    @NonNull
    public final android.widget.EditText edtNameOfDrug;
    @NonNull
    public final android.widget.EditText edtORAL;
    @NonNull
    public final android.widget.EditText edtSideEffect;
    @NonNull
    public final android.widget.EditText edtTimeOfDose;
    /**
     * Private slot 0 view; callers reach it through the base class getRoot.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;
    @NonNull
    public final android.widget.RadioGroup rgMethodOfDose;
    @NonNull
    public final android.widget.TextView tvDateOfDose;
    @NonNull
    public final android.widget.TextView tvNameOfDrug;
    @NonNull
    public final android.widget.TextView tvTimeOfDose;
    @NonNull
    public final android.widget.TextView tvToolbarHeading;
    @NonNull
    public final android.widget.TextView tviIV;
    @NonNull
    public final android.widget.TextView tviMethodOfDose;
    @NonNull
    public final android.widget.TextView tviORAL;
    @NonNull
    public final android.widget.TextView tviSideEffect;
    // variables
    @Nullable
    private Language mLanguage;

    /**
     * Passing 0 to super registers no observable fields. mapBindings fills 21 slots, and each cast
     * fails with ClassCastException if the layout gives that id a different view type.
     * edtSideEffect sits in slot 18 here, not 21 as in the antibiotics dialog.
     */
    public DialogAntihypertensiveVitalsInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[19];
        this.btnOk = (android.widget.Button) bindings[20];
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardViewIV = (androidx.cardview.widget.CardView) bindings[11];
        this.cardViewORAL = (androidx.cardview.widget.CardView) bindings[14];
        this.edtDateOfDose = (android.widget.EditText) bindings[4];
        this.edtIV = (android.widget.EditText) bindings[13];
        this.edtNameOfDrug = (android.widget.EditText) bindings[8];
        this.edtORAL = (android.widget.EditText) bindings[16];
        this.edtSideEffect = (android.widget.EditText) bindings[18];
        this.edtTimeOfDose = (android.widget.EditText) bindings[6];
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.rgMethodOfDose = (android.widget.RadioGroup) bindings[10];
        this.tvDateOfDose = (android.widget.TextView) bindings[3];
        this.tvNameOfDrug = (android.widget.TextView) bindings[7];
        this.tvTimeOfDose = (android.widget.TextView) bindings[5];
        this.tvToolbarHeading = (android.widget.TextView) bindings[2];
        this.tviIV = (android.widget.TextView) bindings[12];
        this.tviMethodOfDose = (android.widget.TextView) bindings[9];
        this.tviORAL = (android.widget.TextView) bindings[15];
        this.tviSideEffect = (android.widget.TextView) bindings[17];
        // Links the root to this binding before invalidateAll replaces the all-ones starting flags
        // with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidate bit 0x2. That is enough to keep hasPendingBindings true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next executeBindings clears the
     * bits.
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
     * Only id 2 is known, and its Language cast throws on a wrong type. Any other id returns
     * false.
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
     * Stores the value for getLanguage to return; it sets no dirty bit and requests no rebind.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
    }
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * No observable fields are registered, so the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock. No view reads a bound value, so the only effect is
     * that hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Delegates to the four-argument form with the default DataBindingComponent.
     */
    @NonNull
    public static DialogAntihypertensiveVitalsInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAntihypertensiveVitalsInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAntihypertensiveVitalsInputBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_antihypertensive_vitals_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAntihypertensiveVitalsInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view stays detached, then checks and wraps it through bind.
     */
    @NonNull
    public static DialogAntihypertensiveVitalsInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_antihypertensive_vitals_input, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAntihypertensiveVitalsInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException quoting the actual tag unless the view carries this layout's root
     * tag string. Because the constructor clears that tag, a second bind of the same view also
     * throws.
     */
    @NonNull
    public static DialogAntihypertensiveVitalsInputBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_antihypertensive_vitals_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAntihypertensiveVitalsInputBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Language
        flag 1 (0x2L): null
    flag mapping end*/
}
