/*
 * Binds colombia_registration_form_fragment's two dropdowns, one text input and two buttons to
 * typed fields. inflate creates the views detached and adds them to a parent only when asked, then
 * bind resolves every child by ID. A single labeled block makes all five lookups, and any missing
 * view aborts binding with an exception.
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
import com.design.system.components.input.PLXInput;
import com.design.system.components.input.PLXInputDropDown;
import androidx.viewbinding.ViewBinding;

/** Binds colombia_registration_form_fragment.xml: its root and the views that the code reads. */
public final class ColombiaRegistrationFormFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXInputDropDown documentTypeSpinner;

  @NonNull
  public final PLXInputDropDown productTypeSpinner;

  @NonNull
  public final PLXInput documentNumberEditText;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton cancelButton;

  public ColombiaRegistrationFormFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PLXInputDropDown documentTypeSpinner, @NonNull PLXInputDropDown productTypeSpinner, @NonNull PLXInput documentNumberEditText, @NonNull PLXButton continueButton, @NonNull PLXButton cancelButton) {
    this.rootView = rootView;
    this.documentTypeSpinner = documentTypeSpinner;
    this.productTypeSpinner = productTypeSpinner;
    this.documentNumberEditText = documentNumberEditText;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColombiaRegistrationFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColombiaRegistrationFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws on addView after the layout has already been
    // inflated.
    View root = inflater.inflate(R.layout.colombia_registration_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColombiaRegistrationFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and only the first absent view is reported; if both spinners
    // are missing, the message names documentTypeSpinner alone.
    missingId: {
      // Setting id before each search is what lets the code after the block know which view was
      // absent.
      id = R.id.documentTypeSpinner;
      PLXInputDropDown documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.productTypeSpinner;
      PLXInputDropDown productTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productTypeSpinner == null) {
        break missingId;
      }

      id = R.id.documentNumberEditText;
      PLXInput documentNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberEditText == null) {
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

      // Reached only with all five views non-null; the root cast throws if the layout root is not
      // a ConstraintLayout.
      return new ColombiaRegistrationFormFragmentBinding((ConstraintLayout) rootView, documentTypeSpinner, productTypeSpinner, documentNumberEditText, continueButton, cancelButton);
    }
    // The numeric ID becomes its full resource name, e.g. package:id/cancelButton, before it is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that does
    // not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
