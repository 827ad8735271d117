/*
 * View binding for a product quantity control. It inflates or wraps the layout and requires two
 * nested ConstraintLayouts, the quantityInput EditText and the minus and plus Buttons. It keeps
 * the root with the input and both buttons. Lookups run in a fixed order, and the first missing
 * view ends bind with a NullPointerException naming its id.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductQuantityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  /**
   * constraintLayout and constraintLayout3 are accepted but not stored, so they cannot be reached
   * from the binding.
   */
  public ProductQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText quantityInput, @NonNull Button btnMinus, @NonNull Button btnPlus) {
    this.rootView = rootView;
    this.quantityInput = quantityInput;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout root; attaching afterwards keeps bind
    // searching the right view.
    View root = inflater.inflate(R.layout.product_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductQuantityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order constraintLayout, constraintLayout3, quantityInput, btnMinus,
    // btnPlus; for example, a layout missing both buttons reports only btnMinus.
    missingId: {
      // The two nested layouts are required even though only their presence is checked.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.quantityInput;
      EditText quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ProductQuantityBinding((ConstraintLayout) rootView, constraintLayout, constraintLayout3, quantityInput, btnMinus, btnPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
