/*
 * Holds the metamap_fragment_select_language view tree: its ConstraintLayout root, the
 * MetamapIconButton btnActionPrimary and the RecyclerView rvLanguages. inflate creates the tree
 * and passes its root to bind. bind resolves the two children by id and returns a binding only
 * when both exist, and otherwise throws.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final RecyclerView rvLanguages;

  /**
   * Built by bind after both lookups succeed; it does no validation of its own.
   */
  public MetamapFragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull RecyclerView rvLanguages) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.rvLanguages = rvLanguages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens below, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      // Runs only when neither lookup broke out of the block, and the layout root must be a
      // ConstraintLayout for the cast.
      return new MetamapFragmentSelectLanguageBinding((ConstraintLayout) rootView, btnActionPrimary, rvLanguages);
    }
    // getResourceName gives the readable name for the failing id used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
