/*
 * Binds layout resume_fragment under a LinearLayout root. It holds six TextViews for the product,
 * recipient, document, cellphone, amount and date, plus a next and a cancel PLXButton. inflate
 * creates the layout and passes its root to bind. bind checks the eight ids in field order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find. Nothing is filled in here; callers write the texts through the public
 * fields.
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

/** View binding of layout resume_fragment. */
public final class ResumeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView txtRecipientName;

  @NonNull
  public final TextView txtDocument;

  @NonNull
  public final TextView txtCellphone;

  @NonNull
  public final TextView txtValueAmount;

  @NonNull
  public final TextView txtDate;

  /**
   * Found under id button_next_1, the same id name new_recipient_fragment uses. Each binding
   * searches only below its own root, so the two do not collide.
   */
  @NonNull
  public final PLXButton buttonNext1;

  @NonNull
  public final PLXButton buttonCancel;

  private ResumeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView productName, @NonNull TextView txtRecipientName, @NonNull TextView txtDocument, @NonNull TextView txtCellphone, @NonNull TextView txtValueAmount, @NonNull TextView txtDate, @NonNull PLXButton buttonNext1, @NonNull PLXButton buttonCancel) {
    this.rootView = rootView;
    this.productName = productName;
    this.txtRecipientName = txtRecipientName;
    this.txtDocument = txtDocument;
    this.txtCellphone = txtCellphone;
    this.txtValueAmount = txtValueAmount;
    this.txtDate = txtDate;
    this.buttonNext1 = buttonNext1;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, since with attaching it would return parent instead of the layout's
    // own root, which bind needs. addView attaches afterwards when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.resume_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that came
    // back null. For example, if txt_cellphone is absent, the three lookups before it have passed
    // and the message names txt_cellphone.
    missingId: {
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.txt_recipient_name;
      TextView txtRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientName == null) {
        break missingId;
      }

      id = R.id.txt_document;
      TextView txtDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDocument == null) {
        break missingId;
      }

      id = R.id.txt_cellphone;
      TextView txtCellphone = ViewBindings.findChildViewById(rootView, id);
      if (txtCellphone == null) {
        break missingId;
      }

      id = R.id.txt_value_amount;
      TextView txtValueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtValueAmount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.button_next_1;
      PLXButton buttonNext1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext1 == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      PLXButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      return new ResumeFragmentBinding((LinearLayout) rootView, productName, txtRecipientName, txtDocument, txtCellphone, txtValueAmount, txtDate, buttonNext1, buttonCancel);
    }
    // Runs only after a break out of missingId; a full set of views returns above and never
    // reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
