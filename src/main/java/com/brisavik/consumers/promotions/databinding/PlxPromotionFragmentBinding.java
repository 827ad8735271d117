/*
 * Binds the promotions screen layout: an included app bar with its own binding, a filter card with
 * a close button, a product list container, apply and clean buttons, and a FrameLayout container.
 * bind() looks up the seven required ids in order. The app bar's view is turned into a
 * PlxAppbarPromotionsBinding before the rest are checked. So if the app bar lacks one of its own
 * views, that nested bind() throws first, naming the app bar's missing view, before any later view
 * here is looked up.
 */
package com.brisavik.consumers.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.promotions.R;

/** View binding of layout plx_promotion_fragment. */
public final class PlxPromotionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included app bar; its views are reached as app.backArrow,
   * app.filtersButton and so on.
   */
  @NonNull
  public final PlxAppbarPromotionsBinding app;

  @NonNull
  public final LinearLayout containerFiltersCardView;

  @NonNull
  public final ImageView close;

  /**
   * Uses the same ids as PlxFilterLayoutBinding (linearListProducts, btn_apply_filters), but they
   * are looked up in this layout's own tree.
   */
  @NonNull
  public final LinearLayout linearListProducts;

  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final Button btnCleanFilters;

  @NonNull
  public final FrameLayout promotionsFragmentContainer;

  private PlxPromotionFragmentBinding(@NonNull LinearLayout rootView, @NonNull PlxAppbarPromotionsBinding app, @NonNull LinearLayout containerFiltersCardView, @NonNull ImageView close, @NonNull LinearLayout linearListProducts, @NonNull Button btnApplyFilters, @NonNull Button btnCleanFilters, @NonNull FrameLayout promotionsFragmentContainer) {
    this.rootView = rootView;
    this.app = app;
    this.containerFiltersCardView = containerFiltersCardView;
    this.close = close;
    this.linearListProducts = linearListProducts;
    this.btnApplyFilters = btnApplyFilters;
    this.btnCleanFilters = btnCleanFilters;
    this.promotionsFragmentContainer = promotionsFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxPromotionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxPromotionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plx_promotion_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxPromotionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app;
      // The view under id app is the include's root; it is not kept here, only the binding built
      // from it.
      View appView = ViewBindings.findChildViewById(rootView, id);
      if (appView == null) {
        break missingId;
      }
      // PlxAppbarPromotionsBinding.bind() casts this view to LinearLayout and checks its five
      // children, so the included layout must keep that root type.
      PlxAppbarPromotionsBinding app = PlxAppbarPromotionsBinding.bind(appView);

      id = R.id.containerFiltersCardView;
      LinearLayout containerFiltersCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerFiltersCardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.linearListProducts;
      LinearLayout linearListProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearListProducts == null) {
        break missingId;
      }

      id = R.id.btn_apply_filters;
      Button btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btn_clean_filters;
      Button btnCleanFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanFilters == null) {
        break missingId;
      }

      id = R.id.promotionsFragmentContainer;
      FrameLayout promotionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionsFragmentContainer == null) {
        break missingId;
      }

      return new PlxPromotionFragmentBinding((LinearLayout) rootView, app, containerFiltersCardView, close, linearListProducts, btnApplyFilters, btnCleanFilters, promotionsFragmentContainer);
    }
    // id here comes from the outer lookups only; a failure inside the app bar throws from the
    // nested bind() with that binding's own id instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
