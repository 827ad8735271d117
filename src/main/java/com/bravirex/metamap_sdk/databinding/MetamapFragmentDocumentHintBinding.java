/*
 * Maps the document hint layout to typed, final view fields. The layout's views are two action
 * buttons, a single document image plus three two-sided document images, separate photo and upload
 * progress bars, four text views and an underlined skip text. Callers inflate through one of the
 * inflate overloads or pass an inflated root to bind. bind resolves all thirteen children by id
 * under that root and either returns a fully populated binding or throws naming the first absent
 * id.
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
import android.widget.ProgressBar;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentDocumentHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  @NonNull
  public final ImageView ivDocumentImage;

  /**
   * The start, middle and end two-sided images are all required. A layout variant without any one
   * of them makes bind throw, even if the screen never shows that image.
   */
  @NonNull
  public final ImageView ivTwoSidedDocumentEndImage;

  @NonNull
  public final ImageView ivTwoSidedDocumentMiddleImage;

  @NonNull
  public final ImageView ivTwoSidedDocumentStartImage;

  /**
   * Two progress bars are kept apart by id. They share one type, so only the id decides which
   * field each one fills.
   */
  @NonNull
  public final ProgressBar pbProgressPhoto;

  @NonNull
  public final ProgressBar pbProgressUpload;

  @NonNull
  public final TextView tvDescDocumentHint;

  @NonNull
  public final TextView tvDocSide;

  @NonNull
  public final TextView tvTitleCountryDocumentHint;

  @NonNull
  public final TextView tvTitleDocumentHint;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Several parameters share a type, such as the four ImageViews and the four TextViews. Passing
   * them in a different order still compiles but wires the wrong views, so callers must follow the
   * field order shown here.
   */
  public MetamapFragmentDocumentHintBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary, @NonNull ImageView ivDocumentImage, @NonNull ImageView ivTwoSidedDocumentEndImage, @NonNull ImageView ivTwoSidedDocumentMiddleImage, @NonNull ImageView ivTwoSidedDocumentStartImage, @NonNull ProgressBar pbProgressPhoto, @NonNull ProgressBar pbProgressUpload, @NonNull TextView tvDescDocumentHint, @NonNull TextView tvDocSide, @NonNull TextView tvTitleCountryDocumentHint, @NonNull TextView tvTitleDocumentHint, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.ivDocumentImage = ivDocumentImage;
    this.ivTwoSidedDocumentEndImage = ivTwoSidedDocumentEndImage;
    this.ivTwoSidedDocumentMiddleImage = ivTwoSidedDocumentMiddleImage;
    this.ivTwoSidedDocumentStartImage = ivTwoSidedDocumentStartImage;
    this.pbProgressPhoto = pbProgressPhoto;
    this.pbProgressUpload = pbProgressUpload;
    this.tvDescDocumentHint = tvDescDocumentHint;
    this.tvDocSide = tvDocSide;
    this.tvTitleCountryDocumentHint = tvTitleCountryDocumentHint;
    this.tvTitleDocumentHint = tvTitleDocumentHint;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params. The caller takes
    // charge of adding getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. When attachToParent is true the root is added by
    // addView instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.metamap_fragment_document_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches beneath rootView. A null result breaks to the error path
    // with id still naming that view. Views checked later in the sequence are never searched once
    // an earlier one is missing.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      id = R.id.ivDocumentImage;
      ImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentEndImage;
      ImageView ivTwoSidedDocumentEndImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentEndImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentMiddleImage;
      ImageView ivTwoSidedDocumentMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentMiddleImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentStartImage;
      ImageView ivTwoSidedDocumentStartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentStartImage == null) {
        break missingId;
      }

      id = R.id.pbProgressPhoto;
      ProgressBar pbProgressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressPhoto == null) {
        break missingId;
      }

      id = R.id.pbProgressUpload;
      ProgressBar pbProgressUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressUpload == null) {
        break missingId;
      }

      id = R.id.tvDescDocumentHint;
      TextView tvDescDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvDocSide;
      TextView tvDocSide = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSide == null) {
        break missingId;
      }

      id = R.id.tvTitleCountryDocumentHint;
      TextView tvTitleCountryDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountryDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvTitleDocumentHint;
      TextView tvTitleDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocumentHint == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      // A view with this id that is not of the declared type fails with ClassCastException at this
      // assignment, because the lookup's result type is inferred from the variable.
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new MetamapFragmentDocumentHintBinding((ConstraintLayout) rootView, btnActionPrimary, btnActionSecondary, ivDocumentImage, ivTwoSidedDocumentEndImage, ivTwoSidedDocumentMiddleImage, ivTwoSidedDocumentStartImage, pbProgressPhoto, pbProgressUpload, tvDescDocumentHint, tvDocSide, tvTitleCountryDocumentHint, tvTitleDocumentHint, utvSkip);
    }
    // For example, if tvDocSide is missing, id still holds R.id.tvDocSide and the message ends in
    // ":id/tvDocSide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
