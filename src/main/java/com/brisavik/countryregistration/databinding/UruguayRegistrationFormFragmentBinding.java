/*
 * Binds uruguay_registration_form_fragment, giving typed access to its document-number and
 * product-number text inputs and its continue and cancel buttons. Inflation goes through the
 * inflate overloads into bind, which requires all four children. bind searches for them in field
 * order and throws a NullPointerException naming the first id it cannot find, so any binding it
 * returns has all fields non-null.
 */
package com.brisavik.countryregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.countryregistration.R;
import com.design.system.components.button.PLXButton;
import com.google.android.material.textfield.TextInputEditText;

/** Binds uruguay_registration_form_fragment.xml: its root and the views that the code reads. */
public final class UruguayRegistrationFormFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText documentNumberEditText;

  @NonNull
  public final TextInputEditText productNumberEditText;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton cancelButton;

  /**
   * Stores the views as given without any lookup; only bind checks that they exist.
   */
  public UruguayRegistrationFormFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText documentNumberEditText, @NonNull TextInputEditText productNumberEditText, @NonNull PLXButton continueButton, @NonNull PLXButton cancelButton) {
    this.rootView = rootView;
    this.documentNumberEditText = documentNumberEditText;
    this.productNumberEditText = productNumberEditText;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UruguayRegistrationFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UruguayRegistrationFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a supplied parent only shapes the layout parameters; the
    // explicit addView attaches when asked.
    View root = inflater.inflate(R.layout.uruguay_registration_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UruguayRegistrationFormFragmentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the labelled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.documentNumberEditText;
      TextInputEditText documentNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberEditText == null) {
        break missingId;
      }
      // Reached only once documentNumberEditText exists. A layout lacking productNumberEditText
      // breaks here with id still set to it, so the message names productNumberEditText and the
      // buttons are never searched.
      id = R.id.productNumberEditText;
      TextInputEditText productNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (productNumberEditText == null) {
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
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UruguayRegistrationFormFragmentBinding((ConstraintLayout) rootView, documentNumberEditText, productNumberEditText, continueButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
