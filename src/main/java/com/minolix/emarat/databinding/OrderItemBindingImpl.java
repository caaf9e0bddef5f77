/*
 * Shows one order line: the product name, the quantity, and the gross, VAT and net amounts, each
 * amount written as "AED " plus two decimals. setOrderItem stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. Both then request a rebind. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it recomputes all five strings and writes them to the
 * text views. Nothing inside OrderItem is observed, so edits to an item already set appear only
 * after setOrderItem or invalidateAll.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class OrderItemBindingImpl extends OrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cv_item_order and iv_arrow are looked up by id into slots 6 and 7. Slots 0 to 5 (the
        // root and five text views) come from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_order, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }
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

    public OrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size and covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the card and arrow are public. The root RelativeLayout and the five text views stay
        // private to this class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        setRootTag(root);
        // Runs a first full pass, so the texts show their null-item values before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns exactly 0x2, which replaces the all-ones start value and still passes the
            // 0x3 test.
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
        boolean variableSet = true;
        // Only variable id 15 is accepted, and it goes to setOrderItem. Other ids return false,
        // and a value of the wrong type fails the cast.
        if (15 == variableId) {
            setOrderItem((com.minolix.emaratphase2.data.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable com.minolix.emaratphase2.data.OrderItem OrderItem) {
        // Stored before the lock is taken. Bit 0x1 makes the next pass re-read it.
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter call during this pass sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfOrderItemQty = null;
        java.lang.Double orderItemGrossAmount = null;
        // A single snapshot of mOrderItem is used for the whole pass.
        com.minolix.emaratphase2.data.OrderItem orderItem = mOrderItem;
        java.lang.String stringFormatOrderItemVatAmount = null;
        java.lang.String orderItemProductName = null;
        java.lang.String stringFormatOrderItemNetAmount = null;
        java.lang.Double orderItemVatAmount = null;
        java.lang.Integer orderItemQty = null;
        java.lang.String stringFormatOrderItemGrossAmount = null;
        java.lang.Double orderItemNetAmount = null;
        boolean orderItemProductNameNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every read null, so all five texts fall back to their
                // null-case forms.
                if (orderItem != null) {
                    // read orderItem.qty
                    orderItemQty = orderItem.getQty();
                    // read orderItem.netAmount
                    orderItemNetAmount = orderItem.getNetAmount();
                    // read orderItem.productName
                    orderItemProductName = orderItem.getProductName();
                    // read orderItem.grossAmount
                    orderItemGrossAmount = orderItem.getGrossAmount();
                    // read orderItem.vatAmount
                    orderItemVatAmount = orderItem.getVatAmount();
                }


                // read orderItem.productName != null
                orderItemProductNameNotNull = (orderItemProductName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderItemProductNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(safeUnbox(orderItem.qty))
                stringValueOfOrderItemQty = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(orderItemQty));
                // read "AED " + String.format("%.2f", orderItem.netAmount)
                stringFormatOrderItemNetAmount = "AED " + java.lang.String.format("%.2f", orderItemNetAmount);
                // read orderItem.productName != null ? orderItem.productName : "N/A"
                orderItemProductName = (orderItemProductNameNotNull) ? (orderItemProductName) : ("N/A");
                // read "AED " + String.format("%.2f", orderItem.grossAmount)
                stringFormatOrderItemGrossAmount = "AED " + java.lang.String.format("%.2f", orderItemGrossAmount);
                // read "AED " + String.format("%.2f", orderItem.vatAmount)
                stringFormatOrderItemVatAmount = "AED " + java.lang.String.format("%.2f", orderItemVatAmount);
        }
        // Example: qty 3, gross 105.0, VAT 5.0, net 100.0 and a null productName give "N/A", "3",
        // "AED 105.00", "AED 5.00" and "AED 100.00". A null qty shows "0" through safeUnbox.
        // String.format prints a null amount as "null", giving "AED null". It also uses the
        // default locale, so the decimal separator may differ from a dot.
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 gets the name, 2 the quantity, 3 the gross amount, 4 the VAT and 5 the net
            // amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderItemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfOrderItemQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatOrderItemGrossAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatOrderItemVatAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatOrderItemNetAmount);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
