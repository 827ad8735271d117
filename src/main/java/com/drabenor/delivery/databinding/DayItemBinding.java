/*
 * Gives typed access to the two text views of the day_item layout, dayDescription and txtDayName.
 * bind looks up both below the root in that order and throws naming the first it cannot find;
 * inflate builds the tree and defers to bind.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dayDescription;

  @NonNull
  public final TextView txtDayName;

  /**
   * Both views are TextView and are passed by position, so exchanging the two arguments would
   * compile yet swap the fields.
   */
  public DayItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayDescription, @NonNull TextView txtDayName) {
    this.rootView = rootView;
    this.dayDescription = dayDescription;
    this.txtDayName = txtDayName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayDescription;
      TextView dayDescription = ViewBindings.findChildViewById(rootView, id);
      if (dayDescription == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root itself must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DayItemBinding((ConstraintLayout) rootView, dayDescription, txtDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller of bind never receives a binding with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
