/*
 * Maps the store_item layout to typed views: two image views, four text views, a frame layout and
 * a nested constraint layout, all under a ConstraintLayout root. inflate builds the tree and hands
 * it to bind. bind resolves each child by ID in field order and returns a binding, or throws
 * naming the first ID it could not find.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per required child, and each is non-null once bind returns.
 */
public final class StoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnFavorite;

  @NonNull
  public final TextView commentValue;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final ImageView storeImagen;

  @NonNull
  public final TextView storeName;

  public StoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnFavorite, @NonNull TextView commentValue, @NonNull ConstraintLayout detailContainer, @NonNull ImageView iconFavorite, @NonNull TextView locationValue, @NonNull TextView ratingValue, @NonNull ImageView storeImagen, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.commentValue = commentValue;
    this.detailContainer = detailContainer;
    this.iconFavorite = iconFavorite;
    this.locationValue = locationValue;
    this.ratingValue = ratingValue;
    this.storeImagen = storeImagen;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps attaching under this method's
    // control. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a null result breaks out of this block with id
    // naming that view.
    missingId: {
      id = R.id.btnFavorite;
      FrameLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.commentValue;
      TextView commentValue = ViewBindings.findChildViewById(rootView, id);
      if (commentValue == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.iconFavorite;
      ImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.locationValue;
      TextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      // This view's ID is the snake_case rating_value, unlike its field name, so renaming the ID
      // in the layout must be matched here.
      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.storeImagen;
      ImageView storeImagen = ViewBindings.findChildViewById(rootView, id);
      if (storeImagen == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new StoreItemBinding((ConstraintLayout) rootView, btnFavorite, commentValue, detailContainer, iconFavorite, locationValue, ratingValue, storeImagen, storeName);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
