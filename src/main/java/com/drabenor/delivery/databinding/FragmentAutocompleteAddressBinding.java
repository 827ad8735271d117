/*
 * Binds the fragment_autocomplete_address layout: a RecyclerView of addresses, a framework
 * SearchView and a ProgressBar. inflate builds the tree and calls bind, which looks up addresses,
 * autoComplete and loading in that order under the root and throws naming the first one missing.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ProgressBar;
import android.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentAutocompleteAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addresses;

  /**
   * Typed as android.widget.SearchView. The view with this id in the layout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView autoComplete;

  @NonNull
  public final ProgressBar loading;

  public FragmentAutocompleteAddressBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView addresses, @NonNull SearchView autoComplete, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.addresses = addresses;
    this.autoComplete = autoComplete;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutocompleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutocompleteAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_autocomplete_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutocompleteAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break, id names exactly the view that
    // was absent; for example, a missing loading bar yields a message ending in id/loading.
    missingId: {
      id = R.id.addresses;
      RecyclerView addresses = ViewBindings.findChildViewById(rootView, id);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.autoComplete;
      SearchView autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Returned only after all three lookups succeed, with the root cast to ConstraintLayout.
      return new FragmentAutocompleteAddressBinding((ConstraintLayout) rootView, addresses, autoComplete, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
