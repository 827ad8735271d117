/*
 * Binds the fragment_address_detail layout: a close image plus seven text views for alias, city,
 * home, notes, phone, reference and street name. inflate produces the tree, and bind walks the ids
 * in the listed order, stopping at the first one not found below the root and throwing with its
 * resource name. On success, bind returns one binding that holds every view.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddressDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alias;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView streetName;

  /**
   * Seven of the eight child arguments are TextView, so only the argument order keeps, say, phone
   * and notes from being swapped; the call in bind must follow this signature exactly.
   */
  public FragmentAddressDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alias, @NonNull ImageView btnClose, @NonNull TextView city, @NonNull TextView home, @NonNull TextView notes, @NonNull TextView phone, @NonNull TextView reference, @NonNull TextView streetName) {
    this.rootView = rootView;
    this.alias = alias;
    this.btnClose = btnClose;
    this.city = city;
    this.home = home;
    this.notes = notes;
    this.phone = phone;
    this.reference = reference;
    this.streetName = streetName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root take layout params from parent,
    // while the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.fragment_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id. If alias,
    // btnClose and city are found but home is not, the message names the home id and the later
    // views are never looked up.
    missingId: {
      id = R.id.alias;
      TextView alias = ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.streetName;
      TextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a different root class in the
      // layout ends in ClassCastException here.
      return new FragmentAddressDetailBinding((ConstraintLayout) rootView, alias, btnClose, city, home, notes, phone, reference, streetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
