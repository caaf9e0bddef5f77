/*
 * Binds a four-digit new-PIN row and a four-digit confirm-PIN row of EditTexts, plus two show/hide
 * icons, to an MPINViewModel in both directions. Changes arrive as bits in mDirtyFlags: LiveData
 * callbacks come in through onFieldChange, setViewModel sets one bit and invalidateAll sets
 * another, and each then asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and re-reads only the affected LiveData. It pushes their values into the views
 * and re-registers observers on whatever LiveData objects the current view model returns. In the
 * other direction, each EditText's InverseBindingListener copies typed text into the matching
 * MutableLiveData, which in turn flags that field dirty again.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.minolix.emarat.BR;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.securelogin.mpin.MPINViewModel;

/**
 * Bits in mDirtyFlags, one per source: 0x1 showPassNew, 0x2 newPIN1, 0x4 newPIN3, 0x8
 * showPassConf, 0x10 confPIN3, 0x20 confPIN1, 0x40 newPIN2, 0x80 newPIN4, 0x100 confPIN4, 0x200
 * confPIN2, 0x400 view model replaced, 0x800 full invalidation. The low ten bits match local field
 * ids 0 to 9, so renumbering a LiveData slot means changing both its onChange method and every
 * mask in executeBindings.
 */
public class FragmentMpinBindingImpl extends FragmentMpinBinding {

    /**
     * Null because the layout has no included sub-layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots in the bindings array, so mapBindings can find views that carry
     * an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table fills slots 11 to 24, and views with bound expressions occupy slots 0 to 10.
        // Together they account for all 25 slots requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_new_pin, 11);
        sViewsWithIds.put(R.id.rl_new_pin_1, 12);
        sViewsWithIds.put(R.id.rl_new_pin_2, 13);
        sViewsWithIds.put(R.id.rl_new_pin_3, 14);
        sViewsWithIds.put(R.id.rl_new_pin_4, 15);
        sViewsWithIds.put(R.id.rl_new_pin_view, 16);
        sViewsWithIds.put(R.id.ll_conf_pin, 17);
        sViewsWithIds.put(R.id.rl_conf_pin_1, 18);
        sViewsWithIds.put(R.id.rl_conf_pin_2, 19);
        sViewsWithIds.put(R.id.rl_conf_pin_3, 20);
        sViewsWithIds.put(R.id.rl_conf_pin_4, 21);
        sViewsWithIds.put(R.id.rl_conf_pin_view, 22);
        sViewsWithIds.put(R.id.btn_skip, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
    }
    /**
     * Root of the layout (slot 0), kept here because the parent class does not expose it as a
     * named field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Icon in slot 10, whose drawable follows showPassConf.
     */
    @NonNull
    private final ImageView mboundView10;
    /**
     * Icon in slot 5, whose drawable follows showPassNew.
     */
    @NonNull
    private final ImageView mboundView5;

