/*
 * Binds a ChequeViewModel to the fragment_cheque layout, keeping one TextView showing the model's
 * refNo LiveData as "Ref No : " plus the value, or empty text when the value is null. Setting the
 * model, invalidating everything, or a refNo change each set a bit in mDirtyFlags while holding
 * this object's lock, then request a rebind. executeBindings later copies and clears those bits.
 * It re-reads refNo, moves the LiveData observer in slot 0 to the current field and writes the
 * text. The flag mapping at the end of the class names each bit.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class FragmentChequeBindingImpl extends FragmentChequeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps view ids to slots in the bindings array; these ids fill slots 2 to 5,
        // which the private constructor casts to the superclass fields, while slots 0 and 1 hold
        // the root ConstraintLayout and the bound TextView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_cheque_no, 2);
        sViewsWithIds.put(R.id.et_cheque_date, 3);
        sViewsWithIds.put(R.id.et_bank_name, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentChequeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 passed to mapBindings is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChequeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives exactly one observable slot, index 0, used for the refNo
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root view so a later lookup on the same view
        // finds it.
        setRootTag(root);
        // Forces the first pass even with no model. Flag 0x4 enters the 0x7 branch, viewModel is
        // null, the value is null, flag 0x8 is chosen, and the TextView starts with empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any other pending bits are lost, but 0x4 alone is
                // enough because every update branch tests the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning executeBindings has not yet consumed the
            // latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the generated id of the viewModel variable
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.ChequeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.ChequeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read refNo from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, the refNo LiveData registered in
                // executeBindings; any other id falls through to false.
                return onChangeViewModelRefNo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefNo(androidx.lifecycle.LiveData<java.lang.String> ViewModelRefNo, int fieldId) {
        // fieldId 0 is the change of the LiveData's value itself; bit 0x1 then forces the text to
        // be rebuilt, and returning true reports that the change matters.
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
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.ChequeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRefNo = null;
        java.lang.String viewModelRefNoGetValueViewModelRefNoJavaLangString = null;
        java.lang.String androidDatabindingCollectionsDynamicUtilinsertArrayStringRefNoViewModelRefNoJavaLangStringViewModelRefNoGetValue = null;
        boolean viewModelRefNoGetValueNull = false;

        // 0x7 covers refNo changed, model changed and full invalidation; any one of them rebuilds
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refNo
                    viewModelRefNo = viewModel.getRefNo();
                }
                // Called even with a null LiveData, so replacing or removing the model stops
                // observing the previous model's refNo.
                updateLiveDataRegistration(0, viewModelRefNo);


                if (viewModelRefNo != null) {
                    // read viewModel.refNo.getValue()
                    viewModelRefNoGetValueViewModelRefNoJavaLangString = viewModelRefNo.getValue();
                }


                // read viewModel.refNo.getValue() != null
                viewModelRefNoGetValueNull = (viewModelRefNoGetValueViewModelRefNoJavaLangString) != (null);


                // Exactly one of 0x10 or 0x8 is added. For a value "A12" the text becomes "Ref No
                // : A12"; for a null value it is "" rather than "Ref No : null".
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelRefNoGetValueNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                if ((dirtyFlags & 0x10L) != 0) {

                        // read "Ref No : " + viewModel.refNo.getValue()
                        androidDatabindingCollectionsDynamicUtilinsertArrayStringRefNoViewModelRefNoJavaLangStringViewModelRefNoGetValue = "Ref No : " + viewModelRefNoGetValueViewModelRefNoJavaLangString;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // read ""
                androidDatabindingCollectionsDynamicUtilinsertArrayStringRefNoViewModelRefNoJavaLangStringViewModelRefNoGetValue = "";
        }

        // Written only under the same 0x7 condition, so passes without any of those bits leave
        // mboundView1 untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidDatabindingCollectionsDynamicUtilinsertArrayStringRefNoViewModelRefNoJavaLangStringViewModelRefNoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refNo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.refNo.getValue() == null, text is ""
        flag 4 (0x10L): viewModel.refNo.getValue() != null, text is "Ref No : " + value
    flag mapping end*/
}
