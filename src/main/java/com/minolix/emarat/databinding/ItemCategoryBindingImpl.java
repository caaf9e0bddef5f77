/*
 * Shows one category in a card. setCategory stores the category in mCategory and raises bit 0x1,
 * and executeBindings reads its image and name and hands them to the ImageView and the TextView.
 * All three views are found through binding tags, with no id-mapped views and no included layouts.
 * A null category passes null for both values, which clears the name text. Nothing inside the
 * category is observed, so the views change only when setCategory or invalidateAll is called.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.minolix.emaratphase2.modules.order.model.Category;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {
    private static final IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id; all three slots of the bindings array come from tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a new category and bit 0x2 a full invalidation. Either one triggers the full
     * read, and the -1 start keeps the binding pending until the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCategoryBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Three slots: the root card, the image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both views are written even before a category is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first pass, and again after each setCategory or
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false and a wrong type fails at the
        // cast.
        if (3 == variableId) {
            setCategory((com.minolix.emaratphase2.modules.order.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable final Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // A second setCategory before the pass simply replaces the category the pass will
            // read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setCategory during this pass leads to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryImage = null;
        java.lang.String categoryCategoryName = null;
        com.minolix.emaratphase2.modules.order.model.Category category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves both image and name null, and both are still passed on
                // below.
                if (category != null) {
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image value and the ImageView go to CategoryKt.setThumb, which decides how the
            // image is shown, and null is passed through unchanged.
            com.minolix.emaratphase2.modules.order.model.CategoryKt.setThumb(this.mboundView1, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryCategoryName);
        }
    }
}
