/*
 * Finds the move-out form's eighteen id-bearing views plus the root ScrollView, casts each one to
 * the type the base class expects and passes them on. No variables or expressions are bound. The
 * dirty flag still follows the usual cycle: invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Nothing is bound; the fragment drives the form.
 */
public class FragmentMoveoutBindingImpl extends FragmentMoveoutBinding {

    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each named view is found by its id. The number is its index in the bindings array, and index
     * 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.et_move_out_date, 1);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_reason, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.sp_reason, 3);
        sViewsWithIds.put(com.minolix.emarat.R.id.cv_back_transfer, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_bank, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.iv_tick_bank, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.cv_cheque, 7);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_cheque, 8);
        sViewsWithIds.put(com.minolix.emarat.R.id.iv_tick_cheque, 9);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_bank, 10);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_iban, 11);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_iban_bank_name, 12);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_cheque, 13);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_acc_no, 14);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_acc_name, 15);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_bank_name, 16);
        sViewsWithIds.put(com.minolix.emarat.R.id.et_branch, 17);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_submit, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 19 slots cover the root at index 0 plus the eighteen ids at indices 1 to 18.
     */
    public FragmentMoveoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMoveoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, btnSubmit
        // takes slot 18 and etMoveOutDate slot 1. Swapping two indices of the same view type would
        // compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared, since it is the only view with no id entry.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the single dirty bit and requests the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing; the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all this pass does. Afterwards hasPendingBindings
        // returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
