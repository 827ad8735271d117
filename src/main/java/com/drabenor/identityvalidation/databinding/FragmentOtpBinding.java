/*
 * Wraps the inflated OTP screen so callers reach its title, description, code field, buttons and
 * resend text without lookups of their own. inflate builds the layout, attaches it if asked, and
 * passes the root to bind. bind looks up each required view by id and either returns a filled
 * binding or throws on the first one missing.
 */
package com.drabenor.identityvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.button.PLXButton;
import com.drabenor.identityvalidation.R;
import com.google.android.material.textfield.TextInputLayout;

/** Binds fragment_otp.xml: its root and the views that the code reads. */
public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextInputLayout codeTextField;

  @NonNull
  public final PLXButton continueButton;

  @NonNull
  public final PLXButton cancelButton;

  @NonNull
  public final TextView sendAgainTextView;

  /**
   * Public, so callers can also build a binding from views they already hold, with no id checks.
   */
  public FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView descriptionTextView, @NonNull TextInputLayout codeTextField, @NonNull PLXButton continueButton, @NonNull PLXButton cancelButton, @NonNull TextView sendAgainTextView) {
    this.rootView = rootView;
    this.title = title;
    this.descriptionTextView = descriptionTextView;
    this.codeTextField = codeTextField;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
    this.sendAgainTextView = sendAgainTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root rather than the
    // parent; the parent still supplies layout params. Attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup searches below rootView. The first null breaks out of this block to the throw,
    // so views later in the order are never looked up.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = R.id.codeTextField;
      TextInputLayout codeTextField = ViewBindings.findChildViewById(rootView, id);
      if (codeTextField == null) {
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
      id = R.id.sendAgainTextView;
      TextView sendAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainTextView == null) {
        break missingId;
      }
      return new FragmentOtpBinding((ConstraintLayout) rootView, title, descriptionTextView, codeTextField, continueButton, cancelButton, sendAgainTextView);
    }
    // For example, with title and description found but no code field, id is R.id.codeTextField
    // and the message ends with a resource name of the form package:id/codeTextField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
