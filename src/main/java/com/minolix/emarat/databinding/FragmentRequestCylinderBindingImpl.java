/*
 * Writes a cart count and a formatted total into two text views of the cylinder-request layout,
 * plus a fixed string on a full rebind. setTotal and setQty each set a dirty bit, notify and
 * request a rebind. executeBindings consumes the bits under the lock and updates only the matching
 * views. setNet only stores its value: it sets no bit and sends no notification, and
 * executeBindings does not read it. Bit 0x8, set by invalidateAll, marks a full rebind and is part
 * of every mask.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class FragmentRequestCylinderBindingImpl extends FragmentRequestCylinderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 14, which the private constructor casts to the views passed to the
        // superclass.
        sViewsWithIds.put(R.id.rv_cylinder_size, 4);
        sViewsWithIds.put(R.id.cv_qty, 5);
        sViewsWithIds.put(R.id.btn_minus, 6);
        sViewsWithIds.put(R.id.tv_qty, 7);
        sViewsWithIds.put(R.id.btn_plus, 8);
        sViewsWithIds.put(R.id.ll_acc_container, 9);
        sViewsWithIds.put(R.id.rv_acc, 10);
        sViewsWithIds.put(R.id.ll_btn_container, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
        sViewsWithIds.put(R.id.cv_view_cart, 13);
        sViewsWithIds.put(R.id.tv_cylinder_not_found, 14);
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

    public FragmentRequestCylinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length and must exceed the highest slot index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRequestCylinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 to 3 have no entry in sViewsWithIds. They are read as the root layout and the
        // three text views written by executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8 so that the first pass writes the cart text, the total text and the
        // static text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within 0x9, 0xa and the static-text check, so every output is
                // refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30, 23 and 13 match the ids used in notifyPropertyChanged. For id 23 the Integer is
        // unboxed into setQty, so a null value throws NullPointerException.
        if (30 == variableId) {
            setTotal((java.lang.Double) variable);
        }
        else if (23 == variableId) {
            setQty((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setNet((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable java.lang.Double Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setQty(int Qty) {
        this.mQty = Qty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setNet(@Nullable java.lang.Double Net) {
        // No dirty bit, notification or rebind request follows. A new net value changes no view by
        // itself.
        this.mNet = Net;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock lets setters that run meanwhile schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Double total = mTotal;
        int qty = mQty;
        java.lang.String totalText = null;
        java.lang.String cartText = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // Formats with two decimals in the default locale. For example, a total of 12.5 gives
            // "Total Amount AED 12.50" where the separator is a dot, and a null total formats as
            // null.
            totalText = ("Total Amount AED ") + (java.lang.String.format("%.2f", total));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, a quantity of 3 gives "No of items in cart: 3". The quantity is 0 if
            // setQty never ran.
            cartText = "No of items in cart: " + qty;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cartText);
        }
        // Runs for a total change (0x1) or a full rebind (0x8). A quantity-only change, 0x2,
        // leaves this text alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalText);
        }
        // static text, only set on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.vat_inclusive));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): qty
        flag 3 (0x8L): null
    flag mapping end*/
}
