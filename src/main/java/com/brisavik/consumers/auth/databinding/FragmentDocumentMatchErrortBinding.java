/*
 * Implements the ViewBinding interface for the document-match-error fragment layout, exposing only
 * getRoot.
 */
package com.brisavik.consumers.auth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentDocumentMatchErrortBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
