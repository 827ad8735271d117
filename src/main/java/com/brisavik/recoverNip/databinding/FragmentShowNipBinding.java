/*
 * View binding for the show-NIP layout. Both inflate overloads inflate it and end in bind, which
 * finds three views below the root in a fixed order and wraps them with the root cast to
 * ConstraintLayout. The tvNip field is bound to the view with id nip, so renaming that id in the
 * layout makes bind fail whatever the field is called.
 */
package com.brisavik.recoverNip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.recoverNip.R;
import com.design.system.components.button.PLXButton;

/** Binds fragment_show_nip.xml: its root and the views that the code reads. */
public final class FragmentShowNipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNip;

  @NonNull
  public final ConstraintLayout copyConstraintLayout;

  @NonNull
  public final PLXButton btnCancel;

  public FragmentShowNipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNip, @NonNull ConstraintLayout copyConstraintLayout, @NonNull PLXButton btnCancel) {
    this.rootView = rootView;
    this.tvNip = tvNip;
    this.copyConstraintLayout = copyConstraintLayout;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowNipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowNipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked; attachToParent true with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_show_nip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowNipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go nip, copyConstraintLayout, btnCancel, and id holds the current one, so the first
    // absent view is reported. With nip found but copyConstraintLayout missing, the message names
    // copyConstraintLayout's id even if btnCancel is missing too.
    missingId: {
      id = R.id.nip;
      TextView tvNip = ViewBindings.findChildViewById(rootView, id);
      if (tvNip == null) {
        break missingId;
      }
      id = R.id.copyConstraintLayout;
      ConstraintLayout copyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyConstraintLayout == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      PLXButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      return new FragmentShowNipBinding((ConstraintLayout) rootView, tvNip, copyConstraintLayout, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
