/*
 * Binds the product detail layout to typed fields. inflate loads R.layout.fragment_product_detail
 * and hands the root to bind, which looks up each required child by ID. bind either builds an
 * instance holding every view or throws naming the first absent ID. The comment text area and the
 * quantity control are included layouts, bound through their own binding classes and exposed as
 * nested bindings rather than raw views. All fields are final and set once in the constructor, so
 * a binding reflects the view tree it was built from.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.widget.ImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.jalsadex.ui.databinding.UiCustomTextAreaBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * bind casts the passed view to CoordinatorLayout, so a layout whose root element is another
   * type fails there with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addToCartBtn;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backArrow;

  /**
   * Binding for the included text-area layout, not a View; its root is the view found under
   * R.id.customCommentInclude, and its own fields reach the inner widgets.
   */
  @NonNull
  public final UiCustomTextAreaBinding customCommentInclude;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ConstraintLayout discountContainer;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final RecyclerView productAttributes;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productFor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Nested binding built from the view found under R.id.quantityLayout, the last lookup in bind.
   */
  @NonNull
  public final ProductQuantityBinding quantityLayout;

  public FragmentProductDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton addToCartBtn, @NonNull AppBarLayout appBar, @NonNull ImageView backArrow, @NonNull UiCustomTextAreaBinding customCommentInclude, @NonNull TextView discount, @NonNull ConstraintLayout discountContainer, @NonNull TextView discountPercent, @NonNull RecyclerView productAttributes, @NonNull TextView productDescription, @NonNull TextView productFor, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView productPrice, @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollContent, @NonNull ProductQuantityBinding quantityLayout) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.appBar = appBar;
    this.backArrow = backArrow;
    this.customCommentInclude = customCommentInclude;
    this.discount = discount;
    this.discountContainer = discountContainer;
    this.discountPercent = discountPercent;
    this.productAttributes = productAttributes;
    this.productDescription = productDescription;
    this.productFor = productFor;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.progressBar = progressBar;
    this.scrollContent = scrollContent;
    this.quantityLayout = quantityLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the XML root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent only supplies layout params.
    // The view is added by hand below, and bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup; after a break it still names the view that was not
    // found, so the message below points to the first missing one.
    int id;
    // Lookups run in order and break out of this labeled block on the first null, which skips the
    // return and falls through to the throw.
    missingId: {
      id = R.id.addToCartBtn;
      MaterialButton addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Looked up by the XML ID back_arrow but stored in the field backArrow.
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.customCommentInclude;
      View customCommentIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (customCommentIncludeView == null) {
        break missingId;
      }
      // Binding the include can itself throw if that layout lacks its own required views. It runs
      // before the later lookups, so such an error surfaces before a missing discount or later
      // view is reported.
      UiCustomTextAreaBinding customCommentInclude = UiCustomTextAreaBinding.bind(customCommentIncludeView);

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

      id = R.id.productAttributes;
      RecyclerView productAttributes = ViewBindings.findChildViewById(rootView, id);
      if (productAttributes == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productFor;
      TextView productFor = ViewBindings.findChildViewById(rootView, id);
      if (productFor == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      View quantityLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayoutView == null) {
        break missingId;
      }
      ProductQuantityBinding quantityLayout = ProductQuantityBinding.bind(quantityLayoutView);

      // Reached only when all sixteen lookups succeeded.
      return new FragmentProductDetailBinding((CoordinatorLayout) rootView, addToCartBtn, appBar, backArrow, customCommentInclude, discount, discountContainer, discountPercent, productAttributes, productDescription, productFor, productImage, productName, productPrice, progressBar, scrollContent, quantityLayout);
    }
    // Example: if productName is absent, id still holds R.id.productName, getResourceName gives
    // the full name ending in id/productName, and the message is the fixed prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
