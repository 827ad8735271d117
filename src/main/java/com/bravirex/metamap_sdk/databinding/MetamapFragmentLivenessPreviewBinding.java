/*
 * Binds the metamap_fragment_liveness_preview layout, keeping its ConstraintLayout root, two
 * ImageViews and a TextureView. inflate builds the tree and bind resolves the three children by
 * id, failing as soon as one is absent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.TextureView;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentLivenessPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRetryCTA;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextureView tvTextureView;

  public MetamapFragmentLivenessPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRetryCTA, @NonNull ImageView ivUpload, @NonNull TextureView tvTextureView) {
    this.rootView = rootView;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUpload = ivUpload;
    this.tvTextureView = tvTextureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is this layout's own. If attachToParent
    // is true it is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.metamap_fragment_liveness_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Ids are resolved in the order ivRetryCTA, ivUpload, tvTextureView, and the first one not
    // found is the one reported.
    missingId: {
      id = R.id.ivRetryCTA;
      ImageView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tvTextureView;
      TextureView tvTextureView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextureView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new MetamapFragmentLivenessPreviewBinding((ConstraintLayout) rootView, ivRetryCTA, ivUpload, tvTextureView);
    }
    // Reached only through break, where id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
