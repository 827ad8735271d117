/*
 * Keeps typed references to the transactions screen's root layout, its app bar, the navigation
 * host container and an included loading layout. bind finds the three children in that order and
 * throws naming the first missing id. The loading layout is wrapped in its own binding rather than
 * kept as a plain view.
 */
package com.brisavik.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transactions.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.design.system.components.databinding.DialogLoadingBinding;

/** View binding of layout activity_transactions. */
public final class ActivityTransactionsBinding implements ViewBinding {
  /**
   * Private, unlike the public children, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar jalsadexAppBar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final DialogLoadingBinding loadingView;

  /**
   * The constructor is private, so instances come only from bind or the inflate methods.
   */
  private ActivityTransactionsBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar jalsadexAppBar, @NonNull FragmentContainerView navHostFragment, @NonNull DialogLoadingBinding loadingView) {
    this.rootView = rootView;
    this.jalsadexAppBar = jalsadexAppBar;
    this.navHostFragment = navHostFragment;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jalsadexAppBar;
      UICustomAppBar jalsadexAppBar = ViewBindings.findChildViewById(rootView, id);
      if (jalsadexAppBar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Found as a plain View and then handed to DialogLoadingBinding.bind, so the field holds a
      // nested binding for the included loading layout.
      View loadingViewView = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewView == null) {
        break missingId;
      }
      DialogLoadingBinding loadingView = DialogLoadingBinding.bind(loadingViewView);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityTransactionsBinding((LinearLayout) rootView, jalsadexAppBar, navHostFragment, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
