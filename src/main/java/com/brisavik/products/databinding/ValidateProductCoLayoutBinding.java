/*
 * Binds a layout whose root is a ConstraintLayout and whose child views are never looked up by ID.
 * The inflate methods build the view tree from the layout resource and pass its root to bind,
 * which only checks and wraps that root.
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

public final class ValidateProductCoLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ValidateProductCoLayoutBinding(@NonNull ConstraintLayout root) {
        this.rootLayout = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ValidateProductCoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateProductCoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so the parent only supplies layout params;
    // attaching is done separately by the explicit addView call below.
    View root = inflater.inflate(R.layout.validate_product_co_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateProductCoLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    return new ValidateProductCoLayoutBinding((ConstraintLayout) rootView);
  }
}
