/*
 * Gives typed access to colombia_digital_voucher_fragment's password input and its two buttons.
 * inflate creates the views detached, optionally adds them to a parent, and calls bind, which
 * looks up each required child by ID. bind stops at the first missing view and throws an exception
 * that names it.
 */
package com.brisavik.countryregistration.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.countryregistration.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInputPassword;
import androidx.viewbinding.ViewBinding;

/** Binds colombia_digital_voucher_fragment.xml: its root and the views that the code reads. */
public final class ColombiaDigitalVoucherFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXInputPassword panEditText;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton cancelButton;

  public ColombiaDigitalVoucherFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PLXInputPassword panEditText, @NonNull PLXButton continueButton, @NonNull PLXButton cancelButton) {
    this.rootView = rootView;
    this.panEditText = panEditText;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColombiaDigitalVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColombiaDigitalVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to the parent only after inflating, and only when asked; a null parent with
    // attachToParent true fails here.
    View root = inflater.inflate(R.layout.colombia_digital_voucher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColombiaDigitalVoucherFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves id on the missing view; if
    // panEditText is found but continueButton is not, the message names continueButton.
    missingId: {
      id = R.id.panEditText;
      PLXInputPassword panEditText = ViewBindings.findChildViewById(rootView, id);
      if (panEditText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      PLXButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast still throws if the root is
      // not a ConstraintLayout.
      return new ColombiaDigitalVoucherFragmentBinding((ConstraintLayout) rootView, panEditText, continueButton, cancelButton);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
