/*
 * Binds the promotion list layout: the RecyclerView of promotions and an included empty-data
 * layout with its own binding. bind() first finds the include's view and binds it, then finds the
 * list. If either is missing, it throws with that id's resource name.
 */
package com.brisavik.consumers.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.promotions.R;

/** View binding of layout promotion_list_fragment. */
public final class PromotionListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the empty-data include; it and the list are both required, so neither may be
   * absent from the layout.
   */
  @NonNull
  public final PlxEmptyDataPromotionsBinding empty;

  @NonNull
  public final RecyclerView recyclerViewPromotions;

  private PromotionListFragmentBinding(@NonNull LinearLayout rootView, @NonNull PlxEmptyDataPromotionsBinding empty, @NonNull RecyclerView recyclerViewPromotions) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerViewPromotions = recyclerViewPromotions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; adding it is
    // left to the flag below.
    View root = inflater.inflate(R.layout.promotion_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      // The include id finds the included layout's root view, and that view is what the nested
      // binding receives.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      PlxEmptyDataPromotionsBinding empty = PlxEmptyDataPromotionsBinding.bind(emptyView);

      id = R.id.recyclerViewPromotions;
      RecyclerView recyclerViewPromotions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromotions == null) {
        break missingId;
      }

      return new PromotionListFragmentBinding((LinearLayout) rootView, empty, recyclerViewPromotions);
    }
    // E.g. with the RecyclerView absent, id is R.id.recyclerViewPromotions here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
