/*
 * Wraps the sub_account_item layout in a binding object that exposes three of its views directly
 * and holds one SubAccount as its bound variable. The card, arrow and roles views are supplied
 * once through the constructor and stay fixed for the life of the binding. The inflate and bind
 * factories pass R.layout.sub_account_item to the library and use the default binding component
 * when none is given. setSubAccount is abstract, so the concrete subclass drives how the model
 * reaches the views.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccount;

public abstract class SubAccountItemBinding extends ViewDataBinding {
  /**
   * These views are public and final, so callers can attach listeners to them or change them
   * directly through the binding.
   */
  @NonNull
  public final CardView cvItemSub;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvRoles;

  @Bindable
  protected SubAccount mSubAccount;

  protected SubAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemSub, ImageView ivArrow, TextView tvRoles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemSub = cvItemSub;
    this.ivArrow = ivArrow;
    this.tvRoles = tvRoles;
  }

  public static SubAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // root is also added to the parent.
    return ViewDataBinding.<SubAccountItemBinding>inflateInternal(inflater, R.layout.sub_account_item, root, attachToRoot, component);
  }

  public static SubAccountItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubAccountItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<SubAccountItemBinding>inflateInternal(inflater, R.layout.sub_account_item, null, false, component);
  }

  public static SubAccountItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubAccountItemBinding bind(View view, Object component) {
    // The view must be the root of a sub_account_item layout, because the lookup passes that
    // layout id.
    return (SubAccountItemBinding)bind(component, view, R.layout.sub_account_item);
  }

  public SubAccount getSubAccount() {
    // Returns the field as it stands, which is null before a sub-account is set.
    return mSubAccount;
  }

  public abstract void setSubAccount(SubAccount subAccount);
}
