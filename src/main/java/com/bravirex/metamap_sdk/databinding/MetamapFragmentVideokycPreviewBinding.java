/*
 * Gives typed access to the metamap_fragment_videokyc_preview layout: a ConstraintLayout root,
 * three ImageViews, a TextureView and a TextView. The static factories all end in bind, used
 * either directly with an existing root or through the inflate overloads. bind returns only after
 * all five children were found under the root.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.TextureView;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentVideokycPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRetryCTA;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvUploadBtnMessage;

  /**
   * Stores the given views as they are, without checking them; the null checks live in bind.
   */
  public MetamapFragmentVideokycPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel, @NonNull ImageView ivRetryCTA, @NonNull ImageView ivUpload, @NonNull TextureView textureView, @NonNull TextView tvUploadBtnMessage) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUpload = ivUpload;
    this.textureView = textureView;
    this.tvUploadBtnMessage = tvUploadBtnMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideokycPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideokycPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_videokyc_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideokycPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order ivCancel, ivRetryCTA, ivUpload, textureView,
    // tvUploadBtnMessage. The first to come back null ends the block with id pointing at it, and
    // later children are never searched.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      ImageView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvUploadBtnMessage;
      TextView tvUploadBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBtnMessage == null) {
        break missingId;
      }

      return new MetamapFragmentVideokycPreviewBinding((ConstraintLayout) rootView, ivCancel, ivRetryCTA, ivUpload, textureView, tvUploadBtnMessage);
    }
    // The message uses the resource's full name rather than the raw int, so the absent view can be
    // identified. The exception type is NullPointerException, not a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
