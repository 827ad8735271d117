/*
 * Wraps an inflated fragment_chile_user_verifier layout and exposes only its ConstraintLayout
 * root. Both inflate overloads funnel into bind.
 */
package com.brisavik.countryregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.countryregistration.R;

/** Binds fragment_chile_user_verifier.xml: its root and the views that the code reads. */
public final class FragmentChileUserVerifierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentChileUserVerifierBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChileUserVerifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChileUserVerifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, so a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_chile_user_verifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChileUserVerifierBinding bind(@NonNull View rootView) {
    // No children are resolved here, so the only possible failure is a root that is not a
    // ConstraintLayout.
    return new FragmentChileUserVerifierBinding((ConstraintLayout) rootView);
  }
}
