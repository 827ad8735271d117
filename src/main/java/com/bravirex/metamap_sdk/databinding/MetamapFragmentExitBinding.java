/*
 * Binds the metamap_fragment_exit layout, whose ConstraintLayout root holds two required
 * MetamapIconButton children. inflate creates the tree and hands it to bind, which resolves both
 * buttons by id before building the holder with its final fields.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionContinueToVerification;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  public MetamapFragmentExitBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionContinueToVerification, @NonNull MetamapIconButton btnActionPrimary) {
    this.rootView = rootView;
    this.btnActionContinueToVerification = btnActionContinueToVerification;
    this.btnActionPrimary = btnActionPrimary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-specific layout parameters and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching,
    // when asked for, happens through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentExitBinding bind(@NonNull View rootView) {
    int id;
    // btnActionContinueToVerification is checked first, so if both buttons are missing the
    // exception names that id.
    missingId: {
      id = R.id.btnActionContinueToVerification;
      MetamapIconButton btnActionContinueToVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinueToVerification == null) {
        break missingId;
      }

      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new MetamapFragmentExitBinding((ConstraintLayout) rootView, btnActionContinueToVerification, btnActionPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
