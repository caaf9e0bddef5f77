/*
 * Shows one cart product in the item_cart view tree. setProduct stores the product and raises bit
 * 0x1, and executeBindings reads the name, quantity, unit price, unit VAT and total, then writes
 * four texts. Money is shown as "AED " plus two decimals, and the unit line adds unit price and
 * unit VAT before formatting. A fixed VAT-inclusive label is written only on a full invalidation
 * (bit 0x2), not when the product changes.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.order.model.Product;

public class ItemCartBindingImpl extends ItemCartBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the delete row is found by id, in slot 6 of the 7-entry bindings array; slots 0 to
        // 5 come from tags.
        sViewsWithIds.put(R.id.ll_delete, 6);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bit 0x1 marks a new product and bit 0x2 a full invalidation. Starting at -1 keeps every bit
     * set until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCartBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slots 1 and 3 become the public textView2 and tvQty, so their tags are cleared below
        // along with the private views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView2.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, since the full pass covers any pending product
                // change.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false, and a wrong type fails at
        // the cast.
        if (22 == variableId) {
            setProduct((com.minolix.emaratphase2.modules.order.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable final Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // A second setProduct before the pass runs simply replaces the product the pass will
            // read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so changes inside Product show only after
        // setProduct or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setProduct during this pass schedules a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double productTotalAmountWithVat = 0;
        java.lang.String productProductName = null;
        double productUnitPrice = 0;
        int productQuantity = 0;
        double productUnitVatAmount = 0;
        com.minolix.emaratphase2.modules.order.model.Product product = mProduct;
        java.lang.String productTotalAmountWithVatDouble = null;
        java.lang.String productUnitPriceProductUnitVatAmountDouble = null;
        java.lang.String productQuantityText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves the numbers at 0 and the name null. The card then shows
                // "AED 0.00" twice, "QTY: 0" and an empty name, with nothing hidden.
                if (product != null) {
                    // read product.totalAmountWithVat
                    productTotalAmountWithVat = product.getTotalAmountWithVat();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.unitPrice
                    productUnitPrice = product.getUnitPrice();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.unitVatAmount
                    productUnitVatAmount = product.getUnitVatAmount();
                }


                // read String.format("%.2f",product.totalAmountWithVat)
                productTotalAmountWithVatDouble = String.format("%.2f", productTotalAmountWithVat);
            // read "AED " + String.format("%.2f",product.totalAmountWithVat)
            productTotalAmountWithVatDouble = "AED " + productTotalAmountWithVatDouble;
        }
        // Example: unitPrice 10.0 plus unitVatAmount 0.5 is 10.5, shown as "AED 10.50", and
        // quantity 2 shows "QTY: 2". %.2f follows the default locale.
        if ((dirtyFlags & 0x3L) != 0) {

                // read "QTY: " + product.quantity
                productQuantityText = "QTY: " + productQuantity;

                // read String.format("%.2f",product.unitPrice + product.unitVatAmount)
                productUnitPriceProductUnitVatAmountDouble = String.format("%.2f", productUnitPrice + productUnitVatAmount);
            // read "AED " + String.format("%.2f",product.unitPrice + product.unitVatAmount)
            productUnitPriceProductUnitVatAmountDouble = "AED " + productUnitPriceProductUnitVatAmountDouble;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 gets the per-unit price with VAT, mboundView4 the total with VAT,
            // textView2 the name and tvQty the quantity line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productUnitPriceProductUnitVatAmountDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productTotalAmountWithVatDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, productQuantityText);
        }
        // Only bit 0x2 sets this label, so it is written on the first bind and after invalidateAll
        // and left alone when only the product changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, this.mboundView5.getResources().getString(R.string.vat_inclusive));
        }
    }
}
