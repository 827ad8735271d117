/*
 * Binds metamap_fragment_select_document into one object holding its root ConstraintLayout and
 * seven typed child views. Callers either inflate, which builds the tree and forwards the root to
 * bind, or call bind on a tree they already have. bind checks each required id in a fixed order
 * and returns a filled binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentSelectDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView tvLabelCountry;

  @NonNull
  public final TextView tvSelectedCountry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  public MetamapFragmentSelectDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvDocuments, @NonNull TextView tvLabelCountry, @NonNull TextView tvSelectedCountry, @NonNull TextView tvTitle, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.pbProgress = pbProgress;
    this.rvDocuments = rvDocuments;
    this.tvLabelCountry = tvLabelCountry;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: no parent, no attachment, and no layout params
    // taken from a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_select_document, parent, false);
    // With a null parent this addView fails. With false, the root comes back detached and the
    // caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectDocumentBinding bind(@NonNull View rootView) {
    // Written before every lookup so the code after the labeled block knows which lookup failed. A
    // missing rvDocuments, for example, leaves id equal to R.id.rvDocuments after btnActionPrimary
    // and pbProgress were already found.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      // The result is assigned to the declared type, so a view with the right id but an
      // incompatible class throws ClassCastException here instead of reaching the null check.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tvLabelCountry;
      TextView tvLabelCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCountry == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountry;
      TextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several of them share
      // the TextView type.
      return new MetamapFragmentSelectDocumentBinding((ConstraintLayout) rootView, btnActionPrimary, pbProgress, rvDocuments, tvLabelCountry, tvSelectedCountry, tvTitle, utvSkip);
    }
    // Only presence was tested; the message reports the first id, in lookup order, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
