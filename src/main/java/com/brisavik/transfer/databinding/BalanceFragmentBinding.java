/*
 * Collects the four views of a LinearLayout-rooted form layout into final fields: a TextView, a
 * PLXInput and two PLXButton instances. inflate builds the tree and hands it to bind. bind looks
 * up the IDs in order and throws a NullPointerException naming the first one absent.
 */
package com.brisavik.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transfer.R;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;

/** View binding of layout balance_fragment. */
public final class BalanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameRecipient;

  @NonNull
  public final PLXInput editAmount;

  /**
   * Bound from ID button_next_1; the field name drops the underscores, so search the layout by
   * that ID.
   */
  @NonNull
  public final PLXButton buttonNext1;

  @NonNull
  public final PLXButton buttonCancel;

  private BalanceFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView nameRecipient, @NonNull PLXInput editAmount, @NonNull PLXButton buttonNext1, @NonNull PLXButton buttonCancel) {
    this.rootView = rootView;
    this.nameRecipient = nameRecipient;
    this.editAmount = editAmount;
    this.buttonNext1 = buttonNext1;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceFragmentBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.name_recipient;
      TextView nameRecipient = ViewBindings.findChildViewById(rootView, id);
      if (nameRecipient == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      // The result is cast to PLXInput at this assignment, so a different view class under
      // edit_amount throws ClassCastException rather than taking the break.
      PLXInput editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.button_next_1;
      PLXButton buttonNext1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext1 == null) {
        break missingId;
      }

      // Example: if button_cancel is the only absent ID, the three earlier lookups succeed, id
      // holds R.id.button_cancel at the break, and the message names it.
      id = R.id.button_cancel;
      PLXButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new BalanceFragmentBinding((LinearLayout) rootView, nameRecipient, editAmount, buttonNext1, buttonCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
