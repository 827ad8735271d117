/*
 * Wraps the views of the alert_redirect layout so callers reach its title, icon, url text and two
 * buttons through typed fields instead of repeated lookups. Either inflate builds the view tree
 * and hands its root to bind, or bind is called on a tree that is already inflated. bind looks up
 * each child id in a fixed order and throws, naming the first id it cannot find.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AlertRedirectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView url;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  /**
   * Arguments are matched by position only. title and url are both TextView, and btn1 and btn2 are
   * both MaterialButton, so swapping either pair still compiles but binds the wrong views.
   */
  public AlertRedirectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull ImageView icon, @NonNull TextView url, @NonNull MaterialButton btn1, @NonNull MaterialButton btn2) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.url = url;
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done here by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertRedirectBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.btn1;
      MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      MaterialButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      return new AlertRedirectBinding((ConstraintLayout) rootView, title, icon, url, btn1, btn2);
    }
    // id still holds the id being checked when the break happened, so the message names the first
    // missing view; if title is found but icon is not, it names the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
