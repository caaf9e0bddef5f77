/*
 * Holds typed, final references to the views of the activity_corporate_dashboard layout. These
 * include a DrawerLayout and a drawer view, a FrameLayout fragment container, toolbar controls, a
 * set of TextView entries and contact-us and logout cards. The static inflate methods build the
 * tree from that layout and the bind methods attach to an existing one. Both go through
 * ViewDataBinding, which creates the concrete subclass that fills the fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil's default component.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.minolix.emarat.R;

public abstract class ActivityCorporateDashboardBinding extends ViewDataBinding {

    /**
     * The entry fields are plain TextViews; nothing in this class sets text or click listeners on
     * them.
     */
    @NonNull
    public final TextView about;

    @NonNull
    public final TextView bills;

    @NonNull
    public final ImageView btnCloseDrawer;

    @NonNull
    public final CardView btnContactUs;

    @NonNull
    public final CardView btnLogout;

    @NonNull
    public final ShapeableImageView btnNavBack;

    /**
     * The concrete binding takes this from slot 0, so in this layout the DrawerLayout is also the
     * root view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout drawerView;

    @NonNull
    public final TextView faq;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView howItWorks;

    @NonNull
    public final ShapeableImageView logo;

    @NonNull
    public final ShapeableImageView menuBtn;

    @NonNull
    public final TextView meter;

    @NonNull
    public final TextView myProfile;

    @NonNull
    public final TextView offer;

    @NonNull
    public final TextView ordersPayments;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final TextView securityPolicy;

    @NonNull
    public final TextView termsAndConditions;

    /**
     * Only subclasses call this; it stores each view once, and _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected ActivityCorporateDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView about, TextView bills, ImageView btnCloseDrawer, CardView btnContactUs, CardView btnLogout,
        ShapeableImageView btnNavBack, DrawerLayout drawerLayout, LinearLayout drawerView, TextView faq,
        FrameLayout fragmentContainer, TextView header, TextView howItWorks, ShapeableImageView logo,
        ShapeableImageView menuBtn, TextView meter, TextView myProfile, TextView offer, TextView ordersPayments,
        RelativeLayout rlToolbar, TextView securityPolicy, TextView termsAndConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.bills = bills;
        this.btnCloseDrawer = btnCloseDrawer;
        this.btnContactUs = btnContactUs;
        this.btnLogout = btnLogout;
        this.btnNavBack = btnNavBack;
        this.drawerLayout = drawerLayout;
        this.drawerView = drawerView;
        this.faq = faq;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.howItWorks = howItWorks;
        this.logo = logo;
        this.menuBtn = menuBtn;
        this.meter = meter;
        this.myProfile = myProfile;
        this.offer = offer;
        this.ordersPayments = ordersPayments;
        this.rlToolbar = rlToolbar;
        this.securityPolicy = securityPolicy;
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityCorporateDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCorporateDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast relies on the library returning, for R.layout.activity_corporate_dashboard, a
        // binding that extends this class.
        return (ActivityCorporateDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_corporate_dashboard, null, false, component);
    }

    /**
     * A non-null root supplies layout parameters; attachToRoot decides whether the new tree is
     * also added to it.
     */
    @NonNull
    public static ActivityCorporateDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCorporateDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityCorporateDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_corporate_dashboard, root, attachToRoot, component);
    }

    /**
     * Binds to a tree that already exists; view is expected to be the root inflated from
     * activity_corporate_dashboard.
     */
    @NonNull
    public static ActivityCorporateDashboardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCorporateDashboardBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityCorporateDashboardBinding)bind(component, view, R.layout.activity_corporate_dashboard);
    }
}
