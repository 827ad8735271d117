/*
 * Inflates the layout and exposes its LinearLayout root together with the app bar and the fragment
 * container. Both inflate overloads lead to bind, which locates the two child views by id and then
 * casts the root. Attachment to a parent happens in this code, not inside the inflater, and only
 * when the caller asks for it.
 */
package com.dordenix.balancetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.dordenix.balancetransfer.R;

/** View binding of layout activity_balance_transfer. */
public final class ActivityBalanceTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Private, so instances are created only by bind after both views have been found.
   */
  private ActivityBalanceTransferBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets its layout parameters
    // apply to the new root, and the flag below then decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_balance_transfer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTransferBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so an early break leaves it naming the missing view, for
    // example R.id.nav_host_fragment if the container is absent.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityBalanceTransferBinding((LinearLayout) rootView, appBar, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
