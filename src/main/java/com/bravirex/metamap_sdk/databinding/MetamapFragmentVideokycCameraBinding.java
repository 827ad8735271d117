/*
 * Holds references to the views of the metamap_fragment_videokyc_camera layout: a CameraX
 * PreviewView, two ImageViews, two TextViews, a plain overlay View and a nested
 * MetamapProgressWithTimeBinding for an included sub-layout. bind resolves the seven children in a
 * fixed order and stops at the first missing one, throwing with its resource name. Otherwise every
 * field is set at once through the constructor. The inflate overloads only create the root and
 * hand it to bind.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentVideokycCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActionPrimary;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final View overlay;

  @NonNull
  public final PreviewView previewView;

  /**
   * Wraps the included layout found under R.id.progressWithTime rather than a single widget, so
   * that layout's children are reached through this nested object.
   */
  @NonNull
  public final MetamapProgressWithTimeBinding progressWithTime;

  @NonNull
  public final TextView tvConsentText;

  @NonNull
  public final TextView tvTitle;

  public MetamapFragmentVideokycCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivActionPrimary, @NonNull ImageView ivCancel, @NonNull View overlay, @NonNull PreviewView previewView, @NonNull MetamapProgressWithTimeBinding progressWithTime, @NonNull TextView tvConsentText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivActionPrimary = ivActionPrimary;
    this.ivCancel = ivCancel;
    this.overlay = overlay;
    this.previewView = previewView;
    this.progressWithTime = progressWithTime;
    this.tvConsentText = tvConsentText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_videokyc_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivActionPrimary;
      ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressWithTime;
      // Looked up as a plain View because only the include's root is needed here; its typed
      // children are resolved next by the nested binding's bind.
      View progressWithTimeView = ViewBindings.findChildViewById(rootView, id);
      if (progressWithTimeView == null) {
        break missingId;
      }
      // This nested bind runs before tvConsentText and tvTitle are checked, so it works on the
      // included subtree even if a later lookup then fails.
      MetamapProgressWithTimeBinding progressWithTime = MetamapProgressWithTimeBinding.bind(progressWithTimeView);

      id = R.id.tvConsentText;
      TextView tvConsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentVideokycCameraBinding((ConstraintLayout) rootView, ivActionPrimary, ivCancel, overlay, previewView, progressWithTime, tvConsentText, tvTitle);
    }
    // id still holds the last identifier assigned, which is the first one whose lookup returned
    // null. For example, with tvTitle absent and all others present, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
