/*
 * Inflates or binds fragment_qr_code_jalsadex and holds its root with a QR image, three text views
 * and a progress bar. bind checks the five ids in a fixed order and stops at the first absent one,
 * throwing NullPointerException with that id's resource name. Both inflate overloads end in bind.
 */
package com.brisavik.dynamickey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.dynamickey.R;

/** Binds fragment_qr_code_jalsadex.xml: its root and the views that the code reads. */
public final class FragmentQrCodeJalsadexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView codeCreatedValueTextView;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView youHaveMinutesTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentQrCodeJalsadexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeCreatedValueTextView, @NonNull ImageView qrImageView, @NonNull TextView youHaveMinutesTextView, @NonNull TextView timeTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.codeCreatedValueTextView = codeCreatedValueTextView;
    this.qrImageView = qrImageView;
    this.youHaveMinutesTextView = youHaveMinutesTextView;
    this.timeTextView = timeTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent; the parent only supplies layout params until
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_qr_code_jalsadex, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so passing attachToParent as true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeJalsadexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id on the missing view; if
    // timeTextView is absent, the first three views were found and the message names
    // R.id.timeTextView.
    missingId: {
      id = R.id.codeCreatedValueTextView;
      TextView codeCreatedValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeCreatedValueTextView == null) {
        break missingId;
      }
      id = R.id.qrImageView;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }
      id = R.id.youHaveMinutesTextView;
      TextView youHaveMinutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (youHaveMinutesTextView == null) {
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
      return new FragmentQrCodeJalsadexBinding((ConstraintLayout) rootView, codeCreatedValueTextView, qrImageView, youHaveMinutesTextView, timeTextView, progressBar);
    }
    // getResourceName gives the package:type/entry form of the id, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
