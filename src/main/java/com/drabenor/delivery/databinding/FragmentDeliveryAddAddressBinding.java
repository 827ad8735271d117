/*
 * Wraps the add-address form layout: a root ConstraintLayout with an add button, a
 * UICustomSelector, six UICustomTextFields and a plain EditText, each held in a final field.
 * Either inflate overload inflates fragment_delivery_add_address and passes its root to bind. bind
 * resolves the nine children by id in declaration order and constructs the binding only once every
 * one is found. The first missing id is reported in a NullPointerException.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brisavik.uiComponents.customViews.form.UICustomTextField;
import com.brisavik.uiComponents.customViews.form.UICustomSelector;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryAddAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddAddress;

  @NonNull
  public final UICustomSelector cityAddress;

  @NonNull
  public final UICustomTextField nameAddress;

  @NonNull
  public final UICustomTextField nameAddressStreet;

  @NonNull
  public final EditText notesAddress;

  @NonNull
  public final UICustomTextField numberStreet;

  @NonNull
  public final UICustomTextField phoneAddress;

  @NonNull
  public final UICustomTextField referenceAddress;

  @NonNull
  public final UICustomTextField typeAddress;

  public FragmentDeliveryAddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonAddAddress, @NonNull UICustomSelector cityAddress, @NonNull UICustomTextField nameAddress, @NonNull UICustomTextField nameAddressStreet, @NonNull EditText notesAddress, @NonNull UICustomTextField numberStreet, @NonNull UICustomTextField phoneAddress, @NonNull UICustomTextField referenceAddress, @NonNull UICustomTextField typeAddress) {
    this.rootView = rootView;
    this.buttonAddAddress = buttonAddAddress;
    this.cityAddress = cityAddress;
    this.nameAddress = nameAddress;
    this.nameAddressStreet = nameAddressStreet;
    this.notesAddress = notesAddress;
    this.numberStreet = numberStreet;
    this.phoneAddress = phoneAddress;
    this.referenceAddress = referenceAddress;
    this.typeAddress = typeAddress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root, the one bind
    // expects; a parent, if given, still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_delivery_add_address, parent, false);
    if (attachToParent) {
      // Adds the root manually; callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a null result breaks out of this block, id
    // names the view that was missing.
    missingId: {
      id = R.id.button_add_address;
      MaterialButton buttonAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAddress == null) {
        break missingId;
      }

      id = R.id.city_address;
      // findChildViewById returns the type the variable asks for. A view that has this id but is
      // not a UICustomSelector therefore fails with ClassCastException at this assignment rather
      // than yielding null.
      UICustomSelector cityAddress = ViewBindings.findChildViewById(rootView, id);
      if (cityAddress == null) {
        break missingId;
      }

      id = R.id.name_address;
      UICustomTextField nameAddress = ViewBindings.findChildViewById(rootView, id);
      if (nameAddress == null) {
        break missingId;
      }

      id = R.id.name_address_street;
      UICustomTextField nameAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (nameAddressStreet == null) {
        break missingId;
      }

      id = R.id.notes_address;
      EditText notesAddress = ViewBindings.findChildViewById(rootView, id);
      if (notesAddress == null) {
        break missingId;
      }

      id = R.id.number_street;
      UICustomTextField numberStreet = ViewBindings.findChildViewById(rootView, id);
      if (numberStreet == null) {
        break missingId;
      }

      id = R.id.phone_address;
      UICustomTextField phoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (phoneAddress == null) {
        break missingId;
      }

      id = R.id.reference_address;
      UICustomTextField referenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (referenceAddress == null) {
        break missingId;
      }

      id = R.id.type_address;
      UICustomTextField typeAddress = ViewBindings.findChildViewById(rootView, id);
      if (typeAddress == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs the layout's top view to be a
      // ConstraintLayout.
      return new FragmentDeliveryAddAddressBinding((ConstraintLayout) rootView, buttonAddAddress, cityAddress, nameAddress, nameAddressStreet, notesAddress, numberStreet, phoneAddress, referenceAddress, typeAddress);
    }
    // Example: if notes_address is absent, id still equals R.id.notes_address and getResourceName
    // turns it into a name of the form package:id/notes_address. The lookups from number_street
    // onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
