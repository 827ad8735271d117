/*
 * Binds the custom_google_pay_button_layout. It has a ConstraintLayout root and a LinearLayout
 * buttonContainer, which bind requires. inflate passes the new tree to bind, which throws a
 * NullPointerException naming the id when the container is absent.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomGooglePayButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    public CustomGooglePayButtonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buttonContainer) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static CustomGooglePayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGooglePayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_google_pay_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGooglePayButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContainer;
      // The result's type is checked only by the cast on this assignment, so a view of another
      // class under this id throws ClassCastException.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      return new CustomGooglePayButtonLayoutBinding((ConstraintLayout) rootView, buttonContainer);
    }
    // Reached only through the break above. It resolves the id to a name such as one ending in
    // id/buttonContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
