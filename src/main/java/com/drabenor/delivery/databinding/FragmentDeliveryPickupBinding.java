/*
 * Wraps the pickup layout, exposing its root ConstraintLayout, a continue MaterialButton, an info
 * ImageView and two TextViews, phone and textViewContact. The inflate overloads hand the inflated
 * root to bind, which finds the four children by id in order and builds the binding only if all
 * exist.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryPickupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView textViewContact;

  public FragmentDeliveryPickupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinue, @NonNull ImageView info, @NonNull TextView phone, @NonNull TextView textViewContact) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.info = info;
    this.phone = phone;
    this.textViewContact = textViewContact;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root rather than parent; the manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPickupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Here phone is a TextView, while the same id names a UICustomTextField in the
      // phone-confirmation layout; each binding casts to its own layout's type.
      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.textViewContact;
      TextView textViewContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewContact == null) {
        break missingId;
      }

      return new FragmentDeliveryPickupBinding((ConstraintLayout) rootView, btnContinue, info, phone, textViewContact);
    }
    // Example: if info is missing, the break leaves id = R.id.info, and phone and textViewContact
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
