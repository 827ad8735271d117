/*
 * Wraps the delivery home layout: a root ConstraintLayout holding a places RecyclerView, two
 * ProgressBars and an included empty-results layout exposed through its own EmptyResultsBinding.
 * Inflating passes the root to bind, which finds the four children by id in order. It builds the
 * binding only when all are present and throws with the first missing id otherwise.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyResultsBinding empty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView placesList;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentDeliveryHomeBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyResultsBinding empty, @NonNull ProgressBar loading, @NonNull RecyclerView placesList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.loading = loading;
    this.placesList = placesList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself; a true flag is honoured by
    // the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      // The included layout is located as a plain View first, and only a found view is passed to
      // EmptyResultsBinding.bind, which wraps it in a nested binding.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyResultsBinding empty = EmptyResultsBinding.bind(emptyView);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.placesList;
      RecyclerView placesList = ViewBindings.findChildViewById(rootView, id);
      if (placesList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentDeliveryHomeBinding((ConstraintLayout) rootView, empty, loading, placesList, progressBar);
    }
    // Example: if placesList is missing, id is R.id.placesList at this point and progressBar is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
