/*
 * Keeps typed references to the CVV screen's root layout and its six children: the card number and
 * CVV texts, the copy area, the time text, a progress bar and the cancel button. bind looks them
 * up in that order and stops at the first missing one, throwing with its resource name. inflate
 * only creates the layout and delegates to bind.
 */
package com.brisavik.showCvv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.showCvv.R;
import com.design.system.components.button.PLXButton;

/** Binds fragment_cvv.xml: its root and the views that the code reads. */
public final class FragmentCvvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView numberCardTextView;

  @NonNull
  public final TextView cvvCodeTextView;

  @NonNull
  public final ConstraintLayout copyConstraintLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PLXButton cancelButton;

  public FragmentCvvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numberCardTextView, @NonNull TextView cvvCodeTextView, @NonNull ConstraintLayout copyConstraintLayout, @NonNull TextView timeTextView, @NonNull ProgressBar progressBar, @NonNull PLXButton cancelButton) {
    this.rootView = rootView;
    this.numberCardTextView = numberCardTextView;
    this.cvvCodeTextView = cvvCodeTextView;
    this.copyConstraintLayout = copyConstraintLayout;
    this.timeTextView = timeTextView;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach below happens only once the layout exists. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvvBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the remaining lookups and goes to the error below,
    // with id holding the view that failed. For example, if progressBar is missing, the first four
    // lookups succeed, id is R.id.progressBar at the break, and cancelButton is never looked up.
    missingId: {
      id = R.id.numberCardTextView;
      TextView numberCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberCardTextView == null) {
        break missingId;
      }
      id = R.id.cvvCodeTextView;
      TextView cvvCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvvCodeTextView == null) {
        break missingId;
      }
      id = R.id.copyConstraintLayout;
      ConstraintLayout copyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyConstraintLayout == null) {
        break missingId;
      }
      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      PLXButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // Reached only when all six views exist. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentCvvBinding((ConstraintLayout) rootView, numberCardTextView, cvvCodeTextView, copyConstraintLayout, timeTextView, progressBar, cancelButton);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
