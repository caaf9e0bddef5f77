/*
 * Keeps the e-mail field and the model's e-mail LiveData in step in both directions. A binding
 * pass reads viewModel.getEmail(), registers it in observed slot 0 and writes its value into
 * etEmail. A later setValue on that LiveData reaches onFieldChange, which marks the binding dirty.
 * In the other direction, the text watcher installed on the full pass calls the inverse listener
 * on each edit, and the listener copies the typed text back into the LiveData.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds et_email both ways to viewModel.email, which the fragment validates and sends. Bits of
 * mDirtyFlags: 0x1 email text, 0x2 view model replaced, 0x4 full rebind.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.et_email, 1);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_reset, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs on every text change of etEmail. When the model or its LiveData is null, the typed text
     * goes nowhere and stays only in the field.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // getEmail() is called twice, so the value goes to whichever LiveData the model
            // returns at that moment.
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().setValue(callbackArg_0);
            }
        }
    };

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateLiveDataRegistration fills with the e-mail LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // etEmail carries a binding tag too, so it is cleared like the root.
        this.etEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both tests in executeBindings, so a full rebind both sets
                // the text and attaches the watcher.
                mDirtyFlags = 0x4L;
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
        // Only this id is accepted; any other id returns false.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        // Replacing the model moves the observation. The next pass registers the new model's
        // LiveData in slot 0 in place of the old one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the e-mail LiveData, and field id 0 marks a change to its value. Returning
        // true tells the base class that a rebind is needed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (mViewModel != null) {
                viewModelEmail = mViewModel.getEmail();
            }
            // Passing null, when the model or its LiveData is missing, drops the earlier
            // registration so the old LiveData no longer triggers rebinds. LiveData is only
            // observed once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGetValue = viewModelEmail.getValue();
            }
            // Example: typing "a" makes the listener set "a" in the LiveData, which sets bit 0x1
            // and rebinds here with "a". TextViewBindingAdapter.setText leaves a view alone when
            // its text already matches, which ends the round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the full-rebind bit, so the watcher is installed once and not again on
            // every e-mail change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
