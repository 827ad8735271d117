/*
 * Binds the views of layout fragment_transfer_confirm, an image, a title, a message and two
 * PLXButtons under a LinearLayout root, to public final fields. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up each child id in field order. It returns a
 * binding only when all five are found, and otherwise throws with the name of the first missing
 * id.
 */
package com.brisavik.transfer.databinding;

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
import com.brisavik.transfer.R;
import com.design.system.components.button.PLXButton;

/** View binding of layout fragment_transfer_confirm. */
public final class FragmentTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final PLXButton btnShared;

  @NonNull
  public final PLXButton btnBack;

  /**
   * Private, so instances come only from bind after every lookup has passed; no field of a built
   * binding is null.
   */
  private FragmentTransferConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull TextView title, @NonNull TextView message, @NonNull PLXButton btnShared, @NonNull PLXButton btnBack) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.message = message;
    this.btnShared = btnShared;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return parent rather than the
    // layout's root. A given parent still supplies the root's layout params. addView attaches
    // afterwards when asked, and with attachToParent true a null parent makes it throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that came back null. For
    // example, with img present and title absent, id is R.id.title.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.btnShared;
      PLXButton btnShared = ViewBindings.findChildViewById(rootView, id);
      if (btnShared == null) {
        break missingId;
      }

      id = R.id.btnBack;
      PLXButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentTransferConfirmBinding((LinearLayout) rootView, img, title, message, btnShared, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
