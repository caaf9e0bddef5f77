/*
 * Binds the views of the fragment_mpin layout so the screen's code can reach them as typed fields
 * instead of looking them up by id. It holds two save and skip cards, two rows of four digit
 * fields (new PIN and confirmation), each field's RelativeLayout wrapper, and the containers
 * around each row. The static inflate and bind factories fill every field, and a concrete subclass
 * sets the MPINViewModel through setViewModel. Callers create a binding first, then attach the
 * view model.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.securelogin.mpin.MPINViewModel;

public abstract class FragmentMpinBinding extends ViewDataBinding {
  /**
   * Both action cards are final and set once by the constructor, so they stay tied to this one
   * inflated layout.
   */
  @NonNull
  public final CardView btnSave;

  @NonNull
  public final CardView btnSkip;

  /**
   * The etConfPin1 to etConfPin4 fields mirror etNewPin1 to etNewPin4, one field per digit in the
   * same order.
   */
  @NonNull
  public final EditText etConfPin1;

  @NonNull
  public final EditText etConfPin2;

  @NonNull
  public final EditText etConfPin3;

  @NonNull
  public final EditText etConfPin4;

  @NonNull
  public final EditText etNewPin1;

  @NonNull
  public final EditText etNewPin2;

  @NonNull
  public final EditText etNewPin3;

  @NonNull
  public final EditText etNewPin4;

  @NonNull
  public final LinearLayout llConfPin;

  @NonNull
  public final LinearLayout llNewPin;

  /**
   * Each rl field with a digit suffix wraps the EditText with the same suffix.
   */
  @NonNull
  public final RelativeLayout rlConfPin1;

  @NonNull
  public final RelativeLayout rlConfPin2;

  @NonNull
  public final RelativeLayout rlConfPin3;

  @NonNull
  public final RelativeLayout rlConfPin4;

  @NonNull
  public final RelativeLayout rlConfPinView;

  @NonNull
  public final RelativeLayout rlNewPin1;

  @NonNull
  public final RelativeLayout rlNewPin2;

  @NonNull
  public final RelativeLayout rlNewPin3;

  @NonNull
  public final RelativeLayout rlNewPin4;

  @NonNull
  public final RelativeLayout rlNewPinView;

  @Bindable
  protected MPINViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and each view argument is stored in
   * the field of the same name.
   */
  protected FragmentMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSave, CardView btnSkip, EditText etConfPin1, EditText etConfPin2,
      EditText etConfPin3, EditText etConfPin4, EditText etNewPin1, EditText etNewPin2,
      EditText etNewPin3, EditText etNewPin4, LinearLayout llConfPin, LinearLayout llNewPin,
      RelativeLayout rlConfPin1, RelativeLayout rlConfPin2, RelativeLayout rlConfPin3,
      RelativeLayout rlConfPin4, RelativeLayout rlConfPinView, RelativeLayout rlNewPin1,
      RelativeLayout rlNewPin2, RelativeLayout rlNewPin3, RelativeLayout rlNewPin4,
      RelativeLayout rlNewPinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.etConfPin1 = etConfPin1;
    this.etConfPin2 = etConfPin2;
    this.etConfPin3 = etConfPin3;
    this.etConfPin4 = etConfPin4;
    this.etNewPin1 = etNewPin1;
    this.etNewPin2 = etNewPin2;
    this.etNewPin3 = etNewPin3;
    this.etNewPin4 = etNewPin4;
    this.llConfPin = llConfPin;
    this.llNewPin = llNewPin;
    this.rlConfPin1 = rlConfPin1;
    this.rlConfPin2 = rlConfPin2;
    this.rlConfPin3 = rlConfPin3;
    this.rlConfPin4 = rlConfPin4;
    this.rlConfPinView = rlConfPinView;
    this.rlNewPin1 = rlNewPin1;
    this.rlNewPin2 = rlNewPin2;
    this.rlNewPin3 = rlNewPin3;
    this.rlNewPin4 = rlNewPin4;
    this.rlNewPinView = rlNewPinView;
  }

  /**
   * The base class declares this abstract, so the concrete binding decides how a new or null view
   * model is stored and applied.
   */
  public abstract void setViewModel(@Nullable MPINViewModel viewModel);

  @Nullable
  public MPINViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attach, through the two-argument
    // inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here or at the next overload, each passing R.layout.fragment_mpin
    // so the fragment_mpin layout is inflated.
    return ViewDataBinding.<FragmentMpinBinding>inflateInternal(inflater, R.layout.fragment_mpin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMpinBinding>inflateInternal(inflater, R.layout.fragment_mpin, null, false, component);
  }

  /**
   * Wraps a view that already exists rather than inflating a new one, using the default component.
   */
  public static FragmentMpinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMpinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view, and the result is cast to this binding type.
    return (FragmentMpinBinding) bind(component, view, R.layout.fragment_mpin);
  }
}
