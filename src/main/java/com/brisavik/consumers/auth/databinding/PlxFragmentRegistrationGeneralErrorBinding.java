/*
 * Binds the plx_fragment_registration_general_error layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up the back button by id and stores it with
 * the root, cast to ConstraintLayout. getRoot returns that root.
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

public final class PlxFragmentRegistrationGeneralErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PLXButton backButton;

  public PlxFragmentRegistrationGeneralErrorBinding(@NonNull ConstraintLayout rootLayout, @NonNull PLXButton backButton) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PlxFragmentRegistrationGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxFragmentRegistrationGeneralErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked, so bind receives the
    // inflated root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plx_fragment_registration_general_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxFragmentRegistrationGeneralErrorBinding bind(@NonNull View rootView) {
    int id;
    // A missing back button breaks out of this block with id still set, so the exception below
    // names R.id.backButton through its resource name.
    missingId: {
      id = R.id.backButton;
      PLXButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new PlxFragmentRegistrationGeneralErrorBinding((ConstraintLayout) rootView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
