/*
 * View binding for the payment method item. It inflates or wraps the layout and exposes the
 * paymentDescription TextView together with the root ConstraintLayout. When the TextView is
 * missing, bind throws a NullPointerException whose message names its resource id.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentDescription;

  public PaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentDescription) {
    this.rootView = rootView;
    this.paymentDescription = paymentDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching; the manual addView below keeps the returned view as
    // the item root for bind.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentDescription;
      // Searches only the root's children; the generic return is inferred as TextView, so a view
      // of another type under this id fails with ClassCastException.
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      return new PaymentMethodItemBinding((ConstraintLayout) rootView, paymentDescription);
    }
    // For example, this yields a message ending in id/paymentDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
