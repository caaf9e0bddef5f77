/*
 * Implements the PIN verification binding by mapping the layout's views into slots once and then
 * keeping the description text in step with the email held in the view model's grRespo LiveData.
 * Three dirty bits drive it: 0x4 for a full refresh, 0x2 when setViewModel swaps the model, and
 * 0x1 when the observed LiveData reports a new value. On each pass executeBindings re-reads the
 * LiveData and re-registers observation on whatever instance the current model returns. Replacing
 * the model therefore also moves the observer to the new model's LiveData.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class FragmentGereralRegisterVerifyPinBindingImpl extends FragmentGereralRegisterVerifyPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_holder, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.instruc_text, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.first_tab, 6);
        sViewsWithIds.put(R.id.second_tab, 7);
        sViewsWithIds.put(R.id.tv_timer, 8);
        sViewsWithIds.put(R.id.tv_otp_desc, 9);
        sViewsWithIds.put(R.id.tv_pin_title, 10);
        sViewsWithIds.put(R.id.ll_pin, 11);
        sViewsWithIds.put(R.id.rl_email, 12);
        sViewsWithIds.put(R.id.et_pin_1, 13);
        sViewsWithIds.put(R.id.rl_pin_2, 14);
        sViewsWithIds.put(R.id.et_pin_2, 15);
        sViewsWithIds.put(R.id.rl_pin_3, 16);
        sViewsWithIds.put(R.id.et_pin_3, 17);
        sViewsWithIds.put(R.id.rl_pin_4, 18);
        sViewsWithIds.put(R.id.et_pin_4, 19);
        sViewsWithIds.put(R.id.tv_resend_otp, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
        sViewsWithIds.put(R.id.progress, 22);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentGereralRegisterVerifyPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGereralRegisterVerifyPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used by the grRespo LiveData, so index 0 is the only valid
        // index for updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisc.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first pass, which
        // sets the description.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits, including the all-ones start value.
                mDirtyFlags = 0x4L;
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
        // Only the view model id is handled; any other id returns false and nothing changes.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners see the property change before the rebind runs, and it is the rebind that
        // moves the LiveData observer to the new model.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot falls through to false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrRespo((androidx.lifecycle.MutableLiveData<com.minolix.emaratphase2.modules.onboarding.general.data.GRStep1Response>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGrRespo(androidx.lifecycle.MutableLiveData<com.minolix.emaratphase2.modules.onboarding.general.data.GRStep1Response> ViewModelGrRespo, int fieldId) {
        // A LiveData change arrives with field id 0; only that id marks bit 0x1, and returning
        // true tells ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means changes that arrive during this pass set new
            // bits and are handled on a later pass.
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel viewModel = mViewModel;
        com.minolix.emaratphase2.modules.onboarding.general.data.GRStep1Response viewModelGrRespoValue = null;
        java.lang.String viewModelGrRespoValueEmail = null;
        java.lang.String tvDiscAndroidStringTvDiscTextViewBindingAdapterStringText = null;
        androidx.lifecycle.MutableLiveData<com.minolix.emaratphase2.modules.onboarding.general.data.GRStep1Response> viewModelGrRespo = null;

        // 0x7 takes all three bits, so a new model, a new LiveData value or a full refresh each
        // cause the text to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                        // read viewModel.grRespo
                        viewModelGrRespo = viewModel.getGrRespo();
                }
                // Called even when the result is null: a null drops the observer left on an
                // earlier model's LiveData, and a non-null value starts observing this one, which
                // delivers updates only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelGrRespo);

                if (viewModelGrRespo != null) {
                    // read viewModel.grRespo.getValue()
                    viewModelGrRespoValue = viewModelGrRespo.getValue();
                }

                if (viewModelGrRespoValue != null) {
                    // read viewModel.grRespo.getValue().email
                    viewModelGrRespoValueEmail = viewModelGrRespoValue.getEmail();
                }

                tvDiscAndroidStringTvDiscTextViewBindingAdapterStringText = "We have send a four digit code on \n your email " + (viewModelGrRespoValueEmail);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisc, tvDiscAndroidStringTvDiscTextViewBindingAdapterStringText);
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
