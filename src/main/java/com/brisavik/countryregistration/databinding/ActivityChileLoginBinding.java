/*
 * Wraps an inflated activity_chile_login layout whose root must be a ConstraintLayout, keeping
 * only that root. Both inflate overloads end in bind.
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

/** Binds activity_chile_login.xml: its root and the views that the code reads. */
public final class ActivityChileLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityChileLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps root as the layout's own view; parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChileLoginBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is any other type; no child views are looked
    // up.
    return new ActivityChileLoginBinding((ConstraintLayout) rootView);
  }
}
