/*
 * Binds fragment_place_comments: a comment TextView, a comment RecyclerView and two ProgressBars
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind fetches each
 * view and stops at the first absent one with a NullPointerException naming it. Otherwise it
 * returns a holder whose fields never change.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPlaceCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * loading and progressBar are two different ProgressBar views with their own ids, and both are
   * required.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Takes views directly, so a caller that already holds them can build the holder without
   * lookups; no null checks are made here.
   */
  public FragmentPlaceCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment, @NonNull RecyclerView commentList, @NonNull ProgressBar progressBar, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentList = commentList;
    this.progressBar = progressBar;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is attached with addView only when attachToParent
   * is true, and the returned binding refers to the same root either way.
   */
  @NonNull
  public static FragmentPlaceCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Checked last, so if both ProgressBars are absent the error names progressBar.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; other root classes throw
      // ClassCastException.
      return new FragmentPlaceCommentsBinding((ConstraintLayout) rootView, comment, commentList, progressBar, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
