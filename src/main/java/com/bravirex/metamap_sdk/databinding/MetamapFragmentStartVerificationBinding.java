/*
 * Binds metamap_fragment_start_verification so callers get its MetamapIconButton, the
 * rvVerificationStep RecyclerView and the tvTermAndCondition TextView as final fields. Inflating
 * builds the view tree and forwards the root to bind. bind resolves the three ids in order and
 * returns a binding, or throws with the name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentStartVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final RecyclerView rvVerificationStep;

  @NonNull
  public final TextView tvTermAndCondition;

  /**
   * Stores the references bind resolved; it performs no checks itself.
   */
  public MetamapFragmentStartVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull RecyclerView rvVerificationStep, @NonNull TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.rvVerificationStep = rvVerificationStep;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the root detached during inflation. The parent, if any, only provides layout params,
    // and addView attaches afterwards when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_start_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, so an absent btnActionPrimary is reported even if the
    // other two views are also absent.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.rvVerificationStep;
      // Returns null when no descendant of the root has this id, which leads to the break below.
      RecyclerView rvVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationStep == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      // Casting needs the layout's root element to be a ConstraintLayout.
      return new MetamapFragmentStartVerificationBinding((ConstraintLayout) rootView, btnActionPrimary, rvVerificationStep, tvTermAndCondition);
    }
    // id still holds the failed lookup's value here, and getResourceName makes it readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
