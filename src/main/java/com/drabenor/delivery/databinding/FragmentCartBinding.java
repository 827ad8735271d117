/*
 * Binds the fragment_cart layout and exposes fifteen child views: address texts (alias, sendTo,
 * street), the product RecyclerView, the subtotal, discount, delivery cost, service charge and
 * total texts, a continue button with its container, empty-cart and summary containers, and a
 * ProgressBar. inflate builds the tree and hands the root to bind. bind checks each id below the
 * root in the order the fields are declared and throws at the first absent one. It constructs the
 * binding only once every view has been found, so it never yields a binding with a null field.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alias;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * btnContinueContainer, emptyCartContainer, summaryContainer and summaryOrderContainer are
   * nested ConstraintLayouts found below the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout btnContinueContainer;

  @NonNull
  public final TextView cartDiscount;

  @NonNull
  public final RecyclerView cartProductsList;

  @NonNull
  public final TextView cartSubTotal;

  @NonNull
  public final ConstraintLayout emptyCartContainer;

  @NonNull
  public final TextView sendTo;

  @NonNull
  public final TextView street;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final ConstraintLayout summaryOrderContainer;

  @NonNull
  public final TextView deliveryCostText;

  @NonNull
  public final TextView serviceChargeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor takes eight TextView and five ConstraintLayout arguments, rootView included,
   * by position only. A reordered call compiles yet binds the wrong views, so the call in bind
   * must follow this list exactly.
   */
  public FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alias, @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout btnContinueContainer, @NonNull TextView cartDiscount, @NonNull RecyclerView cartProductsList, @NonNull TextView cartSubTotal, @NonNull ConstraintLayout emptyCartContainer, @NonNull TextView sendTo, @NonNull TextView street, @NonNull ConstraintLayout summaryContainer, @NonNull ConstraintLayout summaryOrderContainer, @NonNull TextView deliveryCostText, @NonNull TextView serviceChargeText, @NonNull TextView totalText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.alias = alias;
    this.btnContinue = btnContinue;
    this.btnContinueContainer = btnContinueContainer;
    this.cartDiscount = cartDiscount;
    this.cartProductsList = cartProductsList;
    this.cartSubTotal = cartSubTotal;
    this.emptyCartContainer = emptyCartContainer;
    this.sendTo = sendTo;
    this.street = street;
    this.summaryContainer = summaryContainer;
    this.summaryOrderContainer = summaryOrderContainer;
    this.deliveryCostText = deliveryCostText;
    this.serviceChargeText = serviceChargeText;
    this.totalText = totalText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and when several views are absent only the first is
    // reported. A layout lacking both street and totalText names street, since id is overwritten
    // right before each search.
    missingId: {
      id = R.id.alias;
      TextView alias = ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueContainer;
      ConstraintLayout btnContinueContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueContainer == null) {
        break missingId;
      }

      id = R.id.cartDiscount;
      TextView cartDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cartDiscount == null) {
        break missingId;
      }

      id = R.id.cartProductsList;
      RecyclerView cartProductsList = ViewBindings.findChildViewById(rootView, id);
      if (cartProductsList == null) {
        break missingId;
      }

      id = R.id.cartSubTotal;
      TextView cartSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartSubTotal == null) {
        break missingId;
      }

      id = R.id.emptyCartContainer;
      ConstraintLayout emptyCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartContainer == null) {
        break missingId;
      }

      id = R.id.sendTo;
      TextView sendTo = ViewBindings.findChildViewById(rootView, id);
      if (sendTo == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.summaryOrderContainer;
      ConstraintLayout summaryOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryOrderContainer == null) {
        break missingId;
      }

      // The delivery cost, service charge and total texts are checked after the two summary
      // containers, so a missing container is reported before any of these texts.
      id = R.id.deliveryCostText;
      TextView deliveryCostText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostText == null) {
        break missingId;
      }

      id = R.id.serviceChargeText;
      TextView serviceChargeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All fifteen views passed their null checks. The unchecked cast requires the layout root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentCartBinding((ConstraintLayout) rootView, alias, btnContinue, btnContinueContainer, cartDiscount, cartProductsList, cartSubTotal, emptyCartContainer, sendTo, street, summaryContainer, summaryOrderContainer, deliveryCostText, serviceChargeText, totalText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries a message such as "Missing required view with ID:
    // package:id/progressBar", built from the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
