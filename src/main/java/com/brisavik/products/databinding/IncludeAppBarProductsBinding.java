/*
 * Binds the include_app_bar_products layout: a LinearLayout root holding an ImageView and a
 * TextView. The constructor is private, so bind, called directly or through inflate, is the only
 * way to get an instance. It creates one only after finding both children.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

/**
 * View binding for include_app_bar_products.xml: the views that ProductListActivity looks up.
 */
public final class IncludeAppBarProductsBinding implements ViewBinding {
  /**
   * Private, unlike the child fields. Callers reach the root through getRoot, which returns it
   * typed as LinearLayout instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;
  @NonNull
  public final TextView titleAppbar;

  private IncludeAppBarProductsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow, @NonNull TextView titleAppbar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.titleAppbar = titleAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppBarProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppBarProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_app_bar_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppBarProductsBinding bind(@NonNull View rootView) {
    int id;
    // backArrow is looked up first, so if both children are missing, the exception names
    // backArrow.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }
      id = R.id.titleAppbar;
      TextView titleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (titleAppbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new IncludeAppBarProductsBinding((LinearLayout) rootView, backArrow, titleAppbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
