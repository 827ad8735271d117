/*
 * Binds the add-card screen's layout to its card-number input, continue button and cancel text.
 * Either inflate, which inflates the layout, optionally attaches it and then binds, or bind on an
 * existing tree yields an instance; both throw when a required child is missing, naming it by
 * resource name.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;

/**
 * View binding for fragment_add_card_mex.xml: the views that AddCardMexFragment looks up.
 */
public final class FragmentAddCardMexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PLXInput cardNumberInput;
  @NonNull
  public final PLXButton continueButton;
  @NonNull
  public final TextView cancelButton;

  /**
   * Private: instances come only from bind, after all three lookups succeed.
   */
  private FragmentAddCardMexBinding(@NonNull LinearLayout rootView, @NonNull PLXInput cardNumberInput, @NonNull PLXButton continueButton, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.cardNumberInput = cardNumberInput;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardMexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_card_mex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardMexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardNumberInput;
      // findChildViewById returns the match cast to the declared type, so a view with this id but
      // another class throws ClassCastException here instead of yielding null.
      PLXInput cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }
      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new FragmentAddCardMexBinding((LinearLayout) rootView, cardNumberInput, continueButton, cancelButton);
    }
    // Reached only through a break, when id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
