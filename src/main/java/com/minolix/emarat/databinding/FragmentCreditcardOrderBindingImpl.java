/*
 * Builds the concrete binding for fragment_creditcard_order. One walk of the view tree through
 * mapBindings fills a 16-slot array, and the private constructor casts each slot to its field type
 * and hands it to the superclass. Slot 0 is the ScrollView root, and slots 1 to 15 follow the id
 * table in the static block. No variables are declared and no observable fields are tracked, so
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears one dirty
 * flag and never writes to a view.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Nothing is bound; the fragment drives the form. The included pay button is bound as a
 * GooglepayButtonBinding.
 */
public class FragmentCreditcardOrderBindingImpl extends FragmentCreditcardOrderBinding {

    /**
     * Null because no include here is bound through an IncludedLayouts entry; the Google Pay
     * include is found by its id in the table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Each number here must match the
        // index cast in the private constructor, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_main, 1);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_card, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_card, 3);
        sViewsWithIds.put(com.minolix.emarat.R.id.nameOnCard, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.cardnumber, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.expiry_month, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.expiry_year, 7);
        sViewsWithIds.put(com.minolix.emarat.R.id.cvv, 8);
        sViewsWithIds.put(com.minolix.emarat.R.id.llSaveCard, 9);
        sViewsWithIds.put(com.minolix.emarat.R.id.checkbox_save_card, 10);
        sViewsWithIds.put(com.minolix.emarat.R.id.checkbox, 11);
        sViewsWithIds.put(com.minolix.emarat.R.id.agree, 12);
        sViewsWithIds.put(com.minolix.emarat.R.id.submit_button, 13);
        sViewsWithIds.put(com.minolix.emarat.R.id.or_separator, 14);
        sViewsWithIds.put(com.minolix.emarat.R.id.google_pay_button, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCreditcardOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 is slot 0 for the root plus the 15 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreditcardOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: agree comes first but
        // is read from slot 12. Slot 15 becomes a GooglepayButtonBinding, or null when no view
        // with that id was found.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (bindings[15] != null) ? com.minolix.emarat.databinding.GooglepayButtonBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that the mapping step read on the root; setRootTag then stores this
        // binding on the root so that DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag, so repeated calls
                // before the next frame leave it at 0x1.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. Nothing is applied afterwards, so a
            // pass only makes hasPendingBindings return false.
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
