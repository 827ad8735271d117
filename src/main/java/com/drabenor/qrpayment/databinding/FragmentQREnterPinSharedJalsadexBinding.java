/*
 * Gives the PIN entry screen's code direct handles on its PIN input, its action button and the
 * destination, balance and amount texts. inflate builds the layout and hands its root to bind.
 * bind resolves the views in the order pin, button, destinationName, balance, amountText and stops
 * at the first absent one with a NullPointerException naming it.
 */
package com.drabenor.qrpayment.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.qrpayment.R;

import android.view.View;
import androidx.annotation.NonNull;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInputPassword;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentQREnterPinSharedJalsadexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXInputPassword pin;

  @NonNull
  public final PLXButton button;

  @NonNull
  public final TextView destinationName;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView amountText;

  /**
   * Stores the views as given, without checks; bind is the path that verifies them.
   */
  public FragmentQREnterPinSharedJalsadexBinding(@NonNull ConstraintLayout rootView, @NonNull PLXInputPassword pin, @NonNull PLXButton button,
      @NonNull TextView destinationName, @NonNull TextView balance, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.pin = pin;
    this.button = button;
    this.destinationName = destinationName;
    this.balance = balance;
    this.amountText = amountText;
  }

  /**
   * Declared to return View, so callers that need the ConstraintLayout type use rootView directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQREnterPinSharedJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQREnterPinSharedJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_q_r_enter_pin_shared_jalsadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQREnterPinSharedJalsadexBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.pin;
      PLXInputPassword pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.button;
      PLXButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.destinationName;
      TextView destinationName = ViewBindings.findChildViewById(rootView, id);
      if (destinationName == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      return new FragmentQREnterPinSharedJalsadexBinding((ConstraintLayout) rootView, pin, button, destinationName, balance, amountText);
    }
    // getResourceName turns the int id into a readable name, such as package:id/balance when the
    // balance text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
