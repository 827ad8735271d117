/*
 * Binds fragment_my_orders: inflate creates the tree, and bind finds a nested empty-state layout,
 * two ProgressBars and an orders RecyclerView under the root before building the holder. The empty
 * view is wrapped through EmptyResultsBinding.bind, and the other three views are stored directly.
 * A missing view aborts bind with a NullPointerException naming its id.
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
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyResultsBinding empty;

  /**
   * A separate ProgressBar from progressBar under its own id; bind fails if either one is absent.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOrders;

  public FragmentMyOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyResultsBinding empty, @NonNull ProgressBar loading, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerOrders) {
    this.rootView = rootView;
    this.empty = empty;
    this.loading = loading;
    this.progressBar = progressBar;
    this.recyclerOrders = recyclerOrders;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the inflated root picks up its layout parameters; attaching is
    // done below by hand.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only after the null check, so EmptyResultsBinding.bind always receives a view that
      // was found.
      EmptyResultsBinding empty = EmptyResultsBinding.bind(emptyView);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id is spelled recycler_orders while the field is recyclerOrders.
      id = R.id.recycler_orders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      return new FragmentMyOrdersBinding((ConstraintLayout) rootView, empty, loading, progressBar, recyclerOrders);
    }
    // The name comes from the saved id, so the message reflects the last lookup attempted; if
    // recycler_orders is the only absent view, the first three steps succeed and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
