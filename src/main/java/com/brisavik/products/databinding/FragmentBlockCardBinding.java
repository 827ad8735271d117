/*
 * Binds fragment_block_card under a ConstraintLayout root. It requires linear_dots,
 * product_card_container and product_container, in that order. Only the nested
 * PlxCardLayoutBinding built from product_card_container is kept.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavik.products.R;

public final class FragmentBlockCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlxCardLayoutBinding productCardContainer;

  public FragmentBlockCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlxCardLayoutBinding productCardContainer) {
    this.rootView = rootView;
    this.productCardContainer = productCardContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflated without a parent, so the caller attaches the root.
    View root = inflater.inflate(R.layout.fragment_block_card, null, false);
    int i = R.id.linear_dots;
    LinearLayout linearDots = (LinearLayout) ViewBindings.findChildViewById(root, i);
    if (linearDots != null) {
      i = R.id.product_card_container;
      // Taken as a plain View and handed to PlxCardLayoutBinding.bind, which builds the nested
      // binding from it.
      View productCardContainer = ViewBindings.findChildViewById(root, i);
      if (productCardContainer != null) {
        // Built before product_container is checked, so a missing product_container still throws
        // after this step.
        PlxCardLayoutBinding productCardContainerBinding = PlxCardLayoutBinding.bind(productCardContainer);
        i = R.id.product_container;
        ConstraintLayout productContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
        if (productContainer != null) {
          return new FragmentBlockCardBinding((ConstraintLayout) root, productCardContainerBinding);
        }
      }
    }
    // i names the first id whose lookup failed, for example product_container when the first two
    // were found.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
