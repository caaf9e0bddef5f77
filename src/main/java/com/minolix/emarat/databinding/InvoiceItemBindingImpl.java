/*
 * Binds one Bill to an invoice row. setInvoice stores the Bill and marks the row dirty, and
 * executeBindings later reads it once and writes the texts, card visibility and dates into the
 * row's views. The two methods share mDirtyFlags under the object's lock: 0x1 means the invoice
 * changed and 0x2 means a full invalidation, and either one makes the pass recompute every view.
 * Inside executeBindings, further bits in a local copy record which null checks passed. Those bits
 * gate the building of labelled strings, so no null is ever formatted or concatenated.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue;

public class InvoiceItemBindingImpl extends InvoiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon and reference views are matched by id, and executeBindings never writes
        // them. The root and slots 1 to 10 are bound views that mapBindings finds through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.iv_select_icon, 11);
        sViewsWithIds.put(R.id.tv_reff, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These bound views have no id, so they get no public field in the parent. They are kept here
     * so executeBindings can write them.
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

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0, bound views 1 to 10, and the two id-only views 11
        // and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order. cvSelected is slot 1 and cvNormal
        // slot 7, tvDesc is 8 and tvAmount is 9.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag on every bound view so it is not matched again later.
        this.cvNormal.setTag(null);
        this.cvSelected.setTag(null);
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
        this.tvAmount.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass fills every view even if no invoice has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from the 0x1 invoice bit;
                // executeBindings treats both alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this row.
        boolean variableSet = true;
        // 8 is the id of the "invoice" variable
        if (8 == variableId) {
            setInvoice((Bill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable Bill Invoice) {
        // The field is written before the flag, so the pass that sees 0x1 also sees the new Bill.
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks added to this binding.
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it now, so several calls to setInvoice
        // before the next frame cost only one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A setInvoice made during this pass then sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once; the rest of the pass uses this local even if setInvoice replaces
        // the field meanwhile.
        Bill invoice = mInvoice;
        // These defaults are what a null invoice leaves behind: empty texts, the normal card
        // shown, and null dates passed to the date setters.
        String invoiceBillType = null;
        String invoiceInvoiceNo = null;
        String invoiceInvoiceStatus = null;
        String invoiceGeneralDescription = null;
        Double invoiceInvoiceNetAmount = null;
        boolean invoiceSelected = false;
        String invoiceDate = null;
        boolean invoiceBillTypeHas = false;
        boolean invoiceInvoiceNoHas = false;
        boolean invoiceInvoiceStatusHas = false;
        boolean invoiceGeneralDescriptionHas = false;
        boolean invoiceInvoiceNetAmountHas = false;
        int invoiceSelectedViewGoneViewVisible = 0;
        int invoiceSelectedViewVisibleViewGone = 0;
        String invoiceBillTypeText = null;
        String invoiceInvoiceStatusText = null;
        String invoiceGeneralDescriptionText = null;
        String invoiceNoLabel = null;
        String invoiceAmountFormatted = null;
        String invoiceAmountLabel = null;
        String invoiceAedLabel = null;
        String invoiceNoText = null;
        String invoiceAmountText = null;
        String invoiceAedText = null;

        // 0x3 covers both 0x1 from setInvoice and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null invoice every getter is skipped, so the fields stay null and
                // invoiceSelected stays false.
                if (invoice != null) {
                    invoiceBillType = invoice.getBillType();
                    invoiceInvoiceNo = invoice.getInvoiceNo();
                    invoiceInvoiceStatus = invoice.getInvoiceStatus();
                    invoiceGeneralDescription = invoice.getGeneralDescription();
                    invoiceInvoiceNetAmount = invoice.getInvoiceNetAmount();
                    invoiceSelected = invoice.isSelected();
                    invoiceDate = invoice.getInvoiceDate();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(invoiceSelected) {
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }

                // A field counts as present only when it is non-null; an empty string still counts
                // as present.
                invoiceBillTypeHas = (invoiceBillType) != (null);
                invoiceInvoiceNoHas = (invoiceInvoiceNo) != (null);
                invoiceInvoiceStatusHas = (invoiceInvoiceStatus) != (null);
                invoiceGeneralDescriptionHas = (invoiceGeneralDescription) != (null);
                invoiceInvoiceNetAmountHas = (invoiceInvoiceNetAmount) != (null);
                // the normal card shows while unselected, the selected card while selected
                invoiceSelectedViewGoneViewVisible = ((invoiceSelected) ? (View.GONE) : (View.VISIBLE));
                // For example, isSelected() true gives cvNormal GONE and cvSelected VISIBLE.
                invoiceSelectedViewVisibleViewGone = ((invoiceSelected) ? (View.VISIBLE) : (View.GONE));

            // Each presence check records its result as a branch bit: 0x8/0x4 for bill type,
            // 0x20/0x10 for invoice number, 0x800/0x400 for status, 0x200/0x100 for description
            // and 0x2080/0x1040 for net amount. Only 0x20, 0x80 and 0x2000 are read below, to gate
            // the string building.
            if ((dirtyFlags & 0x3L) != 0) {
                if(invoiceBillTypeHas) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(invoiceInvoiceNoHas) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(invoiceInvoiceStatusHas) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(invoiceGeneralDescriptionHas) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(invoiceInvoiceNetAmountHas) {
                        dirtyFlags |= 0x2080L;
                }
                else {
                        dirtyFlags |= 0x1040L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A missing bill type, status or description falls back to an empty string rather
                // than null, so its text view is cleared.
                invoiceBillTypeText = ((invoiceBillTypeHas) ? (invoiceBillType) : (""));
                invoiceInvoiceStatusText = ((invoiceInvoiceStatusHas) ? (invoiceInvoiceStatus) : (""));
                invoiceGeneralDescriptionText = ((invoiceGeneralDescriptionHas) ? (invoiceGeneralDescription) : (""));
        }
        // 0x20 is set only when the invoice number is non-null, so null never reaches this
        // concatenation. For example, "INV-1042" gives "Invoice No : INV-1042".
        if ((dirtyFlags & 0x20L) != 0) {

                invoiceNoText = ("Invoice No : ") + (invoiceInvoiceNo);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

                // 0x2080 is set only with a non-null net amount, so String.format always gets a
                // Double. It rounds to two decimals in the default locale; for example, 1500.5
                // becomes "1500.50".
                invoiceAmountFormatted = String.format("%.2f",invoiceInvoiceNetAmount);

                if ((dirtyFlags & 0x80L) != 0) {
                        // For that example this gives "Amount : 1500.50", which ends up in
                        // tvAmount.
                        invoiceAmountText = ("Amount : ") + (invoiceAmountFormatted);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        // For that example this gives "AED 1500.50", which ends up in the slot 5
                        // view.
                        invoiceAedText = ("AED ") + (invoiceAmountFormatted);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // When a value is missing the label is an empty string, so the row shows nothing
                // rather than a prefix with no value after it.
                invoiceNoLabel = ((invoiceInvoiceNoHas) ? (invoiceNoText) : (""));
                invoiceAmountLabel = ((invoiceInvoiceNetAmountHas) ? (invoiceAmountText) : (""));
                invoiceAedLabel = ((invoiceInvoiceNetAmountHas) ? (invoiceAedText) : (""));
        }
        // Views are written only on a pass that saw 0x1 or 0x2; a pass with neither bit leaves
        // them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvNormal.setVisibility(invoiceSelectedViewGoneViewVisible);
            this.cvSelected.setVisibility(invoiceSelectedViewVisibleViewGone);
            // The raw date string goes to static setters on Bill and TotalAmountDue, which decide
            // what slot 10 and slot 4 show. Both receive null when the invoice is null.
            Bill.setDate(this.mboundView10, invoiceDate);
            TextViewBindingAdapter.setText(this.mboundView2, invoiceNoLabel);
            TextViewBindingAdapter.setText(this.mboundView3, invoiceBillTypeText);
            TotalAmountDue.setDate(this.mboundView4, invoiceDate);
            TextViewBindingAdapter.setText(this.mboundView5, invoiceAedLabel);
            TextViewBindingAdapter.setText(this.mboundView6, invoiceInvoiceStatusText);
            TextViewBindingAdapter.setText(this.tvAmount, invoiceAmountLabel);
            TextViewBindingAdapter.setText(this.tvDesc, invoiceGeneralDescriptionText);
        }
    }
}
