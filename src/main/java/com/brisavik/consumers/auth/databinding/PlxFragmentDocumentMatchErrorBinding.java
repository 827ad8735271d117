/*
 * Binds the plx_fragment_document_match_error layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which finds the back and edit-information buttons by id and stores
 * them with the root, cast to ConstraintLayout. A required view that bind cannot find makes it
 * throw a NullPointerException naming the missing resource.
 */
package com.brisavik.consumers.auth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.auth.R;

import android.view.View;
import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

public final class PlxFragmentDocumentMatchErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXButton backButton;

  @NonNull
  public final PLXButton editInformationButton;

  public PlxFragmentDocumentMatchErrorBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton backButton, @NonNull PLXButton editInformationButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editInformationButton = editInformationButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxFragmentDocumentMatchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxFragmentDocumentMatchErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so the returned view is the inflated
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plx_fragment_document_match_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxFragmentDocumentMatchErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it searched for. If the back
    // button is found but the edit button is not, the message names editInformationButton.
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

      // A root that is not a ConstraintLayout fails this cast.
      return new PlxFragmentDocumentMatchErrorBinding((ConstraintLayout) rootView, backButton, editInformationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
