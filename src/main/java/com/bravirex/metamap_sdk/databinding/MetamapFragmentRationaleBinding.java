/*
 * Binds metamap_fragment_rationale: the ConstraintLayout root, two MetamapIconButtons, an
 * ImageView and a TextView. inflate produces the tree and passes it to bind, which looks up the
 * four ids in turn and constructs the holder only if none is missing.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentRationaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final TextView ivMessageSubtitle;

  /**
   * Assigns the four child references and the root exactly once; nothing here checks that they
   * belong to the same tree.
   */
  public MetamapFragmentRationaleBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary, @NonNull ImageView ivMessageImage, @NonNull TextView ivMessageSubtitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageSubtitle = ivMessageSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, ready for the caller to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, it only informs layout parameters because attachToRoot is false.
    // This keeps the returned view the layout root, and the addView below attaches it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentRationaleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If btnActionSecondary is absent, ivMessageImage and
    // ivMessageSubtitle are not searched and the message names btnActionSecondary.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      id = R.id.ivMessageImage;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.ivMessageSubtitle;
      TextView ivMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSubtitle == null) {
        break missingId;
      }

      return new MetamapFragmentRationaleBinding((ConstraintLayout) rootView, btnActionPrimary, btnActionSecondary, ivMessageImage, ivMessageSubtitle);
    }
    // Reached only by break; id then holds the resource id whose lookup failed, turned here into
    // its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
