/*
 * Keeps the invoice-details views in step with the Bill held in the view model's billDetails
 * LiveData. setViewModel, invalidateAll and LiveData change callbacks only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the current Bill once, and writes every text and visibility in one pass. Each nullable
 * Bill field becomes formatted text or an empty string, so a missing view model, an empty LiveData
 * or a null field blanks the views instead of failing. The LiveData is watched through
 * registration slot 0, which is re-pointed on each pass so a swapped model or LiveData is
 * followed.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceDetailViewModel;

public class FragmentInvoiceDetailsBindingImpl extends FragmentInvoiceDetailsBinding {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the four id'd views that executeBindings never writes fixed slots 11 to 14 in the
     * bindings array; mapBindings finds slots 0 to 10, the views it does write, through their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item, 11);
        sViewsWithIds.put(R.id.rv_invoice_line, 12);
        sViewsWithIds.put(R.id.btn_pay_now, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without ids that executeBindings writes, named by their slot in the bindings array: 2
     * status line, 3 description, 4 invoice number, 5 and 10 net amount, 6 date, 7 bare status, 8
     * total, 9 VAT.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentInvoiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the bindings array, one slot for each indexed view from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, matching the single LiveData slot used by
        // updateLiveDataRegistration and onFieldChange; llDownload comes from slot 1, the other
        // base-class views from slots 11 to 14.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, freeing the tag
        // for other use.
        this.llDownload.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone falls inside the 0x7 mask, so the next
                // pass recomputes everything, and it also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains; executeBindings resets the field to zero when it
            // takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry for callers that know only the variable id; any other id returns false
        // instead of failing, while a wrong object type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 34: id of the "viewModel" variable
        if (34 == variableId) {
            setViewModel((com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceDetailViewModel ViewModel) {
        // The field is written before the dirty bit so the pass started by requestRebind reads the
        // new model; a null model is accepted and blanks every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 34, the viewModel variable, before asking for the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot changes; slot 0 is the billDetails LiveData, and returning
        // true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillDetails((androidx.lifecycle.LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBillDetails(androidx.lifecycle.LiveData<com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill> ViewModelBillDetails, int fieldId) {
        // Only a whole-object change, fieldId 0, marks bit 0x1; any other field id is ignored and
        // returns false.
        switch (fieldId) {
            // 0: change of the whole object
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceDetailViewModel viewModel = mViewModel;
        int viewModelBillDetailsInvoiceCopyUrlVisibility = 0;
        int viewModelBillDetailsGeneralDescriptionVisibility = 0;
        boolean viewModelBillDetailsGetInvoiceStatusNotNull = false;
        boolean viewModelBillDetailsGetGeneralDescriptionNotNull = false;
        boolean viewModelBillDetailsGetInvoiceNetAmountNotNull = false;
        boolean viewModelBillDetailsGetInvoiceNoNotNull = false;
        boolean viewModelBillDetailsGetInvoiceTotalAmountNotNull = false;
        boolean viewModelBillDetailsGetInvoiceVATAmountNotNull = false;
        String viewModelBillDetailsGetInvoiceDate = null;
        String viewModelBillDetailsGetInvoiceStatus = null;
        String viewModelBillDetailsGetGeneralDescription = null;
        Double viewModelBillDetailsGetInvoiceNetAmount = null;
        String viewModelBillDetailsGetInvoiceNo = null;
        Double viewModelBillDetailsGetInvoiceTotalAmount = null;
        Double viewModelBillDetailsGetInvoiceVATAmount = null;

        // 0x7 covers the three triggers: LiveData change, new view model, full invalidate. Any of
        // them recomputes every value below; with none set, the method writes nothing.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Bill> viewModelBillDetails = null;
            Bill viewModelBillDetailsGetValue = null;
            String viewModelBillDetailsGetInvoiceCopyUrl = null;

            if (viewModel != null) {
                // read viewModel.billDetails
                viewModelBillDetails = viewModel.getBillDetails();
            }
            // Re-registers slot 0 on every pass, even with null, so the binding drops a LiveData
            // it no longer reads and watches the current one; LiveData is only observed once the
            // binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelBillDetails);

            if (viewModelBillDetails != null) {
                // read viewModel.billDetails.getValue()
                viewModelBillDetailsGetValue = viewModelBillDetails.getValue();
            }

            // A null Bill leaves every field local null, which the steps below turn into empty
            // text and GONE visibilities.
            if (viewModelBillDetailsGetValue != null) {
                viewModelBillDetailsGetInvoiceDate = viewModelBillDetailsGetValue.getInvoiceDate();
                viewModelBillDetailsGetInvoiceStatus = viewModelBillDetailsGetValue.getInvoiceStatus();
                viewModelBillDetailsGetGeneralDescription = viewModelBillDetailsGetValue.getGeneralDescription();
                viewModelBillDetailsGetInvoiceNetAmount = viewModelBillDetailsGetValue.getInvoiceNetAmount();
                viewModelBillDetailsGetInvoiceNo = viewModelBillDetailsGetValue.getInvoiceNo();
                viewModelBillDetailsGetInvoiceTotalAmount = viewModelBillDetailsGetValue.getInvoiceTotalAmount();
                viewModelBillDetailsGetInvoiceVATAmount = viewModelBillDetailsGetValue.getInvoiceVATAmount();
                viewModelBillDetailsGetInvoiceCopyUrl = viewModelBillDetailsGetValue.getInvoiceCopyUrl();
            }

            viewModelBillDetailsGetInvoiceStatusNotNull = (viewModelBillDetailsGetInvoiceStatus) != (null);
            viewModelBillDetailsGetGeneralDescriptionNotNull = (viewModelBillDetailsGetGeneralDescription) != (null);
            viewModelBillDetailsGetInvoiceNetAmountNotNull = (viewModelBillDetailsGetInvoiceNetAmount) != (null);
            viewModelBillDetailsGetInvoiceNoNotNull = (viewModelBillDetailsGetInvoiceNo) != (null);
            viewModelBillDetailsGetInvoiceTotalAmountNotNull = (viewModelBillDetailsGetInvoiceTotalAmount) != (null);
            viewModelBillDetailsGetInvoiceVATAmountNotNull = (viewModelBillDetailsGetInvoiceVATAmount) != (null);
            boolean viewModelBillDetailsGetInvoiceCopyUrlNotNull = (viewModelBillDetailsGetInvoiceCopyUrl) != (null);

            // Each block records one field's nullness as a pair of bits in dirtyFlags; the
            // formatting steps test the non-null bit, so String.format is skipped for a null
            // amount or status.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBillDetailsGetInvoiceStatusNotNull) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBillDetailsGetGeneralDescriptionNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBillDetailsGetInvoiceNetAmountNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBillDetailsGetInvoiceNoNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBillDetailsGetInvoiceTotalAmountNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBillDetailsGetInvoiceVATAmountNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBillDetailsGetInvoiceCopyUrlNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read viewModel.billDetails.getValue().invoiceCopyUrl != null ? View.VISIBLE : View.GONE
            viewModelBillDetailsInvoiceCopyUrlVisibility = ((viewModelBillDetailsGetInvoiceCopyUrlNotNull) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.billDetails.getValue().generalDescription != null ? View.VISIBLE : View.GONE
            viewModelBillDetailsGeneralDescriptionVisibility = ((viewModelBillDetailsGetGeneralDescriptionNotNull) ? (View.VISIBLE) : (View.GONE));
        }

        String totalAmountText = null;
        // Example: invoiceTotalAmount 1234.5 gives "AED 1234.50"; %.2f rounds half-up to two
        // places, and the decimal separator follows the default locale because no Locale is
        // passed.
        if ((dirtyFlags & 0x100L) != 0) {
            totalAmountText = "AED " + String.format("%.2f", viewModelBillDetailsGetInvoiceTotalAmount);
        }
        String invoiceStatusOrEmpty = null;
        String generalDescriptionOrEmpty = null;
        String invoiceNoOrEmpty = null;
        // Null strings become "" so TextViewBindingAdapter receives empty text rather than null.
        if ((dirtyFlags & 0x7L) != 0) {
            invoiceStatusOrEmpty = ((viewModelBillDetailsGetInvoiceStatusNotNull) ? (viewModelBillDetailsGetInvoiceStatus) : (""));
            generalDescriptionOrEmpty = ((viewModelBillDetailsGetGeneralDescriptionNotNull) ? (viewModelBillDetailsGetGeneralDescription) : (""));
            invoiceNoOrEmpty = ((viewModelBillDetailsGetInvoiceNoNotNull) ? (viewModelBillDetailsGetInvoiceNo) : (""));
        }
        String netAmountText = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            netAmountText = "AED " + String.format("%.2f", viewModelBillDetailsGetInvoiceNetAmount);
        }
        String statusText = null;
        // Example: status "Paid" gives "Status: Paid" for view 2, while view 7 shows the bare
        // status.
        if ((dirtyFlags & 0x100000L) != 0) {
            statusText = "Status: " + viewModelBillDetailsGetInvoiceStatus;
        }
        String vatAmountText = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            vatAmountText = "AED " + String.format("%.2f", viewModelBillDetailsGetInvoiceVATAmount);
        }

        String totalAmountTextOrEmpty = null;
        String netAmountTextOrEmpty = null;
        String statusTextOrEmpty = null;
        String vatAmountTextOrEmpty = null;
        // A null amount or status yields "", so the view is emptied rather than left showing the
        // previous bill's value.
        if ((dirtyFlags & 0x7L) != 0) {
            totalAmountTextOrEmpty = ((viewModelBillDetailsGetInvoiceTotalAmountNotNull) ? (totalAmountText) : (""));
            netAmountTextOrEmpty = ((viewModelBillDetailsGetInvoiceNetAmountNotNull) ? (netAmountText) : (""));
            statusTextOrEmpty = ((viewModelBillDetailsGetInvoiceStatusNotNull) ? (statusText) : (""));
            vatAmountTextOrEmpty = ((viewModelBillDetailsGetInvoiceVATAmountNotNull) ? (vatAmountText) : (""));
        }

        // Writes use the same 0x7 test as the reads, so views change only on a pass that
        // recomputed their values.
        if ((dirtyFlags & 0x7L) != 0) {
            // The download card is VISIBLE only when invoiceCopyUrl is non-null; otherwise GONE
            // removes it from the layout.
            this.llDownload.setVisibility(viewModelBillDetailsInvoiceCopyUrlVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, netAmountTextOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, statusTextOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, generalDescriptionOrEmpty);
            // A null description is hidden with GONE as well as emptied, so it also gives up its
            // space.
            this.mboundView3.setVisibility(viewModelBillDetailsGeneralDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, invoiceNoOrEmpty);
            // Views 5 and 10 both receive the same net-amount text.
            TextViewBindingAdapter.setText(this.mboundView5, netAmountTextOrEmpty);
            // The date goes through raw, possibly null, to TotalAmountDue.setDate, which decides
            // how view 6 shows it.
            TotalAmountDue.setDate(this.mboundView6, viewModelBillDetailsGetInvoiceDate);
            TextViewBindingAdapter.setText(this.mboundView7, invoiceStatusOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView8, totalAmountTextOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, vatAmountTextOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.billDetails
        0x2L: viewModel
        0x4L: null
        0x8L / 0x10L: generalDescription == null / != null
        0x20L / 0x40L: invoiceCopyUrl == null / != null
        0x80L / 0x100L: invoiceTotalAmount == null / != null
        0x200L / 0x400L: generalDescription == null / != null
        0x800L / 0x1000L: invoiceNetAmount == null / != null
        0x2000L / 0x4000L: invoiceVATAmount == null / != null
        0x8000L / 0x10000L: invoiceNo == null / != null
        0x20000L / 0x40000L: invoiceStatus == null / != null
        0x80000L / 0x100000L: invoiceStatus == null / != null
    flag mapping end*/
}
