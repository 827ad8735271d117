/*
 * Binds the delivery_message_card layout, whose root is a MaterialCardView holding a close image,
 * a title and a message text. inflate builds the card and passes its root to bind, which resolves
 * close, title and message in order and throws naming the first missing id.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DeliveryMessageCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  public DeliveryMessageCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView close, @NonNull TextView title, @NonNull TextView message) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMessageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because attaching calls parent.addView
    // directly.
    View root = inflater.inflate(R.layout.delivery_message_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMessageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      // If close is absent, the method stops here and neither title nor message is looked up; the
      // message names the close id.
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // title and message share the TextView type, so their order here must match the
      // constructor's parameters.
      return new DeliveryMessageCardBinding((MaterialCardView) rootView, close, title, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
