/*
 * Maps a scrolling card-payment form with 21 slots and passes every view but the root ScrollView
 * to the base class. Those views are the card fields and their layouts, two check boxes, the
 * submit and card buttons, a separator and an included pay-button layout. The included view is
 * wrapped in its own GooglepayButtonBinding. A CreditCardViewModel can be set through setViewModel
 * or setVariable, but no expression reads it, so storing it causes no rebind. The dirty flag only
 * drives the first pass, which leaves the views unchanged.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps the view model; the fragment drives the card form. The included pay button is bound
 * as a GooglepayButtonBinding.
 */
public class FragmentCreditcardBindingImpl extends FragmentCreditcardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The pay button comes from an include, yet sIncludes is null: its root is looked up by id
        // like any other view and bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_main, 1);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_card, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_card, 3);
        sViewsWithIds.put(com.minolix.emarat.R.id.card_name_layout, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.nameOnCard, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.card_number_layout, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.cardnumber, 7);
        sViewsWithIds.put(com.minolix.emarat.R.id.card_expiry_month_layout, 8);
        sViewsWithIds.put(com.minolix.emarat.R.id.expiry_month, 9);
        sViewsWithIds.put(com.minolix.emarat.R.id.card_expiry_year_layout, 10);
        sViewsWithIds.put(com.minolix.emarat.R.id.expiry_year, 11);
        sViewsWithIds.put(com.minolix.emarat.R.id.card_cvv_layout, 12);
        sViewsWithIds.put(com.minolix.emarat.R.id.cvv, 13);
        sViewsWithIds.put(com.minolix.emarat.R.id.llSaveCard, 14);
        sViewsWithIds.put(com.minolix.emarat.R.id.checkbox_save_card, 15);
        sViewsWithIds.put(com.minolix.emarat.R.id.checkbox, 16);
        sViewsWithIds.put(com.minolix.emarat.R.id.agree, 17);
        sViewsWithIds.put(com.minolix.emarat.R.id.submit_button, 18);
        sViewsWithIds.put(com.minolix.emarat.R.id.or_separator, 19);
        // Slot 20 holds the include's root view, which the constructor turns into a
        // GooglepayButtonBinding.
        sViewsWithIds.put(com.minolix.emarat.R.id.google_pay_button, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCreditcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 ids plus the root in slot 0 give 21 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreditcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. The include is bound only when
        // slot 20 holds a view; otherwise the base receives null for it, so code that uses that
        // field has to allow for null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (bindings[20] != null) ? com.minolix.emarat.databinding.GooglepayButtonBinding.bind((android.view.View) bindings[20]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 34 goes to setViewModel; any other id returns false and the value is dropped, and a
        // value of another type throws ClassCastException.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreditCardViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, because
        // executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; the view model is not read.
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
