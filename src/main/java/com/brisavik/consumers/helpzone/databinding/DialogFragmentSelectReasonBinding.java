/*
 * Inflates the reason-selection dialog layout and collects its reason list, cancel area and accept
 * button into one object. inflate() builds a detached view tree and looks up each required child
 * in turn. At the first one absent it throws with that view's resource name instead of returning a
 * partial binding.
 */
package com.brisavik.consumers.helpzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.design.system.components.button.PLXButton;
import com.brisavik.consumers.helpzone.R;

/**
 * Binding of dialog_fragment_select_reason: the reason list, the cancel area and the accept button.
 */
public final class DialogFragmentSelectReasonBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final RecyclerView reasonRecyclerView;
  public final FrameLayout cancelFrameLayout;
  public final PLXButton acceptButton;

  public DialogFragmentSelectReasonBinding(ConstraintLayout rootView, RecyclerView reasonRecyclerView,
      FrameLayout cancelFrameLayout, PLXButton acceptButton) {
    this.rootView = rootView;
    this.reasonRecyclerView = reasonRecyclerView;
    this.cancelFrameLayout = cancelFrameLayout;
    this.acceptButton = acceptButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentSelectReasonBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the root is created detached and gets no layout params
    // from a parent; the caller adds getRoot() where it needs it.
    View rootView = inflater.inflate(R.layout.dialog_fragment_select_reason, null, false);
    int id = R.id.reasonRecyclerView;
    RecyclerView reasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (reasonRecyclerView != null) {
      id = R.id.cancelFrameLayout;
      FrameLayout cancelFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelFrameLayout != null) {
        id = R.id.acceptButton;
        PLXButton acceptButton = ViewBindings.findChildViewById(rootView, id);
        if (acceptButton != null) {
          return new DialogFragmentSelectReasonBinding((ConstraintLayout) rootView, reasonRecyclerView, cancelFrameLayout, acceptButton);
        }
      }
    }
    // Reached only when a lookup returned null, with id naming that view; e.g. if the cancel area
    // is absent, the message names cancelFrameLayout's resource.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
