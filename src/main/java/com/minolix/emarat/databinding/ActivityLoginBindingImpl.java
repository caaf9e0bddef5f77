/*
 * Keeps the login screen's four PIN boxes, two visibility icons and the PIN-versus-password panels
 * in step with a LoginViewModel through LiveData, in both directions for the PIN boxes. Changes
 * arrive through setViewModel, invalidateAll or a watched LiveData, and each one sets bits in
 * mDirtyFlags under the object lock; onFieldChange routes LiveData callbacks by their registration
 * slot, 0 to 6. executeBindings later takes and clears those bits, re-reads and re-registers only
 * the touched LiveData, and writes the views. Typing into a PIN box flows back through the inverse
 * listeners into the matching MutableLiveData, which in turn marks that box dirty.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.BR;
import com.minolix.emarat.R;

/**
 * Binds one inflated login layout; slots 0 to 8 of the binding array hold the views that take
 * bound values, and slots 9 to 73 hold views found only by id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because the layout includes no other bound layouts, so hasPendingBindings has no child
     * bindings to ask.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the array that mapBindings fills, for example
     * R.id.header to slot 9 and R.id.tv_version to slot 73.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 73 are assigned one per id here, and slots 0 to 8 are left for the views
        // reached by binding tags; an added id must take a new slot, and the count of 74 passed to
        // mapBindings must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.cover, 10);
        sViewsWithIds.put(R.id.logo_holder, 11);
        sViewsWithIds.put(R.id.logo_image, 12);
        sViewsWithIds.put(R.id.welcome_layout, 13);
        sViewsWithIds.put(R.id.welcome_text, 14);
        sViewsWithIds.put(R.id.login_to_account_text, 15);
        sViewsWithIds.put(R.id.rl_toolbar, 16);
        sViewsWithIds.put(R.id.tv_header, 17);
        sViewsWithIds.put(R.id.btn_menu, 18);
        sViewsWithIds.put(R.id.btn_back, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.ll_login, 21);
        sViewsWithIds.put(R.id.imgLoginUAEPass, 22);
        sViewsWithIds.put(R.id.tvOR, 23);
        sViewsWithIds.put(R.id.login_initial_btn, 24);
        sViewsWithIds.put(R.id.imgBtnLoginIcon, 25);
        sViewsWithIds.put(R.id.tvBtnLoginText, 26);
        sViewsWithIds.put(R.id.ll_login_methods, 27);
        sViewsWithIds.put(R.id.linkText, 28);
        sViewsWithIds.put(R.id.linkText2, 29);
        sViewsWithIds.put(R.id.tvMessage, 30);
        sViewsWithIds.put(R.id.email_layout, 31);
        sViewsWithIds.put(R.id.et_email, 32);
        sViewsWithIds.put(R.id.password_layout, 33);
        sViewsWithIds.put(R.id.password_et, 34);
        sViewsWithIds.put(R.id.ll_icons, 35);
        sViewsWithIds.put(R.id.login_btn, 36);
        sViewsWithIds.put(R.id.imgBtnIcon, 37);
        sViewsWithIds.put(R.id.tvBtnText, 38);
        sViewsWithIds.put(R.id.rrForgotPw, 39);
        sViewsWithIds.put(R.id.keepMe_login, 40);
        sViewsWithIds.put(R.id.keep_me_signed_check, 41);
        sViewsWithIds.put(R.id.keep_me_text, 42);
        sViewsWithIds.put(R.id.forgot_password, 43);
        sViewsWithIds.put(R.id.guideline5, 44);
        sViewsWithIds.put(R.id.llLoginDifferent, 45);
        sViewsWithIds.put(R.id.ll_new_pin, 46);
        sViewsWithIds.put(R.id.rl_new_pin_1, 47);
        sViewsWithIds.put(R.id.rl_new_pin_2, 48);
        sViewsWithIds.put(R.id.rl_new_pin_3, 49);
        sViewsWithIds.put(R.id.rl_new_pin_4, 50);
        sViewsWithIds.put(R.id.rl_new_pin_view, 51);
        sViewsWithIds.put(R.id.llSecureLogin, 52);
        sViewsWithIds.put(R.id.ll_biometric, 53);
        sViewsWithIds.put(R.id.ll_login_different_options, 54);
        sViewsWithIds.put(R.id.tv_login_using_account, 55);
        sViewsWithIds.put(R.id.tv_login_diff_acc, 56);
        sViewsWithIds.put(R.id.imgLoginUAEPass_new, 57);
        sViewsWithIds.put(R.id.gotoRegisterSection, 58);
        sViewsWithIds.put(R.id.dont_have_account_text, 59);
        sViewsWithIds.put(R.id.gotoRegister, 60);
        sViewsWithIds.put(R.id.linkTextNote, 61);
        sViewsWithIds.put(R.id.ll_drawer, 62);
        sViewsWithIds.put(R.id.btn_close_drawer, 63);
        sViewsWithIds.put(R.id.logo, 64);
        sViewsWithIds.put(R.id.tv_home, 65);
        sViewsWithIds.put(R.id.tv_about, 66);
        sViewsWithIds.put(R.id.tv_how_it_work, 67);
        sViewsWithIds.put(R.id.tv_terms_condition, 68);
        sViewsWithIds.put(R.id.tv_advantages, 69);
        sViewsWithIds.put(R.id.btn_register_drawer, 70);
        sViewsWithIds.put(R.id.btn_login_drawer, 71);
        sViewsWithIds.put(R.id.btn_contact_us_drawer, 72);
        sViewsWithIds.put(R.id.tv_version, 73);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPin1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher attached in executeBindings sees etPin1 change; it reads the
        // text as a String and stores it in the view model's PIN1 LiveData.
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.get_PIN1()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.get_PIN1()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN1 = null;
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.login.viewmodel.LoginViewModel viewModel = mViewModel;



            // With no view model set yet, the typed text is dropped and stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A null LiveData from the getter is also skipped, so nothing is written and no
                // exception is thrown.
                viewModelPIN1 = viewModel.get_PIN1();
                if (viewModelPIN1 != null) {
                    // setValue notifies the observer registered in slot 0, which sets flag 0x1 and
                    // schedules a pass that calls setText on etPin1 with the same string; the
                    // setText adapter skips text equal to what the view already shows, which keeps
                    // this round trip from looping.
                    viewModelPIN1.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the PIN1 listener, for etPin2 and the view model's PIN2 LiveData, whose
     * observer sits in slot 2 and sets flag 0x4.
     */
    private androidx.databinding.InverseBindingListener etPin2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.get_PIN2()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.get_PIN2()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN2 = null;
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.login.viewmodel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPIN2 = viewModel.get_PIN2();
                if (viewModelPIN2 != null) {
                    viewModelPIN2.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for etPin3 and PIN3, with registration slot 3 and flag 0x8.
     */
    private androidx.databinding.InverseBindingListener etPin3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.get_PIN3()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin3);
            // localize variables for thread safety
            // viewModel.get_PIN3()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.login.viewmodel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPIN3 = viewModel.get_PIN3();
                if (viewModelPIN3 != null) {
                    viewModelPIN3.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for etPin4 and the LiveData from get_pIN4, with registration slot 5 and flag 0x20.
     */
    private androidx.databinding.InverseBindingListener etPin4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.get_pIN4()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin4);
            // localize variables for thread safety
            // viewModel
            com.minolix.emaratphase2.modules.onboarding.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.get_pIN4()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPIN4 = viewModel.get_pIN4();
                if (viewModelPIN4 != null) {
                    viewModelPIN4.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry used when the layout is inflated; mapBindings walks the view tree under root
     * and returns an array of 74 slots, placing tagged views at 0 to 8 and id-mapped views where
     * sViewsWithIds says.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The order here matters: the base constructor gets the views first, then the tags are
     * cleared, the root is tagged, and only then is a full bind scheduled.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots this binding can watch, matching cases 0 to 6 in
        // onFieldChange; the casts below must follow the base class's parameter order, or a view
        // lands in the wrong field or a ClassCastException is thrown.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (androidx.cardview.widget.CardView) bindings[71]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[59]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[57]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags by which mapBindings found slots 0 to 8, so those layout tags are not
        // left on the views.
        this.drawerLayout.setTag(null);
        this.etPin1.setTag(null);
        this.etPin2.setTag(null);
        this.etPin3.setTag(null);
        this.etPin4.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.llMpin.setTag(null);
        this.llUserNamePass.setTag(null);
        // Slot 8 has no field in the base class, so it is held here; it shows the icon chosen from
        // showPIN.
        this.mboundView8 = (com.google.android.material.imageview.ShapeableImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x100, so the first pass binds
        // everything and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written under the same lock that executeBindings uses to read and clear them,
        // so a bit set from a LiveData callback is not lost between the read and the reset.
        synchronized(this) {
                // 0x100 is assigned rather than ORed; every section mask in executeBindings
                // includes 0x100, so this one bit reruns all of them, and it is the only bit that
                // attaches the text watchers.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pass rather than binding at once, so several invalidations made before the
        // pass run as one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning the views may not yet show the view model's current
        // values; there are no included bindings to consult.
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
        // Only variable id 34 is accepted and routed to setViewModel; the cast there throws
        // ClassCastException for a non-null value of another type, and any other id returns false
        // so the caller learns the layout has no such variable.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.login.viewmodel.LoginViewModel ViewModel) {
        // Null is allowed; the next pass then unregisters all seven LiveData slots and binds null
        // text, false booleans and the icons and visibilities that go with false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every section mask, so a new view model makes each of the seven
            // LiveData be fetched again and re-registered against the new object.
            mDirtyFlags |= 0x80L;
        }
        // Tells any observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // PIN1, 1 showPIN, 2 PIN2, 3 PIN3, 4 isMPINEnabled, 5 PIN4, 6 showPass; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPIN1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPIN((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPIN2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPIN3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMPINEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPIN4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowPass((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPIN1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPIN1, int fieldId) {
        // LiveData changes are reported with BR._all, so only that field id marks the bit;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPIN(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPIN, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPIN2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPIN2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPIN3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPIN3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of both llMpin and llUserNamePass, so one change here updates
     * both panels in the same pass.
     */
    private boolean onChangeViewModelIsMPINEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMPINEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPIN4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPIN4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPass(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them inside the lock; a change that arrives
        // while views are being written sets fresh bits and gets its own later pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelShowPINDrawable = null;
        boolean viewModelIsMPINEnabledBoolean = false;
        android.graphics.drawable.Drawable viewModelShowPassDrawable = null;
        int viewModelIsMPINEnabledBooleanViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPIN3Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN1 = null;
        int viewModelIsMPINEnabledBooleanViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPIN2Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN4 = null;
        java.lang.String viewModelPIN4Value = null;
        java.lang.String viewModelPIN1Value = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMPINEnabled = null;
        // mViewModel is read once into a local, so every section of this pass uses the same object
        // even if setViewModel runs meanwhile.
        com.minolix.emaratphase2.modules.onboarding.login.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPIN = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPIN3 = null;
        boolean viewModelShowPassJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPass = null;
        boolean viewModelShowPINJavaLangBooleanFalse = false;

        // 0x1ff covers bits 0 to 8, every flag that can be set before the pass; with none of them
        // set, no value is read and each view write below is skipped by its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each section runs when its own bit or the shared 0x80 (view model) or 0x100 (full)
            // bit is set; for example, 0x181 is 0x100, 0x80 and 0x1 ORed together.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_PIN1()
                        viewModelPIN1 = viewModel.get_PIN1();
                    }
                    // Called even with null, which drops the observer on a LiveData from an
                    // earlier view model, so its old values stop marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelPIN1);


                    if (viewModelPIN1 != null) {
                        // read viewModel.get_PIN1().getValue()
                        viewModelPIN1Value = viewModelPIN1.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowPIN()
                        viewModelShowPIN = viewModel.getShowPIN();
                    }
                    // safeUnbox below turns a null LiveData or a null value into false, so a
                    // missing showPIN value gives mboundView8 ic_show_pass, and true gives
                    // ic_hide_pass.
                    updateLiveDataRegistration(1, viewModelShowPIN);


                    // read ViewDataBinding.safeUnbox(viewModel.getShowPIN().getValue())
                    viewModelShowPINJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPIN != null ? viewModelShowPIN.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelShowPINJavaLangBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.getShowPIN().getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
                    viewModelShowPINDrawable = viewModelShowPINJavaLangBooleanFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_hide_pass) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_show_pass);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_PIN2()
                        viewModelPIN2 = viewModel.get_PIN2();
                    }
                    updateLiveDataRegistration(2, viewModelPIN2);


                    if (viewModelPIN2 != null) {
                        // read viewModel.get_PIN2().getValue()
                        viewModelPIN2Value = viewModelPIN2.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_PIN3()
                        viewModelPIN3 = viewModel.get_PIN3();
                    }
                    updateLiveDataRegistration(3, viewModelPIN3);


                    if (viewModelPIN3 != null) {
                        // read viewModel.get_PIN3().getValue()
                        viewModelPIN3Value = viewModelPIN3.getValue();
                    }
            }
            // Example: isMPINEnabled true yields llMpin VISIBLE and llUserNamePass GONE; false or
            // null yields llMpin GONE and llUserNamePass VISIBLE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMPINEnabled()
                        viewModelIsMPINEnabled = viewModel.isMPINEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsMPINEnabled);


                    // read ViewDataBinding.safeUnbox(viewModel.isMPINEnabled().getValue())
                    viewModelIsMPINEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMPINEnabled != null ? viewModelIsMPINEnabled.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsMPINEnabledBoolean) {
                            dirtyFlags |= 0x10400L;
                    }
                    else {
                            dirtyFlags |= 0x8200L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.isMPINEnabled().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsMPINEnabledBooleanViewVISIBLEViewGONE = ((viewModelIsMPINEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(viewModel.isMPINEnabled().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsMPINEnabledBooleanViewGONEViewVISIBLE = ((viewModelIsMPINEnabledBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // PIN4 is read through get_pIN4 into slot 5, so its bit 0x20 sits between
            // isMPINEnabled (0x10) and showPass (0x40) rather than next to PIN3.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_pIN4()
                        viewModelPIN4 = viewModel.get_pIN4();
                    }
                    updateLiveDataRegistration(5, viewModelPIN4);


                    if (viewModelPIN4 != null) {
                        // read viewModel.get_pIN4().getValue()
                        viewModelPIN4Value = viewModelPIN4.getValue();
                    }
            }
            // showPass works like showPIN but for ivPasswordToggle: true picks ic_hide_pass, and
            // false or null picks ic_show_pass.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowPass()
                        viewModelShowPass = viewModel.getShowPass();
                    }
                    updateLiveDataRegistration(6, viewModelShowPass);


                    // read ViewDataBinding.safeUnbox(viewModel.getShowPass().getValue())
                    viewModelShowPassJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPass != null ? viewModelShowPass.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelShowPassJavaLangBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.getShowPass().getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
                    viewModelShowPassDrawable = viewModelShowPassJavaLangBooleanFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordToggle.getContext(), R.drawable.ic_hide_pass) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordToggle.getContext(), R.drawable.ic_show_pass);
            }
        }
        // Views are written only after all values are read; a skipped section leaves its local at
        // null or false, but its write is skipped by the same mask, so no view receives a default
        // it was not meant to get.
        if ((dirtyFlags & 0x181L) != 0) {

            // On a full pass, etPin1's text is set before the watchers are attached; etPin2 to
            // etPin4 get theirs after, so their new watchers can see that text change and push the
            // same value back into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin1, viewModelPIN1Value);
        }
        // Only a full pass (0x100) attaches the watchers; setTextWatcher removes any watcher it
        // attached earlier to that view, so repeated full passes do not stack listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPin4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin2, viewModelPIN2Value);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin3, viewModelPIN3Value);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin4, viewModelPIN4Value);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordToggle, viewModelShowPassDrawable);
        }
        // Both visibilities come from one boolean, so llMpin and llUserNamePass always take
        // opposite states.
        if ((dirtyFlags & 0x190L) != 0) {

            this.llMpin.setVisibility(viewModelIsMPINEnabledBooleanViewVISIBLEViewGONE);
            this.llUserNamePass.setVisibility(viewModelIsMPINEnabledBooleanViewGONEViewVISIBLE);
        }
        // The icon for mboundView8 depends only on showPIN, so only its bit or a view-model or
        // full pass rewrites it.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelShowPINDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.PIN1
        flag 1 (0x2L): viewModel.showPIN
        flag 2 (0x4L): viewModel.PIN2
        flag 3 (0x8L): viewModel.PIN3
        flag 4 (0x10L): viewModel.isMPINEnabled
        flag 5 (0x20L): viewModel.PIN4
        flag 6 (0x40L): viewModel.showPass
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
