/*
 * Concrete binding for cylinder_size_item that turns one Product into the card's image, name,
 * price-with-VAT text and selection colours. setProduct stores the product, sets dirty bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads the product once and pushes every value to the
 * four views. The views are found by layout tags, because no id map is supplied.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolix.emarat.R;

public class CylinderSizeItemBindingImpl extends CylinderSizeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots 0 to 3 only from the binding tags in the layout:
        // 0 is the root card, 1 the icon, 2 and 3 the text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shows the product name; its colour follows the selection state.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the price including VAT, prefixed with AED.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public CylinderSizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CylinderSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Each setTag(null) removes the marker tag mapBindings used, leaving the view's tag free
        // for other code.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. executeBindings treats it like a product change,
                // because its test mask 0x3 covers both bits.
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
        // 22 is the only accepted id. Other ids return false, and a non-Product value throws
        // ClassCastException.
        if (22 == variableId) {
            setProduct((com.minolix.emaratphase2.modules.order.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.minolix.emaratphase2.modules.order.model.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 records that the product reference changed; the next executeBindings clears
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the views refresh, because requestRebind only
        // schedules executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Product is not observed field by field, so changes made inside the same Product object
        // show only after setProduct or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setProduct arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductName = null;
        java.lang.String productUnitPriceAEDStringFormatProductProductUnitPrice = null;
        int androidxDatabindingViewDataBindingSafeUnboxProductSelectedMboundView2AndroidColorWhiteMboundView2AndroidColorColorPrimaryDark = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSelectedMboundView0AndroidColorColorPrimaryMboundView0AndroidColorWhite = 0;
        java.lang.String productUnitPriceProductUnitVatAmountDoubleValueAEDAEDStringFormatProductProductUnitPriceProductUnitVatAmount = null;
        boolean productSelected = false;
        java.lang.String productImage = null;
        int androidxDatabindingViewDataBindingSafeUnboxProductSelectedMboundView3TypeProductSelectedMboundView3AndroidColorColorPrimaryDarkMboundView3AndroidColorWhite = 0;
        double productUnitPrice = 0;
        double productUnitVatAmount = 0;
        // Read once into a local, so the whole pass uses a single product reference.
        com.minolix.emaratphase2.modules.order.model.Product product = mProduct;

        // Runs when bit 0x1 or 0x2 is set; if neither is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product each value keeps its default: null image, null name, price 0
                // and VAT 0, and unselected.
                if (product != null) {
                    // read product.image
                    productImage = product.getImage();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.unitPrice
                    productUnitPrice = product.getUnitPrice();
                    // read product.selected
                    productSelected = product.isSelected();
                    // read product.unitVatAmount
                    productUnitVatAmount = product.getUnitVatAmount();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(productSelected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4L;
                    }
                }


                // read product.selected ? white : colorPrimaryDark
                androidxDatabindingViewDataBindingSafeUnboxProductSelectedMboundView2AndroidColorWhiteMboundView2AndroidColorColorPrimaryDark = ((productSelected) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.colorPrimaryDark)));


                // read product.selected ? colorPrimary : white
                androidxDatabindingViewDataBindingSafeUnboxProductSelectedMboundView0AndroidColorColorPrimaryMboundView0AndroidColorWhite = ((productSelected) ? (getColorFromResource(mboundView0, R.color.colorPrimary)) : (getColorFromResource(mboundView0, R.color.white)));


                // read product.selected ? white : colorPrimaryDark
                androidxDatabindingViewDataBindingSafeUnboxProductSelectedMboundView3TypeProductSelectedMboundView3AndroidColorColorPrimaryDarkMboundView3AndroidColorWhite = ((productSelected) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.colorPrimaryDark)));


                // read String.format("%.2f", product.unitPrice + product.unitVatAmount)
                productUnitPriceProductUnitVatAmountDoubleValueAEDAEDStringFormatProductProductUnitPriceProductUnitVatAmount = java.lang.String.format("%.2f", java.lang.Double.valueOf(productUnitPrice + productUnitVatAmount));


                // read "AED " + String.format("%.2f", product.unitPrice + product.unitVatAmount)
                productUnitPriceAEDStringFormatProductProductUnitPrice = "AED " + productUnitPriceProductUnitVatAmountDoubleValueAEDAEDStringFormatProductProductUnitPriceProductUnitVatAmount;
        }
        // Same 0x3 test as above; it holds whenever values were computed, so every view is updated
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image string, or null when there is no product, to setThumb for the icon.
            com.minolix.emaratphase2.modules.order.model.CategoryKt.setThumb(this.ivIcon, productImage);
            // Selected: colorPrimary card with white name and price. Unselected: white card with
            // colorPrimaryDark name and price.
            this.mboundView0.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxProductSelectedMboundView0AndroidColorColorPrimaryMboundView0AndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productProductName);
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxProductSelectedMboundView2AndroidColorWhiteMboundView2AndroidColorColorPrimaryDark);
            // Example: unitPrice 10.0 plus unitVatAmount 0.5 gives 10.5, which %.2f formats as
            // 10.50, shown as AED 10.50; a null product shows AED 0.00. String.format uses the
            // default locale, so the decimal separator follows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productUnitPriceAEDStringFormatProductProductUnitPrice);
            this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxProductSelectedMboundView3TypeProductSelectedMboundView3AndroidColorColorPrimaryDarkMboundView3AndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
