/*
 * Exposes the dialog_fragment_terms_conditions layout as a ConstraintLayout root with two app
 * bars, a progress bar and a content text. inflate creates the views, and bind resolves the four
 * children by id before casting the root. A binding is returned only when every step succeeds.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.jalsadex.ui.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.widget.ProgressBar;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentTermsConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;

  /**
   * Same type as appBar but found under a separate id, include_header, which the field name turns
   * into camel case.
   */
  @NonNull
  public final UICustomAppBar includeHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView contentTextView;

  public DialogFragmentTermsConditionsBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar appBar, @NonNull UICustomAppBar includeHeader, @NonNull ProgressBar progressBar, @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includeHeader = includeHeader;
    this.progressBar = progressBar;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. With attachToParent true the root is added by hand, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTermsConditionsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view and a view of the wrong class fail differently. A missing view breaks to the
    // throw below, while a wrong class throws ClassCastException at its assignment.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.include_header;
      UICustomAppBar includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported only when
      // all four children exist.
      return new DialogFragmentTermsConditionsBinding((ConstraintLayout) rootView, appBar, includeHeader, progressBar, contentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
