/*
 * Holds the Peru card-block dialog's root ConstraintLayout plus its message label, block button
 * and app bar, all supplied by the caller through the public constructor, since no inflate or bind
 * is provided.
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
 * View binding for dialog_fragment_peru_card_block.xml, built by PeruBlockCardDialogFragment.getViewBinding() from the views it looks up.
 */
public final class DialogFragmentPeruCardBlockBinding implements ViewBinding {
  @NonNull
  public final TextView lblMessage;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PLXButton btnBlockCard;

  @NonNull
  public final UICustomAppBar appBar;

  /**
   * Mind the order: lblMessage comes before rootView, unlike the Panama binding's constructor, so
   * callers must pass the label first.
   */
  public DialogFragmentPeruCardBlockBinding(@NonNull TextView lblMessage, @NonNull ConstraintLayout rootView, @NonNull PLXButton btnBlockCard, @NonNull UICustomAppBar appBar) {
    this.lblMessage = lblMessage;
    this.rootView = rootView;
    this.btnBlockCard = btnBlockCard;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
