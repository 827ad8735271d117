/*
 * Binds fragment_neighborhood: two MaterialButtons, a RecyclerView and a title TextView found
 * under a ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind
 * returns a filled instance, or throws naming the first id it could not find, checking in the
 * order btnMap, btnSelect, neighborhoodList, title.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentNeighborhoodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The id btnMap is also used in FragmentMyLocationBinding; each class searches only under its
   * own root, so each one gets the view from its own tree.
   */
  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final RecyclerView neighborhoodList;

  @NonNull
  public final TextView title;

  public FragmentNeighborhoodBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnMap, @NonNull MaterialButton btnSelect, @NonNull RecyclerView neighborhoodList, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.btnSelect = btnSelect;
    this.neighborhoodList = neighborhoodList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout parameters and no attachment.
   */
  @NonNull
  public static FragmentNeighborhoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborhoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_neighborhood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run under rootView only, so a view with the same id elsewhere in the window is not
   * considered.
   */
  @NonNull
  public static FragmentNeighborhoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMap;
      MaterialButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.neighborhoodList;
      RecyclerView neighborhoodList = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodList == null) {
        break missingId;
      }

      id = R.id.title;
      // A view under R.id.title that is not a TextView throws ClassCastException here rather than
      // reaching the missing-view path.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNeighborhoodBinding((ConstraintLayout) rootView, btnMap, btnSelect, neighborhoodList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
