/*
 * ViewBinding whose bind checks that the root contains btnClose, imgInfo, lblMessage and lblTitle,
 * and then wraps the root as a ConstraintLayout.
 */
package com.jalsadex.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsadex.views.R;

public final class ToastErrorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ToastErrorBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ToastErrorBinding bind(View rootView) {
    // Each required child must exist; the first missing id is reported.
    int id;
    // Each break leaves this labeled block with id set to the child that was not found, which
    // skips the return.
    missingId: {
      id = R.id.btnClose;
      if (((ImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      if (((ImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // The four children are only checked, not stored. The root must be a ConstraintLayout or
      // this cast fails.
      return new ToastErrorBinding((ConstraintLayout) rootView);
    }
    // For example, if imgInfo is absent, id holds R.id.imgInfo and that id's full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
