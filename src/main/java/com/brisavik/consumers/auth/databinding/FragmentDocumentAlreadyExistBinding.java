/*
 * Implements the ViewBinding interface for the document-already-exists fragment layout, exposing
 * only getRoot.
 */
package com.brisavik.consumers.auth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentDocumentAlreadyExistBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
