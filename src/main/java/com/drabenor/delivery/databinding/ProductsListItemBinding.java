/*
 * Binds a product list row with image, name, price, discount labels and container, an add button
 * and a selected-quantity area. inflate loads R.layout.products_list_item, and bind looks up nine
 * children by ID in order. It returns a binding holding every view only when all are found, and
 * otherwise throws a NullPointerException naming the first missing ID.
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
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductsListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddProduct;

  @NonNull
  public final TextView discount;

  /**
   * Looked up separately from discount and discountPercent; bind requires all three, so each ID
   * must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout discountContainer;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * A ConstraintLayout found by R.id.selectedItem, separate from selectedQuantity, which bind also
   * requires.
   */
  @NonNull
  public final ConstraintLayout selectedItem;

  @NonNull
  public final TextView selectedQuantity;

  public ProductsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAddProduct, @NonNull TextView discount, @NonNull ConstraintLayout discountContainer, @NonNull TextView discountPercent, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView productPrice, @NonNull ConstraintLayout selectedItem, @NonNull TextView selectedQuantity) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.discount = discount;
    this.discountContainer = discountContainer;
    this.discountPercent = discountPercent;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.selectedItem = selectedItem;
    this.selectedQuantity = selectedQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the row root; with attachToParent true the row
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.products_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsListItemBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break it is the one reported.
    int id;
    // Order is btnAddProduct, discount, discountContainer, discountPercent, productImage,
    // productName, productPrice, selectedItem, selectedQuantity; the first null ends the block and
    // skips construction.
    missingId: {
      id = R.id.btnAddProduct;
      MaterialButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      ConstraintLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      ConstraintLayout selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      id = R.id.selectedQuantity;
      TextView selectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (selectedQuantity == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root is cast to ConstraintLayout,
      // so a different root element fails here with ClassCastException.
      return new ProductsListItemBinding((ConstraintLayout) rootView, btnAddProduct, discount, discountContainer, discountPercent, productImage, productName, productPrice, selectedItem, selectedQuantity);
    }
    // Example: with productPrice and selectedItem both missing, the break happens at productPrice,
    // so the message names productPrice only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
