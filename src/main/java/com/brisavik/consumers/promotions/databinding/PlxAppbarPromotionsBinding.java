/*
 * Binds the promotions app bar layout: back arrow, title, a filters area with its button, and a
 * fade view. The constructor is private, so instances come only from inflate() or bind(). bind()
 * returns one only if all five children are present; otherwise it throws naming the missing one.
 * PlxPromotionFragmentBinding calls bind() on its included app bar view to build its nested
 * binding.
 */
package com.brisavik.consumers.promotions.databinding;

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
import com.brisavik.consumers.promotions.R;

/** View binding of layout plx_appbar_promotions. */
public final class PlxAppbarPromotionsBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; read it through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView titleAppbar;

  /**
   * filters and fade are kept as plain View, so only generic View operations apply to them without
   * a cast.
   */
  @NonNull
  public final View filters;

  @NonNull
  public final View fade;

  @NonNull
  public final ImageView filtersButton;

  private PlxAppbarPromotionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow, @NonNull TextView titleAppbar, @NonNull View filters, @NonNull View fade, @NonNull ImageView filtersButton) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.titleAppbar = titleAppbar;
    this.filters = filters;
    this.fade = fade;
    this.filtersButton = filtersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxAppbarPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxAppbarPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attach false gives the root the parent's params, and attaching waits on the
    // flag; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.plx_appbar_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxAppbarPromotionsBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.filters;
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.fade;
      View fade = ViewBindings.findChildViewById(rootView, id);
      if (fade == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      ImageView filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot()'s return type; any other root element
      // type fails here.
      return new PlxAppbarPromotionsBinding((LinearLayout) rootView, backArrow, titleAppbar, filters, fade, filtersButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
