/*
 * Binds metamap_fragment_verify_location into an object holding its ConstraintLayout root, a
 * MetamapIconButton, an ImageView, two TextViews and an UnderlineTextView. The inflate methods
 * build the tree and pass the root to bind. bind checks each required id in declaration order. It
 * returns the binding only when all five are found, and otherwise throws a NullPointerException
 * with the name of the first missing id.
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
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentVerifyLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.btnPrimaryAction, not btnActionPrimary, so the layout must give the button
   * that id.
   */
  @NonNull
  public final MetamapIconButton btnPrimaryAction;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Assigns the five children and the root exactly as bind supplies them; it does no validation of
   * its own.
   */
  public MetamapFragmentVerifyLocationBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnPrimaryAction, @NonNull ImageView ivMain, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVerifyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVerifyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the root detached and uses the parent only for layout params. addView
    // attaches it when attachToParent is true, and a null parent fails there.
    View root = inflater.inflate(R.layout.metamap_fragment_verify_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVerifyLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the failing lookup, skipping the return. For
    // example, if tvTitle is absent, id is R.id.tvTitle at the throw.
    missingId: {
      id = R.id.btnPrimaryAction;
      MetamapIconButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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

      id = R.id.utvSkip;
      // An id shared by a view of another class would fail this assignment's cast instead of the
      // null check.
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the cast needs a ConstraintLayout root.
      return new MetamapFragmentVerifyLocationBinding((ConstraintLayout) rootView, btnPrimaryAction, ivMain, tvSubtitle, tvTitle, utvSkip);
    }
    // Produces a readable resource name for the missing id, used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
