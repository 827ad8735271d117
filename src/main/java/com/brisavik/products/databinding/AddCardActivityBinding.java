/*
 * Binds the add_card_activity layout: a ConstraintLayout root with a required UICustomAppBar under
 * id appBar. Views from inflate and views passed straight to bind go through the same lookup.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

public final class AddCardActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final UICustomAppBar appBar;

    public AddCardActivityBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AddCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent from the one-argument overload, the root's layout attributes have no
    // parent to resolve against, and the caller attaches it.
    View root = inflater.inflate(R.layout.add_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id left at
    // appBar.
    missingId: {
      id = R.id.appBar;
      // The typed lookup is unchecked, so a view with this id of another class fails with
      // ClassCastException on this assignment.
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      return new AddCardActivityBinding((ConstraintLayout) rootView, appBar);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // id/appBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
