/*
 * Keeps typed references to the card number screen's root layout, its two text views and its
 * continue button. The inflate methods create the layout and hand its root to bind. bind finds
 * each required child by id and builds the binding, or throws naming the first id it cannot find.
 * The fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.brisavik.showCvv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.showCvv.R;
import com.design.system.components.button.PLXButton;

/** Binds fragment_card_number.xml: its root and the views that the code reads. */
public final class FragmentCardNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final TextView cardNumberValueTextView;

  @NonNull
  public final PLXButton continueButton;

  public FragmentCardNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardNumberTextView, @NonNull TextView cardNumberValueTextView, @NonNull PLXButton continueButton) {
    this.rootView = rootView;
    this.cardNumberTextView = cardNumberTextView;
    this.cardNumberValueTextView = cardNumberValueTextView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // the root detached until the addView below.
    View root = inflater.inflate(R.layout.fragment_card_number, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardNumberBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }
      id = R.id.cardNumberValueTextView;
      TextView cardNumberValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValueTextView == null) {
        break missingId;
      }
      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      return new FragmentCardNumberBinding((ConstraintLayout) rootView, cardNumberTextView, cardNumberValueTextView, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
