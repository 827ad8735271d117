/*
 * Binds the metamap_item_required_documents layout to an ImageView and three TextViews under a
 * ConstraintLayout root. Callers either inflate a new root, optionally adding it to a parent, or
 * hand an existing root to bind. In both paths bind performs all four lookups and builds the
 * binding only when none is missing.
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
import androidx.viewbinding.ViewBinding;

public final class MetamapItemRequiredDocumentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final TextView tvDocIndex;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvOrDoc;

  public MetamapItemRequiredDocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDocument, @NonNull TextView tvDocIndex, @NonNull TextView tvDocumentType, @NonNull TextView tvOrDoc) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.tvDocIndex = tvDocIndex;
    this.tvDocumentType = tvDocumentType;
    this.tvOrDoc = tvOrDoc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is returned detached, and its layout attributes are not
   * converted into layout params.
   */
  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the flag below decides attachment, and parent is
    // dereferenced only in that branch.
    View root = inflater.inflate(R.layout.metamap_item_required_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // The order ivDocument, tvDocIndex, tvDocumentType, tvOrDoc decides which id is reported when
    // several are absent: the earliest in this sequence.
    missingId: {
      id = R.id.ivDocument;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.tvDocIndex;
      TextView tvDocIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDocIndex == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvOrDoc;
      TextView tvOrDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrDoc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root element type; a root of another
      // type throws ClassCastException here.
      return new MetamapItemRequiredDocumentsBinding((ConstraintLayout) rootView, ivDocument, tvDocIndex, tvDocumentType, tvOrDoc);
    }
    // This line is reached only through a break, so id names exactly the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
