/*
 * Wraps the metamap_fragment_select_dialing_code layout so its RecyclerView and SearchView are
 * reachable as fields of one object. Inflating builds the tree and passes its root to bind. bind
 * finds rvPhoneCode and then svSearch by id and builds the binding, or throws naming the first one
 * that is missing.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentSelectDialingCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhoneCode;

  @NonNull
  public final SearchView svSearch;

  public MetamapFragmentSelectDialingCodeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPhoneCode, @NonNull SearchView svSearch) {
    this.rootView = rootView;
    this.rvPhoneCode = rvPhoneCode;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does that only on request, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_select_dialing_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when both views are absent the error names rvPhoneCode and
    // never svSearch.
    missingId: {
      id = R.id.rvPhoneCode;
      RecyclerView rvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneCode == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws before any
      // binding exists.
      return new MetamapFragmentSelectDialingCodeBinding((ConstraintLayout) rootView, rvPhoneCode, svSearch);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
