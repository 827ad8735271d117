/*
 * View binding for the plx_contact_form_success_layout layout. inflate loads the layout and
 * optionally attaches it, then bind looks up the required next button and wraps it with the root
 * ConstraintLayout. If the button is missing, bind throws instead of returning a partial binding.
 */
package com.brisavik.consumers.helpzone.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.helpzone.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

public final class PlxContactFormSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXButton next;

  public PlxContactFormSuccessLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton next) {
    this.rootView = rootView;
    this.next = next;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxContactFormSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxContactFormSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.plx_contact_form_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxContactFormSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path while id still holds the
    // missing resource.
    missingId: {
      id = R.id.next;
      PLXButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new PlxContactFormSuccessLayoutBinding((ConstraintLayout) rootView, next);
    }
    // Example: with no next child, the exception message ends with the full resource name, which
    // has the form package:id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
