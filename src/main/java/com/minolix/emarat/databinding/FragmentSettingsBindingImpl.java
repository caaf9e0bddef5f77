/*
 * Binds the settings screen's six switches and a PIN row to a settings view model. Each switch's
 * checked state follows one Boolean LiveData, the row's visibility follows the MPIN value, and a
 * tap on any switch goes to the view model's onCheckedChanged. Change reports and the view model
 * setter only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits
 * and refreshes just the views they mark. LiveData slots 0 to 5 (notification, storage, phone,
 * camera, MPIN, biometric) use bits 0x1 to 0x20, a new view model sets 0x40 and a full invalidate
 * sets 0x80.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

/**
 * The class implements the callback Listener so that one method, _internalCallbackOnClick, serves
 * all six click listeners; it tells them apart by the id each listener was built with.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.minolix.emarat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the change-PIN card is located by resource id. It lands in slot 8 of the bindings
        // array, which the constructor casts to CardView, and no expression is bound to it.
        sViewsWithIds.put(R.id.btn_change_pin, 8);
    }
    /**
     * It starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before any pass runs. Every per-switch mask tested in executeBindings (0xc1, 0xc2, 0xc4,
     * 0xc8, 0xd0, 0xe0) contains both 0x40 and 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the LinearLayout in slot 7, and its visibility tracks the MPIN value. The root
     * layout in slot 0 has no bound expression.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated tree is mapped into a nine-slot array (indexes 0 to 8) before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding can observe. It matches registrations 0
        // to 5 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and on the PIN row are cleared once those views are held in the
        // bindings array.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Each switch's tag is set to text from its own string resource, so the view passed to
        // onCheckedChanged carries that text as its tag.
        this.sBiometric.setTag(this.sBiometric.getResources().getString(R.string.secure_login));
        this.sCamera.setTag(this.sCamera.getResources().getString(R.string.camera_str));
        this.sMpin.setTag(this.sMpin.getResources().getString(R.string.pin));
        this.sNotification.setTag(this.sNotification.getResources().getString(R.string.notification));
        this.sPhone.setTag(this.sPhone.getResources().getString(R.string.phone));
        this.sStorage.setTag(this.sStorage.getResources().getString(R.string.storage));
        setRootTag(root);
        // listeners
        mCallback6 = new com.minolix.emarat.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.minolix.emarat.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.minolix.emarat.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.minolix.emarat.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.minolix.emarat.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.minolix.emarat.generated.callback.OnClickListener(this, 1);
        // Everything is marked dirty, so the first pass registers all six LiveData, sets every
        // switch and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it in. 0x80 alone is enough because it
                // is part of every mask executeBindings tests, so any bits it overwrites are
                // covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id of the viewModel variable
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel) variable);
        }
        else {
            // For any id other than 34 the binding is left unchanged, and false tells the caller
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 reaches every per-switch block but not the 0x80 listener block. The listeners
            // read mViewModel at click time, so a new view model needs no reattaching.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        // Example: after setViewModel(vm) only 0x40 is set, and the next pass reads all six
        // LiveData from vm and moves slots 0 to 5 onto them.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. An unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotificationEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStorageEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPhoneEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCameraEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMPINEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBiometricEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNotificationEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNotificationEnabled, int fieldId) {
        // fieldId 0 is what arrives when the LiveData's value changes. Returning true tells the
        // base class that this binding needs a rebind. The other five handlers repeat this with
        // bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStorageEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStorageEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPhoneEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCameraEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMPINEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMPINEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBiometricEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBiometricEnabled, int fieldId) {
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
        // The bits are read and cleared under the same lock. A change that lands during this pass
        // therefore sets fresh bits and is applied on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what the views receive when there is no view model
        // or a LiveData is absent.
        boolean viewModelIsNotificationEnabledGetValue = false;
        int viewModelIsMPINEnabledGetValueBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelIsStorageEnabledGetValue = false;
        boolean viewModelIsPhoneEnabledGetValue = false;
        boolean viewModelIsCameraEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNotificationEnabled = null;
        com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStorageEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPhoneEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCameraEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMPINEnabled = null;
        java.lang.Boolean viewModelIsMPINEnabledGetValue = null;
        boolean viewModelIsMPINEnabledGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBiometricEnabled = null;
        java.lang.Boolean viewModelIsBiometricEnabledGetValue = null;

        // 0xff covers bits 0x1 to 0x80. A full refresh enters every block below because 0x80 is in
        // each of their masks.
        if ((dirtyFlags & 0xffL) != 0) {


            // This block runs for a notification change (0x1), a new view model or a full refresh.
            // Example: with only 0x1 set, 0x1 & 0xc1 = 0x1, so among the six switches only the
            // notification switch is re-checked further down.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotificationEnabled()
                        viewModelIsNotificationEnabled = viewModel.isNotificationEnabled();
                    }
                    // The registration is updated even when viewModel is null. The slot then holds
                    // null, and the earlier LiveData is no longer observed.
                    updateLiveDataRegistration(0, viewModelIsNotificationEnabled);


                    // safeUnbox turns a null value into false, so the switch ends up unchecked.
                    if (viewModelIsNotificationEnabled != null) {
                        // read viewModel.isNotificationEnabled().getValue()
                        viewModelIsNotificationEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotificationEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStorageEnabled()
                        viewModelIsStorageEnabled = viewModel.isStorageEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsStorageEnabled);


                    if (viewModelIsStorageEnabled != null) {
                        // read viewModel.isStorageEnabled().getValue()
                        viewModelIsStorageEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStorageEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhoneEnabled()
                        viewModelIsPhoneEnabled = viewModel.isPhoneEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsPhoneEnabled);


                    if (viewModelIsPhoneEnabled != null) {
                        // read viewModel.isPhoneEnabled().getValue()
                        viewModelIsPhoneEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCameraEnabled()
                        viewModelIsCameraEnabled = viewModel.isCameraEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsCameraEnabled);


                    if (viewModelIsCameraEnabled != null) {
                        // read viewModel.isCameraEnabled().getValue()
                        viewModelIsCameraEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCameraEnabled.getValue());
                    }
            }
            // MPIN drives two views, its switch and the PIN row, so its value is unboxed once here
            // and used for both.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMPINEnabled()
                        viewModelIsMPINEnabled = viewModel.isMPINEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsMPINEnabled);


                    if (viewModelIsMPINEnabled != null) {
                        // read viewModel.isMPINEnabled().getValue()
                        viewModelIsMPINEnabledGetValue = viewModelIsMPINEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isMPINEnabled().getValue())
                    viewModelIsMPINEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMPINEnabledGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsMPINEnabledGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // the PIN row is only shown while MPIN is enabled
                    viewModelIsMPINEnabledGetValueBooleanViewVISIBLEViewGONE = ((viewModelIsMPINEnabledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometricEnabled()
                        viewModelIsBiometricEnabled = viewModel.isBiometricEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelIsBiometricEnabled);


                    // Biometric keeps the boxed value here and unboxes it only when setting the
                    // switch, which still gives false for null.
                    if (viewModelIsBiometricEnabled != null) {
                        // read viewModel.isBiometricEnabled().getValue()
                        viewModelIsBiometricEnabledGetValue = viewModelIsBiometricEnabled.getValue();
                    }
            }
        }
        // This runs for an MPIN change, a new view model or a full refresh. Example: an MPIN
        // LiveData holding null gives an unchecked switch and a GONE row.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView7.setVisibility(viewModelIsMPINEnabledGetValueBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sMpin, viewModelIsMPINEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sBiometric, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometricEnabledGetValue));
        }
        // Listeners are attached only on a full refresh. They are click listeners, so the
        // setChecked calls made in this pass never trigger them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.sBiometric.setOnClickListener(mCallback2);
            this.sCamera.setOnClickListener(mCallback4);
            this.sMpin.setOnClickListener(mCallback1);
            this.sNotification.setOnClickListener(mCallback3);
            this.sPhone.setOnClickListener(mCallback5);
            this.sStorage.setOnClickListener(mCallback6);
        }
        // The last four switches each have their own block. Their order does not matter because
        // each block touches a separate view.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sCamera, viewModelIsCameraEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sNotification, viewModelIsNotificationEnabledGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sPhone, viewModelIsPhoneEnabledGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sStorage, viewModelIsStorageEnabledGetValue);
        }
    }
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel viewModel = mViewModel;
                boolean viewModelBoolean0 = false;

                viewModelBoolean0 = viewModel != null;
                // A tap while no view model is set reaches no handler. The switch still flips its
                // own checked state, since CompoundButton toggles itself on click.
                if (viewModelBoolean0) {
                    // viewModel.onCheckedChanged(mpin)

                    viewModel.onCheckedChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel viewModel = mViewModel;
                boolean viewModelBoolean0 = false;

                viewModelBoolean0 = viewModel != null;
                if (viewModelBoolean0) {
                    // viewModel.onCheckedChanged(biometric)

                    viewModel.onCheckedChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel viewModel = mViewModel;
                boolean viewModelBoolean0 = false;

                viewModelBoolean0 = viewModel != null;
                if (viewModelBoolean0) {
                    // viewModel.onCheckedChanged(notification)

                    viewModel.onCheckedChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel viewModel = mViewModel;
                boolean viewModelBoolean0 = false;

                viewModelBoolean0 = viewModel != null;
                if (viewModelBoolean0) {
                    // viewModel.onCheckedChanged(camera)

                    viewModel.onCheckedChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel viewModel = mViewModel;
                boolean viewModelBoolean0 = false;

                viewModelBoolean0 = viewModel != null;
                if (viewModelBoolean0) {
                    // viewModel.onCheckedChanged(phone)

                    viewModel.onCheckedChanged(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel viewModel = mViewModel;
                boolean viewModelBoolean0 = false;

                viewModelBoolean0 = viewModel != null;
                if (viewModelBoolean0) {
                    // viewModel.onCheckedChanged(storage)

                    viewModel.onCheckedChanged(callbackArg_0);
                }
                break;
            }
        }
    }
}
