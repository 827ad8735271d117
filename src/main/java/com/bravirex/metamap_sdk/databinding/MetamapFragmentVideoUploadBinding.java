/*
 * Binds the video upload screen, made of a TextureView inside a ConstraintLayout root. inflate
 * builds metamap_fragment_video_upload and passes the root to bind, which finds tvTextureView by
 * id. A missing child produces a NullPointerException naming the id. A wrong root type produces a
 * ClassCastException.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentVideoUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextureView tvTextureView;

  public MetamapFragmentVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView tvTextureView) {
    this.rootView = rootView;
    this.tvTextureView = tvTextureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and without LayoutParams from
    // its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTextureView;
      // The generic lookup infers TextureView from the assignment. A view of another class under
      // this id throws ClassCastException instead of returning null.
      TextureView tvTextureView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextureView == null) {
        break missingId;
      }

      return new MetamapFragmentVideoUploadBinding((ConstraintLayout) rootView, tvTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
