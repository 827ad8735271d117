/*
 * Binds metamap_fragment_take_selfie, giving typed access to two ImageViews and a CameraX
 * PreviewView under the root ConstraintLayout. The inflate methods create the tree and end in
 * bind. bind looks up the capture image, the rotate image and the preview view in that order, and
 * only then builds the binding.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentTakeSelfieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActionCapture;

  @NonNull
  public final ImageView ivActionRotateCamera;

  @NonNull
  public final PreviewView pvPreviewView;

  public MetamapFragmentTakeSelfieBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivActionCapture, @NonNull ImageView ivActionRotateCamera, @NonNull PreviewView pvPreviewView) {
    this.rootView = rootView;
    this.ivActionCapture = ivActionCapture;
    this.ivActionRotateCamera = ivActionRotateCamera;
    this.pvPreviewView = pvPreviewView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. When attachToParent is true, addView does it
    // and parent must not be null.
    View root = inflater.inflate(R.layout.metamap_fragment_take_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding bind(@NonNull View rootView) {
    int id;
    // Recording id before each lookup lets the error code after this block name whichever view was
    // absent. For example, if only pvPreviewView is missing, id is R.id.pvPreviewView there.
    missingId: {
      id = R.id.ivActionCapture;
      ImageView ivActionCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCapture == null) {
        break missingId;
      }

      id = R.id.ivActionRotateCamera;
      ImageView ivActionRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRotateCamera == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      // The PreviewView must carry this id somewhere under the root. A view of another class with
      // this id throws ClassCastException at this assignment.
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded; the root must be a ConstraintLayout.
      return new MetamapFragmentTakeSelfieBinding((ConstraintLayout) rootView, ivActionCapture, ivActionRotateCamera, pvPreviewView);
    }
    // Throws instead of returning null, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
