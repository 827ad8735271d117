/*
 * Binds fragment_payment_list, exposing a continue button, an add button, a card RecyclerView and
 * a nested empty-state binding. bind looks these up in that order under the root and builds the
 * holder only when all four are present. Otherwise it reports the first missing id. The empty view
 * is checked last, so problems with the buttons or the list are reported before a missing empty
 * view.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final RecyclerView cardList;

  /**
   * Wraps the view under R.id.empty through EmptyResultsBinding.bind, so callers reach its
   * children through this nested binding.
   */
  @NonNull
  public final EmptyResultsBinding empty;

  public FragmentPaymentListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinue, @NonNull MaterialButton buttonAdd, @NonNull RecyclerView cardList, @NonNull EmptyResultsBinding empty) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.buttonAdd = buttonAdd;
    this.cardList = cardList;
    this.empty = empty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; with
   * false, a null parent is accepted.
   */
  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      MaterialButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.cardList;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      // Reached only when both buttons and cardList were found; if all four views were absent, the
      // message would name btnContinue, not empty.
      id = R.id.empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyResultsBinding empty = EmptyResultsBinding.bind(emptyView);

      return new FragmentPaymentListBinding((ConstraintLayout) rootView, btnContinue, buttonAdd, cardList, empty);
    }
    // getResources on the root resolves the int id to a readable name, which is what lets the
    // message say which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