    /**
     * Installed as the TextWatcher's change hook on etConfPin1 the first time executeBindings runs
     * with 0x800 set. It runs on each text edit and copies the whole field text, not a delta.
     */
    private InverseBindingListener etConfPin1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.confPIN1
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfPin1);
            MPINViewModel ViewModel = mViewModel;
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.confPIN1
            MutableLiveData<String> ViewModelConfPIN1 = null;
            // ViewModel.confPIN1 != null
            boolean ViewModelConfPIN1JavaLangObjectNull = false;



            // With no view model bound yet, the typed text is simply dropped and nothing in the
            // model changes.
            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelConfPIN1 = ViewModel.get_confPIN1();

                ViewModelConfPIN1JavaLangObjectNull = (ViewModelConfPIN1) != (null);
                if (ViewModelConfPIN1JavaLangObjectNull) {




                    // setValue notifies the observer on slot 5, which sets 0x20 and schedules a
                    // rebind. TextViewBindingAdapter.setText then finds the text unchanged and
                    // leaves the EditText alone, so the cursor does not jump and the loop stops
                    // there. MutableLiveData.setValue must run on the main thread, which is where
                    // TextWatcher callbacks are delivered.
                    ViewModelConfPIN1.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for etConfPin2. Its model change comes back through slot 9 as bit
     * 0x200.
     */
    private InverseBindingListener etConfPin2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.confPIN2
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfPin2);
            MPINViewModel ViewModel = mViewModel;
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.confPIN2
            MutableLiveData<String> ViewModelConfPIN2 = null;
            // ViewModel.confPIN2 != null
            boolean ViewModelConfPIN2JavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelConfPIN2 = ViewModel.get_confPIN2();

                ViewModelConfPIN2JavaLangObjectNull = (ViewModelConfPIN2) != (null);
                if (ViewModelConfPIN2JavaLangObjectNull) {




                    // If get_confPIN2 returns null, the edit is not stored anywhere and the field
                    // keeps only what the user typed.
                    ViewModelConfPIN2.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for etConfPin3. Its model change comes back through slot 4 as bit 0x10.
     */
    private InverseBindingListener etConfPin3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.confPIN3
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfPin3);
            MPINViewModel ViewModel = mViewModel;
            // localize variables for thread safety
            // ViewModel.confPIN3 != null
            boolean ViewModelConfPIN3JavaLangObjectNull = false;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.confPIN3
            MutableLiveData<String> ViewModelConfPIN3 = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelConfPIN3 = ViewModel.get_confPIN3();

                ViewModelConfPIN3JavaLangObjectNull = (ViewModelConfPIN3) != (null);
                if (ViewModelConfPIN3JavaLangObjectNull) {




                    ViewModelConfPIN3.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for etConfPin4. Its model change comes back through slot 8 as bit
     * 0x100.
     */
    private InverseBindingListener etConfPin4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.confPIN4
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfPin4);
            MPINViewModel ViewModel = mViewModel;
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.confPIN4 != null
            boolean ViewModelConfPIN4JavaLangObjectNull = false;
            // ViewModel.confPIN4
            MutableLiveData<String> ViewModelConfPIN4 = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelConfPIN4 = ViewModel.get_confPIN4();

                ViewModelConfPIN4JavaLangObjectNull = (ViewModelConfPIN4) != (null);
                if (ViewModelConfPIN4JavaLangObjectNull) {




                    ViewModelConfPIN4.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the first new-PIN field into newPIN1, echoed back through slot 1 as bit 0x2.
     */
    private InverseBindingListener etNewPin1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.newPIN1
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPin1);
            MPINViewModel ViewModel = mViewModel;
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.newPIN1
            MutableLiveData<String> ViewModelNewPIN1 = null;
            // ViewModel.newPIN1 != null
            boolean ViewModelNewPIN1JavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelNewPIN1 = ViewModel.get_newPIN1();

                ViewModelNewPIN1JavaLangObjectNull = (ViewModelNewPIN1) != (null);
                if (ViewModelNewPIN1JavaLangObjectNull) {




                    ViewModelNewPIN1.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etNewPin2 into newPIN2, echoed back through slot 6 as bit 0x40.
     */
    private InverseBindingListener etNewPin2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.newPIN2
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPin2);
            MPINViewModel ViewModel = mViewModel;
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.newPIN2 != null
            boolean ViewModelNewPIN2JavaLangObjectNull = false;
            // ViewModel.newPIN2
            MutableLiveData<String> ViewModelNewPIN2 = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelNewPIN2 = ViewModel.get_newPIN2();

                ViewModelNewPIN2JavaLangObjectNull = (ViewModelNewPIN2) != (null);
                if (ViewModelNewPIN2JavaLangObjectNull) {




                    ViewModelNewPIN2.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etNewPin3 into newPIN3, echoed back through slot 2 as bit 0x4.
     */
    private InverseBindingListener etNewPin3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.newPIN3
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPin3);
            MPINViewModel ViewModel = mViewModel;
            // localize variables for thread safety
            // ViewModel.newPIN3 != null
            boolean ViewModelNewPIN3JavaLangObjectNull = false;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.newPIN3
            MutableLiveData<String> ViewModelNewPIN3 = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelNewPIN3 = ViewModel.get_newPIN3();

                ViewModelNewPIN3JavaLangObjectNull = (ViewModelNewPIN3) != (null);
                if (ViewModelNewPIN3JavaLangObjectNull) {




                    ViewModelNewPIN3.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etNewPin4 into newPIN4, echoed back through slot 7 as bit 0x80.
     */
    private InverseBindingListener etNewPin4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.newPIN4
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPin4);
            MPINViewModel ViewModel = mViewModel;
            // localize variables for thread safety
            // ViewModel.newPIN4 != null
            boolean ViewModelNewPIN4JavaLangObjectNull = false;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.newPIN4
            MutableLiveData<String> ViewModelNewPIN4 = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelNewPIN4 = ViewModel.get_newPIN4();

                ViewModelNewPIN4JavaLangObjectNull = (ViewModelNewPIN4) != (null);
                if (ViewModelNewPIN4JavaLangObjectNull) {




                    ViewModelNewPIN4.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };


    public FragmentMpinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an array of 25 slots: slots
        // 0–10 are found by binding tags and slots 11–24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 reserves local field slots 0 to 9 for the LiveData observers. The casts must
        // follow the parent constructor's parameter order exactly, for example slot 24 is btnSave
        // and slot 6 is etConfPin1.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate each view, so those tags are not
        // left on the views.
        this.etConfPin1.setTag(null);
        this.etConfPin2.setTag(null);
        this.etConfPin3.setTag(null);
        this.etConfPin4.setTag(null);
        this.etNewPin1.setTag(null);
        this.etNewPin2.setTag(null);
        this.etNewPin3.setTag(null);
        this.etNewPin4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so that a later lookup of the binding from the root view
        // returns this object.
        setRootTag(root);
        // Schedules the first full binding pass. That pass is also the only one that installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so the initial all-ones value and any older
                // bits are replaced by the single full-invalidation bit. In executeBindings, 0x800
                // alone satisfies every mask.
                mDirtyFlags = 0x800L;
        }
        // Rebinding is only requested, not done here; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit added by a LiveData change after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id, so a caller setting variables generically can
        // tell the value was not taken.
        boolean variableSet = true;
        // 34 is the id of the viewModel variable
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.securelogin.mpin.MPINViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.securelogin.mpin.MPINViewModel ViewModel) {
        // Stored before the dirty bit is set, so a pass triggered by that bit reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 forces every read block in executeBindings to run again. That re-registers
            // observers on the new model's LiveData and drops those of the old one, or registers
            // nothing if the model is null.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners registered on this binding object that the viewModel variable (id 34)
        // changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on local field slot 0–9 to the handler that marks its bit. The casts
        // rely on each slot holding the LiveData type registered for it in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPassNew((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPIN1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPIN3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPassConf((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelConfPIN3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfPIN1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewPIN2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNewPIN4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelConfPIN4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelConfPIN2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeViewModelShowPassNew(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassNew, int fieldId) {
        // LiveData change callbacks arrive with BR._all. Any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this binding is now dirty, so it schedules
            // executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, for newPIN1.
     */
    private boolean onChangeViewModelNewPIN1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, for newPIN3.
     */
    private boolean onChangeViewModelNewPIN3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, for showPassConf.
     */
    private boolean onChangeViewModelShowPassConf(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassConf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, for confPIN3.
     */
    private boolean onChangeViewModelConfPIN3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, for confPIN1.
     */
    private boolean onChangeViewModelConfPIN1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, for newPIN2.
     */
    private boolean onChangeViewModelNewPIN2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, for newPIN4.
     */
    private boolean onChangeViewModelNewPIN4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, for confPIN4.
     */
    private boolean onChangeViewModelConfPIN4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, for confPIN2.
     */
    private boolean onChangeViewModelConfPIN2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // while this pass runs sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel.showPassNew
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassNew = null;
        // ViewModel.showPassNew.value
        java.lang.Boolean ViewModelShowPassNewValue1 = null;
        // ViewModel.showPassNew.value != null ? ViewModel.showPassNew.value : false
        boolean ViewModelShowPassNewJavaLangObjectNullViewModelShowPassNewValueViewModelShowPassNewValue = false;
        // icon shown in mboundView5
        android.graphics.drawable.Drawable ViewModelShowPassNewViewModelShowDrawableMboundView5AndroidDrawableIcHidePassMboundView5AndroidDrawableIcShowPass = null;
        // ViewModel.showPassConf
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPassConf = null;
        // ViewModel.showPassConf.value
        java.lang.Boolean ViewModelShowPassConfValue = null;
        // ViewModel.showPassConf.value != null ? ViewModel.showPassConf.value : false
        boolean ViewModelShowPassConfJavaLangObjectNullViewModelShowPassConfValueViewModelShowPassConfValue = false;
        // icon shown in mboundView10
        android.graphics.drawable.Drawable ViewModelShowPassConfViewModelShowDrawableMboundView10AndroidDrawableIcHidePassMboundView10AndroidDrawableIcShowPass = null;
        // ViewModel.newPIN1
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN1 = null;
        // ViewModel.newPIN1 != null
        boolean ViewModelNewPIN1JavaLangObjectNull = false;
        // ViewModel.newPIN1.value
        String ViewModelNewPIN1Value = null;
        // ViewModel.newPIN2
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN2 = null;
        // ViewModel.newPIN2 != null
        boolean ViewModelNewPIN2JavaLangObjectNull = false;
        // ViewModel.newPIN2.value
        String ViewModelNewPIN2Value = null;
        // ViewModel.newPIN3
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN3 = null;
        // ViewModel.newPIN3 != null
        boolean ViewModelNewPIN3JavaLangObjectNull = false;
        // ViewModel.newPIN3.value
        String ViewModelNewPIN3Value = null;
        // ViewModel.newPIN4
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPIN4 = null;
        // ViewModel.newPIN4 != null
        boolean ViewModelNewPIN4JavaLangObjectNull = false;
        // ViewModel.newPIN4.value
        String ViewModelNewPIN4Value = null;
        // ViewModel.confPIN1
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN1 = null;
        // ViewModel.confPIN1 != null
        boolean ViewModelConfPIN1JavaLangObjectNull = false;
        // ViewModel.confPIN1.value
        String ViewModelConfPIN1Value = null;
        // ViewModel.confPIN2
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN2 = null;
        // ViewModel.confPIN2 != null
        boolean ViewModelConfPIN2JavaLangObjectNull = false;
        // ViewModel.confPIN2.value
        String ViewModelConfPIN2Value = null;
        // ViewModel.confPIN3
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN3 = null;
        // ViewModel.confPIN3 != null
        boolean ViewModelConfPIN3JavaLangObjectNull = false;
        // ViewModel.confPIN3.value
        String ViewModelConfPIN3Value = null;
        // ViewModel.confPIN4
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfPIN4 = null;
        // ViewModel.confPIN4 != null
        boolean ViewModelConfPIN4JavaLangObjectNull = false;
        // ViewModel.confPIN4.value
        String ViewModelConfPIN4Value = null;
        // ViewModel
        com.minolix.emaratphase2.modules.onboarding.securelogin.mpin.MPINViewModel ViewModel = mViewModel;

        // 0xfff covers bits 0x1 through 0x800, so this block is skipped only when no tracked
        // source changed.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0x400 and 0x800. For example, 0xc01 = 0x800 |
            // 0x400 | 0x1, so showPassNew is re-read after its own change, a new view model, or a
            // full invalidation.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read ViewModel.showPassNew
                    ViewModelShowPassNew = (ViewModel != null) ? ViewModel.getShowPassNew() : null;
                    // Moves the slot 0 observer to the LiveData just read. A null view model or
                    // LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(0, ViewModelShowPassNew);
                    // read ViewModel.showPassNew.value
                    ViewModelShowPassNewValue1 = (ViewModelShowPassNew != null) ? ViewModelShowPassNew.getValue() : null;


                    // read ViewModel.showPassNew.value != null ? ViewModel.showPassNew.value : false
                    ViewModelShowPassNewJavaLangObjectNullViewModelShowPassNewValueViewModelShowPassNewValue = (ViewModelShowPassNewValue1) != (null) ? ViewModelShowPassNewValue1 : false;
                if((dirtyFlags & 0xc01L) != 0) {
                    if(ViewModelShowPassNewJavaLangObjectNullViewModelShowPassNewValueViewModelShowPassNewValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModel.showPassNew.value != null ? ViewModel.showPassNew.value : false ? @drawable/ic_hide_pass : @drawable/ic_show_pass
                    ViewModelShowPassNewViewModelShowDrawableMboundView5AndroidDrawableIcHidePassMboundView5AndroidDrawableIcShowPass = ViewModelShowPassNewJavaLangObjectNullViewModelShowPassNewValueViewModelShowPassNewValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_hide_pass) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_show_pass);
            }
            // 0xc02 = 0x800 | 0x400 | 0x2. If the view model or its LiveData is null, the value
            // stays null and etNewPin1 is set to null text below.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.newPIN1
                        ViewModelNewPIN1 = ViewModel.get_newPIN1();
                    }
                    // Registration happens even when ViewModelNewPIN1 is null, which clears any
                    // observer left on slot 1 from an earlier view model.
                    updateLiveDataRegistration(1, ViewModelNewPIN1);


                    // read ViewModel.newPIN1 != null
                    ViewModelNewPIN1JavaLangObjectNull = (ViewModelNewPIN1) != (null);
                if (ViewModelNewPIN1JavaLangObjectNull) {
                        // read ViewModel.newPIN1 != null ? ViewModel.newPIN1.value : null
                        ViewModelNewPIN1Value = ViewModelNewPIN1.getValue();
                }
            }
            // 0xc04 combines bit 0x4 (newPIN3) with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.newPIN3
                        ViewModelNewPIN3 = ViewModel.get_newPIN3();
                    }
                    updateLiveDataRegistration(2, ViewModelNewPIN3);


                    // read ViewModel.newPIN3 != null
                    ViewModelNewPIN3JavaLangObjectNull = (ViewModelNewPIN3) != (null);
                if (ViewModelNewPIN3JavaLangObjectNull) {
                        // read ViewModel.newPIN3 != null ? ViewModel.newPIN3.value : null
                        ViewModelNewPIN3Value = ViewModelNewPIN3.getValue();
                }
            }
            // 0xc08 combines bit 0x8 (showPassConf) with the view-model and full-invalidation
            // bits. This drives the second icon in the same way as showPassNew.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showPassConf
                        ViewModelShowPassConf = ViewModel.getShowPassConf();
                    }
                    updateLiveDataRegistration(3, ViewModelShowPassConf);
                    // read ViewModel.showPassConf.value
                    ViewModelShowPassConfValue = (ViewModelShowPassConf != null) ? ViewModelShowPassConf.getValue() : null;


                    // read ViewModel.showPassConf.value != null ? ViewModel.showPassConf.value : false
                    ViewModelShowPassConfJavaLangObjectNullViewModelShowPassConfValueViewModelShowPassConfValue = (ViewModelShowPassConfValue) != (null) ? ViewModelShowPassConfValue : false;
                if((dirtyFlags & 0xc08L) != 0) {
                    if(ViewModelShowPassConfJavaLangObjectNullViewModelShowPassConfValueViewModelShowPassConfValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewModel.showPassConf.value != null ? ViewModel.showPassConf.value : false ? @drawable/ic_hide_pass : @drawable/ic_show_pass
                    ViewModelShowPassConfViewModelShowDrawableMboundView10AndroidDrawableIcHidePassMboundView10AndroidDrawableIcShowPass = ViewModelShowPassConfJavaLangObjectNullViewModelShowPassConfValueViewModelShowPassConfValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_hide_pass) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_show_pass);
            }
            // 0xc10 combines bit 0x10 (confPIN3) with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.confPIN3
                        ViewModelConfPIN3 = ViewModel.get_confPIN3();
                    }
                    updateLiveDataRegistration(4, ViewModelConfPIN3);


                    // read ViewModel.confPIN3 != null
                    ViewModelConfPIN3JavaLangObjectNull = (ViewModelConfPIN3) != (null);
                if (ViewModelConfPIN3JavaLangObjectNull) {
                        // read ViewModel.confPIN3 != null ? ViewModel.confPIN3.value : null
                        ViewModelConfPIN3Value = ViewModelConfPIN3.getValue();
                }
            }
            // 0xc20 combines bit 0x20 (confPIN1) with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.confPIN1
                        ViewModelConfPIN1 = ViewModel.get_confPIN1();
                    }
                    updateLiveDataRegistration(5, ViewModelConfPIN1);


                    // read ViewModel.confPIN1 != null
                    ViewModelConfPIN1JavaLangObjectNull = (ViewModelConfPIN1) != (null);
                if (ViewModelConfPIN1JavaLangObjectNull) {
                        // read ViewModel.confPIN1 != null ? ViewModel.confPIN1.value : null
                        ViewModelConfPIN1Value = ViewModelConfPIN1.getValue();
                }
            }
            // 0xc40 combines bit 0x40 (newPIN2) with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.newPIN2
                        ViewModelNewPIN2 = ViewModel.get_newPIN2();
                    }
                    updateLiveDataRegistration(6, ViewModelNewPIN2);


                    // read ViewModel.newPIN2 != null
                    ViewModelNewPIN2JavaLangObjectNull = (ViewModelNewPIN2) != (null);
                if (ViewModelNewPIN2JavaLangObjectNull) {
                        // read ViewModel.newPIN2 != null ? ViewModel.newPIN2.value : null
                        ViewModelNewPIN2Value = ViewModelNewPIN2.getValue();
                }
            }
            // 0xc80 combines bit 0x80 (newPIN4) with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.newPIN4
                        ViewModelNewPIN4 = ViewModel.get_newPIN4();
                    }
                    updateLiveDataRegistration(7, ViewModelNewPIN4);


                    // read ViewModel.newPIN4 != null
                    ViewModelNewPIN4JavaLangObjectNull = (ViewModelNewPIN4) != (null);
                if (ViewModelNewPIN4JavaLangObjectNull) {
                        // read ViewModel.newPIN4 != null ? ViewModel.newPIN4.value : null
                        ViewModelNewPIN4Value = ViewModelNewPIN4.getValue();
                }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, so confPIN4 is re-read on its own change and on the
            // two shared bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.confPIN4
                        ViewModelConfPIN4 = ViewModel.get_confPIN4();
                    }
                    updateLiveDataRegistration(8, ViewModelConfPIN4);


                    // read ViewModel.confPIN4 != null
                    ViewModelConfPIN4JavaLangObjectNull = (ViewModelConfPIN4) != (null);
                if (ViewModelConfPIN4JavaLangObjectNull) {
                        // read ViewModel.confPIN4 != null ? ViewModel.confPIN4.value : null
                        ViewModelConfPIN4Value = ViewModelConfPIN4.getValue();
                }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200, so confPIN2 is re-read on its own change and on the
            // two shared bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.confPIN2
                        ViewModelConfPIN2 = ViewModel.get_confPIN2();
                    }
                    updateLiveDataRegistration(9, ViewModelConfPIN2);


                    // read ViewModel.confPIN2 != null
                    ViewModelConfPIN2JavaLangObjectNull = (ViewModelConfPIN2) != (null);
                if (ViewModelConfPIN2JavaLangObjectNull) {
                        // read ViewModel.confPIN2 != null ? ViewModel.confPIN2.value : null
                        ViewModelConfPIN2Value = ViewModelConfPIN2.getValue();
                }
            }
        }

        // Each view is written under the same mask that read its value above, so a view is only
        // touched when its source was actually re-read.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPin1, ViewModelConfPIN1Value);
        }
        // Only the full-invalidation bit installs the watchers, so they are attached once per
        // invalidateAll and not again when the view model changes. The listeners read mViewModel
        // at call time, so they still reach a model set later.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-change hook is supplied. Each edit runs the matching
            // InverseBindingListener, which copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfPin4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPin4androidTextAttrChanged);
        }
        // etConfPin2 is updated from confPIN2 under mask 0xe00.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPin2, ViewModelConfPIN2Value);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPin3, ViewModelConfPIN3Value);
        }
        // etConfPin4 is updated from confPIN4 under mask 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPin4, ViewModelConfPIN4Value);
        }
        // etNewPin1 is updated from newPIN1 under mask 0xc02. A null value from a missing model or
        // LiveData is passed through to setText.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPin1, ViewModelNewPIN1Value);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPin2, ViewModelNewPIN2Value);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPin3, ViewModelNewPIN3Value);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPin4, ViewModelNewPIN4Value);
        }
        // The confirm row's icon (mboundView10) follows showPassConf under mask 0xc08.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, ViewModelShowPassConfViewModelShowDrawableMboundView10AndroidDrawableIcHidePassMboundView10AndroidDrawableIcShowPass);
        }
        // The new-PIN row's icon (mboundView5) follows showPassNew under mask 0xc01.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, ViewModelShowPassNewViewModelShowDrawableMboundView5AndroidDrawableIcHidePassMboundView5AndroidDrawableIcShowPass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
