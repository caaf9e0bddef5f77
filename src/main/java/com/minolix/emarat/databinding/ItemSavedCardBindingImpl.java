/*
 * Binds a SavedCardResponse to a saved-card list row and fills tvCardSubType with the brand, a
 * space, then the funding method. setProduct sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later copies and clears those bits under the object
 * lock, and writes the text only when either bit was set. The other card views are only looked up
 * by id and passed to the parent class so outside code can reach them.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class ItemSavedCardBindingImpl extends ItemSavedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no bound expression to their slots in the bindings array;
        // these slots match the casts passed to the parent constructor, for example rlCard goes to
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCard, 2);
        sViewsWithIds.put(R.id.ivCardBackground, 3);
        sViewsWithIds.put(R.id.ivCardType, 4);
        sViewsWithIds.put(R.id.tvCardNumber, 5);
        sViewsWithIds.put(R.id.tvExpires, 6);
        sViewsWithIds.put(R.id.view_faded, 7);
        sViewsWithIds.put(R.id.tvDeleteCard, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSavedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root RelativeLayout, 1 is the text view that receives the bound
        // text, and 2 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSavedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root and the one bound text view get their tags cleared, because they are the
        // views this binding writes to.
        this.mboundView0.setTag(null);
        this.tvCardSubType.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the text is set even if no product is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because 0x2 alone falls inside the
                // 0x3 mask that executeBindings tests.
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
        // Only the product variable id is accepted; any other id returns false so the caller knows
        // the value was not applied.
        if (22 == variableId) {
            setProduct((com.minolix.emaratphase2.modules.order.model.SavedCardResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.minolix.emaratphase2.modules.order.model.SavedCardResponse Product) {
        this.mProduct = Product;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setProduct that arrives
            // during the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.order.model.SavedCardResponse product = mProduct;
        java.lang.String productFundingMethodBrand = null;
        java.lang.String productFundingMethod = null;
        java.lang.String productBrand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product both parts stay null, and Java string concatenation renders
                // each as the text null, giving "null null".
                if (product != null) {
                    // read product.fundingMethod
                    productFundingMethod = product.getFundingMethod();
                    // read product.brand
                    productBrand = product.getBrand();
                }


                // read (product.brand) + (" ")
                productFundingMethodBrand = (productBrand) + (" ");


                // read ((product.brand) + (" ")) + (product.fundingMethod)
                productFundingMethodBrand = (productFundingMethodBrand) + (productFundingMethod);
        }
        // Uses the same mask as above, so the text is written exactly when it was recomputed; for
        // example, brand Visa and funding method CREDIT produce "Visa CREDIT".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardSubType, productFundingMethodBrand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
