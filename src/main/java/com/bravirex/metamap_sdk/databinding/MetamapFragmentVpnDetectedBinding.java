/*
 * Binds the metamap_fragment_vpn_detected layout to typed fields: a ConstraintLayout root, three
 * MetamapIconButtons and a ProgressBar. bind checks the four children in declaration order and
 * builds the binding only when all exist; otherwise it throws with the missing view's resource
 * name. Both inflate overloads end by calling bind on the newly inflated root.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentVpnDetectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionClose;

  @NonNull
  public final MetamapIconButton btnActionSkip;

  @NonNull
  public final MetamapIconButton btnActionTryAgain;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Arguments are stored unchanged; callers using the constructor directly bypass the lookups that
   * bind performs.
   */
  public MetamapFragmentVpnDetectedBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionClose, @NonNull MetamapIconButton btnActionSkip, @NonNull MetamapIconButton btnActionTryAgain, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnActionClose = btnActionClose;
    this.btnActionSkip = btnActionSkip;
    this.btnActionTryAgain = btnActionTryAgain;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVpnDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVpnDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_vpn_detected, parent, false);
    // Because inflation above never attaches, this explicit addView is the only attachment step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVpnDetectedBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btnActionSkip is absent, id is set to R.id.btnActionSkip just before its lookup
    // and the null check breaks out. btnActionTryAgain and pbLoading are then not searched.
    missingId: {
      id = R.id.btnActionClose;
      MetamapIconButton btnActionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnActionClose == null) {
        break missingId;
      }

      id = R.id.btnActionSkip;
      MetamapIconButton btnActionSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSkip == null) {
        break missingId;
      }

      id = R.id.btnActionTryAgain;
      MetamapIconButton btnActionTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnActionTryAgain == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new MetamapFragmentVpnDetectedBinding((ConstraintLayout) rootView, btnActionClose, btnActionSkip, btnActionTryAgain, pbLoading);
    }
    // This line is reached only through a break, so id is always one of the four identifiers
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
