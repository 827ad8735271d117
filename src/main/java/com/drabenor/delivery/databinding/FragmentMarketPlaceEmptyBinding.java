/*
 * View binding for the empty-marketplace layout that only inflates, with no parent, and then
 * checks that appCompatImageView and title exist before wrapping the root ConstraintLayout.
 * Neither child is kept, so the binding exposes just the root.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.delivery.R;

public final class FragmentMarketPlaceEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentMarketPlaceEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view comes back detached, and its root layout_ attributes are
    // not turned into LayoutParams.
    View root = inflater.inflate(R.layout.fragment_market_place_empty, null, false);

    int id;
    // Either missing child breaks out with id set, and the code after the block throws with that
    // id's resource name.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMarketPlaceEmptyBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
