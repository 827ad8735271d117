/*
 * Gives the registration form layout typed access to its six required children: inflate builds the
 * tree from the layout resource and passes the root to bind, which resolves each child by id and
 * throws if one is absent. The resulting binding keeps the root plus the buttons, text inputs and
 * drop-down the form fragment works with.
 */
package com.brisavik.consumers.auth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.auth.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.design.system.components.input.PLXInputDropDown;
import com.design.system.components.input.PLXInput;
import com.design.system.components.button.PLXButton;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the registration form layout (plx_fragment_registration_form).
 */
public final class PlxFragmentRegistrationFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXButton cancelButton;

  @NonNull
  public final PLXInput documentNumberEditText;

  @NonNull
  public final PLXInput productNumberEditText;

  @NonNull
  public final PLXInputDropDown productTypeDropDown;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton actionButton;

  /**
   * No checks happen here; only bind confirms the views exist before calling this.
   */
  public PlxFragmentRegistrationFormBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton cancelButton, @NonNull PLXInput documentNumberEditText, @NonNull PLXInput productNumberEditText, @NonNull PLXInputDropDown productTypeDropDown, @NonNull PLXButton continueButton, @NonNull PLXButton actionButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.documentNumberEditText = documentNumberEditText;
    this.productNumberEditText = productNumberEditText;
    this.productTypeDropDown = productTypeDropDown;
    this.continueButton = continueButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxFragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxFragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.plx_fragment_registration_form, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxFragmentRegistrationFormBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names exactly the view that was
    // missing.
    int id;
    // The six lookups run in order and stop at the first missing view; for example, if
    // productTypeDropDown is absent, cancelButton through productNumberEditText were found, id is
    // R.id.productTypeDropDown, and control lands at the throw below.
    missingId: {
      id = R.id.cancelButton;
      PLXButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.documentNumberEditText;
      PLXInput documentNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberEditText == null) {
        break missingId;
      }

      id = R.id.productNumberEditText;
      PLXInput productNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (productNumberEditText == null) {
        break missingId;
      }

      id = R.id.productTypeDropDown;
      PLXInputDropDown productTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (productTypeDropDown == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      PLXButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new PlxFragmentRegistrationFormBinding((ConstraintLayout) rootView, cancelButton, documentNumberEditText, productNumberEditText, productTypeDropDown, continueButton, actionButton);
    }
    // Turns the failed id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
