/*
 * Holds the product alert dialog views: a LinearLayout root with close and main images, title and
 * content texts, a main button and a cancel text view. The inflate overloads create the tree from
 * dialog_fragment_alert_product and hand it to bind. bind fills all six fields in one pass or
 * fails with the first missing id.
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
import com.design.system.components.button.PLXButton;

/**
 * View binding for dialog_fragment_alert_product.xml: the views that AlertProductDialogFragment looks up.
 */
public final class DialogFragmentAlertProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;
  @NonNull
  public final ImageView mainImageView;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final TextView contentTextView;
  @NonNull
  public final PLXButton mainButton;
  @NonNull
  public final TextView cancelButton;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private DialogFragmentAlertProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView, @NonNull ImageView mainImageView, @NonNull TextView titleTextView, @NonNull TextView contentTextView, @NonNull PLXButton mainButton, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.mainImageView = mainImageView;
    this.titleTextView = titleTextView;
    this.contentTextView = contentTextView;
    this.mainButton = mainButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAlertProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAlertProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the result is always the inflated root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_alert_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlertProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, closeImageView first; the first null result leaves the block
    // with id set to that view, and later views are not searched.
    missingId: {
      id = R.id.closeImageView;
      // findChildViewById searches rootView's descendants and returns null when nothing matches;
      // its result is cast to the declared type, so a view of another class under this id fails
      // with ClassCastException.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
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
      id = R.id.mainButton;
      PLXButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new DialogFragmentAlertProductBinding((LinearLayout) rootView, closeImageView, mainImageView, titleTextView, contentTextView, mainButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with mainButton absent, id holds R.id.mainButton and the message reads "Missing
    // required view with ID: " followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
