package com.brisavik.transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Both fields are TabLayout instances. getRoot hands back rootView, while tabLayout is the field
 * for working with the tabs.
 */
public final class TabButtonsBinding implements ViewBinding {
  @NonNull
  public final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  public TabButtonsBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns rootView, never tabLayout, and is never null.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
