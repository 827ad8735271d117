/*
 * Binds the email submission layout: an email input, a progress bar, a primary action button, an
 * error text view and an underlined skip text, under a ConstraintLayout root. inflate creates the
 * views and delegates to bind. bind resolves the five children in order and throws with the
 * resource name of the first one missing, so a returned binding has no null fields.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.MetamapEditText;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentEmailSubmissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapEditText etEmail;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * The field's declared type is the icon button class, not TextView. The view with this id in the
   * layout has to be of that class for bind to succeed.
   */
  @NonNull
  public final MetamapIconButton tvActionPrimary;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final UnderlineTextView utvSkip;

  public MetamapFragmentEmailSubmissionBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapEditText etEmail, @NonNull ProgressBar pbProgress, @NonNull MetamapIconButton tvActionPrimary, @NonNull TextView tvError, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.pbProgress = pbProgress;
    this.tvActionPrimary = tvActionPrimary;
    this.tvError = tvError;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attachment happens only through addView when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_email_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. Order is etEmail,
    // pbProgress, tvActionPrimary, tvError, utvSkip.
    missingId: {
      id = R.id.etEmail;
      MetamapEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvActionPrimary;
      // The lookup's type comes from this variable. A view with this id of another class throws
      // ClassCastException at this line.
      MetamapIconButton tvActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPrimary == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // The layout root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new MetamapFragmentEmailSubmissionBinding((ConstraintLayout) rootView, etEmail, pbProgress, tvActionPrimary, tvError, utvSkip);
    }
    // For example, without utvSkip in the layout the message ends in ":id/utvSkip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
