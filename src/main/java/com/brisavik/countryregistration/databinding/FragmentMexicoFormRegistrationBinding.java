/*
 * Binds fragment_mexico_form_registration's rfcInput field and its continue and cancel buttons.
 * inflate creates the views unattached and attaches them only when asked, then bind resolves each
 * child by ID. bind fails with the name of the first child it cannot find.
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
import com.design.system.components.input.PLXInput;

/** Binds fragment_mexico_form_registration.xml: its root and the views that the code reads. */
public final class FragmentMexicoFormRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXInput rfcInput;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton cancelButton;

  public FragmentMexicoFormRegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull PLXInput rfcInput, @NonNull PLXButton continueButton, @NonNull PLXButton cancelButton) {
    this.rootView = rootView;
    this.rfcInput = rfcInput;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMexicoFormRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMexicoFormRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding wraps the layout root even when it is added to parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mexico_form_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMexicoFormRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so leaving the block early leaves id on the missing view; if
    // rfcInput is found but continueButton is not, the error names continueButton.
    missingId: {
      id = R.id.rfcInput;
      PLXInput rfcInput = ViewBindings.findChildViewById(rootView, id);
      if (rfcInput == null) {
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
      // All three views are non-null here; the root cast throws if the layout's root is not a
      // ConstraintLayout.
      return new FragmentMexicoFormRegistrationBinding((ConstraintLayout) rootView, rfcInput, continueButton, cancelButton);
    }
    // getResourceName gives the readable form of the missing ID for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
