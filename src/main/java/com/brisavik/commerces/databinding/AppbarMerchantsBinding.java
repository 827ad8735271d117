/*
 * Binds the appbar_merchants layout to typed references. Both inflate overloads build the view
 * tree and hand its root to bind, which requires one child TextView and pairs it with the root
 * LinearLayout. If that child is absent, bind throws a NullPointerException naming its resource,
 * so a layout edit that drops the id fails as soon as the binding is made.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

/** View binding of layout appbar_merchants. */
public final class AppbarMerchantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleMerchants;

  private AppbarMerchantsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleMerchants) {
    this.rootView = rootView;
    this.titleMerchants = titleMerchants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarMerchantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.appbar_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarMerchantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleMerchants;
      TextView titleMerchants = ViewBindings.findChildViewById(rootView, id);
      if (titleMerchants == null) {
        break missingId;
      }

      return new AppbarMerchantsBinding((LinearLayout) rootView, titleMerchants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
