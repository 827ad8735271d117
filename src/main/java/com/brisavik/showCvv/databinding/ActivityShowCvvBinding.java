/*
 * Inflates or wraps the activity_show_cvv layout and exposes its root ConstraintLayout and the app
 * bar found under it, so callers reach these views through fields instead of lookups. Both inflate
 * overloads funnel into bind, which is where the required child is checked. A missing app bar ends
 * in an exception that names its resource.
 */
package com.brisavik.showCvv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.showCvv.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

/** Binds activity_show_cvv.xml: its root and the views that the code reads. */
public final class ActivityShowCvvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;

  public ActivityShowCvvBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false hands bind the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null because it is used directly.
    View root = inflater.inflate(R.layout.activity_show_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCvvBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump out with id still set, so the error below can
    // name the resource of the missing view.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      return new ActivityShowCvvBinding((ConstraintLayout) rootView, appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
