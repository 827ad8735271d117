/*
 * Gives the QR card confirmation layout's code its eight views: five texts, the dateExp input
 * layout, and the continue and cancel buttons. inflate builds the layout and passes its root to
 * bind, which looks the views up in field order. The first missing view aborts with a
 * NullPointerException naming its id, so bind yields a binding only from a complete set.
 */
package com.drabenor.qrpayment.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.qrpayment.R;

import android.view.View;
import androidx.annotation.NonNull;
import com.design.system.components.button.PLXButton;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QrPaymentCardConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView productTypeTextView;

  @NonNull
  public final TextView numberCard;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final TextView helpMessageTextView;

  @NonNull
  public final TextInputLayout dateExp;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton cancelButton;

  /**
   * Public and unchecked: it stores whatever references it is given, so a binding built here skips
   * bind's id checks.
   */
  public QrPaymentCardConfirmationLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView productTypeTextView, @NonNull TextView numberCard, @NonNull TextView amountTextView, @NonNull TextView currencyTextView, @NonNull TextView helpMessageTextView, @NonNull TextInputLayout dateExp, @NonNull PLXButton continueButton, @NonNull PLXButton cancelButton) {
    this.rootView = rootView;
    this.productTypeTextView = productTypeTextView;
    this.numberCard = numberCard;
    this.amountTextView = amountTextView;
    this.currencyTextView = currencyTextView;
    this.helpMessageTextView = helpMessageTextView;
    this.dateExp = dateExp;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Declared as View; use rootView when the ConstraintLayout type is needed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrPaymentCardConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrPaymentCardConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind rather than the parent.
    // addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.qr_payment_card_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrPaymentCardConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it still holds the id that failed.
    int id;
    // Lookups run in declaration order inside this labelled block; each null breaks to the throw
    // after it, so later views are not searched.
    missingId: {
      id = R.id.productTypeTextView;
      TextView productTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTypeTextView == null) {
        break missingId;
      }

      id = R.id.numberCard;
      TextView numberCard = ViewBindings.findChildViewById(rootView, id);
      if (numberCard == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.helpMessageTextView;
      TextView helpMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpMessageTextView == null) {
        break missingId;
      }

      id = R.id.dateExp;
      TextInputLayout dateExp = ViewBindings.findChildViewById(rootView, id);
      if (dateExp == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the local variable asks for, so a view of another
      // class under this id fails with ClassCastException on assignment.
      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      PLXButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new QrPaymentCardConfirmationLayoutBinding((ConstraintLayout) rootView, productTypeTextView, numberCard, amountTextView, currencyTextView, helpMessageTextView, dateExp, continueButton, cancelButton);
    }
    // For instance, if only helpMessageTextView is missing, the first four lookups pass, id equals
    // R.id.helpMessageTextView, and the message ends with a name of the form
    // package:id/helpMessageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
