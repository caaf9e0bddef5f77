/*
 * Binds the update-password layout to a ForgotPasswordViewModel in both directions.
 * executeBindings copies the model's password and confirmation LiveData into the two text fields
 * and picks each toggle's show or hide icon from two Boolean LiveData, while two
 * InverseBindingListener fields copy typed text back into the model. A long bit set, mDirtyFlags,
 * records what changed: 0x1 to 0x8 for the four LiveData (local field ids 0 to 3), 0x10 for a new
 * view model and 0x20 for a full invalidation. setViewModel and the change handlers set bits and
 * ask for a rebind, and executeBindings takes the bits and refreshes only the views whose masks
 * they hit.
 */
package com.minolix.emarat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel;

public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 come from ids; slots 0 to 4 (the root, both edit texts and both toggles)
        // are the bound views, which the library locates through their binding tags instead.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_disc, 6);
        sViewsWithIds.put(R.id.ll_et, 7);
        sViewsWithIds.put(R.id.password_layout, 8);
        sViewsWithIds.put(R.id.ll_icons, 9);
        sViewsWithIds.put(R.id.confirm_password, 10);
        sViewsWithIds.put(R.id.ll_conf_icons, 11);
        sViewsWithIds.put(R.id.tv_match, 12);
        sViewsWithIds.put(R.id.btn_update, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // two-way binding: writes the edited confirmation text back into the view model
    private androidx.databinding.InverseBindingListener etConfPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfPassword);
            ForgotPasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelGet_confirmPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null confirm-password LiveData, the typed text is
            // dropped and nothing is written.
            if (viewModelJavaLangObjectNull) {

                viewModelGet_confirmPassword = viewModel.get_confirmPassword();

                if (viewModelGet_confirmPassword != null) {
                    // setValue rather than postValue, so this must run on the main thread, where
                    // text watcher callbacks are delivered.
                    viewModelGet_confirmPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // two-way binding: writes the edited password text back into the view model
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelGet_password = null;
            ForgotPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Same null rules as the confirmation listener: the edit is lost unless both the
                // model and get_password() are non-null.
                viewModelGet_password = viewModel.get_password();

                if (viewModelGet_password != null) {
                    viewModelGet_password.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 root, 1 etPassword, 2 ivPassNewToggle, 3 etConfPassword, 4 ivPassConfToggle,
        // then 5 to 14 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData observed in executeBindings; ids 0 to 3 must match
        // both the updateLiveDataRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the bound views once they have been located.
        this.etConfPassword.setTag(null);
        this.etPassword.setTag(null);
        this.ivPassConfToggle.setTag(null);
        this.ivPassNewToggle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view field, including mboundView0, already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all other bits, including the all-ones starting value. 0x20 lies in
                // every mask executeBindings tests, so the next pass rebinds every view and also
                // attaches the text watchers, which only this bit triggers.
                mDirtyFlags = 0x20L;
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
        // 34 is the id setViewModel passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (34 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // model and fetches every LiveData from it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x31, 0x32, 0x34 and 0x38, so a new model refreshes both texts
            // and both icons and moves all four LiveData registrations to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 confirm password, 1
        // showPassConf, 2 password, 3 showPass. Any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPassConf((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPass((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // LiveData changes arrive with field id 0; returning true makes the library schedule
        // executeBindings, and any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 falls only in mask 0x31, so only etConfPassword's text is reloaded.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowPassConf(LiveData<java.lang.Boolean> ViewModelShowPassConf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 falls only in mask 0x32, so only the confirmation toggle icon is
                        // redrawn.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 selects mask 0x34, reloading etPassword.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowPass(LiveData<java.lang.Boolean> ViewModelShowPass, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x8 selects mask 0x38, redrawing ivPassNewToggle.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelGet_confirmPassword = null;
        LiveData<java.lang.Boolean> viewModelGetShowPassConf = null;
        MutableLiveData<java.lang.String> viewModelGet_password = null;
        LiveData<java.lang.Boolean> viewModelGetShowPass = null;
        java.lang.String viewModelGet_confirmPasswordGetValue = null;
        java.lang.String viewModelGet_passwordGetValue = null;
        boolean viewModelGetShowPassConfGetValueJavaLangBooleanFalse = false;
        boolean viewModelGetShowPassGetValueJavaLangBooleanFalse = false;
        Drawable ivPassConfToggleDrawable = null;
        Drawable ivPassNewToggleDrawable = null;

        // 0x3f covers all six input bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelGet_confirmPassword = viewModel.get_confirmPassword();
                }
                // Called even when the model or the LiveData is null, since registering null for
                // slot 0 drops the observer on the previous LiveData.
                updateLiveDataRegistration(0, viewModelGet_confirmPassword);
                if (viewModelGet_confirmPassword != null) {
                    viewModelGet_confirmPasswordGetValue = viewModelGet_confirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelGetShowPassConf = viewModel.getShowPassConf();
                }
                updateLiveDataRegistration(1, viewModelGetShowPassConf);
                // safeUnbox turns a null LiveData or a null value into false, so a missing flag
                // shows ic_show_pass.
                viewModelGetShowPassConfGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelGetShowPassConf != null ? viewModelGetShowPassConf.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelGetShowPassConfGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // a shown password offers the "hide" icon and vice versa
                ivPassConfToggleDrawable = AppCompatResources.getDrawable(ivPassConfToggle.getContext(),
                        viewModelGetShowPassConfGetValueJavaLangBooleanFalse ? R.drawable.ic_hide_pass : R.drawable.ic_show_pass);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelGet_password = viewModel.get_password();
                }
                // Same registration rule as slot 0, applied to the password LiveData in slot 2.
                updateLiveDataRegistration(2, viewModelGet_password);
                if (viewModelGet_password != null) {
                    viewModelGet_passwordGetValue = viewModelGet_password.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelGetShowPass = viewModel.getShowPass();
                }
                updateLiveDataRegistration(3, viewModelGetShowPass);
                // Example: getShowPass() holding true gives ic_hide_pass on ivPassNewToggle, while
                // null or false gives ic_show_pass.
                viewModelGetShowPassGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelGetShowPass != null ? viewModelGetShowPass.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelGetShowPassGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                ivPassNewToggleDrawable = AppCompatResources.getDrawable(ivPassNewToggle.getContext(),
                        viewModelGetShowPassGetValueJavaLangBooleanFalse ? R.drawable.ic_hide_pass : R.drawable.ic_show_pass);
            }
        }
        // Example: after only the confirm-password LiveData changes, dirtyFlags is 0x1, so 0x1 &
        // 0x31 is non-zero and this setText is the only view update that runs.
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the value, so text that came from the field itself is not written back into it.
            TextViewBindingAdapter.setText(this.etConfPassword, viewModelGet_confirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only when the full-invalidation bit 0x20 is set, not on
            // ordinary change passes.
            TextViewBindingAdapter.setTextWatcher(this.etConfPassword, null, null, null, etConfPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelGet_passwordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Uses the drawable chosen above; both steps are guarded by the same 0x32 mask.
            ImageViewBindingAdapter.setImageDrawable(this.ivPassConfToggle, ivPassConfToggleDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the drawable chosen in the 0x38 block above.
            ImageViewBindingAdapter.setImageDrawable(this.ivPassNewToggle, ivPassNewToggleDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
