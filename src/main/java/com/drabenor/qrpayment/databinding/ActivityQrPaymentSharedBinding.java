/*
 * Looks up the app bar and the fragment host in an inflated QR payment layout and keeps them with
 * its root. inflate feeds bind, which throws if either view is absent.
 */
package com.drabenor.qrpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.drabenor.qrpayment.R;

/**
 * Holds the shared QR payment screen: its app bar and the navigation host of the country's graph.
 */
public final class ActivityQrPaymentSharedBinding implements ViewBinding {
  /**
   * Private, unlike the views; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed its id
   * checks.
   */
  private ActivityQrPaymentSharedBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar appBar,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrPaymentSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrPaymentSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root, not the parent, comes back for bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_payment_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrPaymentSharedBinding bind(@NonNull View rootView) {
    int id;
    // Checks appBar first, then nav_host_fragment; the first missing one leaves id set to it for
    // the message.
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

      return new ActivityQrPaymentSharedBinding((ConstraintLayout) rootView, appBar, navHostFragment);
    }
    // If nav_host_fragment is missing, the message ends with its resource name, such as
    // package:id/nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
