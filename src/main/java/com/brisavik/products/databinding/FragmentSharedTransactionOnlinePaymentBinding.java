/*
 * Holds typed references to the views of the fragment_shared_transaction_online_payment layout: a
 * LinearLayout root, a UICustomAppBar and five TextViews. A caller gets an instance from inflate,
 * which builds the view tree and passes it to bind, or from bind alone on a tree it already has.
 * bind is where every child is looked up, so a missing id fails at binding time rather than at
 * first use. getRoot hands back the same root the constructor stored.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSharedTransactionOnlinePaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView nameCommerce;

  @NonNull
  public final TextView numberAuthorization;

  @NonNull
  public final TextView numberReference;

  public FragmentSharedTransactionOnlinePaymentBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull TextView amount, @NonNull TextView date, @NonNull TextView nameCommerce, @NonNull TextView numberAuthorization, @NonNull TextView numberReference) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.amount = amount;
    this.date = date;
    this.nameCommerce = nameCommerce;
    this.numberAuthorization = numberAuthorization;
    this.numberReference = numberReference;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedTransactionOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedTransactionOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout params
    // that suit the parent's type without being added to it. Adding happens separately below,
    // which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shared_transaction_online_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedTransactionOnlinePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. When a view is not found, the break leaves id holding
    // the first missing view in this order. For example, if both date and nameCommerce are absent,
    // the exception names date.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.nameCommerce;
      TextView nameCommerce = ViewBindings.findChildViewById(rootView, id);
      if (nameCommerce == null) {
        break missingId;
      }

      id = R.id.numberAuthorization;
      TextView numberAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (numberAuthorization == null) {
        break missingId;
      }

      id = R.id.numberReference;
      TextView numberReference = ViewBindings.findChildViewById(rootView, id);
      if (numberReference == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here even when all six children were found.
      return new FragmentSharedTransactionOnlinePaymentBinding((LinearLayout) rootView, appBar, amount, date, nameCommerce, numberAuthorization, numberReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
