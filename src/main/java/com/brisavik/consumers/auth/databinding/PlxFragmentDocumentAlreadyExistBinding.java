/*
 * Connects the document-already-exists layout to typed view fields: inflate builds the tree and
 * hands its root to bind, which looks up the four required children by id and fails fast when any
 * is absent.
 */
package com.brisavik.consumers.auth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.auth.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.design.system.components.button.PLXButton;
import androidx.viewbinding.ViewBinding;

public final class PlxFragmentDocumentAlreadyExistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXButton backButton;

  @NonNull
  public final PLXButton editInformationButton;

  @NonNull
  public final TextView textViewEmailDescription;

  @NonNull
  public final TextView textViewDocument;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one
   * exists.
   */
  public PlxFragmentDocumentAlreadyExistBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton backButton, @NonNull PLXButton editInformationButton, @NonNull TextView textViewEmailDescription, @NonNull TextView textViewDocument) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editInformationButton = editInformationButton;
    this.textViewEmailDescription = textViewEmailDescription;
    this.textViewDocument = textViewDocument;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxFragmentDocumentAlreadyExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxFragmentDocumentAlreadyExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, and bind receives the right tree.
    View root = inflater.inflate(R.layout.plx_fragment_document_already_exist, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxFragmentDocumentAlreadyExistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view breaks out of this block, while success
    // returns from inside it, so the code after it only runs on failure.
    missingId: {
      id = R.id.backButton;
      PLXButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editInformationButton;
      PLXButton editInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (editInformationButton == null) {
        break missingId;
      }

      id = R.id.textViewEmailDescription;
      TextView textViewEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailDescription == null) {
        break missingId;
      }

      id = R.id.textViewDocument;
      TextView textViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocument == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlxFragmentDocumentAlreadyExistBinding((ConstraintLayout) rootView, backButton, editInformationButton, textViewEmailDescription, textViewDocument);
    }
    // id still holds the lookup that failed: with textViewEmailDescription absent, the message
    // names that id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
