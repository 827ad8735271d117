package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself an ImageView, so getRoot returns an image view rather than a layout
 * container.
 */
public final class MetamapItemPdfDocumentBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView pdfPreview;

  public MetamapItemPdfDocumentBinding(@NonNull ImageView rootView,
      @NonNull ImageView pdfPreview) {
    this.rootView = rootView;
    this.pdfPreview = pdfPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
