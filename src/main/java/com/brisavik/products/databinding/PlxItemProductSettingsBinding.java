/*
 * Binds the plx_item_product_settings layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. It has nine children: three AppCompatTextViews, four AppCompatImageViews, an inner
 * ConstraintLayout and a CardView. bind finds each one in order and only then calls the public
 * constructor. inflate creates the tree and defers to bind, and getRoot returns the
 * ConstraintLayout root as a View.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlxItemProductSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView cardNumberTextView;

  /**
   * Has the same class as rootView but is a separate child found by id. Code that wants the whole
   * item should use getRoot, not this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView productTypeImageView;

  @NonNull
  public final CardView cardView3;

  /**
   * hideButton and showButton are separate image views under hide_button and show_button. The
   * binding does not tie their visibility together, so any switching between them is left to the
   * caller.
   */
  @NonNull
  public final AppCompatImageView hideButton;

  @NonNull
  public final AppCompatImageView showButton;

  @NonNull
  public final AppCompatTextView stateCard;

  public PlxItemProductSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView productNameTextView, @NonNull AppCompatTextView cardNumberTextView, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView productTypeImageView, @NonNull CardView cardView3, @NonNull AppCompatImageView hideButton, @NonNull AppCompatImageView showButton, @NonNull AppCompatTextView stateCard) {
    this.rootView = rootView;
    this.productNameTextView = productNameTextView;
    this.cardNumberTextView = cardNumberTextView;
    this.constraintLayout2 = constraintLayout2;
    this.appCompatImageView5 = appCompatImageView5;
    this.productTypeImageView = productTypeImageView;
    this.cardView3 = cardView3;
    this.hideButton = hideButton;
    this.showButton = showButton;
    this.stateCard = stateCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxItemProductSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxItemProductSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only. A true attachToParent then adds the root
    // itself and requires a non-null parent.
    View root = inflater.inflate(R.layout.plx_item_product_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxItemProductSettingsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if cardView3 and stateCard are both missing, id is left at R.id.cardView3 when
    // the break fires, because cardView3 is checked first.
    missingId: {
      id = R.id.productNameTextView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      AppCompatTextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      // Several ids here are snake case (product_type_imageView, hide_button, show_button) while
      // the fields are camel case. Renaming an id in the XML means changing the matching R.id
      // reference here.
      id = R.id.product_type_imageView;
      AppCompatImageView productTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (productTypeImageView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.hide_button;
      AppCompatImageView hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.show_button;
      AppCompatImageView showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.stateCard;
      AppCompatTextView stateCard = ViewBindings.findChildViewById(rootView, id);
      if (stateCard == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Passing a tree whose root has another class throws
      // ClassCastException after all lookups have passed.
      return new PlxItemProductSettingsBinding((ConstraintLayout) rootView, productNameTextView, cardNumberTextView, constraintLayout2, appCompatImageView5, productTypeImageView, cardView3, hideButton, showButton, stateCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
