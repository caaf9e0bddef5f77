/*
 * Binds the four PIN EditTexts to the view model's PIN1 to PIN4 LiveData in both directions and
 * keeps them in step through a bit set of dirty flags. Model to view: LiveData changes arrive
 * through onFieldChange, each sets one flag, and a later executeBindings pass reads only the
 * flagged values and pushes them into the matching EditText. View to model: one
 * InverseBindingListener per EditText, installed as a text watcher on the first full pass, copies
 * typed text back into the LiveData. Every read and write of mDirtyFlags happens under the
 * instance lock, and setViewModel marks every PIN value dirty so that a new model repaints all
 * four fields.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.BR;
import com.minolix.emarat.R;

public class FragmentForgotPasswordPINBindingImpl extends FragmentForgotPasswordPINBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The root (slot 0) and the
     * EditTexts (slots 1 to 4) are not listed here; mapBindings fills them from the views' binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_disc, 5);
        sViewsWithIds.put(R.id.tv_timer, 6);
        sViewsWithIds.put(R.id.tv_otp_desc, 7);
        sViewsWithIds.put(R.id.tv_pin_title, 8);
        sViewsWithIds.put(R.id.ll_pin, 9);
        sViewsWithIds.put(R.id.rl_email, 10);
        sViewsWithIds.put(R.id.rl_pin_2, 11);
        sViewsWithIds.put(R.id.rl_pin_3, 12);
        sViewsWithIds.put(R.id.rl_pin_4, 13);
        sViewsWithIds.put(R.id.tv_resend_otp, 14);
        sViewsWithIds.put(R.id.btn_confirm, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener etPin1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPin1's text changes and copies the current text into viewModel._PIN1. If no
        // model is set or its PIN1 LiveData is null, the typed text stays in the view but the
        // model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel._PIN1.getValue()
            //         is viewModel._PIN1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin1);
            // localize variables for thread safety
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel._PIN1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_PIN1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel._PIN1 != null
            boolean viewModelPIN1JavaLangObjectNull = false;



            // Tests the local copy taken above, so the check and the write use the same model even
            // if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel_PIN1 = viewModel.get_PIN1();
                viewModelPIN1JavaLangObjectNull = (viewModel_PIN1) != (null);
                if (viewModelPIN1JavaLangObjectNull) {




                    // Uses setValue, not postValue, so this must run on the main thread. It
                    // notifies the binding's own observer, which sets the PIN1 flag; the next pass
                    // then writes the same text back into etPin1.
                    viewModel_PIN1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the etPin1 listener, but copies etPin2's text into viewModel._PIN2.
     */
    private androidx.databinding.InverseBindingListener etPin2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._PIN2.getValue()
            //         is viewModel._PIN2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin2);
            // localize variables for thread safety
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel._PIN2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_PIN2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel._PIN2 != null
            boolean viewModelPIN2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel_PIN2 = viewModel.get_PIN2();
                viewModelPIN2JavaLangObjectNull = (viewModel_PIN2) != (null);
                if (viewModelPIN2JavaLangObjectNull) {




                    viewModel_PIN2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, copying etPin3's text into viewModel._PIN3.
     */
    private androidx.databinding.InverseBindingListener etPin3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._PIN3.getValue()
            //         is viewModel._PIN3.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin3);
            // localize variables for thread safety
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel._PIN3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_PIN3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel._PIN3 != null
            boolean viewModelPIN3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel_PIN3 = viewModel.get_PIN3();
                viewModelPIN3JavaLangObjectNull = (viewModel_PIN3) != (null);
                if (viewModelPIN3JavaLangObjectNull) {




                    viewModel_PIN3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, copying etPin4's text into viewModel._PIN4.
     */
    private androidx.databinding.InverseBindingListener etPin4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._PIN4.getValue()
            //         is viewModel._PIN4.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin4);
            // localize variables for thread safety
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel._PIN4
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_PIN4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel._PIN4 != null
            boolean viewModelPIN4JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel_PIN4 = viewModel.get_PIN4();
                viewModelPIN4JavaLangObjectNull = (viewModel_PIN4) != (null);
                if (viewModelPIN4JavaLangObjectNull) {




                    viewModel_PIN4.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x20. Bits 0 to
     * 3 are PIN2, PIN1, PIN4 and PIN3, bit 4 is the model, and bit 5 marks a full first-time pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point once the layout is inflated: mapBindings walks root into 17 slots, which
     * the private constructor unpacks by index.
     */
    public FragmentForgotPasswordPINBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentForgotPasswordPINBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData sources tracked, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, leaving View.setTag free for
        // other use.
        this.etPin1.setTag(null);
        this.etPin2.setTag(null);
        this.etPin3.setTag(null);
        this.etPin4.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass; 0x20 is the only flag that installs the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing it in. Every PIN mask includes 0x20, so the
     * next pass rereads all four values and reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, including the 0x20 set at construction, until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for data-binding callers; only id 34 is accepted, and a value of the wrong
     * type fails the cast with ClassCastException. Returns false for any other id, so the caller
     * knows the value was not consumed.
     */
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
     * Flag 0x10 is part of all four PIN masks, so the next pass rereads every PIN LiveData from
     * the new model and re-registers observers, replacing those on the old model's LiveData. With
     * a null model, every PIN value reads as null, the observers are removed and setText receives
     * null.
     */
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row are applied in one pass.
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered LiveData by its local field id. The order 0=PIN2,
     * 1=PIN1, 2=PIN4, 3=PIN3 must match the ids passed to updateLiveDataRegistration in
     * executeBindings, and returning true makes the superclass request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPIN2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPIN1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPIN4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPIN3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks PIN2 dirty (0x1) when the change is reported as BR._all, which is how LiveData changes
     * arrive. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelPIN2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPIN2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for PIN1, using flag 0x2.
     */
    private boolean onChangeViewModelPIN1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPIN1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for PIN4, using flag 0x4.
     */
    private boolean onChangeViewModelPIN4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPIN4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for PIN3, using flag 0x8.
     */
    private boolean onChangeViewModelPIN3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPIN3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets bits in the fresh mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPIN2GetValue = null;
        java.lang.String viewModelPIN1GetValue = null;
        java.lang.String viewModelPIN4GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN2 = null;
        java.lang.String viewModelPIN3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN4 = null;
        com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN3 = null;

        // 0x3f covers every flag. With none set, no LiveData is read, and since each view update
        // below also needs a flag, nothing is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // PIN2 is reread on its own flag (0x1), a model change (0x10) or a full pass (0x20).
            // Example: only PIN2 changed, so flags = 0x1; 0x1 & 0x31 is nonzero while 0x1 & 0x32,
            // 0x34 and 0x38 are zero, so only etPin2 is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel._PIN2
                            viewModelPIN2 = viewModel.get_PIN2();
                        }
                        // Registers under local field id 0 even when the value is null, which
                        // removes any observer left on a previous model's PIN2.
                        updateLiveDataRegistration(0, viewModelPIN2);


                        if (viewModelPIN2 != null) {
                            // read viewModel._PIN2.getValue()
                            viewModelPIN2GetValue = viewModelPIN2.getValue();
                        }
            }
            // PIN1 is reread on 0x2, 0x10 or 0x20 and registered under local field id 1.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel._PIN1
                            viewModelPIN1 = viewModel.get_PIN1();
                        }
                        updateLiveDataRegistration(1, viewModelPIN1);


                        if (viewModelPIN1 != null) {
                            // read viewModel._PIN1.getValue()
                            viewModelPIN1GetValue = viewModelPIN1.getValue();
                        }
            }
            // PIN4 is reread on 0x4, 0x10 or 0x20 and registered under local field id 2.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel._PIN4
                            viewModelPIN4 = viewModel.get_PIN4();
                        }
                        updateLiveDataRegistration(2, viewModelPIN4);


                        if (viewModelPIN4 != null) {
                            // read viewModel._PIN4.getValue()
                            viewModelPIN4GetValue = viewModelPIN4.getValue();
                        }
            }
            // PIN3 is reread on 0x8, 0x10 or 0x20 and registered under local field id 3.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel._PIN3
                            viewModelPIN3 = viewModel.get_PIN3();
                        }
                        updateLiveDataRegistration(3, viewModelPIN3);


                        if (viewModelPIN3 != null) {
                            // read viewModel._PIN3.getValue()
                            viewModelPIN3GetValue = viewModelPIN3.getValue();
                        }
            }
        }
        // Writes the value read above; when there is no model or no LiveData, setText receives
        // null.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin1, viewModelPIN1GetValue);
        }
        // Only on a full pass (0x20) is each EditText's inverse listener attached as its text
        // watcher, so typing is copied back to the model. A model change alone (0x10) does not
        // reattach them, but they read mViewModel when they fire and so follow the new model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin4androidTextAttrChanged);
        }
        // Each field uses the same mask as its read above; these four writes do not depend on one
        // another's order.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin2, viewModelPIN2GetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin3, viewModelPIN3GetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin4, viewModelPIN4GetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.PIN2
        flag 1 (0x2L): viewModel.PIN1
        flag 2 (0x4L): viewModel.PIN4
        flag 3 (0x8L): viewModel.PIN3
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
