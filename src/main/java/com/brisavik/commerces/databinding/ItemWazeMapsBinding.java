/*
 * Binds the item_waze_maps layout to typed fields: a ConstraintLayout root, a close image and two
 * buttons. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and throws on the first one absent, so a built instance never holds a null view.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWazeMapsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button btnWaze;

  @NonNull
  public final Button btnMaps;

  public ItemWazeMapsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull Button btnWaze, @NonNull Button btnMaps) {
    this.rootView = rootView;
    this.close = close;
    this.btnWaze = btnWaze;
    this.btnMaps = btnMaps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWazeMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWazeMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root and not parent, while
    // parent only supplies layout params. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_waze_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWazeMapsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.btnWaze;
      Button btnWaze = ViewBindings.findChildViewById(rootView, id);
      if (btnWaze == null) {
        break missingId;
      }

      id = R.id.btnMaps;
      Button btnMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnMaps == null) {
        break missingId;
      }

      return new ItemWazeMapsBinding((ConstraintLayout) rootView, close, btnWaze, btnMaps);
    }
    // id still holds the id of the lookup that broke out, so the message names the first missing
    // view. For example, when close exists but btnWaze does not, it names btnWaze.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
