/*
 * Wraps the views of the fragment_commerces layout, whose root is a LinearLayout holding an app
 * bar, a progress bar and two FrameLayout containers. bind finds each child in a fixed order and
 * hands the app bar view to AppbarMerchantsBinding.bind, so that nested binding is built here as
 * well. Instances come only from bind, through the inflate methods or directly.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

/** View binding of layout fragment_commerces. */
public final class FragmentCommercesBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarMerchantsBinding appBar;

  @NonNull
  public final ProgressBar skeleton;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found.
   */
  private FragmentCommercesBinding(@NonNull LinearLayout rootView, @NonNull AppbarMerchantsBinding appBar, @NonNull ProgressBar skeleton, @NonNull FrameLayout listContainer, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.skeleton = skeleton;
    this.listContainer = listContainer;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommercesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commerces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommercesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      // The app bar is looked up as a plain View and then passed to AppbarMerchantsBinding.bind,
      // so its own children are resolved by that class rather than here.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      AppbarMerchantsBinding appBar = AppbarMerchantsBinding.bind(appBarView);

      id = R.id.skeleton;
      // This id is searched for only after the app bar binding has been built.
      ProgressBar skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new FragmentCommercesBinding((LinearLayout) rootView, appBar, skeleton, listContainer, mapContainer);
    }
    // Uses the id of the first view that failed the lookup to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
