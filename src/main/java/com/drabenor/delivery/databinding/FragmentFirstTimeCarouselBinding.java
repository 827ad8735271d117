/*
 * View binding for the first-time carousel fragment. It produces a ViewPager and the root
 * ConstraintLayout from either a fresh inflation or an existing root. bind requires the ViewPager
 * and throws a NullPointerException naming its id when it is missing.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class FragmentFirstTimeCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  public FragmentFirstTimeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstTimeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstTimeCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind and
    // the cast to ConstraintLayout rely on.
    View root = inflater.inflate(R.layout.fragment_first_time_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstTimeCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is some other ViewGroup.
      return new FragmentFirstTimeCarouselBinding((ConstraintLayout) rootView, viewPager);
    }
    // getResourceName gives the package-qualified name, such as ...:id/viewPager, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
