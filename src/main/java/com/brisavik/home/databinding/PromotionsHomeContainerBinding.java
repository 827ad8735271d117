/*
 * Inflates or binds the promotions container layout, holding its root LinearLayout, the
 * RecyclerView and the more-promotions TextView. Both inflate overloads end in bind, which checks
 * the two children in order and throws a NullPointerException naming the first one missing.
 */
package com.brisavik.home.databinding;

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
import com.brisavik.home.R;

/**
 * View binding for promotions_home_container.xml: the views that HomeFragment looks up.
 */
public final class PromotionsHomeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView btnPlxPromotionsMore;

  /**
   * Private, so instances come only from bind after both views are found.
   */
  private PromotionsHomeContainerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView btnPlxPromotionsMore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btnPlxPromotionsMore = btnPlxPromotionsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsHomeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params; attaching happens
    // below, once, through addView.
    View root = inflater.inflate(R.layout.promotions_home_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still leaves the root added to the parent.
    return bind(root);
  }

  @NonNull
  public static PromotionsHomeContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.btn_plx_promotions_more;
      TextView btnPlxPromotionsMore = ViewBindings.findChildViewById(rootView, id);
      if (btnPlxPromotionsMore == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind fails with ClassCastException on any other root
      // type.
      return new PromotionsHomeContainerBinding((LinearLayout) rootView, recyclerView, btnPlxPromotionsMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
