/*
 * Wraps the views of the fragment_favorites layout so callers reach them through typed fields
 * instead of repeated id lookups. The inflate overloads create the view tree and pass it to bind.
 * bind looks up five required children under the root, wraps the empty one in EmptyResultsBinding,
 * and builds the instance. Fields are final and set once, and getRoot hands back the
 * ConstraintLayout that the host returns or attaches.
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
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, because the element under R.id.empty is handed to
   * EmptyResultsBinding.bind.
   */
  @NonNull
  public final EmptyResultsBinding empty;

  @NonNull
  public final RecyclerView placesList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultCount;

  /**
   * A second ProgressBar, separate from progressBar; each is found by its own id, so both must
   * exist for bind to succeed.
   */
  @NonNull
  public final ProgressBar loading;

  public FragmentFavoritesBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyResultsBinding empty, @NonNull RecyclerView placesList, @NonNull ProgressBar progressBar, @NonNull TextView resultCount, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.empty = empty;
    this.placesList = placesList;
    this.progressBar = progressBar;
    this.resultCount = resultCount;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root itself when asked; attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyResultsBinding empty = EmptyResultsBinding.bind(emptyView);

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

      id = R.id.resultCount;
      TextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException here.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, empty, placesList, progressBar, resultCount, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
