/*
 * Binds the promotions filter layout: the product list container and the apply-filters button.
 * Instances come only through inflate() or bind(), since the constructor is private. bind() checks
 * the two children in order and throws naming the first absent one.
 */
package com.brisavik.consumers.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.promotions.R;

/** View binding of layout plx_filter_layout. */
public final class PlxFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearListProducts;

  @NonNull
  public final Button btnApplyFilters;

  private PlxFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearListProducts, @NonNull Button btnApplyFilters) {
    this.rootView = rootView;
    this.linearListProducts = linearListProducts;
    this.btnApplyFilters = btnApplyFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plx_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() is the single place that checks children, so both inflate paths and outside callers
    // share one failure rule.
    return bind(root);
  }

  @NonNull
  public static PlxFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearListProducts;
      LinearLayout linearListProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearListProducts == null) {
        break missingId;
      }

      // The resource id is btn_apply_filters while the field is btnApplyFilters; search the layout
      // for the underscored id.
      id = R.id.btn_apply_filters;
      Button btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      return new PlxFilterLayoutBinding((LinearLayout) rootView, linearListProducts, btnApplyFilters);
    }
    // E.g. a layout lacking the button leaves id at R.id.btn_apply_filters, and the thrown message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
