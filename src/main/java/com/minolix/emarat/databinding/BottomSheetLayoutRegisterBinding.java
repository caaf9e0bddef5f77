/*
 * Plain view binding for bottom_sheet_layout_register, whose root is a CardView with two CardView
 * children. inflate builds the view tree and passes it to bind. bind looks up each child by id and
 * throws, naming the first one it cannot find. The object only holds view references and has no
 * state of its own.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolix.emarat.R;

public final class BottomSheetLayoutRegisterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView manualRegistrationBtn;

  @NonNull
  public final CardView uaePassRegistration;

  private BottomSheetLayoutRegisterBinding(@NonNull CardView rootView,
      @NonNull CardView manualRegistrationBtn, @NonNull CardView uaePassRegistration) {
    this.rootView = rootView;
    this.manualRegistrationBtn = manualRegistrationBtn;
    this.uaePassRegistration = uaePassRegistration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Adding to parent
    // happens explicitly below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutRegisterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, reported below.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the error names
    // exactly the first view that is absent.
    missingId: {
      id = R.id.manual_registration_btn;
      CardView manualRegistrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualRegistrationBtn == null) {
        break missingId;
      }

      id = R.id.uae_pass_registration;
      CardView uaePassRegistration = ViewBindings.findChildViewById(rootView, id);
      if (uaePassRegistration == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a CardView; any other root type throws
      // ClassCastException.
      return new BottomSheetLayoutRegisterBinding((CardView) rootView, manualRegistrationBtn,
          uaePassRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
