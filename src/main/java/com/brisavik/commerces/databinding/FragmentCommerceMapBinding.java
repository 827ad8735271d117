/*
 * Wraps the views of the fragment_commerce_map layout: a search button, three fragment containers,
 * a plain view and a text view under a ConstraintLayout root. The inflate overloads inflate the
 * layout and end in bind, which resolves each child in turn and throws on the first one missing,
 * naming it. As a result, every field of a constructed binding refers to a view that was found.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.design.system.components.button.PLXButton;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommerceMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PLXButton btnSearch;

  @NonNull
  public final FragmentContainerView containerPromoted;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final View listView;

  @NonNull
  public final FragmentContainerView mapCommerces;

  @NonNull
  public final AppCompatTextView resultsTXT;

  public FragmentCommerceMapBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton btnSearch, @NonNull FragmentContainerView containerPromoted, @NonNull FragmentContainerView content, @NonNull View listView, @NonNull FragmentContainerView mapCommerces, @NonNull AppCompatTextView resultsTXT) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.containerPromoted = containerPromoted;
    this.content = content;
    this.listView = listView;
    this.mapCommerces = mapCommerces;
    this.resultsTXT = resultsTXT;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommerceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommerceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is false; addView below
    // attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commerce_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommerceMapBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up at each step, so a break leaves it pointing at the missing
    // view for the error message below.
    missingId: {
      id = R.id.btnSearch;
      // The lookup is assigned to the design-system PLXButton type, so a view with this id of any
      // other class fails with ClassCastException rather than the missing-view error.
      PLXButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.containerPromoted;
      FragmentContainerView containerPromoted = ViewBindings.findChildViewById(rootView, id);
      if (containerPromoted == null) {
        break missingId;
      }

      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.listView;
      View listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Field names are derived from ids: map_commerces becomes mapCommerces, and results_txt
      // becomes resultsTXT in the next step.
      id = R.id.map_commerces;
      FragmentContainerView mapCommerces = ViewBindings.findChildViewById(rootView, id);
      if (mapCommerces == null) {
        break missingId;
      }

      id = R.id.results_txt;
      AppCompatTextView resultsTXT = ViewBindings.findChildViewById(rootView, id);
      if (resultsTXT == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCommerceMapBinding((ConstraintLayout) rootView, btnSearch, containerPromoted, content, listView, mapCommerces, resultsTXT);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
