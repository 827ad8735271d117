/*
 * Holds typed references to the views of an error layout: a ConstraintLayout root, an icon button,
 * an image and two text views. bind looks up the four children by id in a fixed order and, once
 * all are found, wraps them together with the root. The screen bindings in this package call this
 * bind for their nested error child. A missing child stops the lookup and raises a
 * NullPointerException that names that id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton actionButton;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  public MetamapErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton actionButton, @NonNull ImageView ivErrorImage,
      @NonNull TextView errorMessage, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ivErrorImage = ivErrorImage;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block leaves it on the
    // missing view. For example, if ivErrorImage is absent, the message names that resource and
    // the later lookups are skipped.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new MetamapErrorLayoutBinding((ConstraintLayout) rootView, actionButton, ivErrorImage,
          errorMessage, errorTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
