/*
 * Exposes the views of the dialog_mgso4_corticosteroids_vitals_input layout as typed public fields
 * and keeps a Language reference that nothing in the layout reads. The static inflate and bind
 * methods check the root's tag and build the object, and the constructor looks up each view by its
 * slot. Because no view text depends on the language, setting it schedules nothing, and
 * executeBindings only clears the dirty bits. Callers fill the labels, spinner, radio group and
 * inputs themselves.
 */
package com.zenrezo.asman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

/**
 * Holds one final field per view; only the root card has its layout tag cleared.
 */
public class DialogMgso4CorticosteroidsVitalsInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tvToolbarHeading, 2);
        sViewsWithIds.put(R.id.tvDateOfDose, 3);
        sViewsWithIds.put(R.id.edtDateOfDose, 4);
        sViewsWithIds.put(R.id.tvTimeOfDose, 5);
        sViewsWithIds.put(R.id.edtTimeOfDose, 6);
        sViewsWithIds.put(R.id.tviCaseStage, 7);
        sViewsWithIds.put(R.id.spnCaseStage, 8);
        sViewsWithIds.put(R.id.tviMethodOfDose, 9);
        sViewsWithIds.put(R.id.rgMethodOfDose, 10);
        sViewsWithIds.put(R.id.cardDosageForDoseForInj, 11);
        sViewsWithIds.put(R.id.tviDosageForDoseForInj, 12);
        sViewsWithIds.put(R.id.edtDosageForDoseForInj, 13);
        sViewsWithIds.put(R.id.cardDosageForDoseForInf, 14);
        sViewsWithIds.put(R.id.tviDosageForDoseForInf, 15);
        sViewsWithIds.put(R.id.edtDosageForDoseForInf, 16);
        sViewsWithIds.put(R.id.cardSideEffect, 17);
        sViewsWithIds.put(R.id.tviSideEffect, 18);
        sViewsWithIds.put(R.id.edtSideEffect, 19);
        sViewsWithIds.put(R.id.btnCancel, 20);
        sViewsWithIds.put(R.id.btnOk, 21);
    }
    // views
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final CardView cardDosageForDoseForInf;
    @NonNull
    public final CardView cardDosageForDoseForInj;
    @NonNull
    public final CardView cardSideEffect;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final android.widget.EditText edtDateOfDose;
    @NonNull
    public final android.widget.EditText edtDosageForDoseForInf;
    @NonNull
    public final android.widget.EditText edtDosageForDoseForInj;
    @NonNull
    public final android.widget.EditText edtSideEffect;
    @NonNull
    public final android.widget.EditText edtTimeOfDose;
    /**
     * The root card is kept private because it has no id. It is the only view whose tag is cleared
     * after mapping.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final android.widget.RadioGroup rgMethodOfDose;
    @NonNull
    public final Spinner spnCaseStage;
    @NonNull
    public final TextView tvDateOfDose;
    @NonNull
    public final TextView tvTimeOfDose;
    @NonNull
    public final TextView tvToolbarHeading;
    @NonNull
    public final TextView tviCaseStage;
    @NonNull
    public final TextView tviDosageForDoseForInf;
    @NonNull
    public final TextView tviDosageForDoseForInj;
    @NonNull
    public final TextView tviMethodOfDose;
    @NonNull
    public final TextView tviSideEffect;
    // variables
    @Nullable
    private Language mLanguage;

    public DialogMgso4CorticosteroidsVitalsInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once and returns 22 slots, each cast to the type of its
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[20];
        this.btnOk = (Button) bindings[21];
        this.cardDosageForDoseForInf = (CardView) bindings[14];
        this.cardDosageForDoseForInj = (CardView) bindings[11];
        this.cardSideEffect = (CardView) bindings[17];
        this.cardView = (CardView) bindings[1];
        this.edtDateOfDose = (android.widget.EditText) bindings[4];
        this.edtDosageForDoseForInf = (android.widget.EditText) bindings[16];
        this.edtDosageForDoseForInj = (android.widget.EditText) bindings[13];
        this.edtSideEffect = (android.widget.EditText) bindings[19];
        this.edtTimeOfDose = (android.widget.EditText) bindings[6];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rgMethodOfDose = (android.widget.RadioGroup) bindings[10];
        this.spnCaseStage = (Spinner) bindings[8];
        this.tvDateOfDose = (TextView) bindings[3];
        this.tvTimeOfDose = (TextView) bindings[5];
        this.tvToolbarHeading = (TextView) bindings[2];
        this.tviCaseStage = (TextView) bindings[7];
        this.tviDosageForDoseForInf = (TextView) bindings[15];
        this.tviDosageForDoseForInj = (TextView) bindings[12];
        this.tviMethodOfDose = (TextView) bindings[9];
        this.tviSideEffect = (TextView) bindings[18];
        // Stores this binding on the root so later lookups on that view can return it.
        setRootTag(root);
        // Leaves flag 1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them, so only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set. Only the constructor's invalidateAll and the
        // initial value ever set bits here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2; any other id returns false. A non-null value that is not a
        // Language makes the cast throw ClassCastException.
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds no expression to the language, so no rebind is requested
    public void setLanguage(@Nullable Language Language) {
        // Sets no dirty bit and notifies no listener; getLanguage returns this same reference.
        this.mLanguage = Language;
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
     * Zeroes the flags under the lock, which ends the pending state; no view is written.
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
     * Uses the default binding component; every inflate overload ends with the
     * dialog_mgso4_corticosteroids_vitals_input layout.
     */
    @NonNull
    public static DialogMgso4CorticosteroidsVitalsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMgso4CorticosteroidsVitalsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogMgso4CorticosteroidsVitalsInputBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mgso4_corticosteroids_vitals_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMgso4CorticosteroidsVitalsInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMgso4CorticosteroidsVitalsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root's tag is
        // checked.
        return bind(inflater.inflate(R.layout.dialog_mgso4_corticosteroids_vitals_input, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMgso4CorticosteroidsVitalsInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMgso4CorticosteroidsVitalsInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag is rejected, and so is a root bound before,
        // because the constructor cleared its tag. The exception message includes the tag found.
        if (!"layout/dialog_mgso4_corticosteroids_vitals_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMgso4CorticosteroidsVitalsInputBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
