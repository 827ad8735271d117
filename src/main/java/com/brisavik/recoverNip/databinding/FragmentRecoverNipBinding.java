/*
 * View binding for the recover-NIP layout. Both inflate overloads inflate the layout and end in
 * bind, which finds the two buttons below the root and wraps them with the root cast to
 * FrameLayout. A missing button stops inflation with a NullPointerException naming its id.
 */
package com.brisavik.recoverNip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.recoverNip.R;
import com.design.system.components.button.PLXButton;

/** Binds fragment_recover_nip.xml: its root and the views that the code reads. */
public final class FragmentRecoverNipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PLXButton btnCancel;

  @NonNull
  public final PLXButton btnRecoverNip;

  public FragmentRecoverNipBinding(@NonNull FrameLayout rootView, @NonNull PLXButton btnCancel, @NonNull PLXButton btnRecoverNip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRecoverNip = btnRecoverNip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverNipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverNipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand; attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.fragment_recover_nip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverNipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view not found. For example,
    // with btnCancel present and btnRecoverNip absent, the message names R.id.btnRecoverNip.
    missingId: {
      id = R.id.btnCancel;
      PLXButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnRecoverNip;
      PLXButton btnRecoverNip = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverNip == null) {
        break missingId;
      }
      return new FragmentRecoverNipBinding((FrameLayout) rootView, btnCancel, btnRecoverNip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
