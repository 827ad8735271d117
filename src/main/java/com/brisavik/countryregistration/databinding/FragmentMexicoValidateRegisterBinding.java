/*
 * Wraps the inflated fragment_mexico_validate_register layout in a binding that exposes only its
 * ConstraintLayout root, with no child views looked up. Callers either inflate the layout through
 * either inflate overload, both of which end in bind, or pass an existing root to bind.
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

/** Binds fragment_mexico_validate_register.xml: its root and the views that the code reads. */
public final class FragmentMexicoValidateRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentMexicoValidateRegisterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMexicoValidateRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMexicoValidateRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so a given parent only supplies layout
    // parameters. Attaching happens only through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mexico_validate_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMexicoValidateRegisterBinding bind(@NonNull View rootView) {
    return new FragmentMexicoValidateRegisterBinding((ConstraintLayout) rootView);
  }
}
