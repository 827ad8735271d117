/*
 * Holds the Mexico cancel-card dialog views: a LinearLayout root with an app bar, a
 * lblNumberTarget text, a dropDownReason dropdown, a btnCancelCard button and a btnCancel text
 * view. inflate builds the tree and bind looks up the five children in that order. bind yields a
 * binding only when every one of them is present.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInputDropDown;

/**
 * View binding for dialog_fragment_mexico_cancel_card.xml: the views that MexicoCancelCardDialogFragment looks up.
 */
public final class DialogFragmentMexicoCancelCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;
  @NonNull
  public final TextView lblNumberTarget;
  @NonNull
  public final PLXInputDropDown dropDownReason;
  /**
   * btnCancelCard is a PLXButton while btnCancel is a plain TextView; bind casts each lookup to
   * these types.
   */
  @NonNull
  public final PLXButton btnCancelCard;
  @NonNull
  public final TextView btnCancel;

  /**
   * Private; the only path to an instance is bind, after all five lookups succeed.
   */
  private DialogFragmentMexicoCancelCardBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull TextView lblNumberTarget, @NonNull PLXInputDropDown dropDownReason, @NonNull PLXButton btnCancelCard, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lblNumberTarget = lblNumberTarget;
    this.dropDownReason = dropDownReason;
    this.btnCancelCard = btnCancelCard;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMexicoCancelCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMexicoCancelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root instead of parent, which bind needs; the parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_mexico_cancel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMexicoCancelCardBinding bind(@NonNull View rootView) {
    int id;
    // With dropDownReason missing, the break happens before either button is searched and id names
    // dropDownReason.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.lblNumberTarget;
      TextView lblNumberTarget = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberTarget == null) {
        break missingId;
      }
      id = R.id.dropDownReason;
      PLXInputDropDown dropDownReason = ViewBindings.findChildViewById(rootView, id);
      if (dropDownReason == null) {
        break missingId;
      }
      id = R.id.btnCancelCard;
      PLXButton btnCancelCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCard == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFragmentMexicoCancelCardBinding((LinearLayout) rootView, appBar, lblNumberTarget, dropDownReason, btnCancelCard, btnCancel);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
