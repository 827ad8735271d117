/*
 * Wraps the metamap_fragment_video_kyc_upload layout, holding its ConstraintLayout root, an
 * ImageView, a TextureView and a plain View as final fields. inflate optionally adds the root to a
 * parent and then delegates to bind. bind checks the three children in order, so any instance it
 * returns has all of them.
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
import android.view.TextureView;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentVideoKycUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final View videoKYCConsentParent;

  public MetamapFragmentVideoKycUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel, @NonNull TextureView textureView, @NonNull View videoKYCConsentParent) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.textureView = textureView;
    this.videoKYCConsentParent = videoKYCConsentParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_video_kyc_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.videoKYCConsentParent;
      View videoKYCConsentParent = ViewBindings.findChildViewById(rootView, id);
      if (videoKYCConsentParent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a view of another type here raises
      // ClassCastException rather than the missing-view error.
      return new MetamapFragmentVideoKycUploadBinding((ConstraintLayout) rootView, ivCancel, textureView, videoKYCConsentParent);
    }
    // This line is reached only by a break. getResourceName turns the recorded int into a
    // package:id/entry name, so the message reads like 'Missing required view with ID:
    // package:id/textureView'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
