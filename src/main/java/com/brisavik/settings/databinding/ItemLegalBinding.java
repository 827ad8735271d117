/*
 * Binds the item_legal layout: a ConstraintLayout root with one AppCompatTextView, found by the
 * legalTextView id. A NullPointerException that names the id is thrown when that child is missing.
 */
package com.brisavik.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.settings.R;

/** View binding of layout item_legal. */
public final class ItemLegalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView legalTextView;

  private ItemLegalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView legalTextView) {
    this.rootView = rootView;
    this.legalTextView = legalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so the binding always wraps the item
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, the block is left with id set to the missing view's id, and
    // the code after it turns that id into the resource name used in the error.
    missingId: {
      id = R.id.legalTextView;
      AppCompatTextView legalTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemLegalBinding((ConstraintLayout) rootView, legalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
