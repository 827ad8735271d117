/*
 * Inflates or binds activity_products_list: an included app bar wrapped in its own binding, a
 * product RecyclerView and two text views, error and empty. bind checks the ids in a fixed order
 * and throws NullPointerException naming the first absent one. Both inflate overloads end in bind.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

/**
 * View binding for activity_products_list.xml: the views that ProductListActivity looks up.
 */
public final class ActivityProductsListBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAppBarProductsBinding includeAppBar;
  @NonNull
  public final RecyclerView recyclerProducts;
  @NonNull
  public final TextView error;
  @NonNull
  public final TextView empty;

  /**
   * Private, so bind is the only place a binding is built.
   */
  private ActivityProductsListBinding(@NonNull LinearLayout rootView, @NonNull IncludeAppBarProductsBinding includeAppBar, @NonNull RecyclerView recyclerProducts, @NonNull TextView error, @NonNull TextView empty) {
    this.rootView = rootView;
    this.includeAppBar = includeAppBar;
    this.recyclerProducts = recyclerProducts;
    this.error = error;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_products_list, parent, false);
    // attachToParent true needs a non-null parent; the inflate call above keeps attachToRoot
    // false, so this addView is the only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if empty is absent, the three earlier lookups succeeded and
    // the message names R.id.empty's resource name.
    missingId: {
      // The app bar is checked first; its view is found by the include id and mapped by
      // IncludeAppBarProductsBinding.bind before the list is looked up.
      id = R.id.includeAppBar;
      View includeAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBarView == null) {
        break missingId;
      }
      IncludeAppBarProductsBinding binding_includeAppBar = IncludeAppBarProductsBinding.bind(includeAppBarView);
      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout at the top of the layout.
      return new ActivityProductsListBinding((LinearLayout) rootView, binding_includeAppBar, recyclerProducts, error, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
