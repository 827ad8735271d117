/*
 * Maps the delete-card dialog layout's five child views to typed fields. Callers get an instance
 * either from inflate, which inflates the layout and then runs bind, or from bind on a view tree
 * they already hold. bind fails fast with an exception naming the first id it cannot find, so a
 * built object always has every field set, and getRoot returns the LinearLayout the tree hangs
 * from.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;
import com.design.system.components.button.PLXButton;

/**
 * View binding for dialog_fragment_mexico_delete_card.xml: the views that MexicoDeleteCardDialogFragment looks up.
 */
public final class DialogFragmentMexicoDeleteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final TextView contentTextView;
  @NonNull
  public final PLXButton btnDelete;
  @NonNull
  public final TextView btnCancel;

  /**
   * Private, so the only way to build one is through bind, which passes a view only after checking
   * it is not null.
   */
  private DialogFragmentMexicoDeleteCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView titleTextView, @NonNull TextView contentTextView, @NonNull PLXButton btnDelete, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.titleTextView = titleTextView;
    this.contentTextView = contentTextView;
    this.btnDelete = btnDelete;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMexicoDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMexicoDeleteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; passing
    // parent still lets the inflater build layout params from it. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_mexico_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMexicoDeleteCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // leaves id naming the absent view; lookups run in field order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }
      id = R.id.btnDelete;
      PLXButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root of the tree must be a LinearLayout or this cast throws ClassCastException, even
      // when all five children were found.
      return new DialogFragmentMexicoDeleteCardBinding((LinearLayout) rootView, btnClose, titleTextView, contentTextView, btnDelete, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
