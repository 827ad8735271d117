/*
 * Binds the selfie upload screen, which holds one ImageView under a ConstraintLayout root. inflate
 * turns metamap_fragment_selfie_upload into views, optionally adds them to the parent and then
 * calls bind. bind requires the ivMain child and throws a NullPointerException with its resource
 * name otherwise.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentSelfieUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMain;

  public MetamapFragmentSelfieUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMain) {
    this.rootView = rootView;
    this.ivMain = ivMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. The separate addView step means a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.metamap_fragment_selfie_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelfieUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after the
      // ivMain lookup has succeeded.
      return new MetamapFragmentSelfieUploadBinding((ConstraintLayout) rootView, ivMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
