/*
 * Inflates or wraps the metamap_fragment_video_kyc_rationale layout and exposes its
 * ConstraintLayout root, a TabLayout and a ViewPager2 as final fields. Both inflate overloads lead
 * into bind. bind is where every child view is resolved, and it either returns a fully populated
 * instance or throws, so a binding built this way never holds a missing view.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentVideoKycRationaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager2 rationaleMessagePager;

  public MetamapFragmentVideoKycRationaleBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout pageIndicator, @NonNull ViewPager2 rationaleMessagePager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.rationaleMessagePager = rationaleMessagePager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // params. Attaching is done by hand below, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_video_kyc_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id naming
    // the first absent view in the listed order. If both views are absent, pageIndicator is the
    // one reported.
    missingId: {
      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rationaleMessagePager;
      ViewPager2 rationaleMessagePager = ViewBindings.findChildViewById(rootView, id);
      if (rationaleMessagePager == null) {
        break missingId;
      }

      return new MetamapFragmentVideoKycRationaleBinding((ConstraintLayout) rootView, pageIndicator, rationaleMessagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
