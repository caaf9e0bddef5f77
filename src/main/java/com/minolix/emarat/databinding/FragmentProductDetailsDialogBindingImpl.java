/*
 * Shows one Product in a dialog layout. Its name, its VAT-inclusive total as "AED " plus two
 * decimals, its description and its quantity go into text views, and btnDec and btnInc are shown
 * only when the product allows multiple quantities. setProduct, or setVariable with id 22, stores
 * the product, raises dirty bit 0x1 and requests a rebind; the constructor raises bit 0x2 through
 * invalidateAll. executeBindings later takes and clears mDirtyFlags under the object's lock, and
 * writes to the views only when bit 0x1 or 0x2 was set.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class FragmentProductDetailsDialogBindingImpl extends FragmentProductDetailsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cv_qty and btn_checkout are found by view ID and put at indexes 7 and 8 of the nine-slot
        // bindings array, which the private constructor then casts to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_qty, 7);
        sViewsWithIds.put(R.id.btn_checkout, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * These fields come from indexes 1 to 3 of the bindings array; executeBindings writes the
     * product name to mboundView1, the "AED" price to mboundView2 and the description to
     * mboundView3.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentProductDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views from root, so every array index used in the private
        // constructor must stay within 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local observable fields is why onFieldChange has nothing to handle. The cast
        // order must match the superclass constructor's parameter order, since a wrong index
        // either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to find each bound view; setRootTag then links this
        // binding to the root view.
        this.btnDec.setTag(null);
        this.btnInc.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.parentLayoutDialog.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        // Forces a first binding even if no product is ever set. With a null product the views
        // show "AED 0.00", no name or description, quantity "0", and both buttons GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so a pending 0x1 is replaced. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so the full rebind still happens.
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
        // 22 is the same id that setProduct reports through notifyPropertyChanged; any other id
        // returns false, so the caller knows this layout has no such variable.
        if (22 == variableId) {
            // A non-null value that is not a Product throws ClassCastException here; null is
            // accepted and binds the defaults.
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
            // OR keeps a pending 0x2 from invalidateAll. The lock pairs with the snapshot in
            // executeBindings, so this bit is not lost between its read and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind; only
        // setProduct and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setProduct arriving while
        // views are being written sets bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place whenever product is null.
        double productTotalAmountWithVatProduct = 0.0;
        java.lang.String productProductName = null;
        java.lang.String productTotalAmountWithVatProductJavaLangObjectNullProductTotalAmountWithVat = null;
        boolean productMultipleQtyAllowed = false;
        int productQuantity = 0;
        int productMultipleQtyAllowedProductMultipleQtyAllowedGoneProductMultipleQtyAllowedVISIBLE = 0;
        java.lang.String productDescription = null;
        java.lang.String productQuantityInt0 = null;
        // Reads the field once, so every value in this pass comes from the same Product object.
        com.minolix.emaratphase2.modules.order.model.Product product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.totalAmountWithVat
                    productTotalAmountWithVatProduct = product.getTotalAmountWithVat();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.multipleQtyAllowed
                    productMultipleQtyAllowed = product.getMultipleQtyAllowed();
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                }
                // Records in the local copy which branch of the visibility expression applies.
                if((dirtyFlags & 0x3L) != 0) {
                    if(productMultipleQtyAllowed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read String.format("%.2f" , product.totalAmountWithVat)
                    productTotalAmountWithVatProductJavaLangObjectNullProductTotalAmountWithVat = String.format("%.2f" , productTotalAmountWithVatProduct);
                    // read product.multipleQtyAllowed ? View.VISIBLE : View.GONE
                    productMultipleQtyAllowedProductMultipleQtyAllowedGoneProductMultipleQtyAllowedVISIBLE = ((productMultipleQtyAllowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf(product.quantity)
                    productQuantityInt0 = String.valueOf(productQuantity);
                    // read ("AED " + (String.format("%.2f" , product.totalAmountWithVat)))
                    productTotalAmountWithVatProductJavaLangObjectNullProductTotalAmountWithVat = ("AED " + (productTotalAmountWithVatProductJavaLangObjectNullProductTotalAmountWithVat));
            }
        // Example: total 12.5, quantity 3 and multiple quantities allowed give "AED 12.50", "3"
        // and both buttons VISIBLE. String.format uses the default locale here, so the decimal
        // separator follows the device setting.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnDec.setVisibility(productMultipleQtyAllowedProductMultipleQtyAllowedGoneProductMultipleQtyAllowedVISIBLE);
            this.btnInc.setVisibility(productMultipleQtyAllowedProductMultipleQtyAllowedGoneProductMultipleQtyAllowedVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTotalAmountWithVatProductJavaLangObjectNullProductTotalAmountWithVat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, productQuantityInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.multipleQtyAllowed ? View.VISIBLE : View.GONE
        flag 3 (0x8L): product.multipleQtyAllowed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
