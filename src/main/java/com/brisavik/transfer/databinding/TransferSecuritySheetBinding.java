/*
 * Binds layout transfer_security_sheet, a PLXInputPassword and a PLXButton in a LinearLayout root.
 * TransferSecuritySheet inflates it in onCreateView and watches keyInput's edit text to keep the
 * typed key in its view model. confirmButton raises the confirmation event only when that key is
 * not empty.
 */
package com.brisavik.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transfer.R;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInputPassword;

/** View binding of layout transfer_security_sheet. */
public final class TransferSecuritySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id keyInput; the sheet attaches its text watcher to this view's editText.
   */
  @NonNull
  public final PLXInputPassword keyInput;

  @NonNull
  public final PLXButton confirmButton;

  private TransferSecuritySheetBinding(@NonNull LinearLayout rootView, @NonNull PLXInputPassword keyInput, @NonNull PLXButton confirmButton) {
    this.rootView = rootView;
    this.keyInput = keyInput;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferSecuritySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferSecuritySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_security_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferSecuritySheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyInput;
      PLXInputPassword keyInput = ViewBindings.findChildViewById(rootView, id);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      PLXButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, keyInput first, then confirmButton; the first
      // one absent is named in the exception below.
      return new TransferSecuritySheetBinding((LinearLayout) rootView, keyInput, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
