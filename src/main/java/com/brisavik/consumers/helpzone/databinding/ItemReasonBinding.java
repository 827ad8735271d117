/*
 * Binds one row of the reason list: inflate() creates the row view and bind() finds its text,
 * radio image and information area. bind() also works on a row view that already exists. It checks
 * the three children in order and throws naming the first missing one.
 */
package com.brisavik.consumers.helpzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavik.consumers.helpzone.R;

/**
 * Binding of item_reason: one contact reason row with its radio mark and information button.
 */
public final class ItemReasonBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatTextView contentTextView;
  public final AppCompatImageView radioImageView;
  public final FrameLayout informationFrameLayout;

  public ItemReasonBinding(ConstraintLayout rootView, AppCompatTextView contentTextView,
      AppCompatImageView radioImageView, FrameLayout informationFrameLayout) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.radioImageView = radioImageView;
    this.informationFrameLayout = informationFrameLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached here, so the root gets the parent's layout params;
    // attaching is done separately below, and only if asked.
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReasonBinding bind(View rootView) {
    int id = R.id.contentTextView;
    AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
    if (contentTextView != null) {
      id = R.id.radioImageView;
      AppCompatImageView radioImageView = ViewBindings.findChildViewById(rootView, id);
      if (radioImageView != null) {
        id = R.id.informationFrameLayout;
        FrameLayout informationFrameLayout = ViewBindings.findChildViewById(rootView, id);
        if (informationFrameLayout != null) {
          // The cast assumes the layout's root is a ConstraintLayout; a different root type fails
          // here with ClassCastException.
          return new ItemReasonBinding((ConstraintLayout) rootView, contentTextView, radioImageView, informationFrameLayout);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
