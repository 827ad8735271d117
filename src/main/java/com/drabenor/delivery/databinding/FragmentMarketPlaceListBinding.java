/*
 * Binds fragment_market_place_list by inflating the layout and finding an app bar, a nested market
 * button and a RecyclerView under the root, then exposing them as final fields. inflate feeds
 * bind. bind throws with the resource name of the first absent view, checking in the order app
 * bar, marketOne, recycler.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalsadex.ui.databinding.ButtonMarketPlaceBinding;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentMarketPlaceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Shares its name with its type; inside this class a bare UICustomAppBar in an expression means
   * this field or the local in bind, while in a type position it still means the class.
   */
  @NonNull
  public final UICustomAppBar UICustomAppBar;

  /**
   * A binding from the com.jalsadex.ui.databinding package, produced by
   * ButtonMarketPlaceBinding.bind on the view found under R.id.marketOne.
   */
  @NonNull
  public final ButtonMarketPlaceBinding marketOne;

  @NonNull
  public final RecyclerView recycler;

  public FragmentMarketPlaceListBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar UICustomAppBar, @NonNull ButtonMarketPlaceBinding marketOne, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.UICustomAppBar = UICustomAppBar;
    this.marketOne = marketOne;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call itself never attaches the root; when attachToParent is true the root is
   * added with addView afterwards, so parent must then be non-null.
   */
  @NonNull
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.UICustomAppBar;
      // The lookup result is assigned to a typed local, so a view under this id that is not a
      // UICustomAppBar throws ClassCastException rather than taking the missing-view path.
      UICustomAppBar UICustomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (UICustomAppBar == null) {
        break missingId;
      }

      id = R.id.marketOne;
      View marketOneView = ViewBindings.findChildViewById(rootView, id);
      if (marketOneView == null) {
        break missingId;
      }
      ButtonMarketPlaceBinding marketOne = ButtonMarketPlaceBinding.bind(marketOneView);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentMarketPlaceListBinding((ConstraintLayout) rootView, UICustomAppBar, marketOne, recycler);
    }
    // Reached only through a break; getResourceName turns the saved int id into its name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
