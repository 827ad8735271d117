/*
 * Inflates or binds activate_gasto_pass_form_layout and holds its root with three text inputs,
 * four selectors and a continue button. bind resolves the eight ids in a fixed order and throws
 * NullPointerException naming the first absent one. Both inflate overloads end in bind, and the
 * public constructor also allows a binding built from views already in hand.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

import android.view.View;
import androidx.annotation.NonNull;
import com.design.system.components.button.PLXButton;
import com.brisavik.uiComponents.customViews.form.UICustomSelector;
import com.design.system.components.input.PLXInput;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Instances are plain holders: every field is final and public, and nothing is looked up again
 * after construction.
 */
public final class ActivateGastoPassFormLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PLXInput firstName;

  @NonNull
  public final PLXInput address;

  @NonNull
  public final PLXInput phone;

  @NonNull
  public final UICustomSelector personTypeSl;

  @NonNull
  public final UICustomSelector economicActivitySl;

  /**
   * departmentSL and citySL end in capital SL while the first two selectors end in Sl; ids and
   * field names match exactly, so use them as written.
   */
  @NonNull
  public final UICustomSelector departmentSL;

  @NonNull
  public final UICustomSelector citySL;

  @NonNull
  public final PLXButton continueButton;

  /**
   * Public, so a binding can also be built from views already in hand; parameters follow the field
   * order, and none is checked for null.
   */
  public ActivateGastoPassFormLayoutBinding(@NonNull LinearLayout rootView, @NonNull PLXInput firstName, @NonNull PLXInput address, @NonNull PLXInput phone, @NonNull UICustomSelector personTypeSl, @NonNull UICustomSelector economicActivitySl, @NonNull UICustomSelector departmentSL, @NonNull UICustomSelector citySL, @NonNull PLXButton continueButton) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.address = address;
    this.phone = phone;
    this.personTypeSl = personTypeSl;
    this.economicActivitySl = economicActivitySl;
    this.departmentSL = departmentSL;
    this.citySL = citySL;
    this.continueButton = continueButton;
  }

  /**
   * The declared return type is View, so callers that need the LinearLayout read rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateGastoPassFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateGastoPassFormLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; addView below does the
    // attaching when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activate_gasto_pass_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateGastoPassFormLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; if
    // economicActivitySl is absent, firstName through personTypeSl were found and the message
    // names economicActivitySl.
    missingId: {
      id = R.id.firstName;
      PLXInput firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.address;
      PLXInput address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.phone;
      PLXInput phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.personTypeSl;
      UICustomSelector personTypeSl = ViewBindings.findChildViewById(rootView, id);
      if (personTypeSl == null) {
        break missingId;
      }

      id = R.id.economicActivitySl;
      UICustomSelector economicActivitySl = ViewBindings.findChildViewById(rootView, id);
      if (economicActivitySl == null) {
        break missingId;
      }

      id = R.id.departmentSL;
      UICustomSelector departmentSL = ViewBindings.findChildViewById(rootView, id);
      if (departmentSL == null) {
        break missingId;
      }

      id = R.id.citySL;
      UICustomSelector citySL = ViewBindings.findChildViewById(rootView, id);
      if (citySL == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout.
      return new ActivateGastoPassFormLayoutBinding((LinearLayout) rootView, firstName, address, phone, personTypeSl, economicActivitySl, departmentSL, citySL, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
