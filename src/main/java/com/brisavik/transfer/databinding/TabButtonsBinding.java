/*
 * Binds the tab_buttons layout, whose root view is itself a TabLayout, so rootView and tabLayout
 * hold the same object. inflate builds the view and passes it to bind, which casts the root and
 * wraps it.
 */
package com.brisavik.transfer.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisavik.transfer.R;
import com.google.android.material.tabs.TabLayout;

public final class TabButtonsBinding implements ViewBinding {
  @NonNull
  public final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  public TabButtonsBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the bare root. When attachToParent is true,
    // addView attaches it afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.tab_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root must be a TabLayout. Any other view type fails this cast with a
    // ClassCastException.
    TabLayout tabLayout = (TabLayout) rootView;
    return new TabButtonsBinding(tabLayout, tabLayout);
  }
}
