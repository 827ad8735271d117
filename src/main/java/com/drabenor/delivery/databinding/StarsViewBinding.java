/*
 * Gives typed access to a star rating layout's root ConstraintLayout and its starsList
 * LinearLayout, either by inflating the layout or by binding a root that is already inflated. A
 * missing starsList makes bind throw a NullPointerException naming that id.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class for stars view.
 */
public final class StarsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout starsList;

  public StarsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout starsList) {
    this.rootView = rootView;
    this.starsList = starsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StarsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; passing parent still lets the
    // root's layout_ attributes resolve.
    View root = inflater.inflate(R.layout.stars_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.starsList;
      // Looks among the root's children only; null means the layout has no starsList.
      LinearLayout starsList = ViewBindings.findChildViewById(rootView, id);
      if (starsList == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new StarsViewBinding((ConstraintLayout) rootView, starsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
