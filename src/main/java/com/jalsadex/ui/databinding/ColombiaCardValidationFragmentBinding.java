/*
 * Wraps the colombia_card_validation_fragment layout in typed fields. inflate builds the tree, and
 * bind finds the four child views by id and then casts the root. A binding exists only once every
 * lookup has succeeded, and its fields never change afterwards.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.jalsadex.ui.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;
import com.design.system.components.input.PLXInputDropDown;
import androidx.viewbinding.ViewBinding;

/** Binds colombia_card_validation_fragment.xml: its root and the views that the code reads. */
public final class ColombiaCardValidationFragmentBinding implements ViewBinding {
  /**
   * Public and typed as ConstraintLayout, so callers can use layout methods on the root without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXInputDropDown productSpinner;

  @NonNull
  public final PLXInput panEditText;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton cancelButton;

  public ColombiaCardValidationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PLXInputDropDown productSpinner, @NonNull PLXInput panEditText, @NonNull PLXButton continueButton, @NonNull PLXButton cancelButton) {
    this.rootView = rootView;
    this.productSpinner = productSpinner;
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
  public static ColombiaCardValidationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColombiaCardValidationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true the root is added by hand, so parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.colombia_card_validation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColombiaCardValidationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null breaks out with id still naming
    // it, so only that one id is reported even when several views are missing.
    missingId: {
      id = R.id.productSpinner;
      PLXInputDropDown productSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productSpinner == null) {
        break missingId;
      }

      id = R.id.panEditText;
      PLXInput panEditText = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after all four children are found. A root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view error.
      return new ColombiaCardValidationFragmentBinding((ConstraintLayout) rootView, productSpinner, panEditText, continueButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
