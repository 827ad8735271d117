/*
 * Inflates the layout and binds its LinearLayout root, five text views and two buttons. The
 * one-argument inflate passes a null parent and false to the full inflate. The full inflate
 * inflates without attaching, optionally adds the root to the parent, and then binds. bind
 * requires all seven ids and throws at the first one it cannot find, naming that resource, so
 * callers receive either a complete binding or an exception.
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
import com.dordenix.balancetransfer.R;

/** View binding of layout fragment_share_receipt. */
public final class FragmentShareReceiptBinding implements ViewBinding {
  /**
   * Inflated top view, cast by bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView numberReference;

  @NonNull
  public final TextView email;

  @NonNull
  public final PLXButton shareButton;

  @NonNull
  public final PLXButton homeButton;

  /**
   * Private: only bind creates instances, and only once every view has been found.
   */
  private FragmentShareReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView amount, @NonNull TextView date, @NonNull TextView numberReference, @NonNull TextView email, @NonNull PLXButton shareButton, @NonNull PLXButton homeButton) {
    this.rootView = rootView;
    this.name = name;
    this.amount = amount;
    this.date = date;
    this.numberReference = numberReference;
    this.email = email;
    this.shareButton = shareButton;
    this.homeButton = homeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A non-null parent still gives the root suitable
    // layout parameters, and attaching is decided just below.
    View root = inflater.inflate(R.layout.fragment_share_receipt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareReceiptBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so an early break leaves the failing id in place. With
    // numberReference absent, three lookups succeed and R.id.numberReference is reported.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.numberReference;
      TextView numberReference = ViewBindings.findChildViewById(rootView, id);
      if (numberReference == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.shareButton;
      PLXButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.homeButton;
      PLXButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      // The cast happens last. A root other than LinearLayout throws ClassCastException only after
      // all seven views have been located.
      return new FragmentShareReceiptBinding((LinearLayout) rootView, name, amount, date, numberReference, email, shareButton, homeButton);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
