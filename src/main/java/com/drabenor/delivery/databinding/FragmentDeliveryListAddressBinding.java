/*
 * Wraps the address-list layout, exposing its root ConstraintLayout, continue and add-address
 * MaterialButtons, a loading ProgressBar, the addresses RecyclerView and a nested constraintEmpty
 * ConstraintLayout. The inflate overloads inflate fragment_delivery_list_address and pass its root
 * to bind. bind looks the five children up by id in order and constructs the binding only when all
 * are found.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryListAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton buttonAddAddress;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerAddresses;

  @NonNull
  public final ConstraintLayout constraintEmpty;

  public FragmentDeliveryListAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinue, @NonNull MaterialButton buttonAddAddress, @NonNull ProgressBar loading, @NonNull RecyclerView recyclerAddresses, @NonNull ConstraintLayout constraintEmpty) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.buttonAddAddress = buttonAddAddress;
    this.loading = loading;
    this.recyclerAddresses = recyclerAddresses;
    this.constraintEmpty = constraintEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, which bind needs;
    // attaching to a non-null parent is then done by hand.
    View root = inflater.inflate(R.layout.fragment_delivery_list_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryListAddressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break carries the missing one out to
    // the error path.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.button_add_address;
      MaterialButton buttonAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAddress == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_addresses;
      RecyclerView recyclerAddresses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddresses == null) {
        break missingId;
      }

      id = R.id.constraintEmpty;
      // constraintEmpty is a second ConstraintLayout below the root, kept apart from rootView. It
      // is searched last, so any earlier missing view is reported first.
      ConstraintLayout constraintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      return new FragmentDeliveryListAddressBinding((ConstraintLayout) rootView, btnContinue, buttonAddAddress, loading, recyclerAddresses, constraintEmpty);
    }
    // Example: with both loading and constraintEmpty missing, the block exits at loading, so only
    // R.id.loading's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
