/*
 * Gives typed access to the document upload layout's root ConstraintLayout, its two overlay
 * widgets and one upload image. The inflate overloads create the views and pass the root to bind.
 * bind looks up the three children by id and either returns a fully populated binding or throws
 * for the first absent view.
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
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentDocumentUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both overlay fields are required and looked up separately, so the layout has to contain both
   * views for bind to succeed.
   */
  @NonNull
  public final DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final ImageView ivDocumentUpload;

  public MetamapFragmentDocumentUploadBinding(@NonNull ConstraintLayout rootView, @NonNull DocumentCameraOverlay dcoOverlay, @NonNull DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL, @NonNull ImageView ivDocumentUpload) {
    this.rootView = rootView;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
    this.ivDocumentUpload = ivDocumentUpload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and, only when asked, attaches via addView. That call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.metamap_fragment_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is dcoOverlay, dcoOverlayBrazilianDL, ivDocumentUpload. A break leaves id on
    // the first one not found, and later ones are not searched.
    missingId: {
      id = R.id.dcoOverlay;
      DocumentCameraOverlay dcoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlay == null) {
        break missingId;
      }

      id = R.id.dcoOverlayBrazilianDL;
      DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlayBrazilianDL == null) {
        break missingId;
      }

      id = R.id.ivDocumentUpload;
      ImageView ivDocumentUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentUpload == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails this cast with ClassCastException.
      return new MetamapFragmentDocumentUploadBinding((ConstraintLayout) rootView, dcoOverlay, dcoOverlayBrazilianDL, ivDocumentUpload);
    }
    // The exception names the missing view's resource, ending in ":id/ivDocumentUpload" when the
    // image is absent, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
