/*
 * Binds a payment screen layout to a PaymentViewModel: the view model's bills LiveData decides
 * whether a card is shown, and its totalAmount LiveData fills a text view with an AED amount.
 * Calling setViewModel or receiving a LiveData change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under a lock and updates only the
 * views whose inputs changed. The two LiveData values are watched through local field slots 0 and
 * 1, and onFieldChange turns their change callbacks back into dirty bits.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go to fixed slots in the bindings array: the two
        // RecyclerViews at 3 and 4 and the complete-payment card at 5, which the constructor hands
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_payment, 3);
        sViewsWithIds.put(R.id.rv_payment_method, 4);
        sViewsWithIds.put(R.id.btn_complete_payment, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the three expression-bound views at 0 to 2 plus the three id-only views
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the local field slots used for the bills and totalAmount
        // LiveData registrations.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings pass run both
        // branches, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate-all, and every mask in executeBindings (0xf, 0xd, 0xe)
                // includes it, so both the visibility and the text updates run.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the view model's leaves everything untouched and is reported as not
        // set.
        boolean variableSet = true;
        // 34 is the generated id of the viewModel variable
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns both branches, because a new view model may return different LiveData
            // objects that must be registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls, 0 for bills and 1 for
        // totalAmount; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBills((androidx.lifecycle.LiveData<java.util.List<com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill>>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBills(androidx.lifecycle.LiveData<java.util.List<com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill>> ViewModelBills, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass redoes the visibility branch through
                    // mask 0xd but skips the total text unless another bit is set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.LiveData<java.lang.Double> ViewModelTotalAmount, int fieldId) {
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
            // The flags are copied and zeroed together under the lock, so a change that arrives
            // while views are being updated sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalAmountGetValueAEDJavaLangStringFormatAED45ViewModelTotalAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTotalAmount = null;
        java.lang.Double viewModelTotalAmountGetValue = null;
        com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentViewModel viewModel = mViewModel;
        java.util.List<com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill> viewModelBillsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill>> viewModelBills = null;
        boolean viewModelBillsGetValueSizeGreaterThan1 = false;
        int viewModelBillsVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd matches a bills change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bills
                    viewModelBills = viewModel.getBills();
                }
                // The registration follows whatever bills LiveData the current view model returns,
                // and null when there is no view model.
                updateLiveDataRegistration(0, viewModelBills);

                if (viewModelBills != null) {
                    // read viewModel.bills.getValue()
                    viewModelBillsGetValue = viewModelBills.getValue();
                }
                // read viewModel.bills.getValue().size() > 1
                viewModelBillsGetValueSizeGreaterThan1 = viewModelBillsGetValue != null && viewModelBillsGetValue.size() > 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelBillsGetValueSizeGreaterThan1) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Example: a list of two bills gives VISIBLE, while one bill, an empty list or no
                // list at all gives GONE.
                viewModelBillsVisibility = viewModelBillsGetValueSizeGreaterThan1 ? View.VISIBLE : View.GONE;
            }

            // Mask 0xe matches a totalAmount change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.getTotalAmount();
                }
                updateLiveDataRegistration(1, viewModelTotalAmount);

                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.getValue()
                    viewModelTotalAmountGetValue = viewModelTotalAmount.getValue();
                }
                // read "AED " + String.format("%.2f", viewModel.totalAmount.getValue())
                viewModelTotalAmountGetValueAEDJavaLangStringFormatAED45ViewModelTotalAmountGetValue = "AED " + String.format("%.2f", viewModelTotalAmountGetValue);
            }
        }
        // The view setters run outside the lock and use only the local copy of the flags.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelBillsVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: with a dot as decimal separator, a total of 1250.505 passes through the
            // two-decimal format and shows as AED 1250.51 or AED 1250.50, depending on how the
            // double rounds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalAmountGetValueAEDJavaLangStringFormatAED45ViewModelTotalAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bills
        flag 1 (0x2L): viewModel.totalAmount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.bills.size() > 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.bills.size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
