/*
 * Holds the views of the metamap_fragment_liveness layout: a ConstraintLayout root and seven
 * required children, among them a CameraX PreviewView, a RecordButton and a RoundVideoView. The
 * inflate overloads build the tree and hand it to bind, and bind may also be called directly on a
 * tree inflated elsewhere. bind resolves the seven ids one after another and builds the object
 * only when every lookup succeeds, so a returned instance never has a null field.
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
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentLivenessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActionPrimary;

  @NonNull
  public final ImageView ivRotateCameraCTA;

  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RoundVideoView rvvLivenessHint;

  @NonNull
  public final TextView tvEsign;

  @NonNull
  public final TextView tvMakeTwoCirclesWithNoseTxt;

  /**
   * Assigns without validation, so creating an instance directly skips the id checks that bind
   * performs.
   */
  public MetamapFragmentLivenessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivActionPrimary, @NonNull ImageView ivRotateCameraCTA, @NonNull PreviewView pvPreviewView, @NonNull RecordButton recordButton, @NonNull RoundVideoView rvvLivenessHint, @NonNull TextView tvEsign, @NonNull TextView tvMakeTwoCirclesWithNoseTxt) {
    this.rootView = rootView;
    this.ivActionPrimary = ivActionPrimary;
    this.ivRotateCameraCTA = ivRotateCameraCTA;
    this.pvPreviewView = pvPreviewView;
    this.recordButton = recordButton;
    this.rvvLivenessHint = rvvLivenessHint;
    this.tvEsign = tvEsign;
    this.tvMakeTwoCirclesWithNoseTxt = tvMakeTwoCirclesWithNoseTxt;
  }

  /**
   * Returns the same ConstraintLayout stored in rootView, so callers using the ViewBinding
   * interface see the layout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the result to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. inflate is told not to attach, so it
    // returns this layout's root, and the optional attach below is done separately.
    View root = inflater.inflate(R.layout.metamap_fragment_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here and leaves id at that view's id. For example, if ivActionPrimary
    // and ivRotateCameraCTA are found but pvPreviewView is not, the later four ids are never
    // searched and the message names pvPreviewView.
    missingId: {
      id = R.id.ivActionPrimary;
      ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.ivRotateCameraCTA;
      ImageView ivRotateCameraCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateCameraCTA == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.rvvLivenessHint;
      RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }

      id = R.id.tvEsign;
      TextView tvEsign = ViewBindings.findChildViewById(rootView, id);
      if (tvEsign == null) {
        break missingId;
      }

      id = R.id.tvMakeTwoCirclesWithNoseTxt;
      TextView tvMakeTwoCirclesWithNoseTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTwoCirclesWithNoseTxt == null) {
        break missingId;
      }

      return new MetamapFragmentLivenessBinding((ConstraintLayout) rootView, ivActionPrimary, ivRotateCameraCTA, pvPreviewView, recordButton, rvvLivenessHint, tvEsign, tvMakeTwoCirclesWithNoseTxt);
    }
    // The numeric id is converted to its resource name so the NullPointerException message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
