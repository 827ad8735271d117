/*
 * Holds the add-card form views: a LinearLayout root with a product-type dropdown, a PAN input, a
 * continue button and a cancel text view. Both inflate overloads build the tree and pass its root
 * to bind. bind either returns a binding that holds every view or throws naming the first absent
 * id.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;
import com.design.system.components.input.PLXInputDropDown;

/**
 * View binding for add_card_form_layout.xml: the views that AddCardFormFragment looks up.
 */
public final class AddCardFormLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PLXInputDropDown productTypeSpinner;
  @NonNull
  public final PLXInput panInput;
  @NonNull
  public final PLXButton continueButton;
  @NonNull
  public final TextView cancelButton;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; no field is ever
   * null.
   */
  private AddCardFormLayoutBinding(@NonNull LinearLayout rootView, @NonNull PLXInputDropDown productTypeSpinner, @NonNull PLXInput panInput, @NonNull PLXButton continueButton, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.productTypeSpinner = productTypeSpinner;
    this.panInput = panInput;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardFormLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind gets the
    // LinearLayout; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.add_card_form_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardFormLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return while id still holds the failed lookup; if
    // panInput is absent, the message names panInput, not the dropdown found before it.
    missingId: {
      id = R.id.productTypeSpinner;
      PLXInputDropDown productTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productTypeSpinner == null) {
        break missingId;
      }
      id = R.id.panInput;
      PLXInput panInput = ViewBindings.findChildViewById(rootView, id);
      if (panInput == null) {
        break missingId;
      }
      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new AddCardFormLayoutBinding((LinearLayout) rootView, productTypeSpinner, panInput, continueButton, cancelButton);
    }
    // The name comes in package:type/entry form, for example ending in id/panInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
