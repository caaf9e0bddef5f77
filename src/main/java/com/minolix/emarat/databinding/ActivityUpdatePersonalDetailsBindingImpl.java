/*
 * Concrete binding for the update-personal-details screen. It finds all 24 views once and keeps a
 * dirty-flag word like the contact binding. Here, setSourceData only stores the profile and
 * executeBindings only clears the flags, so no view in this layout is written from the profile by
 * this class. Screen code reaches the views through the superclass fields.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class ActivityUpdatePersonalDetailsBindingImpl extends ActivityUpdatePersonalDetailsBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_bar, 1);
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
        sViewsWithIds.put(R.id.personal_detail_holder, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.email_layout, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.mobile_layout, 11);
        sViewsWithIds.put(R.id.et_mobile, 12);
        sViewsWithIds.put(R.id.emirates_layout, 13);
        sViewsWithIds.put(R.id.et_emirate, 14);
        sViewsWithIds.put(R.id.sp_emirates, 15);
        sViewsWithIds.put(R.id.eid_layout, 16);
        sViewsWithIds.put(R.id.et_eid_no, 17);
        sViewsWithIds.put(R.id.ll_sms, 18);
        sViewsWithIds.put(R.id.cb_sms, 19);
        sViewsWithIds.put(R.id.ll_email, 20);
        sViewsWithIds.put(R.id.cb_email, 21);
        sViewsWithIds.put(R.id.btn_update, 22);
        sViewsWithIds.put(R.id.progress, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Allocates 24 slots, the root at 0 plus the 23 id-mapped views, and delegates to the private
     * constructor.
     */
    public ActivityUpdatePersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0, since nothing observable is watched. Slots are cast in the superclass's
     * alphabetical parameter order. For example, backBtn comes from slot 5 and btnMenu from slot
     * 4, matching the id table.
     */
    private ActivityUpdatePersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout, held only here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so bind on that view can find it.
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind. The resulting executeBindings only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the single catch-all
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has run once after a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 26 is accepted. Other ids return false without touching state, and a
        // non-TenantProfile value makes the cast throw.
        boolean variableSet = true;
        // 26 is the generated id of the sourceData variable
        if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.data.TenantProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.data.TenantProfile SourceData) {
        // Stores the reference for getSourceData only. It sets no dirty bit, sends no property
        // notification and requests no rebind.
        this.mSourceData = SourceData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all pending bits under the lock, which makes hasPendingBindings false. No view is
        // updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceData
        flag 1 (0x2L): null
    flag mapping end*/
}
