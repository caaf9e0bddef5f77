/*
 * Holds typed, final references to the views of the activity_dash_board_tenant layout. These
 * include a DrawerLayout and drawer view, a FrameLayout fragment container, toolbar controls with
 * notification and cart entries, two RecyclerView lists, cart-count and version texts, and
 * contact-us, logout and switch-tenant cards. The static inflate methods build the tree from that
 * layout and the bind methods attach to an existing one. Both go through ViewDataBinding, which
 * creates the concrete subclass that stores the views through the protected constructor. Overloads
 * without a component pass DataBindingUtil's default.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.minolix.emarat.R;

public abstract class ActivityDashBoardTenantBinding extends ViewDataBinding {

    /**
     * btnCart is typed as a RelativeLayout, not an image view, so only View and ViewGroup methods
     * are available on it without a cast.
     */
    @NonNull
    public final RelativeLayout btnCart;

    @NonNull
    public final ShapeableImageView btnCloseDrawer;

    @NonNull
    public final CardView btnContactUs;

    @NonNull
    public final CardView btnLogout;

    @NonNull
    public final ShapeableImageView btnNavBack;

    @NonNull
    public final ShapeableImageView btnNotification;

    @NonNull
    public final CardView btnSwitchTenant;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout drawerView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TextView header;

    @NonNull
    public final LinearLayout llNotiCart;

    @NonNull
    public final ShapeableImageView logo;

    @NonNull
    public final ShapeableImageView menuBtn;

    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * This class sets no adapter on either RecyclerView; they show no items until calling code
     * provides one.
     */
    @NonNull
    public final RecyclerView rvDrawer;

    @NonNull
    public final RecyclerView rvMenuDefault;

    /**
     * setText(int) treats an int as a string resource id, so a numeric count must be turned into
     * text, e.g. String.valueOf(3), before it is shown here.
     */
    @NonNull
    public final TextView tvCartCount;

    @NonNull
    public final TextView tvVersion;

    /**
     * Only subclasses call this; each view is stored once in a final field, and _localFieldCount
     * is the number of observable fields the base class tracks.
     */
    protected ActivityDashBoardTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnCart, ShapeableImageView btnCloseDrawer, CardView btnContactUs, CardView btnLogout,
        ShapeableImageView btnNavBack, ShapeableImageView btnNotification, CardView btnSwitchTenant,
        DrawerLayout drawerLayout, LinearLayout drawerView, FrameLayout fragmentContainer, TextView header,
        LinearLayout llNotiCart, ShapeableImageView logo, ShapeableImageView menuBtn, RelativeLayout rlToolbar,
        RecyclerView rvDrawer, RecyclerView rvMenuDefault, TextView tvCartCount, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCart = btnCart;
        this.btnCloseDrawer = btnCloseDrawer;
        this.btnContactUs = btnContactUs;
        this.btnLogout = btnLogout;
        this.btnNavBack = btnNavBack;
        this.btnNotification = btnNotification;
        this.btnSwitchTenant = btnSwitchTenant;
        this.drawerLayout = drawerLayout;
        this.drawerView = drawerView;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.llNotiCart = llNotiCart;
        this.logo = logo;
        this.menuBtn = menuBtn;
        this.rlToolbar = rlToolbar;
        this.rvDrawer = rvDrawer;
        this.rvMenuDefault = rvMenuDefault;
        this.tvCartCount = tvCartCount;
        this.tvVersion = tvVersion;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached until
     * the caller attaches it.
     */
    @NonNull
    public static ActivityDashBoardTenantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashBoardTenantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast relies on the library returning, for R.layout.activity_dash_board_tenant, a
        // binding that extends this class.
        return (ActivityDashBoardTenantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dash_board_tenant, null, false, component);
    }

    /**
     * A non-null root supplies layout parameters; with attachToRoot true the new tree is also
     * added to it.
     */
    @NonNull
    public static ActivityDashBoardTenantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashBoardTenantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityDashBoardTenantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dash_board_tenant, root, attachToRoot, component);
    }

    /**
     * Binds to a tree that already exists; view is expected to be the root inflated from
     * activity_dash_board_tenant.
     */
    @NonNull
    public static ActivityDashBoardTenantBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashBoardTenantBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityDashBoardTenantBinding)bind(component, view, R.layout.activity_dash_board_tenant);
    }
}
