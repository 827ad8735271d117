/*
 * Binds a selectable list row with a name label, a radio button and an inner container. inflate
 * loads R.layout.neighbordhood_list_item, and bind finds the three children by ID. It builds the
 * binding only when all of them exist and otherwise throws with the missing ID's name.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class NeighbordhoodListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RadioButton radio;

  /**
   * A separate inner ConstraintLayout found by R.id.container, held alongside rootView rather than
   * replacing it.
   */
  @NonNull
  public final ConstraintLayout container;

  public NeighbordhoodListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName, @NonNull RadioButton radio, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.radio = radio;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighbordhoodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static NeighbordhoodListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.neighbordhood_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighbordhoodListItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view not found; the order
    // itemName, radio, container decides which one is reported when several are missing.
    int id;
    missingId: {
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // All three lookups returned non-null views; the root is cast to ConstraintLayout.
      return new NeighbordhoodListItemBinding((ConstraintLayout) rootView, itemName, radio, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
