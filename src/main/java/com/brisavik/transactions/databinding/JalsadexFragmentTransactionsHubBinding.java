/*
 * Wraps a LinearLayout root and exposes final references to three included sub-layouts, two
 * LinearLayout rows and a RecyclerView. inflate builds the view tree and passes it to bind. bind
 * walks six IDs in a fixed order and binds each include through its own binding class. It throws a
 * NullPointerException naming the first ID it cannot find. No lookup is repeated after
 * construction, so the fields reflect the tree as it was when bind ran.
 */
package com.brisavik.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transactions.R;

/** View binding of layout jalsadex_fragment_transactions_hub. */
public final class JalsadexFragmentTransactionsHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with ID include_header, not from an ID named after this field, so search
   * the layout for include_header when changing it.
   */
  @NonNull
  public final JalsadexComponentHeaderLayoutBinding detailsContainer;

  /**
   * Nested binding for the view with ID components; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ComponentToolsLayoutBinding components;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final LinearLayout chipsContainer;

  /**
   * Nested binding of the include with ID empty; the lookup finds it whatever its visibility, so
   * the include must be present in the layout even when it is hidden.
   */
  @NonNull
  public final JalsadexEmptyDataTransactionsBinding empty;

  @NonNull
  public final RecyclerView transactionsList;

  private JalsadexFragmentTransactionsHubBinding(@NonNull LinearLayout rootView, @NonNull JalsadexComponentHeaderLayoutBinding detailsContainer, @NonNull ComponentToolsLayoutBinding components, @NonNull LinearLayout filters, @NonNull LinearLayout chipsContainer, @NonNull JalsadexEmptyDataTransactionsBinding empty, @NonNull RecyclerView transactionsList) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.components = components;
    this.filters = filters;
    this.chipsContainer = chipsContainer;
    this.empty = empty;
    this.transactionsList = transactionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalsadexFragmentTransactionsHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalsadexFragmentTransactionsHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent only provides
    // LayoutParams during inflation and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jalsadex_fragment_transactions_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalsadexFragmentTransactionsHubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_header;
      View detailsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerView == null) {
        break missingId;
      }
      // The three include bindings run in the order include_header, components, empty; a failure
      // inside any of them throws before the later lookups are tried.
      JalsadexComponentHeaderLayoutBinding detailsContainer = JalsadexComponentHeaderLayoutBinding.bind(detailsContainerView);

      id = R.id.components;
      View componentsView = ViewBindings.findChildViewById(rootView, id);
      if (componentsView == null) {
        break missingId;
      }
      ComponentToolsLayoutBinding components = ComponentToolsLayoutBinding.bind(componentsView);

      id = R.id.filters;
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.chipsContainer;
      LinearLayout chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      JalsadexEmptyDataTransactionsBinding empty = JalsadexEmptyDataTransactionsBinding.bind(emptyView);

      // Example: with every other view present but transactions_list absent, the block breaks with
      // id set to R.id.transactions_list, and the thrown message names that resource.
      id = R.id.transactions_list;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new JalsadexFragmentTransactionsHubBinding((LinearLayout) rootView, detailsContainer, components, filters, chipsContainer, empty, transactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
