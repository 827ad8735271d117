/*
 * Wraps the views of the item_commerce layout: an inner ConstraintLayout, an image and four text
 * views under a ConstraintLayout root. The inflate overloads inflate the layout and pass it to
 * bind, which resolves the six children in order and throws on the first one missing. The
 * three-argument overload with a parent lets the list that hosts these rows supply layout
 * parameters without attaching.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCommerceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate view found by the item_commerce id, distinct from rootView, which is the layout
   * root passed to bind.
   */
  @NonNull
  public final ConstraintLayout itemCommerce;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameCommerce;

  @NonNull
  public final TextView typeCommerce;

  @NonNull
  public final TextView addressCommerce;

  @NonNull
  public final TextView kmsCommerce;

  public ItemCommerceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemCommerce, @NonNull ImageView imageView, @NonNull TextView nameCommerce, @NonNull TextView typeCommerce, @NonNull TextView addressCommerce, @NonNull TextView kmsCommerce) {
    this.rootView = rootView;
    this.itemCommerce = itemCommerce;
    this.imageView = imageView;
    this.nameCommerce = nameCommerce;
    this.typeCommerce = typeCommerce;
    this.addressCommerce = addressCommerce;
    this.kmsCommerce = kmsCommerce;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommerceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout parameters; addView runs only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommerceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the inner
    // item_commerce layout is checked first.
    missingId: {
      id = R.id.item_commerce;
      // The lookup searches under rootView, so rootView itself is not the match for this id.
      ConstraintLayout itemCommerce = ViewBindings.findChildViewById(rootView, id);
      if (itemCommerce == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_commerce;
      TextView nameCommerce = ViewBindings.findChildViewById(rootView, id);
      if (nameCommerce == null) {
        break missingId;
      }

      id = R.id.type_commerce;
      TextView typeCommerce = ViewBindings.findChildViewById(rootView, id);
      if (typeCommerce == null) {
        break missingId;
      }

      id = R.id.address_commerce;
      TextView addressCommerce = ViewBindings.findChildViewById(rootView, id);
      if (addressCommerce == null) {
        break missingId;
      }

      // The last lookup; the field is kmsCommerce, taken from the view whose id is kms_commerce.
      id = R.id.kms_commerce;
      TextView kmsCommerce = ViewBindings.findChildViewById(rootView, id);
      if (kmsCommerce == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ItemCommerceBinding((ConstraintLayout) rootView, itemCommerce, imageView, nameCommerce, typeCommerce, addressCommerce, kmsCommerce);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
