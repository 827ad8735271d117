/*
 * Binds the fragment_attributes_selection layout: an attributes RecyclerView, a continue button,
 * three text views and an included toolbar whose own views are wrapped in a
 * ToolbarHomeDeliveryBinding. bind resolves the children below the root in order. For the toolbar,
 * it first finds the container view by id, then hands it to ToolbarHomeDeliveryBinding.bind and
 * stores that nested binding rather than the raw view. Any id that is not found makes bind throw
 * with the id's resource name.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentAttributesSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attributesList;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Holds a nested binding object rather than a View, so the toolbar's children are reached
   * through that binding's fields.
   */
  @NonNull
  public final ToolbarHomeDeliveryBinding homeBarLayout;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtMinSelection;

  /**
   * The three trailing TextView parameters are matched by position only, so bind must pass
   * txtComplete, txtLeft and txtMinSelection in this order.
   */
  public FragmentAttributesSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView attributesList, @NonNull MaterialButton btnContinue, @NonNull ToolbarHomeDeliveryBinding homeBarLayout, @NonNull TextView txtComplete, @NonNull TextView txtLeft, @NonNull TextView txtMinSelection) {
    this.rootView = rootView;
    this.attributesList = attributesList;
    this.btnContinue = btnContinue;
    this.homeBarLayout = homeBarLayout;
    this.txtComplete = txtComplete;
    this.txtLeft = txtLeft;
    this.txtMinSelection = txtMinSelection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttributesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttributesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the attach is done here by
    // addView and not by the inflater.
    View root = inflater.inflate(R.layout.fragment_attributes_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttributesSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attributesList;
      RecyclerView attributesList = ViewBindings.findChildViewById(rootView, id);
      if (attributesList == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.homeBarLayout;
      View homeBarLayoutView = ViewBindings.findChildViewById(rootView, id);
      // Only a missing toolbar container is reported through this label. Checks on the views
      // inside it are left to ToolbarHomeDeliveryBinding.bind, which runs before txtComplete,
      // txtLeft and txtMinSelection are checked.
      if (homeBarLayoutView == null) {
        break missingId;
      }
      ToolbarHomeDeliveryBinding homeBarLayout = ToolbarHomeDeliveryBinding.bind(homeBarLayoutView);

      id = R.id.txtComplete;
      TextView txtComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtMinSelection;
      TextView txtMinSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtMinSelection == null) {
        break missingId;
      }

      return new FragmentAttributesSelectionBinding((ConstraintLayout) rootView, attributesList, btnContinue, homeBarLayout, txtComplete, txtLeft, txtMinSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
