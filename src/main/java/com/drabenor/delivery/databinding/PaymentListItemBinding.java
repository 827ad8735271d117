/*
 * Binds a payment row whose root is a CardView holding a card-number label, an inner container and
 * a radio button. inflate loads R.layout.payment_list_item, and bind resolves these children. It
 * returns a binding or throws for the first missing ID.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class PaymentListItemBinding implements ViewBinding {
  /**
   * bind casts the passed root to CardView, so changing the layout's root element type breaks
   * binding with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioButton radio;

  public PaymentListItemBinding(@NonNull CardView rootView, @NonNull TextView cardNumber, @NonNull ConstraintLayout container, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.container = container;
    this.radio = radio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card itself, then adds it to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardNumber, container, radio; the first null breaks out with id left on that
    // view's ID.
    missingId: {
      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new PaymentListItemBinding((CardView) rootView, cardNumber, container, radio);
    }
    // For example, a missing radio yields a message ending in id/radio, thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
