/*
 * Binds the attempts-exhausted screen. inflate builds the view tree from
 * metamap_fragment_attempts_exhausted and passes its root to bind. bind finds the errorComponent
 * child and binds it in turn with MetamapErrorLayoutBinding.bind, so the nested error views are
 * checked as well. A missing errorComponent throws a NullPointerException naming its id. A missing
 * view inside it throws from the nested bind.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentAttemptsExhaustedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  public MetamapFragmentAttemptsExhaustedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapErrorLayoutBinding errorComponent) {
    this.rootView = rootView;
    this.errorComponent = errorComponent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes, so sizing is left
    // to whatever code later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets bind receive the inflated
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_attempts_exhausted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorComponent;
      View errorComponentView = ViewBindings.findChildViewById(rootView, id);
      if (errorComponentView == null) {
        break missingId;
      }
      MetamapErrorLayoutBinding errorComponent = MetamapErrorLayoutBinding.bind(errorComponentView);

      return new MetamapFragmentAttemptsExhaustedBinding((ConstraintLayout) rootView, errorComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
