/*
 * Keeps the payment status screen's text views in step with five LiveData values from a
 * PaymentStatusViewModel: reference number, title, subtotal, VAT and total. The setter and the
 * LiveData observers only set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the object lock, re-reads the affected LiveData, moves observers with
 * updateLiveDataRegistration under ids 0 to 4, and writes text. Amounts show as "AED " plus two
 * decimals; the reference number is placed in a sentence, or left empty when null. View fields
 * must all be assigned before the constructor's invalidateAll schedules the first bind.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class FragmentPaymentStatusBindingImpl extends FragmentPaymentStatusBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 hold views picked out by id only; the tagged, text-bound views take slots 0
        // to 5.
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
     * Slot 3; only executeBindings writes to it, with the subtotal text, and VAT and total below
     * follow the same pattern in slots 4 and 5.
     */
    @NonNull
    private final android.widget.TextView subTotalView;
    @NonNull
    private final android.widget.TextView vatView;
    @NonNull
    private final android.widget.TextView totalAmountView;

    public FragmentPaymentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings has 10 entries, one per slot 0 to 9, unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 sizes the table of observed local fields to the LiveData ids 0 to 4; slots 1 and 2
        // become the title and reference number views in the base class.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag of each mapped view now that its slot is known.
        this.rootLayout.setTag(null);
        this.subTotalView = (android.widget.TextView) bindings[3];
        this.subTotalView.setTag(null);
        this.vatView = (android.widget.TextView) bindings[4];
        this.vatView.setTag(null);
        this.totalAmountView = (android.widget.TextView) bindings[5];
        this.totalAmountView.setTag(null);
        this.tvPaymentTitle.setTag(null);
        this.tvReffNo.setTag(null);
        // Lets the binding be retrieved from its root view later.
        setRootTag(root);
        // Kept last, because the scheduled bind writes to the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so setting it alone recomputes
                // every text; plain assignment also drops the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 6 are ever stored here, so any nonzero word means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id handled, the same one setViewModel notifies; other ids return
        // false and change nothing.
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in all five LiveData masks, so swapping the model re-reads and
            // re-registers every LiveData; with a null model each registration is cleared.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 34 changed, before the rebind updates
        // the views.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here mirror the first argument of each updateLiveDataRegistration call; an
        // unknown id returns false and causes no rebind.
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
            // LiveData changes are reported with fieldId 0; raising bit 0x1 and returning true
            // makes the library schedule a rebind of the reference number only.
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
                // Raising 0x2 limits the next bind to the total amount.
                synchronized(this) {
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
                // Raising 0x4 limits the next bind to the title.
                synchronized(this) {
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
                // Raising 0x8 limits the next bind to VAT.
                synchronized(this) {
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
                // Raising 0x10 limits the next bind to the subtotal.
                synchronized(this) {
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
        // Reading and zeroing happen together under the lock; a change that comes in meanwhile is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentStatusViewModel viewModel = mViewModel;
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

        // Skips all LiveData reads unless at least one of bits 0 to 6 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Entered on a refNo change, a new model, or invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refNo
                        viewModelRefNo = viewModel.getRefNo();
                    }
                    // Passing null detaches any LiveData observed before under id 0, so an old
                    // model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelRefNo);


                    if (viewModelRefNo != null) {
                        // read viewModel.refNo.getValue()
                        viewModelRefNoGetValue = viewModelRefNo.getValue();
                    }


                    // read viewModel.refNo.getValue() != null
                    viewModelRefNoGetValueNotNull = (viewModelRefNoGetValue) != (null);
                // 0x100 or 0x80 goes only into the local copy and picks which reference text is
                // built after the batch.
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
                    // Id 1 pairs with case 1 in onFieldChange. For example, a total of 250 shows
                    // as "AED 250.00"; when the LiveData or its value is null, the formatter
                    // prints "null", so the view reads "AED null". The decimal sign follows the
                    // default locale.
                    updateLiveDataRegistration(1, viewModelTotalAmount);


                    // read viewModel.totalAmount.getValue()
                    stringValueOfViewModelTotalAmount = "AED " + String.format("%.2f", (viewModelTotalAmount != null) ? viewModelTotalAmount.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Id 2; the title goes to the view unformatted and is null when no model or
                    // LiveData is present.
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
                    // Id 3; formatted like the total, so 12.5 shows as "AED 12.50".
                    updateLiveDataRegistration(3, viewModelVAT);


                    // read viewModel.VAT.getValue()
                    stringValueOfViewModelVAT = "AED " + String.format("%.2f", (viewModelVAT != null) ? viewModelVAT.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTotal
                        viewModelSubTotal = viewModel.getSubTotal();
                    }
                    // Id 4; formatted like the total, so 237.5 shows as "AED 237.50".
                    updateLiveDataRegistration(4, viewModelSubTotal);


                    // read viewModel.subTotal.getValue()
                    stringValueOfViewModelSubTotal = "AED " + String.format("%.2f", (viewModelSubTotal != null) ? viewModelSubTotal.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Example: a value of "TX1" gives "Your transaction reference number is TX1".
            viewModelRefNoGetValueConcatenation = "Your transaction reference number is " + viewModelRefNoGetValue;
        }

        if ((dirtyFlags & 0x61L) != 0) {

            // A null reference leaves the view empty instead of showing the sentence followed by
            // "null".
            viewModelRefNoGetValueConcatenation = (viewModelRefNoGetValueNotNull ? viewModelRefNoGetValueConcatenation : "");
        }
        // Views are written only when their mask matched, so each update touches just the texts
        // that were recomputed.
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
        // Matches the 0x61 mask that built the reference text, so tvReffNo only receives a freshly
        // computed value.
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
