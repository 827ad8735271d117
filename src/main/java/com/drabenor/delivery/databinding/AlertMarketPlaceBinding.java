/*
 * Inflates the layout and binds its ConstraintLayout root to a title, an icon and three buttons.
 * Both inflate overloads end in bind. bind finds the five views by id in order and throws at the
 * first missing one with its resource name, so a returned binding always has all five references.
 * Unlike a private field, the root here is a public field, so callers can reach it without going
 * through getRoot.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.design.system.components.button.PLXButton;

import androidx.viewbinding.ViewBinding;

public final class AlertMarketPlaceBinding implements ViewBinding {
  /**
   * Public, and typed as ConstraintLayout, while getRoot returns it only as a View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PLXButton btn1;

  @NonNull
  public final PLXButton btn2;

  @NonNull
  public final PLXButton btn3;

  /**
   * Assigns without checking; bind calls this only once every view has been located.
   */
  public AlertMarketPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull ImageView icon, @NonNull PLXButton btn1, @NonNull PLXButton btn2, @NonNull PLXButton btn3) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMarketPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, when non-null, only provides layout parameters,
    // and the flag below decides whether to add the root.
    View root = inflater.inflate(R.layout.alert_market_place, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMarketPlaceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so an early break keeps the failing id. With btn2 absent,
    // three lookups pass and R.id.btn2 is reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.btn1;
      PLXButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      PLXButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      PLXButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // The root is cast only after all five views are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AlertMarketPlaceBinding((ConstraintLayout) rootView, title, icon, btn1, btn2, btn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
