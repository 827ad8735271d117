/*
 * Holds the ConstraintLayout root of metamap_fragment_required_document with its MetamapIconButton
 * and RecyclerView. inflate builds the layout and bind resolves both children by id, throwing if
 * either is absent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentRequiredDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final RecyclerView rvRecycler;

  public MetamapFragmentRequiredDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. Attaching is done by
    // addView when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_required_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding bind(@NonNull View rootView) {
    int id;
    // btnActionPrimary is looked up before rvRecycler, so when both are missing the message names
    // btnActionPrimary.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.rvRecycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new MetamapFragmentRequiredDocumentBinding((ConstraintLayout) rootView, btnActionPrimary, rvRecycler);
    }
    // The missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
