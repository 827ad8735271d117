/*
 * View binding for a title-and-price item, built only from a root that is already inflated. bind
 * finds the price and title TextViews under it and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.drabenor.delivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.delivery.R;

public final class ItemTitlePriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  public ItemTitlePriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitlePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // price is checked before title, so when both are absent the message names price.
      id = R.id.price;
      // Looks only below the root; null sends control to the throw after the block.
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other view type throws ClassCastException.
      return new ItemTitlePriceBinding((ConstraintLayout) rootView, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
