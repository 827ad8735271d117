/*
 * Binds the promotion detail layout: an app bar, the promotion image, the category, name, validity
 * and products texts, and a WebView for the description. Both inflate overloads lead to bind().
 * bind() checks the seven required views in order and throws with the resource name of the first
 * missing one. The constructor is private, so no other path creates an instance.
 */
package com.brisavik.consumers.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.promotions.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

/** View binding of layout promotion_detail_fragment. */
public final class PromotionDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView namePromotion;

  @NonNull
  public final TextView validTo;

  @NonNull
  public final TextView products;

  /**
   * A WebView rather than a TextView, so the description is shown through WebView methods instead
   * of setText.
   */
  @NonNull
  public final WebView descriptionPromotion;

  private PromotionDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull ImageView imgPromotion, @NonNull TextView category, @NonNull TextView namePromotion, @NonNull TextView validTo, @NonNull TextView products, @NonNull WebView descriptionPromotion) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgPromotion = imgPromotion;
    this.category = category;
    this.namePromotion = namePromotion;
    this.validTo = validTo;
    this.products = products;
    this.descriptionPromotion = descriptionPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params without
    // adding it; the flag then decides the add.
    View root = inflater.inflate(R.layout.promotion_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break out of this block leaves id naming the absent
    // view; e.g. with no valid_to view, id stays R.id.valid_to.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imgPromotion;
      ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Resource ids mix styles: name_promotion and valid_to are underscored, while their fields
      // are camel-cased.
      id = R.id.name_promotion;
      TextView namePromotion = ViewBindings.findChildViewById(rootView, id);
      if (namePromotion == null) {
        break missingId;
      }

      id = R.id.valid_to;
      TextView validTo = ViewBindings.findChildViewById(rootView, id);
      if (validTo == null) {
        break missingId;
      }

      id = R.id.products;
      TextView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.descriptionPromotion;
      WebView descriptionPromotion = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPromotion == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one.
      return new PromotionDetailFragmentBinding((LinearLayout) rootView, appBar, imgPromotion, category, namePromotion, validTo, products, descriptionPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller catching only other exception types will
    // not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
