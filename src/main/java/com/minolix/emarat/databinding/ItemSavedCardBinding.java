/*
 * Types the item_saved_card layout: every inflate and bind overload passes
 * R.layout.item_saved_card to ViewDataBinding, which returns the concrete binding for that layout.
 * Eight views of the card, from the background and type images to the delete text and the faded
 * overlay, are public final fields that callers use directly. The saved card itself sits in
 * mProduct, written through the abstract setProduct and read with getProduct.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.order.model.SavedCardResponse;

/**
 * Binding for item_saved_card. The variable keeps the name "product" but holds a
 * SavedCardResponse.
 */
public abstract class ItemSavedCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCardBackground;

  @NonNull
  public final AppCompatImageView ivCardType;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCardSubType;

  @NonNull
  public final AppCompatTextView tvDeleteCard;

  @NonNull
  public final AppCompatTextView tvExpires;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewFaded;

  /**
   * Null until setProduct stores a card.
   */
  @Bindable
  protected SavedCardResponse mProduct;

  /**
   * The eight views arrive in the alphabetical order of their fields. The concrete binding must
   * keep to it, because the four AppCompatTextView parameters in a row, and the two image
   * parameters, would accept a swap without any compile error.
   */
  protected ItemSavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCardBackground, AppCompatImageView ivCardType, RelativeLayout rlCard,
      AppCompatTextView tvCardNumber, AppCompatTextView tvCardSubType,
      AppCompatTextView tvDeleteCard, AppCompatTextView tvExpires, View viewFaded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardBackground = ivCardBackground;
    this.ivCardType = ivCardType;
    this.rlCard = rlCard;
    this.tvCardNumber = tvCardNumber;
    this.tvCardSubType = tvCardSubType;
    this.tvDeleteCard = tvDeleteCard;
    this.tvExpires = tvExpires;
    this.viewFaded = viewFaded;
  }

  public abstract void setProduct(@Nullable SavedCardResponse product);

  @Nullable
  public SavedCardResponse getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedCardBinding>inflateInternal(inflater, R.layout.item_saved_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the card's layout_ attributes are ignored until a
    // parent lays it out.
    return ViewDataBinding.<ItemSavedCardBinding>inflateInternal(inflater, R.layout.item_saved_card, null, false, component);
  }

  public static ItemSavedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSavedCardBinding)bind(component, view, R.layout.item_saved_card);
  }
}
