/*
 * View binding for the verifier layout that holds only its ConstraintLayout root: inflate loads
 * the layout, and bind wraps the root without looking up any child views.
 */
package com.drabenor.qrpayment.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.qrpayment.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCoQrVerifierBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public FragmentCoQrVerifierBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

  @NonNull
  public static FragmentCoQrVerifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoQrVerifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_co_qr_verifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoQrVerifierBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a non-null root that is not
    // a ConstraintLayout fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentCoQrVerifierBinding((ConstraintLayout) rootView);
  }
}
