/*
 * Keeps the order payment status screen's text views in step with five LiveData values from an
 * OrderViewModel: reference number, title, subtotal, VAT and total. Setting the view model, or a
 * change in one of those LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the affected LiveData,
 * re-registers their observers under local field ids 0 to 4, and writes the formatted text. Money
 * values show as "AED " plus two decimals, and the reference number shows as it is, or empty when
 * null. The constructor must map every view before invalidateAll schedules the first full bind.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class FragmentPaymentOrderStatusBindingImpl extends FragmentPaymentOrderStatusBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that are still exposed as fields get fixed slots 6 to 9
        // in the bindings array; slots 0 to 5 are filled from the views the layout tags for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_success, 6);
        sViewsWithIds.put(R.id.ll_sub_total, 7);
        sViewsWithIds.put(R.id.ll_vat, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3, written only by executeBindings with the formatted subtotal; slots 4 and 5 below
     * take VAT and total the same way.
     */
    @NonNull
    private final android.widget.TextView subTotalView;
    @NonNull
    private final android.widget.TextView vatView;
    @NonNull
    private final android.widget.TextView totalAmountView;

    public FragmentPaymentOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 10 entries, one per slot 0
        // to 9, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, one per LiveData id 0 to 4 used in
        // onFieldChange; slots 9, 6, 7 and 8 feed the exposed views, and slots 1 and 2 feed the
        // title and reference number text views.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once its slot is known, so the layout's binding tags
        // do not stay on the views.
        this.rootLayout.setTag(null);
        this.subTotalView = (android.widget.TextView) bindings[3];
        this.subTotalView.setTag(null);
        this.vatView = (android.widget.TextView) bindings[4];
        this.vatView.setTag(null);
        this.totalAmountView = (android.widget.TextView) bindings[5];
        this.totalAmountView.setTag(null);
        this.tvPaymentTitle.setTag(null);
        this.tvReffNo.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must stay last: it schedules a bind that writes to every view field, so all of them have
        // to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x7f) includes 0x40, so all five
                // texts are recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the word, and again
            // after any setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted, the same id setViewModel announces; any other id leaves
        // the binding untouched and returns false, so the caller learns the layout has no such
        // variable.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask, so a new model, or null, forces all five
            // LiveData to be fetched again and their observers moved to the new objects.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 34 changed; the views themselves are
        // updated later, by the requested rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings; any id
        // outside 0 to 4 returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefNo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVAT((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelSubTotal((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefNo(androidx.lifecycle.LiveData<java.lang.String> ViewModelRefNo, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with fieldId 0; only then is the refNo bit raised and true
            // returned, which makes the library schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.LiveData<java.lang.Double> ViewModelTotalAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 selects only the total amount block and the total text view.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 selects only the title block and tvPaymentTitle.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVAT(androidx.lifecycle.LiveData<java.lang.Double> ViewModelVAT, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x8 selects only the VAT block and the VAT text view.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubTotal(androidx.lifecycle.LiveData<java.lang.Double> ViewModelSubTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x10 selects only the subtotal block and the subtotal text view.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during binding sets fresh bits
        // and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel viewModel = mViewModel;
        java.lang.String viewModelRefNoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRefNo = null;
        java.lang.String stringValueOfViewModelTotalAmount = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTotalAmount = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String stringValueOfViewModelVAT = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelVAT = null;
        java.lang.String stringValueOfViewModelSubTotal = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelSubTotal = null;
        boolean viewModelRefNoGetValueNotNull = false;
        java.lang.String viewModelRefNoGetValueConcatenation = null;

        // 0x7f covers bits 0 to 6; if none is set, none of the five values needs recomputing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is refNo, viewModel or invalidateAll: any of these means the reference number
            // text may have changed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refNo
                        viewModelRefNo = viewModel.getRefNo();
                    }
                    // Called even with null, so the observer on an earlier refNo LiveData is
                    // dropped when the model goes away; id 0 must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelRefNo);


                    if (viewModelRefNo != null) {
                        // read viewModel.refNo.getValue()
                        viewModelRefNoGetValue = viewModelRefNo.getValue();
                    }


                    // read viewModel.refNo.getValue() != null
                    viewModelRefNoGetValueNotNull = (viewModelRefNoGetValue) != (null);
                // Bits 0x100 and 0x80 are set only in the local copy, to record which way the null
                // check went for the text step after the batch.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelRefNoGetValueNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.getTotalAmount();
                    }
                    // Id 1 must match case 1 in onFieldChange. The format gives, for example,
                    // 1234.5 as "AED 1234.50"; a null LiveData or a null value is printed by the
                    // formatter as "null", giving "AED null". The decimal sign follows the default
                    // locale.
                    updateLiveDataRegistration(1, viewModelTotalAmount);


                    // read viewModel.totalAmount.getValue()
                    stringValueOfViewModelTotalAmount = "AED " + String.format("%.2f", (viewModelTotalAmount != null) ? viewModelTotalAmount.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Id 2 matches case 2; the title is passed on unformatted, and stays null when
                    // the model or its LiveData is null.
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.VAT
                        viewModelVAT = viewModel.getVAT();
                    }
                    // Id 3 matches case 3; VAT is formatted the same way as the total, for example
                    // 61.725 becomes "AED 61.73".
                    updateLiveDataRegistration(3, viewModelVAT);


                    // read viewModel.VAT.getValue()
                    stringValueOfViewModelVAT = "AED " + String.format("%.2f", (viewModelVAT != null) ? viewModelVAT.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTotal
                        viewModelSubTotal = viewModel.getSubTotal();
                    }
                    // Id 4 matches case 4; subtotal is formatted the same way, for example
                    // 1172.775 becomes "AED 1172.78".
                    updateLiveDataRegistration(4, viewModelSubTotal);


                    // read viewModel.subTotal.getValue()
                    stringValueOfViewModelSubTotal = "AED " + String.format("%.2f", (viewModelSubTotal != null) ? viewModelSubTotal.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Concatenating with an empty string turns the non-null reference into the same text,
            // for example "R-100" stays "R-100".
            viewModelRefNoGetValueConcatenation = "" + viewModelRefNoGetValue;
        }

        if ((dirtyFlags & 0x61L) != 0) {

            // When the value was null, the text becomes an empty string instead of null.
            viewModelRefNoGetValueConcatenation = (viewModelRefNoGetValueNotNull ? viewModelRefNoGetValueConcatenation : "");
        }
        // Each setText runs only when its own mask matched, so texts whose inputs did not change
        // are left untouched.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalView, stringValueOfViewModelSubTotal);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatView, stringValueOfViewModelVAT);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountView, stringValueOfViewModelTotalAmount);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTitle, viewModelTitleGetValue);
        }
        // Uses the same 0x61 mask as the block that computed the reference text, so it never
        // writes a value that was not recomputed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReffNo, viewModelRefNoGetValueConcatenation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refNo
        flag 1 (0x2L): viewModel.totalAmount
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.VAT
        flag 4 (0x10L): viewModel.subTotal
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.refNo.getValue() == null
        flag 8 (0x100L): viewModel.refNo.getValue() != null
    flag mapping end*/
}
