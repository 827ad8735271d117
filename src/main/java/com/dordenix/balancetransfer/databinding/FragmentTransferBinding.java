/*
 * Inflates the layout and binds its LinearLayout root to nine child views: four labels, two inputs
 * each followed by an error text view, and a button. Both inflate overloads call bind once the
 * root exists. The root is added to the parent only when the caller requests it. bind looks up the
 * nine ids in a fixed order and aborts at the first missing one with an exception naming its
 * resource, so a returned binding has every field set.
 */
package com.dordenix.balancetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;
import com.dordenix.balancetransfer.R;

/** View binding of layout fragment_transfer. */
public final class FragmentTransferBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast in bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView initialsTextView;

  @NonNull
  public final TextView lblDestinationName;

  @NonNull
  public final TextView lblNit;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final PLXInput amountInput;

  @NonNull
  public final TextView errorAmount;

  @NonNull
  public final PLXInput pinInput;

  @NonNull
  public final TextView errorPin;

  @NonNull
  public final PLXButton transferButton;

  /**
   * Private constructor, reached only through bind after all nine lookups have returned views.
   */
  private FragmentTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView initialsTextView, @NonNull TextView lblDestinationName, @NonNull TextView lblNit, @NonNull TextView lblAmount, @NonNull PLXInput amountInput, @NonNull TextView errorAmount, @NonNull PLXInput pinInput, @NonNull TextView errorPin, @NonNull PLXButton transferButton) {
    this.rootView = rootView;
    this.initialsTextView = initialsTextView;
    this.lblDestinationName = lblDestinationName;
    this.lblNit = lblNit;
    this.lblAmount = lblAmount;
    this.amountInput = amountInput;
    this.errorAmount = errorAmount;
    this.pinInput = pinInput;
    this.errorPin = errorPin;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, if present, only supplies layout
    // parameters, and the flag below handles adding the root.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first view not found.
    // If pinInput is missing, six lookups succeed and the message names R.id.pinInput.
    missingId: {
      id = R.id.initialsTextView;
      TextView initialsTextView = ViewBindings.findChildViewById(rootView, id);
      if (initialsTextView == null) {
        break missingId;
      }

      id = R.id.lblDestinationName;
      TextView lblDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (lblDestinationName == null) {
        break missingId;
      }

      id = R.id.lblNit;
      TextView lblNit = ViewBindings.findChildViewById(rootView, id);
      if (lblNit == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.amountInput;
      PLXInput amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.errorAmount;
      TextView errorAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorAmount == null) {
        break missingId;
      }

      id = R.id.pinInput;
      PLXInput pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.errorPin;
      TextView errorPin = ViewBindings.findChildViewById(rootView, id);
      if (errorPin == null) {
        break missingId;
      }

      id = R.id.transferButton;
      PLXButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every view is found; a different root type throws
      // ClassCastException at this point.
      return new FragmentTransferBinding((LinearLayout) rootView, initialsTextView, lblDestinationName, lblNit, lblAmount, amountInput, errorAmount, pinInput, errorPin, transferButton);
    }
    // Resolves the failing id to a resource name so the error identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
