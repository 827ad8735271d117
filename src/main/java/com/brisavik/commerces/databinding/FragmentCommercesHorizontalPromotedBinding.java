/*
 * Wraps the views of the fragment_commerces_horizontal_promoted layout: a list, a show-more text
 * view and a SkeletonLayout inside a MaterialCardView root. The ids and lookup order match the
 * online variant, so only the root type differs. bind checks for each child and throws with the
 * name of the first one missing.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommercesHorizontalPromotedBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView rather than a ConstraintLayout, so bind casts the inflated root
   * to that type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView showMore;

  @NonNull
  public final SkeletonLayout skeleton;

  public FragmentCommercesHorizontalPromotedBinding(@NonNull MaterialCardView rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView showMore, @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.showMore = showMore;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommercesHorizontalPromotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercesHorizontalPromotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout parameters; addView attaches
    // the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commerces_horizontal_promoted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommercesHorizontalPromotedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break out of this block reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showMore;
      AppCompatTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // Passing a root view of any type other than MaterialCardView throws ClassCastException
      // here.
      return new FragmentCommercesHorizontalPromotedBinding((MaterialCardView) rootView, recyclerView, showMore, skeleton);
    }
    // Gives the exception the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
