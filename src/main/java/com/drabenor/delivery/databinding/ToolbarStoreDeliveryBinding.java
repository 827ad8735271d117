/*
 * Maps the toolbar_store_delivery layout to typed views: five image views under a ConstraintLayout
 * root. Both inflate overloads build the tree and pass it to bind. bind finds each image by ID and
 * returns a binding, or throws naming the first ID that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarStoreDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView btnHearth;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final ImageView iconNotFavorite;

  public ToolbarStoreDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow, @NonNull ImageView btnHearth, @NonNull ImageView btnInfo, @NonNull ImageView iconFavorite, @NonNull ImageView iconNotFavorite) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnHearth = btnHearth;
    this.btnInfo = btnInfo;
    this.iconFavorite = iconFavorite;
    this.iconNotFavorite = iconNotFavorite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStoreDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarStoreDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so attachToParent true with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.toolbar_store_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarStoreDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup breaks out with id still holding that view's ID.
    missingId: {
      // back_arrow is the only snake_case ID here, while the field is named backArrow.
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btnHearth;
      ImageView btnHearth = ViewBindings.findChildViewById(rootView, id);
      if (btnHearth == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // iconFavorite and iconNotFavorite are both required, so the layout must contain each of
      // them.
      id = R.id.iconFavorite;
      ImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.iconNotFavorite;
      ImageView iconNotFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconNotFavorite == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new ToolbarStoreDeliveryBinding((ConstraintLayout) rootView, backArrow, btnHearth, btnInfo, iconFavorite, iconNotFavorite);
    }
    // The full resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
