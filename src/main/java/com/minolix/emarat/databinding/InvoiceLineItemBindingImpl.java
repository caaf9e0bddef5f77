/*
 * Renders one invoice line item into the invoice_line_item view tree. The constructor captures the
 * mapped views, setInvoiceItem stores the item and raises a dirty bit, and executeBindings later
 * reads every field and decides for each whether it is present. It then formats money values as
 * "AED " plus two decimals and writes texts and visibilities. A null field yields empty text and a
 * hidden row, and the meter number row is also hidden when the string is empty. mDirtyFlags is the
 * only state shared between the setters and the bind pass, and it is read and cleared under the
 * object's lock.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.InvoiceItem;

public class InvoiceLineItemBindingImpl extends InvoiceLineItemBinding {
    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by tag; 15 and 16 are their slots in the 17-entry bindings
     * array, after the tagged views in slots 0 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_details, 15);
        sViewsWithIds.put(R.id.ll_uom, 16);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Bit 0x1 marks a new invoice item and bit 0x2 a full invalidation, and executeBindings tests
     * both together with mask 0x3. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public InvoiceLineItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 17 is the bindings array size: slots 0 to 14 for tagged views plus slots 15 and 16 for
        // the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InvoiceLineItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Local field count 0 means no observable field is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[15]
            , (LinearLayout) bindings[16]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag is cleared once the view is captured; every bound view below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is dropped because the full rebind under
                // 0x2 does the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setInvoiceItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one accepted, and any other id returns false so the caller
        // knows nothing was applied. An object of the wrong type fails at the cast.
        if (9 == variableId) {
            setInvoiceItem((com.minolix.emaratphase2.modules.dashboard.tenant.data.InvoiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceItem(@Nullable final InvoiceItem InvoiceItem) {
        // Only bit 0x1 is raised and the bind pass re-reads mInvoiceItem, so a second set before
        // the pass runs simply replaces the item.
        this.mInvoiceItem = InvoiceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With nothing observable registered, edits inside the InvoiceItem do not refresh the
        // views; only setInvoiceItem or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setInvoiceItem that arrives
        // during this pass therefore raises a fresh bit and gets another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double invoiceItemItemVATAmount = null;
        java.lang.String invoiceItemMeterNo = null;
        boolean invoiceItemMeterNoEmpty = false;
        java.lang.Double invoiceItemItemNetAmount = null;
        java.lang.String invoiceItemUnitOfMeasurement = null;
        java.lang.String invoiceItemDescription = null;
        java.lang.Integer invoiceItemQuantity = null;
        // Filled only when quantity is present; otherwise it stays 0 and is never displayed.
        int androidxDatabindingViewDataBindingSafeUnboxInvoiceItemQuantity = 0;
        java.lang.Double invoiceItemItemAmount = null;
        java.lang.Double invoiceItemUnitPrice = null;
        // Each ...Count is 1 when its value is non-null and 0 otherwise. The counts decide
        // visibility and whether a row gets formatted text or an empty string.
        int invoiceItemUnitPriceCount = 0;
        int invoiceItemItemVATAmountCount = 0;
        int invoiceItemItemNetAmountCount = 0;
        int invoiceItemDescriptionCount = 0;
        int invoiceItemQuantityCount = 0;
        int invoiceItemItemAmountCount = 0;
        com.minolix.emaratphase2.modules.dashboard.tenant.data.InvoiceItem invoiceItem = mInvoiceItem;
        java.lang.String invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount = null;
        java.lang.String invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount = null;
        int invoiceItemMeterNoEmptyColorButtonDisabledColorButtonGone = 0;
        int invoiceItemItemVATAmountViewVISIBLEViewGONE = 0;
        int invoiceItemItemNetAmountViewVISIBLEViewGONE = 0;
        int invoiceItemDescriptionViewVISIBLEViewGONE = 0;
        int invoiceItemQuantityViewVISIBLEViewGONE = 0;
        int invoiceItemItemAmountViewVISIBLEViewGONE = 0;
        int invoiceItemUnitPriceViewVISIBLEViewGONE = 0;
        java.lang.String invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice = null;
        java.lang.String invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount = null;

        // A new item (0x1) and a full invalidation (0x2) lead to the same complete read; no field
        // is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null, so every count stays 0 and all optional
                // rows end up hidden with empty text.
                if (invoiceItem != null) {
                    // read invoiceItem.itemVATAmount
                    invoiceItemItemVATAmount = invoiceItem.getItemVATAmount();
                    // read invoiceItem.meterNo
                    invoiceItemMeterNo = invoiceItem.getMeterNo();
                    // read invoiceItem.itemNetAmount
                    invoiceItemItemNetAmount = invoiceItem.getItemNetAmount();
                    // read invoiceItem.description
                    invoiceItemDescription = invoiceItem.getDescription();
                    // read invoiceItem.quantity
                    invoiceItemQuantity = invoiceItem.getQuantity();
                    // read invoiceItem.unitOfMeasurement
                    invoiceItemUnitOfMeasurement = invoiceItem.getUnitOfMeasurement();
                    // read invoiceItem.itemAmount
                    invoiceItemItemAmount = invoiceItem.getItemAmount();
                    // read invoiceItem.unitPrice
                    invoiceItemUnitPrice = invoiceItem.getUnitPrice();
                }


                if (invoiceItemItemVATAmount != null) {
                    // read invoiceItem.itemVATAmount != null
                    invoiceItemItemVATAmountCount = 1;
                }
                if (invoiceItemItemNetAmount != null) {
                    // read invoiceItem.itemNetAmount != null
                    invoiceItemItemNetAmountCount = 1;
                }
                if (invoiceItemDescription != null) {
                    // read invoiceItem.description != null
                    invoiceItemDescriptionCount = 1;
                }
                if (invoiceItemQuantity != null) {
                    // read invoiceItem.quantity != null
                    invoiceItemQuantityCount = 1;
                }
                if (invoiceItemItemAmount != null) {
                    // read invoiceItem.itemAmount != null
                    invoiceItemItemAmountCount = 1;
                }
                if (invoiceItemUnitPrice != null) {
                    // read invoiceItem.unitPrice != null
                    invoiceItemUnitPriceCount = 1;
                }
            // record which values are present so only those get formatted below
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits go only into the local dirtyFlags and never into mDirtyFlags.
                // They last for this pass alone and never affect hasPendingBindings.
                if(invoiceItemItemVATAmountCount != 0) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceItemItemNetAmountCount != 0) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceItemDescriptionCount != 0) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceItemQuantityCount != 0) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceItemItemAmountCount != 0) {
                        // 0x20800000 includes 0x800000, the bit tested by the item-amount
                        // formatting block, while the absent case 0x10400000 leaves that bit
                        // clear.
                        dirtyFlags |= 0x20800000L;
                } else {
                        dirtyFlags |= 0x10400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceItemUnitPriceCount != 0) {
                        // Present sets 0x80000, which gates the unit price formatting; absent sets
                        // 0x40000, which nothing below tests.
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // A null meter number skips isEmpty, so invoiceItemMeterNoEmpty stays false and
                // the null case is caught later through the 0x10000 branch.
                if (invoiceItemMeterNo != null) {
                    // read invoiceItem.meterNo.isEmpty()
                    invoiceItemMeterNoEmpty = invoiceItemMeterNo.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceItemMeterNoEmpty) {
                        // An empty string sets 0x20000. A non-empty or null number sets 0x10000,
                        // which triggers the null test further down.
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (invoiceItem.itemVATAmount != null) ? View.VISIBLE : View.GONE
                invoiceItemItemVATAmountViewVISIBLEViewGONE = ((invoiceItemItemVATAmountCount) != (0)) ? (View.VISIBLE) : (View.GONE);
                // read (invoiceItem.itemNetAmount != null) ? View.VISIBLE : View.GONE
                invoiceItemItemNetAmountViewVISIBLEViewGONE = ((invoiceItemItemNetAmountCount) != (0)) ? (View.VISIBLE) : (View.GONE);
                // read (invoiceItem.description != null) ? View.VISIBLE : View.GONE
                invoiceItemDescriptionViewVISIBLEViewGONE = ((invoiceItemDescriptionCount) != (0)) ? (View.VISIBLE) : (View.GONE);
                // read (invoiceItem.quantity != null) ? View.VISIBLE : View.GONE
                invoiceItemQuantityViewVISIBLEViewGONE = ((invoiceItemQuantityCount) != (0)) ? (View.VISIBLE) : (View.GONE);
                // read (invoiceItem.itemAmount != null) ? View.VISIBLE : View.GONE
                invoiceItemItemAmountViewVISIBLEViewGONE = ((invoiceItemItemAmountCount) != (0)) ? (View.VISIBLE) : (View.GONE);
                // read (invoiceItem.unitPrice != null) ? View.VISIBLE : View.GONE
                invoiceItemUnitPriceViewVISIBLEViewGONE = ((invoiceItemUnitPriceCount) != (0)) ? (View.VISIBLE) : (View.GONE);
        }

        // Runs only when VAT is present, so a null amount never reaches String.format. %.2f uses
        // the default locale; for example, 12.5 becomes "AED 12.50".
        if ((dirtyFlags & 0x200L) != 0) {

                // read @java.lang.String.format("%.2f",invoiceItem.itemVATAmount)
                invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount = java.lang.String.format("%.2f",invoiceItemItemVATAmount);
            // read ("AED ") + (@java.lang.String.format("%.2f",invoiceItem.itemVATAmount))
            invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount = ("AED ") + (invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount);
        }
        // Same pattern for the net amount: 100.0 becomes "AED 100.00", and an absent amount skips
        // this block.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read @java.lang.String.format("%.2f",invoiceItem.itemNetAmount)
                invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount = java.lang.String.format("%.2f",invoiceItemItemNetAmount);
            // read ("AED ") + (@java.lang.String.format("%.2f",invoiceItem.itemNetAmount))
            invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount = ("AED ") + (invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount);
        }
        // Reached for a non-empty or null meter number, and yields 1 only for null; a non-empty
        // number gives 0 and its row stays visible.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read invoiceItem.meterNo == null
                invoiceItemMeterNoEmptyColorButtonDisabledColorButtonGone = ((invoiceItemMeterNo) == (null)) ? 1 : 0;
        }
        // Unit price formatting runs only when bit 0x80000 shows the price is present; 7.0 becomes
        // "AED 7.00".
        if ((dirtyFlags & 0x80000L) != 0) {

                // read @java.lang.String.format("%.2f",invoiceItem.unitPrice)
                invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice = java.lang.String.format("%.2f",invoiceItemUnitPrice);
            // read ("AED ") + (@java.lang.String.format("%.2f",invoiceItem.unitPrice))
            invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice = ("AED ") + (invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice);
        }
        // safeUnbox turns the Integer into an int. This only runs when bit 0x8000000 shows
        // quantity is present.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read safeUnbox(invoiceItem.quantity)
                androidxDatabindingViewDataBindingSafeUnboxInvoiceItemQuantity = androidx.databinding.ViewDataBinding.safeUnbox(invoiceItemQuantity);
        }
        // Tests 0x800000, which only the present branch of the item-amount step sets; 40.25
        // becomes "AED 40.25".
        if ((dirtyFlags & 0x800000L) != 0) {

                // read @java.lang.String.format("%.2f",invoiceItem.itemAmount)
                invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount = java.lang.String.format("%.2f",invoiceItemItemAmount);
            // read ("AED ") + (@java.lang.String.format("%.2f",invoiceItem.itemAmount))
            invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount = ("AED ") + (invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount);
        }

        java.lang.String invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount1 = null;
        java.lang.String invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice1 = null;
        java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxInvoiceItemQuantity = null;
        java.lang.String invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount1 = null;
        java.lang.String invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount1 = null;
        // Combined hide flag for the meter row: 1 when the number is empty or null, 0 otherwise.
        int invoiceItemMeterNoEmptyColorButtonDisabledColorButtonGone1 = 0;
        java.lang.String invoiceItemMeterNo1 = null;
        int invoiceItemMeterNoViewVISIBLEViewGONE = 0;
        // Example: meterNo "" gives 1 through the isEmpty branch, and null gives 1 through the
        // null test. "A12" gives 0, so its row shows "A12".
        if ((dirtyFlags & 0x3L) != 0) {
            // read invoiceItem.meterNo.isEmpty() ? 1 : invoiceItem.meterNo == null
            invoiceItemMeterNoEmptyColorButtonDisabledColorButtonGone1 = (invoiceItemMeterNoEmpty) ? (1) : (invoiceItemMeterNoEmptyColorButtonDisabledColorButtonGone);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read (meterNo empty or null) ? "" : invoiceItem.meterNo
            invoiceItemMeterNo1 = ((invoiceItemMeterNoEmptyColorButtonDisabledColorButtonGone1) != (0)) ? ("") : (invoiceItemMeterNo);
            // read (meterNo empty or null) ? View.GONE : View.VISIBLE
            invoiceItemMeterNoViewVISIBLEViewGONE = ((invoiceItemMeterNoEmptyColorButtonDisabledColorButtonGone1) != (0)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An absent VAT amount never got formatted, so the text is set to "" and the view is
            // cleared rather than handed null.
            if(invoiceItemItemVATAmountCount == 0) {
                    invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount = invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount1 = "";
                    invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount = invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount1;
            } else {
                    invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount1 = invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount;
                    invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount = invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same choice for the net amount: "" when absent, the "AED" string when present.
            if(invoiceItemItemNetAmountCount == 0) {
                    invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount = invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount1 = "";
                    invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount = invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount1;
            } else {
                    invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount1 = invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount;
                    invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount = invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same choice for the unit price.
            if(invoiceItemUnitPriceCount == 0) {
                    invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice = invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice1 = "";
                    invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice = invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice1;
            } else {
                    invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice1 = invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice;
                    invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice = invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same choice for the item amount.
            if(invoiceItemItemAmountCount == 0) {
                    invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount = invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount1 = "";
                    invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount = invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount1;
            } else {
                    invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount1 = invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount;
                    invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount = invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Quantity 3 shows "3". A null quantity shows "", and the quantity visibility value
            // hides its row.
            if(invoiceItemQuantityCount == 0) {
                    javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxInvoiceItemQuantity = "";
            } else {
                    javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxInvoiceItemQuantity = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxInvoiceItemQuantity);
            }
        }
        // Every view write happens here, after all values are computed. Each optional row pairs a
        // container's visibility with a text; for example, mboundView9 hides the item amount row
        // whose text goes to mboundView10.
        if ((dirtyFlags & 0x3L) != 0) {

            // The description is written as-is, so null clears the text while the visibility value
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, invoiceItemDescription);
            this.mboundView1.setVisibility(invoiceItemDescriptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, invoiceItemItemAmountJavaLangStringFormatQuantityInvoiceItemItemAmount);
            this.mboundView11.setVisibility(invoiceItemItemVATAmountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, invoiceItemItemVATAmountJavaLangStringFormatUnitPriceInvoiceItemItemVATAmount);
            this.mboundView13.setVisibility(invoiceItemItemNetAmountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, invoiceItemItemNetAmountJavaLangStringFormatUnitPriceInvoiceItemItemNetAmount);
            // The unit of measure is written with no visibility change, so a null value clears the
            // text but the view stays as laid out.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoiceItemUnitOfMeasurement);
            this.mboundView3.setVisibility(invoiceItemUnitPriceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, invoiceItemUnitPriceJavaLangStringFormatQuantityInvoiceItemUnitPrice);
            this.mboundView5.setVisibility(invoiceItemQuantityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxInvoiceItemQuantity);
            // Meter row visibility uses the combined flag, so the row hides for null and empty
            // numbers alike.
            this.mboundView7.setVisibility(invoiceItemMeterNoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, invoiceItemMeterNo1);
            this.mboundView9.setVisibility(invoiceItemItemAmountViewVISIBLEViewGONE);
        }
    }
}
