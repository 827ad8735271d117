/*
 * Wraps the metamap_fragment_phone_input layout: its ConstraintLayout root plus seven required
 * children, including a MetamapConstraintLayout, a MetamapEditText and an UnderlineTextView.
 * Inflating goes through inflate, which always ends in bind, and bind can also wrap a tree
 * inflated by other means. bind searches the tree for each of the seven ids and builds the holder
 * only when all are found; otherwise it throws, naming the first id it could not find. The holder
 * keeps final references and adds no behaviour of its own.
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
import com.bravirex.sdk_components.widget.MetamapEditText;
import com.bravirex.sdk_components.widget.MetamapConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentPhoneInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapConstraintLayout clPhoneNumberDisplayContainer;

  @NonNull
  public final MetamapEditText etPhone;

  @NonNull
  public final ProgressBar pbPrimaryProgress;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Arguments are stored as passed; only bind checks them against the layout.
   */
  public MetamapFragmentPhoneInputBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapConstraintLayout clPhoneNumberDisplayContainer, @NonNull MetamapEditText etPhone, @NonNull ProgressBar pbPrimaryProgress, @NonNull TextView tvCountryCode, @NonNull TextView tvError, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clPhoneNumberDisplayContainer = clPhoneNumberDisplayContainer;
    this.etPhone = etPhone;
    this.pbPrimaryProgress = pbPrimaryProgress;
    this.tvCountryCode = tvCountryCode;
    this.tvError = tvError;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, leaving the root detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so it returns the layout root rather than parent. When
    // attachToParent is true, the explicit addView does the attaching and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentPhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup so that a break leaves the failing id in
    // it. If etPhone were missing, pbPrimaryProgress through utvSkip would not be searched and the
    // message would name etPhone.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.clPhoneNumberDisplayContainer;
      MetamapConstraintLayout clPhoneNumberDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumberDisplayContainer == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MetamapEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.pbPrimaryProgress;
      ProgressBar pbPrimaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPrimaryProgress == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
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

      // The cast throws ClassCastException when the top element of the layout is not a
      // ConstraintLayout.
      return new MetamapFragmentPhoneInputBinding((ConstraintLayout) rootView, btnActionPrimary, clPhoneNumberDisplayContainer, etPhone, pbPrimaryProgress, tvCountryCode, tvError, utvSkip);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
