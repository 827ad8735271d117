/*
 * Binds metamap_fragment_selfie_preview, where the root ConstraintLayout holds three required
 * ImageViews: ivMain, ivRetryCTA and ivUploadCTA. inflate builds the tree and forwards it to bind.
 * bind checks the three ids in that order and returns a binding only when all are found.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentSelfiePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivRetryCTA;

  @NonNull
  public final ImageView ivUploadCTA;

  /**
   * Keeps the references bind found; the constructor trusts its arguments and checks nothing.
   */
  public MetamapFragmentSelfiePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMain, @NonNull ImageView ivRetryCTA, @NonNull ImageView ivUploadCTA) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUploadCTA = ivUploadCTA;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does it afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_selfie_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelfiePreviewBinding bind(@NonNull View rootView) {
    int id;
    // With ivMain present but both other images absent, the block exits at ivRetryCTA, so
    // ivUploadCTA is never looked up or reported.
    missingId: {
      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      ImageView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUploadCTA;
      ImageView ivUploadCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCTA == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MetamapFragmentSelfiePreviewBinding((ConstraintLayout) rootView, ivMain, ivRetryCTA, ivUploadCTA);
    }
    // Builds the exception text from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
