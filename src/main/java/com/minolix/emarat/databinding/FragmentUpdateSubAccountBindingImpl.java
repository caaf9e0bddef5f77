/*
 * Implements the update-sub-account binding: it locates every view of the layout once, then keeps
 * the two password-visibility icons in step with the view model's showPass and showPassConf
 * LiveData values. Changes arrive through setViewModel, invalidateAll or the LiveData observers;
 * each one only sets bits in mDirtyFlags under a lock and asks for a rebind. executeBindings later
 * takes and clears those bits, re-registers the observers for the current model and reloads only
 * the icon whose inputs changed. Bit 0x1 marks showPassConf, 0x2 marks showPass, 0x4 marks a new
 * model and 0x8 marks a full invalidation.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel;

public class FragmentUpdateSubAccountBindingImpl extends FragmentUpdateSubAccountBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 (the root and both toggle
     * icons) are absent because those views are found through the tags the layout gives them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_detail_holder, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.contact_person_name_layout, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.contact_person_email_layout, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.contact_person_number_layout, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.ll_password, 11);
        sViewsWithIds.put(R.id.password_layout, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.ll_icons, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.confirm_password, 16);
        sViewsWithIds.put(R.id.et_confirm_password, 17);
        sViewsWithIds.put(R.id.ll_conf_icons, 18);
        sViewsWithIds.put(R.id.tv_match, 19);
        sViewsWithIds.put(R.id.role, 20);
        sViewsWithIds.put(R.id.et_role, 21);
        sViewsWithIds.put(R.id.ll_pass_container, 22);
        sViewsWithIds.put(R.id.tv_change_password, 23);
        sViewsWithIds.put(R.id.btn_activate, 24);
        sViewsWithIds.put(R.id.tv_enable, 25);
        sViewsWithIds.put(R.id.btn_delete, 26);
        sViewsWithIds.put(R.id.btn_create_sub_acc, 27);
        sViewsWithIds.put(R.id.progress, 28);
    }

    public FragmentUpdateSubAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 29 is the size of the bindings array: slots 0 through 28, where 28 is the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentUpdateSubAccountBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for showPassConf and slot 1 for
        // showPass, the same ids used by onFieldChange and updateLiveDataRegistration. Each cast
        // takes the view from the slot mapped to its id, so slot numbers here and in sViewsWithIds
        // must change together.
        super(bindingComponent, root, 2
            , (CardView) bindings[24]
            , (CardView) bindings[27]
            , (CardView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // The tag-located views have been mapped by now, so their lookup tags are cleared.
        this.ivConfPasswordToggle.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups for that view return this same
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the icons are set even before any model arrives; with no
        // model, both show ic_show_pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them: 0x8 alone passes both the 0xd and 0xe
                // masks in executeBindings, so a full invalidation refreshes both icons.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is routed, to setViewModel; any other id leaves the binding
        // untouched and returns false.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateSubAccountViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both masks, so a new model refreshes both icons and moves both LiveData
            // registrations to the new model's values.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners registered on this binding that variable 34 changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showPassConf and 1 is
        // showPass; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPassConf((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPass((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPassConf(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassConf, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports; only it sets the
        // dirty bit and returns true, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPass(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPass, int fieldId) {
        // Same rule for showPass, setting bit 0x2 instead.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelShowPassJavaLangObjectNullViewModelGetDrawableIvConfPasswordToggleAndroidContentContextViewModelShowPassConfGetValueRConDrawableHidePassViewModelValueRDrawableIcShowPassViewModelValueRDrawableIcHidePassViewModelShowPassConfGetValueRDrawableIcShowPass = null;
        android.graphics.drawable.Drawable viewModelShowPassJavaLangObjectNullViewModelGetDrawableIvPasswordToggleAndroidContentContextViewModelShowPassGetValueRConDrawableHidePassViewModelValueRDrawableIcShowPassViewModelValueRDrawableIcHidePassViewModelShowPassConfGetValueRDrawableIcShowPass = null;

        // 0xf covers all four input bits; with none set there is nothing to recompute.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is showPassConf (0x1), a new model (0x4) or a full invalidation (0x8). Example:
            // if only showPass changes, the flags are 0x2, 0x2 & 0xd is 0, and both this block and
            // the confirm-icon update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    java.lang.Boolean viewModelShowPassConfGetValue = null;
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPassConf = null;
                boolean safeUnboxViewModelShowPassConfGetValue = false;

                if (viewModel != null) {
                    // read viewModel.showPassConf
                    viewModelShowPassConf = viewModel.getShowPassConf();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the model or
                // its LiveData is null, so later value changes reach
                // onChangeViewModelShowPassConf.
                this.updateLiveDataRegistration(0, viewModelShowPassConf);

                if (viewModelShowPassConf != null) {
                    // read viewModel.showPassConf.getValue()
                    viewModelShowPassConfGetValue = viewModelShowPassConf.getValue();
                }

                // a missing value counts as false
                safeUnboxViewModelShowPassConfGetValue = ViewDataBinding.safeUnbox(viewModelShowPassConfGetValue);

                if((dirtyFlags & 0xdL) != 0) {
                        if(safeUnboxViewModelShowPassConfGetValue) {
                                // Bits 0x80 and 0x40 record, in the local copy only, which branch
                                // of the condition was taken.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


                    // read (viewModel.showPassConf.getValue()) ? (@drawable/ic_hide_pass) : (@drawable/ic_show_pass)
                    viewModelShowPassJavaLangObjectNullViewModelGetDrawableIvConfPasswordToggleAndroidContentContextViewModelShowPassConfGetValueRConDrawableHidePassViewModelValueRDrawableIcShowPassViewModelValueRDrawableIcHidePassViewModelShowPassConfGetValueRDrawableIcShowPass = ((safeUnboxViewModelShowPassConfGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfPasswordToggle.getContext(), R.drawable.ic_hide_pass)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfPasswordToggle.getContext(), R.drawable.ic_show_pass)));
            }
            // 0xe is showPass (0x2), a new model or a full invalidation. Example: setViewModel
            // with showPass holding true gives 0x4, so this icon becomes ic_hide_pass; if showPass
            // holds null it becomes ic_show_pass.
            if ((dirtyFlags & 0xeL) != 0) {
                    java.lang.Boolean viewModelShowPassGetValue = null;
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPass = null;
                boolean safeUnboxViewModelShowPassGetValue = false;

                if (viewModel != null) {
                    // read viewModel.showPass
                    viewModelShowPass = viewModel.getShowPass();
                }
                // Slot 1 is re-pointed the same way for showPass.
                this.updateLiveDataRegistration(1, viewModelShowPass);

                if (viewModelShowPass != null) {
                    // read viewModel.showPass.getValue()
                    viewModelShowPassGetValue = viewModelShowPass.getValue();
                }

                // a missing value counts as false
                safeUnboxViewModelShowPassGetValue = ViewDataBinding.safeUnbox(viewModelShowPassGetValue);

                if((dirtyFlags & 0xeL) != 0) {
                        if(safeUnboxViewModelShowPassGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }


                    // read (viewModel.showPass.getValue()) ? (@drawable/ic_hide_pass) : (@drawable/ic_show_pass)
                    viewModelShowPassJavaLangObjectNullViewModelGetDrawableIvPasswordToggleAndroidContentContextViewModelShowPassGetValueRConDrawableHidePassViewModelValueRDrawableIcShowPassViewModelValueRDrawableIcHidePassViewModelShowPassConfGetValueRDrawableIcShowPass = ((safeUnboxViewModelShowPassGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordToggle.getContext(), R.drawable.ic_hide_pass)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordToggle.getContext(), R.drawable.ic_show_pass)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the compute block, so the drawable set here is the one just
            // built; a null model leaves the value false and the icon shows ic_show_pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivConfPasswordToggle, viewModelShowPassJavaLangObjectNullViewModelGetDrawableIvConfPasswordToggleAndroidContentContextViewModelShowPassConfGetValueRConDrawableHidePassViewModelValueRDrawableIcShowPassViewModelValueRDrawableIcHidePassViewModelShowPassConfGetValueRDrawableIcShowPass);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Updates the password icon only when one of its own inputs changed, leaving the
            // confirm icon as it is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordToggle, viewModelShowPassJavaLangObjectNullViewModelGetDrawableIvPasswordToggleAndroidContentContextViewModelShowPassGetValueRConDrawableHidePassViewModelValueRDrawableIcShowPassViewModelValueRDrawableIcHidePassViewModelShowPassConfGetValueRDrawableIcShowPass);
        }
    }
}
