/*
 * Binds a change-PIN screen to a ChangeMPINViewModel in both directions: twelve EditText fields in
 * three groups of four (old, new and confirm) and three ImageView icons. Model-to-view changes
 * arrive as LiveData callbacks in onFieldChange, which set one bit in mDirtyFlags, and
 * executeBindings later turns those bits into re-reads and view updates. View-to-model changes go
 * through one InverseBindingListener per EditText, which writes the typed text into the matching
 * MutableLiveData. mDirtyFlags is the shared state between these paths and is only touched under
 * synchronized(this). The constructor must end with invalidateAll so that the first pass both
 * fills every view and attaches the text watchers, which are attached only when bit 0x10000 is
 * set.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

/**
 * Adds fields the parent lacks: the root, the three icon views, the twelve reverse listeners and
 * the dirty-bit bookkeeping. The EditText, layout and mViewModel fields it assigns or reads come
 * from FragmentChangeMpinBinding, which is why they are reached through this and the super call.
 */
public class FragmentChangeMpinBindingImpl extends FragmentChangeMpinBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings, and hasPendingBindings
     * only has to consult this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 16 to 34 hold views that
     * are found only by id and carry no binding expression. The constructor casts each slot to its
     * view type, so a slot number here must match the cast index there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Old-PIN group: its container is in slot 16, its four boxes in 17 to 20 and one more
        // RelativeLayout in 21. The parent constructor receives the three groups in confirm, new,
        // old order, so a change to these slots must also be mirrored in the argument list of the
        // super call.
        sViewsWithIds.put(R.id.ll_old_pin, 16);
        sViewsWithIds.put(R.id.rl_old_pin_1, 17);
        sViewsWithIds.put(R.id.rl_old_pin_2, 18);
        sViewsWithIds.put(R.id.rl_old_pin_3, 19);
        sViewsWithIds.put(R.id.rl_old_pin_4, 20);
        sViewsWithIds.put(R.id.rl_old_pin_view, 21);
        // New-PIN group, laid out like the old group in slots 22 to 27, six slots per group.
        sViewsWithIds.put(R.id.ll_new_pin, 22);
        sViewsWithIds.put(R.id.rl_new_pin_1, 23);
        sViewsWithIds.put(R.id.rl_new_pin_2, 24);
        sViewsWithIds.put(R.id.rl_new_pin_3, 25);
        sViewsWithIds.put(R.id.rl_new_pin_4, 26);
        sViewsWithIds.put(R.id.rl_new_pin_view, 27);
        // Confirm group, in slots 28 to 33, again six slots with the container first.
        sViewsWithIds.put(R.id.ll_conf_pin, 28);
        sViewsWithIds.put(R.id.rl_conf_pin_1, 29);
        sViewsWithIds.put(R.id.rl_conf_pin_2, 30);
        sViewsWithIds.put(R.id.rl_conf_pin_3, 31);
        sViewsWithIds.put(R.id.rl_conf_pin_4, 32);
        sViewsWithIds.put(R.id.rl_conf_pin_view, 33);
        // Slot 34 is cast to CardView and passed first to the parent. The view with this id must
        // therefore be a CardView, or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.btn_save, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 sits after the new-PIN inputs in slots 6 to 9 and shows the showPassNew icon. It has
     * no id-based field in the parent because only an expression reaches it.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Slot 15 follows the confirm inputs in 11 to 14 and shows the showPassConf icon. Unlike the
     * other two icons, its drawable is resolved during the apply phase of executeBindings, not the
     * read phase.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Slot 5 follows the old-PIN inputs in 1 to 4 and shows the showPassOld icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etConfPin1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher attached in executeBindings calls this whenever etConfPin1's text
        // changes, and it copies the current text into _confPIN1. An edit made before
        // setViewModel, or while the getter returns null, is dropped without error. Storing the
        // value makes the LiveData call onFieldChange with slot 4, which sets bit 0x10 and
        // schedules setText back into the same field. The loop stops there because the adapter's
        // setText leaves a field alone when its text already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel._confPIN1.getValue()
            //         is viewModel._confPIN1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfPin1);
            // localize variables for thread safety
            // viewModel._confPIN1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_confPIN1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;



            // mViewModel was copied to a local once. A concurrent setViewModel therefore cannot
            // make the reference null between this test and the getter call below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The LiveData is fetched afresh on each edit rather than reusing the instance
                // that executeBindings registered an observer on.
                viewModel_confPIN1 = viewModel.get_confPIN1();

                if (viewModel_confPIN1 != null) {
                    // LiveData.setValue has to run on the main thread. Text watchers fire there,
                    // so a direct set is enough here.
                    viewModel_confPIN1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etConfPin2 and _confPIN2. The write comes back through observer slot 14,
     * which sets bit 0x4000 and reruns only the blocks guarded by 0x1c000.
     */
    private androidx.databinding.InverseBindingListener etConfPin2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._confPIN2.getValue()
            //         is viewModel._confPIN2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfPin2);
            // localize variables for thread safety
            // viewModel._confPIN2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_confPIN2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_confPIN2 = viewModel.get_confPIN2();

                if (viewModel_confPIN2 != null) {
                    // Even when the text is unchanged, setValue still notifies observers, so a
                    // rebind is scheduled, but the field keeps its text.
                    viewModel_confPIN2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etConfPin3 and _confPIN3. The write returns through slot 11 as bit 0x800,
     * mask 0x18800.
     */
    private androidx.databinding.InverseBindingListener etConfPin3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._confPIN3.getValue()
            //         is viewModel._confPIN3.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfPin3);
            // localize variables for thread safety
            // viewModel._confPIN3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_confPIN3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_confPIN3 = viewModel.get_confPIN3();

                if (viewModel_confPIN3 != null) {
                    viewModel_confPIN3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etConfPin4 and _confPIN4. The write returns through slot 7 as bit 0x80,
     * mask 0x18080.
     */
    private androidx.databinding.InverseBindingListener etConfPin4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._confPIN4.getValue()
            //         is viewModel._confPIN4.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfPin4);
            // localize variables for thread safety
            // viewModel._confPIN4
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_confPIN4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_confPIN4 = viewModel.get_confPIN4();

                if (viewModel_confPIN4 != null) {
                    viewModel_confPIN4.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etNewPin1 and _newPIN1. The write returns through slot 2 as bit 0x4, mask
     * 0x18004.
     */
    private androidx.databinding.InverseBindingListener etNewPin1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._newPIN1.getValue()
            //         is viewModel._newPIN1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPin1);
            // localize variables for thread safety
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;
            // viewModel._newPIN1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_newPIN1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_newPIN1 = viewModel.get_newPIN1();

                if (viewModel_newPIN1 != null) {
                    viewModel_newPIN1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etNewPin2 and _newPIN2. The write returns through slot 13 as bit 0x2000,
     * mask 0x1a000.
     */
    private androidx.databinding.InverseBindingListener etNewPin2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._newPIN2.getValue()
            //         is viewModel._newPIN2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPin2);
            // localize variables for thread safety
            // viewModel._newPIN2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_newPIN2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_newPIN2 = viewModel.get_newPIN2();

                if (viewModel_newPIN2 != null) {
                    viewModel_newPIN2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etNewPin3 and _newPIN3. The write returns through slot 10 as bit 0x400,
     * mask 0x18400.
     */
    private androidx.databinding.InverseBindingListener etNewPin3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._newPIN3.getValue()
            //         is viewModel._newPIN3.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPin3);
            // localize variables for thread safety
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;
            // viewModel._newPIN3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_newPIN3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_newPIN3 = viewModel.get_newPIN3();

                if (viewModel_newPIN3 != null) {
                    viewModel_newPIN3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etNewPin4 and _newPIN4. The write returns through slot 6 as bit 0x40, mask
     * 0x18040.
     */
    private androidx.databinding.InverseBindingListener etNewPin4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._newPIN4.getValue()
            //         is viewModel._newPIN4.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPin4);
            // localize variables for thread safety
            // viewModel._newPIN4
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_newPIN4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_newPIN4 = viewModel.get_newPIN4();

                if (viewModel_newPIN4 != null) {
                    viewModel_newPIN4.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etOldPin1 and _oldPIN1. The write returns through slot 1 as bit 0x2, mask
     * 0x18002.
     */
    private androidx.databinding.InverseBindingListener etOldPin1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._oldPIN1.getValue()
            //         is viewModel._oldPIN1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPin1);
            // localize variables for thread safety
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;
            // viewModel._oldPIN1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_oldPIN1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_oldPIN1 = viewModel.get_oldPIN1();

                if (viewModel_oldPIN1 != null) {
                    viewModel_oldPIN1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etOldPin2 and _oldPIN2. The write returns through slot 5 as bit 0x20, mask
     * 0x18020.
     */
    private androidx.databinding.InverseBindingListener etOldPin2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._oldPIN2.getValue()
            //         is viewModel._oldPIN2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPin2);
            // localize variables for thread safety
            // viewModel._oldPIN2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_oldPIN2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_oldPIN2 = viewModel.get_oldPIN2();

                if (viewModel_oldPIN2 != null) {
                    viewModel_oldPIN2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etOldPin3 and _oldPIN3. The write returns through slot 9 as bit 0x200, mask
     * 0x18200.
     */
    private androidx.databinding.InverseBindingListener etOldPin3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._oldPIN3.getValue()
            //         is viewModel._oldPIN3.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPin3);
            // localize variables for thread safety
            // viewModel._oldPIN3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_oldPIN3 = null;
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_oldPIN3 = viewModel.get_oldPIN3();

                if (viewModel_oldPIN3 != null) {
                    viewModel_oldPIN3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etOldPin4 and _oldPIN4. The write returns through slot 12 as bit 0x1000,
     * mask 0x19000.
     */
    private androidx.databinding.InverseBindingListener etOldPin4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel._oldPIN4.getValue()
            //         is viewModel._oldPIN4.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPin4);
            // localize variables for thread safety
            // viewModel._oldPIN4
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_oldPIN4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel_oldPIN4 = viewModel.get_oldPIN4();

                if (viewModel_oldPIN4 != null) {
                    viewModel_oldPIN4.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 35-slot array. Slots 0 to 15 hold the root,
     * the inputs and the icons that carry expressions; slots 16 to 34 come from sViewsWithIds. The
     * private constructor then hands the slots out.
     */
    public FragmentChangeMpinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentChangeMpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observed slots, matching cases 0 to 14 in onFieldChange and the
        // indices passed to updateLiveDataRegistration. Raising the count of observed LiveData
        // means raising this number as well.
        super(bindingComponent, root, 15
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // mapBindings used the tags on these views to find them. Clearing the tags afterwards
        // leaves them free for other use.
        this.etConfPin1.setTag(null);
        this.etConfPin2.setTag(null);
        this.etConfPin3.setTag(null);
        this.etConfPin4.setTag(null);
        this.etNewPin1.setTag(null);
        this.etNewPin2.setTag(null);
        this.etNewPin3.setTag(null);
        this.etNewPin4.setTag(null);
        this.etOldPin1.setTag(null);
        this.etOldPin2.setTag(null);
        this.etOldPin3.setTag(null);
        this.etOldPin4.setTag(null);
        // The root and the three icons are stored here because the parent constructor takes no
        // parameter for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later; this
        // replaces the tag cleared above.
        setRootTag(root);
        // This has to come after every field assignment. It sets bit 0x10000 and requests a
        // rebind, so the first executeBindings reads all sources, writes every view and attaches
        // the twelve text watchers.
        invalidateAll();
    }

    /**
     * Forces a complete pass. It overwrites mDirtyFlags rather than OR-ing into it, which also
     * discards the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10000 alone is enough, because every read and apply mask in
                // executeBindings includes it. For example, 0x18002 & 0x10000 is non-zero, so
                // etOldPin1 is refreshed. It is also the only bit that attaches the text watchers.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a pass is still owed. The read happens under the same lock that
        // the setters and change handlers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 34 is accepted; it is routed to setViewModel, and it is the same id that
     * setViewModel reports through notifyPropertyChanged. Any other id returns false so the caller
     * learns the variable does not belong to this layout. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that the bit triggers sees the new
     * model. Passing null makes each LiveData local in executeBindings stay null: the observers
     * are dropped, every field receives null text and each icon falls back to ic_show_pass.
     */
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is in every read and apply mask. As a result, all fifteen LiveData are
            // fetched from the new model and their observers are re-registered in one pass.
            mDirtyFlags |= 0x8000L;
        }
        // Reports the variable change to listeners of this binding. The rebind is only requested,
        // not run here, so setting several things in a row collapses into one pass.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback from slot localFieldId to its handler. Slot numbers are the
        // ones passed to updateLiveDataRegistration in executeBindings. They are not grouped by
        // PIN row (slot 6 is _newPIN4 and slot 12 is _oldPIN4), so use the flag mapping at the end
        // of the class. An unknown slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPassNew((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPIN1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPIN1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPassConf((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelConfPIN1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOldPIN2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewPIN4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelConfPIN4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowPassOld((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelOldPIN3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNewPIN3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelConfPIN3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelOldPIN4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNewPIN2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelConfPIN2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, showPassNew, sets bit 0x1 (1<<0). In every handler the bit index equals the slot
     * index, and only fieldId 0 marks the slot dirty; any other id returns false. Returning true
     * asks the base class for a rebind.
     */
    private boolean onChangeViewModelShowPassNew(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, _oldPIN1, bit 0x2.
     */
    private boolean onChangeViewModelOldPIN1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPIN1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, _newPIN1, bit 0x4.
     */
    private boolean onChangeViewModelNewPIN1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, showPassConf, bit 0x8.
     */
    private boolean onChangeViewModelShowPassConf(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassConf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, _confPIN1, bit 0x10.
     */
    private boolean onChangeViewModelConfPIN1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, _oldPIN2, bit 0x20.
     */
    private boolean onChangeViewModelOldPIN2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPIN2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, _newPIN4, bit 0x40.
     */
    private boolean onChangeViewModelNewPIN4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, _confPIN4, bit 0x80.
     */
    private boolean onChangeViewModelConfPIN4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, showPassOld, bit 0x100.
     */
    private boolean onChangeViewModelShowPassOld(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, _oldPIN3, bit 0x200.
     */
    private boolean onChangeViewModelOldPIN3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPIN3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, _newPIN3, bit 0x400.
     */
    private boolean onChangeViewModelNewPIN3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, _confPIN3, bit 0x800.
     */
    private boolean onChangeViewModelConfPIN3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, _oldPIN4, bit 0x1000.
     */
    private boolean onChangeViewModelOldPIN4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPIN4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, _newPIN2, bit 0x2000.
     */
    private boolean onChangeViewModelNewPIN2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, _confPIN2, bit 0x4000.
     */
    private boolean onChangeViewModelConfPIN2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, every source whose mask hits the dirty snapshot is re-read from
     * the current view model and its observer re-registered. Second, the values read are written
     * into the views. Each apply block uses the same mask as its read block, so a local left at
     * its null, false or 0 default is never written to a view whose source was skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // new bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassNewGetValue = false;
        java.lang.String viewModelOldPIN1GetValue = null;
        java.lang.String viewModelNewPIN1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPassNew = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassNewGetValueShowPassHidePass = 0;
        com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPassConf = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfPIN1 = null;
        java.lang.String viewModelConfPIN1GetValue = null;
        java.lang.String viewModelOldPIN2GetValue = null;
        java.lang.String viewModelNewPIN4GetValue = null;
        java.lang.String viewModelConfPIN4GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValue = false;
        java.lang.String viewModelOldPIN3GetValue = null;
        java.lang.String viewModelNewPIN3GetValue = null;
        java.lang.String viewModelConfPIN3GetValue = null;
        java.lang.String viewModelOldPIN4GetValue = null;
        java.lang.String viewModelNewPIN2GetValue = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableViewModelShowPassNewGetValueIcHidePassIcShowPass = null;
        java.lang.String viewModelConfPIN2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPIN2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPIN4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfPIN4 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPassOld = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassOldGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPIN3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPIN3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfPIN3 = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableViewModelShowPassOldGetValueIcHidePassIcShowPass = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassOldGetValueShowPassHidePass = 0;
        int viewModelShowPassConfAndroidDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValueShowPassHidePass = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPIN4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPIN2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfPIN2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPIN1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPIN1 = null;

        // 0x1ffff covers bits 0 to 16: the fifteen sources plus the view-model and full-refresh
        // bits. When none is set the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is showPassNew (0x1) plus the view model (0x8000) plus full refresh
            // (0x10000). For example, a toggle of showPassNew sets 0x1, which matches here and
            // again at the icon write below. Every block that follows uses the same three-part
            // mask with its own source bit.
            if ((dirtyFlags & 0x18001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showPassNew
                            viewModelShowPassNew = viewModel.getShowPassNew();
                        }
                        // Registers or replaces the observer for slot 0 on the LiveData just read.
                        // A null argument removes the earlier registration, which is how a null
                        // view model stops updates.
                        updateLiveDataRegistration(0, viewModelShowPassNew);


                        // safeUnbox maps a null Boolean to false, so both a missing LiveData and a
                        // missing value select ic_show_pass.
                        if (viewModelShowPassNew != null) {
                            // read viewModel.showPassNew.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassNewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPassNew.getValue());
                        }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassNewGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassNewGetValue ? @drawable/ic_hide_pass : @drawable/ic_show_pass
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassNewGetValueShowPassHidePass = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassNewGetValue) ? (R.drawable.ic_hide_pass) : (R.drawable.ic_show_pass));

                        // True selects ic_hide_pass and false ic_show_pass. The drawable is loaded
                        // here with the icon's own context, so the apply phase only has to set it.
                        androidxAppCompatContentResResourcesGetDrawableViewModelShowPassNewGetValueIcHidePassIcShowPass = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassNewGetValueShowPassHidePass);
            }
            // _oldPIN1 is slot 1: 0x18002 = 0x2 | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x18002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._oldPIN1
                            viewModelOldPIN1 = viewModel.get_oldPIN1();
                        }
                        // The observer is re-registered even when the LiveData instance is
                        // unchanged, so a model that swaps its LiveData is followed on the next
                        // pass.
                        updateLiveDataRegistration(1, viewModelOldPIN1);


                        // A LiveData that was never set returns null here, and that null is what
                        // etOldPin1 receives in the apply phase.
                        if (viewModelOldPIN1 != null) {
                            // read viewModel._oldPIN1.getValue()
                            viewModelOldPIN1GetValue = viewModelOldPIN1.getValue();
                        }
            }
            // _newPIN1 is slot 2, mask 0x18004.
            if ((dirtyFlags & 0x18004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._newPIN1
                            viewModelNewPIN1 = viewModel.get_newPIN1();
                        }
                        updateLiveDataRegistration(2, viewModelNewPIN1);


                        if (viewModelNewPIN1 != null) {
                            // read viewModel._newPIN1.getValue()
                            viewModelNewPIN1GetValue = viewModelNewPIN1.getValue();
                        }
            }
            // showPassConf is slot 3, mask 0x18008. Only the resource id is chosen in this block;
            // the drawable for slot 15 is loaded in the apply phase.
            if ((dirtyFlags & 0x18008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showPassConf
                            viewModelShowPassConf = viewModel.getShowPassConf();
                        }
                        updateLiveDataRegistration(3, viewModelShowPassConf);


                        if (viewModelShowPassConf != null) {
                            // read viewModel.showPassConf.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPassConf.getValue());
                        }
                if((dirtyFlags & 0x18008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValue ? @drawable/ic_hide_pass : @drawable/ic_show_pass
                        viewModelShowPassConfAndroidDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValueShowPassHidePass = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValue) ? (R.drawable.ic_hide_pass) : (R.drawable.ic_show_pass));
            }
            // _confPIN1 is slot 4, mask 0x18010.
            if ((dirtyFlags & 0x18010L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._confPIN1
                            viewModelConfPIN1 = viewModel.get_confPIN1();
                        }
                        updateLiveDataRegistration(4, viewModelConfPIN1);


                        if (viewModelConfPIN1 != null) {
                            // read viewModel._confPIN1.getValue()
                            viewModelConfPIN1GetValue = viewModelConfPIN1.getValue();
                        }
            }
            // _oldPIN2 is slot 5, mask 0x18020.
            if ((dirtyFlags & 0x18020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._oldPIN2
                            viewModelOldPIN2 = viewModel.get_oldPIN2();
                        }
                        updateLiveDataRegistration(5, viewModelOldPIN2);


                        if (viewModelOldPIN2 != null) {
                            // read viewModel._oldPIN2.getValue()
                            viewModelOldPIN2GetValue = viewModelOldPIN2.getValue();
                        }
            }
            // _newPIN4 is slot 6, mask 0x18040.
            if ((dirtyFlags & 0x18040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._newPIN4
                            viewModelNewPIN4 = viewModel.get_newPIN4();
                        }
                        updateLiveDataRegistration(6, viewModelNewPIN4);


                        if (viewModelNewPIN4 != null) {
                            // read viewModel._newPIN4.getValue()
                            viewModelNewPIN4GetValue = viewModelNewPIN4.getValue();
                        }
            }
            // _confPIN4 is slot 7, mask 0x18080.
            if ((dirtyFlags & 0x18080L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._confPIN4
                            viewModelConfPIN4 = viewModel.get_confPIN4();
                        }
                        updateLiveDataRegistration(7, viewModelConfPIN4);


                        if (viewModelConfPIN4 != null) {
                            // read viewModel._confPIN4.getValue()
                            viewModelConfPIN4GetValue = viewModelConfPIN4.getValue();
                        }
            }
            // showPassOld is slot 8, mask 0x18100. It drives the icon in slot 5 the same way
            // showPassNew drives slot 10.
            if ((dirtyFlags & 0x18100L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showPassOld
                            viewModelShowPassOld = viewModel.getShowPassOld();
                        }
                        updateLiveDataRegistration(8, viewModelShowPassOld);


                        if (viewModelShowPassOld != null) {
                            // read viewModel.showPassOld.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassOldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPassOld.getValue());
                        }
                if((dirtyFlags & 0x18100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassOldGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassOldGetValue ? @drawable/ic_hide_pass : @drawable/ic_show_pass
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassOldGetValueShowPassHidePass = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassOldGetValue) ? (R.drawable.ic_hide_pass) : (R.drawable.ic_show_pass));

                        // The context comes from mboundView5, the icon this drawable is set on
                        // below.
                        androidxAppCompatContentResResourcesGetDrawableViewModelShowPassOldGetValueIcHidePassIcShowPass = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassOldGetValueShowPassHidePass);
            }
            // _oldPIN3 is slot 9, mask 0x18200.
            if ((dirtyFlags & 0x18200L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._oldPIN3
                            viewModelOldPIN3 = viewModel.get_oldPIN3();
                        }
                        updateLiveDataRegistration(9, viewModelOldPIN3);


                        if (viewModelOldPIN3 != null) {
                            // read viewModel._oldPIN3.getValue()
                            viewModelOldPIN3GetValue = viewModelOldPIN3.getValue();
                        }
            }
            // _newPIN3 is slot 10, mask 0x18400.
            if ((dirtyFlags & 0x18400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._newPIN3
                            viewModelNewPIN3 = viewModel.get_newPIN3();
                        }
                        updateLiveDataRegistration(10, viewModelNewPIN3);


                        if (viewModelNewPIN3 != null) {
                            // read viewModel._newPIN3.getValue()
                            viewModelNewPIN3GetValue = viewModelNewPIN3.getValue();
                        }
            }
            // _confPIN3 is slot 11, mask 0x18800.
            if ((dirtyFlags & 0x18800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._confPIN3
                            viewModelConfPIN3 = viewModel.get_confPIN3();
                        }
                        updateLiveDataRegistration(11, viewModelConfPIN3);


                        if (viewModelConfPIN3 != null) {
                            // read viewModel._confPIN3.getValue()
                            viewModelConfPIN3GetValue = viewModelConfPIN3.getValue();
                        }
            }
            // _oldPIN4 is slot 12: 0x19000 = 0x1000 | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x19000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._oldPIN4
                            viewModelOldPIN4 = viewModel.get_oldPIN4();
                        }
                        updateLiveDataRegistration(12, viewModelOldPIN4);


                        if (viewModelOldPIN4 != null) {
                            // read viewModel._oldPIN4.getValue()
                            viewModelOldPIN4GetValue = viewModelOldPIN4.getValue();
                        }
            }
            // _newPIN2 is slot 13: 0x1a000 = 0x2000 | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x1a000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._newPIN2
                            viewModelNewPIN2 = viewModel.get_newPIN2();
                        }
                        updateLiveDataRegistration(13, viewModelNewPIN2);


                        if (viewModelNewPIN2 != null) {
                            // read viewModel._newPIN2.getValue()
                            viewModelNewPIN2GetValue = viewModelNewPIN2.getValue();
                        }
            }
            // _confPIN2 is slot 14: 0x1c000 = 0x4000 | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x1c000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel._confPIN2
                            viewModelConfPIN2 = viewModel.get_confPIN2();
                        }
                        updateLiveDataRegistration(14, viewModelConfPIN2);


                        if (viewModelConfPIN2 != null) {
                            // read viewModel._confPIN2.getValue()
                            viewModelConfPIN2GetValue = viewModelConfPIN2.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18010L) != 0) {

            // The write happens only when _confPIN1, the model or a full refresh is dirty. A
            // keystroke in another field therefore does not overwrite this one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPin1, viewModelConfPIN1GetValue);
        }
        // The watchers are attached only on a full refresh, not when the view model changes.
        // Because each listener reads mViewModel when it fires, the watchers keep working after
        // setViewModel without being attached again.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Only the after-change listener is passed; the three null callbacks leave the before,
            // on and after hooks unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfPin4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPin4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPin4androidTextAttrChanged);
        }
        // The writes do not follow the read order, but each one depends only on values from the
        // read phase, so the order among them does not matter.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPin2, viewModelConfPIN2GetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPin3, viewModelConfPIN3GetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPin4, viewModelConfPIN4GetValue);
        }
        // The new-PIN fields follow, each guarded by its own source mask: 0x18004, 0x1a000,
        // 0x18400, 0x18040.
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPin1, viewModelNewPIN1GetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPin2, viewModelNewPIN2GetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPin3, viewModelNewPIN3GetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPin4, viewModelNewPIN4GetValue);
        }
        // The old-PIN fields use masks 0x18002, 0x18020, 0x18200, 0x19000.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPin1, viewModelOldPIN1GetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPin2, viewModelOldPIN2GetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPin3, viewModelOldPIN3GetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPin4, viewModelOldPIN4GetValue);
        }
        // The new-PIN icon takes the drawable already loaded in the read phase.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, androidxAppCompatContentResResourcesGetDrawableViewModelShowPassNewGetValueIcHidePassIcShowPass);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // The confirm icon's drawable is loaded here from the resource id chosen in the read
            // phase, using this icon's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), viewModelShowPassConfAndroidDatabindingViewDataBindingSafeUnboxViewModelShowPassConfGetValueShowPassHidePass));
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // The old-PIN icon, like the new-PIN one, receives a drawable prepared in the read
            // phase.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, androidxAppCompatContentResResourcesGetDrawableViewModelShowPassOldGetValueIcHidePassIcShowPass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPassNew
        flag 1 (0x2L): viewModel._oldPIN1
        flag 2 (0x4L): viewModel._newPIN1
        flag 3 (0x8L): viewModel.showPassConf
        flag 4 (0x10L): viewModel._confPIN1
        flag 5 (0x20L): viewModel._oldPIN2
        flag 6 (0x40L): viewModel._newPIN4
        flag 7 (0x80L): viewModel._confPIN4
        flag 8 (0x100L): viewModel.showPassOld
        flag 9 (0x200L): viewModel._oldPIN3
        flag 10 (0x400L): viewModel._newPIN3
        flag 11 (0x800L): viewModel._confPIN3
        flag 12 (0x1000L): viewModel._oldPIN4
        flag 13 (0x2000L): viewModel._newPIN2
        flag 14 (0x4000L): viewModel._confPIN2
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassConf.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassConf.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassNew.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassNew.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassOld.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPassOld.getValue()) ? @drawable/ic_hide_pass : @drawable/ic_show_pass
    flag mapping end*/
}
