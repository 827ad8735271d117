/*
 * Binds the plx_empty_data_promotions layout to a typed object. inflate builds the view tree and
 * passes its root to bind. bind looks up the required containerEmpty text view and wraps it
 * together with the root. If that child view is absent, bind throws an exception naming the
 * missing ID's resource.
 */
package com.brisavik.consumers.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.promotions.R;

/** View binding of layout plx_empty_data_promotions. */
public final class PlxEmptyDataPromotionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView containerEmpty;

  private PlxEmptyDataPromotionsBinding(@NonNull FrameLayout rootView, @NonNull TextView containerEmpty) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxEmptyDataPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxEmptyDataPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent; attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.plx_empty_data_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxEmptyDataPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor to the error path, while
    // id still holds the ID that was not found.
    missingId: {
      id = R.id.containerEmpty;
      TextView containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PlxEmptyDataPromotionsBinding((FrameLayout) rootView, containerEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
