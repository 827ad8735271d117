/*
 * Provides typed access to the metamap_fragment_video_liveness_hint layout: a ConstraintLayout
 * root, a MetamapIconButton and a RoundVideoView. Callers get an instance either from one of the
 * inflate overloads or by passing an already inflated root to bind, and in both cases bind
 * performs the lookups.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentVideoLivenessHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final RoundVideoView rvvLivenessHint;

  public MetamapFragmentVideoLivenessHintBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull RoundVideoView rvvLivenessHint) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.rvvLivenessHint = rvvLivenessHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root held in rootView, typed as View to satisfy the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply to the root, while
    // attachToParent decides whether it is then added.
    View root = inflater.inflate(R.layout.metamap_fragment_video_liveness_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.rvvLivenessHint;
      // This lookup runs only when btnActionPrimary was found; a missing rvvLivenessHint leaves id
      // set to its own identifier for the error below.
      RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }

      return new MetamapFragmentVideoLivenessHintBinding((ConstraintLayout) rootView, btnActionPrimary, rvvLivenessHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
