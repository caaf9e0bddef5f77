/*
 * Concrete binding for the update-contact screen. It locates every view of the layout once, tracks
 * pending work in mDirtyFlags, and on each rebind copies nine string properties of the current
 * TenantProfile into the matching edit texts. setSourceData and invalidateAll set bits and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and, if either
 * bit was set, reads the profile and writes the text. Data flows only from profile to views:
 * nothing here reads user edits back into the profile.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class ActivityUpdateContactBindingImpl extends ActivityUpdateContactBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array. Slots 1
     * to 9, the bound edit texts, are absent because mapBindings finds those by their binding
     * tags, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_bar, 10);
        sViewsWithIds.put(R.id.rl_toolbar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.btn_menu, 13);
        sViewsWithIds.put(R.id.back_btn, 14);
        sViewsWithIds.put(R.id.contact_person_detail_header, 15);
        sViewsWithIds.put(R.id.et_name_layout, 16);
        sViewsWithIds.put(R.id.et_area_layout, 17);
        sViewsWithIds.put(R.id.et_cp_email_layout, 18);
        sViewsWithIds.put(R.id.et_phone_layout, 19);
        sViewsWithIds.put(R.id.ll_bill_details, 20);
        sViewsWithIds.put(R.id.billing_detail_header, 21);
        sViewsWithIds.put(R.id.billing_detail_holder, 22);
        sViewsWithIds.put(R.id.et_billing_comp_name_layout, 23);
        sViewsWithIds.put(R.id.et_billing_address_layout, 24);
        sViewsWithIds.put(R.id.et_billing_person_name_layout, 25);
        sViewsWithIds.put(R.id.et_billing_person_email_layout, 26);
        sViewsWithIds.put(R.id.et_billing_vat_no_layout, 27);
        sViewsWithIds.put(R.id.btn_update, 28);
        sViewsWithIds.put(R.id.progress, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Builds the 30-slot array: root at 0, bound edit texts at 1 to 9, id-mapped views at 10 to
     * 29. The count must exceed the highest slot, 29, or that view would have no place.
     */
    public ActivityUpdateContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable object is watched. Each slot is then
     * cast into the superclass parameter order. For example, etArea, the seventh view parameter,
     * comes from slot 2, and etAreaLayout comes from slot 17 per the id table.
     */
    private ActivityUpdateContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The nine edit texts are now held in fields, so the binding tags mapBindings used to find
        // them are cleared.
        this.etArea.setTag(null);
        this.etBillingAddress.setTag(null);
        this.etBillingCompName.setTag(null);
        this.etBillingPersonEmail.setTag(null);
        this.etBillingPersonName.setTag(null);
        this.etBillingVatNo.setTag(null);
        this.etCpEmail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        // Slot 0 is the layout's root RelativeLayout. It has no public field and is kept only
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Schedules a first pass even if setSourceData is never called, in which case every field
        // is given null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. Because executeBindings tests against 0x3, this
                // bit alone refreshes all nine fields. Plain assignment drops a pending 0x1 bit,
                // which triggers no extra work beyond what 0x2 already does.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so scheduling never runs while the flags are held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the sourceData variable is handled. Any other id leaves state untouched and returns
        // false so the caller knows it is not a variable of this layout.
        boolean variableSet = true;
        // 26 is the generated id of the sourceData variable
        if (26 == variableId) {
            // A non-null value that is not a TenantProfile makes this cast throw
            // ClassCastException.
            setSourceData((com.minolix.emaratphase2.data.TenantProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.data.TenantProfile SourceData) {
        // The field is written before the lock is taken. A concurrent executeBindings may already
        // read the new profile, and the bit set next still guarantees another pass.
        this.mSourceData = SourceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property 26 are notified before the rebind is requested. The
        // bit is already set by then, so the rebind sees work to do.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A bit set by a racing setSourceData after
        // this point stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sourceDataContactPersonEmail = null;
        // Reads the profile once, so all nine values come from the same object even if
        // setSourceData runs meanwhile.
        com.minolix.emaratphase2.data.TenantProfile sourceData = mSourceData;
        java.lang.String sourceDataBillingAddress = null;
        java.lang.String sourceDataContactPersonName = null;
        java.lang.String sourceDataBillingVATNumber = null;
        java.lang.String sourceDataBillingContactEmail = null;
        java.lang.String sourceDataBillingCompanyName = null;
        java.lang.String sourceDataBillingContactPersonName = null;
        java.lang.String sourceDataContactPersonNumber = null;
        java.lang.String sourceDataAreaOrProperty = null;

        // Mask 0x3 covers both flags. After construction, dirtyFlags is 0x2 and 0x2 & 0x3 = 0x2.
        // After setSourceData alone, it is 0x1. Either way the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null profile every string stays null, so each edit text below receives
                // null.
                if (sourceData != null) {
                    // read sourceData.contactPersonEmail
                    sourceDataContactPersonEmail = sourceData.getContactPersonEmail();
                    // read sourceData.billingAddress
                    sourceDataBillingAddress = sourceData.getBillingAddress();
                    // read sourceData.contactPersonName
                    sourceDataContactPersonName = sourceData.getContactPersonName();
                    // read sourceData.billingVATNumber
                    sourceDataBillingVATNumber = sourceData.getBillingVATNumber();
                    // read sourceData.billingContactEmail
                    sourceDataBillingContactEmail = sourceData.getBillingContactEmail();
                    // read sourceData.billingCompanyName
                    sourceDataBillingCompanyName = sourceData.getBillingCompanyName();
                    // read sourceData.billingContactPersonName
                    sourceDataBillingContactPersonName = sourceData.getBillingContactPersonName();
                    // read sourceData.contactPersonNumber
                    sourceDataContactPersonNumber = sourceData.getContactPersonNumber();
                    // read sourceData.areaOrProperty
                    sourceDataAreaOrProperty = sourceData.getAreaOrProperty();
                }
        }
        // TextViewBindingAdapter.setText compares against the current text first, so a field whose
        // value has not changed is not rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, sourceDataAreaOrProperty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingAddress, sourceDataBillingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingCompName, sourceDataBillingCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingPersonEmail, sourceDataBillingContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingPersonName, sourceDataBillingContactPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingVatNo, sourceDataBillingVATNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCpEmail, sourceDataContactPersonEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, sourceDataContactPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, sourceDataContactPersonNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceData
        flag 1 (0x2L): null
    flag mapping end*/
}
