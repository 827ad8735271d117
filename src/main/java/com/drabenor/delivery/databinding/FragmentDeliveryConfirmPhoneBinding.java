/*
 * Wraps the phone-confirmation layout, exposing its root ConstraintLayout, a continue
 * MaterialButton and a UICustomTextField named phone. The inflate overloads inflate
 * fragment_delivery_confirm_phone and hand the root to bind. bind returns a binding only if both
 * children are found; otherwise it throws naming the missing id.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brisavik.uiComponents.customViews.form.UICustomTextField;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryConfirmPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final UICustomTextField phone;

  public FragmentDeliveryConfirmPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinue, @NonNull UICustomTextField phone) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.phone = phone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root rather than parent; attaching
    // happens next and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_delivery_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryConfirmPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btnContinue is missing, the break leaves id = R.id.btnContinue, phone is never
    // searched, and the message carries that id's resource name.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.phone;
      UICustomTextField phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new FragmentDeliveryConfirmPhoneBinding((ConstraintLayout) rootView, btnContinue, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
