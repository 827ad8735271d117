/*
 * Holds the inflated fragment_key_expired_jalsadex tree with its generateDynamicKeyButton. Both
 * inflate overloads route into bind, which looks the button up by id once and returns a binding,
 * or throws when the button is absent.
 */
package com.brisavik.dynamickey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.dynamickey.R;
import com.design.system.components.button.PLXButton;

/** Binds fragment_key_expired_jalsadex.xml: its root and the views that the code reads. */
public final class FragmentKeyExpiredJalsadexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXButton generateDynamicKeyButton;

  public FragmentKeyExpiredJalsadexBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton generateDynamicKeyButton) {
    this.rootView = rootView;
    this.generateDynamicKeyButton = generateDynamicKeyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyExpiredJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyExpiredJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_key_expired_jalsadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyExpiredJalsadexBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error path that names the
    // missing id.
    missingId: {
      id = R.id.generateDynamicKeyButton;
      PLXButton generateDynamicKeyButton = ViewBindings.findChildViewById(rootView, id);
      if (generateDynamicKeyButton == null) {
        break missingId;
      }
      // Casts the root, so a root other than ConstraintLayout fails here with ClassCastException.
      return new FragmentKeyExpiredJalsadexBinding((ConstraintLayout) rootView, generateDynamicKeyButton);
    }
    // The id's resource name goes into the message, so the error shows a readable name rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
