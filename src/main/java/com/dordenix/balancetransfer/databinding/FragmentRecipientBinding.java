/*
 * Inflates the layout and binds its LinearLayout root together with an input, an error text view
 * and a button. Both inflate overloads end in bind, which looks up the three ids in order. It
 * stops at the first one that is absent and throws with that resource name, so a completed binding
 * holds no null fields.
 */
package com.dordenix.balancetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;
import com.dordenix.balancetransfer.R;

/** View binding of layout fragment_recipient. */
public final class FragmentRecipientBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PLXInput rutInput;

  @NonNull
  public final TextView errorRut;

  @NonNull
  public final PLXButton nextButton;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private FragmentRecipientBinding(@NonNull LinearLayout rootView, @NonNull PLXInput rutInput, @NonNull TextView errorRut, @NonNull PLXButton nextButton) {
    this.rootView = rootView;
    this.rutInput = rutInput;
    this.errorRut = errorRut;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the returned root must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only contributes layout parameters, and the flag
    // below controls adding the root.
    View root = inflater.inflate(R.layout.fragment_recipient, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipientBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the failure; a layout without
    // errorRut reports R.id.errorRut.
    missingId: {
      id = R.id.rutInput;
      PLXInput rutInput = ViewBindings.findChildViewById(rootView, id);
      if (rutInput == null) {
        break missingId;
      }

      id = R.id.errorRut;
      TextView errorRut = ViewBindings.findChildViewById(rootView, id);
      if (errorRut == null) {
        break missingId;
      }

      id = R.id.nextButton;
      PLXButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup has passed, so a root of another type fails
      // here instead.
      return new FragmentRecipientBinding((LinearLayout) rootView, rutInput, errorRut, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
