/*
 * Binds the consent layout's primary button, consent checkbox, progress bar and message text view
 * to final fields, with a ConstraintLayout as the root. Inflating and binding run in one call.
 * bind checks each id in turn and throws on the first view missing, so a returned binding never
 * holds a null view.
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
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentDocumentConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final CheckBox cbUserConsent;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvConsentMessage;

  public MetamapFragmentDocumentConsentBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull CheckBox cbUserConsent, @NonNull ProgressBar pbProgress, @NonNull TextView tvConsentMessage) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.cbUserConsent = cbUserConsent;
    this.pbProgress = pbProgress;
    this.tvConsentMessage = tvConsentMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attachment is left to the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_document_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnActionPrimary, cbUserConsent, pbProgress, tvConsentMessage. When several
    // views are missing, only the first in this order is reported, because id holds that one at
    // the break.
    missingId: {
      id = R.id.btnActionPrimary;
      // findChildViewById takes its return type from this variable. A view with this id of a
      // different class therefore fails here with ClassCastException rather than yielding null.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.cbUserConsent;
      CheckBox cbUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbUserConsent == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvConsentMessage;
      TextView tvConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentMessage == null) {
        break missingId;
      }

      return new MetamapFragmentDocumentConsentBinding((ConstraintLayout) rootView, btnActionPrimary, cbUserConsent, pbProgress, tvConsentMessage);
    }
    // The message names the missing view's resource, for example ending in ":id/cbUserConsent"
    // when the checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
