/*
 * View binding for the plx_rate_app_success_fragment layout. inflate loads the layout and
 * optionally attaches it, then bind finds the required back button and pairs it with the root
 * ConstraintLayout. A missing button makes bind throw rather than return an incomplete binding.
 */
package com.brisavik.consumers.helpzone.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.helpzone.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

public final class PlxRateAppSuccessFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXButton back;

  public PlxRateAppSuccessFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxRateAppSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxRateAppSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater and is done manually below. Passing attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.plx_rate_app_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxRateAppSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block on a failed lookup keeps id set to the resource that
    // could not be found.
    missingId: {
      id = R.id.back;
      PLXButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new PlxRateAppSuccessFragmentBinding((ConstraintLayout) rootView, back);
    }
    // Example: if the layout lacks a back child, the thrown message ends with the full resource
    // name, in the form package:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
