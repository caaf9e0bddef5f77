/*
 * Declares the typed view holder for the item_cart layout. It exposes the delete row, the name
 * text and the quantity text as public fields and keeps the displayed product in mProduct. The
 * static inflate and bind methods pass the layout resource to the data binding library, which
 * builds the concrete subclass. setProduct is left to that subclass, which stores the product and
 * requests a rebind, while getProduct returns what was last stored.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.order.model.Product;

public abstract class ItemCartBinding extends ViewDataBinding {
    /**
     * Fields are assigned once in the constructor from views the subclass located. The bind pass
     * writes text to textView2 and tvQty but never touches llDelete.
     */
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvQty;
    /**
     * Last product passed to setProduct, and null before one is set.
     */
    @Bindable
    protected Product mProduct;

    protected ItemCartBinding(final Object _bindingComponent, final View _root,
                              final int _localFieldCount, final LinearLayout llDelete, final TextView textView2,
                              final TextView tvQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDelete = llDelete;
        this.textView2 = textView2;
        this.tvQty = tvQty;
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot) {
        // Uses the library's default binding component; attachToRoot decides whether the view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // The layout resource is fixed to item_cart, so the returned binding always matches that
        // layout.
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
    }

    @NonNull
    public static ItemCartBinding bind(@NonNull final View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast holds only when the view was inflated from item_cart.
        return (ItemCartBinding)bind(component, view, R.layout.item_cart);
    }

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    public abstract void setProduct(@Nullable Product product);
}
