/*
 * Exposes a LinearLayout root and five typed views: a UICustomAppBar, a TextView, a LinearLayout,
 * an include bound as TabButtonsBinding, and a FrameLayout. inflate builds the tree and passes it
 * to bind. bind checks the five IDs in order and throws a NullPointerException naming the first
 * absent one. The included tab view is wrapped in its own binding, so its inner views are reached
 * through tabInclude.
 */
package com.brisavik.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transfer.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

/** View binding of layout activity_transfer. */
public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout containerTabs;

  /**
   * Nested binding of the view with ID tabInclude; its bind can throw for IDs missing inside that
   * include, before fragment_container is looked up.
   */
  @NonNull
  public final TabButtonsBinding tabInclude;

  /**
   * FrameLayout with ID fragment_container; only a reference is kept, and nothing in this class
   * adds content to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull TextView txtTitle, @NonNull LinearLayout containerTabs, @NonNull TabButtonsBinding tabInclude, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.txtTitle = txtTitle;
    this.containerTabs = containerTabs;
    this.tabInclude = tabInclude;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_ attributes unapplied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the exception after the block can report the one that
    // failed.
    int id;
    missingId: {
      id = R.id.appBar;
      // The result is cast to UICustomAppBar at this assignment, so another view class under
      // appBar throws ClassCastException instead of reaching the break.
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.containerTabs;
      LinearLayout containerTabs = ViewBindings.findChildViewById(rootView, id);
      if (containerTabs == null) {
        break missingId;
      }

      id = R.id.tabInclude;
      View tabIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (tabIncludeView == null) {
        break missingId;
      }
      TabButtonsBinding tabInclude = TabButtonsBinding.bind(tabIncludeView);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityTransferBinding((LinearLayout) rootView, appBar, txtTitle, containerTabs, tabInclude, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
