/*
 * Holds the Mexico activate-card dialog views: a LinearLayout root with an app bar, a content
 * text, a card-number-value text, an SMS-number text, a send-SMS button and a cancel text view.
 * Both inflate overloads end in bind. bind resolves the six views in declaration order and either
 * returns them all or throws for the first one missing.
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

/**
 * View binding for dialog_fragment_mexico_activate_card.xml: the views that MexicoActivateCardDialogFragment looks up.
 */
public final class DialogFragmentMexicoActivateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;
  @NonNull
  public final TextView contentTextView;
  @NonNull
  public final TextView cardNumberValueTextView;
  @NonNull
  public final TextView smsNumberTextView;
  @NonNull
  public final PLXButton sendSmsButton;
  @NonNull
  public final TextView cancelCardButton;

  /**
   * Called only from bind with views it has verified, so none of the six public fields is null.
   */
  private DialogFragmentMexicoActivateCardBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull TextView contentTextView, @NonNull TextView cardNumberValueTextView, @NonNull TextView smsNumberTextView, @NonNull PLXButton sendSmsButton, @NonNull TextView cancelCardButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentTextView = contentTextView;
    this.cardNumberValueTextView = cardNumberValueTextView;
    this.smsNumberTextView = smsNumberTextView;
    this.sendSmsButton = sendSmsButton;
    this.cancelCardButton = cancelCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMexicoActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMexicoActivateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the new root; attaching is handled by the check below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_mexico_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMexicoActivateCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break carries out exactly which view was absent; for
    // example, a missing smsNumberTextView stops the search before sendSmsButton and
    // cancelCardButton.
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
      id = R.id.cardNumberValueTextView;
      // A matching view of another class fails the implicit cast with ClassCastException rather
      // than returning null.
      TextView cardNumberValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValueTextView == null) {
        break missingId;
      }
      id = R.id.smsNumberTextView;
      TextView smsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsNumberTextView == null) {
        break missingId;
      }
      id = R.id.sendSmsButton;
      PLXButton sendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsButton == null) {
        break missingId;
      }
      id = R.id.cancelCardButton;
      TextView cancelCardButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCardButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogFragmentMexicoActivateCardBinding((LinearLayout) rootView, appBar, contentTextView, cardNumberValueTextView, smsNumberTextView, sendSmsButton, cancelCardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every lookup failure surfaces as this one NullPointerException type, told apart only by the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
