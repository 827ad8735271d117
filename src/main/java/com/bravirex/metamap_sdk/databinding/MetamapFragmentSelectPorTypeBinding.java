/*
 * Binds metamap_fragment_select_por_type, exposing its MetamapIconButton, its Spinner and two
 * TextViews beside the ConstraintLayout root. The inflate methods build the tree from that layout
 * and always end in bind. bind resolves the four children in declaration order and either builds
 * the binding or throws on the first missing id. Callers keep the returned object and read the
 * final fields instead of searching the tree again.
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
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentSelectPorTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final Spinner spinnerProofOfOptionList;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the four children and the root exactly as bind found them; nothing here checks for
   * null.
   */
  public MetamapFragmentSelectPorTypeBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull Spinner spinnerProofOfOptionList, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.spinnerProofOfOptionList = spinnerProofOfOptionList;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the root detached even when a parent is given. The
    // parent then only supplies layout params, and addView attaches it below on request.
    View root = inflater.inflate(R.layout.metamap_fragment_select_por_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectPorTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw after this labeled block. The block's four
    // lookups are spinnerProofOfOptionList, btnActionPrimary, tvSubtitle and tvTitle, run with
    // btnActionPrimary first.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.spinnerProofOfOptionList;
      // If the view with this id is not a Spinner, the assignment throws ClassCastException
      // instead of reporting a missing view.
      Spinner spinnerProofOfOptionList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProofOfOptionList == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local here is non-null, because each one passed its check before this line.
      return new MetamapFragmentSelectPorTypeBinding((ConstraintLayout) rootView, btnActionPrimary, spinnerProofOfOptionList, tvSubtitle, tvTitle);
    }
    // id still holds the value set just before the failed lookup, such as R.id.tvSubtitle when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
