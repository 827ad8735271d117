/*
 * Wraps the ConstraintLayout root of the empty-transactions layout and exposes no child views.
 * inflate creates the layout and calls bind, which only casts the root.
 */
package com.brisavik.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transactions.R;

/** View binding of layout jalsadex_empty_data_transactions. */
public final class JalsadexEmptyDataTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private JalsadexEmptyDataTransactionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalsadexEmptyDataTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalsadexEmptyDataTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView afterwards, so the view passed to bind is the inflated
    // layout itself and not the parent.
    View root = inflater.inflate(R.layout.jalsadex_empty_data_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalsadexEmptyDataTransactionsBinding bind(@NonNull View rootView) {
    // No ids are looked up, so bind never throws for a missing view. It throws ClassCastException
    // if rootView is not a ConstraintLayout.
    return new JalsadexEmptyDataTransactionsBinding((ConstraintLayout) rootView);
  }
}
