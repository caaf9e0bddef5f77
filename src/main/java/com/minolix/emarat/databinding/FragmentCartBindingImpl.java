/*
 * Formats three nullable Double amounts into three text views of the cart screen. Each setter
 * stores its value, sets its own dirty bit (net 0x1, total 0x2, vat 0x4), notifies listeners of
 * its property id and requests a rebind. executeBindings takes and clears the bits under the lock.
 * It then rebuilds and writes only the texts whose own bit or the full-rebind bit 0x8 is set, so
 * one setter call touches one view. The lists, date fields and checkout button are only handed to
 * the base class.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the cart totals. The fragment passes the shipping charge as total, the VAT as vat and
 * the amount to pay as net; each shows as "AED x.xx".
 */
public class FragmentCartBindingImpl extends FragmentCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 hold views that have ids but no expressions; slots 1 to 3 are the three
        // bound totals and slot 0 is the scroll root.
        sViewsWithIds.put(com.minolix.emarat.R.id.rv_cart, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_empty, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_expected_date_title, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.tl_expected_date, 7);
        sViewsWithIds.put(com.minolix.emarat.R.id.ti_expected_date, 8);
        sViewsWithIds.put(com.minolix.emarat.R.id.rv_payment_method, 9);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_checkout, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slots 10, 4, 9, 8, 7, 5 and 6 in its parameter order, each
        // cast to its view type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask below (0x9, 0xa, 0xc) includes it, so
                // it redraws all three texts.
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
        // Ids 13, 30 and 33 are net, total and vat; an unknown id returns false, and a value that
        // is not a Double fails the cast.
        if (13 == variableId) {
            setNet((java.lang.Double) variable);
        }
        else if (30 == variableId) {
            setTotal((java.lang.Double) variable);
        }
        else if (33 == variableId) {
            setVat((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNet(@Nullable java.lang.Double Net) {
        // The field is set first and then the bit, so the pass that sees bit 0x1 also reads the
        // new amount; setTotal and setVat keep the same order with 0x2 and 0x4.
        this.mNet = Net;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Double Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setVat(@Nullable java.lang.Double Vat) {
        this.mVat = Vat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // Values are read once, outside the lock; a setter that runs during this pass sets its bit
        // again and triggers another pass.
        java.lang.Double net = mNet;
        java.lang.Double total = mTotal;
        java.lang.Double vat = mVat;
        java.lang.String netText = null;
        java.lang.String totalText = null;
        java.lang.String vatText = null;

        // A null net shows 0.00 rather than N/A, and a value gets two decimals in the default
        // locale, so setNet(40.0) gives Total AED 40.00. After setVat(5.0) alone the bits are 0x4,
        // so only the 0xc test passes and view 2 becomes VAT AED 5.00 while views 1 and 3 keep
        // their text.
        if ((dirtyFlags & 0x9L) != 0) {

                // read "Total AED " + String.format("%.2f", net)
                netText = ((net) != (null)) ? (("Total AED ") + (java.lang.String.format("%.2f", net))) : ("Total AED 0.00");
        }
        // The total is labelled as shipping: setTotal(15.0) shows Shipping AED 15.00 in view 1.
        if ((dirtyFlags & 0xaL) != 0) {

                // read "Shipping AED " + String.format("%.2f", total)
                totalText = ((total) != (null)) ? (("Shipping AED ") + (java.lang.String.format("%.2f", total))) : ("Shipping AED 0.00");
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read "VAT AED " + String.format("%.2f", vat)
                vatText = ((vat) != (null)) ? (("VAT AED ") + (java.lang.String.format("%.2f", vat))) : ("VAT AED 0.00");
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, netText);
        }
        // Writes are guarded by the same masks as the formatting, so a text left null because it
        // was skipped is never written to its view.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, totalText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vatText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): net
        flag 1 (0x2L): total
        flag 2 (0x4L): vat
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
