/*
 * Holds the Colombia block-card dialog views: a LinearLayout root with an app bar, a
 * blocking-reason dropdown and a block-card button. inflate creates the tree and bind checks the
 * three children in order, returning the binding only when all are found.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInputDropDown;

/**
 * View binding for dialog_fragment_colombia_block_card.xml: the views that ColombiaBlockCardDialogFragment looks up.
 */
public final class DialogFragmentColombiaBlockCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;
  @NonNull
  public final PLXInputDropDown blockingReasonDropDown;
  @NonNull
  public final PLXButton blockCardButton;

  /**
   * Reachable only from bind, so every field refers to a view found under the root.
   */
  private DialogFragmentColombiaBlockCardBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull PLXInputDropDown blockingReasonDropDown, @NonNull PLXButton blockCardButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blockingReasonDropDown = blockingReasonDropDown;
    this.blockCardButton = blockCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentColombiaBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentColombiaBlockCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the LinearLayout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_fragment_colombia_block_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentColombiaBlockCardBinding bind(@NonNull View rootView) {
    int id;
    // If the dropdown is missing, the break skips the blockCardButton lookup and id stays at
    // blockingReasonDropDown for the message.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.blockingReasonDropDown;
      PLXInputDropDown blockingReasonDropDown = ViewBindings.findChildViewById(rootView, id);
      if (blockingReasonDropDown == null) {
        break missingId;
      }
      id = R.id.blockCardButton;
      PLXButton blockCardButton = ViewBindings.findChildViewById(rootView, id);
      if (blockCardButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogFragmentColombiaBlockCardBinding((LinearLayout) rootView, appBar, blockingReasonDropDown, blockCardButton);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
