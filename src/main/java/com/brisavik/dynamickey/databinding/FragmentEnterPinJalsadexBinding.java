/*
 * Inflates or binds fragment_enter_pin_jalsadex and holds its root with the PIN input and the
 * confirm button. bind looks up each required view by id and fails with that id's resource name
 * when one is absent. Both inflate overloads end in bind.
 */
package com.brisavik.dynamickey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.dynamickey.R;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInputPassword;

/** Binds fragment_enter_pin_jalsadex.xml: its root and the views that the code reads. */
public final class FragmentEnterPinJalsadexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXInputPassword pinEditText;

  @NonNull
  public final PLXButton confirmButton;

  /**
   * Takes the button before the PIN input, unlike the field order; bind passes them in this order.
   */
  public FragmentEnterPinJalsadexBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton confirmButton, @NonNull PLXInputPassword pinEditText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.pinEditText = pinEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPinJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPinJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; the attach
    // below happens only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_pin_jalsadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPinJalsadexBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break from this block reports the missing view; for
    // example, if confirmButton is absent, pinEditText was found and the message names
    // confirmButton's id.
    missingId: {
      id = R.id.pinEditText;
      PLXInputPassword pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      PLXButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The root cast expects the layout's top view to be a ConstraintLayout.
      return new FragmentEnterPinJalsadexBinding((ConstraintLayout) rootView, confirmButton, pinEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
