/*
 * Holds the Chile block-card dialog views: a LinearLayout root with an app bar, a content text,
 * four UICustomTextField entries, a hide/show image, a PIN error text and a confirm button.
 * inflate builds the tree and bind resolves all nine children in the order they are declared. A
 * single absent view aborts the whole binding with its id in the message. Callers reach each entry
 * field through its own numbered field rather than through a collection.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.brisavik.uiComponents.customViews.form.UICustomTextField;
import com.design.system.components.button.PLXButton;

/**
 * View binding for dialog_fragment_chile_block_card.xml: the views that ChileBlockCardDialogFragment looks up.
 */
public final class DialogFragmentChileBlockCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;
  @NonNull
  public final TextView contentTextView;
  /**
   * First of four separately named text fields; bind looks them up from 1 to 4, so a gap at
   * fieldNumber3 is reported even if fieldNumber4 is also missing.
   */
  @NonNull
  public final UICustomTextField fieldNumber1;
  @NonNull
  public final UICustomTextField fieldNumber2;
  @NonNull
  public final UICustomTextField fieldNumber3;
  @NonNull
  public final UICustomTextField fieldNumber4;
  @NonNull
  public final ImageView hideShowImageView;
  @NonNull
  public final TextView pinErrorTextView;
  @NonNull
  public final PLXButton confirmButton;

  /**
   * Private; every argument is a view that bind has already found, so each field is non-null for
   * the binding's lifetime.
   */
  private DialogFragmentChileBlockCardBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull TextView contentTextView, @NonNull UICustomTextField fieldNumber1, @NonNull UICustomTextField fieldNumber2, @NonNull UICustomTextField fieldNumber3, @NonNull UICustomTextField fieldNumber4, @NonNull ImageView hideShowImageView, @NonNull TextView pinErrorTextView, @NonNull PLXButton confirmButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentTextView = contentTextView;
    this.fieldNumber1 = fieldNumber1;
    this.fieldNumber2 = fieldNumber2;
    this.fieldNumber3 = fieldNumber3;
    this.fieldNumber4 = fieldNumber4;
    this.hideShowImageView = hideShowImageView;
    this.pinErrorTextView = pinErrorTextView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChileBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChileBlockCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the flag is honoured by the addView below
    // instead.
    View root = inflater.inflate(R.layout.dialog_fragment_chile_block_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChileBlockCardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup; the code after the block turns it into a resource
    // name for the exception.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }
      id = R.id.fieldNumber1;
      // A view under this id that is not a UICustomTextField makes the assignment fail with
      // ClassCastException instead of reaching the null check.
      UICustomTextField fieldNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (fieldNumber1 == null) {
        break missingId;
      }
      id = R.id.fieldNumber2;
      UICustomTextField fieldNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (fieldNumber2 == null) {
        break missingId;
      }
      id = R.id.fieldNumber3;
      UICustomTextField fieldNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (fieldNumber3 == null) {
        break missingId;
      }
      id = R.id.fieldNumber4;
      UICustomTextField fieldNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (fieldNumber4 == null) {
        break missingId;
      }
      id = R.id.hideShowImageView;
      ImageView hideShowImageView = ViewBindings.findChildViewById(rootView, id);
      if (hideShowImageView == null) {
        break missingId;
      }
      id = R.id.pinErrorTextView;
      TextView pinErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorTextView == null) {
        break missingId;
      }
      // Last lookup; if it succeeds the block returns, so the throw below runs only after a break.
      id = R.id.confirmButton;
      PLXButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DialogFragmentChileBlockCardBinding((LinearLayout) rootView, appBar, contentTextView, fieldNumber1, fieldNumber2, fieldNumber3, fieldNumber4, hideShowImageView, pinErrorTextView, confirmButton);
    }
    // Example: with fieldNumber2 absent, the message is "Missing required view with ID: " followed
    // by that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
