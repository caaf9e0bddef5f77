/*
 * Gives the delete-account screen typed, final references to the back ImageView, the card-styled
 * btnReset and the reason TextInputEditText, plus a bindable DeleteAccountViewModel variable. The
 * subclass implements setViewModel and reads mViewModel from its text listener, so a model must be
 * stored before typed text can reach it. The static inflate and bind methods pass
 * fragment_delete_account to the data binding library, which builds the concrete subclass and
 * returns it cast to this type.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.deleteaccount.viewmodel.DeleteAccountViewModel;

/**
 * Binding for fragment_delete_account: back button, reason field and the delete button. The
 * viewModel variable is kept for the activity; no view reads it.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView btnReset;

  @NonNull
  public final TextInputEditText etReason;

  /**
   * Null until setViewModel or setVariable stores a model. It is protected so the subclass can
   * write it and its text listener can read it.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  /**
   * Stores the three views in the order the subclass passes them from its mapped array.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CardView btnReset, TextInputEditText etReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnReset = btnReset;
    this.etReason = etReason;
  }

  /**
   * The subclass stores the model here, and setVariable with the matching id routes to this method
   * as well.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    // Returns whatever was last stored, including null.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies LayoutParams, and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes produce no LayoutParams until the view is
    // attached.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout; the cast relies on the library building
    // the binding for that id.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
