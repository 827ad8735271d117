package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding class for a product item layout.
 * This class holds references to the UI components of a product item view.
 * The binding class provides a type-safe way to access views defined in the layout.
 */
public final class PlxItemProductBinding implements ViewBinding {


    /**
     * Root view of the product item layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Binding object representing the UI components of the included product card layout.
     */
    @NonNull
    public final PlxCardLayoutBinding productCardContainer;

    /**
     * Initializes the ViewBinding for a product item layout.
     *
     * @param rootLayout  The root view of the product item layout.
     * @param productCardContainer  The PlxCardLayoutBinding instance representing the UI components of the card.
     */
    public PlxItemProductBinding(@NonNull ConstraintLayout rootLayout, @NonNull PlxCardLayoutBinding productCardContainer) {
        // Both references are stored as given; productCardContainer belongs to the card layout nested inside
        // this item layout.
        this.rootLayout = rootLayout;
        this.productCardContainer = productCardContainer;
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root {@link ConstraintLayout} representing the product item layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer item layout; the card's own root is productCardContainer.getRoot().
        return rootLayout;
    }

  @NonNull
  public static PlxItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plx_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_card_container;
      View productCardContainerView = ViewBindings.findChildViewById(rootView, id);
      if (productCardContainerView == null) {
        break missingId;
      }
      PlxCardLayoutBinding productCardContainer = PlxCardLayoutBinding.bind(productCardContainerView);

      return new PlxItemProductBinding((ConstraintLayout) rootView, productCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
