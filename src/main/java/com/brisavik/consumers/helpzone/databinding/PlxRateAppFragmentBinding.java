/*
 * Binds the rate-app layout: a rating bar, a comment area, a message box with its character
 * counter, and a send button. Both inflate overloads end in bind(). bind() looks up the five
 * required views in order and either returns a complete binding or throws naming the first one it
 * could not find.
 */
package com.brisavik.consumers.helpzone.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.helpzone.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.design.system.components.button.PLXButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class PlxRateAppFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final PLXButton send;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View commentView;

  public PlxRateAppFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText message, @NonNull PLXButton send, @NonNull TextView textCount, @NonNull RatingBar ratingBar, @NonNull View commentView) {
    this.rootView = rootView;
    this.message = message;
    this.send = send;
    this.textCount = textCount;
    this.ratingBar = ratingBar;
    this.commentView = commentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxRateAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxRateAppFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params while
    // the actual add is left to the caller's flag.
    View root = inflater.inflate(R.layout.plx_rate_app_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxRateAppFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so when a break exits the block, id names the one
    // view that was absent.
    missingId: {
      id = R.id.message;
      AppCompatEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send;
      PLXButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.commentView;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PlxRateAppFragmentBinding((ConstraintLayout) rootView, message, send, textCount, ratingBar, commentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
