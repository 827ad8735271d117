/*
 * Wraps an inflated transparent loading layout and keeps only its root ConstraintLayout. bind
 * requires a frameLayout child to be present and otherwise throws NullPointerException naming that
 * id. There is no inflate method, so the caller supplies the view tree.
 */
package com.jalsadex.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsadex.ui.R;

public final class UiTransparentLoadingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public UiTransparentLoadingBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UiTransparentLoadingBinding bind(View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // The frame layout is only checked, not stored. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new UiTransparentLoadingBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
