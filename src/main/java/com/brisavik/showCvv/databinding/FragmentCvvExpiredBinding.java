/*
 * Inflates or wraps the fragment_cvv_expired layout and exposes its root ConstraintLayout and the
 * generateCvvButton found under it, so callers reach these views through fields instead of
 * lookups. Both inflate overloads funnel into bind, which is where the required child is checked.
 * A missing button ends in an exception that names its resource.
 */
package com.brisavik.showCvv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.showCvv.R;
import com.design.system.components.button.PLXButton;

/** Binds fragment_cvv_expired.xml: its root and the views that the code reads. */
public final class FragmentCvvExpiredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXButton generateCvvButton;

  public FragmentCvvExpiredBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton generateCvvButton) {
    this.rootView = rootView;
    this.generateCvvButton = generateCvvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvvExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCvvExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false hands bind the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null because it is used directly.
    View root = inflater.inflate(R.layout.fragment_cvv_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvvExpiredBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump out with id still set, so the error below can
    // name the resource of the missing button.
    missingId: {
      id = R.id.generateCvvButton;
      PLXButton generateCvvButton = ViewBindings.findChildViewById(rootView, id);
      if (generateCvvButton == null) {
        break missingId;
      }
      return new FragmentCvvExpiredBinding((ConstraintLayout) rootView, generateCvvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
