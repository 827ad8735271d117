/*
 * Holds the Panama block-card dialog's root ConstraintLayout and its four child views as typed
 * fields. It has no inflate or bind of its own: whoever builds it must find the views and pass
 * them to the public constructor, and getRoot simply returns the root it was given.
 */
package com.brisavik.products.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.design.system.components.button.PLXButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for dialog_fragment_panama_block_card.xml, built by PanamaBlockCardDialogFragment.getViewBinding() from the views it looks up.
 */
public final class DialogFragmentPanamaBlockCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final PLXButton contactButton;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments are positional and two share the TextView type, so swapping contentTextView and
   * titleTextView compiles but wires the wrong views.
   */
  public DialogFragmentPanamaBlockCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImageView, @NonNull PLXButton contactButton, @NonNull TextView contentTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.contactButton = contactButton;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
