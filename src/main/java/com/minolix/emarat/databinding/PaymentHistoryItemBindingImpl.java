/*
 * Fills one payment history row from a PaymentHistory record: invoice number, payment date, total,
 * VAT, net amount and status go into six text views, and the card and arrow are handed to the base
 * class. A bit mask tracks pending work. setPaymentHistory sets bit 0x1 and invalidateAll sets
 * 0x2, and both then call requestRebind, which schedules executeBindings. That pass snapshots and
 * clears the mask, and rewrites every view if either bit was present. The mask is read and written
 * under a lock on this binding, while the view writes happen outside it. Null fields show as empty
 * text, or as "N/A" for the invoice number.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class PaymentHistoryItemBindingImpl extends PaymentHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the two views found by id in slots 7 and 8 of the array that mapBindings fills;
        // the constructor reads slots 0 to 6 as the root layout and the six text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_p_history, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public PaymentHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest slot, 8, plus one, so adding or removing a bound view means changing
        // this count and the slot numbers together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is set to null as soon as it is stored in its field; from then on the
        // field, not the tag, identifies the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // Starts with a full refresh, so the row is drawn once even if setPaymentHistory is never
        // called; with a null record every text view gets its empty or N/A value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced; this loses nothing,
                // because 0x2 alone already passes the 0x3 test in executeBindings and the pass
                // that test triggers rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; this binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 18 is accepted. Any other id returns false and leaves the binding unchanged, and a
     * value of the wrong type for id 18 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPaymentHistory((com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentHistory(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory PaymentHistory) {
        this.mPaymentHistory = PaymentHistory;
        synchronized(this) {
            // ORs the bit so that a pending 0x2 from invalidateAll survives; the field is assigned
            // before this, so the pass that the bit triggers reads the new record.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 18 are notified first; requestRebind then schedules the refresh
        // instead of running it inside this call.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means that a setter called while the
            // views are being written sets a fresh bit and gets its own pass, rather than having
            // that update cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double paymentHistoryVatAmount = null;
        java.lang.String paymentHistoryPaymentDate = null;
        java.lang.String paymentHistoryInvoiceNo = null;
        java.lang.Double paymentHistoryTotalAmount = null;
        java.lang.String paymentHistoryPaymentStatus = null;
        java.lang.Double paymentHistoryNetAmount = null;
        boolean paymentHistoryVatAmountJavaLangObjectNull = false;
        boolean paymentHistoryInvoiceNoJavaLangObjectNull = false;
        boolean paymentHistoryTotalAmountJavaLangObjectNull = false;
        boolean paymentHistoryPaymentStatusJavaLangObjectNull = false;
        boolean paymentHistoryNetAmountJavaLangObjectNull = false;
        java.lang.String javaLangStringPaymentHistoryVatAmountJavaLangObjectNullAEDStringFormatPaymentHistoryVatAmount2fPaymentHistoryVatAmountJavaLangObjectNullValue = null;
        java.lang.String javaLangStringPaymentHistoryInvoiceNoJavaLangObjectNullPaymentHistoryInvoiceNoValue = null;
        java.lang.String javaLangStringPaymentHistoryTotalAmountJavaLangObjectNullAEDStringFormatPaymentHistoryTotalAmount2fPaymentHistoryTotalAmountValue = null;
        java.lang.String javaLangStringPaymentHistoryPaymentStatusJavaLangObjectNullPaymentHistoryPaymentStatusValue = null;
        java.lang.String javaLangStringPaymentHistoryNetAmountJavaLangObjectNullAEDStringFormatPaymentHistoryNetAmount2fPaymentHistoryNetAmountValue = null;
        // The field is read once into a local, so all six views come from the same record even if
        // the field is replaced during the pass.
        com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory paymentHistory = mPaymentHistory;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null record every getter result stays null, which sends each field to its
            // fallback text below.
            if (paymentHistory != null) {
                // read paymentHistory.vatAmount
                paymentHistoryVatAmount = paymentHistory.getVatAmount();
                // read paymentHistory.paymentDate
                paymentHistoryPaymentDate = paymentHistory.getPaymentDate();
                // read paymentHistory.invoiceNo
                paymentHistoryInvoiceNo = paymentHistory.getInvoiceNo();
                // read paymentHistory.totalAmount
                paymentHistoryTotalAmount = paymentHistory.getTotalAmount();
                // read paymentHistory.paymentStatus
                paymentHistoryPaymentStatus = paymentHistory.getPaymentStatus();
                // read paymentHistory.netAmount
                paymentHistoryNetAmount = paymentHistory.getNetAmount();
            }


                // read (paymentHistory.vatAmount) != (null)
                paymentHistoryVatAmountJavaLangObjectNull = (paymentHistoryVatAmount) != (null);
                // read paymentHistory.invoiceNo != null
                paymentHistoryInvoiceNoJavaLangObjectNull = (paymentHistoryInvoiceNo) != (null);
                // read paymentHistory.totalAmount != null
                paymentHistoryTotalAmountJavaLangObjectNull = (paymentHistoryTotalAmount) != (null);
                // read paymentHistory.paymentStatus != null
                paymentHistoryPaymentStatusJavaLangObjectNull = (paymentHistoryPaymentStatus) != (null);
                // read paymentHistory.netAmount != null
                paymentHistoryNetAmountJavaLangObjectNull = (paymentHistoryNetAmount) != (null);
            // For each field, one of two bits is ORed into the local mask to record which side of
            // its null test was taken; the view writes below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentHistoryVatAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentHistoryInvoiceNoJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentHistoryTotalAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentHistoryPaymentStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentHistoryNetAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (paymentHistory.vatAmount) != (null) ? "AED "+String.format("%.2f",paymentHistory.vatAmount) : ""
                javaLangStringPaymentHistoryVatAmountJavaLangObjectNullAEDStringFormatPaymentHistoryVatAmount2fPaymentHistoryVatAmountJavaLangObjectNullValue = (paymentHistoryVatAmountJavaLangObjectNull) ? "AED "+String.format("%.2f",paymentHistoryVatAmount) : "";
                // read paymentHistory.invoiceNo != null ? paymentHistory.invoiceNo : "N/A"
                javaLangStringPaymentHistoryInvoiceNoJavaLangObjectNullPaymentHistoryInvoiceNoValue = (paymentHistoryInvoiceNoJavaLangObjectNull) ? paymentHistoryInvoiceNo : "N/A";
                // read paymentHistory.totalAmount != null ? "AED "+String.format("%.2f",paymentHistory.totalAmount) : ""
                javaLangStringPaymentHistoryTotalAmountJavaLangObjectNullAEDStringFormatPaymentHistoryTotalAmount2fPaymentHistoryTotalAmountValue = (paymentHistoryTotalAmountJavaLangObjectNull) ? "AED "+String.format("%.2f",paymentHistoryTotalAmount) : "";
                // read paymentHistory.paymentStatus != null ? ""+paymentHistory.paymentStatus : ""
                javaLangStringPaymentHistoryPaymentStatusJavaLangObjectNullPaymentHistoryPaymentStatusValue = (paymentHistoryPaymentStatusJavaLangObjectNull) ? ""+paymentHistoryPaymentStatus : "";
                // read paymentHistory.netAmount != null ? "AED "+String.format("%.2f",paymentHistory.netAmount) : ""
                javaLangStringPaymentHistoryNetAmountJavaLangObjectNullAEDStringFormatPaymentHistoryNetAmount2fPaymentHistoryNetAmountValue = (paymentHistoryNetAmountJavaLangObjectNull) ? "AED "+String.format("%.2f",paymentHistoryNetAmount) : "";
        }
        // Example: invoiceNo null, total 1250.0, VAT 62.5, net 1312.5 and status "Paid" give
        // "N/A", "AED 1250.00", "AED 62.50", "AED 1312.50" and "Paid". String.format uses the
        // default locale, so the decimal separator can be a comma.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringPaymentHistoryInvoiceNoJavaLangObjectNullPaymentHistoryInvoiceNoValue);
            // The date is passed on without a null check, so TotalAmountDue.setDate receives null
            // when the record or its date is null.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.mboundView2, paymentHistoryPaymentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringPaymentHistoryTotalAmountJavaLangObjectNullAEDStringFormatPaymentHistoryTotalAmount2fPaymentHistoryTotalAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringPaymentHistoryVatAmountJavaLangObjectNullAEDStringFormatPaymentHistoryVatAmount2fPaymentHistoryVatAmountJavaLangObjectNullValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringPaymentHistoryNetAmountJavaLangObjectNullAEDStringFormatPaymentHistoryNetAmount2fPaymentHistoryNetAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringPaymentHistoryPaymentStatusJavaLangObjectNullPaymentHistoryPaymentStatusValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
