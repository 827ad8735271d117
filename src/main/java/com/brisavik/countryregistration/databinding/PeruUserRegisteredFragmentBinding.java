/*
 * Binds peru_user_registered_fragment, exposing its title and document text views and its continue
 * and cancel buttons. The inflate overloads inflate the layout, attach it only on request and call
 * bind. bind finds each required child by id in turn and throws a NullPointerException naming the
 * first one missing, so a returned binding has every field set.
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

/** Binds peru_user_registered_fragment.xml: its root and the views that the code reads. */
public final class PeruUserRegisteredFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView document;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton cancelButton;

  public PeruUserRegisteredFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView document, @NonNull PLXButton continueButton, @NonNull PLXButton cancelButton) {
    this.rootView = rootView;
    this.title = title;
    this.document = document;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeruUserRegisteredFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeruUserRegisteredFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that an optional parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.peru_user_registered_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeruUserRegisteredFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break out of the block leaves it on the missing view. For
    // example, a layout without R.id.document stops there and reports that name without looking
    // for the buttons.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.document;
      TextView document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }
      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      PLXButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new PeruUserRegisteredFragmentBinding((ConstraintLayout) rootView, title, document, continueButton, cancelButton);
    }
    // getResourceName gives package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
