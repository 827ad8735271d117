/*
 * Wraps the views of the fragment_commerce_list layout: fragment containers, a scroll view, a
 * list, a button, a progress bar, two text views and two plain views under a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the root to bind, which looks up all
 * eleven children in a fixed order. It stops at the first one missing, so a returned binding
 * always has every field set. getRoot hands back the same rootView that the public field exposes.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommerceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as plain View, so any kind of view carrying the mapView id satisfies the lookup.
   */
  @NonNull
  public final View mapView;

  @NonNull
  public final Button btnRecommendCommerce;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView resultsQuantity;

  @NonNull
  public final TextView results;

  @NonNull
  public final FragmentContainerView onlineContainer;

  @NonNull
  public final FragmentContainerView promotedContainer;

  public FragmentCommerceListBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView content, @NonNull NestedScrollView scroll, @NonNull View mapView, @NonNull Button btnRecommendCommerce, @NonNull RecyclerView recyclerView, @NonNull View overlayView, @NonNull ProgressBar loading, @NonNull TextView resultsQuantity, @NonNull TextView results, @NonNull FragmentContainerView onlineContainer, @NonNull FragmentContainerView promotedContainer) {
    this.rootView = rootView;
    this.content = content;
    this.scroll = scroll;
    this.mapView = mapView;
    this.btnRecommendCommerce = btnRecommendCommerce;
    this.recyclerView = recyclerView;
    this.overlayView = overlayView;
    this.loading = loading;
    this.resultsQuantity = resultsQuantity;
    this.results = results;
    this.onlineContainer = onlineContainer;
    this.promotedContainer = promotedContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommerceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommerceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters; attaching happens
    // only through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_commerce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommerceListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, and a null result breaks out of the block with
    // that id still set, so the message below names the first missing view in this order.
    missingId: {
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.mapView;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.btnRecommendCommerce;
      // The generic lookup result is cast to Button on assignment; a view with this id but of
      // another type throws ClassCastException instead of reaching the null check.
      Button btnRecommendCommerce = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendCommerce == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The field resultsQuantity is filled from the view whose id is txt_results, not from a view
      // named after the field.
      id = R.id.txt_results;
      TextView resultsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (resultsQuantity == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      // Field and id names differ here and in the next step: onlineContainer comes from
      // containerOnline and promotedContainer from containerPromoted.
      id = R.id.containerOnline;
      FragmentContainerView onlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineContainer == null) {
        break missingId;
      }

      id = R.id.containerPromoted;
      FragmentContainerView promotedContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotedContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several of them share a type, so
      // swapping two of them would still compile but bind the wrong view.
      return new FragmentCommerceListBinding((ConstraintLayout) rootView, content, scroll, mapView, btnRecommendCommerce, recyclerView, overlayView, loading, resultsQuantity, results, onlineContainer, promotedContainer);
    }
    // Converts the numeric id into its resource name to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
