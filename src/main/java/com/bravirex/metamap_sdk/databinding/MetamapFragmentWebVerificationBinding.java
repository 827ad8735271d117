/*
 * Holds typed references into the metamap_fragment_web_verification layout: its ConstraintLayout
 * root, a ProgressBar and a WebView. The inflate overloads create the root and pass it to bind.
 * bind finds both children by id and either builds the binding or throws, naming the first one
 * missing.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentWebVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvWebVerification;

  public MetamapFragmentWebVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbProgress, @NonNull WebView wvWebVerification) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.wvWebVerification = wvWebVerification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params; parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_web_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.wvWebVerification;
      // The WebView is looked up like any other child. Nothing here configures it, so its settings
      // and page loading are left to the code that holds this binding.
      WebView wvWebVerification = ViewBindings.findChildViewById(rootView, id);
      if (wvWebVerification == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MetamapFragmentWebVerificationBinding((ConstraintLayout) rootView, pbProgress, wvWebVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
