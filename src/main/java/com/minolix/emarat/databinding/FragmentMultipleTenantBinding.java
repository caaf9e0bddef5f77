/*
 * Holds the views of the fragment_multiple_tenant layout that have ids: a create-tenant card
 * button, a tenant list and a not-found text. The static inflate and bind methods create the
 * concrete binding from that layout or from an existing view. Overloads without a component pass
 * the default data binding component to the overloads that take one.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentMultipleTenantBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView btnCreateNewTenant;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTenant;

    @NonNull
    public final android.widget.TextView tvTenantNotFound;
    /**
     * Subclasses pass views already located in the inflated tree. Each view is stored once in a
     * final field and never replaced.
     */
    protected FragmentMultipleTenantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView btnCreateNewTenant
        , androidx.recyclerview.widget.RecyclerView rvTenant
        , android.widget.TextView tvTenantNotFound
        ) {
        // _localFieldCount is the number of observable slots the concrete subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateNewTenant = btnCreateNewTenant;
        this.rvTenant = rvTenant;
        this.tvTenantNotFound = tvTenantNotFound;
    }

    @NonNull
    public static FragmentMultipleTenantBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the library's default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultipleTenantBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_multiple_tenant and returns its binding. The cast
        // holds because that layout id maps to this binding type.
        return (FragmentMultipleTenantBinding) inflateInternal(inflater, R.layout.fragment_multiple_tenant, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMultipleTenantBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultipleTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return (FragmentMultipleTenantBinding) inflateInternal(inflater, R.layout.fragment_multiple_tenant, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMultipleTenantBinding bind(@NonNull android.view.View view) {
        // Binds to a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMultipleTenantBinding bind(@NonNull android.view.View view,
                                           @Nullable Object bindingComponent) {
        // The layout id lets the library check that the view came from fragment_multiple_tenant
        // before it builds the binding.
        return (FragmentMultipleTenantBinding)bind(bindingComponent, view, R.layout.fragment_multiple_tenant);
    }
}
