/*
 * Binds a layout whose root is itself a single ImageView. inflate creates
 * metamap_item_pdf_document, and bind casts that root and stores the same object as both rootView
 * and pdfIcon, so no child lookup takes place.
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
import androidx.viewbinding.ViewBinding;

public final class MetamapItemPdfDocumentBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView pdfIcon;

  public MetamapItemPdfDocumentBinding(@NonNull ImageView rootView,
      @NonNull ImageView pdfIcon) {
    this.rootView = rootView;
    this.pdfIcon = pdfIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemPdfDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemPdfDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for LayoutParams. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_item_pdf_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemPdfDocumentBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView. A non-null root that is
    // not an ImageView fails with ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ImageView pdfIcon = (ImageView) rootView;
    return new MetamapItemPdfDocumentBinding(pdfIcon, pdfIcon);
  }
}
