/*
 * Binds fragment_place_detail: a cart area with its total and quantity labels, two RecyclerViews,
 * info and search containers, a SearchView and a nested toolbar binding. The inflate overloads
 * create the tree and pass it to bind. bind looks up the nine children in a fixed order and wraps
 * the toolbar view with ToolbarStoreDeliveryBinding.bind. It then either returns the holder or
 * throws naming the first id it could not find. Every field is final and set once in the
 * constructor, so each inflated tree needs its own binding.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import android.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPlaceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout; a view under R.id.cartButton of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cartButton;

  @NonNull
  public final RecyclerView categoriesCarousel;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * The framework android.widget.SearchView; an androidx SearchView under this id is not a
   * subclass of it and would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchPlace;

  /**
   * Nested binding for the view under R.id.storeDetailBarLayout, giving access to its children
   * through ToolbarStoreDeliveryBinding.
   */
  @NonNull
  public final ToolbarStoreDeliveryBinding storeDetailBarLayout;

  @NonNull
  public final TextView cartLblTotal;

  @NonNull
  public final TextView cartQuantity;

  /**
   * Argument order must match the constructor call in bind; swapping two views of the same type,
   * such as the two RecyclerViews, would compile but mix them up.
   */
  public FragmentPlaceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cartButton, @NonNull RecyclerView categoriesCarousel, @NonNull RecyclerView categoriesList, @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout searchContainer, @NonNull SearchView searchPlace, @NonNull ToolbarStoreDeliveryBinding storeDetailBarLayout, @NonNull TextView cartLblTotal, @NonNull TextView cartQuantity) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.categoriesCarousel = categoriesCarousel;
    this.categoriesList = categoriesList;
    this.infoContainer = infoContainer;
    this.searchContainer = searchContainer;
    this.searchPlace = searchPlace;
    this.storeDetailBarLayout = storeDetailBarLayout;
    this.cartLblTotal = cartLblTotal;
    this.cartQuantity = cartQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartButton;
      ConstraintLayout cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.categoriesCarousel;
      RecyclerView categoriesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (categoriesCarousel == null) {
        break missingId;
      }

      id = R.id.categoriesList;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchPlace;
      SearchView searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

      id = R.id.storeDetailBarLayout;
      // Looked up as a plain View because it is bound as a whole by
      // ToolbarStoreDeliveryBinding.bind rather than stored directly.
      View storeDetailBarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailBarLayoutView == null) {
        break missingId;
      }
      ToolbarStoreDeliveryBinding storeDetailBarLayout = ToolbarStoreDeliveryBinding.bind(storeDetailBarLayoutView);

      // cartLblTotal and cartQuantity are checked after the toolbar, so a missing toolbar is
      // reported before any missing cart label.
      id = R.id.cartLblTotal;
      TextView cartLblTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartLblTotal == null) {
        break missingId;
      }

      id = R.id.cartQuantity;
      TextView cartQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cartQuantity == null) {
        break missingId;
      }

      return new FragmentPlaceDetailBinding((ConstraintLayout) rootView, cartButton, categoriesCarousel, categoriesList, infoContainer, searchContainer, searchPlace, storeDetailBarLayout, cartLblTotal, cartQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
