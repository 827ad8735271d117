/*
 * Binds a list item holding an attribute name, a ProductQuantity control and a not-available
 * container. inflate loads R.layout.multiple_attribute_selection_item, and bind resolves the three
 * children in order. It returns a binding or throws for the first child it cannot find.
 * ProductQuantity is a project view looked up directly, not through a nested binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.drabenor.delivery.customviews.ProductQuantity;

import androidx.viewbinding.ViewBinding;

public final class MultipleAttributeSelectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attributeName;

  /**
   * Typed as the project's ProductQuantity view; if the view under R.id.productQuantity has
   * another type, the generic lookup in bind fails with ClassCastException at assignment.
   */
  @NonNull
  public final ProductQuantity productQuantity;

  @NonNull
  public final ConstraintLayout notAvailableContainer;

  public MultipleAttributeSelectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attributeName, @NonNull ProductQuantity productQuantity, @NonNull ConstraintLayout notAvailableContainer) {
    this.rootView = rootView;
    this.attributeName = attributeName;
    this.productQuantity = productQuantity;
    this.notAvailableContainer = notAvailableContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleAttributeSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleAttributeSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply while keeping control
    // of when the view is added.
    View root = inflater.inflate(R.layout.multiple_attribute_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleAttributeSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the constructor call; id then holds that view's ID,
    // e.g. R.id.notAvailableContainer if only it is missing.
    missingId: {
      id = R.id.attributeName;
      TextView attributeName = ViewBindings.findChildViewById(rootView, id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      ProductQuantity productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.notAvailableContainer;
      ConstraintLayout notAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableContainer == null) {
        break missingId;
      }

      return new MultipleAttributeSelectionItemBinding((ConstraintLayout) rootView, attributeName, productQuantity, notAvailableContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
