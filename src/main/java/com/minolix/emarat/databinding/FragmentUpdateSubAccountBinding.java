/*
 * Holds typed references to the views of the fragment_update_sub_account layout, plus the
 * CreateSubAccountViewModel that the layout binds to. Its static factories build a binding either
 * by inflating that layout or by attaching to a view already inflated from it. The concrete
 * subclass finds each view and passes all of them to the protected constructor, which stores them
 * once in final fields. setViewModel is abstract, so the subclass can mark its bindings dirty and
 * schedule a rebind. Callers read views from the fields and the current model through
 * getViewModel, which returns null until a model is set.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel;

/**
 * Abstract: instances come from the subclass, reached through the static inflate and bind methods
 * below.
 */
public abstract class FragmentUpdateSubAccountBinding extends ViewDataBinding {
    @NonNull
    public final CardView btnActivate;

    @NonNull
    public final CardView btnCreateSubAcc;

    @NonNull
    public final CardView btnDelete;

    @NonNull
    public final TextInputLayout confirmPassword;

    @NonNull
    public final TextInputLayout contactPersonEmailLayout;

    @NonNull
    public final TextInputLayout contactPersonNameLayout;

    @NonNull
    public final TextInputLayout contactPersonNumberLayout;

    @NonNull
    public final TextInputEditText etConfirmPassword;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final TextInputEditText etRole;

    @NonNull
    public final ImageView ivConfPasswordToggle;

    @NonNull
    public final ImageView ivPasswordToggle;

    @NonNull
    public final LinearLayout llConfIcons;

    @NonNull
    public final LinearLayout llIcons;

    @NonNull
    public final LinearLayout llPassContainer;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final LinearLayout personalDetailHolder;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextInputLayout role;

    @NonNull
    public final TextView tvChangePassword;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEnable;

    @NonNull
    public final TextView tvMatch;

    @NonNull
    public final TextView tvStatus;

    /**
     * Last model passed to setViewModel; stays null until one is set, and the subclass reads it on
     * every rebind to choose the password-toggle icons.
     */
    @Bindable
    protected CreateSubAccountViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass tracks; each
     * widget argument must be the view with the matching id in the layout, and all are stored as
     * given.
     */
    protected FragmentUpdateSubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView btnActivate, CardView btnCreateSubAcc, CardView btnDelete,
            TextInputLayout confirmPassword, TextInputLayout contactPersonEmailLayout,
            TextInputLayout contactPersonNameLayout, TextInputLayout contactPersonNumberLayout,
            TextInputEditText etConfirmPassword, TextInputEditText etEmail, TextInputEditText etName,
            TextInputEditText etPassword, TextInputEditText etPhone, TextInputEditText etRole,
            ImageView ivConfPasswordToggle, ImageView ivPasswordToggle, LinearLayout llConfIcons,
            LinearLayout llIcons, LinearLayout llPassContainer, LinearLayout llPassword,
            TextInputLayout passwordLayout, LinearLayout personalDetailHolder, ProgressBar progress,
            TextInputLayout role, TextView tvChangePassword, TextView tvDesc, TextView tvEnable,
            TextView tvMatch, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivate = btnActivate;
        this.btnCreateSubAcc = btnCreateSubAcc;
        this.btnDelete = btnDelete;
        this.confirmPassword = confirmPassword;
        this.contactPersonEmailLayout = contactPersonEmailLayout;
        this.contactPersonNameLayout = contactPersonNameLayout;
        this.contactPersonNumberLayout = contactPersonNumberLayout;
        this.etConfirmPassword = etConfirmPassword;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etRole = etRole;
        this.ivConfPasswordToggle = ivConfPasswordToggle;
        this.ivPasswordToggle = ivPasswordToggle;
        this.llConfIcons = llConfIcons;
        this.llIcons = llIcons;
        this.llPassContainer = llPassContainer;
        this.llPassword = llPassword;
        this.passwordLayout = passwordLayout;
        this.personalDetailHolder = personalDetailHolder;
        this.progress = progress;
        this.role = role;
        this.tvChangePassword = tvChangePassword;
        this.tvDesc = tvDesc;
        this.tvEnable = tvEnable;
        this.tvMatch = tvMatch;
        this.tvStatus = tvStatus;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it changed and requests a rebind;
     * passing null makes both toggle icons fall back to their false-state drawable on the next
     * pass.
     */
    public abstract void setViewModel(@Nullable CreateSubAccountViewModel viewModel);

    @Nullable
    public CreateSubAccountViewModel getViewModel() {
        // Returns the stored model as is, without triggering a rebind.
        return mViewModel;
    }

    @NonNull
    public static FragmentUpdateSubAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; as with LayoutInflater, root supplies
        // layout params and attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateSubAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_update_sub_account and builds the binding for
        // its root; this overload lets a caller pass a specific component instead of the default.
        return ViewDataBinding.<FragmentUpdateSubAccountBinding>inflateInternal(inflater, R.layout.fragment_update_sub_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdateSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateSubAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateSubAccountBinding>inflateInternal(inflater, R.layout.fragment_update_sub_account, null, false, component);
    }

    @NonNull
    public static FragmentUpdateSubAccountBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateSubAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must be the one this binding was built for, since the result
        // is cast to this type.
        return (FragmentUpdateSubAccountBinding)bind(component, view, R.layout.fragment_update_sub_account);
    }
}
