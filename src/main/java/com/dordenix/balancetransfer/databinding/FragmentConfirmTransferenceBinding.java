/*
 * Inflates the layout and binds its LinearLayout root, five text views and two buttons into final
 * fields. The one-argument inflate delegates to the three-argument form. That form inflates
 * without attaching, adds the root to the parent only on request, and then calls bind. bind checks
 * the seven ids in declaration order and throws, naming the first one it does not find; a returned
 * binding therefore holds only non-null references.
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

/** View binding of layout fragment_confirm_transference. */
public final class FragmentConfirmTransferenceBinding implements ViewBinding {
  /**
   * This is the inflated layout's top view, cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView beneficiaryNameValue;

  @NonNull
  public final TextView svAccountNumberContent;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final PLXButton actionShareReceipt;

  @NonNull
  public final PLXButton actionAccept;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup succeeds.
   */
  private FragmentConfirmTransferenceBinding(@NonNull LinearLayout rootView, @NonNull TextView amountValue, @NonNull TextView dateValue, @NonNull TextView beneficiaryNameValue, @NonNull TextView svAccountNumberContent, @NonNull TextView emailValue, @NonNull PLXButton actionShareReceipt, @NonNull PLXButton actionAccept) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.dateValue = dateValue;
    this.beneficiaryNameValue = beneficiaryNameValue;
    this.svAccountNumberContent = svAccountNumberContent;
    this.emailValue = emailValue;
    this.actionShareReceipt = actionShareReceipt;
    this.actionAccept = actionAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmTransferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and nothing attached; the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmTransferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. parent, when given, still supplies
    // layout parameters, and attachment is handled separately below.
    View root = inflater.inflate(R.layout.fragment_confirm_transference, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; with true and a null parent, this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmTransferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so leaving the block early keeps the id of the view
    // that failed. If emailValue is missing, four lookups pass and the message names
    // R.id.emailValue.
    missingId: {
      id = R.id.amountValue;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.beneficiaryNameValue;
      TextView beneficiaryNameValue = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNameValue == null) {
        break missingId;
      }

      id = R.id.svAccountNumberContent;
      TextView svAccountNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (svAccountNumberContent == null) {
        break missingId;
      }

      id = R.id.emailValue;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.actionShareReceipt;
      PLXButton actionShareReceipt = ViewBindings.findChildViewById(rootView, id);
      if (actionShareReceipt == null) {
        break missingId;
      }

      id = R.id.actionAccept;
      PLXButton actionAccept = ViewBindings.findChildViewById(rootView, id);
      if (actionAccept == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found, so a root of another type fails
      // here with ClassCastException.
      return new FragmentConfirmTransferenceBinding((LinearLayout) rootView, amountValue, dateValue, beneficiaryNameValue, svAccountNumberContent, emailValue, actionShareReceipt, actionAccept);
    }
    // Looks up the resource name of the failing id so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
