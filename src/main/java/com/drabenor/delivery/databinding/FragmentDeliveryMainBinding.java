/*
 * Wraps the delivery main layout: a root ConstraintLayout with a FragmentContainerView, a success
 * ImageView and two included layouts exposed through ToolbarHomeDeliveryBinding and
 * DeliveryMessageCardBinding. bind resolves the four children by id in order and wraps an included
 * view in its nested binding as soon as it is found. The outer binding is built only after all
 * lookups succeed; otherwise the first missing id is thrown.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarHomeDeliveryBinding homeBarLayout;

  @NonNull
  public final DeliveryMessageCardBinding messageCard;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageView success;

  public FragmentDeliveryMainBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarHomeDeliveryBinding homeBarLayout, @NonNull DeliveryMessageCardBinding messageCard, @NonNull FragmentContainerView navHostFragment, @NonNull ImageView success) {
    this.rootView = rootView;
    this.homeBarLayout = homeBarLayout;
    this.messageCard = messageCard;
    this.navHostFragment = navHostFragment;
    this.success = success;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not parent, reaches bind; a true flag then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeBarLayout;
      View homeBarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayoutView == null) {
        break missingId;
      }
      // The nested bind runs before messageCard is looked up, so anything it throws leaves this
      // method directly instead of going through the missingId path below.
      ToolbarHomeDeliveryBinding homeBarLayout = ToolbarHomeDeliveryBinding.bind(homeBarLayoutView);

      id = R.id.messageCard;
      View messageCardView = ViewBindings.findChildViewById(rootView, id);
      if (messageCardView == null) {
        break missingId;
      }
      DeliveryMessageCardBinding messageCard = DeliveryMessageCardBinding.bind(messageCardView);

      // The resource id is nav_host_fragment while the field is navHostFragment; an error message
      // would show the resource name.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      return new FragmentDeliveryMainBinding((ConstraintLayout) rootView, homeBarLayout, messageCard, navHostFragment, success);
    }
    // Example: if success is absent, the message names R.id.success, and both nested bindings were
    // already created by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
