/*
 * Binds one cart_product_list_item row: product name, price, image and a ProductQuantity view from
 * this app's customviews package. inflate builds the row and passes its root to bind. bind
 * resolves the four children in the order name, quantity, price, image and builds the binding only
 * when all are present; otherwise it throws naming the first absent id.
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
import com.drabenor.delivery.customviews.ProductQuantity;

import androidx.viewbinding.ViewBinding;

public final class CartProductListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProductQuantity productQuantity;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView productImage;

  /**
   * productName and productPrice are both TextView and are taken by position, so the call in bind
   * must keep the order of this signature.
   */
  public CartProductListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView productName, @NonNull ProductQuantity productQuantity, @NonNull TextView productPrice, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productPrice = productPrice;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attachToRoot false still gives the row layout params from
    // that parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.cart_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      // The lookup is generic, so a view with this id that is not a ProductQuantity fails with
      // ClassCastException at this assignment instead of reaching the null check.
      ProductQuantity productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      return new CartProductListItemBinding((ConstraintLayout) rootView, productName, productQuantity, productPrice, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
