/*
 * Gives typed access to the two MaterialCardViews of fragment_chile_product_selection_jalsadex.
 * inflate creates the layout detached, attaches it only on request, and passes the root to bind.
 * bind resolves both cards by ID, or throws with the name of the first missing one.
 */
package com.brisavik.countryregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.countryregistration.R;
import com.google.android.material.card.MaterialCardView;

/** Binds fragment_chile_product_selection_jalsadex.xml: its root and the views that the code reads. */
public final class FragmentChileProductSelectionJalsadexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView junaebCardView;

  @NonNull
  public final MaterialCardView brisavikCardView;

  public FragmentChileProductSelectionJalsadexBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView junaebCardView, @NonNull MaterialCardView brisavikCardView) {
    this.rootView = rootView;
    this.junaebCardView = junaebCardView;
    this.brisavikCardView = brisavikCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChileProductSelectionJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChileProductSelectionJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view is left to the step below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chile_product_selection_jalsadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChileProductSelectionJalsadexBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the card that was missing; if only
    // brisavikCardView is absent, the message names brisavikCardView.
    missingId: {
      id = R.id.junaebCardView;
      MaterialCardView junaebCardView = ViewBindings.findChildViewById(rootView, id);
      if (junaebCardView == null) {
        break missingId;
      }
      id = R.id.brisavikCardView;
      MaterialCardView brisavikCardView = ViewBindings.findChildViewById(rootView, id);
      if (brisavikCardView == null) {
        break missingId;
      }
      // Reached only when both cards exist; the root must still be a ConstraintLayout or the cast
      // throws.
      return new FragmentChileProductSelectionJalsadexBinding((ConstraintLayout) rootView, junaebCardView, brisavikCardView);
    }
    // getResourceName gives the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
