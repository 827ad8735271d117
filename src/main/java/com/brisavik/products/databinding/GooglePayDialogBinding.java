/*
 * Binds the google_pay_dialog layout: a LinearLayout root, a TextView, a close ImageView, and an
 * included layout wrapped in its own CustomGooglePayButtonLayoutBinding. inflate hands the new
 * tree to bind. bind checks the three ids in order and builds the nested binding before it creates
 * this one.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for google_pay_dialog.xml: the views that GooglePayBottomSheetFragment binds.
 */
public final class GooglePayDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView btnClose;

  /**
   * Holds a nested binding rather than a view. The included layout's children are reached through
   * its fields, and its root through its getRoot.
   */
  @NonNull
  public final CustomGooglePayButtonLayoutBinding btnActionWallet;

  public GooglePayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText, @NonNull ImageView btnClose, @NonNull CustomGooglePayButtonLayoutBinding btnActionWallet) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.btnClose = btnClose;
    this.btnActionWallet = btnActionWallet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.google_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePayDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is in snake case while the field is camel case. Renaming the id in the XML
      // means changing this R.id reference too.
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_action_wallet;
      // Only the included layout's root is fetched by id here. Its inner views are bound by
      // CustomGooglePayButtonLayoutBinding.bind on the next line, starting from this view.
      View btnActionWalletView = ViewBindings.findChildViewById(rootView, id);
      if (btnActionWalletView == null) {
        break missingId;
      }
      CustomGooglePayButtonLayoutBinding btnActionWallet = CustomGooglePayButtonLayoutBinding.bind(btnActionWalletView);

      return new GooglePayDialogBinding((LinearLayout) rootView, descriptionText, btnClose, btnActionWallet);
    }
    // id still holds whichever of the three lookups came back null, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
