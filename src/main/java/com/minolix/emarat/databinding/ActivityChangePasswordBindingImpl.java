/*
 * Links a ForgotPasswordViewModel to the change-password screen in both directions. Six LiveData
 * values on the view model are watched: three password strings and three show flags. When one
 * changes, or when setViewModel or invalidateAll runs, a bit is set in mDirtyFlags and a rebind is
 * requested. executeBindings then takes those bits, re-reads only the affected LiveData, and
 * pushes text into the three TextInputEditTexts and an eye icon into each of the three toggle
 * ImageViews. In the other direction, text watchers on the edit texts call
 * InverseBindingListeners, which write the typed string back into the matching MutableLiveData.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * sIncludes stays null because this layout has no included sub-layouts. sViewsWithIds maps
     * each view id that carries no binding expression to its fixed slot, 7 to 24, in the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 are left out of this table. Those are the root and the six views that have
        // expressions, and mapBindings finds them by their tags instead of their ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.btn_menu, 9);
        sViewsWithIds.put(R.id.back_btn, 10);
        sViewsWithIds.put(R.id.tv_disc, 11);
        sViewsWithIds.put(R.id.rl_old_password, 12);
        sViewsWithIds.put(R.id.password_layout, 13);
        sViewsWithIds.put(R.id.ll_icons, 14);
        sViewsWithIds.put(R.id.rl_password, 15);
        sViewsWithIds.put(R.id.new_password_layout, 16);
        sViewsWithIds.put(R.id.ll_new_icons, 17);
        sViewsWithIds.put(R.id.tv_desc, 18);
        sViewsWithIds.put(R.id.rl_conf_password, 19);
        sViewsWithIds.put(R.id.confirm_password_layout, 20);
        sViewsWithIds.put(R.id.ll_icons_conf_pass, 21);
        sViewsWithIds.put(R.id.tv_match, 22);
        sViewsWithIds.put(R.id.btn_update, 23);
        sViewsWithIds.put(R.id.progress, 24);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no public field, so it is only kept here so
     * that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills an array of 25 slots, 0 to 24. This matches
     * the highest slot index in sViewsWithIds, which is 24.
     */
    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers decide which view lands in which field, for example bindings[1] becomes
     * etOldPassword and bindings[6] becomes ivPassConfToggle. The 6 passed as the local field
     * count matches the six LiveData registration slots, 0 to 5, used in executeBindings.
     */
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // These six views were found through their binding tags; once they are mapped, the tags
        // are reset to null so those tags do not stay on the views.
        this.etConfPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.etPassword.setTag(null);
        this.ivPassConfToggle.setTag(null);
        this.ivPassNewToggle.setTag(null);
        this.ivPassOldToggle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag puts this binding on the root view, which is how a later bind or getBinding
        // on that root finds this same instance.
        setRootTag(root);
        // The first binding pass is scheduled here, so the views are filled even if no view model
        // is ever set. In that case every LiveData read yields null and each toggle shows
        // ic_show_pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x40 marks all six LiveData reads as stale, since 0x40 is inside every per-field
     * mask. For example, 0x40 & 0xc1 is 0x40, which is not zero, so confirmPassword is read again
     * and re-registered from the new view model.
     */
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPassConf((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowOldPass((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowPass((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observed value itself changed, sets the bit. For confirmPassword
     * that is 0x1, which only the 0xc1 masks test, so just etConfPassword is re-read and
     * refreshed.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in the 0xc2 masks, so a change to this value redraws only the
     * ivPassConfToggle icon.
     */
    private boolean onChangeViewModelShowPassConf(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassConf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in the 0xc4 masks, so a change to this value refreshes only etPassword.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in the 0xc8 masks, so a change to this value redraws only
     * ivPassOldToggle.
     */
    private boolean onChangeViewModelShowOldPass(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowOldPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in the 0xd0 masks, so a change to this value refreshes only
     * etOldPassword.
     */
    private boolean onChangeViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only in the 0xe0 masks, so a change to this value redraws only
     * ivPassNewToggle.
     */
    private boolean onChangeViewModelShowPass(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being updated therefore sets a new bit and triggers another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordGetValue = null;
        com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPassConf = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowOldPass = null;
        java.lang.String viewModelOldPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPass = null;
        boolean viewModelShowPassConfGetValueBoolean = false;
        boolean viewModelShowPassGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.Boolean viewModelShowPassGetValue = null;
        java.lang.Boolean viewModelShowPassConfGetValue = null;
        java.lang.Boolean viewModelShowOldPassGetValue = null;
        boolean viewModelShowOldPassGetValueBoolean = false;

        // 0xff covers bits 0 to 7, which are all the inputs this pass can react to. If none is
        // set, every read is skipped and the locals keep their null or false defaults.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: after setViewModel the flags are 0x40, and 0x40 & 0xc1 is not zero, so
            // this block runs. After a confirmPassword change the flags are 0x1, which also
            // passes. After a showPass change (0x20) the block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.get_confirmPassword();
                    }
                    // This moves slot 0's observer to the current LiveData. Passing null, as
                    // happens when there is no view model, drops the old observer, so a LiveData
                    // from a replaced view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing view model or an unset
            // showPassConf value therefore picks the ic_show_pass icon.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPassConf
                        viewModelShowPassConf = viewModel.getShowPassConf();
                    }
                    updateLiveDataRegistration(1, viewModelShowPassConf);


                    if (viewModelShowPassConf != null) {
                        // read viewModel.showPassConf.getValue()
                        viewModelShowPassConfGetValue = viewModelShowPassConf.getValue();
                    }


                    // read viewModel.showPassConf.getValue()
                    viewModelShowPassConfGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPassConfGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelShowPassConfGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Same read-and-register steps for the new password, using slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.get_password();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // Same read-and-register steps for showOldPass, using slot 3. A null value again
            // unboxes to false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOldPass
                        viewModelShowOldPass = viewModel.getShowOldPass();
                    }
                    updateLiveDataRegistration(3, viewModelShowOldPass);


                    if (viewModelShowOldPass != null) {
                        // read viewModel.showOldPass.getValue()
                        viewModelShowOldPassGetValue = viewModelShowOldPass.getValue();
                    }


                    // read viewModel.showOldPass.getValue()
                    viewModelShowOldPassGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOldPassGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowOldPassGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Same read-and-register steps for the old password, using slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.get_oldPassword();
                    }
                    updateLiveDataRegistration(4, viewModelOldPassword);


                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.getValue()
                        viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                    }
            }
            // Same read-and-register steps for showPass, using slot 5. Its icon goes to
            // ivPassNewToggle, not to a view with a matching name.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPass
                        viewModelShowPass = viewModel.getShowPass();
                    }
                    updateLiveDataRegistration(5, viewModelShowPass);


                    if (viewModelShowPass != null) {
                        // read viewModel.showPass.getValue()
                        viewModelShowPassGetValue = viewModelShowPass.getValue();
                    }


                    // read viewModel.showPass.getValue()
                    viewModelShowPassGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPassGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelShowPassGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // TextViewBindingAdapter.setText returns early when the text is already the same. So when
        // a user's keystroke is written back to LiveData and comes back around through a rebind,
        // the field is not reset and the cursor does not jump.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPassword, viewModelConfirmPasswordGetValue);
        }
        // The text watchers are attached only on a full invalidation (0x80), not when the view
        // model changes. That still works because each listener reads mViewModel at the moment it
        // fires.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPassword, null, null, null, etConfPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, null, null, null, etOldPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, viewModelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        // Example: if showPassConf holds true, ivPassConfToggle gets ic_hide_pass; if it holds
        // false or null, it gets ic_show_pass. AppCompatResources is used so that the drawable
        // loads through the toggle's own context.
        if ((dirtyFlags & 0xc2L) != 0) {
            android.graphics.drawable.Drawable viewModelShowPassConfGetValueBooleanIvPassConfToggleAndroidDrawableIcHidePassIvPassConfToggleAndroidDrawableIcShowPass = null;
            if(viewModelShowPassConfGetValueBoolean) {
                viewModelShowPassConfGetValueBooleanIvPassConfToggleAndroidDrawableIcHidePassIvPassConfToggleAndroidDrawableIcShowPass = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPassConfToggle.getContext(), R.drawable.ic_hide_pass);
            }
            else {
                viewModelShowPassConfGetValueBooleanIvPassConfToggleAndroidDrawableIcHidePassIvPassConfToggleAndroidDrawableIcShowPass = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPassConfToggle.getContext(), R.drawable.ic_show_pass);
            }

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPassConfToggle, viewModelShowPassConfGetValueBooleanIvPassConfToggleAndroidDrawableIcHidePassIvPassConfToggleAndroidDrawableIcShowPass);
        }
        // showPass drives ivPassNewToggle, with true giving ic_hide_pass and false or null giving
        // ic_show_pass.
        if ((dirtyFlags & 0xe0L) != 0) {
            android.graphics.drawable.Drawable viewModelShowPassGetValueBooleanIvPassNewToggleAndroidDrawableIcHidePassIvPassNewToggleAndroidDrawableIcShowPass = null;
            if(viewModelShowPassGetValueBoolean) {
                viewModelShowPassGetValueBooleanIvPassNewToggleAndroidDrawableIcHidePassIvPassNewToggleAndroidDrawableIcShowPass = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPassNewToggle.getContext(), R.drawable.ic_hide_pass);
            }
            else {
                viewModelShowPassGetValueBooleanIvPassNewToggleAndroidDrawableIcHidePassIvPassNewToggleAndroidDrawableIcShowPass = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPassNewToggle.getContext(), R.drawable.ic_show_pass);
            }

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPassNewToggle, viewModelShowPassGetValueBooleanIvPassNewToggleAndroidDrawableIcHidePassIvPassNewToggleAndroidDrawableIcShowPass);
        }
        // showOldPass drives ivPassOldToggle, with true giving ic_hide_pass and false or null
        // giving ic_show_pass.
        if ((dirtyFlags & 0xc8L) != 0) {
            android.graphics.drawable.Drawable viewModelShowOldPassGetValueBooleanIvPassOldToggleAndroidDrawableIcHidePassIvPassOldToggleAndroidDrawableIcShowPass = null;
            if(viewModelShowOldPassGetValueBoolean) {
                viewModelShowOldPassGetValueBooleanIvPassOldToggleAndroidDrawableIcHidePassIvPassOldToggleAndroidDrawableIcShowPass = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPassOldToggle.getContext(), R.drawable.ic_hide_pass);
            }
            else {
                viewModelShowOldPassGetValueBooleanIvPassOldToggleAndroidDrawableIcHidePassIvPassOldToggleAndroidDrawableIcShowPass = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPassOldToggle.getContext(), R.drawable.ic_show_pass);
            }

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPassOldToggle, viewModelShowOldPassGetValueBooleanIvPassOldToggleAndroidDrawableIcHidePassIvPassOldToggleAndroidDrawableIcShowPass);
        }
    }
    /**
     * This is called by the watcher on etConfPassword after each text change. It reads the current
     * text and writes it into confirmPassword, which then flags bit 0x1 and leads to a rebind.
     */
    private InverseBindingListener etConfPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfPassword);
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;



            // If either the view model or its confirmPassword LiveData is null, the typed text is
            // not stored anywhere. It stays only in the EditText until a view model is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.get_confirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etOldPassword into oldPassword. The text is dropped when the view model
     * or that LiveData is null.
     */
    private InverseBindingListener etOldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.getValue()
            //         is viewModel.oldPassword.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.oldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.get_oldPassword();

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    viewModelOldPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etPassword into password. The text is dropped when the view model or
     * that LiveData is null.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.get_password();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.showPassConf
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.showOldPass
        flag 4 (0x10L): viewModel.oldPassword
        flag 5 (0x20L): viewModel.showPass
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showOldPass false -> ic_show_pass
        flag 9 (0x200L): viewModel.showOldPass true -> ic_hide_pass
        flag 10 (0x400L): viewModel.showPass false -> ic_show_pass
        flag 11 (0x800L): viewModel.showPass true -> ic_hide_pass
        flag 12 (0x1000L): viewModel.showPassConf false -> ic_show_pass
        flag 13 (0x2000L): viewModel.showPassConf true -> ic_hide_pass
    flag mapping end*/
}
