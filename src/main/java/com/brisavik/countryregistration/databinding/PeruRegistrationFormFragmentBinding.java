/*
 * Binds peru_registration_form_fragment so a screen can reach its document-type drop-down,
 * document-number input, generic error text, and continue and cancel buttons as typed fields. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up every required
 * child by id and builds the binding only when all five exist; a root without one of them fails
 * with an exception instead of leaving a field null.
 */
package com.brisavik.countryregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.countryregistration.R;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;
import com.design.system.components.input.PLXInputDropDown;

/** Binds peru_registration_form_fragment.xml: its root and the views that the code reads. */
public final class PeruRegistrationFormFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXInputDropDown documentTypeSpinner;

  @NonNull
  public final PLXInput documentNumberEditText;

  @NonNull
  public final TextView genericErrorDescription;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton cancelButton;

  public PeruRegistrationFormFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PLXInputDropDown documentTypeSpinner, @NonNull PLXInput documentNumberEditText, @NonNull TextView genericErrorDescription, @NonNull PLXButton continueButton, @NonNull PLXButton cancelButton) {
    this.rootView = rootView;
    this.documentTypeSpinner = documentTypeSpinner;
    this.documentNumberEditText = documentNumberEditText;
    this.genericErrorDescription = genericErrorDescription;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeruRegistrationFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeruRegistrationFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters without
    // attaching; addView below attaches only on request.
    View root = inflater.inflate(R.layout.peru_registration_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeruRegistrationFormFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the labelled block the error
    // message names the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if continueButton is absent, the spinner, input
      // and error text are found, id is set to R.id.continueButton, and the break skips the
      // cancelButton lookup.
      id = R.id.documentTypeSpinner;
      PLXInputDropDown documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }
      id = R.id.documentNumberEditText;
      PLXInput documentNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberEditText == null) {
        break missingId;
      }
      id = R.id.genericErrorDescription;
      TextView genericErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorDescription == null) {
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
      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PeruRegistrationFormFragmentBinding((ConstraintLayout) rootView, documentTypeSpinner, documentNumberEditText, genericErrorDescription, continueButton, cancelButton);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
