/*
 * Holds the voucher screen's seven views: the texts title, amount, to, date and authNumber, and
 * the buttons btnShared and btnGoToHome. inflate creates the layout and passes the root to bind,
 * which resolves the views in that order and throws a NullPointerException naming the first one
 * missing. bind returns a binding only when all seven are found.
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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentQrPaymentVoucherJalsadexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView authNumber;

  @NonNull
  public final PLXButton btnShared;

  @NonNull
  public final PLXButton btnGoToHome;

  /**
   * Public; it copies references as given and checks nothing, so nulls passed here are kept.
   */
  public FragmentQrPaymentVoucherJalsadexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView amount, @NonNull TextView to, @NonNull TextView date, @NonNull TextView authNumber, @NonNull PLXButton btnShared, @NonNull PLXButton btnGoToHome) {
    this.rootView = rootView;
    this.title = title;
    this.amount = amount;
    this.to = to;
    this.date = date;
    this.authNumber = authNumber;
    this.btnShared = btnShared;
    this.btnGoToHome = btnGoToHome;
  }

  /**
   * The return type is View, though the field is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPaymentVoucherJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrPaymentVoucherJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view, while the parent, if any,
    // still shapes its layout params. Attaching happens by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_payment_voucher_jalsadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPaymentVoucherJalsadexBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error below can name it.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The field authNumber maps to the layout id auth_number.
      id = R.id.auth_number;
      TextView authNumber = ViewBindings.findChildViewById(rootView, id);
      if (authNumber == null) {
        break missingId;
      }

      id = R.id.btnShared;
      PLXButton btnShared = ViewBindings.findChildViewById(rootView, id);
      if (btnShared == null) {
        break missingId;
      }

      id = R.id.btnGoToHome;
      PLXButton btnGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHome == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a ConstraintLayout.
      return new FragmentQrPaymentVoucherJalsadexBinding((ConstraintLayout) rootView, title, amount, to, date, authNumber, btnShared, btnGoToHome);
    }
    // Example: with title, amount and to found but date missing, id holds R.id.date and the
    // message reads "Missing required view with ID:" followed by a name like package:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
