/*
 * Exposes the resident personal-details layout's views as public final fields, and offers static
 * factories that inflate fragment_personal_detail_resident or bind a view already inflated from
 * it. The villa number input and the apartment number, floor and building inputs each come with
 * their TextInputLayout wrapper as a separate field. That wrapper is the view that carries
 * TextInputLayout features such as error text. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The constructor
 * only stores the views passed in by the concrete subclass.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;

/**
 * Binding for fragment_personal_detail_resident: contact fields, the villa/apartment choice
 * with its address fields, and the next button.
 */
public abstract class FragmentPersonalDetailResidentBinding extends ViewDataBinding {
  /**
   * Text is read from this TextInputEditText; apartmentBuildingLayout is its wrapper.
   */
  @NonNull
  public final TextInputEditText apartmentBuilding;

  @NonNull
  public final TextInputLayout apartmentBuildingLayout;

  /**
   * Wrapped by apartmentFloorLayout.
   */
  @NonNull
  public final TextInputEditText apartmentFloor;

  @NonNull
  public final TextInputLayout apartmentFloorLayout;

  /**
   * Wrapped by apartmentNumberLayout.
   */
  @NonNull
  public final TextInputEditText apartmentNumber;

  @NonNull
  public final TextInputLayout apartmentNumberLayout;

  /**
   * btnApartment and btnVilla are separate RadioButton fields; this class does nothing to keep
   * them exclusive.
   */
  @NonNull
  public final RadioButton btnApartment;

  @NonNull
  public final RadioButton btnVilla;

  @NonNull
  public final TextInputEditText contactPersonEmail;

  @NonNull
  public final TextInputEditText contactPersonName;

  @NonNull
  public final TextInputEditText contactPersonNumber;

  @NonNull
  public final TextInputEditText etArea;

  @NonNull
  public final TextInputEditText etCommunity;

  @NonNull
  public final TextInputEditText etDewaNo;

  @NonNull
  public final TextInputEditText etMakaniNo;

  @NonNull
  public final TextInputEditText etStreetNo;

  /**
   * Wrapped by tilVillaNo.
   */
  @NonNull
  public final TextInputEditText etVillaNo;

  /**
   * nextBtn is a CardView, so any click listener is set on the card itself.
   */
  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final TextInputLayout tilVillaNo;

  /**
   * The parameter order must match the subclass's super call exactly, because views arrive by
   * position.
   */
  protected FragmentPersonalDetailResidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText apartmentBuilding,
      TextInputLayout apartmentBuildingLayout, TextInputEditText apartmentFloor,
      TextInputLayout apartmentFloorLayout, TextInputEditText apartmentNumber,
      TextInputLayout apartmentNumberLayout, RadioButton btnApartment, RadioButton btnVilla,
      TextInputEditText contactPersonEmail, TextInputEditText contactPersonName,
      TextInputEditText contactPersonNumber, TextInputEditText etArea,
      TextInputEditText etCommunity, TextInputEditText etDewaNo, TextInputEditText etMakaniNo,
      TextInputEditText etStreetNo, TextInputEditText etVillaNo, CardView nextBtn,
      TextInputLayout tilVillaNo) {
    // The base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.apartmentBuilding = apartmentBuilding;
    this.apartmentBuildingLayout = apartmentBuildingLayout;
    this.apartmentFloor = apartmentFloor;
    this.apartmentFloorLayout = apartmentFloorLayout;
    this.apartmentNumber = apartmentNumber;
    this.apartmentNumberLayout = apartmentNumberLayout;
    this.btnApartment = btnApartment;
    this.btnVilla = btnVilla;
    this.contactPersonEmail = contactPersonEmail;
    this.contactPersonName = contactPersonName;
    this.contactPersonNumber = contactPersonNumber;
    this.etArea = etArea;
    this.etCommunity = etCommunity;
    this.etDewaNo = etDewaNo;
    this.etMakaniNo = etMakaniNo;
    this.etStreetNo = etStreetNo;
    this.etVillaNo = etVillaNo;
    this.nextBtn = nextBtn;
    this.tilVillaNo = tilVillaNo;
  }

  /**
   * Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentPersonalDetailResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDetailResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through as an Object.
    return ViewDataBinding.<FragmentPersonalDetailResidentBinding>inflateInternal(inflater, R.layout.fragment_personal_detail_resident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalDetailResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDetailResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout parameters unresolved against
    // any container.
    return ViewDataBinding.<FragmentPersonalDetailResidentBinding>inflateInternal(inflater, R.layout.fragment_personal_detail_resident, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_personal_detail_resident.
   */
  public static FragmentPersonalDetailResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalDetailResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view from this layout.
    return (FragmentPersonalDetailResidentBinding)bind(component, view, R.layout.fragment_personal_detail_resident);
  }
}
