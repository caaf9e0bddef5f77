/*
 * Concrete binding for the create-sub-account layout: it locates the layout's views once, then
 * keeps the two password-toggle icons in step with the view model's showPass and showPassConf
 * LiveData values. Changes arrive as bits set in mDirtyFlags by setViewModel, invalidateAll or the
 * LiveData callbacks, and each of these then requests a rebind. executeBindings later takes and
 * clears the flags under the object lock and updates only the icons whose bits are set. Re-reading
 * a LiveData also re-registers the observer in slot 0 or 1, so a new view model or LiveData takes
 * over observation. The remaining views are exposed as fields only and receive no bound values.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class FragmentCreateSubAccountBindingImpl extends FragmentCreateSubAccountBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; indices 0 to 2 are absent because the
     * root and the two toggle icons are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_detail_holder, 3);
        sViewsWithIds.put(R.id.contact_person_name_layout, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.contact_person_email_layout, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.contact_person_number_layout, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.password_layout, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.ll_icons, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.confirm_password, 14);
        sViewsWithIds.put(R.id.et_confirm_password, 15);
        sViewsWithIds.put(R.id.ll_conf_icons, 16);
        sViewsWithIds.put(R.id.tv_match, 17);
        sViewsWithIds.put(R.id.role, 18);
        sViewsWithIds.put(R.id.et_role, 19);
        sViewsWithIds.put(R.id.ll_accept, 20);
        sViewsWithIds.put(R.id.checkbox, 21);
        sViewsWithIds.put(R.id.agree, 22);
        sViewsWithIds.put(R.id.btn_create_sub_acc, 23);
        sViewsWithIds.put(R.id.progress, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 25 is the size of the bindings array: index 0 is the root, 1 and 2 the toggle icons, and 3
     * to 24 come from sViewsWithIds.
     */
    public FragmentCreateSubAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSubAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the LiveData slots 0 and 1 used by
        // onFieldChange; each cast index must match sViewsWithIds, for example bindings[22] is the
        // view with R.id.agree.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.CheckBox) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // The tags were needed only to locate these views, so clearing them gives the tag back to
        // the view.
        this.ivConfPasswordToggle.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup on the same root finds it instead of
        // binding again.
        setRootTag(root);
        // Schedules the first full bind, so both icons are set even before any view model is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is flag 3, and 0x8 & 0xd and 0x8 & 0xe are both
                // non-zero, so the next pass refreshes both icons whatever bits were set before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a flag added after the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34, the same id setViewModel notifies, is accepted; any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is flag 2, inside both 0xd and 0xe, so a new model makes the next pass re-read
            // and re-register both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners on this binding observe the model change before the rebind is queued.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for showPassConf, 1 for
        // showPass; returning true asks the runtime to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPassConf((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPass((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPassConf(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassConf, int fieldId) {
        // fieldId 0 marks a change of the LiveData value itself; 0x1 falls inside 0xd but not 0xe,
        // so only the confirm-password icon is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPass(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPass, int fieldId) {
        // 0x2 falls inside 0xe but not 0xd, so only the password icon is refreshed.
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
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPassConf = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPass = null;
        android.graphics.drawable.Drawable ivPasswordToggleDrawable = null;
        android.graphics.drawable.Drawable ivConfPasswordToggleDrawable = null;
        java.lang.Boolean viewModelShowPassConfGetValue = null;
        com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowPassGetValue = null;
        boolean safeUnboxViewModelShowPassConfGetValue = false;
        boolean safeUnboxViewModelShowPassGetValue = false;

        // 0xf covers flags 0 to 3, the only bits any caller sets; if none of them is set, both
        // blocks are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is flags 0, 2 and 3: the confirm LiveData, the view model, or a full
                // invalidate; a showPass change alone sets 0x2, and 0x2 & 0xd is 0, so this block
                // is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showPassConf
                            viewModelShowPassConf = viewModel.getShowPassConf();
                        }
                        // Registering a null value, with no model or no LiveData, drops the
                        // previous observer in slot 0, so an old LiveData stops triggering
                        // rebinds.
                        updateLiveDataRegistration(0, viewModelShowPassConf);


                        if (viewModelShowPassConf != null) {
                            // read viewModel.showPassConf.getValue()
                            viewModelShowPassConfGetValue = viewModelShowPassConf.getValue();
                        }


                        // a null value counts as false
                        safeUnboxViewModelShowPassConfGetValue = safeUnbox(viewModelShowPassConfGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(safeUnboxViewModelShowPassConfGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // shown password gets the hide icon, hidden password the show icon
                        ivConfPasswordToggleDrawable = safeUnboxViewModelShowPassConfGetValue ? AppCompatResources.getDrawable(ivConfPasswordToggle.getContext(), R.drawable.ic_hide_pass) : AppCompatResources.getDrawable(ivConfPasswordToggle.getContext(), R.drawable.ic_show_pass);
                }
                // 0xe is flags 1, 2 and 3: the password LiveData, the view model, or a full
                // invalidate.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showPass
                            viewModelShowPass = viewModel.getShowPass();
                        }
                        // Slot 1 must match case 1 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelShowPass);


                        if (viewModelShowPass != null) {
                            // read viewModel.showPass.getValue()
                            viewModelShowPassGetValue = viewModelShowPass.getValue();
                        }


                        // a null value counts as false
                        safeUnboxViewModelShowPassGetValue = safeUnbox(viewModelShowPassGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(safeUnboxViewModelShowPassGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // shown password gets the hide icon, hidden password the show icon
                        ivPasswordToggleDrawable = safeUnboxViewModelShowPassGetValue ? AppCompatResources.getDrawable(ivPasswordToggle.getContext(), R.drawable.ic_hide_pass) : AppCompatResources.getDrawable(ivPasswordToggle.getContext(), R.drawable.ic_show_pass);
                }
        }
        // With no view model, the value is null, safeUnbox turns it into false, and the confirm
        // icon falls back to ic_show_pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivConfPasswordToggle, ivConfPasswordToggleDrawable);
        }
        // Set only when its mask matched, so an icon whose source did not change keeps its
        // drawable.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordToggle, ivPasswordToggleDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPassConf
        flag 1 (0x2L): viewModel.showPass
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 5 (0x20L): viewModel.showPass value false / true
        flag 6 (0x40L), flag 7 (0x80L): viewModel.showPassConf value false / true
    flag mapping end*/
}
