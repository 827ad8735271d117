/*
 * Wraps the two views of the bottom_sheet_more_commerce layout, a list and a close icon, under a
 * ConstraintLayout root. Either inflate overload ends in bind, which can also be called on an
 * already inflated root, and bind checks for both children before building an instance, so every
 * field of a returned binding is non-null.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetMoreCommerceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView moreCommerceRecyclerView;

  @NonNull
  public final ImageView closeImageView;

  public BottomSheetMoreCommerceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView moreCommerceRecyclerView, @NonNull ImageView closeImageView) {
    this.rootView = rootView;
    this.moreCommerceRecyclerView = moreCommerceRecyclerView;
    this.closeImageView = closeImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMoreCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoreCommerceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters; any
    // attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_more_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMoreCommerceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // if both are absent, moreCommerceRecyclerView is reported because it is checked first.
    missingId: {
      id = R.id.moreCommerceRecyclerView;
      RecyclerView moreCommerceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreCommerceRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetMoreCommerceBinding((ConstraintLayout) rootView, moreCommerceRecyclerView, closeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
