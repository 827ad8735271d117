/*
 * View binding for the metamap_fragment_cpf_entry layout: a skip/submit button, a custom CPF
 * field, an image and two titles under a ConstraintLayout root; bind checks the five children in a
 * fixed order and fails on the first one missing.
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
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.feature.document.fragment.CpfEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentCpfEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnSkipSubmit;

  @NonNull
  public final CpfEditText etCpf;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCountry;

  public MetamapFragmentCpfEntryBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnSkipSubmit, @NonNull CpfEditText etCpf, @NonNull ImageView ivCard, @NonNull TextView tvTitle, @NonNull TextView tvTitleCountry) {
    this.rootView = rootView;
    this.btnSkipSubmit = btnSkipSubmit;
    this.etCpf = etCpf;
    this.ivCard = ivCard;
    this.tvTitle = tvTitle;
    this.tvTitleCountry = tvTitleCountry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still supply layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_cpf_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id naming the missing view, so only
    // the first missing child is reported.
    missingId: {
      id = R.id.btnSkipSubmit;
      MetamapIconButton btnSkipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSubmit == null) {
        break missingId;
      }

      id = R.id.etCpf;
      // The lookup's generic result is cast to CpfEditText, so a different view type under this ID
      // throws ClassCastException rather than breaking out.
      CpfEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCountry;
      TextView tvTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountry == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new MetamapFragmentCpfEntryBinding((ConstraintLayout) rootView, btnSkipSubmit, etCpf, ivCard, tvTitle, tvTitleCountry);
    }
    // Turns the ID into its resource name, such as package:id/ivCard, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
