/*
 * Fills one product card. setProduct stores the product, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and, if either
 * bit is up, reads the image, name, unit price, VAT and quantity, builds the price and quantity
 * strings, and writes them to the four views. No field of Product is observed, so a quantity
 * change on the same object appears only after the binding is marked dirty again.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows one product: image through ProductKt.setImage, name, unit price with VAT as "AED x.xx"
 * and the chosen quantity. Setting the same product again rebinds the new quantity.
 */
public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 are filled by id for btn_sub, btn_add and ll_add_to_cart; slots 0 to 4 hold
        // the card, the image and the three texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_sub, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_add, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_add_to_cart, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnAdd comes from slot 6 and btnSub from slot 5, following the id map above rather than
        // the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // ivIcon was already assigned by the super constructor, so its tag is cleared through the
        // inherited field.
        this.ivIcon.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone; that still passes the 0x3 test, so the whole
                // card rebinds.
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
        // Id 22 is the one setProduct raises in notifyPropertyChanged; other ids return false and
        // leave the binding unchanged.
        if (22 == variableId) {
            setProduct((com.minolix.emaratphase2.modules.order.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.minolix.emaratphase2.modules.order.model.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Raised under the lock that executeBindings uses, so the bit cannot be cleared
            // unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setProduct that lands during binding
        // schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.order.model.Product product = mProduct;
        java.lang.String productImage = null;
        java.lang.String productProductName = null;
        double productUnitPrice = 0.0;
        double productUnitVatAmount = 0.0;
        int productQuantity = 0;
        java.lang.String productPriceText = null;
        java.lang.String productQuantityText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product keeps the defaults, so the card shows no name, "AED 0.00" and
                // quantity "0", and setImage receives null.
                if (product != null) {
                    // read product.image
                    productImage = product.getImage();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.unitPrice
                    productUnitPrice = product.getUnitPrice();
                    // read product.unitVatAmount
                    productUnitVatAmount = product.getUnitVatAmount();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                }


                // read "AED " + String.format("%.2f", product.unitPrice + product.unitVatAmount)
                productPriceText = ("AED ") + (java.lang.String.format("%.2f", productUnitPrice + productUnitVatAmount));


                // read String.valueOf(product.quantity)
                productQuantityText = java.lang.String.valueOf(productQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.minolix.emaratphase2.modules.order.model.ProductKt.setImage(this.ivIcon, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productProductName);
            // Example: a unitPrice of 10.0 and a unitVatAmount of 0.5 sum to 10.5, which prints as
            // "AED 10.50". String.format uses the default locale, so the decimal separator follows
            // the device settings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productQuantityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
