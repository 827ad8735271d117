/*
 * Wraps colombia_registration_activity with only its ConstraintLayout root exposed. The layout is
 * inflated unattached and added to a parent only on request, then handed to bind.
 */
package com.brisavik.countryregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.countryregistration.R;

/** Binds colombia_registration_activity.xml: its root and the views that the code reads. */
public final class ColombiaRegistrationActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ColombiaRegistrationActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColombiaRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColombiaRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned even when it is added to parent; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.colombia_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColombiaRegistrationActivityBinding bind(@NonNull View rootView) {
    // No lookups are done, so bind fails only if the root is not a ConstraintLayout.
    return new ColombiaRegistrationActivityBinding((ConstraintLayout) rootView);
  }
}
