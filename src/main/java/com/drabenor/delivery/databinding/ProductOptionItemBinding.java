/*
 * Binds a product option row with an attribute name, a select button, a ProductQuantity control, a
 * selection label and a selection RecyclerView. inflate loads R.layout.product_option_item, and
 * bind resolves the five children in that order. It returns a binding holding all of them or
 * throws for the first absent ID.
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
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.drabenor.delivery.customviews.ProductQuantity;

import androidx.viewbinding.ViewBinding;

public final class ProductOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attributeName;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final ProductQuantity productQuantity;

  @NonNull
  public final TextView selection;

  /**
   * bind only locates this list; nothing here sets its adapter, so that is left to the code using
   * the binding.
   */
  @NonNull
  public final RecyclerView selectionList;

  public ProductOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attributeName, @NonNull MaterialButton btnSelect, @NonNull ProductQuantity productQuantity, @NonNull TextView selection, @NonNull RecyclerView selectionList) {
    this.rootView = rootView;
    this.attributeName = attributeName;
    this.btnSelect = btnSelect;
    this.productQuantity = productQuantity;
    this.selection = selection;
    this.selectionList = selectionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the inflater never attaches, so the view added below and
    // the one bound are the same row root.
    View root = inflater.inflate(R.layout.product_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null breaks out with id on that view; e.g. a missing btnSelect
    // with attributeName present reports btnSelect.
    missingId: {
      id = R.id.attributeName;
      TextView attributeName = ViewBindings.findChildViewById(rootView, id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      ProductQuantity productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.selection;
      TextView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.selectionList;
      RecyclerView selectionList = ViewBindings.findChildViewById(rootView, id);
      if (selectionList == null) {
        break missingId;
      }

      // All five views were found; rootView is cast to ConstraintLayout.
      return new ProductOptionItemBinding((ConstraintLayout) rootView, attributeName, btnSelect, productQuantity, selection, selectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
