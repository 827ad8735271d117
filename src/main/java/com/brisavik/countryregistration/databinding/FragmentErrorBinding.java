/*
 * Binds fragment_error's back button and its two text views to typed fields. inflate creates the
 * layout unattached, optionally adds it to a parent, and hands it to bind. bind finds each view by
 * ID in a fixed order and throws at the first one that is missing.
 */
package com.brisavik.countryregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.countryregistration.R;
import com.design.system.components.button.PLXButton;

/** Binds fragment_error.xml: its root and the views that the code reads. */
public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXButton backButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView genericErrorDescription;

  public FragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton backButton, @NonNull TextView titleTextView, @NonNull TextView genericErrorDescription) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleTextView = titleTextView;
    this.genericErrorDescription = genericErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters only; adding it to the parent happens just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id still holds the view that was
    // absent; with backButton missing, the message names backButton even if the text views are
    // also gone.
    missingId: {
      id = R.id.backButton;
      PLXButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.genericErrorDescription;
      TextView genericErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorDescription == null) {
        break missingId;
      }
      // Reached only with all three views found; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentErrorBinding((ConstraintLayout) rootView, backButton, titleTextView, genericErrorDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing ID is added to the message, so the failing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
