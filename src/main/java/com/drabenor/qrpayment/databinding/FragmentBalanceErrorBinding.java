/*
 * View binding for the balance error layout: inflate loads the layout, optionally adds it to a
 * parent, and bind looks up the required cancel button, returning a binding with the root and that
 * button or throwing if the button is absent.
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

import com.design.system.components.button.PLXButton;

public final class FragmentBalanceErrorBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final PLXButton btnCancel;

   public FragmentBalanceErrorBinding(ConstraintLayout rootView, PLXButton btnCancel) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

  @NonNull
  public static FragmentBalanceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_balance_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, which puts the
    // missing id's resource name in the exception.
    missingId: {
      id = R.id.btnCancel;
      PLXButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new FragmentBalanceErrorBinding((ConstraintLayout) rootView, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
