/*
 * Pairs a ConstraintLayout root with an app bar, a btnBlockCard button and a lblNumberTarget text,
 * all passed in by the caller.
 */
package com.brisavik.products.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.design.system.components.button.PLXButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for dialog_fragment_mexico_card_unblock.xml, built by MexicoUnblockDialogFragment.getViewBinding() from the views it looks up.
 */
public final class DialogFragmentMexicoCardUnblockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;

  @NonNull
  public final PLXButton btnBlockCard;

  @NonNull
  public final TextView lblNumberTarget;

  /**
   * Public, unlike the other bindings, so the caller supplies the root and children; the
   * constructor stores them as given without checking for null.
   */
  public DialogFragmentMexicoCardUnblockBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar appBar, @NonNull PLXButton btnBlockCard, @NonNull TextView lblNumberTarget) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBlockCard = btnBlockCard;
    this.lblNumberTarget = lblNumberTarget;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
