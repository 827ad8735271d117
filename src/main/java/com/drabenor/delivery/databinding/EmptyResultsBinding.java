/*
 * View binding for an empty-results layout that only binds a root that already exists. It checks
 * that imageView2 and titleEmpty exist, then keeps titleEmpty plus the root, which it stores
 * twice, as rootView and as constraintLayout.
 */
package com.drabenor.delivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.delivery.R;

public final class EmptyResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView titleEmpty;

  public EmptyResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // imageView2 is required but not kept in a field; only its presence is checked.
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.titleEmpty;
      TextView titleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      return new EmptyResultsBinding((ConstraintLayout) rootView, constraintLayout, titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
