/*
 * Holds the card-blocked dialog views: a LinearLayout root with a close image, title and content
 * texts and a confirm Button. inflate produces the tree and bind resolves the four children in
 * declaration order. bind returns a complete binding or throws for the first child that is absent.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

/**
 * View binding for dialog_fragment_card_blocked.xml: the views that CardBlockedDialogFragment looks up.
 */
public final class DialogFragmentCardBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final TextView contentTextView;
  /**
   * A plain android.widget.Button here, unlike the PLXButton used by the other dialog bindings.
   */
  @NonNull
  public final Button confirmButton;

  private DialogFragmentCardBlockedBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView, @NonNull TextView titleTextView, @NonNull TextView contentTextView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
    this.contentTextView = contentTextView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so it is the view to attach or show.
    return rootView;
  }

  @NonNull
  public static DialogFragmentCardBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCardBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_card_blocked, parent, false);
    // Needs a non-null parent when true; the view was inflated unattached, so it is added here
    // explicitly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCardBlockedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was not found,
    // for instance confirmButton when only the first three exist.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a LinearLayout, even when
      // all four children exist.
      return new DialogFragmentCardBlockedBinding((LinearLayout) rootView, closeImageView, titleTextView, contentTextView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
