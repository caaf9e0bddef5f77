/*
 * Concrete binding for the registration layout: it locates the views once, then keeps the two
 * password-toggle icons in step with the view model's showPass and showPassConf LiveData flags.
 * The shared state is mDirtyFlags, a bit set guarded by synchronizing on this. Setters and
 * LiveData callbacks set bits and request a rebind. executeBindings later takes and clears those
 * bits, reads only the values whose bits are set, and swaps each icon between the hide and show
 * drawables. Only the two toggle icons receive bound values; the other views are plain references
 * for the fragment.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class FragmentPersonalDetailGeneralRegisterBindingImpl extends FragmentPersonalDetailGeneralRegisterBinding  {

    /**
     * Null, so mapBindings resolves no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings. Slots 0 to 2 are
     * absent because the root and the two toggle icons are found through their binding tags, not
     * through ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLoginUAEPass, 3);
        sViewsWithIds.put(R.id.tvOr, 4);
        sViewsWithIds.put(R.id.instruc_text, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.first_tab, 7);
        sViewsWithIds.put(R.id.second_tab, 8);
        sViewsWithIds.put(R.id.personal_detail_header, 9);
        sViewsWithIds.put(R.id.personal_detail_holder, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.name_layout, 12);
        sViewsWithIds.put(R.id.et_name, 13);
        sViewsWithIds.put(R.id.email_layout, 14);
        sViewsWithIds.put(R.id.et_email, 15);
        sViewsWithIds.put(R.id.mobile_layout, 16);
        sViewsWithIds.put(R.id.et_mobile, 17);
        sViewsWithIds.put(R.id.emirates_layout, 18);
        sViewsWithIds.put(R.id.et_emirate, 19);
        sViewsWithIds.put(R.id.sp_emirates, 20);
        sViewsWithIds.put(R.id.eid_layout, 21);
        sViewsWithIds.put(R.id.et_eid_no, 22);
        sViewsWithIds.put(R.id.residential_detail_header, 23);
        sViewsWithIds.put(R.id.residential_detail_holder, 24);
        sViewsWithIds.put(R.id.residential_password_layout, 25);
        sViewsWithIds.put(R.id.password_layout, 26);
        sViewsWithIds.put(R.id.et_password, 27);
        sViewsWithIds.put(R.id.ll_icons, 28);
        sViewsWithIds.put(R.id.tv_desc, 29);
        sViewsWithIds.put(R.id.confirm_password, 30);
        sViewsWithIds.put(R.id.et_confirm_password, 31);
        sViewsWithIds.put(R.id.ll_conf_icons, 32);
        sViewsWithIds.put(R.id.tv_match, 33);
        sViewsWithIds.put(R.id.ll_tc, 34);
        sViewsWithIds.put(R.id.cb_tc, 35);
        sViewsWithIds.put(R.id.tv_tc, 36);
        sViewsWithIds.put(R.id.ll_sms, 37);
        sViewsWithIds.put(R.id.cb_sms, 38);
        sViewsWithIds.put(R.id.ll_email, 39);
        sViewsWithIds.put(R.id.cb_email, 40);
        sViewsWithIds.put(R.id.next_btn, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPersonalDetailGeneralRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size, slots 0 through 41, where 41 is the highest index in
        // sViewsWithIds; each found view lands at its slot before the private constructor casts
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDetailGeneralRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observer slots: slot 0 is showPassConf and slot 1 is showPass, as
        // used by updateLiveDataRegistration and onFieldChange. The casts are positional and must
        // follow the superclass parameter order exactly; for example slot 40 feeds cbEmail and
        // slot 1 feeds ivPasswordToggle.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            );
        // These views were found by their binding tags, which are cleared once the lookup is done.
        this.ivConfPasswordToggle.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // Forces a first pass even before a view model exists: both LiveData are then null,
        // safeUnbox yields false, and both icons get ic_show_pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8, so a full
                // invalidation recomputes both icons; assigning rather than OR-ing replaces the
                // initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or LiveData change has arrived since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id this binding accepts for the view model; any other id is ignored and
        // reported by returning false.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-registers both LiveData
            // observers and recomputes both icons.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that the variable with id 34 changed, before the rebind
        // is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each cast matches the
        // LiveData<Boolean> that executeBindings registers in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPassConf((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPass((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes no flag and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelShowPassConf(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassConf, int fieldId) {
        // Only fieldId 0 sets the flag, and returning true lets the base class schedule a rebind.
        // 0x1 lies only in 0xd, so just the confirm-password icon is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPass(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPass, int fieldId) {
        // 0x2 lies only in 0xe, so a showPass change recomputes only the password icon and leaves
        // the confirm icon alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPass = null;
        boolean viewModelShowPassConfValue = false;
        boolean viewModelShowPassValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPassConf = null;
        boolean viewModelShowPassConfAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValue = false;
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowPassGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValueDrawableRIcHidePassDrawableRIcShowPass = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGetValueDrawableRIcHidePassDrawableRIcShowPass = null;
        java.lang.Boolean viewModelShowPassConfGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGetValue = false;

        // 0xf covers all four input bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the confirm icon is recomputed when its LiveData changed,
            // the view model changed, or everything was invalidated. For example, after only a
            // showPass change the bits are 0x2, 0x2 & 0xd = 0, and this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPassConf
                        viewModelShowPassConf = viewModel.getShowPassConf();
                    }
                    // Runs on every pass through this branch, so a new view model's LiveData
                    // replaces the old observer in slot 0; with no view model, null is passed and
                    // slot 0 stops observing.
                    updateLiveDataRegistration(0, viewModelShowPassConf);


                    // A missing LiveData leaves the value null, which safeUnbox turns into false.
                    if (viewModelShowPassConf != null) {
                        // read viewModel.showPassConf.getValue()
                        viewModelShowPassConfGetValue = viewModelShowPassConf.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassConf.getValue())
                    viewModelShowPassConfAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPassConfGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowPassConfAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassConf.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValueDrawableRIcHidePassDrawableRIcShowPass = ((viewModelShowPassConfAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfPasswordToggle.getContext(), R.drawable.ic_hide_pass)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfPasswordToggle.getContext(), R.drawable.ic_show_pass)));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule for the password icon; a showPassConf-only
            // change (0x1) gives 0x1 & 0xe = 0 and skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPass
                        viewModelShowPass = viewModel.getShowPass();
                    }
                    // Same re-registration as slot 0, for showPass in slot 1.
                    updateLiveDataRegistration(1, viewModelShowPass);


                    // A null showPass LiveData leaves the value null, so the icon falls back to
                    // ic_show_pass.
                    if (viewModelShowPass != null) {
                        // read viewModel.showPass.getValue()
                        viewModelShowPassGetValue = viewModelShowPass.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPass.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPassGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPass.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGetValueDrawableRIcHidePassDrawableRIcShowPass = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordToggle.getContext(), R.drawable.ic_hide_pass)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordToggle.getContext(), R.drawable.ic_show_pass)));
            }
        }
        // Applied under the same mask used to compute the drawable, so an icon is only set in a
        // pass that recomputed it. For example, a value of true shows ic_hide_pass, while false or
        // null shows ic_show_pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivConfPasswordToggle, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValueDrawableRIcHidePassDrawableRIcShowPass);
        }
        // Skipped on passes that only touched showPassConf, so the password icon keeps its current
        // drawable.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordToggle, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGetValueDrawableRIcHidePassDrawableRIcShowPass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPassConf
        flag 1 (0x2L): viewModel.showPass
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPass.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPass.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassConf.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassConf.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
    flag mapping end*/
}
