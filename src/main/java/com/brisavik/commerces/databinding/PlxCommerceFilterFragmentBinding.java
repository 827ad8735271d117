/*
 * Binds the plx_commerce_filter_fragment layout: a ConstraintLayout root holding a back arrow, a
 * hint button, a fade view, a filter icon and a search field. The inflate overloads build the view
 * tree and pass it to bind. bind resolves the five children in field order and throws on the first
 * one absent, so every field of a built instance is non-null.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.SearchView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlxCommerceFilterFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView btnHint;

  @NonNull
  public final View fade;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final SearchView searchCommerce;

  public PlxCommerceFilterFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backArrow, @NonNull AppCompatImageView btnHint, @NonNull View fade, @NonNull AppCompatImageView filter, @NonNull SearchView searchCommerce) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnHint = btnHint;
    this.fade = fade;
    this.filter = filter;
    this.searchCommerce = searchCommerce;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxCommerceFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxCommerceFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, not parent; parent still
    // shapes the layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.plx_commerce_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxCommerceFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_hint;
      AppCompatImageView btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.fade;
      // fade is typed as a plain View, so any widget kind carrying this id satisfies the lookup.
      View fade = ViewBindings.findChildViewById(rootView, id);
      if (fade == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.search_commerce;
      SearchView searchCommerce = ViewBindings.findChildViewById(rootView, id);
      if (searchCommerce == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PlxCommerceFilterFragmentBinding((ConstraintLayout) rootView, backArrow, btnHint, fade, filter, searchCommerce);
    }
    // Reached only through a break, with id set to the lookup that failed; for example, a missing
    // filter view puts the filter resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
