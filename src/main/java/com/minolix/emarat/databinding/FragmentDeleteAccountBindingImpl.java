/*
 * Creates the concrete binding for fragment_delete_account and carries typed text into the model.
 * mapBindings fills a four-slot array, holding the root plus the back button, reason field and
 * button, and the constructor casts those slots into the superclass fields. Its invalidateAll
 * schedules the first pass, which installs a text watcher on etReason. The watcher's listener
 * copies each edit into the object returned by viewModel.getReason(). Only that view-to-model
 * direction runs: no pass writes the model's value into the field.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the typed reason back into viewModel.reason (two-way text binding); the activity drives the other views.
 */
public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.back_btn, 1);
        // Each slot number here must match the index the private constructor casts for that view.
        sViewsWithIds.put(com.minolix.emarat.R.id.et_reason, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_reset, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 is slot 0 for the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag; setRootTag then stores this binding on the root for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass this schedules is the one that attaches the reason watcher.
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
        // Id 34 routes to setViewModel. Any other id returns false, telling the caller that the
        // variable is not part of this layout.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.deleteaccount.viewmodel.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.deleteaccount.viewmodel.DeleteAccountViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested. The installed
        // watcher keeps running and reads the new model on the next edit.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is set only after invalidateAll, so the watcher is installed at construction
        // and on later full invalidations. setTextWatcher removes the watcher it added before, so
        // no second one stacks up.
        if ((dirtyFlags & 0x1L) != 0) {
            // The three nulls leave the before, on and after callbacks unset; the last argument is
            // called after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, null, null, null, etReasonandroidTextAttrChanged);
        }
    }
    /**
     * Initialised right after super() returns and before the constructor body, so it exists when
     * invalidateAll leads to executeBindings.
     */
    private androidx.databinding.InverseBindingListener etReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reason.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReason);
            // Read at change time, so a model stored after the watcher was installed still
            // receives the text.
            com.minolix.emaratphase2.modules.onboarding.deleteaccount.viewmodel.DeleteAccountViewModel viewModel = mViewModel;
            // Skips the write when no model is set or getReason() returns null. For example,
            // typing "moving away" with a model set stores that string, while the same typing
            // before setViewModel is dropped and not replayed later.
            if (viewModel != null && viewModel.getReason() != null) viewModel.getReason().setValue(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
